/*
 * Turns an integer task id plus a request string into a blocking HTTP call, and returns either the
 * reply text or an object built from it by Gson. Control runs from requestObject into the
 * downloadResponse switch, then into a helper for that task. Every switch target except
 * upLoadImage reaches the network through getResponse, and some then strip quotes or decode JSON.
 * No state is kept between calls, and each decode builds its own Gson. Failure shows up
 * differently per route: typed list helpers return an empty list, GetRecponseObject and
 * GetFitImgUrl return null, and routes that pass text through return null.
 */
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

/**
 * Implementing TaskConstants lets the switch name the Tag constants without qualifying them. Every
 * case label must be a compile-time constant and no two may share a value. A new tag that repeats
 * an existing number, including the bare 99, 100 and 101 below, will not compile.
 */
public class DownUtil implements TaskConstants {

	/**
	 * Public entry point. It returns only after the request completes, because each helper waits
	 * for getResponse. The caller must cast the Object to the type its task produces, for example
	 * ArrayList<DepData> for TagGetDep or String for TagCheckLogin.
	 */
	public static Object requestObject(int taskId, Object... params) {
		return downloadResponse(taskId, params);
	}

	/**
	 * Every case reads params[0] and turns it into the URL with toString, so the array must hold
	 * at least one non-null element. An empty array throws ArrayIndexOutOfBoundsException and a
	 * null first element throws NullPointerException. Only the default branch, reached by an
	 * unknown id, skips params and returns null. Several ids share one helper, so the id decides
	 * the result type while the URL alone decides which server operation runs.
	 */
	private static Object downloadResponse(int taskId, Object[] params) {
		Object object = null;
		switch (taskId) {
		case TagGetTaskCount:
			object = GetTaskCount(params[0].toString());
			break;
		case TagGetAskpaycheckNormal:
			object = getAskpaycheckNormal(params[0].toString());
			break;
		case TagExec_SubmitAskPayCheck:
			object = Exec_SubmitAskPayCheck(params[0].toString());
			break;
		case TagGetcash_BXinfo:
			object = Getcash_BXinfo(params[0].toString());
			break;
		case TagGetcash_BXreprot:
			object = Getcash_BXreprot(params[0].toString());
			break;
		case Tagupcash_BXReportDepSubmit:
			object = upcash_BXReportDepSubmit(params[0].toString());
			break;
		case Tagupcash_BXinfoSubmit:
			object = upcash_BXinfoSubmit(params[0].toString());
			break;
		case TagGetSummaryData:
			object = GetSummaryData(params[0].toString());
			break;
		case TagGetSalerSummaryData:
			object = GetSalerSummaryData(params[0].toString());
			break;
		case TagGetUncompleteData:
			object = GetUncompleteData(params[0].toString());
			break;
		case TagGetBusinessSummary:
			object = GetBusinessSummary(params[0].toString());
			break;
		case TagGetFitStockWare:
			object = GetFitStockWare(params[0].toString());
			break;
		case TagGetUrgentPurchase:
			object = GetUrgentPurchase(params[0].toString());
			break;
		case TagExecbuy_agentbuyindent:
			object = Execbuy_agentbuyindent(params[0].toString());
			break;
		case TagGetPaymentExaminationData:
			object = GetPaymentExaminationData(params[0].toString());
			break;
		case TagUpdate_Bxcheck:
			object = Update_Bxcheck(params[0].toString());
			break;

		case TagCheckLogin:
			// The login reply is handed back as raw text, quotes and all. Reading it is left to
			// the caller.
			object = CheckLogin(params[0].toString());
			break;
		case TagGetAppMenuType:
			object = GetAppMenuType(params[0].toString());
			break;

		case TagGetManagerSubmit:
			object = GetManagerSubmit(params[0].toString());
			break;
		case TagGetLogisticsData:
			object = GetLogisticsData(params[0].toString());
			break;
		case Tagupdate_FinishWareSendResult:
			object = update_FinishWareSendResult(params[0].toString());
			break;
		case TagDelBuy_agentbuyindent:
			object = DelBuy_agentbuyindent(params[0].toString());
			break;
		case TagGetUrgentPurchaseAccname:
			object = GetUrgentPurchaseAccname(params[0].toString());
			break;
		case TagGetUpsale_PriceAnalysisBillno:
			object = GetUpsale_PriceAnalysisBillno(params[0].toString());
			break;
		case TagGetUpsale_PriceAnalysisDetail:
			object = GetUpsale_PriceAnalysisDetail(params[0].toString());
			break;
		case Tagupsale_PriceAnalysisStatus:
			object = upsale_PriceAnalysisStatus(params[0].toString());
			break;
		case TagGetDep:
			object = GetDep(params[0].toString());
			break;
		case TagGetCash_bankInfo:
			object = GetCash_bankInfo(params[0].toString());
			break;
		case TagGetCashAskpaycheckFanLi:
			object = GetCashAskpaycheckFanLi(params[0].toString());
			break;
		case Tagupcash_SubmitBackhander:
			object = upcash_SubmitBackhander(params[0].toString());
			break;
		case TagGetCashAskpaycheckXinZi:
			object = GetCashAskpaycheckXinZi(params[0].toString());
			break;
		case Tagupcash_Submitlaborask:
			object = upcash_Submitlaborask(params[0].toString());
			break;
		case TagGetSendbatchno:
			object = GetSendbatchno(params[0].toString());
			break;
		case Tagupsend_FinishSendBatchResult:
			object = upsend_FinishSendBatchResult(params[0].toString());
			break;
		case TagGetTransplan:
			object = GetTransplan(params[0].toString());
			break;
		case TagGetSale_sellbill:
			object = GetSale_sellbill(params[0].toString());
			break;
		case TagGetSale_sellbillInfoByBillno:
			object = GetSale_sellbillInfoByBillno(params[0].toString());
			break;
		case TagGetDepWares:
			object = GetDepWares(params[0].toString());
			break;
		case TagGetPub_datacontentForInvoicetype:
			// TagGetPub_datacontentForInvoicetype, ForBillway, ForDelivermodality and
			// ForAgreementType all go to GetPub_datacontent and decode into
			// ArrayList<pub_datacontentData>. The URL sent with each tag is what selects which
			// list comes back.
			object = GetPub_datacontent(params[0].toString());
			break;

		case TagGetPub_datacontentForBillway:
			object = GetPub_datacontent(params[0].toString());
			break;
		case TagGetPub_datacontentForDelivermodality:
			object = GetPub_datacontent(params[0].toString());
			break;
		case TagGetVsale_billdetailsell:
			object = GetVsale_billdetailsell(params[0].toString());
			break;
		case TagGetSellFitByAccid:
			object = GetSellFitByAccid(params[0].toString());
			break;
		case TagGetClient:
			object = GetClient(params[0].toString());
			break;

		case TagGetSendTransport:
			object = GetSendTransport(params[0].toString());
			break;

		case Tagupsale_InsertSellBill:
			object = upsale_InsertSellBill(params[0].toString());
			break;
		case Tagupsale_UpdateSellBillForAPP:
			// This tag and many below call getResponse directly and return the body unchanged. If
			// the server sends a JSON string, the caller receives it with its surrounding double
			// quotes still in place and must compare or strip them itself.
			object = getResponse(params[0].toString());
			break;
		case Tagupsale_InsertBillDetail:
			object = getResponse(params[0].toString());
			break;
		case TagdelSellBill:
			object = getResponse(params[0].toString());
			break;
		case Tagupsale_ModifySellAmountPrice:
			object = getResponse(params[0].toString());
			break;
		case Tagupsale_DeleteBillDetail:
			object = getResponse(params[0].toString());
			break;
		case Tagupsale_SellAffirmBill:
			object = getResponse(params[0].toString());
			break;
		case TagGetFitImgUrl:// 图片列表
			object = GetFitImgUrl(params[0].toString());
			break;
		case TagGetSale_quotepriceByDepID:
			object = GetSale_quotepriceByDepID(params[0].toString());
			break;
		case TagGetSale_quotepricedetailByQuoteno:
			object = GetSale_quotepricedetailByQuoteno(params[0].toString());
			break;
		case Tagup_QuotePriceToTempQuoteDetial:
			object = up_QuotePriceToTempQuoteDetial(params[0].toString());
			break;
		case TagGetSale_billdetailquote:
			object = GetSale_billdetailquote(params[0].toString());
			break;
		case Tagupsale_InsertBillDetailFromQuote:
			object = upsale_InsertBillDetailFromQuote(params[0].toString());
			break;
		case Tagupcash_CashBillSearch:
			object = upcash_CashBillSearch(params[0].toString());
			break;
		case Tagupcash_cashBillGetpaysum:
			object = upsale_InsertBillDetailFromQuote(params[0].toString());
			break;
		case Tagupcash_CashBillAffirm_APP:
			object = upcash_CashBillAffirm_APP(params[0].toString());
			break;
		case TagGetBank:
			object = GetBank(params[0].toString());
			break;

		// The literal ids 99, 100 and 101 take the same raw-text path as the tags around them.
		// Their values are written here, not named in TaskConstants.
		case 99:
			object = getResponse(params[0].toString());
			break;
		case 100:
			object = getResponse(params[0].toString());
			break;
		case 101:
			object = getResponse(params[0].toString());
			break;
		case TagGetSendbatch:
			object = GetSendbatch(params[0].toString());
			break;
		case TagGetSendBoxInfoForAndroidByPackboxno:
			object = GetSendBoxInfoForAndroidByPackboxno(params[0].toString());
			break;
		case TagUpdateBoxCountByNo:
			object = getResponse(params[0].toString());
			break;
		case Tagupdatesend_AddtoSendbatch:
			object = getResponse(params[0].toString());
			break;
		case TagGetSend_sendbatch:
			object = GetSend_sendbatch(params[0].toString());
			break;
		case TagGetVehicleNum:
			object = GetVehicleNum(params[0].toString());
			break;
		case Tagupsend_InsertVehicleArrangeAndBill:
			object = getResponse(params[0].toString());
			break;
		case TagGetHuoZan:
			object = GetHuoZan(params[0].toString());
			break;
		case TagGetFaHuo:
			object = GetFaHuo(params[0].toString());
			break;
		case Tagupsend_AddtoSendbatch:
			object = getResponse(params[0].toString());
			break;
		case Tagupsend_CancelSendboxFromSendBatch:
			object = getResponse(params[0].toString());
			break;
		case Tagupsend_ConfirmSendbatch:
			object = getResponse(params[0].toString());
			break;
		case Tagupsend_DeleteSendBatch:
			object = getResponse(params[0].toString());
			break;
		case TagGetSend_packagebox:
			object = GetSend_packagebox(params[0].toString());
			break;
		case Tagupsend_packageProcessing:
			object = upsend_packageProcessing(params[0].toString());
			break;
		case Tagupsend_UniteSendbox:
			object = getResponse(params[0].toString());
			break;
		case Tagupsend_SplitSendbox:
			object = getResponse(params[0].toString());
			break;
		case Tagupsend_ModifySendBoxPackages:
			object = getResponse(params[0].toString());
			break;
		case TagupSendbox:
			object = getResponse(params[0].toString());
			break;
		case TagGetERPBanBen:
			// getResponseNoQuotes removes every double quote from the body, so a JSON string reply such
			// as "\"OK\"" reaches the caller as OK. Quotes inside the text are removed too.
			object = getResponseNoQuotes(params[0].toString());
			break;
		case Tagupdate_FinishWareSendResult_JYB:
			object = getResponse(params[0].toString());
			break;
		case TagUpLoadImage:
			// TagUpLoadImage is the one case whose params[0] is not a URL. upLoadImage splits it
			// on a pipe and sends it through GpsImagePackage instead of HttpHelper.
			object = upLoadImage(params[0].toString());
			break;
		case TagIsResultfileid:
			object = getResponse(params[0].toString());
			break;
		case TagGetClientLastPrice:
			// TagGetClientLastPrice and the SysConfig tags below strip quotes. A reply that is a
			// JSON string such as "12.5" therefore arrives as 12.5, ready for the caller to parse
			// as a number.
			object = getResponseNoQuotes(params[0].toString());
			break;
		case TagGetvbuy_agentapplydetail:
			object = Getvbuy_agentapplydetail(params[0].toString());
			break;
		case TagaddCaiGou:
			object = getResponse(params[0].toString());
			break;
		case TagGetSysConfigDecimal_invoicepoint:
			object = getResponseNoQuotes(params[0].toString());
			break;
		case TagGetSysConfigDecimal_BuyUSellPriceAlter:
			object = getResponseNoQuotes(params[0].toString());
			break;
		case TagGetJJCG_JY:
			object = GetJJCG_JY(params[0].toString());
			break;
		case TagGetJJCG_KC:
			object = GetJJCG_KC(params[0].toString());
			break;
		case TagGetClientTel:
			object = GetClientTel(params[0].toString());
			break;
		case TagGetPub_datacontentForAgreementType:
			object = GetPub_datacontent(params[0].toString());
			break;
		case TagGetAPPReceiptRegistType:
			object = getResponseNoQuotes(params[0].toString());
			break;
		case TagGet_upaccnt_guarantySearch:
			object = Get_upaccnt_guarantySearch(params[0].toString());
			break;
		case Tagupcash_AffirmGuaranty:
			object = getResponse(params[0].toString());
			break;
		case TagGet_upcash_otheraskExaminer:
			// The target type comes from an anonymous TypeToken subclass, which keeps the generic
			// argument List<JieKuanSPData> available at run time. With a raw List.class, Gson
			// would fill the list with generic maps instead of data objects.
			object = GetRecponseObject(new TypeToken<List<JieKuanSPData>>() {
			}.getType(), params[0].toString());
			break;
		case Tagupcash_otheraskmoneyAudit:
			object = getResponse(params[0].toString());
			break;
		case TagGetSysConfig:
			object = getResponseNoQuotes(params[0].toString());
			break;
		case Tagupcash_getWxPayurl_web:
			object = getResponseNoQuotes(params[0].toString());
			break;
		case Tagupcash_getWxPayurl_web_qk:
			object = getResponseNoQuotes(params[0].toString());
			break;
		case TagGetJJCG_RK_QY_Accid:
			// TagGetJJCG_RK_QY_Accid, QY_MX, JY_Accid and JY_MX all decode into List<JJCG_RKData>,
			// so the same class receives both kinds of reply. Fields a reply lacks keep their Java
			// defaults after Gson fills the object.
			object = GetRecponseObject(new TypeToken<List<JJCG_RKData>>() {
			}.getType(), params[0].toString());
			break;
		case TagGetJJCG_RK_QY_MX:
			object = GetRecponseObject(new TypeToken<List<JJCG_RKData>>() {
			}.getType(), params[0].toString());
			break;
		case TagupJJCG_RK_QY_XGSL:
			object = getResponseNoQuotes(params[0].toString());
			break;
		case TagupJJCG_RK_QY_CX:
			object = getResponseNoQuotes(params[0].toString());
			break;
		case TagupJJCG_RK_QY_DJCGD:
			object = getResponseNoQuotes(params[0].toString());
			break;
		case TagGetJJCG_RK_JY_Accid:
			object = GetRecponseObject(new TypeToken<List<JJCG_RKData>>() {
			}.getType(), params[0].toString());
			break;
		case TagGetJJCG_RK_JY_MX:
			object = GetRecponseObject(new TypeToken<List<JJCG_RKData>>() {
			}.getType(), params[0].toString());
			break;
		case TagupJJCG_RK_JY_XGSL:
			object = getResponseNoQuotes(params[0].toString());
			break;
		case TagupJJCG_RK_JY_CX:
			object = getResponseNoQuotes(params[0].toString());
			break;
		case TagGetAgentBuyProcess:
			object = getResponseNoQuotes(params[0].toString());
			break;
		case TagupJJCG_RK_JY_DJCGD:
			object = getResponseNoQuotes(params[0].toString());
			break;
		case TagGetClientconsignmentplace:
			object = GetRecponseObject(
					new TypeToken<List<clientconsignmentplaceData>>() {
					}.getType(), params[0].toString());
			break;
		case TagupSellbillDaefat:
			object = getResponseNoQuotes(params[0].toString());
			break;
		case TagGetDianZiDDList:
			object = GetRecponseObject(new TypeToken<List<dzddData>>() {
			}.getType(), params[0].toString());
			break;
		case TagGetDianZiDDXXList:
			object = GetRecponseObject(new TypeToken<List<dzddData>>() {
			}.getType(), params[0].toString());
			break;
		case TagupDzddZhuanDan:
			object = getResponseNoQuotes(params[0].toString());
			break;
		case TagGetZZKDList:
			object = GetRecponseObject(new TypeToken<List<zzkdData>>() {
			}.getType(), params[0].toString());
			break;
		case TagGetZZKDXXList:
			object = GetRecponseObject(new TypeToken<List<zzkdData>>() {
			}.getType(), params[0].toString());
			break;
		case TagupZZKDJieShou:
			object = getResponseNoQuotes(params[0].toString());
			break;
		case Tagsysts:
			object = getResponseNoQuotes(params[0].toString());
			break;
		case TagGetConsignmentnumber:
			// TagGetConsignmentnumber and TagCancelConsignmentnumber keep the quotes, unlike the
			// neighbouring Tagsysts and ZZKD write tags that strip them. Callers of these two must
			// handle a quoted string.
			object = getResponse(params[0].toString());
			break;
		case TagCancelConsignmentnumber:
			object = getResponse(params[0].toString());
			break;
		case TagGetLogisticsData_Excel:
			// TagGetLogisticsData_Excel reuses GetLogisticsData, so it yields the same
			// ArrayList<T_LogisticsData> type. Only the URL differs.
			object = GetLogisticsData(params[0].toString());
			break;
		case TagGetFitPrintData:
			// This case decodes a single fitPrintData object, not a list, so the reply must be a
			// JSON object. A JSON array would make Gson throw, and the caller would get null.
			object = GetRecponseObject(new TypeToken<fitPrintData>() {
			}.getType(), params[0].toString());
			break;
		case TagGetSend_packageboxIsNoSend:
			object = getResponse(params[0].toString());
			break;
		case TagGetSend_packageboxdetailbyPackboxno:
			object = getResponse(params[0].toString());
			break;
		case TagGetPubSelldepConfigAllowPartialDelivery:
			object = getResponse(params[0].toString());
			break;
		case TagClearScancountByPackboxno:
			object = getResponse(params[0].toString());
			break;
		case TagGetPubSelldepConfigDirectSend:
			object = getResponse(params[0].toString());
			break;
		case TagUpSend_SendBoxForAdvanceShipment:
			object = getResponse(params[0].toString());
			break;
		/******************** 客户资料 ******************/
		case TagGetFitCarseries:
			// In this block, reads go through GetRecponseObject and writes through
			// getResponseNoQuotes. A failed read here gives null, where the typed helpers further
			// down give an empty list, so callers of these tags must check for null.
			object = GetRecponseObject(new TypeToken<List<FitCarseriesData>>() {
			}.getType(), params[0].toString());
			break;

		case TagGetProvinceData:
			object = GetRecponseObject(new TypeToken<List<ProvinceData>>() {
			}.getType(), params[0].toString());
			break;

		case TagGetClientAreaData:
			object = GetRecponseObject(new TypeToken<List<ClientAreaData>>() {
			}.getType(), params[0].toString());
			break;

		case TagGetSellDepInfo:
			// TagGetSellDepInfo decodes the same DepData class that GetDep uses for TagGetDep. The
			// difference is that this route returns null on failure, while GetDep returns an empty
			// list.
			object = GetRecponseObject(new TypeToken<List<DepData>>() {
			}.getType(), params[0].toString());
			break;

		case TagGetClientInfoData:
			object = GetRecponseObject(new TypeToken<List<ClientInfoData>>() {
			}.getType(), params[0].toString());
			break;

		case TagUpClient_Edit_Quick:
			object = getResponseNoQuotes(params[0].toString());
			break;

		case TagGetClientFloatPointData:
			object = GetRecponseObject(
					new TypeToken<List<ClientFloatPointData>>() {
					}.getType(), params[0].toString());
			break;

		case TagUpClient_FloatPoint_Insert:
			object = getResponseNoQuotes(params[0].toString());
			break;

		case TagUpClient_FloatPoint_Update:
			object = getResponseNoQuotes(params[0].toString());
			break;

		case TagUpClient_FloatPoint_Delete:
			object = getResponseNoQuotes(params[0].toString());
			break;

		case TagGetClientContactData:
			object = GetRecponseObject(new TypeToken<List<ClientContactData>>() {
			}.getType(), params[0].toString());
			break;

		case TagAddclientContact:
			object = getResponseNoQuotes(params[0].toString());
			break;

		case TagUpdateClientContact:
			object = getResponseNoQuotes(params[0].toString());
			break;

		case TagDelClientContact:
			object = getResponseNoQuotes(params[0].toString());
			break;

		case TagUpClient_KHDLogonPermit:
			object = getResponseNoQuotes(params[0].toString());
			break;

		case TagUpClient_Insert_Quick:
			object = getResponseNoQuotes(params[0].toString());
			break;

		case TagGetPub_datacontent_clientclime:
			// The nine pub_datacontent tags from here down share List<DataContent>, and the URL
			// picks the category. This is a different element class from the pub_datacontentData
			// used by the earlier For* tags, so results of the two groups cannot be mixed.
			object = GetRecponseObject(new TypeToken<List<DataContent>>() {
			}.getType(), params[0].toString());
			break;
		case TagGetPub_datacontent_billway:
			object = GetRecponseObject(new TypeToken<List<DataContent>>() {
			}.getType(), params[0].toString());
			break;
		case TagGetPub_datacontent_invoicetype:
			object = GetRecponseObject(new TypeToken<List<DataContent>>() {
			}.getType(), params[0].toString());
			break;
		case TagGetPub_datacontent_guesttype:
			object = GetRecponseObject(new TypeToken<List<DataContent>>() {
			}.getType(), params[0].toString());
			break;

		case TagGetPub_datacontent_delivermodality:
			object = GetRecponseObject(new TypeToken<List<DataContent>>() {
			}.getType(), params[0].toString());
			break;
		case TagGetPub_datacontent_boundstype:
			object = GetRecponseObject(new TypeToken<List<DataContent>>() {
			}.getType(), params[0].toString());
			break;
		case TagGetPub_datacontent_ContactType:
			object = GetRecponseObject(new TypeToken<List<DataContent>>() {
			}.getType(), params[0].toString());
			break;
		case TagGetPub_datacontent_telType:
			object = GetRecponseObject(new TypeToken<List<DataContent>>() {
			}.getType(), params[0].toString());
			break;
		case TagGetPub_datacontent_SendInfoType:
			object = GetRecponseObject(new TypeToken<List<DataContent>>() {
			}.getType(), params[0].toString());
			break;
		default:
			break;
		}

		return object;
	}

