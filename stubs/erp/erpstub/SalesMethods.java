package erpstub;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * The ERP stand-in's methods for the sales bill screens. A bill (sale_sellbill) and its lines
 * (sale_billdetailsell) are written only while its status is "0" (a draft); confirming makes it "1".
 * Its sum and count are read from its lines.
 */
class SalesMethods {

	static final String BILL = "sale_sellbill", LINE = "sale_billdetailsell";
	/** A bill's coded fields, the name field beside each, and the paracode of its pub_datacontent rows. */
	static final String[][] CODES = {{"invoicetype", "invoicetypename"}, {"billway", "billwayname"},
			{"delivermodality", "delivermodalityname"}, {"AgreementType", "AgreementTypeName"}, {"depidw", "depname"}};

	static void register(final ErpServer erp) {
		// ---- bills ----
		erp.on("GetSale_sellbill", q -> {
			List<Map<String, Object>> bills = erp.select(BILL, q, "biller", "checkdep");
			for (Map<String, Object> bill : bills) {
				sums(erp, bill);
			}
			return ErpServer.json(bills);
		});
		erp.on("GetSale_sellbillInfoByBillno", q -> {
			Map<String, Object> bill = erp.find(BILL, "billno", q.get("billno"));
			return bill == null ? ErpServer.str("单据不存在：" + q.get("billno")) : ErpServer.json(sums(erp, bill));
		});
		erp.on("GetVsale_billdetailsell", q -> ErpServer.json(erp.select(LINE, q, "billno")));
		erp.on("upsale_InsertSellBill", q -> {
			Map<String, Object> client = erp.find("client", "accid", q.get("accid"));
			if (client == null) {
				return ErpServer.str("客户不存在：" + q.get("accid"));
			}
			return ErpServer.str(bill(erp, client, null, q.get("biller"), q.get("depid")).get("billno"));
		});
		erp.on("upsale_UpdateSellBillForAPP", q -> {
			String refused = writable(erp, q.get("billno"));
			if (refused != null) {
				return refused;
			}
			Map<String, Object> bill = erp.find(BILL, "billno", q.get("billno"));
			Map<String, Object> client = erp.find("client", "accid", q.get("accid"));
			if (client != null && !ErpServer.text(client.get("accid")).equals(ErpServer.text(bill.get("accid")))) {
				customer(erp, bill, client);
			}
			codes(erp, bill, q);
			for (String k : new String[] {"remark", "buyer", "telephone", "DaefatTelephone", "DaefatLinkman", "DaefatAdress"}) {
				bill.put(k, q.get(k));
			}
			for (String flag : new String[] {"nailbox", "transportpayer", "packagepayer", "plantransferpayer"}) {
				bill.put(flag, "true".equals(q.get(flag)));
			}
			bill.put("Daefat", "1".equals(q.get("Daefat")));
			plan(erp, bill, q.get("transportserial"));
			return ErpServer.str("1");
		});
		erp.on("delSellBill", q -> {
			String refused = writable(erp, q.get("billno"));
			if (refused != null) {
				return refused;
			}
			erp.table(BILL).remove(erp.find(BILL, "billno", q.get("billno")));
			erp.table(LINE).removeIf(line -> q.get("billno").equals(line.get("billno")));
			return ErpServer.str("1");
		});
		erp.on("upsale_SellAffirmBill", q -> {
			String refused = writable(erp, q.get("billno"));
			if (refused == null) {
				erp.find(BILL, "billno", q.get("billno")).put("status", "1");
			}
			return refused != null ? refused : ErpServer.str("1");
		});
		// WeChat pay: a pay address made from the bill number, as WCF writes it ("/" as "\/", "=" as is);
		// nothing ever marks a bill paid.
		erp.on("upcash_getWxPayurl_web", q -> erp.find(BILL, "billno", q.get("billno")) == null
				? ErpServer.str("单据不存在：" + q.get("billno")) : "\"weixin:\\/\\/wxpay\\/bizpayurl?pr=" + q.get("billno") + "\"");

		// ---- the bill's lines ----
		erp.on("upsale_ModifySellAmountPrice", q -> {
			Map<String, Object> line = erp.find(LINE, "billserial", q.get("billserial"));
			String refused = line == null ? ErpServer.str("分录不存在：" + q.get("billserial")) : writable(erp, line.get("billno"));
			return refused != null ? refused : amount(line, q.get("newamount"), q.get("newprice"));
		});
		erp.on("upsale_DeleteBillDetail", q -> {
			Map<String, Object> line = erp.find(LINE, "billserial", q.get("billserial"));
			String refused = line == null ? ErpServer.str("分录不存在：" + q.get("billserial")) : writable(erp, line.get("billno"));
			if (refused == null) {
				erp.table(LINE).remove(line);
			}
			return refused != null ? refused : ErpServer.str("1");
		});
		erp.on("upsale_InsertBillDetail", q -> {
			String refused = writable(erp, q.get("billno"));
			Map<String, Object> fit = erp.find("sellFit", "fittingscoding", q.get("fittingscoding"));
			if (refused == null && fit == null) {
				refused = ErpServer.str("配件不存在：" + q.get("fittingscoding"));
			}
			return refused != null ? refused : add(erp, q.get("billno"), fit, q.get("sells"), q.get("sellprice"), null);
		});
		// A customer's quoted lines, offered for one of its bills; each goes onto the bill once.
		erp.on("GetSale_billdetailquote", q -> {
			Map<String, Object> bill = erp.find(BILL, "billno", q.get("billno"));
			List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
			for (Map<String, Object> quote : erp.table("sale_billdetailquote")) {
				if (bill != null && ErpServer.text(quote.get("accid")).equals(ErpServer.text(bill.get("accid")))) {
					Map<String, Object> row = new LinkedHashMap<String, Object>(quote);
					row.put("billno", q.get("billno"));
					rows.add(row);
				}
			}
			return ErpServer.json(rows);
		});
		erp.on("upsale_InsertBillDetailFromQuote", q -> {
			String refused = writable(erp, q.get("billno"));
			Map<String, Object> quote = erp.find("sale_billdetailquote", "quoteserial", q.get("quoteserial"));
			if (refused == null && quote == null) {
				refused = ErpServer.str("报价分录不存在：" + q.get("quoteserial"));
			}
			for (Map<String, Object> line : erp.select(LINE, q, "billno")) {
				if (refused == null && q.get("quoteserial").equals(ErpServer.text(line.get("quoteserial")))) {
					refused = ErpServer.str("该报价分录已调入单据");
				}
			}
			if (refused != null) {
				return refused;
			}
			Map<String, Object> fit = erp.find("sellFit", "fittingscoding", quote.get("fittingscoding"));
			return add(erp, q.get("billno"), fit != null ? fit : quote, ErpServer.text(quote.get("quotecount")),
					ErpServer.text(quote.get("quoteprice")), quote.get("quoteserial"));
		});

		// ---- parts for a customer: the search box's code, name, maker and car model, each a part of its column ----
		erp.on("GetSellFitByAccid", q -> {
			List<Map<String, Object>> found = new ArrayList<Map<String, Object>>();
			for (Map<String, Object> fit : erp.table("sellFit")) {
				if (has(fit, "fittingscoding", q.get("fittingscoding")) && has(fit, "fittingsname", q.get("fitname"))
						&& has(fit, "brandclass", q.get("fittingcode")) && has(fit, "carmodel", q.get("carmodel"))
						&& !("1".equals(q.get("inwares")) && ((Number) fit.get("wareall")).intValue() <= 0)) {
					Map<String, Object> row = new LinkedHashMap<String, Object>(fit);
					row.put("accprice", 0);
					for (Map<String, Object> price : erp.select("sale_clientprice", q, "accid")) {
						if (price.get("fittingscoding").equals(fit.get("fittingscoding"))) {
							row.put("accprice", price.get("accprice"));
						}
					}
					row.put("clientLastPrice", lastPrice(erp, q.get("accid"), fit.get("fittingscoding")));
					found.add(row);
				}
			}
			return ErpServer.json(found);
		});
		erp.on("GetFitImgUrl", q -> {
			List<String> urls = new ArrayList<String>();
			for (Map<String, Object> img : erp.select("FitImg", q, "fitid")) {
				urls.add(erp.url() + "Service1.svc/FitImg?fitid=" + URLEncoder.encode(q.get("fitid"), "UTF-8")
						+ "&serial=" + ErpServer.text(img.get("serial")));
			}
			return ErpServer.json(urls);
		});
		// A part's picture at the address GetFitImgUrl gives: a solid 32x32 PNG of the row's colour.
		erp.on("FitImg", q -> {
			List<Map<String, Object>> imgs = erp.select("FitImg", q, "fitid", "serial");
			if (imgs.isEmpty()) {
				return ErpServer.str("图片不存在");
			}
			BufferedImage img = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
			Graphics g = img.getGraphics();
			g.setColor(Color.decode(ErpServer.text(imgs.get(0).get("color"))));
			g.fillRect(0, 0, 32, 32);
			ByteArrayOutputStream png = new ByteArrayOutputStream();
			ImageIO.write(img, "png", png);
			return png.toByteArray();
		});

		// ---- pickers ----
		erp.on("GetClient", q -> ErpServer.json(ErpServer.where(erp.table("client"),
				client -> has(client, "accname", q.get("accname")) || has(client, "accsimplecode", q.get("accname")))));
		erp.on("GetClientTel", q -> ErpServer.json(erp.select("ClientContact", q, "accid")));
		erp.on("GetClientconsignmentplace", q -> ErpServer.json(erp.select("clientconsignmentplace", q, "accid")));
		erp.on("upSellbillDaefat", q -> {
			String refused = writable(erp, q.get("billno"));
			if (refused != null) {
				return refused;
			}
			Map<String, Object> bill = erp.find(BILL, "billno", q.get("billno"));
			bill.put("Daefat", "1".equals(q.get("Daefat")));
			for (String k : new String[] {"DaefatTelephone", "DaefatLinkman", "DaefatAdress"}) {
				bill.put(k, q.get(k));
			}
			return ErpServer.str("1");
		});
		for (int i = 0; i < 4; i++) {
			final String type = CODES[i][0];
			erp.on("GetPub_datacontentFor" + Character.toUpperCase(type.charAt(0)) + type.substring(1), q -> {
				q.put("paracode", type);
				return ErpServer.json(erp.select("pub_datacontent", q, "paracode"));
			});
		}
		erp.on("GetDepWares", q -> {
			q.put("paracode", "depidw");
			return ErpServer.json(erp.select("pub_datacontent", q, "paracode", "depids"));
		});
		erp.on("GetBank", q -> ErpServer.json(erp.select("bank", q, "iscash", "depid")));
		// The carriers for the bill's area and warehouse; needunkonw=0 leaves out the unknown plan.
		erp.on("GetSendTransport", q -> {
			List<Map<String, Object>> plans = erp.select("sendTransport", q, "areacode", "depidw");
			if ("0".equals(q.get("needunkonw"))) {
				plans.removeIf(p -> Boolean.TRUE.equals(p.get("unknown")));
			}
			return ErpServer.json(plans);
		});
	}

