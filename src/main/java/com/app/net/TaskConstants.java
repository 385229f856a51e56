/*
 * Declares int tag constants, many labelled by Chinese comments with an app action such as login,
 * order review, shipping boxes, purchasing, client contacts or payment approval. The interface has
 * no behaviour, only constants. Values are not declared in order, but no two tags share a value.
 * They fall mostly in runs such as 1–9, 16–25 and 32–41, up to 608–612, so check that any new
 * value is unused.
 */
package com.app.net;

/**
 * Interface fields are implicitly public static final, and these compile-time constants are copied
 * into the classes that use them, so changing a value means rebuilding those classes.
 */
public interface TaskConstants
{
	/**
	 * This is the lowest tag, and no tag is 0, so a zero or unset int matches none of them.
	 */
	final static int TagGetTaskCount = 1;

	//--请求对帐名单时
	final static int TagGetAskpaycheckNormal = 2;

	//--提交对帐信息时
	final static int TagExec_SubmitAskPayCheck = 3;

	//--提交行政类报销申请时
	final static int TagGetcash_BXinfo = 4;
	
	//--提交行政类部门报销申请时
	final static int TagGetcash_BXreprot = 5;

	//--提报部门行政申请的提交，经理审核
	final static int Tagupcash_BXReportDepSubmit = 6;

	//--提报行政申请报销信息
	final static int Tagupcash_BXinfoSubmit = 7;
	
	//--请求首页汇总信息
	final static int TagGetSummaryData = 8;
	
	//--销售人员汇总信息
	final static int TagGetSalerSummaryData = 9;
	
	//--业务汇总信息
	final static int TagGetBusinessSummary = 17;
	
	//--提交审核时
	final static int TagGetManagerSubmit = 25;
	
	//--未完成汇总
	final static int TagGetUncompleteData = 16;

	/**
	 * 24 is declared after 16 and before 23, so look at values, not positions, when searching for
	 * a free number.
	 */
	final static int TagGetAppMenuType = 24;

	//--登录时
	final static int TagCheckLogin = 23;
	
	//--提交外借或报销时
	final static int TagUpdate_Bxcheck = 22;
	
	//--请求付款审核单据数据时
	final static int TagGetPaymentExaminationData = 21;

	//--需求采购审核时
	final static int TagExecbuy_agentbuyindent = 20;

	//--需求采购时
	final static int TagGetUrgentPurchase = 19;

	//--需求采购业务员返回时
	final static int TagGetUrgentPurchaseAccname = 35;
	
	//--采购单删除时
	final static int TagDelBuy_agentbuyindent = 34;

	final static int TagGetvbuy_agentapplydetail = 144;

	/**
	 * This is a different value from Tagupdate_FinishWareSendResult_JYB (134) below, even though
	 * the names share a base.
	 */
	final static int Tagupdate_FinishWareSendResult = 33;

	/**
	 * TagGetLogisticsData_Excel further down is 562, not a value near 32.
	 */
	final static int TagGetLogisticsData = 32;

	//--需求采购事故处理时
	final static int Tagupdate_FinishWareSendResult_JYB = 134;

	//--需求采购时
	final static int TagGetFitStockWare = 18;

	//--返回配件图片地址
	final static int TagGetFitImgUrl = 83;

	final static int TagGetSendTransport = 69;

	/**
	 * 579 belongs to the 576–585 run with the province, area and client-info tags, not beside the
	 * sales tags around it.
	 */
	final static int TagGetSellDepInfo = 579;
	
	final static int TagGetSale_sellbill = 54;

	final static int TagGetSale_sellbillInfoByBillno = 55;

	//--返回订单审核退货仓库
	final static int TagGetDepWares = 56;

	//--返回订单审核发票显示信息
	final static int TagGetPub_datacontentForInvoicetype = 57;

	//--返回订单审核配送方式
	final static int TagGetPub_datacontentForDelivermodality = 65;

	//--返回订单审核结算方式
	final static int TagGetPub_datacontentForBillway = 64;

