package erpstub;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** The ERP stand-in's methods for the customer screens. */
class CustomerMethods {

	static void register(final ErpServer erp) {
		erp.on("GetPub_datacontent", q -> ErpServer.json(erp.select("pub_datacontent", q, "paracode")));
		erp.on("GetProvinceData", q -> ErpServer.json(erp.select("Province", q, "clientclime")));
		erp.on("GetClientAreaData", q -> ErpServer.json(erp.select("ClientArea", q, "province")));
		erp.on("GetSellDepInfo", q -> ErpServer.json(erp.table("Dep")));
		erp.on("GetFitCarseries", q -> ErpServer.json(erp.table("FitCarseries")));
		// Name, code and phone are searched within the text; the other fields name a code.
		erp.on("GetClientInfoData", q -> {
			List<Map<String, Object>> found = erp.select("client", q, "teleareacode", "clientclime", "province", "areacode");
			found.removeIf(row -> !has(row, "accname", q.get("accname")) || !has(row, "acccode", q.get("acccode"))
					|| !has(row, "linkphone", q.get("phone")) && !has(row, "operphone", q.get("phone")));
			return ErpServer.json(found);
		});
		// A new customer takes the ERP's defaults for the columns the quick add leaves out.
		erp.on("upClient_Insert_Quick", q -> saveClient(erp, ErpServer.row("accid", erp.next("client", "accid"),
				"accsimplecode", q.get("accsimplecode"), "_operator", q.get("loginId"), "depid", q.get("depid"),
				"waredepid", q.get("waredepid"), "inserttime", date(System.currentTimeMillis()), "status", true, "pictures", 0,
				"supplyinvoicetype", "1", "changesupplyinvoice", false), q));
		erp.on("UpClient_Edit_Quick", q -> {
			Map<String, Object> row = erp.find("client", "accid", q.get("accid"));
			return row == null ? ErpServer.str("error:没有此客户") : saveClient(erp, row, q);
		});

		erp.on("GetClientFloatPointData", q -> ErpServer.json(erp.select("ClientFloatPoint", q, "accid")));
		erp.on("upClient_FloatPoint_Insert", q -> {
			if (floatPoint(erp, q) != null) {
				return ErpServer.str("该客户此车系已有策略");
			}
			String now = date(System.currentTimeMillis());
			Map<String, Object> row = ErpServer.row("accid", Long.parseLong(q.get("accid")), "carseriescode", q.get("carseries"),
					"ProvisionalType", "0", "ProvisionalTime", now, "ProvisionalMoney", 0, "ProvisionalPoint", 0,
					"ProvisionalOperator", q.get("pointalter"), "ProvisionalAlterTime", now);
			erp.table("ClientFloatPoint").add(savePoint(erp, row, q));
			return ErpServer.str("1");
		});
		erp.on("upClient_FloatPoint_Update", q -> {
			Map<String, Object> row = floatPoint(erp, q);
			if (row == null) {
				return ErpServer.str("没有此策略");
			}
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			savePoint(erp, row, q).put("ProvisionalType", q.get("ProvisionalType"));
			row.put("ProvisionalTime", date(format.parse(q.get("ProvisionalTime")).getTime()));
			row.put("ProvisionalMoney", Double.parseDouble(q.get("ProvisionalMoney")));
			row.put("ProvisionalPoint", Long.parseLong(q.get("ProvisionalPoint")));
			row.put("ProvisionalOperator", q.get("ProvisionalOperator"));
			row.put("ProvisionalAlterTime", date(format.parse(q.get("ProvisionalAlterTime")).getTime()));
			return ErpServer.str("1");
		});
		erp.on("upClient_FloatPoint_Delete", q -> ErpServer.str(erp.table("ClientFloatPoint").remove(floatPoint(erp, q)) ? "1" : "没有此策略"));

		erp.on("GetClientContactData", q -> ErpServer.json(erp.select("ClientContact", q, "accid")));
		erp.on("addClientContact", q -> {
			if (erp.find("client", "accid", q.get("accid")) == null) {
				return ErpServer.str("没有此客户");
			}
			erp.table("ClientContact").add(saveContact(ErpServer.row("ContactId", erp.next("ClientContact", "ContactId"),
					"accid", Long.parseLong(q.get("accid"))), q));
			return ErpServer.str("1");
		});
		erp.on("updateClientContact", q -> {
			Map<String, Object> row = erp.find("ClientContact", "ContactId", q.get("ContactId"));
			if (row == null) {
				return ErpServer.str("没有此联系人");
			}
			saveContact(row, q);
			return ErpServer.str("1");
		});
		erp.on("DelClientContact", q -> ErpServer.str(
				erp.table("ClientContact").remove(erp.find("ClientContact", "ContactId", q.get("ContactId"))) ? "1" : "没有此联系人"));
		// The ERP texts the log-on password to the number given (pwd); the stand-in records the request.
		erp.on("upClient_KHDLogonPermit", q -> {
			Map<String, Object> row = erp.find("ClientContact", "ContactId", q.get("ContactId"));
			if (row == null || q.get("pwd").isEmpty()) {
				return ErpServer.str(row == null ? "没有此联系人" : "请输入接收短信的号码");
			}
			row.put("permitlogon", "1".equals(q.get("permitlogon")));
			erp.table("KHDLogonPermit").add(ErpServer.row("ContactId", row.get("ContactId"), "pwd", q.get("pwd")));
			return ErpServer.str("1");
		});
	}

