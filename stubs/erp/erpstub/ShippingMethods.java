package erpstub;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The ERP stand-in's methods for the shipping arrangement and package merging screens. Tables:
 * send_sendbatch (batches), send_vehicle, send_transport (carriers), send_sendbox (a customer's
 * shipment: waiting while it is not loaded; a merged box's parts point at it by
 * unitesendboxserial), send_packagebox (the physical boxes of a shipment, with their scan count)
 * and send_packageboxdetail (the goods in a box). A shipment in a batch has its send result there
 * (T_Logistics, which 查看 and 回执录入 read; see WarehouseMethods) and its export row (sendPackagebox).
 */
class ShippingMethods {

	static void register(final ErpServer erp) {
		erp.on("GetSend_sendbatch", q -> {
			return ErpServer.json(ErpServer.where(erp.select("send_sendbatch", q, "sender", "senddep"),
					b -> !Boolean.TRUE.equals(b.get("sendfinish"))));
		});
		erp.on("GetVehicleNum", q -> ErpServer.json(erp.select("send_vehicle", q, "depid")));
		erp.on("upsend_InsertVehicleArrangeAndBill", q -> {
			if (erp.select("send_vehicle", q, "depid", "vehicleNum").isEmpty() || q.get("vehicleNum").equals("")) {
				return ErpServer.str("车辆" + q.get("vehicleNum") + "不存在");
			}
			long serial = erp.next("send_sendbatch", "serial");
			erp.table("send_sendbatch").add(ErpServer.row("serial", serial, "sendbatchno",
					"PC" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + String.format("%03d", serial),
					"vehicleNum", q.get("vehicleNum"), "sendtime", LocalDate.now() + " " + q.get("startDate"),
					"remark", q.get("memo"), "sender", q.get("loginid"), "senddep", q.get("depid"), "sendfinish", false));
			return ErpServer.str("1");
		});
		erp.on("upsend_ConfirmSendbatch", q -> {
			Map<String, Object> batch = erp.find("send_sendbatch", "sendbatchno", q.get("sendbatchno"));
			if (batch == null) {
				return ErpServer.str("批次" + q.get("sendbatchno") + "不存在");
			}
			batch.put("sendfinish", true);
			for (Map<String, Object> result : erp.select("T_Logistics", q, "sendbatchno")) {
				result.put("status", "1");
			}
			return ErpServer.str("1");
		});
		erp.on("upsend_DeleteSendBatch", q -> {
			Map<String, Object> batch = erp.find("send_sendbatch", "sendbatchno", q.get("sendbatchno"));
			if (batch == null) {
				return ErpServer.str("批次" + q.get("sendbatchno") + "不存在");
			}
			erp.table("send_sendbatch").remove(batch);
			for (Map<String, Object> box : erp.select("send_sendbox", q, "sendbatchno")) {
				box.put("sendbatchno", "");
				box.put("isaddbatch", "0");
			}
			unsend(erp, erp.select("T_Logistics", q, "sendbatchno"));
			return ErpServer.str("1");
		});
		// Goods waiting: the waiting shipments of the department counted per carrier.
		erp.on("GetHuoZan", q -> {
			List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
			for (Map<String, Object> t : erp.table("send_transport")) {
				q.put("transportserial", ErpServer.text(t.get("transportserial")));
				int count = waiting(erp, q).size();
				if (count > 0) {
					Map<String, Object> row = new LinkedHashMap<String, Object>(t);
					row.put("sendcount", count);
					rows.add(row);
				}
			}
			return ErpServer.json(rows);
		});
		erp.on("GetFaHuo", q -> ErpServer.json(waiting(erp, q)));
		erp.on("upsend_AddtoSendbatch", q -> addToBatch(erp, q));
		erp.on("updatesend_AddtoSendbatch", q -> addToBatch(erp, q));
		erp.on("GetSend_packageboxIsNoSend", q -> {
			List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
			for (Map<String, Object> box : erp.select("send_sendbox", q, "depid", "sendbatchno")) {
				for (Map<String, Object> p : packs(erp, box.get("sendboxserial"))) {
					if (ErpServer.text(p.get("scancount")).equals("0")) {
						rows.add(ErpServer.row("packboxno", p.get("packboxno"), "accname", box.get("accname")));
					}
				}
			}
			return ErpServer.json(rows);
		});
		erp.on("GetSend_packageboxdetailbyPackboxno",
				q -> ErpServer.json(erp.select("send_packageboxdetail", q, "packboxno")));
		// A box scanned: every box of its shipment (of the merged shipment, where it was merged).
		erp.on("GetSendBoxInfoForAndroidByPackboxno", q -> {
			List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
			Map<String, Object> top = shipmentOf(erp, q.get("packboxno"));
			if (top == null) {
				return ErpServer.json(rows);
			}
			for (Map<String, Object> box : erp.table("send_sendbox")) {
				if (box == top || ErpServer.text(box.get("unitesendboxserial")).equals(ErpServer.text(top.get("sendboxserial")))) {
					for (Map<String, Object> p : packs(erp, box.get("sendboxserial"))) {
						Map<String, Object> row = new LinkedHashMap<String, Object>(top);
						row.putAll(p);
						row.put("sendboxserial", top.get("sendboxserial"));
						row.put("unitesendboxserial", box.get("unitesendboxserial"));
						rows.add(row);
					}
				}
			}
			return ErpServer.json(rows);
		});
		erp.on("UpdateBoxCountByNo", q -> count(erp, q.get("packboxno"), 1));
		erp.on("ClearScancountByPackboxno", q -> count(erp, q.get("packboxno"), 0));
		// Shipped ahead: the scanned boxes of the shipment leave now, the others wait.
		erp.on("upsend_SendBoxForAdvanceShipment", q -> {
			int shipped = 0;
			for (Map<String, Object> box : erp.table("send_sendbox")) {
				if (ErpServer.text(box.get("sendboxserial")).equals(q.get("sendboxserial"))
						|| ErpServer.text(box.get("unitesendboxserial")).equals(q.get("sendboxserial"))) {
					for (Map<String, Object> p : packs(erp, box.get("sendboxserial"))) {
						if (!ErpServer.text(p.get("scancount")).equals("0") && !Boolean.TRUE.equals(p.get("AdvanceShipment"))) {
							p.put("AdvanceShipment", true);
							p.put("sendbatchno", q.get("sendbatchno"));
							shipped++;
						}
					}
				}
			}
			return ErpServer.str(shipped > 0 ? "1" : "没有已扫描的箱子");
		});
		// Merging: the waiting shipments of the department, not yet merged into another.
		erp.on("upsend_packageProcessing", q -> {
			q.put("depid", q.get("depidw"));
			return ErpServer.json(waiting(erp, q));
		});
		erp.on("upsend_UniteSendbox", q -> {
			List<Map<String, Object>> parts = new ArrayList<Map<String, Object>>();
			for (String serial : q.get("sendserials").split(",")) {
				Map<String, Object> box = erp.find("send_sendbox", "sendboxserial", serial);
				if (box != null) {
					parts.add(box);
				}
			}
			if (parts.size() < 2) {
				return ErpServer.str("请选择两个以上的发货箱");
			}
			Map<String, Object> united = new LinkedHashMap<String, Object>(parts.get(0));
			long serial = erp.next("send_sendbox", "sendboxserial");
			long packages = 0;
			double carriage = 0, billsum = 0;
			for (Map<String, Object> box : parts) {
				packages += ((Number) box.get("packages")).longValue();
				carriage += ((Number) box.get("carriage")).doubleValue();
				billsum += ((Number) box.get("billsum")).doubleValue();
				box.put("unitesendboxserial", serial);
			}
			united.putAll(ErpServer.row("sendboxserial", serial, "unite", true, "packages", packages, "carriage", carriage,
					"billsum", billsum, "remark", q.get("remark"),
					"sendtime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))));
			erp.table("send_sendbox").add(united);
			return ErpServer.str("1");
		});
		erp.on("upsend_SplitSendbox", q -> {
			Map<String, Object> united = erp.find("send_sendbox", "sendboxserial", q.get("sendboxserial"));
			if (united == null || !Boolean.TRUE.equals(united.get("unite"))) {
				return ErpServer.str("发货箱" + q.get("sendboxserial") + "不是合包箱");
			}
			erp.table("send_sendbox").remove(united);
			for (Map<String, Object> box : erp.table("send_sendbox")) {
				if (ErpServer.text(box.get("unitesendboxserial")).equals(q.get("sendboxserial"))) {
					box.put("unitesendboxserial", 0);
				}
			}
			return ErpServer.str("1");
		});
		erp.on("upsend_ModifySendBoxPackages", q -> change(erp, q, "packages", q.get("newpackages")));
		erp.on("upSendbox", q -> change(erp, q, "carriage", q.get("carriage")));
	}

	/** The department's shipments waiting for a batch (of one carrier, where it is named), loaded ones and merged parts left out. */
	static List<Map<String, Object>> waiting(ErpServer erp, Map<String, String> q) {
		return ErpServer.where(erp.select("send_sendbox", q, "depid", "transportserial"),
				box -> ErpServer.text(box.get("sendbatchno")).equals("") && !ErpServer.text(box.get("isaddbatch")).equals("1")
						&& ErpServer.text(box.get("unitesendboxserial")).equals("0"));
	}

	static List<Map<String, Object>> packs(ErpServer erp, Object sendboxserial) {
		return ErpServer.where(erp.table("send_packagebox"),
				p -> ErpServer.text(p.get("sendboxserial")).equals(ErpServer.text(sendboxserial)));
	}

	/** The shipment a box belongs to: the merged one where its own was merged. */
	static Map<String, Object> shipmentOf(ErpServer erp, String packboxno) {
		Map<String, Object> p = erp.find("send_packagebox", "packboxno", packboxno);
		Map<String, Object> box = p == null ? null : erp.find("send_sendbox", "sendboxserial", p.get("sendboxserial"));
		if (box != null && !ErpServer.text(box.get("unitesendboxserial")).equals("0")) {
			box = erp.find("send_sendbox", "sendboxserial", box.get("unitesendboxserial"));
		}
		return box;
	}

	/** A shipment loaded: into the batch named, or loaded with no batch where none is named. */
	static String addToBatch(ErpServer erp, Map<String, String> q) {
		Map<String, Object> box = erp.find("send_sendbox", "sendboxserial", q.get("sendboxserial"));
		if (box == null) {
			return ErpServer.str("发货箱" + q.get("sendboxserial") + "不存在");
		}
		Map<String, Object> batch = erp.find("send_sendbatch", "sendbatchno", q.get("sendbatchno"));
		if (!q.get("sendbatchno").equals("") && batch == null) {
			return ErpServer.str("批次" + q.get("sendbatchno") + "不存在");
		}
		box.put("sendbatchno", q.get("sendbatchno"));
		box.put("isaddbatch", "1");
		if (batch != null) {
			sendResult(erp, box, batch);
		}
		return ErpServer.str("1");
	}

	/** The shipment's send result in the batch (status "0" while the batch is arranged) and its export row, written anew. */
	static void sendResult(ErpServer erp, Map<String, Object> box, Map<String, Object> batch) {
		unsend(erp, ErpServer.where(erp.table("T_Logistics"),
				r -> ErpServer.text(r.get("sendboxserial")).equals(ErpServer.text(box.get("sendboxserial")))));
		long resultserial = erp.next("T_Logistics", "resultserial");
		long transerial = Long.parseLong(ErpServer.text(box.get("transportserial")));
		erp.table("T_Logistics").add(ErpServer.row("resultserial", resultserial, "sendboxserial", box.get("sendboxserial"),
				"sendbatchno", batch.get("sendbatchno"), "sendtime", batch.get("sendtime"), "status", "0", "depid", box.get("depid"),
				"transerial", transerial, "transplanname", box.get("transplanname"), "yltransport", "", "accname", box.get("accname"),
				"clienttype", 0, "delivermodality", box.get("delivermodality"), "billway", ErpServer.text(box.get("billway")),
				"phoner", box.get("phoner"), "notephone", box.get("notephone"), "address", box.get("ADDRESS"),
				"packages", box.get("packages"), "factschlepsum", box.get("billsum"), "consignmentnumber", "", "carnumber", "",
				"carriage", "", "handlingcharge", "0", "handlingpayer", false, "payer", false, "monthcredit", false,
				"hasinvoice", false, "Daefat", false, "remark", box.get("remark"), "isWxpay", false, "fetcher", "",
				"sender", batch.get("sender")));
		erp.table("sendPackagebox").add(ErpServer.row("sendbatchno", batch.get("sendbatchno"), "transerial", transerial,
				"resultserial", resultserial, "areaname", box.get("ADDRESS"), "addressCar", box.get("transplanname"),
				"accname", box.get("accname"), "phoner", box.get("phoner") + " " + box.get("notephone"),
				"Num", ErpServer.text(box.get("packages")), "payType", "提付 ", "owncarriage", box.get("carriage"),
				"dk_amount", 0.0, "remark", box.get("remark")));
	}

	/** Send results taken out, with their export rows. */
	static void unsend(ErpServer erp, List<Map<String, Object>> results) {
		for (Map<String, Object> result : results) {
			erp.table("sendPackagebox").removeAll(ErpServer.where(erp.table("sendPackagebox"),
					p -> ErpServer.text(p.get("resultserial")).equals(ErpServer.text(result.get("resultserial")))));
		}
		erp.table("T_Logistics").removeAll(results);
	}

	/** A box's scan count raised by one (step 1) or cleared (step 0). */
	static String count(ErpServer erp, String packboxno, int step) {
		Map<String, Object> p = erp.find("send_packagebox", "packboxno", packboxno);
		if (p == null) {
			return ErpServer.str("箱号" + packboxno + "不存在");
		}
		p.put("scancount", step == 0 ? 0 : Long.parseLong(ErpServer.text(p.get("scancount"))) + 1);
		return ErpServer.str("1");
	}

	static String change(ErpServer erp, Map<String, String> q, String column, String value) {
		Map<String, Object> box = erp.find("send_sendbox", "sendboxserial", q.get("sendboxserial"));
		if (box == null) {
			return ErpServer.str("发货箱" + q.get("sendboxserial") + "不存在");
		}
		try {
			box.put(column, column.equals("packages") ? (Object) Long.parseLong(value) : (Object) Double.parseDouble(value));
		} catch (NumberFormatException e) {
			return ErpServer.str("请输入数字");
		}
		return ErpServer.str("1");
	}
}
