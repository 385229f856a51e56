package erpstub;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/** The ERP stand-in's methods for the urgent pick-up and logistics receipt screens. */
class WarehouseMethods {

	static void register(final ErpServer erp) {
		// 库房业务: the department's urgent purchases still to pick up, and picked-up ones whose purchase was cancelled
		erp.on("GetUrgentPurchaseAccname", q -> {
			Map<String, Map<String, Object>> bySupplier = new LinkedHashMap<String, Map<String, Object>>();
			for (Map<String, Object> row : pickups(erp, q, "buydepid")) {
				String accname = ErpServer.text(row.get("accname"));
				if (!accname.contains(q.get("accname"))) {
					continue;
				}
				Map<String, Object> sum = bySupplier.get(accname);
				if (sum == null) {
					sum = ErpServer.row("accname", accname, "supplyaccid", row.get("supplyaccid"), "num", 0, "MinuteValue", 0L);
					bySupplier.put(accname, sum);
				}
				long minutes = (System.currentTimeMillis() - new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
						.parse(ErpServer.text(row.get("registtime"))).getTime()) / 60000;
				sum.put("num", (Integer) sum.get("num") + 1);
				sum.put("MinuteValue", Math.max(minutes, (Long) sum.get("MinuteValue")));
			}
			return ErpServer.json(bySupplier.values());
		});
		erp.on("GetUrgentPurchase", q -> ErpServer.json(pickups(erp, q, "buydepid", "accname")));
		erp.on("Execbuy_agentbuyindent", q -> {
			Map<String, Object> row = erp.find("UrgentPurchase", "prepserial", q.get("prepserial"));
			if (row == null) {
				return ErpServer.str("采购单" + q.get("prepserial") + "不存在");
			}
			row.put("ispickup", true);
			row.put("buycount", q.get("checkcount"));
			row.put("buyprice", Double.valueOf(q.get("buyprice")));
			row.put("pickuper", q.get("pickuper"));
			return ErpServer.str("1");
		});
		erp.on("DelBuy_agentbuyindent", q -> {
			Map<String, Object> row = erp.find("UrgentPurchase", "prepserial", q.get("prepserial"));
			if (row == null) {
				return ErpServer.str("采购单" + q.get("prepserial") + "不存在");
			}
			erp.table("UrgentPurchase").remove(row);
			return ErpServer.str("1");
		});

		// 回执录入: a send result (T_Logistics) is one customer's goods in a send batch, with its carrier (transerial) and,
		// where 安排发货 loaded it, its shipment (sendboxserial);
		// status "0" while the batch is arranged, "1" when sent, "2" once its receipt is entered
		erp.on("GetTransplan", q -> {
			Map<String, Map<String, Object>> groups = new LinkedHashMap<String, Map<String, Object>>();
			for (Map<String, Object> row : erp.select("T_Logistics", q, "sendbatchno", "status", "depid")) {
				boolean byCarrier = "0".equals(q.get("showFlag"));
				String key = ErpServer.text(row.get(byCarrier ? "transerial" : "sendbatchno"));
				if (!groups.containsKey(key)) {
					groups.put(key, byCarrier
							? ErpServer.row("sendbatchno", q.get("sendbatchno"), "transerial", row.get("transerial"), "transplanname", row.get("transplanname"))
							: ErpServer.row("sendbatchno", row.get("sendbatchno"), "sendtime", row.get("sendtime")));
				}
			}
			return ErpServer.json(groups.values());
		});
		erp.on("GetLogisticsData", q -> {
			List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
			for (Map<String, Object> row : erp.select("T_Logistics", q, "sendbatchno", "transerial", "status", "depid")) {
				String key = q.get("selectkey");
				boolean match = key.equals("");
				for (String column : Arrays.asList("accname", "notephone", "phoner", "consignmentnumber")) {
					match |= ErpServer.text(row.get(column)).contains(key);
				}
				if (match && ErpServer.between(row, "sendtime", q.get("time1"), q.get("time2"))) {
					rows.add(row);
				}
			}
			return ErpServer.json(rows);
		});
		erp.on("GetSend_packagebox", q -> {
			return ErpServer.json(ErpServer.where(erp.select("sendPackagebox", q, "sendbatchno"),
					row -> q.get("transerial").equals("0") || ErpServer.text(row.get("transerial")).equals(q.get("transerial"))));
		});
		erp.on("isResultfileid", q -> {
			Map<String, Object> row = erp.find("T_Logistics", "resultserial", q.get("resultserial"));
			return row == null || row.get("result_fileid") == null ? "0" : "1";
		});
		erp.on("GetConsignmentnumber", q -> {
			Map<String, Object> row = erp.find("T_Logistics", "resultserial", q.get("resultserial"));
			if (row == null) {
				return ErpServer.str("发货结果" + q.get("resultserial") + "不存在");
			}
			long n = erp.next("T_Logistics", "waybillno");
			row.put("waybillno", n);
			row.put("consignmentnumber", String.format("%s%08d", ErpServer.text(row.get("yltransport")), n));
			return ErpServer.str(row.get("consignmentnumber"));
		});
		erp.on("CancelConsignmentnumber", q -> {
			Map<String, Object> row = erp.find("T_Logistics", "resultserial", q.get("resultserial"));
			if (row == null || !ErpServer.text(row.get("consignmentnumber")).equals(q.get("shipmentBillNo"))) {
				return ErpServer.str("运单号" + q.get("shipmentBillNo") + "不存在");
			}
			row.put("consignmentnumber", "");
			return ErpServer.str("1");
		});
		ErpServer.Method finish = q -> {
			Map<String, Object> row = erp.find("T_Logistics", "resultserial", q.get("resultserial"));
			if (row == null) {
				return ErpServer.str("发货结果" + q.get("resultserial") + "不存在");
			}
			for (String column : Arrays.asList("consignmentnumber", "carnumber", "factpackfee", "facthandlingcharge", "carriage",
					"remark", "fetcher", "sender")) {
				if (q.containsKey(column)) {
					row.put(column, q.get(column));
				}
			}
			for (String column : Arrays.asList("payer", "hasinvoice", "monthcredit")) {
				row.put(column, Boolean.valueOf(q.get(column)));
			}
			row.put("packages", Long.valueOf(q.get("packages")));
			row.put("status", "2");
			return ErpServer.str("1");
		};
		erp.on("update_FinishWareSendResult", finish);
		erp.on("update_FinishWareSendResult_JYB", finish);
		erp.on("upsend_CancelSendboxFromSendBatch", q -> {
			Map<String, Object> row = erp.find("T_Logistics", "resultserial", q.get("resultserial"));
			if (row == null) {
				return ErpServer.str("发货结果" + q.get("resultserial") + "不存在");
			}
			ShippingMethods.unsend(erp, Arrays.asList(row));
			Map<String, Object> box = erp.find("send_sendbox", "sendboxserial", row.get("sendboxserial"));
			if (box != null) {
				box.put("sendbatchno", "");
				box.put("isaddbatch", "0");
			}
			return ErpServer.str("1");
		});
		// WeChat pay for a shipment's collection on delivery: a pay address made from its serial; nothing marks it paid.
		erp.on("upcash_getWxPayurl_web_qk", q -> erp.find("T_Logistics", "resultserial", q.get("resultserial")) == null
				? ErpServer.str("发货结果" + q.get("resultserial") + "不存在")
				: ErpServer.str("weixin://wxpay/bizpayurl?pr=" + q.get("resultserial")));
		// GpsImagePackage's packet: one byte holding the JSON's length, the JSON, then the picture
		erp.on("GpsImgUpFile", q -> {
			byte[] packet = erp.posted;
			int n = packet[0] & 0xff;
			Map<?, ?> info = ErpServer.GSON.fromJson(new String(packet, 1, n, StandardCharsets.UTF_8), Map.class);
			String serial = ErpServer.text(info.get("EmployeeID")).replace("TXJIAHAOTX", "+");
			byte[] picture = Arrays.copyOfRange(packet, n + 1, packet.length);
			erp.table("GpsImg").add(ErpServer.row("serial", serial, "imgType", info.get("imgType"), "loginid", info.get("loginid"),
					"picture", Base64.getEncoder().encodeToString(picture)));
			String result;
			if (serial.equals("-1")) {
				result = receipt(picture);
			} else {
				Map<String, Object> row = erp.find("T_Logistics", "resultserial", serial);
				if (row != null) {
					row.put("result_fileid", erp.table("GpsImg").size());
				}
				result = row == null ? "发货结果" + serial + "不存在" : "1";
			}
			return ErpServer.json(ErpServer.row("GpsImgUpFileResult", result));
		});
	}

	private static List<Map<String, Object>> pickups(ErpServer erp, Map<String, String> q, String... params) {
		return ErpServer.where(erp.select("UrgentPurchase", q, params),
				row -> !Boolean.TRUE.equals(row.get("ispickup")) || Boolean.TRUE.equals(row.get("cancelpickup")));
	}

	/**
	 * Stands in for the ERP's reading of a photographed receipt (serial -1): the receipt's facts
	 * "carrier|receiver phone|waybill number|freight" are read from the code printed on it; "-1" when none is.
	 */
	private static String receipt(byte[] picture) {
		try {
			BufferedImage image = ImageIO.read(new ByteArrayInputStream(picture));
			int[] pixels = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
			return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
					new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels)))).getText();
		} catch (Exception e) {
			return "-1";
		}
	}
}
