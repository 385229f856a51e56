package erpstub;

import java.util.List;
import java.util.Map;

/** The ERP stand-in's methods for the customer order, cashier check, electronic and self-service order screens. */
class OrderMethods {

	static void register(final ErpServer erp) {
		// 客户订单: the department's customer orders and their lines; turning one into a bill makes a draft bill of
		// the same number, and its lines become the customer's quoted lines (sale_billdetailquote) that the bill takes.
		erp.on("GetSale_quotepriceByDepID", q -> ErpServer.json(erp.select("sale_quoteprice", q, "depid")));
		erp.on("GetSale_quotepricedetailByQuoteno", q -> ErpServer.json(erp.select("sale_quotepricedetail", q, "quoteno")));
		erp.on("up_QuotePriceToTempQuoteDetial", q -> {
			Map<String, Object> quote = erp.find("sale_quoteprice", "quoteno", q.get("quoteno"));
			if (quote == null) {
				return ErpServer.str("订单不存在");
			}
			if (erp.find("sale_sellbill", "billno", q.get("quoteno")) != null) {
				return ErpServer.str("该订单已转单");
			}
			for (Map<String, Object> line : erp.select("sale_quotepricedetail", q, "quoteno")) {
				erp.table("sale_billdetailquote").add(ErpServer.row("quoteserial", erp.next("sale_billdetailquote", "quoteserial"),
						"accid", quote.get("accid"), "fittingscoding", line.get("fittingscoding"), "fittingsname", line.get("fittingsname"),
						"carmodel", line.get("carmodel"), "quoteprice", line.get("price"), "quotecount", line.get("buycounts"),
						"price", line.get("price")));
			}
			SalesMethods.bill(erp, erp.find("client", "accid", quote.get("accid")), q.get("quoteno"), q.get("userid"), q.get("depid"));
			return ErpServer.str("1");
		});

		// 收银验单: the department's bills waiting for the cashier ("9999" asks for all departments), the advance
		// that the request's accid holds, and the cashier's affirmation, which takes the bill off the list.
		erp.on("upcash_CashBillSearch", q -> {
			return ErpServer.json(ErpServer.where(erp.table("cash_CashBillSearch"), row -> !row.containsKey("casher")
					&& ("9999".equals(q.get("depid")) || ErpServer.text(row.get("depids")).equals(q.get("depid")))));
		});
		erp.on("upcash_cashBillGetpaysum", q -> {
			double sum = 0;
			for (Map<String, Object> row : erp.select("cashBillPay", q, "accid", "depid")) {
				sum += ((Number) row.get("paysum")).doubleValue();
			}
			return ErpServer.str(sum);
		});
		erp.on("upcash_CashBillAffirm_APP", q -> {
			Map<String, Object> bill = pending(erp, "cash_CashBillSearch", "billno", q.get("billno"), "casher");
			if (bill == null) {
				return ErpServer.str("单据不存在或已验单");
			}
			for (String k : new String[] { "adjust", "cash", "bankcheck", "advance", "dist" }) {
				bill.put(k, Double.valueOf(q.get(k)));
			}
			for (String k : new String[] { "casher", "bankcode", "cashbank", "arrivedtime", "remark" }) {
				bill.put(k, q.get(k));
			}
			return ErpServer.str("1");
		});

		// 电子订单: the department's electronic orders not yet turned into a bill, their lines, and the turn into a
		// new sales bill with its lines (answered "ok:<billno>").
		erp.on("GetDianZiDDList", q -> ErpServer.json(open(erp, "dzdd", q, "billno")));
		erp.on("GetDianZiDDXXList", q -> ErpServer.json(erp.select("dzddxx", q, "quoteno")));
		erp.on("upDzddZhuanDan", q -> {
			Map<String, Object> order = pending(erp, "dzdd", "quoteno", q.get("quoteno"), "billno");
			if (order == null) {
				return ErpServer.str("订单不存在或已转单");
			}
			String billno = ErpServer.text(SalesMethods.bill(erp, erp.find("client", "accid", order.get("accid")), null,
					q.get("loginid"), q.get("depid")).get("billno"));
			for (Map<String, Object> line : erp.select("dzddxx", q, "quoteno")) {
				Map<String, Object> fit = erp.find("sellFit", "fittingscoding", line.get("fittingscoding"));
				SalesMethods.add(erp, billno, fit != null ? fit : line, ErpServer.text(line.get("buycounts")),
						ErpServer.text(line.get("price")), null);
			}
			order.put("billno", billno);
			return ErpServer.str("ok:" + billno);
		});

		// 自助开单: the department's self-service orders not yet received, their lines, and their receipt.
		erp.on("GetZZKDList", q -> ErpServer.json(open(erp, "zzkd", q, "receiver")));
		erp.on("GetZZKDXXList", q -> ErpServer.json(erp.select("zzkdxx", q, "billno")));
		erp.on("upZZKDJieShou", q -> {
			Map<String, Object> order = pending(erp, "zzkd", "billno", q.get("billno"), "receiver");
			if (order == null) {
				return ErpServer.str("订单不存在或已接收");
			}
			order.put("receiver", q.get("biller"));
			return ErpServer.str("1");
		});
	}

	/** The department's rows of an order table that the given column doesn't mark as done. */
	static List<Map<String, Object>> open(ErpServer erp, String table, Map<String, String> q, String done) {
		return ErpServer.where(erp.select(table, q, "depid"), row -> !row.containsKey(done));
	}

	/** The row whose column holds the value, unless the done column marks it as done; else null. */
	static Map<String, Object> pending(ErpServer erp, String table, String column, String value, String done) {
		Map<String, Object> row = erp.find(table, column, value);
		return row == null || row.containsKey(done) ? null : row;
	}

}