	/**
	 * Single gateway to HttpHelper for every switch target except upLoadImage. Any Exception from
	 * the request is printed and swallowed, and the caller sees null. Whatever text HttpHelper
	 * returns is passed on as is, with no status attached.
	 */
	private static String getResponse(String url) {
		String json = null;
		try {
			// The whole request, path and query, travels in this one URL string, because each task
			// supplies nothing but params[0].
			json = HttpHelper.sendHttpRequest(url);
		} catch (Exception ex) {
			// printStackTrace writes to standard error, while the decode failures in the helpers
			// go through Log.e. Request failures and decode failures therefore appear in different
			// places in the log.
			ex.printStackTrace();
		}
		return json;
	}

	/** The body without its double quotes, or null when the request failed. */
	private static String getResponseNoQuotes(String url) {
		String json = getResponse(url);
		// Stripping runs over the whole body, not just its ends. For a body of {"a":"b"} the
		// result is {a:b}, which is no longer valid JSON, so a route whose reply must be decoded
		// cannot use this helper.
		return json == null ? null : json.replace("\"", "");
	}

	/**
	 * Generic decoder for the TypeToken cases. It returns null when the request failed or when
	 * Gson threw, for example when a JSON object arrives where a List type was asked for. The
	 * caller cannot tell those two cases apart.
	 */
	private static Object GetRecponseObject(Type myT, String url) {
		Object object = null;
		String json = getResponse(url);
		if (json != null) {
			try {
				Gson gson = new Gson();
				object = gson.fromJson(json, myT);
			} catch (Exception ex) {
				Log.e("dyaca异常信息提示：", ex.getMessage());
			}
		}

		return object;
	}

