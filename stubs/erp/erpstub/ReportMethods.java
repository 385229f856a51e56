package erpstub;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The ERP stand-in's methods for the report screens. The summaries are worked out from the rows
 * between the dates asked: sales bill lines (SellDetail, a return is a line with negative sells),
 * bill heads of every kind (Bill) and the stock of each warehouse (FitStock).
 */
class ReportMethods {

	static void register(final ErpServer erp) {
		// 日收银: per department and settlement way, the bills, takings, customers and parts.
		erp.on("GetSummaryData", q -> {
			List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
			for (List<Map<String, Object>> g : groups(dated(erp, "SellDetail", q, "beginTime"), "depid", "billway")) {
				Map<String, Object> r = g.get(0);
				out.add(ErpServer.row("depname", depname(erp, r), "checkdep", ErpServer.text(r.get("depid")),
						"billway", ErpServer.text(r.get("billway")), "billwayname", r.get("billwayname"),
						"billnos", count(g, "billno"), "sellsum", num(sum(g, "sellsum", 0)),
						"accids", count(g, "accid"), "fittingscodings", count(g, "fittingscoding")));
			}
			return ErpServer.json(out);
		});
		// 销售员: the user's department, per salesperson (isCreditcontact 0) or per the customers' account
		// manager (1); sumejected is what came back, so sellsum + sumejected is the sales before returns.
		erp.on("GetSalerSummaryData", q -> {
			String clerk = "1".equals(q.get("isCreditcontact")) ? "creditcontact" : "saler";
			List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
			for (List<Map<String, Object>> g : groups(dated(erp, "SellDetail", q, "starttime"), clerk)) {
				double sell = sum(g, "sellsum", 0), cost = sum(g, "costsum", 0), ejected = -sum(g, "sellsum", -1);
				out.add(ErpServer.row("billername", g.get(0).get(clerk), "billcount", count(g, "billno"),
						"fittingcount", num(sum(g, "sells", 0)), "sellsum", num(sell), "costsum", num(cost),
						"gainsumtotal", num(sell - cost), "gainPercent", num(ratio(sell - cost, sell)),
						"sumejected", num(ejected), "perejected", num(ratio(ejected, sell))));
			}
			return ErpServer.json(out);
		});
		// 未完单据: the bills of any kind not yet completed.
		erp.on("GetUncompleteData", q -> {
			List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
			for (Map<String, Object> r : dated(erp, "Bill", q, "starttime")) {
				if (!Boolean.TRUE.equals(r.get("complete"))) {
					out.add(ErpServer.row("billno", r.get("billno"), "billtypename", r.get("billtypename"),
							"depname", depname(erp, r), "accids", ErpServer.text(r.get("accids")),
							"billsum", num(d(r.get("billsum")))));
				}
			}
			return ErpServer.json(out);
		});
		// 经营情况: one column per department; stock is what the warehouses hold now, the balance what
		// came in less what went out up to the end date.
		erp.on("GetBusinessSummary", q -> {
			List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
			for (Map<String, Object> dep : erp.table("Dep")) {
				Map<String, String> dq = new LinkedHashMap<String, String>(q);
				dq.put("depid", ErpServer.text(dep.get("depid")));
				List<Map<String, Object>> sales = dated(erp, "SellDetail", dq, "starttime");
				List<Map<String, Object>> bills = dated(erp, "Bill", dq, "starttime");
				dq.put("starttime", "");
				List<Map<String, Object>> upToEnd = dated(erp, "Bill", dq, "starttime");
				double sale = sum(sales, "sellsum", 1), back = -sum(sales, "sellsum", -1), stock = 0;
				for (Map<String, Object> r : erp.select("FitStock", dq, "depid")) {
					stock += d(r.get("price")) * d(r.get("wareamount"));
				}
				out.add(ErpServer.row("depname", dep.get("depname"), "SaleSum", num(sale),
						"saleml", num(sale - back - sum(sales, "costsum", 0)), "ReturnSum", num(back),
						"ReturnProportion", num(ratio(back, sale)), "PurchaseSum", num(kind(bills, "采购单")),
						"StockCount", num(stock), "ReceivedSum", num(kind(bills, "收款单")),
						"PaySum", num(kind(bills, "付款单")), "ReceivedAdvance", num(kind(bills, "预收单")),
						"PayAdvance", num(kind(bills, "预付单")),
						"balance", num(kind(upToEnd, "收款单") + kind(upToEnd, "预收单") - kind(upToEnd, "付款单")
								- kind(upToEnd, "预付单"))));
			}
			return ErpServer.json(out);
		});
		// 销售业务: the parts whose fields hold what was typed, with the stock of each warehouse (all of
		// them for wareall, else the user's department's) as "warehouse:amount" in wareamount.
		erp.on("GetFitStockWare", q -> {
			String[][] fields = { { "fittingscoding", "fittingscoding" }, { "fittingsname", "fittingsname" },
					{ "fittingcode", "oemcode" }, { "brandclass", "brandclassname" }, { "carmodel", "carmodel" } };
			Map<Object, Map<String, Object>> parts = new LinkedHashMap<Object, Map<String, Object>>();
			for (Map<String, Object> r : erp.table("FitStock")) {
				boolean match = "true".equals(q.get("wareall")) || ErpServer.text(r.get("depid")).equals(q.get("depid"));
				for (String[] f : fields) {
					String typed = q.get(f[0]) == null ? "" : q.get(f[0]).toLowerCase();
					match &= ErpServer.text(r.get(f[1])).toLowerCase().contains(typed);
				}
				if (match) {
					Map<String, Object> p = parts.get(r.get("fittingscoding"));
					String ware = r.get("warename") + ":" + ErpServer.text(r.get("wareamount"));
					if (p == null) {
						parts.put(r.get("fittingscoding"), ErpServer.row("fittingscoding", r.get("fittingscoding"),
								"oemcode", r.get("oemcode"), "fittingsname", r.get("fittingsname"), "carmodel",
								r.get("carmodel"), "brandclassname", r.get("brandclassname"), "price", r.get("price"),
								"wareamount", ware, "pictures", ErpServer.text(r.get("pictures"))));
					} else {
						p.put("wareamount", p.get("wareamount") + " " + ware);
					}
				}
			}
			return ErpServer.json(new ArrayList<Object>(parts.values()));
		});
	}

