package com.app.net;

import android.util.Log;

import com.app.data.AuthorityAppData;
import com.app.data.BXinfoData;
import com.app.data.BXreprotData;
import com.app.data.BusinessSummaryData;
import com.app.data.CaiGouPayData;
import com.app.data.CashAskpaycheckData;
import com.app.data.CheckPudInfoData;
import com.app.data.ClientAreaData;
import com.app.data.ClientContactData;
import com.app.data.ClientFloatPointData;
import com.app.data.ClientInfoData;
import com.app.data.DataContent;
import com.app.data.DepData;
import com.app.data.FitCarseriesData;
import com.app.data.FitStockWareData;
import com.app.data.GZCXSPData;
import com.app.data.JJCG_JYData;
import com.app.data.JJCG_KCData;
import com.app.data.JJCG_RKData;
import com.app.data.JiJianCGData;
import com.app.data.JieKuanSPData;
import com.app.data.ManagerSubmitData;
import com.app.data.PaymentExaminationData;
import com.app.data.ProvinceData;
import com.app.data.SalerSummaryData;
import com.app.data.SummaryData;
import com.app.data.T_LogisticsData;
import com.app.data.TaskCountData;
import com.app.data.UncompleteData;
import com.app.data.UrgentPurchaseData;
import com.app.data.UserinfoData;
import com.app.data.bankData;
import com.app.data.cash_CashBillSearchData;
import com.app.data.cash_bankData;
import com.app.data.clientData;
import com.app.data.clientTelData;
import com.app.data.clientconsignmentplaceData;
import com.app.data.dzddData;
import com.app.data.fitPrintData;
import com.app.data.pub_datacontentData;
import com.app.data.sale_billdetailquoteData;
import com.app.data.sale_billdetailsellFitData;
import com.app.data.sale_quotepriceData;
import com.app.data.sale_quotepricedetailData;
import com.app.data.sale_sellbillData;
import com.app.data.sale_sellbillInfoData;
import com.app.data.sellFitData;
import com.app.data.sellbillData;
import com.app.data.sellbillDetailData;
import com.app.data.sendPackageboxData;
import com.app.data.sendTransportData;
import com.app.data.sendbatchData;
import com.app.data.sendbatch_apfhData;
import com.app.data.sendboxinfoData;
import com.app.data.uniteSendboxData;
import com.app.data.zzkdData;
import com.app.unit.HttpHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.json.JSONObject;

public class DownUtil implements TaskConstants {

	/**
	 * Single entry point that runs the request for a task id. params[0] must be present for every
	 * id handled below, and its toString() is used as the request URL. An id with no case returns
	 * null. The caller has to cast the result to the type its id produces, which may be a list, a
	 * single object, a String, an Integer or null.
	 */
	public static Object requestObject(int taskId, Object... params) {
		return downloadResponse(taskId, params);
	}