	/**
	 * Starts from a fresh TaskCountData, so a failed request or a decode error still hands the
	 * caller an object holding the class's default values. A successful decode replaces it with
	 * the instance Gson builds.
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
		return getResponse(url);
	}

	/**
	 * This is the pattern every typed list helper below follows. It starts with an empty list,
	 * returns it at once if getResponse gave null, and otherwise replaces it with Gson's result.
	 * If fromJson throws, the assignment never happens, so the empty list is returned and the
	 * error reaches only the log. A body of [] and a malformed body both give size 0.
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

	/**
	 * Same empty-list fallback, with ManagerSubmitData elements. A caller sees an empty result
	 * both when nothing matched and when the request failed.
	 */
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

	/**
	 * TagGetAskpaycheckNormal decodes CaiGouPayData rows with the empty-list fallback.
	 */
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

	/**
	 * Serves TagGetDep only. The same DepData class is also decoded by TagGetSellDepInfo through
	 * GetRecponseObject, which returns null instead of an empty list on failure.
	 */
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
	 * Returns the body as is. The empty-string start value is always overwritten by the
	 * getResponse result, so a failed request yields null, not an empty string.
	 */
	private static String upcash_BXReportDepSubmit(String url) {
		String re = "";
		String json = getResponse(url);
		re = json;
		return re;
	}