	/** A new draft bill of the customer with the customer's defaults, numbered XS000001... unless a number is given. */
	static Map<String, Object> bill(ErpServer erp, Map<String, Object> client, String billno, String biller, String depid) {
		long serial = erp.next(BILL, "serial");
		Map<String, Object> bill = ErpServer.row("serial", serial, "billno", billno != null ? billno : String.format("XS%06d", serial),
				"biller", biller, "checkdep", depid, "depids", depid, "status", "0",
				"changeinvoice", "1".equals(ErpServer.text(client.get("changeinvoice"))),
				"changebillway", "1".equals(ErpServer.text(client.get("changebillway"))), "remark", "", "Daefat", false,
				"DaefatLinkman", "", "DaefatTelephone", "", "DaefatAdress", "", "GZ_Amount", 0, "invoicefavour", false);
		for (String flag : new String[] {"nailbox", "transportpayer", "packagepayer", "plantransferpayer"}) {
			bill.put(flag, false);
		}
		codes(erp, bill, ErpServer.row("invoicetype", client.get("invoicetype"), "billway", client.get("billway"),
				"delivermodality", client.get("delivermodality"), "AgreementType", "", "depidw", client.get("waredepid")));
		customer(erp, bill, client);
		plan(erp, bill, 0);
		erp.table(BILL).add(bill);
		return bill;
	}