	private static boolean has(Map<String, Object> row, String column, String part) {
		return ErpServer.text(row.get(column)).contains(part == null ? "" : part);
	}

	/** A time as WCF sends it in JSON. */
	private static String date(long ms) {
		return "/Date(" + ms + "+0800)/";
	}

	/** The name that a list gives a code, or "". */
	private static String name(List<Map<String, Object>> rows, String codeColumn, Object code, String nameColumn) {
		for (Map<String, Object> row : rows) {
			if (ErpServer.text(row.get(codeColumn)).equals(ErpServer.text(code))) {
				return ErpServer.text(row.get(nameColumn));
			}
		}
		return "";
	}

	private static List<Map<String, Object>> pub(ErpServer erp, String paracode) {
		return erp.select("pub_datacontent", Collections.singletonMap("paracode", paracode), "paracode");
	}

	/** Adds or changes a customer from the add and edit calls; its codes get their names. */
	private static String saveClient(ErpServer erp, Map<String, Object> row, Map<String, String> q) {
		Map<String, Object> same = erp.find("client", "acccode", q.get("acccode"));
		if (same != null && same != row && !q.get("acccode").isEmpty()) {
			return ErpServer.str("error:客户编码已存在");
		}
		for (String k : new String[] { "accname", "acccode", "teleareacode", "clientclime", "province", "areacode", "address",
				"remark", "operphone", "billway", "changebillway", "invoicetype", "changeinvoice", "guesttype", "delivermodality" }) {
			row.put(k, q.get(k));
		}
		// The calls send the 联系电话 under linkname; the customer keeps it as linkphone.
		row.put("linkphone", q.get("linkname"));
		row.put("clientclimename", name(pub(erp, "clientclime"), "datavalue", q.get("clientclime"), "dataname"));
		row.put("provincename", name(erp.table("Province"), "provincecode", q.get("province"), "provincename"));
		row.put("areaname", name(erp.table("ClientArea"), "areacode", q.get("areacode"), "areaname"));
		// The same helper serves add and edit: an edited row is already found by its accid, so
		// only a new row is appended. This stops an edit from listing the customer twice.
		if (erp.find("client", "accid", row.get("accid")) != row) {
			erp.table("client").add(row);
		}
		return ErpServer.str("1");
	}

	/** The customer's float point for the car series named, or null. */
	private static Map<String, Object> floatPoint(ErpServer erp, Map<String, String> q) {
		for (Map<String, Object> row : erp.select("ClientFloatPoint", q, "accid")) {
			if (ErpServer.text(row.get("carseriescode")).equals(q.get("carseries"))) {
				return row;
			}
		}
		return null;
	}

	private static Map<String, Object> savePoint(ErpServer erp, Map<String, Object> row, Map<String, String> q) {
		row.put("carseriesname", name(erp.table("FitCarseries"), "carseriescode", q.get("carseries"), "carseriesname"));
		row.put("floatpoint", Long.parseLong(q.get("floatpoint")));
		row.put("boundstype", q.get("boundstype"));
		row.put("boundstypeName", name(pub(erp, "boundstype"), "datavalue", q.get("boundstype"), "dataname"));
		row.put("pointalter", q.get("pointalter"));
		row.put("altertime", date(System.currentTimeMillis()));
		return row;
	}

	private static Map<String, Object> saveContact(Map<String, Object> row, Map<String, String> q) {
		for (String k : new String[] { "ContactType", "teleareacode", "ReceiverName", "telType", "LimitedComputer" }) {
			row.put(k, q.get(k));
		}
		row.put("ContactBody", q.get("phone"));
		row.put("ReceiverMemo", q.get("remark"));
		row.put("defaulttel", "1".equals(q.get("defaulttel")));
		row.put("permitlogon", "1".equals(q.get("permitlogon")));
		row.put("SendInfoType", Long.parseLong(q.get("SendInfoType")));
		return row;
	}
}