	/**
	 * Same pass-through as upcash_BXReportDepSubmit: reply text, or null when the request threw.
	 */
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
	 * The result is the reply text exactly as the server sent it, or null when the request threw.
	 * getResponse handles its own exceptions, so nothing reaches the local catch, and callers must
	 * test for null.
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

	/**
	 * Same contract as Execbuy_agentbuyindent: raw reply text, or null on a failed request.
	 */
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

	/**
	 * GetSendbatchno and GetTransplan decode the same ArrayList<sendbatchData> shape with the
	 * empty-list fallback. Only the URL each tag supplies differs.
	 */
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

	/**
	 * Pass-through of the reply text; null when getResponse caught an exception.
	 */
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
	 * Prints the request URL to standard output before sending, which on Android shows up in the
	 * system log. It serves both TagGetLogisticsData and TagGetLogisticsData_Excel.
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

	/**
	 * Decodes sendPackageboxData rows for TagGetSend_packagebox. A failed request and an empty
	 * reply both give an empty list.
	 */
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

	/**
	 * Decodes sellbillData rows for the bill list. GetUpsale_PriceAnalysisDetail below decodes
	 * sellbillDetailData for the lines of a bill, and both use the empty-list fallback.
	 */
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

	/**
	 * Pass-through of the reply text, or null. The caller interprets whatever status text the
	 * server sends.
	 */
	private static String upsale_PriceAnalysisStatus(String url) {
		String re = "操作失败！";
		try {
			String json = getResponse(url);
			re = json;
		} catch (Exception ex) {

		}
		return re;
	}