	/** Null where the bill is there and still a draft, else the refusal. */
	static String writable(ErpServer erp, Object billno) {
		Map<String, Object> bill = erp.find(BILL, "billno", billno);
		return bill == null ? ErpServer.str("单据不存在：" + billno)
				: "0".equals(ErpServer.text(bill.get("status"))) ? null : ErpServer.str("单据已确认，不能修改：" + billno);
	}

	/** The bill with its sum and count read from its lines. */
	static Map<String, Object> sums(ErpServer erp, Map<String, Object> bill) {
		double sum = 0;
		int count = 0;
		for (Map<String, Object> line : erp.table(LINE)) {
			if (ErpServer.text(line.get("billno")).equals(bill.get("billno"))) {
				sum += ((Number) line.get("sellsum")).doubleValue();
				count++;
			}
		}
		bill.put("billsum", Math.round(sum * 100) / 100.0);
		bill.put("billcount", count);
		return bill;
	}

	/** Sets the coded fields that the values hold, each with its name. */
	static void codes(ErpServer erp, Map<String, Object> bill, Map<String, ?> values) {
		for (String[] code : CODES) {
			if (values.containsKey(code[0])) {
				String value = ErpServer.text(values.get(code[0]));
				bill.put(code[0], value);
				bill.put(code[1], "");
				for (Map<String, Object> pub : erp.table("pub_datacontent")) {
					if (code[0].equals(pub.get("paracode")) && value.equals(ErpServer.text(pub.get("datavalue")))) {
						bill.put(code[1], pub.get("dataname"));
					}
				}
			}
		}
	}