	//--提交订单修改信息
	final static int Tagupsale_UpdateSellBillForAPP = 71;

	//--订单编辑
	final static int TagGetVsale_billdetailsell = 66;

	final static int TagGetSellFitByAccid = 67;

	//--获取订单分析中的订单号
	final static int TagGetUpsale_PriceAnalysisBillno = 36;

	//--获取订单分析审批意见
	final static int TagGetUpsale_PriceAnalysisDetail = 37;

	//--审批后，修改终端订单数量或价格
	final static int Tagupsale_PriceAnalysisStatus = 38;

	//--获取系统参数
	final static int TagGetSysConfig = 259;
	
	//--点击查询员工时
	final static int TagGetDep = 39;

	//--点击查询时
	final static int TagGetClient = 68;

	//--返回业务员状态下银行信息
	final static int TagGetCash_bankInfo = 40;

	//--返回返利申请单编号列表
	final static int TagGetCashAskpaycheckFanLi = 41;

	//--返回行政保证金返利申请信息
	final static int TagGetCashAskpaycheckXinZi = 49;

	//--行政审核提交
	final static int Tagupcash_SubmitBackhander = 48;

	//--清空供应链审核箱号
	final static int TagClearScancountByPackboxno = 567;

	//--供应链获取箱准备发货状态
	final static int TagGetSend_packageboxdetailbyPackboxno = 565;

	//--供应链获取箱号是否准备发货
	final static int TagGetSend_packageboxIsNoSend = 564;
	
	//--获取当前发运单信息
	final static int TagGetSendbatch = 102;

	//--获取发货批次单编号
	final static int TagGetSendbatchno = 51;

	/**
	 * 87 sits next to Tagupsale_InsertBillDetailFromQuote (88) at the end of the file.
	 */
	final static int TagGetSale_billdetailquote = 87;

	//--产生发货批次单状态
	final static int Tagupsend_FinishSendBatchResult = 52;

	//--劳务报单审批
	final static int Tagupcash_Submitlaborask = 50;

	/**
	 * 610, 612 and 611 are declared out of order; the three values are consecutive.
	 */
	final static int TagGetPub_datacontent_ContactType = 610;

	final static int TagGetPub_datacontent_SendInfoType = 612;
	final static int TagGetPub_datacontent_telType = 611;

	/**
	 * Similar Pub_datacontent names never share values: ForDelivermodality is 65 but
	 * _delivermodality is 608, ForBillway 64 but _billway 599, and ForInvoicetype 57 but
	 * _invoicetype 600.
	 */
	final static int TagGetPub_datacontentForAgreementType = 151;

	final static int TagGetBank = 98;

	//--行政部或财务经理或业代理审核点击放行
	final static int Tagupcash_otheraskmoneyAudit = 258;

	//--供应链经理或业务副总裁审核点击提交微信支付
	final static int Tagupcash_getWxPayurl_web = 260;

	//--供应链经理或业务副总裁审核点击提交微信支付(取款)
	final static int Tagupcash_getWxPayurl_web_qk = 261;

	final static int Tagupcash_AffirmGuaranty = 256;

	//--权限
	final static int TagGetAllow = 100;

	//--行政审核及财务出纳显示经理单中授权审核人
	final static int TagGet_upcash_otheraskExaminer = 257;

	/**
	 * 153 closes the 144–153 run. The next two tags share one comment yet are 148 and 149, just as
	 * TagGetUrgentPurchase (19) and TagGetFitStockWare (18) share another, so choose by name.
	 */
	final static int TagGet_upaccnt_guarantySearch = 153;

	//--采购要货内容
	final static int TagGetJJCG_JY = 148;
	
	//--采购要货内容
	final static int TagGetJJCG_KC = 149;

	//--显示ERP还是靖亚博用户版本
	final static int TagGetERPBanBen = 133;

	//--获取靖亚博发票差价
	final static int TagGetSysConfigDecimal_invoicepoint = 146;

