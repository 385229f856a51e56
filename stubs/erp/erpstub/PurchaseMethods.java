package erpstub;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The ERP stand-in's methods for the urgent purchase, stock-in, label print and system debugging screens. */
class PurchaseMethods {

	static void register(final ErpServer erp) {
		// Purchase requests of the user's department registered in the date range (and by the user, when asked).
		erp.on("Getvbuy_agentapplydetail", q -> {
			return ErpServer.json(ErpServer.where(erp.select("vbuy_agentapplydetail", q, "depid", "register"),
					row -> ErpServer.between(row, "registtime", q.get("registtime1"), q.get("registtime2"))));
		});
		// A purchase from the supplier for a request: an order line to take in later, and the request's counts move.
		erp.on("addCaiGou", q -> {
			Map<String, Object> apply = erp.find("vbuy_agentapplydetail", "applyserial", q.get("applyserial"));
			Map<String, Object> supplier = erp.find("client", "accid", q.get("accid"));
			if (apply == null || supplier == null)
				return ErpServer.str(apply == null ? "请购单不存在" : "供应商不存在");
			long amount = Long.parseLong(q.get("agentamount"));
			apply.put("buied", num(apply, "buied") + amount);
			apply.put("stockbuy", Math.max(0, num(apply, "stockbuy") - amount));
			erp.table("buy_agentbuyindent").add(ErpServer.row("prepserial", erp.next("buy_agentbuyindent", "prepserial"),
					"depid", q.get("depidw"), "accid", supplier.get("accid"), "accname", supplier.get("accname"),
					"fittingscoding", q.get("fittingscoding"), "fittingsname", apply.get("fittingsname"), "oemcode", "",
					"buycount", amount, "buyprice", Double.valueOf(q.get("InvoicePrice")), "checkcount", 0,
					"biller", q.get("loginid"), "applyserial", apply.get("applyserial"), "invoice", q.get("invoice"),
					"Uninvoiceprice", Double.valueOf(q.get("Uninvoiceprice")), "billno", ""));
			return ErpServer.str("1");
		});
		erp.on("GetJJCG_JY", q -> ErpServer.json(erp.select("JJCG_JY", q, "depid", "fittingscoding")));
		erp.on("GetJJCG_KC", q -> ErpServer.json(erp.select("JJCG_KC", q, "fittingscoding")));
		// Stock-in by the ERP's own process (QY: order lines by prepserial, supplier accid)
		// or the store/PDA process (JY: accepted lines by acceptserial, supplier supplyaccid).
		stockIn(erp, "QY", "buy_agentbuyindent", "prepserial", "accid", "buycount");
		stockIn(erp, "JY", "buy_accept", "acceptserial", "supplyaccid", "acceptcount");
		erp.on("GetFitPrintData", q -> {
			Map<String, Object> fit = erp.find("fitPrint", "fittingscoding", q.get("fitid"));
			if (fit == null)
				return "null";
			Map<String, Object> label = new LinkedHashMap<String, Object>(fit);
			Map<String, Object> dep = erp.find("Dep", "depid", q.get("depid"));
			Map<String, Object> type = erp.find("SysConfig", "paracode", "FitBarPrintType");
			label.put("depname", dep == null ? "" : dep.get("depname"));
			label.put("FitBarPrintType", type == null ? "0" : ErpServer.text(type.get("value")));
			label.put("printTime", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
			return ErpServer.json(label);
		});
		// The debugging check: the server answers and holds its data; each check is recorded.
		erp.on("systs", q -> {
			int rows = 0;
			for (List<Map<String, Object>> table : erp.tables.values())
				rows += table.size();
			if (rows == 0)
				return ErpServer.str("服务器无数据");
			erp.table("SysDebug").add(ErpServer.row("appKey", q.get("appKey"), "tables", erp.tables.size(), "rows", rows,
					"time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())));
			return ErpServer.str("1");
		});
	}

	static void stockIn(final ErpServer erp, String kind, final String table, final String serial, final String accid,
			final String count) {
		// The suppliers with lines not yet taken in.
		erp.on("GetJJCG_RK_" + kind + "_Accid", q -> {
			Map<String, Map<String, Object>> found = new LinkedHashMap<String, Map<String, Object>>();
			for (Map<String, Object> row : open(erp, table, accid, q.get("depid"), null))
				found.put(ErpServer.text(row.get(accid)), ErpServer.row(accid, row.get(accid), "accname", row.get("accname")));
			return ErpServer.json(found.values());
		});
		erp.on("GetJJCG_RK_" + kind + "_MX", q -> ErpServer.json(open(erp, table, accid, q.get("depid"), q.get("accid"))));
		erp.on("upJJCG_RK_" + kind + "_XGSL", q -> {
			Map<String, Object> row = erp.find(table, serial, q.get(serial));
			if (row == null)
				return ErpServer.str("明细不存在");
			row.put(count, Long.parseLong(q.get("amount")));
			return ErpServer.str("1");
		});
		erp.on("upJJCG_RK_" + kind + "_CX", q -> {
			Map<String, Object> row = erp.find(table, serial, q.get(serial));
			return row != null && erp.table(table).remove(row) ? ErpServer.str("1") : ErpServer.str("明细不存在");
		});
		// Registers the purchase bill for the listed lines of the supplier, with its fees, and takes them in.
		erp.on("upJJCG_RK_" + kind + "_DJCGD", q -> {
			List<Map<String, Object>> lines = new ArrayList<Map<String, Object>>();
			String serials = q.get(kind.equals("QY") ? "agentserial" : "acceptserialstr");
			for (String s : serials.split(",")) {
				Map<String, Object> row = erp.find(table, serial, s);
				if (row == null || !open(erp, table, accid, q.get("depid"), q.get("accid")).contains(row))
					return ErpServer.str("明细" + s + "不存在或已入库");
				lines.add(row);
			}
			long billno = erp.next("buy_stockbill", "billno");
			Map<String, Object> bill = new LinkedHashMap<String, Object>(q);
			bill.remove("appKey");
			bill.put("billno", billno);
			bill.put("kind", kind);
			erp.table("buy_stockbill").add(bill);
			for (Map<String, Object> row : lines)
				row.put("billno", billno);
			return ErpServer.str("1");
		});
	}

	/** The lines of a department (and supplier) that no bill has taken in yet. */
	static List<Map<String, Object>> open(ErpServer erp, String table, String accidColumn, String depid, String accid) {
		return ErpServer.where(erp.table(table), row -> ErpServer.text(row.get("depid")).equals(depid)
				&& ErpServer.text(row.get("billno")).equals("") && (accid == null || ErpServer.text(row.get(accidColumn)).equals(accid)));
	}

	static long num(Map<String, Object> row, String column) {
		return ((Number) row.get(column)).longValue();
	}
}