	private static Object downloadResponse(int taskId, Object[] params) {
		Object object = null;
		// Several ids share one handler. For example, 57, 64, 65 and 151 all parse
		// pub_datacontentData lists, 32 and 562 both fetch logistics, and 88 and 96 both insert
		// bill details from a quote. Ids with no case fall to default and yield null.
		switch (taskId) {
		case 1:
			object = GetTaskCount(params[0].toString());
			break;
		case 2:
			object = getAskpaycheckNormal(params[0].toString());
			break;
		case 3:
			object = Exec_SubmitAskPayCheck(params[0].toString());
			break;
		case 4:
			object = Getcash_BXinfo(params[0].toString());
			break;
		case 5:
			object = Getcash_BXreprot(params[0].toString());
			break;
		case 6:
			object = upcash_BXReportDepSubmit(params[0].toString());
			break;
		case 7:
			object = upcash_BXinfoSubmit(params[0].toString());
			break;
		case 8:
			object = GetSummaryData(params[0].toString());
			break;
		case 9:
			object = GetSalerSummaryData(params[0].toString());
			break;
		case 16:
			object = GetUncompleteData(params[0].toString());
			break;
		case 17:
			object = GetBusinessSummary(params[0].toString());
			break;
		case 18:
			object = GetFitStockWare(params[0].toString());
			break;
		case 19:
			object = GetUrgentPurchase(params[0].toString());
			break;
		case 20:
			object = Execbuy_agentbuyindent(params[0].toString());
			break;
		case 21:
			object = GetPaymentExaminationData(params[0].toString());
			break;
		case 22:
			object = Update_Bxcheck(params[0].toString());
			break;

		case 23:
			object = CheckLogin(params[0].toString());
			break;
		case 24:
			object = GetAppMenuType(params[0].toString());
			break;

		case 25:
			object = GetManagerSubmit(params[0].toString());
			break;
		case 32:
			object = GetLogisticsData(params[0].toString());
			break;
		case 33:
			object = update_FinishWareSendResult(params[0].toString());
			break;
		case 34:
			object = DelBuy_agentbuyindent(params[0].toString());
			break;
		case 35:
			object = GetUrgentPurchaseAccname(params[0].toString());
			break;
		case 36:
			object = GetUpsale_PriceAnalysisBillno(params[0].toString());
			break;
		case 37:
			object = GetUpsale_PriceAnalysisDetail(params[0].toString());
			break;
		case 38:
			object = upsale_PriceAnalysisStatus(params[0].toString());
			break;
		case 39:
			object = GetDep(params[0].toString());
			break;
		case 40:
			object = GetCash_bankInfo(params[0].toString());
			break;
		case 41:
			object = GetCashAskpaycheckFanLi(params[0].toString());
			break;
		case 48:
			object = upcash_SubmitBackhander(params[0].toString());
			break;
		case 49:
			object = GetCashAskpaycheckXinZi(params[0].toString());
			break;
		case 50:
			object = upcash_Submitlaborask(params[0].toString());
			break;
		case 51:
			object = GetSendbatchno(params[0].toString());
			break;
		case 52:
			object = upsend_FinishSendBatchResult(params[0].toString());
			break;
		case 53:
			object = GetTransplan(params[0].toString());
			break;
		case 54:
			object = GetSale_sellbill(params[0].toString());
			break;
		case 55:
			object = GetSale_sellbillInfoByBillno(params[0].toString());
			break;
		case 56:
			object = GetDepWares(params[0].toString());
			break;
		case 57:
			object = GetPub_datacontent(params[0].toString());
			break;

		case 64:
			object = GetPub_datacontent(params[0].toString());
			break;
		case 65:
			object = GetPub_datacontent(params[0].toString());
			break;
		case 66:
			object = GetVsale_billdetailsell(params[0].toString());
			break;
		case 67:
			object = GetSellFitByAccid(params[0].toString());
			break;
		case 68:
			object = GetClient(params[0].toString());
			break;

		case 69:
			object = GetSendTransport(params[0].toString());
			break;

		case 70:
			object = upsale_InsertSellBill(params[0].toString());
			break;
		case 71:
			// Plain getResponse cases hand back the raw body text unparsed, or null when the
			// request failed.
			object = (getResponse(params[0].toString()));
			break;
		case 72:
			object = (getResponse(params[0].toString()));
			break;
		case 73:
			object = (getResponse(params[0].toString()));
			break;
		case 80:
			object = (getResponse(params[0].toString()));
			break;
		case 81:
			object = (getResponse(params[0].toString()));
			break;
		case 82:
			object = (getResponse(params[0].toString()));
			break;
		case 83:// 图片列表
			object = GetFitImgUrl(params[0].toString());
			break;
		case 84:
			object = GetSale_quotepriceByDepID(params[0].toString());
			break;
		case 85:
			object = GetSale_quotepricedetailByQuoteno(params[0].toString());
			break;
		case 86:
			object = up_QuotePriceToTempQuoteDetial(params[0].toString());
			break;
		case 87:
			object = GetSale_billdetailquote(params[0].toString());
			break;
		case 88:
			object = upsale_InsertBillDetailFromQuote(params[0].toString());
			break;
		case 89:
			object = upcash_CashBillSearch(params[0].toString());
			break;
		case 96:
			object = upsale_InsertBillDetailFromQuote(params[0].toString());
			break;
		case 97:
			object = upcash_CashBillAffirm_APP(params[0].toString());
			break;
		case 98:
			object = GetBank(params[0].toString());
			break;

		case 99:
			object = getResponse(params[0].toString());
			break;
		case 100:
			object = getResponse(params[0].toString());
			break;
		case 101:
			object = getResponse(params[0].toString());
			break;
		case 102:
			object = GetSendbatch(params[0].toString());
			break;
		case 103:
			object = GetSendBoxInfoForAndroidByPackboxno(params[0].toString());
			break;
		case 104:
			object = getResponse(params[0].toString());
			break;
		case 105:
			object = getResponse(params[0].toString());
			break;
		case 112:
			object = GetSend_sendbatch(params[0].toString());
			break;
		case 113:
			object = GetVehicleNum(params[0].toString());
			break;
		case 114:
			object = getResponse(params[0].toString());
			break;
		case 115:
			object = GetHuoZan(params[0].toString());
			break;
		case 116:
			object = GetFaHuo(params[0].toString());
			break;
		case 117:
			object = getResponse(params[0].toString());
			break;
		case 118:
			object = getResponse(params[0].toString());
			break;
		case 119:
			object = getResponse(params[0].toString());
			break;
		case 120:
			object = getResponse(params[0].toString());
			break;
		case 121:
			object = GetSend_packagebox(params[0].toString());
			break;
		case 128:
			object = upsend_packageProcessing(params[0].toString());
			break;
		case 129:
			object = getResponse(params[0].toString());
			break;
		case 130:
			object = getResponse(params[0].toString());
			break;
		case 131:
			object = getResponse(params[0].toString());
			break;
		case 132:
			object = getResponse(params[0].toString());
			break;
		case 133:
			// getResponseNoQuotes removes every double quote from the body, so a JSON string reply such
			// as "\"OK\"" reaches the caller as OK. Quotes inside the text are removed too.
			object = getResponseNoQuotes(params[0].toString());
			break;
		case 134:
			object = getResponse(params[0].toString());
			break;
		case 135:
			object = upLoadImage(params[0].toString());
			break;
		case 136:
			object = getResponse(params[0].toString());
			break;
		case 137:
			object = getResponseNoQuotes(params[0].toString());
			break;
		case 144:
			object = Getvbuy_agentapplydetail(params[0].toString());
			break;
		case 145:
			object = getResponse(params[0].toString());
			break;
		case 146:
			object = getResponseNoQuotes(params[0].toString());
			break;
		case 147:
			object = getResponseNoQuotes(params[0].toString());
			break;
		case 148:
			object = GetJJCG_JY(params[0].toString());
			break;
		case 149:
			object = GetJJCG_KC(params[0].toString());
			break;
		case 150:
			object = GetClientTel(params[0].toString());
			break;
		case 151:
			object = GetPub_datacontent(params[0].toString());
			break;
		case 152:
			object = getResponseNoQuotes(params[0].toString());
			break;
		case 153:
			object = Get_upaccnt_guarantySearch(params[0].toString());
			break;
		case 256:
			object = getResponse(params[0].toString());
			break;
		case 257:
			// GetRecponseObject cases yield null rather than an empty list when the request or
			// parsing fails. Their callers therefore need a null check, unlike the named list
			// helpers.
			object = GetRecponseObject(new TypeToken<List<JieKuanSPData>>() {
			}.getType(), params[0].toString());
			break;
		case 258:
			object = getResponse(params[0].toString());
			break;
		case 259:
			object = getResponseNoQuotes(params[0].toString());
			break;
		case 260:
			object = getResponseNoQuotes(params[0].toString());
			break;
		case 261:
			object = getResponseNoQuotes(params[0].toString());
			break;
		case 262:
			object = GetRecponseObject(new TypeToken<List<JJCG_RKData>>() {
			}.getType(), params[0].toString());
			break;
		case 263:
			object = GetRecponseObject(new TypeToken<List<JJCG_RKData>>() {
			}.getType(), params[0].toString());
			break;
		case 264:
			object = getResponseNoQuotes(params[0].toString());
			break;
		case 265:
			object = getResponseNoQuotes(params[0].toString());
			break;
		case 272:
			object = getResponseNoQuotes(params[0].toString());
			break;
		case 273:
			object = GetRecponseObject(new TypeToken<List<JJCG_RKData>>() {
			}.getType(), params[0].toString());
			break;
		case 274:
			object = GetRecponseObject(new TypeToken<List<JJCG_RKData>>() {
			}.getType(), params[0].toString());
			break;
		case 275:
			object = getResponseNoQuotes(params[0].toString());
			break;
		case 276:
			object = getResponseNoQuotes(params[0].toString());
			break;
		case 277:
			object = getResponseNoQuotes(params[0].toString());
			break;
		case 278:
			object = getResponseNoQuotes(params[0].toString());
			break;
		case 279:
			object = GetRecponseObject(
					new TypeToken<List<clientconsignmentplaceData>>() {
					}.getType(), params[0].toString());
			break;
		case 280:
			object = getResponseNoQuotes(params[0].toString());
			break;
		case 512:
			object = GetRecponseObject(new TypeToken<List<dzddData>>() {
			}.getType(), params[0].toString());
			break;
		case 513:
			object = GetRecponseObject(new TypeToken<List<dzddData>>() {
			}.getType(), params[0].toString());
			break;
		case 514:
			object = getResponseNoQuotes(params[0].toString());
			break;
		case 529:
			object = GetRecponseObject(new TypeToken<List<zzkdData>>() {
			}.getType(), params[0].toString());
			break;
		case 530:
			object = GetRecponseObject(new TypeToken<List<zzkdData>>() {
			}.getType(), params[0].toString());
			break;
		case 531:
			object = getResponseNoQuotes(params[0].toString());
			break;
		case 544:
			object = getResponseNoQuotes(params[0].toString());
			break;
		case 560:
			object = getResponse(params[0].toString());
			break;
		case 561:
			object = getResponse(params[0].toString());
			break;
		case 562:
			object = GetLogisticsData(params[0].toString());
			break;
		case 563:
			// Unlike the other generic cases, 563 parses a single fitPrintData object rather than
			// a list.
			object = GetRecponseObject(new TypeToken<fitPrintData>() {
			}.getType(), params[0].toString());
			break;
		case 564:
			object = getResponse(params[0].toString());
			break;
		case 565:
			object = getResponse(params[0].toString());
			break;
		case 566:
			object = getResponse(params[0].toString());
			break;
		case 567:
			object = getResponse(params[0].toString());
			break;
		case 568:
			object = getResponse(params[0].toString());
			break;
		case 569:
			object = getResponse(params[0].toString());
			break;
		/******************** 客户资料 ******************/
		case 576:
			object = GetRecponseObject(new TypeToken<List<FitCarseriesData>>() {
			}.getType(), params[0].toString());
			break;

		case 577:
			object = GetRecponseObject(new TypeToken<List<ProvinceData>>() {
			}.getType(), params[0].toString());
			break;

		case 578:
			object = GetRecponseObject(new TypeToken<List<ClientAreaData>>() {
			}.getType(), params[0].toString());
			break;

		case 579:
			object = GetRecponseObject(new TypeToken<List<DepData>>() {
			}.getType(), params[0].toString());
			break;

		case 580:
			object = GetRecponseObject(new TypeToken<List<ClientInfoData>>() {
			}.getType(), params[0].toString());
			break;

		case 581:
			object = getResponseNoQuotes(params[0].toString());
			break;

		case 582:
			object = GetRecponseObject(
					new TypeToken<List<ClientFloatPointData>>() {
					}.getType(), params[0].toString());
			break;

		case 583:
			object = getResponseNoQuotes(params[0].toString());
			break;

		case 584:
			object = getResponseNoQuotes(params[0].toString());
			break;

		case 585:
			object = getResponseNoQuotes(params[0].toString());
			break;

		case 592:
			object = GetRecponseObject(new TypeToken<List<ClientContactData>>() {
			}.getType(), params[0].toString());
			break;

		case 593:
			object = getResponseNoQuotes(params[0].toString());
			break;

		case 594:
			object = getResponseNoQuotes(params[0].toString());
			break;

		case 595:
			object = getResponseNoQuotes(params[0].toString());
			break;

		case 596:
			object = getResponseNoQuotes(params[0].toString());
			break;

		case 597:
			object = getResponseNoQuotes(params[0].toString());
			break;

		case 598:
			object = GetRecponseObject(new TypeToken<List<DataContent>>() {
			}.getType(), params[0].toString());
			break;
		case 599:
			object = GetRecponseObject(new TypeToken<List<DataContent>>() {
			}.getType(), params[0].toString());
			break;
		case 600:
			object = GetRecponseObject(new TypeToken<List<DataContent>>() {
			}.getType(), params[0].toString());
			break;
		case 601:
			object = GetRecponseObject(new TypeToken<List<DataContent>>() {
			}.getType(), params[0].toString());
			break;

		case 608:
			object = GetRecponseObject(new TypeToken<List<DataContent>>() {
			}.getType(), params[0].toString());
			break;
		case 609:
			object = GetRecponseObject(new TypeToken<List<DataContent>>() {
			}.getType(), params[0].toString());
			break;
		case 610:
			object = GetRecponseObject(new TypeToken<List<DataContent>>() {
			}.getType(), params[0].toString());
			break;
		case 611:
			object = GetRecponseObject(new TypeToken<List<DataContent>>() {
			}.getType(), params[0].toString());
			break;
		case 612:
			object = GetRecponseObject(new TypeToken<List<DataContent>>() {
			}.getType(), params[0].toString());
			break;
		default:
			break;
		}

		return object;
	}