	//--靖亚博修改单价
	final static int TagGetSysConfigDecimal_BuyUSellPriceAlter = 147;

	final static int TagaddCaiGou = 145;

	/**
	 * The two QY tags take 262 and 263 and the two JY tags 273 and 274, so each Accid/MX pair is
	 * consecutive.
	 */
	final static int TagGetJJCG_RK_QY_Accid = 262;

	final static int TagGetJJCG_RK_QY_MX = 263;

	final static int TagGetJJCG_RK_JY_Accid = 273;

	final static int TagGetJJCG_RK_JY_MX = 274;

	//--供应链提交采购单后修改数量
	final static int TagupJJCG_RK_JY_XGSL = 275;

	//--供应链城市寄存对帐单查询
	final static int TagupJJCG_RK_QY_CX = 265;

	//--供应链改变应还数量
	final static int TagupJJCG_RK_QY_XGSL = 264;

	//--供应链销售单查询
	final static int TagupJJCG_RK_JY_CX = 276;

	final static int TagGetAgentBuyProcess = 277;

	//--获取发运方案
	final static int TagGetTransplan = 53;

	//--获取客户最近成交价格
	final static int TagGetClientLastPrice = 137;

	//--提交已选中的配件
	final static int Tagupsale_InsertSellBill = 70;

	/**
	 * This is a different value from Tagupsale_InsertBillDetailFromQuote (88).
	 */
	final static int Tagupsale_InsertBillDetail = 72;

	final static int Tagupsale_SellAffirmBill = 82;

	//--获取登录用户的发货单号
	final static int TagGetSendBoxInfoForAndroidByPackboxno = 103;

	//--分配认领
	final static int TagaddAppAproval = 101;

	//--发货暂停
	final static int TagupSendbox = 132;

	//--完成终端订单审核
	final static int TagfinishAppKey = 99;

	/**
	 * Tagupdatesend_AddtoSendbatch (105) has almost the same name but a different value, so pick
	 * by the exact name.
	 */
	final static int Tagupsend_AddtoSendbatch = 117;

	//--完成扫描
	final static int TagupSellbillDaefat = 280;

	//--返回登陆用户客户归属者的电话号码
	final static int TagGetClientTel = 150;

	//--返回送货区域
	final static int TagGetClientconsignmentplace = 279;

	final static int TagIsResultfileid = 136;

	//--返回受理成功信息
	final static int TagGetAPPReceiptRegistType = 152;

	//--返回车辆编号
	final static int TagGetVehicleNum = 113;

	//--点击车辆安排
	final static int Tagupsend_InsertVehicleArrangeAndBill = 114;

	//--获取待安排车辆
	final static int TagGetFaHuo = 116;

	//--删除指定票据
	final static int TagdelSellBill = 73;

	//--获取登录用户的点货单号
	final static int TagGetHuoZan = 115;

	//--点击还款
	final static int Tagupcash_cashBillGetpaysum = 96;

	//--删除明细
	final static int Tagupsale_DeleteBillDetail = 81;

	//--提交折扣
	final static int Tagupsale_ModifySellAmountPrice = 80;

	//--发货复核
	final static int Tagupsend_SplitSendbox = 130;

	/**
	 * 121, 112 and 118 lie in the 112–121 run with the other send batch tags.
	 */
	final static int TagGetSend_packagebox = 121;

	final static int TagGetSend_sendbatch = 112;

	final static int Tagupsend_CancelSendboxFromSendBatch = 118;

	//--给发货箱装箱
	final static int Tagupdatesend_AddtoSendbatch = 105;

	//--修改箱件数
	final static int TagUpdateBoxCountByNo = 104;

	//--合并发货
	final static int Tagupsend_UniteSendbox = 129;

	//--批量修改发货箱件数
	final static int Tagupsend_ModifySendBoxPackages = 131;

	final static int Tagupcash_CashBillAffirm_APP = 97;

	//--出货复核
	final static int Tagupsend_packageProcessing = 128;

