package erpstub;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * The ERP stand-in's methods for the approval tiles. A request waits while its applystatus is
 * empty: first for its department's check; one passed below the last level (over the approver's
 * limit) waits at checklevel 2 for a manager. A last pass or any refusal decides it.
 */
class ApprovalMethods {

	static void register(final ErpServer erp) {
		erp.on("GetDep", q -> ErpServer.json(erp.table("Dep")));
		erp.on("GetAskpaycheckNormal", q -> ErpServer.json(waiting(erp, "cash_askpaycheck", "采购", q.get("selectDepId"),
				"1".equals(q.get("managerAuthority")))));
		erp.on("Exec_SubmitAskPayCheck", q -> decide(erp, "cash_askpaycheck", "serial", q.get("serial"),
				"true".equals(q.get("submitresult")), "2".equals(q.get("submitlevel")), ErpServer.row("paysum", q.get("paysum"),
						"submitresult", q.get("submitresult"), "managersubmit", q.get("submiter"), "submitremark", q.get("remark"))));
		erp.on("GetCashAskpaycheckFanLi", q -> ErpServer.json(waiting(erp, "cash_askpaycheck", "返利", q.get("depid"),
				"1".equals(q.get("managerAuthority")))));
		erp.on("GetCashAskpaycheckXinZi", q -> ErpServer.json(waiting(erp, "cash_askpaycheck", "薪资", q.get("depid"),
				"1".equals(q.get("managerAuthority")))));
		ErpServer.Method askpay = q -> decide(erp, "cash_askpaycheck", "serial", q.get("serial"), "1".equals(q.get("submitresult")),
				"2".equals(q.get("submitlevel")), ErpServer.row("paysum", q.get("paysum"), "submiter", q.get("submiter"),
						"submitremark", q.get("remark")));
		erp.on("upcash_SubmitBackhander", askpay);
		erp.on("upcash_Submitlaborask", askpay);

		erp.on("Getcash_BXinfo", q -> ErpServer.json(waiting(erp, "BXinfo", null, q.get("depid"), true)));
		erp.on("upcash_BXinfoSubmit", q -> decide(erp, "BXinfo", "BXno", q.get("BXno"), "true".equals(q.get("submitresult")), true,
				ErpServer.row("submitresult", Boolean.valueOf(q.get("submitresult")), "depsubmit", q.get("depsubmit"),
						"submitremark", q.get("submitremark"))));
		erp.on("Getcash_BXreprot", q -> ErpServer.json(erp.select("BXreprot", q, "BXno")));
		erp.on("upcash_BXReportDepSubmit", q -> {
			Map<String, Object> row = erp.find("BXreprot", "serial", q.get("serial"));
			if (row == null || !ErpServer.text(row.get("BXno")).equals(q.get("BXno"))) {
				return ErpServer.str("报销明细不存在");
			}
			row.put("audingmoney", Double.valueOf(q.get("audingmoney")));
			row.put("examiner", q.get("examiner"));
			row.put("submitremark", q.get("submitremark"));
			return ErpServer.str("1");
		});

		// A payer below the manager's level pays only what lies within his limit (askmoney).
		erp.on("GetPaymentExaminationData", q -> {
			return ErpServer.json(ErpServer.where(waiting(erp, "PaymentExamination", null, null, true), row -> "2".equals(q.get("AuthorityLevel"))
					|| Double.parseDouble(ErpServer.text(row.get("BXmoney"))) <= Double.parseDouble(q.get("askmoney"))));
		});
		erp.on("Update_Bxcheck", q -> decide(erp, "PaymentExamination", "serial", q.get("serial"),
				"true".equals(q.get("submitresult")), true, ErpServer.row("checker", q.get("loginid"), "submitremark", q.get("submitremark"))));

		erp.on("GetUpsale_PriceAnalysisBillno", q -> {
			List<Map<String, Object>> bills = new ArrayList<Map<String, Object>>();
			for (Map<String, Object> bill : erp.table("PriceAnalysisBill")) {
				String time = ErpServer.text(bill.get("billtime"));
				String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(time.substring(6, time.indexOf('+')))));
				if (Arrays.asList(q.get("depids").split(",")).contains(ErpServer.text(bill.get("depid")))
						&& ErpServer.between(ErpServer.row("day", day), "day", q.get("bdate"), q.get("edate"))
						&& !undecided(erp, bill.get("billno")).isEmpty()) {
					bills.add(bill);
				}
			}
			return ErpServer.json(bills);
		});
		erp.on("GetUpsale_PriceAnalysisDetail", q -> ErpServer.json(erp.select("PriceAnalysisDetail", q, "billno")));
		erp.on("upsale_PriceAnalysisStatus", q -> {
			Map<String, Object> line = erp.find("PriceAnalysisDetail", "billserial", q.get("billserial"));
			if (line == null || !undecided(erp, line.get("billno")).contains(line)) {
				return ErpServer.str("该明细不需审批或已审批");
			}
			line.put("agreelowsell", q.get("agreelowsell"));
			line.put("agreelowseller", q.get("agreelowseller"));
			return ErpServer.str("1");
		});

		erp.on("Get_upaccnt_guarantySearch", q -> ErpServer.json(waiting(erp, "Guaranty", null, null, true)));
		erp.on("upcash_AffirmGuaranty", q -> decide(erp, "Guaranty", "serial", q.get("serial"), true, true,
				ErpServer.row("affirmer", q.get("affirmer"))));

		// managerAuthority is 2 for a manager, 1 for a department; over submitlimit a department's pass waits for a manager.
		erp.on("Get_upcash_otheraskExaminer", q -> ErpServer.json(waiting(erp, "OtherAsk", null, q.get("depid"),
				"2".equals(q.get("managerAuthority")))));
		erp.on("upcash_otheraskmoneyAudit", q -> decide(erp, "OtherAsk", "serial", q.get("serial"), "true".equals(q.get("submitresult")),
				"2".equals(q.get("managerAuthority"))
						|| Double.parseDouble(q.get("paymoney")) <= Double.parseDouble(q.get("submitlimit")),
				ErpServer.row("paymoney", Double.valueOf(q.get("paymoney")), "examiner", q.get("loginid"), "submitremark", q.get("remark"))));

		erp.on("GetCash_bankInfo", q -> ErpServer.json(erp.table("cash_bank")));
	}

	/** The requests still waiting (of the type and department where named); a department sees none waiting for a manager. */
	static List<Map<String, Object>> waiting(ErpServer erp, String table, String asktype, String depid, boolean manager) {
		return ErpServer.where(erp.table(table), row -> ErpServer.text(row.get("applystatus")).isEmpty()
				&& (asktype == null || asktype.equals(row.get("asktype"))) && (depid == null || ErpServer.text(row.get("depid")).equals(depid))
				&& (manager || !"2".equals(ErpServer.text(row.get("checklevel")))));
	}

	/** Records a check of the waiting request whose column holds the key; answers "1", or a text when there is none. */
	static String decide(ErpServer erp, String table, String column, String key, boolean pass, boolean last,
			Map<String, Object> changes) {
		Map<String, Object> row = erp.find(table, column, key);
		if (row == null || !ErpServer.text(row.get("applystatus")).isEmpty()) {
			return ErpServer.str("单据不存在或已审批");
		}
		row.putAll(changes);
		if (pass && !last) {
			row.put("checklevel", 2);
		} else {
			row.put("applystatus", pass ? "已通过" : "未通过");
		}
		return ErpServer.str("1");
	}

	/** The lines of a bill that are sold under price and not yet agreed or refused. */
	static List<Map<String, Object>> undecided(ErpServer erp, Object billno) {
		return ErpServer.where(erp.table("PriceAnalysisDetail"), line -> ErpServer.text(line.get("billno")).equals(ErpServer.text(billno))
				&& "1".equals(line.get("isNeedapply")) && "0".equals(line.get("agreelowsell")));
	}
}