	/** The bill's customer, with its default contact as the receiver. */
	static void customer(ErpServer erp, Map<String, Object> bill, Map<String, Object> client) {
		bill.put("accid", client.get("accid"));
		bill.put("accname", client.get("accname"));
		bill.put("areacode", client.get("areacode"));
		bill.put("buyer", "");
		bill.put("telephone", "");
		for (Map<String, Object> contact : erp.table("ClientContact")) {
			if (ErpServer.text(contact.get("accid")).equals(ErpServer.text(client.get("accid"))) && Boolean.TRUE.equals(contact.get("defaulttel"))) {
				bill.put("buyer", contact.get("ReceiverName"));
				bill.put("telephone", contact.get("ContactBody"));
			}
		}
	}

	/** The bill's carrier (serial 0: none). */
	static void plan(ErpServer erp, Map<String, Object> bill, Object serial) {
		Map<String, Object> plan = erp.find("sendTransport", "transportserial", serial);
		bill.put("transportserial", plan == null ? 0 : plan.get("transportserial"));
		bill.put("transplanname", plan == null ? "" : plan.get("transplanname"));
		bill.put("plantransfer", plan != null && Boolean.TRUE.equals(plan.get("plantransfer")));
	}

	/** Adds a line of the part to the bill. */
	static String add(ErpServer erp, String billno, Map<String, Object> fit, String sells, String price, Object quoteserial) {
		Map<String, Object> line = ErpServer.row("billserial", erp.next(LINE, "billserial"), "billno", billno,
				"quoteserial", quoteserial);
		for (String k : new String[] {"fittingscoding", "fittingsname", "carmodel", "brandclass", "producingarea", "unit", "warehouse"}) {
			line.put(k, fit.get(k));
		}
		String answer = amount(line, sells, price);
		if (answer.equals(ErpServer.str("1"))) {
			erp.table(LINE).add(line);
		}
		return answer;
	}

	/** Sets a line's amount and price as the app typed them, where they are a count and a price. */
	static String amount(Map<String, Object> line, String sells, String price) {
		try {
			int count = Integer.parseInt(sells.trim());
			double each = Double.parseDouble(price.trim());
			if (count > 0 && each >= 0) {
				line.put("sells", count);
				line.put("factprice", each);
				line.put("sellsum", Math.round(count * each * 100) / 100.0);
				return ErpServer.str("1");
			}
		} catch (NumberFormatException e) {
			// not a number: refused below
		}
		return ErpServer.str("数量或单价不正确：" + sells + "，" + price);
	}

	/** The price of the customer's last confirmed sale of the part, or 0. */
	static double lastPrice(ErpServer erp, String accid, Object code) {
		double price = 0;
		for (Map<String, Object> line : erp.table(LINE)) {
			Map<String, Object> bill = erp.find(BILL, "billno", line.get("billno"));
			if (bill != null && ErpServer.text(bill.get("accid")).equals(accid) && !"0".equals(bill.get("status"))
					&& code.equals(line.get("fittingscoding"))) {
				price = ((Number) line.get("factprice")).doubleValue();
			}
		}
		return price;
	}

	/** Whether a row's column holds the searched text (an empty search holds everything). */
	static boolean has(Map<String, Object> row, String column, String search) {
		return search == null || ErpServer.text(row.get(column)).toUpperCase().contains(search.trim().toUpperCase());
	}
}