	/**
	 * 544 stands alone between the 529–531 and 560–569 runs.
	 */
	final static int Tagsysts = 544;

	//--获取快递单主单列表
	final static int TagGetZZKDList = 529;

	//--转单处理
	final static int TagupDzddZhuanDan = 514;

	//--签收
	final static int TagupZZKDJieShou = 531;

	final static int TagupJJCG_RK_QY_DJCGD = 272;

	final static int TagupJJCG_RK_JY_DJCGD = 278;

	//--删除供应链跟进记录
	final static int TagUpClient_FloatPoint_Delete = 585;

	//--修改供应链跟进记录
	final static int TagUpClient_FloatPoint_Update = 584;

	//--删除客户联系人
	final static int TagDelClientContact = 595;

	/**
	 * The client contact tags take 592 to 595: TagGetClientContactData, TagAddclientContact, this
	 * one and TagDelClientContact.
	 */
	final static int TagUpdateClientContact = 594;

	//--返回登陆账号下的客户联系人
	final static int TagGetClientContactData = 592;

	final static int TagUpClient_KHDLogonPermit = 596;

	final static int TagUpSend_SendBoxForAdvanceShipment = 569;

	//--获取订货单信息
	final static int TagGetConsignmentnumber = 560;

	final static int TagGetPubSelldepConfigDirectSend = 568;

	final static int TagGetPubSelldepConfigAllowPartialDelivery = 566;

	final static int TagGetClientInfoData = 580;

	final static int TagGetClientAreaData = 578;

	final static int TagAddclientContact = 593;

	//--获取所属区市
	final static int TagGetProvinceData = 577;

	//--获取车系车型
	final static int TagGetFitCarseries = 576;

	//--添加供应链跟进状态
	final static int TagUpClient_FloatPoint_Insert = 583;

	final static int TagGetLogisticsData_Excel = 562;

	//--取消订货单
	final static int TagCancelConsignmentnumber = 561;

	//--获取供应链跟进信息
	final static int TagGetClientFloatPointData = 582;

	/**
	 * 581 differs from TagUpClient_Insert_Quick (597).
	 */
	final static int TagUpClient_Edit_Quick = 581;

	//--得到订单后快速新增 供应链 新增发货信息，客户信息
	final static int TagUpClient_Insert_Quick = 597;

	//--电子订单
	final static int TagGetDianZiDDList = 512;

	//--获取电子订单明细
	final static int TagGetDianZiDDXXList = 513;

	/**
	 * 119 and 120 directly follow Tagupsend_CancelSendboxFromSendBatch (118).
	 */
	final static int Tagupsend_ConfirmSendbatch = 119;

	final static int Tagupsend_DeleteSendBatch = 120;

	//--获取登录人性质
	final static int TagGetPub_datacontent_guesttype = 601;

	final static int TagUpLoadImage = 135;

	//--营销人员手机订单
	final static int Tagup_QuotePriceToTempQuoteDetial = 86;

	final static int Tagupcash_CashBillSearch = 89;

	//--快递单
	final static int TagGetZZKDXXList = 530;

	//--抵充货款方式
	final static int TagGetPub_datacontent_boundstype = 609;

	//--配送方式
	final static int TagGetPub_datacontent_delivermodality = 608;

	final static int TagGetPub_datacontent_clientclime = 598;

	//--结算方式
	final static int TagGetPub_datacontent_billway = 599;
	
    //--获取供应链商品价格
	final static int TagGetSale_quotepriceByDepID = 84;

	//--供应链商品明细
	final static int TagGetSale_quotepricedetailByQuoteno = 85;

	//--发票类型display
	final static int TagGetPub_datacontent_invoicetype = 600;

	/**
	 * 563 sits between TagGetLogisticsData_Excel (562) and TagGetSend_packageboxIsNoSend (564).
	 */
	final static int TagGetFitPrintData = 563;

	//--供应链修改采购单明细 存储过程：InsertBillDetailFromQuote
	final static int Tagupsale_InsertBillDetailFromQuote = 88;

}