	/**
	 * Sends the request and returns the body text. HttpHelper exceptions are caught and printed
	 * here, so this method never throws and signals failure only by returning null.
	 */
	private static String getResponse(String url) {
		String json = null;
		try {
			json = HttpHelper.sendHttpRequest(url);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return json;
	}

	/** The body without its double quotes, or null when the request failed. */
	private static String getResponseNoQuotes(String url) {
		String json = getResponse(url);
		return json == null ? null : json.replace("\"", "");
	}

	/**
	 * Generic form of the typed helpers below. myT must come from a TypeToken so that Gson keeps
	 * the generic element type. The result is null when there is no response or the JSON does not
	 * match myT.
	 */
	private static Object GetRecponseObject(Type myT, String url) {
		Object object = null;
		String json = getResponse(url);
		if (json != null) {
			try {
				Gson gson = new Gson();
				// Gson returns null for an empty body, so an empty reply also reaches the caller
				// as null.
				object = gson.fromJson(json, myT);
			} catch (Exception ex) {
				Log.e("dyaca异常信息提示：", ex.getMessage());
			}
		}

		return object;
	}

	/**
	 * Returns a fresh default TaskCountData when no response arrives. If parsing throws, the same
	 * default object is kept, so the caller gets an object in both failure cases. An empty body,
	 * though, makes Gson return null.
	 */
	private static TaskCountData GetTaskCount(String url) {
		TaskCountData task = new TaskCountData();
		String json = getResponse(url);
		if (json == null) {
			return task;
		}
		try {
			Gson gson = new Gson();
			task = gson.fromJson(json, new TypeToken<TaskCountData>() {
			}.getType());
		} catch (Exception ex) {
			Log.e("dyaca异常信息提示：", ex.getMessage());
		}

		return task;
	}

	private static String CheckLogin(String url) {
		String json = getResponse(url);
		return json;
	}

	/**
	 * The typed list helpers below all follow one pattern. They return an empty list when the
	 * request fails, keep that empty list if parsing throws, and hold whatever Gson returns
	 * otherwise. Gson returns null for an empty body.
	 */
	private static ArrayList<AuthorityAppData> GetAppMenuType(String url) {
		ArrayList<AuthorityAppData> pl = new ArrayList<AuthorityAppData>();
		String json = getResponse(url);
		if (json == null) {
			return pl;
		}
		try {
			Gson gson = new Gson();
			pl = gson.fromJson(json,
					new TypeToken<ArrayList<AuthorityAppData>>() {
					}.getType());
		} catch (Exception ex) {
			Log.e("dyaca异常信息提示：", ex.getMessage());
		}

		return pl;
	}

	private static ArrayList<ManagerSubmitData> GetManagerSubmit(String url) {
		ArrayList<ManagerSubmitData> pl = new ArrayList<ManagerSubmitData>();
		String json = getResponse(url);
		if (json == null) {
			return pl;
		}
		try {
			Gson gson = new Gson();
			pl = gson.fromJson(json,
					new TypeToken<ArrayList<ManagerSubmitData>>() {
					}.getType());
		} catch (Exception ex) {
			Log.e("dyaca异常信息提示：", ex.getMessage());
		}

		return pl;
	}

	private static ArrayList<CaiGouPayData> getAskpaycheckNormal(String url) {
		ArrayList<CaiGouPayData> pl = new ArrayList<CaiGouPayData>();
		String json = getResponse(url);
		if (json == null) {
			return pl;
		}
		try {
			Gson gson = new Gson();
			pl = gson.fromJson(json, new TypeToken<ArrayList<CaiGouPayData>>() {
			}.getType());
		} catch (Exception ex) {
			Log.e("dyaca异常信息提示：", ex.getMessage());
		}

		return pl;
	}

	private static ArrayList<DepData> GetDep(String url) {
		ArrayList<DepData> pl = new ArrayList<DepData>();
		String json = getResponse(url);
		if (json == null) {
			return pl;
		}
		try {
			Gson gson = new Gson();
			pl = gson.fromJson(json, new TypeToken<ArrayList<DepData>>() {
			}.getType());
		} catch (Exception ex) {
			Log.e("dyaca异常信息提示：", ex.getMessage());
		}

		return pl;
	}

	/**
	 * Always returns 1. The response body is discarded, so this result does not show whether the
	 * server accepted the submission.
	 */
	private static int Exec_SubmitAskPayCheck(String url) {
		int re = 1;
		getResponse(url);
		return re;
	}

	private static ArrayList<BXinfoData> Getcash_BXinfo(String url) {
		ArrayList<BXinfoData> pl = new ArrayList<BXinfoData>();
		String json = getResponse(url);
		if (json == null) {
			return pl;
		}
		try {
			Gson gson = new Gson();
			pl = gson.fromJson(json, new TypeToken<ArrayList<BXinfoData>>() {
			}.getType());
		} catch (Exception ex) {
			Log.e("dyaca异常信息提示：", ex.getMessage());
		}

		return pl;
	}

	private static ArrayList<BXreprotData> Getcash_BXreprot(String url) {
		ArrayList<BXreprotData> pl = new ArrayList<BXreprotData>();
		String json = getResponse(url);
		if (json == null) {
			return pl;
		}
		try {
			Gson gson = new Gson();
			pl = gson.fromJson(json, new TypeToken<ArrayList<BXreprotData>>() {
			}.getType());
		} catch (Exception ex) {
			Log.e("dyaca异常信息提示：", ex.getMessage());
		}

		return pl;
	}

	/**
	 * Returns the raw body, or null when the request failed. The initial "" is always overwritten.
	 */
	private static String upcash_BXReportDepSubmit(String url) {
		String re = "";
		String json = getResponse(url);
		re = json;
		return re;
	}

	private static String upcash_BXinfoSubmit(String url) {
		String re = "";
		String json = getResponse(url);
		re = json;
		return re;
	}

	private static ArrayList<SummaryData> GetSummaryData(String url) {
		ArrayList<SummaryData> pl = new ArrayList<SummaryData>();
		String json = getResponse(url);
		if (json == null) {
			return pl;
		}
		try {
			Gson gson = new Gson();
			pl = gson.fromJson(json, new TypeToken<ArrayList<SummaryData>>() {
			}.getType());
		} catch (Exception ex) {
			Log.e("dyaca异常信息提示：", ex.getMessage());
		}

		return pl;
	}

	private static ArrayList<SalerSummaryData> GetSalerSummaryData(String url) {
		ArrayList<SalerSummaryData> pl = new ArrayList<SalerSummaryData>();
		String json = getResponse(url);
		if (json == null) {
			return pl;
		}
		try {
			Gson gson = new Gson();
			pl = gson.fromJson(json,
					new TypeToken<ArrayList<SalerSummaryData>>() {
					}.getType());
		} catch (Exception ex) {
			Log.e("dyaca异常信息提示：", ex.getMessage());
		}

		return pl;
	}

	private static ArrayList<UncompleteData> GetUncompleteData(String url) {
		ArrayList<UncompleteData> pl = new ArrayList<UncompleteData>();
		String json = getResponse(url);
		if (json == null) {
			return pl;
		}
		try {
			Gson gson = new Gson();
			pl = gson.fromJson(json,
					new TypeToken<ArrayList<UncompleteData>>() {
					}.getType());
		} catch (Exception ex) {
			Log.e("dyaca异常信息提示：", ex.getMessage());
		}

		return pl;
	}

	private static ArrayList<BusinessSummaryData> GetBusinessSummary(String url) {
		ArrayList<BusinessSummaryData> pl = new ArrayList<BusinessSummaryData>();
		String json = getResponse(url);
		if (json == null) {
			return pl;
		}
		try {
			Gson gson = new Gson();
			pl = gson.fromJson(json,
					new TypeToken<ArrayList<BusinessSummaryData>>() {
					}.getType());
		} catch (Exception ex) {
			Log.e("dyaca异常信息提示：", ex.getMessage());
		}

		return pl;
	}

	private static ArrayList<FitStockWareData> GetFitStockWare(String url) {
		ArrayList<FitStockWareData> pl = new ArrayList<FitStockWareData>();
		String json = getResponse(url);
		if (json == null) {
			return pl;
		}
		try {
			Gson gson = new Gson();
			pl = gson.fromJson(json,
					new TypeToken<ArrayList<FitStockWareData>>() {
					}.getType());
		} catch (Exception ex) {
			Log.e("dyaca异常信息提示：", ex.getMessage());
		}

		return pl;
	}

	private static ArrayList<UrgentPurchaseData> GetUrgentPurchase(String url) {
		ArrayList<UrgentPurchaseData> pl = new ArrayList<UrgentPurchaseData>();
		String json = getResponse(url);
		if (json == null) {
			return pl;
		}
		try {
			Gson gson = new Gson();
			pl = gson.fromJson(json,
					new TypeToken<ArrayList<UrgentPurchaseData>>() {
					}.getType());
		} catch (Exception ex) {
			Log.e("dyaca异常信息提示：", ex.getMessage());
		}

		return pl;
	}

	private static ArrayList<UrgentPurchaseData> GetUrgentPurchaseAccname(
			String url) {
		ArrayList<UrgentPurchaseData> pl = new ArrayList<UrgentPurchaseData>();
		String json = getResponse(url);
		if (json == null) {
			return pl;
		}
		try {
			Gson gson = new Gson();
			pl = gson.fromJson(json,
					new TypeToken<ArrayList<UrgentPurchaseData>>() {
					}.getType());
		} catch (Exception ex) {
			Log.e("dyaca异常信息提示：", ex.getMessage());
		}

		return pl;
	}

	/**
	 * The "操作失败！" default is always overwritten, because getResponse catches its own exceptions.
	 * On failure the caller therefore receives null, not this text. The same holds for every
	 * helper below that starts from this default.
	 */
	private static String Execbuy_agentbuyindent(String url) {
		String re = "操作失败！";
		try {
			String json = getResponse(url);
			re = json;
		} catch (Exception ex) {

		}
		return re;
	}

	private static String DelBuy_agentbuyindent(String url) {
		String re = "操作失败！";
		try {
			String json = getResponse(url);
			re = json;
		} catch (Exception ex) {

		}
		return re;
	}

	private static ArrayList<PaymentExaminationData> GetPaymentExaminationData(
			String url) {
		ArrayList<PaymentExaminationData> pl = new ArrayList<PaymentExaminationData>();
		String json = getResponse(url);
		if (json == null) {
			return pl;
		}
		try {
			Gson gson = new Gson();
			pl = gson
					.fromJson(
							json,
							new TypeToken<ArrayList<PaymentExaminationData>>() {
							}.getType());
		} catch (Exception ex) {
			Log.e("dyaca异常信息提示：", ex.getMessage());
		}

		return pl;
	}

	private static String Update_Bxcheck(String url) {
		String re = "操作失败！";
		try {
			String json = getResponse(url);
			re = json;
		} catch (Exception ex) {

		}
		return re;
	}

	private static ArrayList<sendbatchData> GetSendbatchno(String url) {
		ArrayList<sendbatchData> pl = new ArrayList<sendbatchData>();
		String json = getResponse(url);
		if (json == null) {
			return pl;
		}
		try {
			Gson gson = new Gson();
			pl = gson.fromJson(json,
					new TypeToken<ArrayList<sendbatchData>>() {
					}.getType());
		} catch (Exception ex) {
			Log.e("dyaca异常信息提示：", ex.getMessage());
		}

		return pl;
	}

	private static String upsend_FinishSendBatchResult(String url) {
		String re = "操作失败！";
		try {
			String json = getResponse(url);
			re = json;
		} catch (Exception ex) {

		}
		return re;
	}

	private static ArrayList<sendbatchData> GetTransplan(String url) {
		ArrayList<sendbatchData> pl = new ArrayList<sendbatchData>();
		String json = getResponse(url);
		if (json == null) {
			return pl;
		}
		try {
			Gson gson = new Gson();
			pl = gson.fromJson(json,
					new TypeToken<ArrayList<sendbatchData>>() {
					}.getType());
		} catch (Exception ex) {
			Log.e("dyaca异常信息提示：", ex.getMessage());
		}

		return pl;
	}

	/**
	 * Prints the request URL to standard output before fetching. Both 32 and 562 route here.
	 */
	private static ArrayList<T_LogisticsData> GetLogisticsData(String url) {
		ArrayList<T_LogisticsData> pl = new ArrayList<T_LogisticsData>();
		System.out.println(url);
		String json = getResponse(url);
		if (json == null) {
			return pl;
		}
		try {
			Gson gson = new Gson();
			pl = gson.fromJson(json,
					new TypeToken<ArrayList<T_LogisticsData>>() {
					}.getType());
		} catch (Exception ex) {
			Log.e("dyaca异常信息提示：", ex.getMessage());
		}

		return pl;
	}

	private static ArrayList<sendPackageboxData> GetSend_packagebox(String url) {
		ArrayList<sendPackageboxData> pl = new ArrayList<sendPackageboxData>();
		String json = getResponse(url);
		if (json == null) {
			return pl;
		}
		try {
			Gson gson = new Gson();
			pl = gson.fromJson(json,
					new TypeToken<ArrayList<sendPackageboxData>>() {
					}.getType());
		} catch (Exception ex) {
			Log.e("dyaca异常信息提示：", ex.getMessage());
		}

		return pl;
	}

	private static String update_FinishWareSendResult(String url) {
		String re = "操作失败！";
		try {
			String json = getResponse(url);
			re = json;
		} catch (Exception ex) {

		}
		return re;
	}

	private static ArrayList<sellbillData> GetUpsale_PriceAnalysisBillno(
			String url) {
		ArrayList<sellbillData> pl = new ArrayList<sellbillData>();
		String json = getResponse(url);
		if (json == null) {
			return pl;
		}
		try {
			Gson gson = new Gson();
			pl = gson.fromJson(json,
					new TypeToken<ArrayList<sellbillData>>() {
					}.getType());
		} catch (Exception ex) {
			Log.e("dyaca异常信息提示：", ex.getMessage());
		}

		return pl;
	}

	private static ArrayList<sellbillDetailData> GetUpsale_PriceAnalysisDetail(
			String url) {
		ArrayList<sellbillDetailData> pl = new ArrayList<sellbillDetailData>();
		String json = getResponse(url);
		if (json == null) {
			return pl;
		}
		try {
			Gson gson = new Gson();
			pl = gson.fromJson(json,
					new TypeToken<ArrayList<sellbillDetailData>>() {
					}.getType());
		} catch (Exception ex) {
			Log.e("dyaca异常信息提示：", ex.getMessage());
		}

		return pl;
	}

	private static String upsale_PriceAnalysisStatus(String url) {
		String re = "操作失败！";
		try {
			String json = getResponse(url);
			re = json;
		} catch (Exception ex) {

		}
		return re;
	}

	private static ArrayList<cash_bankData> GetCash_bankInfo(String url) {
		ArrayList<cash_bankData> pl = new ArrayList<cash_bankData>();
		String json = getResponse(url);
		if (json == null) {
			return pl;
		}
		try {
			Gson gson = new Gson();
			pl = gson.fromJson(json,
					new TypeToken<ArrayList<cash_bankData>>() {
					}.getType());
		} catch (Exception ex) {
			Log.e("dyaca异常信息提示：", ex.getMessage());
		}

		return pl;
	}

	private static ArrayList<CashAskpaycheckData> GetCashAskpaycheckFanLi(
			String url) {
		ArrayList<CashAskpaycheckData> pl = new ArrayList<CashAskpaycheckData>();
		String json = getResponse(url);
		if (json == null) {
			return pl;
		}
		try {
			Gson gson = new Gson();
			pl = gson.fromJson(json,
					new TypeToken<ArrayList<CashAskpaycheckData>>() {
					}.getType());
		} catch (Exception ex) {
			Log.e("dyaca异常信息提示：", ex.getMessage());
		}

		return pl;
	}

	private static String upcash_SubmitBackhander(String url) {
		String re = "操作失败！";
		try {
			String json = getResponse(url);
			re = json;
		} catch (Exception ex) {

		}
		return re;
	}

	private static ArrayList<CashAskpaycheckData> GetCashAskpaycheckXinZi(
			String url) {
		ArrayList<CashAskpaycheckData> pl = new ArrayList<CashAskpaycheckData>();
		String json = getResponse(url);
		if (json == null) {
			return pl;
		}
		try {
			Gson gson = new Gson();
			pl = gson.fromJson(json,
					new TypeToken<ArrayList<CashAskpaycheckData>>() {
					}.getType());
		} catch (Exception ex) {
			Log.e("dyaca异常信息提示：", ex.getMessage());
		}

		return pl;
	}

	private static String upcash_Submitlaborask(String url) {
		String re = "操作失败！";
		try {
			String json = getResponse(url);
			re = json;
		} catch (Exception ex) {

		}
		return re;
	}

	private static ArrayList<sale_sellbillData> GetSale_sellbill(String url) {
		ArrayList<sale_sellbillData> pl = new ArrayList<sale_sellbillData>();
		String json = getResponse(url);
		if (json == null) {
			return pl;
		}
		try {
			Gson gson = new Gson();
			pl = gson.fromJson(json,
					new TypeToken<ArrayList<sale_sellbillData>>() {
					}.getType());
		} catch (Exception ex) {
			Log.e("dyaca异常信息提示：", ex.getMessage());
		}

		return pl;
	}

	/**
	 * Unlike the list helpers, this returns null rather than an empty object when no response
	 * arrives or parsing fails.
	 */
	private static sale_sellbillInfoData GetSale_sellbillInfoByBillno(String url) {
		sale_sellbillInfoData pl = null;

		String json = getResponse(url);
		if (json == null) {
			return pl;
		}
		try {
			Gson gson = new Gson();
			pl = gson.fromJson(json,
					new TypeToken<sale_sellbillInfoData>() {
					}.getType());
		} catch (Exception ex) {
			Log.e("dyaca异常信息提示：", ex.getMessage());
		}

		return pl;
	}

	private static ArrayList<sale_billdetailsellFitData> GetVsale_billdetailsell(
			String url) {
		ArrayList<sale_billdetailsellFitData> pl = new ArrayList<sale_billdetailsellFitData>();
		String json = getResponse(url);
		if (json == null) {
			return pl;
		}
		try {
			Gson gson = new Gson();
			pl = gson.fromJson(json,
					new TypeToken<ArrayList<sale_billdetailsellFitData>>() {
					}.getType());
		} catch (Exception ex) {
			Log.e("dyaca异常信息提示：", ex.getMessage());
		}

		return pl;
	}

	private static ArrayList<clientData> GetClient(String url) {
		ArrayList<clientData> pl = new ArrayList<clientData>();
		String json = getResponse(url);
		if (json == null) {
			return pl;
		}
		try {
			Gson gson = new Gson();
			pl = gson.fromJson(json, new TypeToken<ArrayList<clientData>>() {
			}.getType());
		} catch (Exception ex) {
			Log.e("dyaca异常信息提示：", ex.getMessage());
		}

		return pl;
	}

	private static ArrayList<clientTelData> GetClientTel(String url) {
		ArrayList<clientTelData> pl = new ArrayList<clientTelData>();
		String json = getResponse(url);
		if (json == null) {
			return pl;
		}
		try {
			Gson gson = new Gson();
			pl = gson.fromJson(json, new TypeToken<ArrayList<clientTelData>>() {
			}.getType());
		} catch (Exception ex) {
			Log.e("dyaca异常信息提示：", ex.getMessage());
		}

		return pl;
	}

	private static ArrayList<sendTransportData> GetSendTransport(String url) {
		ArrayList<sendTransportData> pl = new ArrayList<sendTransportData>();
		String json = getResponse(url);
		if (json == null) {
			return pl;
		}
		try {
			Gson gson = new Gson();
			pl = gson.fromJson(json,
					new TypeToken<ArrayList<sendTransportData>>() {
					}.getType());
		} catch (Exception ex) {
			Log.e("dyaca异常信息提示：", ex.getMessage());
		}

		return pl;
	}

	private static ArrayList<pub_datacontentData> GetDepWares(String url) {
		ArrayList<pub_datacontentData> pl = new ArrayList<pub_datacontentData>();
		String json = getResponse(url);
		if (json == null) {
			return pl;
		}
		try {
			Gson gson = new Gson();
			pl = gson.fromJson(json,
					new TypeToken<ArrayList<pub_datacontentData>>() {
					}.getType());
		} catch (Exception ex) {
			Log.e("dyaca异常信息提示：", ex.getMessage());
		}

		return pl;
	}

	private static ArrayList<pub_datacontentData> GetPub_datacontent(String url) {
		ArrayList<pub_datacontentData> pl = new ArrayList<pub_datacontentData>();
		String json = getResponse(url);
		if (json == null) {
			return pl;
		}
		try {
			Gson gson = new Gson();
			pl = gson.fromJson(json,
					new TypeToken<ArrayList<pub_datacontentData>>() {
					}.getType());
		} catch (Exception ex) {
			Log.e("dyaca异常信息提示：", ex.getMessage());
		}

		return pl;
	}

	private static ArrayList<sellFitData> GetSellFitByAccid(String url) {
		ArrayList<sellFitData> pl = new ArrayList<sellFitData>();
		String json = getResponse(url);
		if (json == null) {
			return pl;
		}
		try {
			Gson gson = new Gson();
			pl = gson.fromJson(json, new TypeToken<ArrayList<sellFitData>>() {
			}.getType());
		} catch (Exception ex) {
			Log.e("dyaca异常信息提示：", ex.getMessage());
		}

		return pl;
	}

	private static String upsale_InsertSellBill(String url) {
		String re = "操作失败！";
		try {
			String json = getResponse(url);
			re = json;
		} catch (Exception ex) {

		}
		return re;
	}

	/**
	 * Public, and the only list helper that returns null instead of an empty list on failure. That
	 * includes no response, a body containing the server's error text, and JSON that fails to
	 * parse. The reply is expected to be a JSON array of strings.
	 */
	public static List<String> GetFitImgUrl(String url) {

		String json = getResponse(url);
		List<String> pl = new ArrayList<String>();
		// The body is checked for the server's error page text before Gson sees it, so an error
		// page yields null instead of a parse exception.
		if (json == null || json.contains("处理请求时服务器遇到错误")) {
			return pl = null;
		}
		try {
			Gson gson = new Gson();
			pl = gson.fromJson(json, new TypeToken<List<String>>() {
			}.getType());
		} catch (Exception ex) {
			Log.e("dyaca异常信息提示：", ex.getMessage());
			pl = null;
		}

		return pl;
	}

	private static ArrayList<sale_quotepriceData> GetSale_quotepriceByDepID(
			String url) {
		ArrayList<sale_quotepriceData> pl = new ArrayList<sale_quotepriceData>();
		String json = getResponse(url);
		if (json == null) {
			return pl;
		}
		try {
			Gson gson = new Gson();
			pl = gson.fromJson(json,
					new TypeToken<ArrayList<sale_quotepriceData>>() {
					}.getType());
		} catch (Exception ex) {
			Log.e("dyaca异常信息提示：", ex.getMessage());
		}

		return pl;
	}

	private static ArrayList<sale_quotepricedetailData> GetSale_quotepricedetailByQuoteno(
			String url) {
		ArrayList<sale_quotepricedetailData> pl = new ArrayList<sale_quotepricedetailData>();
		String json = getResponse(url);
		if (json == null) {
			return pl;
		}
		try {
			Gson gson = new Gson();
			pl = gson.fromJson(json,
					new TypeToken<ArrayList<sale_quotepricedetailData>>() {
					}.getType());
		} catch (Exception ex) {
			Log.e("dyaca异常信息提示：", ex.getMessage());
		}

		return pl;
	}

	private static String up_QuotePriceToTempQuoteDetial(String url) {
		String re = "操作失败！";
		try {
			String json = getResponse(url);
			re = json;
		} catch (Exception ex) {

		}
		return re;
	}

	private static ArrayList<sale_billdetailquoteData> GetSale_billdetailquote(
			String url) {
		ArrayList<sale_billdetailquoteData> pl = new ArrayList<sale_billdetailquoteData>();
		String json = getResponse(url);
		if (json == null) {
			return pl;
		}
		try {
			Gson gson = new Gson();
			pl = gson.fromJson(json,
					new TypeToken<ArrayList<sale_billdetailquoteData>>() {
					}.getType());
		} catch (Exception ex) {
			Log.e("dyaca异常信息提示：", ex.getMessage());
		}

		return pl;
	}

	private static String upsale_InsertBillDetailFromQuote(String url) {
		String re = "操作失败！";
		try {
			String json = getResponse(url);
			re = json;
		} catch (Exception ex) {

		}
		return re;
	}

	private static ArrayList<cash_CashBillSearchData> upcash_CashBillSearch(
			String url) {
		ArrayList<cash_CashBillSearchData> pl = new ArrayList<cash_CashBillSearchData>();
		String json = getResponse(url);
		if (json == null) {
			return pl;
		}
		try {
			Gson gson = new Gson();
			pl = gson.fromJson(json,
					new TypeToken<ArrayList<cash_CashBillSearchData>>() {
					}.getType());
		} catch (Exception ex) {
			Log.e("dyaca异常信息提示：", ex.getMessage());
		}

		return pl;
	}

	/**
	 * No case in the dispatcher calls this. If wired in, it would behave like the other helpers
	 * that start from the "操作失败！" default.
	 */
	private static String upcash_cashBillGetpaysum(String url) {
		String re = "操作失败！";
		try {
			String json = getResponse(url);
			re = json;
		} catch (Exception ex) {

		}
		return re;
	}

	private static String upcash_CashBillAffirm_APP(String url) {
		String re = "操作失败！";
		try {
			String json = getResponse(url);
			re = json;
		} catch (Exception ex) {

		}
		return re;
	}

	private static ArrayList<bankData> GetBank(String url) {
		ArrayList<bankData> pl = new ArrayList<bankData>();
		String json = getResponse(url);
		if (json == null) {
			return pl;
		}
		try {
			Gson gson = new Gson();
			pl = gson.fromJson(json, new TypeToken<ArrayList<bankData>>() {
			}.getType());
		} catch (Exception ex) {
			Log.e("dyaca异常信息提示：", ex.getMessage());
		}

		return pl;
	}

	private static ArrayList<CheckPudInfoData> GetSendbatch(String url) {
		ArrayList<CheckPudInfoData> pl = new ArrayList<CheckPudInfoData>();
		String json = getResponse(url);
		if (json == null) {
			return pl;
		}
		try {
			Gson gson = new Gson();
			pl = gson.fromJson(json,
					new TypeToken<ArrayList<CheckPudInfoData>>() {
					}.getType());
		} catch (Exception ex) {
			Log.e("dyaca异常信息提示：", ex.getMessage());
		}

		return pl;
	}

	/**
	 * Parses the same CheckPudInfoData list shape as GetSendbatch, reached through id 103 instead
	 * of 102.
	 */
	private static ArrayList<CheckPudInfoData> GetSendBoxInfoForAndroidByPackboxno(
			String url) {
		ArrayList<CheckPudInfoData> pl = new ArrayList<CheckPudInfoData>();
		String json = getResponse(url);
		if (json == null) {
			return pl;
		}
		try {
			Gson gson = new Gson();
			pl = gson.fromJson(json,
					new TypeToken<ArrayList<CheckPudInfoData>>() {
					}.getType());
		} catch (Exception ex) {
			Log.e("dyaca异常信息提示：", ex.getMessage());
		}

		return pl;
	}

	private static ArrayList<sendbatch_apfhData> GetSend_sendbatch(String url) {
		ArrayList<sendbatch_apfhData> pl = new ArrayList<sendbatch_apfhData>();
		String json = getResponse(url);
		if (json == null) {
			return pl;
		}
		try {
			Gson gson = new Gson();
			pl = gson.fromJson(json,
					new TypeToken<ArrayList<sendbatch_apfhData>>() {
					}.getType());
		} catch (Exception ex) {
			Log.e("dyaca异常信息提示：", ex.getMessage());
		}

		return pl;
	}

	/**
	 * GetVehicleNum, GetHuoZan and GetSend_sendbatch all parse the same sendbatch_apfhData list
	 * shape and differ only in the URL the caller supplies.
	 */
	private static ArrayList<sendbatch_apfhData> GetVehicleNum(String url) {
		ArrayList<sendbatch_apfhData> pl = new ArrayList<sendbatch_apfhData>();
		String json = getResponse(url);
		if (json == null) {
			return pl;
		}
		try {
			Gson gson = new Gson();
			pl = gson.fromJson(json,
					new TypeToken<ArrayList<sendbatch_apfhData>>() {
					}.getType());
		} catch (Exception ex) {
			Log.e("dyaca异常信息提示：", ex.getMessage());
		}

		return pl;
	}

	private static ArrayList<sendbatch_apfhData> GetHuoZan(String url) {
		ArrayList<sendbatch_apfhData> pl = new ArrayList<sendbatch_apfhData>();
		String json = getResponse(url);
		if (json == null) {

			return pl;
		}
		try {
			Gson gson = new Gson();
			pl = gson.fromJson(json,
					new TypeToken<ArrayList<sendbatch_apfhData>>() {
					}.getType());
		} catch (Exception ex) {
			Log.e("dyaca异常信息提示：", ex.getMessage());
		}

		return pl;
	}

	private static ArrayList<sendboxinfoData> GetFaHuo(String url) {
		ArrayList<sendboxinfoData> pl = new ArrayList<sendboxinfoData>();
		String json = getResponse(url);
		if (json == null) {
			return pl;
		}
		try {
			Gson gson = new Gson();
			pl = gson.fromJson(json,
					new TypeToken<ArrayList<sendboxinfoData>>() {
					}.getType());
		} catch (Exception ex) {
			Log.e("dyaca异常信息提示：", ex.getMessage());
		}

		return pl;
	}

	/**
	 * Despite the "up" prefix, this parses the reply as a uniteSendboxData list rather than
	 * returning the raw text.
	 */
	private static ArrayList<uniteSendboxData> upsend_packageProcessing(
			String url) {
		ArrayList<uniteSendboxData> pl = new ArrayList<uniteSendboxData>();
		String json = getResponse(url);
		if (json == null) {
			return pl;
		}
		try {
			Gson gson = new Gson();
			pl = gson.fromJson(json,
					new TypeToken<ArrayList<uniteSendboxData>>() {
					}.getType());
		} catch (Exception ex) {
			Log.e("dyaca异常信息提示：", ex.getMessage());
		}

		return pl;
	}

	private static ArrayList<JiJianCGData> Getvbuy_agentapplydetail(String url) {
		ArrayList<JiJianCGData> pl = new ArrayList<JiJianCGData>();
		String json = getResponse(url);
		if (json == null) {
			return pl;
		}
		try {
			Gson gson = new Gson();
			pl = gson.fromJson(json,
					new TypeToken<ArrayList<JiJianCGData>>() {
					}.getType());
		} catch (Exception ex) {
			Log.e("dyaca异常信息提示：", ex.getMessage());
		}

		return pl;
	}

	private static ArrayList<JJCG_JYData> GetJJCG_JY(String url) {
		ArrayList<JJCG_JYData> pl = new ArrayList<JJCG_JYData>();
		String json = getResponse(url);
		if (json == null) {
			return pl;
		}
		try {
			Gson gson = new Gson();
			pl = gson.fromJson(json,
					new TypeToken<ArrayList<JJCG_JYData>>() {
					}.getType());
		} catch (Exception ex) {
			Log.e("dyaca异常信息提示：", ex.getMessage());
		}

		return pl;
	}

	private static ArrayList<JJCG_KCData> GetJJCG_KC(String url) {
		ArrayList<JJCG_KCData> pl = new ArrayList<JJCG_KCData>();
		String json = getResponse(url);
		if (json == null) {
			return pl;
		}
		try {
			Gson gson = new Gson();
			pl = gson.fromJson(json,
					new TypeToken<ArrayList<JJCG_KCData>>() {
					}.getType());
		} catch (Exception ex) {
			Log.e("dyaca异常信息提示：", ex.getMessage());
		}

		return pl;
	}

	private static ArrayList<GZCXSPData> Get_upaccnt_guarantySearch(String url) {
		ArrayList<GZCXSPData> pl = new ArrayList<GZCXSPData>();
		String json = getResponse(url);
		if (json == null) {
			return pl;
		}
		try {
			Gson gson = new Gson();
			pl = gson.fromJson(json, new TypeToken<ArrayList<GZCXSPData>>() {
			}.getType());
		} catch (Exception ex) {
			Log.e("dyaca异常信息提示：", ex.getMessage());
		}

		return pl;
	}

	/**
	 * The single task parameter packs two values split by a pipe, for example "a|b" gives
	 * data[0]="a" and data[1]="b". Both are passed to the upload call along with the logged-in
	 * user's name and app key.
	 */
	private static String upLoadImage(String url) {
		// split takes a regular expression, and a bare "|" would split between every character, so
		// the pipe is escaped. Input with no pipe gives a one-element array. data[1] then throws,
		// and the catch returns that exception's message.
		String[] data = url.split("\\|");
		String aa = "";
		try {
			String bbb = GpsImagePackage.toUploadFile(UserinfoData.getWcfUrl()
					+ "/Service1.svc/GpsImgUpFile",
					UserinfoData.getUsername(), data[0], data[1],
					UserinfoData.appkey);
			// The reply must be a JSON object holding a "GpsImgUpFileResult" key. If it isn't, the
			// catch returns the exception message instead.
			JSONObject resultObj = new JSONObject(bbb);
			aa = resultObj.getString("GpsImgUpFileResult");
			return aa;
		} catch (Exception e) {
			// Failures come back as a String just like success, so callers cannot tell an error
			// text from a real result by type alone.
			aa = e.getMessage();
			return aa;
		}
	}

	/**
	 * Reads the whole entity body into one string. A null response gives "".
	 */
	private static String showResponseResult(HttpResponse response) {
		if (null == response) {
			return "";
		}
		String result = "";
		HttpEntity httpEntity = response.getEntity();
		try {
			InputStream inputStream = httpEntity.getContent();
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					inputStream));
			String line = "";
			// readLine strips line terminators, so the lines are joined with no separator. For
			// example, the lines "ab" and "cd" become "abcd".
			while ((line = reader.readLine()) != null) {
				result += line;
			}
		} catch (Exception e) {
			// A read error throws away any partial text and returns "", which also covers a
			// response with no entity.
			result = "";
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Builds a clz instance from a JSONObject by matching each declared field name to a JSON key.
	 * clz needs a public no-argument constructor, and every declared field must have a type with a
	 * constructor taking that same type. A String field works that way; a primitive int field does
	 * not. JSONObject.getString throws when a key is missing, and that exception ends the loop.
	 * Fields after the first missing key keep their default values, while fields already set stay
	 * set.
	 */
	public static <T> T setMod(JSONObject json, Class<T> clz)
			throws InstantiationException, IllegalAccessException {
		T t = clz.newInstance();
		try {
			Field[] field = t.getClass().getDeclaredFields();
			for (int j = 0; j < field.length; j++) {
				String name = field[j].getName(); // 获取属性的名字
				// The JSON key must equal the Java field name exactly, case included. getString
				// also turns numbers and booleans into their text form, so a value of 5 arrives
				// here as "5".
				String tmp = json.getString(name);
				// An empty string leaves the field at whatever value the constructor gave it, so
				// "" and a missing value look the same to the caller.
				if (!tmp.equals("")) {
					// Field.set is called without setAccessible. Any field the caller cannot
					// access throws IllegalAccessException, which the catch below swallows, and
					// the loop stops at that field.
					field[j].set(t, field[j].getType().getConstructor(
							field[j].getType()).newInstance(tmp));
				}
			}
		} catch (Exception e) {
			Log.e("dyaca", e.getMessage());
		}
		return t;
	}
}