	/**
	 * The rows of a table whose billdate lies between the request's start parameter and endTime (whole
	 * days), of the request's depid where it sends one.
	 */
	static List<Map<String, Object>> dated(ErpServer erp, String table, Map<String, String> q, String from) {
		return ErpServer.where(erp.select(table, q, "depid"), r -> ErpServer.between(r, "billdate", q.get(from), q.get("endTime")));
	}

	/** The rows grouped by the columns' values, in the order each group first appears. */
	static List<List<Map<String, Object>>> groups(List<Map<String, Object>> rows, String... columns) {
		Map<String, List<Map<String, Object>>> g = new LinkedHashMap<String, List<Map<String, Object>>>();
		for (Map<String, Object> r : rows) {
			StringBuilder key = new StringBuilder();
			for (String c : columns) {
				key.append(ErpServer.text(r.get(c))).append('\t');
			}
			g.computeIfAbsent(key.toString(), k -> new ArrayList<Map<String, Object>>()).add(r);
		}
		return new ArrayList<List<Map<String, Object>>>(g.values());
	}

	/** The sum of a column, over the rows whose sellsum has the sign given (0: all rows). */
	static double sum(List<Map<String, Object>> rows, String column, int sign) {
		double s = 0;
		for (Map<String, Object> r : rows) {
			if (sign == 0 || Math.signum(d(r.get("sellsum"))) == sign) {
				s += d(r.get(column));
			}
		}
		return s;
	}

	/** The sum of the bills of one kind. */
	static double kind(List<Map<String, Object>> bills, String billtypename) {
		double s = 0;
		for (Map<String, Object> r : bills) {
			s += billtypename.equals(r.get("billtypename")) ? d(r.get("billsum")) : 0;
		}
		return s;
	}

	static String count(List<Map<String, Object>> rows, String column) {
		HashSet<String> seen = new HashSet<String>();
		for (Map<String, Object> r : rows) {
			seen.add(ErpServer.text(r.get(column)));
		}
		return String.valueOf(seen.size());
	}

	static double d(Object value) {
		return Double.parseDouble(ErpServer.text(value));
	}

	static double ratio(double part, double whole) {
		return whole == 0 ? 0 : part / whole;
	}

	/** A figure as the ERP's text: at most four decimals, no trailing zeros. */
	static String num(double value) {
		return BigDecimal.valueOf(value).setScale(4, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
	}

	static String depname(ErpServer erp, Map<String, Object> row) {
		Map<String, Object> dep = erp.find("Dep", "depid", row.get("depid"));
		return dep == null ? "" : ErpServer.text(dep.get("depname"));
	}
}