	/**
	 * Decodes cash_bankData. GetBank further down decodes the separate bankData class, so results
	 * from the two tags are not interchangeable.
	 */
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

	/**
	 * GetCashAskpaycheckFanLi and GetCashAskpaycheckXinZi decode identical CashAskpaycheckData
	 * lists. The two tags differ only in the URL they are given.
	 */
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

	/**
	 * Pass-through of the reply text, or null on a failed request.
	 */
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
	 * Unlike the list helpers, this starts from null, so a failed request or a decode error hands
	 * the caller null and fields must not be read without a check. The reply must be a single JSON
	 * object, not an array.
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

	/**
	 * GetClient and GetClientTel below follow the empty-list pattern, with clientData and
	 * clientTelData elements respectively.
	 */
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

	/**
	 * GetDepWares decodes into the same pub_datacontentData list as GetPub_datacontent, with an
	 * identical fallback. The two are kept apart only by the tags and URLs that reach them.
	 */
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

	/**
	 * Pass-through of the reply text, or null. The caller reads the server's answer to the insert
	 * directly.
	 */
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
	 * The only public helper, and the only list reader that returns null on failure. Null comes
	 * back when the request threw, when the body contains the server error text checked below, or
	 * when the body is not a JSON array of strings. An empty JSON array gives an empty list, so an
	 * empty result can be told apart from a failure.
	 */
	public static List<String> GetFitImgUrl(String url) {

		String json = getResponse(url);
		List<String> pl = new ArrayList<String>();
		// The text check runs before decoding, so a reply carrying this message counts as a
		// failure even if it would decode.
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

	/**
	 * Decodes sale_quotepriceData headers. GetSale_quotepricedetailByQuoteno below decodes the
	 * matching sale_quotepricedetailData rows, and both use the empty-list fallback.
	 */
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

	/**
	 * Pass-through of the reply text, or null when the request threw.
	 */
	private static String up_QuotePriceToTempQuoteDetial(String url) {
		String re = "操作失败！";
		try {
			String json = getResponse(url);
			re = json;
		} catch (Exception ex) {

		}
		return re;
	}

	/**
	 * Decodes sale_billdetailquoteData rows with the empty-list fallback.
	 */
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

	/**
	 * Although named like a write, this is a read: it decodes a cash_CashBillSearchData list and
	 * falls back to an empty list.
	 */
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

	private static String upcash_cashBillGetpaysum(String url) {
		String re = "操作失败！";
		try {
			String json = getResponse(url);
			re = json;
		} catch (Exception ex) {

		}
		return re;
	}

	/**
	 * Pass-through of the reply text, or null on a failed request.
	 */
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

	/**
	 * GetSendbatch and GetSendBoxInfoForAndroidByPackboxno both decode CheckPudInfoData, and the
	 * URL decides which records come back.
	 */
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

	/**
	 * GetSend_sendbatch, GetVehicleNum and GetHuoZan all decode sendbatch_apfhData, so one class
	 * receives all three replies. Fields absent from a given reply stay at their defaults.
	 */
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

	/**
	 * Decodes sendboxinfoData rows for TagGetFaHuo with the empty-list fallback.
	 */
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
	 * Although it serves a processing tag, the reply is decoded as a uniteSendboxData list, so the
	 * server must answer with a JSON array. Any other reply yields an empty list.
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

	/**
	 * Decodes JiJianCGData rows. GetJJCG_JY and GetJJCG_KC below do the same for JJCG_JYData and
	 * JJCG_KCData, all with the empty-list fallback.
	 */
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

	/**
	 * Decodes GZCXSPData rows for TagGet_upaccnt_guarantySearch. A failure gives an empty list.
	 */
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
	 * Unlike the other helpers, the argument is two values joined by a pipe, not a URL. The result
	 * is the GpsImgUpFileResult text from the reply, or an exception message when anything in the
	 * upload or reply handling throws.
	 */
	private static String upLoadImage(String url) {
		// split takes a regular expression, so the pipe must be escaped; an unescaped "|" would
		// split between every character. For "a|b" the array is [a, b]. For "a" or "a|" it has one
		// element, because trailing empty strings are dropped, and then data[1] throws and its
		// message is returned.
		String[] data = url.split("\\|");
		String result = "";
		try {
			// The endpoint is UserinfoData.getWcfUrl() with a fixed service path appended, and the
			// user name and appkey are sent along with the two split values.
			String reply = GpsImagePackage.toUploadFile(UserinfoData.getWcfUrl()
					+ "/Service1.svc/GpsImgUpFile",
					UserinfoData.getUsername(), data[0], data[1],
					UserinfoData.appkey);
			// The reply must be a JSON object holding GpsImgUpFileResult. A missing key or a
			// non-JSON reply throws JSONException, and that message becomes the return value, so
			// callers cannot tell a server result from an error text by type alone.
			JSONObject resultObj = new JSONObject(reply);
			result = resultObj.getString("GpsImgUpFileResult");
			return result;
		} catch (Exception e) {
			// getMessage can be null for some exceptions, so this method can return null as well
			// as text.
			result = e.getMessage();
			return result;
		}
	}

	/**
	 * Reads the entity body line by line and joins the lines with nothing between them, because
	 * readLine drops the line terminators; a two-line body a and b becomes ab. A null response
	 * gives an empty string, as does a response with no entity, since getContent then fails inside
	 * the try. The reader is built without a charset, so the platform default is used.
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
			while ((line = reader.readLine()) != null) {
				result += line;
			}
		} catch (Exception e) {
			// Any partly read text is dropped here, so a read error always gives an empty string,
			// never a truncated body.
			result = "";
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Builds a clz instance through its no-argument constructor and fills its own declared fields,
	 * not inherited ones, from JSON keys with the same names. Errors while creating the instance
	 * propagate to the caller. Any error while filling is logged and ends the loop, so the fields
	 * after the failing one keep their defaults. With fields a and b and JSON {"a":"x"}, a is set,
	 * then getString("b") throws JSONException and b stays unset.
	 */
	public static <T> T setMod(JSONObject json, Class<T> clz)
			throws InstantiationException, IllegalAccessException {
		T t = clz.newInstance();
		try {
			Field[] field = t.getClass().getDeclaredFields();
			for (int j = 0; j < field.length; j++) {
				String name = field[j].getName(); // 获取属性的名字
				// getString is used for every field, so each value is read as text whatever the
				// field's declared type.
				String tmp = json.getString(name);
				// An empty string is skipped, which leaves that field at the default set by the
				// constructor.
				if (!tmp.equals("")) {
					// The value comes from calling the field type's constructor that takes a
					// single argument of that same type, with the text passed in. For a String
					// field this is the String(String) constructor, so the field ends up equal to
					// tmp.
					field[j].set(t, field[j].getType().getConstructor(
							field[j].getType()).newInstance(tmp));
				}
			}
		} catch (Exception e) {
			// This tag differs from the one the network helpers log under, so filtering the log by
			// one tag hides the other's messages.
			Log.e("dyaca", e.getMessage());
		}
		return t;
	}
}
