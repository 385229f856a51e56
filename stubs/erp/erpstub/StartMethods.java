package erpstub;

import java.util.Map;
import java.util.UUID;

/** The ERP stand-in's methods for sign-in, server settings and the main screen. */
class StartMethods {

	static void register(final ErpServer erp) {
		erp.on("CheckLogin", q -> {
			Map<String, Object> user = erp.find("users", "loginid", q.get("loginid"));
			if (user == null || !ErpServer.text(user.get("password")).equals(q.get("password"))) {
				return ErpServer.str("用户名或密码错误");
			}
			String key = UUID.randomUUID().toString();
			erp.table("sessions").add(ErpServer.row("appKey", key, "loginid", q.get("loginid"), "IMEI", q.get("IMEI")));
			return ErpServer.str("ok:" + key);
		});
		erp.on("finishAppKey", q -> {
			erp.table("sessions").remove(erp.find("sessions", "appKey", q.get("appKey")));
			return ErpServer.str("1");
		});
		// Device authorization is a licence-style check: requests are recorded, none is ever approved.
		erp.on("addAppAproval", q -> {
			erp.table("appAprovals").add(ErpServer.row("loginKey", q.get("loginKey"), "loginid", q.get("loginid"),
					"IMEI", q.get("IMEI"), "appid", q.get("appid")));
			return ErpServer.str("1");
		});
		erp.on("GetAllow", q -> ErpServer.str("该设备未获授权"));
		erp.on("GetAppMenuType", q -> ErpServer.json(erp.select("AppMenu", q, "login_id")));
		erp.on("GetManagerSubmit", q -> ErpServer.json(erp.select("ManagerSubmit", q, "loginid")));
		erp.on("GetTaskCount", q -> {
			int count = 0;
			for (Map<String, Object> row : erp.table("UrgentPurchase")) {
				if (ErpServer.text(row.get("buydepid")).equals(q.get("depid")) && !Boolean.TRUE.equals(row.get("ispickup"))) {
					count++;
				}
			}
			return ErpServer.json(ErpServer.row("UrgentPurchase_Num", count));
		});
		erp.on("GetERPBanBen", q -> config(erp, "ERPBanBen", q.get("depid")));
		erp.on("GetAgentBuyProcess", q -> config(erp, "AgentBuyProcess", null));
		erp.on("GetClientLastPrice", q -> config(erp, "ClientLastPrice", null));
		erp.on("GetAPPReceiptRegistType", q -> config(erp, "APPReceiptRegistType", q.get("depid")));
		erp.on("GetSysConfig", q -> config(erp, q.get("paracode"), null));
		erp.on("GetPubSelldepConfig", q -> config(erp, q.get("paracode"), q.get("depid")));
		erp.on("GetSysConfigDecimal", q -> {
			Map<String, Object> row = erp.find("SysConfig", "paracode", q.get("paracode"));
			return row == null ? q.get("defaultValue") : ErpServer.text(row.get("value"));
		});
	}

	/** A setting of the SysConfig table (for the department where it has one), as a JSON string. */
	static String config(ErpServer erp, String paracode, String depid) {
		for (Map<String, Object> row : erp.table("SysConfig")) {
			if (ErpServer.text(row.get("paracode")).equals(paracode)
					&& (depid == null || !row.containsKey("depid") || ErpServer.text(row.get("depid")).equals(depid))) {
				return ErpServer.str(row.get("value"));
			}
		}
		return ErpServer.str("");
	}
}
