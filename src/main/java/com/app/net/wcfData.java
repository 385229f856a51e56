/*
 * Builds the request URLs for the app's calls to the service's GET operations, and sends nothing
 * itself. Each public method returns one URL made of a base address, the segment Service1.svc/
 * with an operation name, and a query string. The base address is normally
 * UserinfoData.getWcfUrl(); GetAllow and addAppAproval replace it for two appid values. Session
 * values are read from UserinfoData's static state at the moment of the call: appkey, the user
 * name, the company id, and the per-module authority and limit fields. Free text goes through
 * setUrlString, and part codes that may contain a plus sign go through setFitString; most other
 * arguments are concatenated exactly as given. addAppAproval clears UserinfoData.appid, and
 * CheckLogin sends that field later.
 */
package com.app.net;

import com.app.data.UserinfoData;
import com.app.data.sale_sellbillInfoData;
import com.app.data.sellFitData;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 数据加载类
 * 
 * */
public class wcfData {

	/**
	 * Used for part codes (fittingscoding) and similar values. The plus sign is replaced before
	 * encoding, so the value that reaches the query never contains a literal plus. A null argument
	 * throws NullPointerException at replace, before any encoding happens.
	 */
	static String setFitString(String fitStr){
		// 作用：APP传值为"+"时，wcf数据为空格，所以将"+"替换掉；其余的"&"、"#"等由setUrlString编码
		String tmpStr = fitStr.replace("+", "TXJIAHAOTX");
		// The marker-substituted text is then percent-encoded like any other free text. Any
		// remaining spaces, ampersands and hashes become query-safe.
		return setUrlString(tmpStr);
	}

	/**
	 * Percent-encodes a single query value with java.net.URLEncoder using UTF-8. A space becomes
	 * "+", "&" becomes "%26", "+" becomes "%2B", and "#" becomes "%23". Chinese characters become
	 * their UTF-8 bytes in %XX form, so the text cannot split the query into extra parameters.
	 */
	static String setUrlString(String urlStr){
		// 作用：输入的文字按UTF-8编码后传值，"&"、"+"、"#"、"%"和空格原样到达wcf
		try {
			// String.valueOf turns a null argument into the four letters "null". That text is then
			// encoded and sent as the value, so no exception is thrown for null.
			return URLEncoder.encode(String.valueOf(urlStr), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			// The fallback returns the raw, unencoded text. Callers then get the same string they
			// passed in.
			return urlStr;
		}
	}

	// 密钥验证
	public  static String GetAllow(String appid,String loginKey){
		// Starts from the session base address. One of the two appid checks below may replace it.
		String url = UserinfoData.getWcfUrl();

		// Compares with equals on the argument, so a null appid throws NullPointerException here.
		// The two checks use different literals, so at most one of them changes url.
		if (appid.equals("001")){
			url = "http://192.168.10.23:8024/";
		}
		if (appid.equals("002")){
			url = "http://test-service.example/";
		}

		// appid and loginKey are appended without encoding. They must already be URL-safe.
		String strUrl = url + "Service1.svc/GetAllow?"
				+"appid="+appid
				+"&loginKey="+loginKey;

		return strUrl;
	}
	// 申请权限
	public static String addAppAproval(String loginKey,String loginid,String appid,String IMEI){

		// Clears the session appid before building. Any later CheckLogin call sends an empty appid
		// parameter until something stores a new value in UserinfoData.appid. The appid argument
		// itself is still used below.
		UserinfoData.appid = "";
		String url = UserinfoData.getWcfUrl();

		// The same two-way host override as GetAllow, keyed on the argument and not on the session
		// field cleared above.
		if (appid.equals("001")){
			url = "http://192.168.10.23:8024/";
		}
		if (appid.equals("002")){
			url = "http://test-service.example/";
		}

		// All four values are concatenated raw, including IMEI and loginKey.
		String strUrl = url + "Service1.svc/addAppAproval?"
				+"loginKey="+loginKey
				+"&loginid="+loginid
				+"&IMEI="+IMEI
				+"&appid="+appid;
		return strUrl;
	}

	//获取每个KEY里面的APP待办事项的个数
	public static String GetTaskCount(){
		// palmno is always sent with an empty value. loginid and depid come from the current
		// session.
		String strUrl = UserinfoData.getWcfUrl() + "Service1.svc/GetTaskCount?"
				+"palmno="
				+"&loginid="+UserinfoData.getUsername()
				+"&appKey="+UserinfoData.appkey
				+"&depid="+UserinfoData.getDepid();
		return strUrl;
	}
	
	/**
	 * GetSysConfigDecimal
	 * 获取数值型系统配置，带缺省值
	 */
	public static String GetSysConfigDecimal(String paracode,double defaultValue){
		// The double is appended with Java's default double-to-text conversion. For example,
		// defaultValue 5 gives "defaultValue=5.0", and 0.5 gives "defaultValue=0.5".
		String strUrl = UserinfoData.getWcfUrl() + "Service1.svc/GetSysConfigDecimal?"+
				"paracode=" + paracode +
				"&defaultValue="+ defaultValue +
				"&appKey=" + UserinfoData.appkey;
		return strUrl;
	}
	
	/**
	 * GetSysConfig
	 * 获取系统配置
	 */
	public static String GetSysConfig(String paracode){
		// paracode is appended raw, so it must be a plain code without reserved URL characters.
		String strUrl = UserinfoData.getWcfUrl() + "Service1.svc/GetSysConfig?"+
				"paracode=" + paracode +
				"&appKey=" + UserinfoData.appkey;
		return strUrl;
	}

	/**
	 * GetPubSelldepConfig
	 * 获取当前公司的配置
	 */
	   public static String GetPubSelldepConfig(String paracode){
		// Same parameters as GetSysConfig, plus the session company id. The setting is therefore
		// looked up for the company currently stored in UserinfoData.
		String strUrl = UserinfoData.getWcfUrl() + "Service1.svc/GetPubSelldepConfig?"+
					"paracode=" + paracode +
					"&depid=" + UserinfoData.getDepid() +
					"&appKey=" + UserinfoData.appkey;
			return strUrl;
		}
	
	//得到微信的回跳网地址
	public static String upcash_getWxPayurl_web(String billno){
		// Builds the lookup by bill number. The _qk variant below takes a result serial instead.
		String strUrl = UserinfoData.getWcfUrl() + "Service1.svc/upcash_getWxPayurl_web?"+
					"billno=" + billno  +
					"&appKey=" + UserinfoData.appkey;
			return strUrl;
	}
	
	public static String upcash_getWxPayurl_web_qk(String resultserial){
		// resultserial is passed as text here. isResultfileid and GetConsignmentnumber take the
		// same value as an int.
		String strUrl = UserinfoData.getWcfUrl() + "Service1.svc/upcash_getWxPayurl_web_qk?"+
						"resultserial=" + resultserial  +
						"&appKey=" + UserinfoData.appkey;
			return strUrl;
	}
	
	

    

    /**
     * 功能描述：批客密钥到期，或无权限状态
     * */
    public static String finishAppKey(){
        // Carries only the session appkey. The service identifies what to finish from that key
        // alone.
        String strUrl = UserinfoData.getWcfUrl() + "Service1.svc/finishAppKey?"+
                "appKey=" + UserinfoData.appkey;

        return strUrl;
    }

    //	登录
	public static String CheckLogin(String username, String pwd, String IMEI) {
		// Only the password is percent-encoded. The user name, IMEI, session appid and company id
		// go in as they are. appid is whatever UserinfoData.appid holds at this moment, which is
		// empty after addAppAproval has run.
		String strUrl = UserinfoData.getWcfUrl()
				+ "Service1.svc/CheckLogin?loginid=" + username + "&password="
				+ setUrlString(pwd) + "&appKey="+UserinfoData.appkey
				+ "&appid=" + UserinfoData.appid
				+"&IMEI="+IMEI
				+ "&logindep="+UserinfoData.getDepid();
		return strUrl;
	}

	public static String GetAppMenuType(){
		// The user name is sent under login_id, with an underscore. Most other methods in this
		// class use loginid.
		String strUrl = UserinfoData.getWcfUrl() +
				"Service1.svc/GetAppMenuType?" +
				"login_id=" + UserinfoData.getUsername()+
				"&appKey="+UserinfoData.appkey;
		return strUrl;
	}
	//	审批选项
	public static String GetManagerSubmit(){
		// Depends only on the session user and appkey; it takes no arguments.
		String strUrl = UserinfoData.getWcfUrl() +
				"Service1.svc/GetManagerSubmit?" +
				"loginid=" + UserinfoData.getUsername()+
				"&appKey="+UserinfoData.appkey;
		return strUrl;
	}
	
	// 获取ERP版本
	public static String GetERPBanBen(){
		// The company id comes from the session, so the version returned is for the currently
		// selected company.
		String strUrl=UserinfoData.getWcfUrl()+
				"Service1.svc/GetERPBanBen?"+
				"depid=" + UserinfoData.getDepid()+
				"&appKey=" + UserinfoData.appkey;
		
		return strUrl;
	}
	
	
	
	//获得款项类型
	   public static String GetAPPReceiptRegistType(){
		// Company-scoped by the session depid, like GetERPBanBen.
		String strUrl=UserinfoData.getWcfUrl()+"Service1.svc/GetAPPReceiptRegistType?"
				+"depid="+UserinfoData.getDepid()+"&appKey="+UserinfoData.appkey;
		return strUrl;
	}
	
	
	
	//采购list汇总
	public  static String GetAgentBuyProcess(){
		// The query starts with the constant "1=1". Every following parameter can then be written
		// with a leading "&" without a special case for the first one. The same pattern repeats
		// throughout the logistics and purchasing methods below.
		String strurl=UserinfoData.getWcfUrl()+"Service1.svc/GetAgentBuyProcess?"
					+"1=1"
					+"&appKey="+UserinfoData.appkey;
		
		return strurl;
	}




    /**
	 * 功能描述：查看是否有最新的调价数据
	 * */
    public static String GetClientLastPrice(){
        // Takes no arguments. The appkey is the only query value.
        String strurl= UserinfoData.getWcfUrl()+"Service1.svc/GetClientLastPrice?"
                +"appKey="+UserinfoData.appkey;

        return strurl;
    }
	/**
	 * systs 查询当前服务器是否可以连接
	 * 
	 * */
	public static String systs(){
		// Builds the connectivity probe URL. Its content is just the "1=1" placeholder and the
		// appkey.
		String strurl= UserinfoData.getWcfUrl()+"Service1.svc/systs?"
				+"1=1"
				+"&appKey="+UserinfoData.appkey; 
	
				return strurl;
	}
	
	/**
	 * GetAskpaycheckNormal
	 * 查询采购付款审批单据
	 * */
	public static String GetAskpaycheckNormal(String selectDepId) {
		// The two authority values are taken from the _cgfk session fields. The selected company
		// comes from the argument and not from getDepid(), so the caller decides which company is
		// queried.
		String strUrl=UserinfoData.getWcfUrl()+"Service1.svc/GetAskpaycheckNormal?"
		+"managerAuthority="+UserinfoData.managerAuthority_cgfk
		+"&depauthority="+UserinfoData.depauthority_cgfk
		+"&selectDepId="+selectDepId
		+"&appKey="+UserinfoData.appkey;
		return strUrl;
	}
	
	/**
	 * GetDep
	 * 获取公司列表
	 * */
	public static String GetDep() {
		// Returns the company list URL. It is keyed only by appkey.
		String strUrl=UserinfoData.getWcfUrl()+"Service1.svc/GetDep?"
		+"appKey="+UserinfoData.appkey;
		return strUrl;
	}

	
	/**
	 * Exec_SubmitAskPayCheck
	 * 更新单据审核
	 * 
	 * */
	public static String Exec_SubmitAskPayCheck(String serial,Boolean submitresult,String paysum,String remark) {
		// submitresult is a Boolean and prints as "true" or "false", or "null" if no value is
		// given. submitlevel is always the literal "2". The submitter is the session user, and
		// only remark is encoded.
		String strUrl=UserinfoData.getWcfUrl()+"Service1.svc/Exec_SubmitAskPayCheck?"
		+"serial="+serial
		+"&submitresult="+submitresult
		+"&paysum="+paysum
		+"&submiter="+UserinfoData.getUsername()
		+"&submitlevel="+"2"
		+"&remark="+setUrlString(remark)
		+"&appKey="+UserinfoData.appkey;
		return strUrl;
	}

	/**
	 * Getcash_BXinfo
	 * 查看报销单主单据
	 * */
	public static String Getcash_BXinfo() {
		// Uses the _bmsp department authority together with the session company. The main
		// reimbursement list is scoped to that pair.
		String strurl=UserinfoData.getWcfUrl()+"Service1.svc/Getcash_BXinfo?"
		+"depauthority="+UserinfoData.depauthority_bmsp
		+"&depid="+UserinfoData.getDepid()
		+"&appKey="+UserinfoData.appkey;
		return strurl;
	}

	/**
	 * Getcash_BXreprot
	 * 查询报销单明细信息
	 * */
	public static String Getcash_BXreprot(String BXno) {
		// BXno is appended raw, so it must be a URL-safe bill number.
		String strurl=UserinfoData.getWcfUrl()+"Service1.svc/Getcash_BXreprot?"
		+"BXno="+BXno
		+"&appKey="+UserinfoData.appkey;
		return strurl;
	}
	/**
	 * upcash_BXReportDepSubmit
	 * 部门审批报销单
	 * */
	public static String upcash_BXReportDepSubmit(int serial,String BXno,boolean submitresult,double audingmoney,String submitremark) {
		// audingmoney is a double and prints with a decimal point, for example 120 becomes
		// "120.0". serial is an int. The examiner is always the session user, and only the remark
		// text is encoded.
		String strurl=UserinfoData.getWcfUrl()+"Service1.svc/upcash_BXReportDepSubmit?"
				+"serial="+serial
				+"&BXno="+BXno
				+"&submitresult="+submitresult
				+"&audingmoney="+audingmoney
				+"&submitremark="+setUrlString(submitremark)
				+"&examiner="+UserinfoData.getUsername()
				+"&appKey="+UserinfoData.appkey;
		return strurl;
	}
	/****
	 * upcash_BXinfoSubmit
	 * 提交报销单审批结果
	 * */
	public static String upcash_BXinfoSubmit(String BXno, Boolean submitresult, String submitremark) {
		// The session user is sent as depsubmit. Only the remark is encoded; BXno and the Boolean
		// result are appended as text.
		String strurl=UserinfoData.getWcfUrl()+"Service1.svc/upcash_BXinfoSubmit?"
				+"BXno="+BXno
				+"&depsubmit="+UserinfoData.getUsername()
				+"&submitresult="+submitresult
				+"&submitremark="+setUrlString(submitremark)
				+"&appKey="+UserinfoData.appkey;
		return strurl;
	}
	/**
	 * GetSummaryData
	 * 获取公司数据概况
	 * */
	public static String GetSummaryData(String beginTime,String endTime){
		// beginTime and endTime are appended raw. Date strings containing spaces or colons reach
		// the query unencoded.
		String strurl =UserinfoData.getWcfUrl()+"Service1.svc/GetSummaryData?"+
				"beginTime="+beginTime+
				"&endTime="+endTime+
				"&appKey="+UserinfoData.appkey;
		return strurl;
	}
	/**
	 * GetSalerSummaryData
	 * 获取业务员概况
	 * */
	public static String GetSalerSummaryData(String starttime,String endTime,String isCreditcontact){
		// The start parameter name is lowercase starttime while the end is endTime.
		// isCreditcontact is passed through as given, and the session company id is added.
		String strurl =UserinfoData.getWcfUrl()+"Service1.svc/GetSalerSummaryData?"+
				"starttime="+starttime+
				"&endTime="+endTime+
				"&isCreditcontact="+isCreditcontact+
				"&depid="+UserinfoData.getDepid()+
				"&appKey="+UserinfoData.appkey;
		return strurl;
	}
	/**
	 * GetUncompleteData
	 * 获取待办事项列表
	 * */
	public static String GetUncompleteData(String starttime,String endTime){
		// The same time window shape as GetBusinessSummary, with no company or user filter beyond
		// the appkey.
		String strurl =UserinfoData.getWcfUrl()+"Service1.svc/GetUncompleteData?"+
				"starttime="+starttime+
				"&endTime="+endTime+
				"&appKey="+UserinfoData.appkey;
		return strurl;
	}
	/**
	 * GetBusinessSummary
	 * 获取业务概况
	 * */
	public static String GetBusinessSummary(String starttime,String endTime){
		// Returns the URL for the business summary over the given time window.
		String strurl =UserinfoData.getWcfUrl()+"Service1.svc/GetBusinessSummary?"+
				"starttime="+starttime+
				"&endTime="+endTime+
				"&appKey="+UserinfoData.appkey;
		return strurl;
	}

	/**
	 * GetFitStockWare
	 * 获取配件库存分仓
	 * */
	public static String GetFitStockWare(String fittingscoding,String fittingsname,String fittingcode,String brandclass,String carmodel,Boolean wareall){
		// All five search texts, the part code among them, go through setUrlString only. A "+"
		// here is sent as "%2B" and not replaced by the setFitString marker. wareall prints as
		// "true" or "false".
		String strurl =UserinfoData.getWcfUrl()+"Service1.svc/GetFitStockWare?"+
				"fittingscoding="+setUrlString(fittingscoding)+
				"&fittingsname="+setUrlString(fittingsname)+
				"&fittingcode="+setUrlString(fittingcode)+
				"&brandclass="+setUrlString(brandclass)+
				"&carmodel="+setUrlString(carmodel)+
				"&wareall="+wareall+
				"&depid="+UserinfoData.getDepid()+
				"&appKey="+UserinfoData.appkey;
		return strurl;
	}
	
	
	/**
	 * GetUrgentPurchase
	 * 
	 * */
	public static String GetUrgentPurchase(String accname) {
		// The buying company and the pickuper come from the session. Only the account name is
		// encoded, so an empty accname is sent as an empty value.
		String strUrl = UserinfoData.getWcfUrl()
				+ "Service1.svc/GetUrgentPurchase?buydepid=" + UserinfoData.getDepid() + "&pickuper="
				+ UserinfoData.getUsername()
				+"&accname="+setUrlString(accname)+
                "&appKey="+UserinfoData.appkey;
		return strUrl;
	}
	/**
	 * GetUrgentPurchaseAccname
	 * 
	 * */
	public static String GetUrgentPurchaseAccname(String accname) {
		// Identical parameters to GetUrgentPurchase. Only the operation name differs.
		String strUrl = UserinfoData.getWcfUrl()
				+ "Service1.svc/GetUrgentPurchaseAccname?buydepid=" + UserinfoData.getDepid() + "&pickuper="
				+ UserinfoData.getUsername()
				+"&accname="+setUrlString(accname)+
                "&appKey="+UserinfoData.appkey;
		return strUrl;
	}
	/**
	 * Execbuy_agentbuyindent
	 * 
	 * 修改采购数量
	 * */
	public static String Execbuy_agentbuyindent(String  checkcount,String prepserial,String oldBuycount, double  buyprice) {
		// checkcount and oldBuycount are passed as strings, while buyprice is a double. A price of
		// 12 therefore becomes "12.0". The pickuper is always the session user.
		String strUrl = UserinfoData.getWcfUrl()
				+ "Service1.svc/Execbuy_agentbuyindent?checkcount=" + checkcount + "&pickuper="
				+ UserinfoData.getUsername()
				+"&prepserial="+prepserial+"&oldBuycount="+oldBuycount+"&buyprice="+buyprice+
                "&appKey="+UserinfoData.appkey;
		return strUrl;
	}
	/**
	 * DelBuy_agentbuyindent
	 * 
	 * 删除采购
	 * */
	public static String DelBuy_agentbuyindent(String prepserial,String buyexceptiontype,String buyexceptionremark) {
		// The exception type is appended raw, while its remark is encoded.
		String strUrl = UserinfoData.getWcfUrl()
				+ "Service1.svc/DelBuy_agentbuyindent?prepserial=" + prepserial + "&buyexceptiontype="
				+ buyexceptiontype
				+"&buyexceptionremark="+setUrlString(buyexceptionremark)+
                "&appKey="+UserinfoData.appkey;
		
		return strUrl;
	}
	/**
	 * GetPaymentExaminationData
	 * 
	 * 获取账款审批页面信息
	 * */
	public static String GetPaymentExaminationData() {
		// Derives the approval level from the _zfsp manager flag. "1" gives AuthorityLevel "2",
		// and anything else gives "1", including null, because the comparison is written as
		// "1".equals(...).
		String AuthorityLevel="";
		if("1".equals(UserinfoData.managerAuthority_zfsp)){
			AuthorityLevel="2";
			
		}else{
			AuthorityLevel="1";
		}
				// The limit sent as askmoney and the manager flag sent as ismanager are both read
				// from the _zfsp session fields at call time.
				String strUrl = UserinfoData.getWcfUrl()
						+ "Service1.svc/GetPaymentExaminationData?AuthorityLevel="+AuthorityLevel+"&askmoney="+UserinfoData.submitlimit_zfsp
						+"&ismanager="+UserinfoData.managerAuthority_zfsp+
						"&appKey="+UserinfoData.appkey;
				return strUrl;
	}
	/**
	 * Update_Bxcheck
	 * 
	 * 付款同意或不同意
	 * */
	public static String Update_Bxcheck(String serial,Boolean submitresult,String submitremark) {
		// The approver and company come from the session, and only the remark is encoded. A true
		// submitresult prints as "true".
		String strUrl = UserinfoData.getWcfUrl()
				+ "Service1.svc/Update_Bxcheck?serial=" + serial 
				+"&submitresult="+submitresult
				+"&loginid="+UserinfoData.getUsername()+ 
				"&depid="+UserinfoData.getDepid() 
				+"&submitremark="+setUrlString(submitremark) +
				"&appKey="+UserinfoData.appkey;
				return strUrl;
	}
	/**
	 * isResultfileid
	 * 
	 * 根据result_serial判断对应的result_fileid是否为空
	 * */
	 public static String isResultfileid(int resultserial){
		 // resultserial is an int, so it always arrives as plain digits.
		 String strUrl = UserinfoData.getWcfUrl()+"Service1.svc/isResultfileid?"+
				 "resultserial=" + resultserial +
				 "&appKey="+ UserinfoData.appkey;
		 return strUrl;
	 }

	 /**
	 * GetSendbatchno
	 *
	 * 获取发货批次号
	 * */
	   public static String GetSendbatchno(String sendtime1,String sendtime2){
		// The sender company and biller are the session values. The two time bounds are appended
		// raw.
		String strUrl=UserinfoData.getWcfUrl()+"Service1.svc/GetSendbatchno?"+
					"depid="+ UserinfoData.getDepid() +
					"&biller="+UserinfoData.getUsername() + 
					"&sendtime1="+sendtime1 + 
					"&sendtime2="+sendtime2 + 
					"&appKey="+ UserinfoData.appkey;
		return strUrl;
	}
	/**
	 * upsend_FinishSendBatchResult
	 *
	 * 批次发货全部结束
	 * */
	 public static String upsend_FinishSendBatchResult(String sendbatchno){
		// Closes a whole batch by its number. No user is sent, only the batch number and appkey.
		String strUrl=UserinfoData.getWcfUrl()+"Service1.svc/upsend_FinishSendBatchResult?"+
				"sendbatchno="+sendbatchno +
				"&appKey="+UserinfoData.appkey;
		return strUrl;
	}
	/**
	 * GetTransplan
	 *
	 * 未结束物流
	 * */
	 public static String GetTransplan(String sendbatchno,String status,String showFlag){
		// status and showFlag are passed through as strings. The session company and user are
		// appended to scope the list.
		String strUrl=UserinfoData.getWcfUrl()+"Service1.svc/GetTransplan?"+
				 "sendbatchno="+sendbatchno +
				 "&status="+status +
				 "&showFlag="+showFlag +
				 "&depid="+UserinfoData.getDepid() +
				 "&loginid="+UserinfoData.getUsername() +
				 "&appKey="+UserinfoData.appkey ;
		return strUrl;
	}
	/**
	 * GetLogisticsData
	 *
	 * 根据条件查询
	 * */
	 public static String GetLogisticsData(String sendbatchno,String transerial,String status,String selectkey,String time1,String time2){
		// Only the free-text selectkey is encoded. The batch number, serial, status and times are
		// appended as given.
		String strUrl=UserinfoData.getWcfUrl()+"Service1.svc/GetLogisticsData?"+
				"sendbatchno="+sendbatchno +
				"&transerial="+transerial +
				"&status="+status +
				"&selectkey="+setUrlString(selectkey) +
				"&time1="+time1 +
				"&time2="+time2 +
				"&depid="+UserinfoData.getDepid() +
				"&loginid="+UserinfoData.getUsername() +
				"&appKey="+UserinfoData.appkey ;
		return strUrl;
	}
	/**
	 * GetSend_packagebox
	 *
	 * 根据批次发货编号和发货单号查询包装箱
	 * */
	public static String GetSend_packagebox(String sendbatchno,int transerial){
		// transerial is an int here but a String in GetLogisticsData, so both forms end up as
		// digits in the query.
		String strUrl=UserinfoData.getWcfUrl()+"Service1.svc/GetSend_packagebox?"+
				"sendbatchno="+sendbatchno +
				"&transerial="+transerial +
				"&appKey="+UserinfoData.appkey ;
		return strUrl;
	}
	/**
	 * GetConsignmentnumber
	 *
	 * 根据result_serial获取运单号
	 * */
	public static String GetConsignmentnumber(int resultserial){
		// Looks up by int result serial, with the same key used by isResultfileid.
		String strUrl=UserinfoData.getWcfUrl()+"Service1.svc/GetConsignmentnumber?"+
				"resultserial="+resultserial +
				"&appKey="+UserinfoData.appkey ;
							
		return strUrl;
	}
	/**
	 * CancelConsignmentnumber
	 *
	 * 根据result_serial取消运单号
	 * */
	public static String CancelConsignmentnumber(int resultserial,String company,String shipmentBillNo){
		// company and shipmentBillNo are appended raw, so they must not contain "&" or "#".
		String strUrl=UserinfoData.getWcfUrl()+"Service1.svc/CancelConsignmentnumber?"+
				"resultserial="+resultserial +
				"&company="+company +
				"&shipmentBillNo="+shipmentBillNo +
				"&appKey="+UserinfoData.appkey ;
							
		return strUrl;
	}
	/**
	 * update_FinishWareSendResult
	 * 物流状态修改记录
	 * */
	 public static String update_FinishWareSendResult(int resultserial,String consignmentnumber,String carnumber,String facthandlingcharge,
				String carriage,Boolean payer,String remark,Boolean hasinvoice,Boolean monthcredit, int packages){
		// The session user name is sent twice, once as Operator and once as fetcher. The three
		// Boolean flags print as "true" or "false", packages is an int, and only remark is
		// encoded.
		String strUrl=UserinfoData.getWcfUrl()+"Service1.svc/update_FinishWareSendResult?"+
				"resultserial="+resultserial +
				"&Operator="+UserinfoData.getUsername() +
				"&consignmentnumber="+consignmentnumber +
				"&carnumber="+carnumber +
				"&facthandlingcharge="+facthandlingcharge +
				"&carriage="+carriage +
				"&payer="+payer +
				"&remark="+setUrlString(remark) +
				"&fetcher="+UserinfoData.getUsername() +
				"&depid="+UserinfoData.getDepid() +
				"&hasinvoice="+hasinvoice +
				"&monthcredit="+monthcredit +
				"&packages="+packages +
				"&appKey="+UserinfoData.appkey ;
					
		return strUrl;
	}
	 /**
	 * update_FinishWareSendResult_JYB
	 * 物流状态修改记录
	 * */
	public static String update_FinishWareSendResult_JYB(int resultserial,String consignmentnumber,String factpackfee,String facthandlingcharge,
							String carriage,Boolean payer,String remark,Boolean hasinvoice,Boolean monthcredit, int packages, String sender){
		// Differs from update_FinishWareSendResult in its parameters. It sends loginid in place of
		// Operator and fetcher, sends factpackfee in place of carnumber, and adds an explicit
		// sender; only remark is encoded.
		String strUrl=UserinfoData.getWcfUrl()+"Service1.svc/update_FinishWareSendResult_JYB?"+
						"resultserial="+resultserial +
						"&loginid="+UserinfoData.getUsername() +
						"&consignmentnumber="+consignmentnumber +
						"&factpackfee="+factpackfee +
						"&facthandlingcharge="+facthandlingcharge +
						"&carriage="+carriage +
						"&payer="+payer +
						"&remark="+setUrlString(remark) +
						"&depid="+UserinfoData.getDepid() +
						"&hasinvoice="+hasinvoice +
						"&monthcredit="+monthcredit +
						"&packages="+packages +
						"&sender="+sender +
						"&appKey="+UserinfoData.appkey ;
							
		return strUrl;
	}
	 
	 /**
	  * 调价审批记录
	  * */
	 //GetUpsale_PriceAnalysisBillno
	 public static String GetUpsale_PriceAnalysisBillno(String bdate,String edate){
		 // The parameter name is plural, depids, but carries the single session company id.
		 String strUrl=UserinfoData.getWcfUrl()+"Service1.svc/GetUpsale_PriceAnalysisBillno?"+
				 	 "bdate="+bdate +
					 "&edate="+edate +
					 "&depids=" +UserinfoData.getDepid() +
				 "&appKey="+UserinfoData.appkey ;
		 return strUrl;
	 }
	//GetUpsale_PriceAnalysisDetail
	 public static String GetUpsale_PriceAnalysisDetail(String billno){
		 // Detail lookup for a bill number obtained from GetUpsale_PriceAnalysisBillno.
		 String strUrl=UserinfoData.getWcfUrl()+"Service1.svc/GetUpsale_PriceAnalysisDetail?"+
				 "billno="+billno +
				 "&appKey="+UserinfoData.appkey ;
		 return strUrl;
	 }
     //upsale_PriceAnalysisStatus
     public static String upsale_PriceAnalysisStatus(String agreelowsell,String billserial,String invoicetype){
    	 // The approver, agreelowseller, is always the session user. The decision and invoice type
    	 // are passed as strings.
    	 String strUrl=UserinfoData.getWcfUrl()+"Service1.svc/upsale_PriceAnalysisStatus?"+
    			 "agreelowsell="+agreelowsell+
    			 "&billserial="+billserial +
    			 "&agreelowseller="+UserinfoData.getUsername() +
    			 "&invoicetype="+invoicetype +
    			 "&appKey="+UserinfoData.appkey;
    	 return strUrl;
     }
	 
	 
	 /**
	  * GetCash_bankInfo
	  * 选择银行种类接口
	  * */
	 public static String GetCash_bankInfo(){
		 // Returns the bank-type list URL, keyed only by appkey.
		 String strUrl=UserinfoData.getWcfUrl()+"Service1.svc/GetCash_bankInfo?"+
				 "appKey="+UserinfoData.appkey ;
		 return strUrl;
	 }
	 /**
	  * GetCashAskpaycheckFanLi
	  * 访问返利管理
	  * */
	 public static String GetCashAskpaycheckFanLi(String depid){
		 // The company comes from the argument, but the manager flag comes from the _fanli session
		 // field.
		 String strUrl =UserinfoData.getWcfUrl()+"Service1.svc/GetCashAskpaycheckFanLi?"+
		 		"depid="+depid+
		 		"&managerAuthority="+UserinfoData.managerAuthority_fanli+
		 		"&appKey="+UserinfoData.appkey ;
		 return strUrl;
	 }
	 /**
	  * upcash_SubmitBackhander
	  * 返利审批
	  * */
	 public static String upcash_SubmitBackhander(int serial,int submitresult,int submitlevel,String paysum,String remark){
		 // submitresult and submitlevel are ints here, unlike the Boolean result in
		 // Exec_SubmitAskPayCheck. The submitter is the session user, and only remark is encoded.
		 String strUrl =UserinfoData.getWcfUrl()+"Service1.svc/upcash_SubmitBackhander?"+
		 		"serial="+serial+
		 		"&submitresult="+submitresult+
		 		"&paysum="+paysum +
		 		"&submiter="+UserinfoData.getUsername() +
		 		"&submitlevel="+submitlevel +
		 		"&remark="+setUrlString(remark)+
		 		"&appKey="+UserinfoData.appkey ;
		 return strUrl;
	 }
	 /**
	  * GetCashAskpaycheckXinZi
	  * 薪资管理
	  * */
	 public static String GetCashAskpaycheckXinZi(String depid){
		 // Same shape as GetCashAskpaycheckFanLi, using the _xinzi manager flag.
		 String strUrl =UserinfoData.getWcfUrl()+"Service1.svc/GetCashAskpaycheckXinZi?"+
		 		"depid="+depid+
		 		"&managerAuthority="+UserinfoData.managerAuthority_xinzi+
		 		"&appKey="+UserinfoData.appkey ;
		 return strUrl;
	 }
	 /**
	  * upcash_Submitlaborask
	  * 薪资审批
	  * */
	 public static String upcash_Submitlaborask(int serial,int submitresult,int submitlevel,String paysum,String remark){
		 // Same parameters as upcash_SubmitBackhander, sent to the salary approval operation.
		 String strUrl =UserinfoData.getWcfUrl()+"Service1.svc/upcash_Submitlaborask?"+
		 		"serial="+serial+
		 		"&submitresult="+submitresult+
		 		"&paysum="+paysum +
		 		"&submiter="+UserinfoData.getUsername() +
		 		"&submitlevel="+submitlevel +
		 		"&remark="+setUrlString(remark)+
		 		"&appKey="+UserinfoData.appkey ;
		 return strUrl;
	 }
	 
	 
	 
	  /* GetSale_sellbill
	  * 查询销售单据
	   */
	  public static String GetSale_sellbill(){
		  // Lists the sales bills filtered by the session user as biller and the session company
		  // as checkdep.
		  String strUrl =UserinfoData.getWcfUrl()+"Service1.svc/GetSale_sellbill?"+
			  "biller="+UserinfoData.getUsername()+
		   	  "&checkdep="+UserinfoData.getDepid() +
		   	  "&appKey="+UserinfoData.appkey ;
		  return strUrl;
	   }
	  
	  /*GetSale_sellbillInfoByBillno
	   * 根据单子 set/add 时点返回的单号返回销售数据
	   */
       public static String GetSale_sellbillInfoByBillno(String billno){
    	   // The bill number is appended raw. It is expected to be the number returned by
    	   // upsale_InsertSellBill.
    	   String strUrl =UserinfoData.getWcfUrl()+"Service1.svc/GetSale_sellbillInfoByBillno?"+
    		     "billno="+billno +
    		     "&appKey="+UserinfoData.appkey ;
    	   return strUrl;
       }
       
       /*GetVsale_billdetailsell
        * 获取指定单号的销售信息
        */
       public static String GetVsale_billdetailsell(String billno){
    	   // Same single-parameter shape as GetSale_sellbillInfoByBillno, for the detail
    	   // operation.
    	   String strUrl =UserinfoData.getWcfUrl()+"Service1.svc/GetVsale_billdetailsell?"+
  		     "billno="+billno +
  		     "&appKey="+UserinfoData.appkey ;
  		  return strUrl;
       }
       
       /*GetClient
        * 查客户 返回客户信息
        */
       public static String GetClient(String accname){
     	   // The customer name is encoded, so partial names containing spaces or Chinese
     	   // characters are sent safely.
     	   String strUrl =UserinfoData.getWcfUrl()+"Service1.svc/GetClient?"+
   		     "accname="+setUrlString(accname) +
   		     "&appKey="+UserinfoData.appkey ;
   		  return strUrl;
        }
       /*GetClientTel
        * 查客户 返回客户手机号码
        */
       public static String GetClientTel(int accid){
      	   // accid is an int, typically taken from a GetClient result.
      	   String strUrl =UserinfoData.getWcfUrl()+"Service1.svc/GetClientTel?"+
    		     "accid="+accid +
    		     "&appKey="+UserinfoData.appkey ;
      		return strUrl;
         }
       
       /*upsale_InsertSellBill
        * 点击新增按钮 返回单号
        */
       public static String upsale_InsertSellBill(int accid){
    	   // Creates a bill for the given customer. The company and biller are taken from the
    	   // session when the URL is built.
    	   String strUrl =UserinfoData.getWcfUrl()+"Service1.svc/upsale_InsertSellBill?"+
    		     "accid="+accid +
    		     "&depid="+UserinfoData.getDepid()+
    		     "&biller="+UserinfoData.getUsername()+
    		     "&appKey="+UserinfoData.appkey ;
     		return strUrl;
       }
       
       /*GetSendTransport
        * 获取运输方式信息
        */
       public static String GetSendTransport(int accid,String areacode,String depidw,int permitmoney,int needunkonw){
    	   // permitmoney and needunkonw are ints. areacode and depidw are appended raw.
    	   String strUrl =UserinfoData.getWcfUrl()+"Service1.svc/GetSendTransport?"+
    		     "accid="+accid+
    		     "&areacode="+areacode+
    		     "&depidw="+depidw+
    		     "&permitmoney="+permitmoney+
    		     "&needunkonw="+needunkonw+
    		     "&appKey="+UserinfoData.appkey ;
     		return strUrl;
       }
       
       /*GetDepWares
        * 获取公司运作城市
        */
       public static String GetDepWares(){
    	   // Sends the session company under the plural name depids, as
    	   // GetUpsale_PriceAnalysisBillno does.
    	   String strUrl =UserinfoData.getWcfUrl()+"Service1.svc/GetDepWares?"+
    		     "depids="+UserinfoData.getDepid()+
    		     "&appKey="+UserinfoData.appkey ;
     		return strUrl;
       }
       /*GetPub_datacontentForInvoicetype
        * 获取基础参数发票地址信息
        */
       public static String GetPub_datacontentForInvoicetype(){
    	   // Takes no arguments; the appkey is the only query value.
    	   String strUrl =UserinfoData.getWcfUrl()+"Service1.svc/GetPub_datacontentForInvoicetype?"+
    		     "appKey="+UserinfoData.appkey ;
     		return strUrl;
       }
       /*GetPub_datacontentForAgreementType
        * 获取基础参数协议信息
        */
        
       public static String GetPub_datacontentForAgreementType(){
    	   
    	   // Same shape as the invoice-type lookup, for the agreement-type list.
    	   String strUrl =UserinfoData.getWcfUrl()+"Service1.svc/GetPub_datacontentForAgreementType?"+
    		     "appKey="+UserinfoData.appkey ;
     		return strUrl;
       }
       
       /*GetPub_datacontentForBillway
        * 获取基础参数单据方式
        */
       public static String GetPub_datacontentForBillway(){
    	   // Returns the bill-way list URL, keyed only by appkey.
    	   String strUrl =UserinfoData.getWcfUrl()+"Service1.svc/GetPub_datacontentForBillway?"+
    		     "appKey="+UserinfoData.appkey ;
     		return strUrl;
       }
       
       /*GetPub_datacontentForDelivermodality
        * 获取基础参数送货方式
        */
       public static String GetPub_datacontentForDelivermodality(){
    	   // Returns the delivery-mode list URL, keyed only by appkey.
    	   String strUrl =UserinfoData.getWcfUrl()+"Service1.svc/GetPub_datacontentForDelivermodality?"+
    		     "appKey="+UserinfoData.appkey ;
     		return strUrl;
       }
       
       /*upsale_UpdateSellBillForAPP
        * 更新主单据信息
        */
       public static String upsale_UpdateSellBillForAPP(sale_sellbillInfoData data){
    	   // Copies every field of the bill object into the query. The seven free-text fields are
    	   // encoded: remark, buyer, telephone and the three Daefat contact fields. The Daefat
    	   // flag is sent as 1 or 0, and the other fields are concatenated as they are.
    	   String strUrl =UserinfoData.getWcfUrl()+"Service1.svc/upsale_UpdateSellBillForAPP?"+
    		    "billno="+data.billno+
    		    "&accid="+data.accid+
    		    "&depidw="+data.depidw+
    		    "&invoicetype="+data.invoicetype+
    		    "&billway="+data.billway+
    		    "&delivermodality="+data.delivermodality+
    		    "&nailbox="+data.nailbox+
    		    "&packagepayer="+data.packagepayer+
    		    "&transportpayer="+data.transportpayer+
    		    "&transportserial="+data.transportserial+
    		    "&plantransferpayer="+data.plantransferpayer+
    		    "&remark="+setUrlString(data.remark)+
    		    "&buyer="+setUrlString(data.buyer)+
    		    "&telephone="+setUrlString(data.telephone)+
    		    "&AgreementType="+data.AgreementType+
    		    "&Daefat="+(data.Daefat?1:0)+
    		    "&DaefatTelephone="+setUrlString(data.DaefatTelephone)+
    		    "&DaefatLinkman="+setUrlString(data.DaefatLinkman)+
    		    "&DaefatAdress="+setUrlString(data.DaefatAdress)+
    		     "&appKey="+UserinfoData.appkey ;
     		return strUrl;
       }
       
       /*delSellBill
        * 删除，草稿转销售单
        */
       public static String delSellBill(String billno,String status){
    	   // status selects the action on the bill. The biller sent is always the session user.
    	   String strUrl =UserinfoData.getWcfUrl()+"Service1.svc/delSellBill?"+
    		     "billno="+billno+
    		     "&biller="+UserinfoData.getUsername()+
    		     "&status="+status+
    		     "&appKey="+UserinfoData.appkey ;
     		return strUrl;
       }
       
       //销售单据-修改单据数量，金额
       /*upsale_ModifySellAmountPrice
        * 修改数量
        */
       public static String upsale_ModifySellAmountPrice(int billserial,String newamount,String newprice){
    	   // The new amount and price are passed as strings exactly as entered. A value such as
    	   // "3.50" is sent unchanged.
    	   String strUrl =UserinfoData.getWcfUrl()+"Service1.svc/upsale_ModifySellAmountPrice?"+
    		     "billserial="+billserial+
    		     "&newamount="+newamount+
    		     "&newprice="+newprice+
    		     "&appKey="+UserinfoData.appkey ;
     		return strUrl;
       }
       //销售单据-删除某一条单据分录
       /*upsale_DeleteBillDetail
        * 删除某一条单据分录
        */
       public static String upsale_DeleteBillDetail(int billserial){
    	   // Removes one line by its int serial, with no session user attached.
    	   String strUrl =UserinfoData.getWcfUrl()+"Service1.svc/upsale_DeleteBillDetail?"+
    		     "billserial="+billserial+
    		     "&appKey="+UserinfoData.appkey ;
     		return strUrl;
       }
       
       /*upsale_SellAffirmBill
        * 确实无误，单据转正
        */
       public static String upsale_SellAffirmBill(String billno,String billway){
    	   // billway is sent together with the session company.
    	   String strUrl =UserinfoData.getWcfUrl()+"Service1.svc/upsale_SellAffirmBill?"+
    		     "billno="+billno+
    		     "&billway="+billway+
    		     "&depid="+UserinfoData.getDepid()+
    		     "&appKey="+UserinfoData.appkey ;
     		return strUrl;
       }
       
       
	    /*GetSellFitByAccid
		 * 首次选择客户后，系统设置的底价
		 * */
		 public static String GetSellFitByAccid(String depidw,String fittingscoding,String fitname,String fittingcode,String carmodel,
				                                          int accid,Boolean invoicefavour,int inwares,String keyword,String billway) {
	
			 // Only fittingscoding goes through setFitString, so a plus in the part code gets the
			 // marker. fitname, fittingcode, carmodel and keyword are plainly encoded.
			 // invoicefavour prints as "true" or "false", and loginid reads UserinfoData.username
			 // directly.
			 String strUrl =UserinfoData.getWcfUrl()+"Service1.svc/GetSellFitByAccid?accid="+accid +"&depidw="+ depidw +"&fitname="+ setUrlString(fitname) +"&fittingscoding="+
					 setFitString(fittingscoding)+"&invoicefavour="+ invoicefavour+ "&fittingcode="+ setUrlString(fittingcode)+ "&carmodel="+ setUrlString(carmodel)
					 + "&inwares=" + inwares + "&billway=" +billway + "&keyword=" +setUrlString(keyword) +
					 "&loginid="+UserinfoData.username+"&appKey="+UserinfoData.appkey;
					return strUrl;
		}
		 
	    /*GetClientconsignmentplace
		 * 返回客户信息,包含客户的发货地信息(需求：销售单据-选择了客户后，会自动弹出发货地分支选择框)
		 * */
		public static String GetClientconsignmentplace(int accid) {
			// Returns the customer record together with its shipping places for one int account
			// id.
			String strUrl = UserinfoData.getWcfUrl()+ "Service1.svc/GetClientconsignmentplace?accid="+accid+
							"&appKey="+ UserinfoData.appkey;
			return strUrl;
		}
		
	       /*upSellbillDaefat
			 * 根据客户信息补充走单信息
			 * */
			public static String upSellbillDaefat(int serial,int Daefat,String DaefatTelephone,String DaefatLinkman,String DaefatAdress, String billno){			 
			// Daefat is an int here, while upsale_UpdateSellBillForAPP converts a flag to 1 or 0.
			// Callers pass the number directly, and only the three contact texts are encoded.
			String strUrl= UserinfoData.getWcfUrl()+ "Service1.svc/upSellbillDaefat?serial="+serial+"&Daefat="+Daefat+"&DaefatTelephone="+setUrlString(DaefatTelephone)+
						   "&DaefatLinkman="+setUrlString(DaefatLinkman)+"&DaefatAdress="+setUrlString(DaefatAdress)+"&billno="+billno+ "&appKey="+ UserinfoData.appkey;
		    return strUrl;
		 }
		 
		 
		
		/*upsale_InsertBillDetail
		 * 新增了配件时，分录中增加了新的配件，无论是添加新的还是从草稿转成正式单据
		 * */
		 
		 public static String upsale_InsertBillDetail(String billno,String sells,String sellprice,sellFitData data){
		
			// Most values come from the selected part object. Only the part code gets the
			// setFitString treatment. othercostprice is first turned into a Double and formatted
			// with two decimals, for example 3.456 becomes "3.46". String.format uses the device's
			// default locale, so the decimal separator follows that locale.
			String strUrl = UserinfoData.getWcfUrl()+ "Service1.svc/upsale_InsertBillDetail?billno="+billno+"&fittingscoding="+ setFitString(data.fittingscoding)+"&sells="
					+sells+ "&guideprice="+data.guideprice+"&wareprice="+data.wareprice+ "&sellprice="+ sellprice+ 
					"&lowprice="+ data.lowprice+"&depid="+UserinfoData.getDepid()+ "&agentfit="+ data.agentfit
					+"&agentprice="+data.agentprice+ "&accprice="+ data.accprice+ "&price="+data.price
					+"&lastinprice="+data.lastinprice+"&batchprice="+data.batchprice+"&othercostprice="
					+String.format("%.2f",Double.valueOf(data.othercostprice))+"&warealldep="+data.warealldep+"&costall="+data.costall+"&LimitedSale="+data.LimitedSale
					+"&protocolpriceok="+data.protocolpriceok
				    + "&appKey="+UserinfoData.appkey;
			
				return strUrl;
			}
		 //销售——显示配件的时候一并取出该配件的图片路径链接和总库存
		   /*GetFitImgUrl
		    * 显示配件的时候一并取出该配件的图片路径链接和总库存
		    */
		   public static String GetFitImgUrl(String fitid){
	    	   // fitid is appended raw. GetFitPrintData, by contrast, strips quotes from its fitid
	    	   // and substitutes the plus marker.
	    	   String strUrl =UserinfoData.getWcfUrl()+"Service1.svc/GetFitImgUrl?"+
	    		     "fitid="+fitid +
	    		     "&appKey="+UserinfoData.appkey ;
	     		return strUrl;
	       }
		   
			//销售单据-调取报价单分页查询接口，调取数据-查询报价单主表
		   /*GetSale_quotepriceByDepID
		    * 查询报价主单
		    */
		   public static String GetSale_quotepriceByDepID(){
			 
	    	   // Lists the quote headers for the session company.
	    	   String strUrl =UserinfoData.getWcfUrl()+"Service1.svc/GetSale_quotepriceByDepID?"+
	    			   "depid="+UserinfoData.getDepid()+
	    		       "&appKey="+ UserinfoData.appkey ;
	     		return strUrl;
	       }
		   
			//销售单据-调取报价单详细信息-GetSale_quotepricedetailByQuoteno
		   /*GetSale_quotepricedetailByQuoteno
		    * 报价主单与报价详单两表关联查询--在调取报价时使用
		    */
		   public static String GetSale_quotepricedetailByQuoteno(String quoteno){
		    	   // Looks up quote details by quote number, appended raw.
		    	   String strUrl =UserinfoData.getWcfUrl()+"Service1.svc/GetSale_quotepricedetailByQuoteno?"+
		    		     "quoteno="+quoteno +
		    		     "&appKey="+UserinfoData.appkey ;
		     		return strUrl;
		       }
		   
		   //销售单据-调取报价单所有分录-up_QuotePriceToTempQuoteDetial
		   /*up_QuotePriceToTempQuoteDetial
		    *  利用相关报价单中有限配件作为参数进行调价
		    */
		   public static String up_QuotePriceToTempQuoteDetial(String quoteno){
			    	   // The session user is sent under the name userid, together with the session
			    	   // company.
			    	   String strUrl =UserinfoData.getWcfUrl()+"Service1.svc/up_QuotePriceToTempQuoteDetial?"+
			    		     "quoteno="+quoteno +
			    		     "&userid="+UserinfoData.getUsername()+
			    		     "&depid="+UserinfoData.getDepid()+
			    		     "&appKey="+UserinfoData.appkey ;
			     		return strUrl;
		   }
		   
		    /*GetSale_billdetailquote
		     * 查询之前是否调取过该张报价单
		     */
		   public static String GetSale_billdetailquote(String billno){
				    	   // Checks a bill by number; the result tells whether a quote was already
				    	   // applied to it.
				    	   String strUrl =UserinfoData.getWcfUrl()+"Service1.svc/GetSale_billdetailquote?"+
				    		     "billno="+billno +
				    		     "&appKey="+UserinfoData.appkey ;
				     		return strUrl;
			   }
		   
		    /*upsale_InsertBillDetailFromQuote
		     * 利用相关报价单中有限配件作为参数--在底单中添加
		     */
		   public static String upsale_InsertBillDetailFromQuote(String billno,int quoteserial ){
			  
					    	 // Adds lines from one quote line to the bill. quoteserial is an int.
					    	 String strUrl =UserinfoData.getWcfUrl()+"Service1.svc/upsale_InsertBillDetailFromQuote?"+
					    		  "billno="+billno +
					    		  "&quoteserial="+quoteserial +
					    		  "&appKey="+UserinfoData.appkey ;
					     		return strUrl;
			   }
		   
		   
		   /*upcash_CashBillSearch
		    * 查询要确认的收款单
		    */
		   public static String upcash_CashBillSearch(){
			 
		    	   // Scoped only by the session company and appkey.
		    	   String strUrl =UserinfoData.getWcfUrl()+"Service1.svc/upcash_CashBillSearch?"+
		    			   "depid="+UserinfoData.getDepid()+
		    			   "&appKey="+UserinfoData.appkey ;
		    	   
		     		return strUrl;
		       }
		   
		   /*upcash_cashBillGetpaysum
		    * 获取收款总金额
		    */
		   public static String upcash_cashBillGetpaysum(){
			 
		    	   // The accid parameter is filled with the session user name, not a numeric
		    	   // account id.
		    	   String strUrl =UserinfoData.getWcfUrl()+"Service1.svc/upcash_cashBillGetpaysum?"+
		    			   "accid="+UserinfoData.getUsername()+
		    			   "&depid="+UserinfoData.getDepid()+
		    			   "&appKey="+UserinfoData.appkey ;
		     		return strUrl;
		       }
		   
		   /*upcash_CashBillAffirm_APP
		    * 收款
			 */
		   
		   public static String upcash_CashBillAffirm_APP(String billno,double adjust,double cash,String bankcode,double bankcheck,String arrivedtime,double advance,String remark,String cashbank,double dist){
			 
		    	   // The five money amounts are doubles and print with a decimal point, for
		    	   // example cash 100 becomes "100.0". The session user is sent as casher. Only
		    	   // remark is encoded; arrivedtime, bankcode and cashbank are appended raw.
		    	   String strUrl =UserinfoData.getWcfUrl()+"Service1.svc/upcash_CashBillAffirm_APP?"+
		    			   "billno="+billno+
		    	           "&adjust="+adjust+
		    			   "&casher="+UserinfoData.getUsername()+
		    			   "&cash="+cash+
		    			   "&bankcode="+bankcode+
		    			   "&bankcheck="+bankcheck+
		    			   "&arrivedtime="+arrivedtime+
		    			   "&advance="+advance+
		    			   "&remark="+setUrlString(remark)+
		    			   "&cashbank="+cashbank+
		    			   "&dist="+dist+
		    			   "&appKey="+UserinfoData.appkey ;
		     		return strUrl;
		       }
		   
		   
		   //获取银行列表
		   public static String GetBank(String iscash){
			 
		    	   // iscash is passed through as given and combined with the session company.
		    	   String strUrl =UserinfoData.getWcfUrl()+"Service1.svc/GetBank?"+
		    			   "iscash="+iscash+
		    	           "&depid="+UserinfoData.getDepid()+
                          "&appKey="+UserinfoData.appkey ;
		   		return strUrl;
		       }
		   

	/* GetSendbatch
	     * 物流发货获取批次号
	     * */
	    public static String GetSendbatch(){
		// The session company is sent as senddep.
		String strUrl=UserinfoData.getWcfUrl()+
				"Service1.svc/GetSendbatch?"+
		"senddep="+ UserinfoData.getDepid() +"&appKey="+ UserinfoData.appkey;
		
		return strUrl;
	}

	/**
	 * GetSendBoxInfoForAndroidByPackboxno
	 *
	 * 获取物流管理PDA扫码信息
	 * */
	public static String GetSendBoxInfoForAndroidByPackboxno(String packboxno) {
		// The scanned box number is appended raw and scoped to the session company.
		String strUrl = UserinfoData.getWcfUrl()
				+ "Service1.svc/GetSendBoxInfoForAndroidByPackboxno?packboxno=" + packboxno
				+"&depid="+UserinfoData.getDepid()
				+ "&appKey=" + UserinfoData.appkey;
		return strUrl;
	}
	/**
	 * ClearScancountByPackboxno
	 *
	 *
	 * */
	public static String ClearScancountByPackboxno(String packboxno) {
		// Resets scanning for one box number. No user or company is sent.
		String strUrl = UserinfoData.getWcfUrl()
				+ "Service1.svc/ClearScancountByPackboxno?packboxno=" + packboxno
				+ "&appKey=" + UserinfoData.appkey;
		return strUrl;
	}
	/**
	 * UpdateBoxCountByNo
	 *
	 *
	 * */
	public static String UpdateBoxCountByNo(String packboxno) {
		// Same single-parameter shape as ClearScancountByPackboxno.
		String strUrl = UserinfoData.getWcfUrl()
				+ "Service1.svc/UpdateBoxCountByNo?packboxno=" + packboxno
				+ "&appKey=" + UserinfoData.appkey;
		return strUrl;
	}

	/**
	 * UpSend_SendBoxForAdvanceShipment
	 *
	 * 提前出货 ，加入发货批次单
	 */
	public static String UpSend_SendBoxForAdvanceShipment(String sendboxserial, String sendbatchno) {
		// The operation name in the URL starts with lowercase upsend_, unlike the method name.
		// addcarriage is always "0", and the session user is sent as loginid.
		String strUrl = UserinfoData.getWcfUrl() + "Service1.svc/upsend_SendBoxForAdvanceShipment?"
				+ "sendboxserial=" + sendboxserial + "&sendbatchno=" + sendbatchno + "&addcarriage=" +"0"+ "&loginid="
				+ UserinfoData.getUsername() + "&appKey=" + UserinfoData.appkey;
		return strUrl;
	}

	/**
	 * updatesend_AddtoSendbatch
	 *
	 * 加入发货批次单(保存运费)
	 *
	 *
	 * */
	public static String updatesend_AddtoSendbatch(String sendboxserial, String sendbatchno) {
		// Also fixes addcarriage at 0, inline in the same literal as loginid.
		String strurl = UserinfoData.getWcfUrl() + "Service1.svc/updatesend_AddtoSendbatch?sendboxserial="
				+ sendboxserial + "&sendbatchno=" + sendbatchno + "&addcarriage=0&loginid="
				+UserinfoData.getUsername() + "&appKey=" + UserinfoData.appkey;
		return strurl;
	}
	/**
	 * GetSend_sendbatch
	 *
	 * 发货批次单查询接口
	 *
	 *
	 * */
	public static String GetSend_sendbatch() {
		// Lists batches for the session user as sender and the session company as senddep.
		String strurl = UserinfoData.getWcfUrl()+ "Service1.svc/GetSend_sendbatch?"
				+ "1=1"+"&sender="+UserinfoData.getUsername()+"&senddep="+UserinfoData.getDepid()+ "&appKey=" + UserinfoData.appkey;
		return strurl;
	}

	/**
	 * GetVehicleNum
	 *
	 * 获取车辆
	 * */
	public static String GetVehicleNum() {
		// Returns the vehicle list URL for the session company.
		String strurl = UserinfoData.getWcfUrl()+ "Service1.svc/GetVehicleNum?"
				+ "1=1"+"&depid="+UserinfoData.getDepid()+ "&appKey=" + UserinfoData.appkey;
		return strurl;
	}

	/**
	 * upsend_InsertVehicleArrangeAndBill
	 *
	 * 新增车辆安排及发货批次
	 * */
	public static String upsend_InsertVehicleArrangeAndBill(String startDate,String memo,String vehicleNum) {
		// startDate and memo are encoded, so a date with spaces or colons is safe. vehicleNum is
		// appended raw.
		String strurl = UserinfoData.getWcfUrl()+ "Service1.svc/upsend_InsertVehicleArrangeAndBill?"
				+ "1=1"+"&startDate="+setUrlString(startDate)+"&memo="+setUrlString(memo)+"&vehicleNum="+vehicleNum
				+"&loginid="+UserinfoData.getUsername()+"&depid="+UserinfoData.getDepid()+ "&appKey=" + UserinfoData.appkey;
		return strurl;
	}

	/**
	 * GetHuoZan
	 *
	 * 获取货站
	 * */
	public static String GetHuoZan() {
		// Returns the freight-station list URL for the session company.
		String strurl = UserinfoData.getWcfUrl()+ "Service1.svc/GetHuoZan?"
				+ "1=1"+"&depid="+UserinfoData.getDepid()+ "&appKey=" + UserinfoData.appkey;
		return strurl;
	}

	/**
	 * GetFaHuo
	 *
	 * 根据运输方式获取发货信息
	 * */
	public static String GetFaHuo(String transportserial) {
		// Uses the transportserial string together with the session company.
		String strurl = UserinfoData.getWcfUrl()+ "Service1.svc/GetFaHuo?"
				+ "1=1"+"&transportserial="+transportserial+"&depid="+UserinfoData.getDepid()+ "&appKey=" + UserinfoData.appkey;
		return strurl;
	}

	/**
	 * upsend_AddtoSendbatch
	 *
	 * 加入发货批次单
	 * */
	public static String upsend_AddtoSendbatch(int sendboxserial,String sendbatchno) {
		// sendboxserial is an int here, while UpSend_SendBoxForAdvanceShipment takes it as a
		// String.
		String strurl = UserinfoData.getWcfUrl()+ "Service1.svc/upsend_AddtoSendbatch?"
				+ "1=1"+"&sendboxserial="+sendboxserial+"&sendbatchno="+sendbatchno
				+"&loginid="+UserinfoData.getUsername()+ "&appKey=" + UserinfoData.appkey;
		return strurl;
	}

	/**
	 * upsend_CancelSendboxFromSendBatch
	 *
	 * 从发货批次单中移除
	 * */
	public static String upsend_CancelSendboxFromSendBatch(int resultserial) {
		// Identifies the box to remove by its result serial, with no batch number.
		String strurl = UserinfoData.getWcfUrl()+ "Service1.svc/upsend_CancelSendboxFromSendBatch?"
				+ "1=1"+"&resultserial="+resultserial+ "&appKey=" + UserinfoData.appkey;
		return strurl;
	}

	/**
	 * upsend_ConfirmSendbatch
	 *
	 * 确认发货批次单
	 * */
	public static String upsend_ConfirmSendbatch(String sendbatchno) {
		// Confirms a batch by number, attributed to the session user and company.
		String strurl = UserinfoData.getWcfUrl()+ "Service1.svc/upsend_ConfirmSendbatch?"
				+ "1=1"+"&sendbatchno="+sendbatchno+"&loginid="+UserinfoData.getUsername()
				+"&depid="+UserinfoData.getDepid()+ "&appKey=" + UserinfoData.appkey;
		return strurl;
	}

	/**
	 * upsend_DeleteSendBatch
	 *
	 * 删除发货批次单
	 * */
	public static String upsend_DeleteSendBatch(String sendbatchno) {
		// Deletes a batch by number, without a user or company parameter.
		String strurl = UserinfoData.getWcfUrl()+ "Service1.svc/upsend_DeleteSendBatch?"
				+ "1=1"+"&sendbatchno="+sendbatchno+ "&appKey=" + UserinfoData.appkey;
		return strurl;
	}

	/**
	 * GetSend_packageboxIsNoSend
	 *
	 * 导入
	 *
	 *
	 * */
	public static String GetSend_packageboxIsNoSend(String sendbatchno) {
		// Lists the boxes not yet sent for the session company, for import into the given batch.
		String strurl = UserinfoData.getWcfUrl()+ "Service1.svc/GetSend_packageboxIsNoSend?"
				+ "1=1"+"&depid="+UserinfoData.getDepid()+"&sendbatchno="+sendbatchno+"&appKey=" + UserinfoData.appkey;
		return strurl;
	}
	/**
	 * GetSend_packageboxdetailbyPackboxno
	 *
	 * 查包装箱
	 *
	 *
	 * */
	public static String GetSend_packageboxdetailbyPackboxno(String packboxno) {
		// Returns the box detail for one box number.
		String strurl = UserinfoData.getWcfUrl()+ "Service1.svc/GetSend_packageboxdetailbyPackboxno?"
				+ "1=1"+"&packboxno="+packboxno+"&appKey=" + UserinfoData.appkey;
		return strurl;
	}
	/**
	 * upsend_packageProcessing
	 *
	 * 生成包装箱
	 *
	 *
	 * */
	public static String upsend_packageProcessing() {
		// The session company is sent under the name depidw.
		String strurl = UserinfoData.getWcfUrl()+ "Service1.svc/upsend_packageProcessing?"
				+ "1=1"+"&depidw="+UserinfoData.getDepid()+"&appKey=" + UserinfoData.appkey;
		return strurl;
	}
	/**
	 * upsend_UniteSendbox
	 *
	 * 合并发货单
	 *
	 *
	 * */
	public static String upsend_UniteSendbox(String sendserials,String remark) {
		// sendserials is appended raw; a list separated by commas passes through unchanged. The
		// remark is encoded, and loginid reads the username field directly.
		String strurl = UserinfoData.getWcfUrl()+ "Service1.svc/upsend_UniteSendbox?"
				+ "1=1"+"&sendserials="+sendserials+"&loginid="+UserinfoData.username+"&remark="+setUrlString(remark)+"&appKey=" + UserinfoData.appkey;
		return strurl;
	}
	/**
	 * upsend_SplitSendbox
	 *
	 * 拆分发货单
	 *
	 *
	 * */
	public static String upsend_SplitSendbox(int sendboxserial) {
		// Splits one box, given by its int serial.
		String strurl = UserinfoData.getWcfUrl()+ "Service1.svc/upsend_SplitSendbox?"
				+ "1=1"+"&sendboxserial="+sendboxserial+"&appKey=" + UserinfoData.appkey;
		return strurl;
	}
	/**
	 * upsend_ModifySendBoxPackages
	 *
	 * 调整发货单箱数
	 *
	 *
	 * */
	public static String upsend_ModifySendBoxPackages(int sendboxserial,String newpackages) {
		// newpackages is a string and is sent exactly as entered.
		String strurl = UserinfoData.getWcfUrl()+ "Service1.svc/upsend_ModifySendBoxPackages?"
				+ "1=1"+"&sendboxserial="+sendboxserial+"&newpackages="+newpackages+"&appKey=" + UserinfoData.appkey;
		return strurl;
	}
	/**
	 * upSendbox
	 *
	 * 保存发货单运费
	 * */public static String upSendbox(int sendboxserial,String carriage) {
		// The carriage amount is a string and is appended as given.
		String strurl = UserinfoData.getWcfUrl() + "Service1.svc/upSendbox?"
				 +"1=1"
				+ "&carriage=" + carriage + "&sendboxserial=" + sendboxserial + "&appKey=" + UserinfoData.appkey;
		return strurl;
	}
	//采购列表待采购单
	public static String Getvbuy_agentapplydetail(String registtime1,String registtime2,String register){
		// The two time bounds and the register filter are appended raw, together with the session
		// company.
		String strurl=UserinfoData.getWcfUrl()+"Service1.svc/Getvbuy_agentapplydetail?"
				+"1=1"
				+"&depid="+UserinfoData.getDepid()
				+"&registtime1="+registtime1
				+"&registtime2="+registtime2
				+"&register="+register
				+"&appKey="+UserinfoData.appkey;
		return strurl;
	}
	/**
	 *addCaiGou
	 *
	 * 加入采购单
	 * */
	public static String addCaiGou(double agentprice,Boolean invoice,String fittingscoding,String depidw,int applyserial,int accid,
			int agentamount,double InvoicePrice,double Uninvoiceprice) {
		// invoice is unboxed for the comparison, so a null Boolean throws NullPointerException.
		// true gives "1" and false gives "0". The part code goes through setFitString, and the
		// three prices are doubles printed with a decimal point.
		String strurl = UserinfoData.getWcfUrl()+ "Service1.svc/addCaiGou?"
				 +"1=1"+"&loginid="+UserinfoData.getUsername()
				+"&agentprice="+agentprice+"&invoice="+(invoice==true ? "1":"0")
				+"&fittingscoding="+setFitString(fittingscoding)+"&depidw="+depidw
				+"&applyserial="+applyserial+"&accid="+accid+"&agentamount="+agentamount
				+"&InvoicePrice="+InvoicePrice+"&Uninvoiceprice="+Uninvoiceprice
				+"&appKey="+ UserinfoData.appkey;
		return strurl;
	}
	/*
	 * 询价
	 * */
	public static String GetJJCG_JY(String fittingscoding) {
		// The part code gets the plus-marker treatment, then the session company scopes the query.
		String strurl = UserinfoData.getWcfUrl() + "Service1.svc/GetJJCG_JY?"
				+ "1=1"+"&depid="+UserinfoData.getDepid()
				 +"&fittingscoding="+ setFitString(fittingscoding) +
				 "&appKey=" +UserinfoData.appkey;
		return strurl;
	}
	/*
	 * 询价
	 * */
	public static String GetJJCG_KC(String fittingscoding) {
		// Same parameters as GetJJCG_JY, sent to a different operation.
		String strurl = UserinfoData.getWcfUrl() + "Service1.svc/GetJJCG_KC?"
				+ "1=1"+"&depid="+UserinfoData.getDepid()
				+"&fittingscoding="+ setFitString(fittingscoding) +
				"&appKey="+ UserinfoData.appkey;
		return strurl;
	}
	/**
	 * GetJJCG_RK_QY_Accid
	 *
	 * 采购入库-供应商列表
	 * */
	public static String GetJJCG_RK_QY_Accid() {
		// Returns the supplier list URL for the session company.
		String strurl = UserinfoData.getWcfUrl()+ "Service1.svc/GetJJCG_RK_QY_Accid?"
				+ "1=1"+"&depid="+UserinfoData.getDepid()+
				"&appKey="+UserinfoData.appkey;
		return strurl;
	}
	/**
	 * GetJJCG_RK_QY_MX
	 *
	 * 采购入库-明细
	 * */
	public static String GetJJCG_RK_QY_MX(String accid) {
		// accid is a string here and is appended raw.
		String strurl = UserinfoData.getWcfUrl()+ "Service1.svc/GetJJCG_RK_QY_MX?"
				+ "1=1"+"&depid="+UserinfoData.getDepid()+"&accid="+accid+
				"&appKey="+UserinfoData.appkey;
		return strurl;
	}
	/**
	 * upJJCG_RK_QY_XGSL
	 *
	 * 采购入库-修改数量
	 * */
	public static String upJJCG_RK_QY_XGSL(int prepserial,int amount){
		// The session user is sent as loginid, with the int serial and amount.
		String strurl=UserinfoData.getWcfUrl() + "Service1.svc/upJJCG_RK_QY_XGSL?"
				+"1=1"+"&loginid="+UserinfoData.username+"&prepserial="+prepserial+
				"&amount="+amount+"&appKey="+UserinfoData.appkey;
		return strurl;
	}
	/**
	 * upJJCG_RK_QY_CX
	 *
	 * 采购入库-撤销
	 * */
	public static String upJJCG_RK_QY_CX(int prepserial) {
		// Undoes one entry by its int serial.
		String strurl = UserinfoData.getWcfUrl() + "Service1.svc/upJJCG_RK_QY_CX?"
				+ "1=1"+"&prepserial="+prepserial+"&appKey="+UserinfoData.appkey;
		return strurl;
	}
	/**
	 * upJJCG_RK_QY_DJCGD
	 *
	 * 采购入库-登记采购单
	 * */
	public static String upJJCG_RK_QY_DJCGD(String accid,String indenture,String remark,String agentserial,
			int stocked,double packagefee,int askpaytype,double tranfee){
		// Only remark is encoded. packagefee and tranfee are doubles printed with a decimal point,
		// for example 15 becomes "15.0".
		String strurl = UserinfoData.getWcfUrl()+ "Service1.svc/upJJCG_RK_QY_DJCGD?"
				+ "1=1"+ "&depid="+UserinfoData.getDepid()+"&loginid="+UserinfoData.username
				+"&accid="+accid+"&indenture="+indenture+"&remark="+setUrlString(remark)+"&agentserial="+agentserial
				+"&stocked="+stocked+"&packagefee="+packagefee+"&askpaytype="+askpaytype
				+"&tranfee="+tranfee+"&appKey="+UserinfoData.appkey;
		return strurl;
	}
	//采购入库
	/**
	 * GetJJCG_RK_JY_Accid
	 *
	 * */
	public static String GetJJCG_RK_JY_Accid() {
		// Same shape as GetJJCG_RK_QY_Accid, for the JY operation.
		String strurl = UserinfoData.getWcfUrl()+ "Service1.svc/GetJJCG_RK_JY_Accid?"
				+ "1=1"+"&depid="+UserinfoData.getDepid()+
				"&appKey="+UserinfoData.appkey;
		return strurl;
	}
	/**
	 * GetJJCG_RK_JY_MX
	 *
	 * */
	public static String GetJJCG_RK_JY_MX(String accid) {
		// Same shape as GetJJCG_RK_QY_MX, for the JY operation.
		String strurl = UserinfoData.getWcfUrl()+ "Service1.svc/GetJJCG_RK_JY_MX?"
				+ "1=1"+"&depid="+UserinfoData.getDepid()+"&accid="+accid+
				"&appKey="+UserinfoData.appkey;
		return strurl;
	}
	/**
	 * upJJCG_RK_JY_XGSL
	 *
	 * */
	public static String upJJCG_RK_JY_XGSL(int acceptserial,int amount){
		// Keyed by acceptserial, where the QY variant uses prepserial.
		String strurl=UserinfoData.getWcfUrl() + "Service1.svc/upJJCG_RK_JY_XGSL?"
				+"1=1"+"&loginid="+UserinfoData.username+"&acceptserial="+acceptserial+
				"&amount="+amount+"&appKey="+UserinfoData.appkey;
		return strurl;
	}
	
	/**
	 * upJJCG_RK_JY_CX
	 *
	 * */
	public static String upJJCG_RK_JY_CX(int acceptserial) {
		// Undoes one JY entry by its int acceptserial.
		String strurl = UserinfoData.getWcfUrl() + "Service1.svc/upJJCG_RK_JY_CX?"
				+ "1=1"+"&acceptserial="+acceptserial+"&appKey="+UserinfoData.appkey;
		return strurl;
	}
	/**
	 * upJJCG_RK_JY_DJCGD
	 *
	 * */
	public static String upJJCG_RK_JY_DJCGD(String acceptserialstr,String accid,String invoicetype,
			String indenture, String remark,int stocked){
		// remark is concatenated without setUrlString here, so it reaches the query as given.
		// acceptserialstr is also appended raw.
		String strurl = UserinfoData.getWcfUrl()+ "Service1.svc/upJJCG_RK_JY_DJCGD?"
				+ "1=1"+ "&depid="+UserinfoData.getDepid()+"&loginid="+UserinfoData.username
				+"&acceptserialstr="+acceptserialstr+"&accid="+accid+"&invoicetype="+invoicetype+"&indenture="+indenture
				+"&remark="+remark+"&stocked="+stocked+"&appKey="+UserinfoData.appkey;
		return strurl;
	}
	//需求单管理查询
	public static String Get_upaccnt_guarantySearch() {
		// Filters the list by the session user only.
		String strurl=UserinfoData.getWcfUrl()+"Service1.svc/Get_upaccnt_guarantySearch?"
				+"1=1"+"&loginid="+UserinfoData.getUsername()+"&appKey="+UserinfoData.appkey;			
		return strurl;
	} /**
	 * 确认需求单
	 * */
	public static String upcash_AffirmGuaranty(int serial) {
		// The session user is recorded as affirmer.
		String strurl=UserinfoData.getWcfUrl()+"Service1.svc/upcash_AffirmGuaranty?"
				+"1=1"+"&serial="+serial+"&affirmer="+UserinfoData.getUsername()+"&appKey="+UserinfoData.appkey;			
		return strurl;
	} 
	/**
	 * 其它付款审批查询
	 * */
	public static String Get_upcash_otheraskExaminer() {
		// Scoped by the session company and the _jksp manager flag.
		String strurl=UserinfoData.getWcfUrl()+"Service1.svc/Get_upcash_otheraskExaminer?"
				+"1=1"+"&depid="+UserinfoData.getDepid()+"&managerAuthority="+UserinfoData.managerAuthority_jksp+"&appKey="+UserinfoData.appkey;			
		return strurl;
	} /**
	 * 其它款项审批
	 * */
	public static String upcash_otheraskmoneyAudit(int serial ,String remark ,double paymoney,Boolean submitresult) {
		// The manager flag and submit limit are taken from the _jksp session fields. paymoney
		// prints as a double, and submitresult prints as "true" or "false". Only remark is
		// encoded.
		String strurl=UserinfoData.getWcfUrl()+"Service1.svc/upcash_otheraskmoneyAudit?"
				+"1=1"+"&serial="+serial+"&loginid="+UserinfoData.getUsername()+"&remark="+setUrlString(remark)
				+"&managerAuthority="+UserinfoData.managerAuthority_jksp
				+"&paymoney="+paymoney+"&submitlimit="+UserinfoData.submitlimit_jksp
				+"&submitresult="+submitresult
				+"&depid="+UserinfoData.getDepid()+"&appKey="+UserinfoData.appkey;			
		return strurl;
	} 
	
	/**
	 * 电子报价单列表
	 * */
	public static String GetDianZiDDList() {
		// Lists by the session company and user.
		String strurl=UserinfoData.getWcfUrl()+"Service1.svc/GetDianZiDDList?"
				+"1=1"+"&depid="+UserinfoData.getDepid()+"&loginid="+UserinfoData.username
				+"&appKey="+UserinfoData.appkey;	
		return strurl;
	} 
	/**
	 * 电子报价单详细信息
	 * */
	public static String GetDianZiDDXXList(String quoteno) {
		// Looks up one quote number, appended raw.
		String strurl=UserinfoData.getWcfUrl()+"Service1.svc/GetDianZiDDXXList?"
				+"1=1"+"&quoteno="+quoteno
				+"&appKey="+UserinfoData.appkey;	
		return strurl;
	} 
	/**
	 * 电子报价单转单
	 * */
	public static String upDzddZhuanDan(String quoteno) {
		// Converts a quote, attributed to the session company and user.
		String strurl=UserinfoData.getWcfUrl()+"Service1.svc/upDzddZhuanDan?"
				+"1=1"+"&quoteno="+quoteno+"&depid="+UserinfoData.getDepid()+"&loginid="+UserinfoData.username
				+"&appKey="+UserinfoData.appkey;	
		return strurl;
	}
	/**
	 * 货运信息列表
	 * */
	public static String GetZZKDList() {
		// Lists by the session company and user.
		String strurl=UserinfoData.getWcfUrl()+"Service1.svc/GetZZKDList?"
				+"1=1"+"&depid="+UserinfoData.getDepid()+"&loginid="+UserinfoData.username
				+"&appKey="+UserinfoData.appkey;	
		return strurl;
	} 
	/**
	 * 货运信息详情
	 * */
	public static String GetZZKDXXList(String billno) {
		// Looks up one bill number, appended raw.
		String strurl=UserinfoData.getWcfUrl()+"Service1.svc/GetZZKDXXList?"
				+"1=1"+"&billno="+billno
				+"&appKey="+UserinfoData.appkey;	
		return strurl;
	} 
	/**
	 * 货运收货
	 * */
	public static String upZZKDJieShou(String billno) {
		// The session user is sent as biller.
		String strurl=UserinfoData.getWcfUrl()+"Service1.svc/upZZKDJieShou?"
				+"1=1"+"&billno="+billno+"&biller="+UserinfoData.username
				+"&appKey="+UserinfoData.appkey;	
		return strurl;
	} 
	/**
	 * 打印
	 * */
	public static String GetFitPrintData(String fitid) {
		// Removes every double quote first, so a JSON-quoted id such as "\"A+B\"" becomes A+B. A
		// null fitid throws NullPointerException here.
		String jsonvalue=fitid.replace("\"","");
		// Substitutes the same marker as setFitString for each plus. The result is not
		// percent-encoded afterwards.
		String jsonvalue2 = jsonvalue.replace("+", "TXJIAHAOTX");
		String strurl=UserinfoData.getWcfUrl()+"Service1.svc/GetFitPrintData?"
				+"fitid="+jsonvalue2
				+ "&depid=" + UserinfoData.getDepid() 
				+"&appKey="+UserinfoData.appkey;	
		return strurl;
	} 
	
	/**
        * GetFitCarseries
        * */
       public static String GetFitCarseries() {
               // Returns the car-series list URL, keyed only by appkey.
               String strurl=UserinfoData.getWcfUrl()+"Service1.svc/GetFitCarseries?"
                               +"appKey="+UserinfoData.appkey;
               return strurl;
       }
       /**
        * GetProvinceData
        * */
       public static String GetProvinceData(String  clientclime ) {
               // clientclime is appended raw.
               String strurl=UserinfoData.getWcfUrl()+"Service1.svc/GetProvinceData?"
                               +"clientclime="+clientclime
                               +"&appKey="+UserinfoData.appkey;
               return strurl;
       }
       /**
        * GetClientAreaData
        * */
       public static String GetClientAreaData(String  province) {
               // The province value is appended raw.
               String strurl=UserinfoData.getWcfUrl()+"Service1.svc/GetClientAreaData?"
                               +"province="+province
                               +"&appKey="+UserinfoData.appkey;
               return strurl;
       }
       /**
        * GetSellDepInfo
        * */
       public static String GetSellDepInfo() {
               // Returns the selling-company info URL, keyed only by appkey.
               String strurl=UserinfoData.getWcfUrl()+"Service1.svc/GetSellDepInfo?"
                               +"appKey="+UserinfoData.appkey;
               return strurl;
       }
       /**
        * GetClientInfoData
        * */
       public static String GetClientInfoData(String accname ,String acccode ,String  teleareacode,String clientclime, String province,
                       String areacode,String phone ) {
               // Only accname is encoded. The code, area and phone filters go in as given.
               String strurl=UserinfoData.getWcfUrl()+"Service1.svc/GetClientInfoData?accname="+setUrlString(accname)
                               +"&acccode="+acccode
                               +"&teleareacode="+teleareacode
                               +"&clientclime="+clientclime
                               +"&province="+province
                               +"&areacode="+areacode
                               +"&phone="+phone
                               
                               +"&appKey="+UserinfoData.appkey;
               return strurl;
       }
       /**
        * UpClient_Edit_Quick
        * */
       public static String UpClient_Edit_Quick(int accid ,String accname ,String acccode ,String  teleareacode,
                       String clientclime, String province,String areacode,String address,
                       String remark,String linkname ,
                       String operphone,String billway,String changebillway,String invoicetype,String changeinvoice,
                       String guesttype,String delivermodality ) {
               // The four free-text fields, accname, address, remark and linkname, are encoded.
               // The change flags are strings here, while upClient_Insert_Quick takes them as
               // ints.
               String strurl=UserinfoData.getWcfUrl()+"Service1.svc/UpClient_Edit_Quick?accid="+accid
                               +"&accname="+setUrlString(accname)
                               +"&acccode="+acccode
                               +"&teleareacode="+teleareacode
                               +"&clientclime="+clientclime
                               +"&province="+province
                               +"&areacode="+areacode
                               
                               +"&address="+setUrlString(address)
                               +"&remark="+setUrlString(remark)
                               +"&linkname="+setUrlString(linkname)
                               
                               
                               +"&operphone="+operphone
                               +"&billway="+billway
                               +"&changebillway="+changebillway
                               +"&invoicetype="+invoicetype
                               +"&changeinvoice="+changeinvoice
                               +"&guesttype="+guesttype
                               +"&delivermodality="+delivermodality
                               
                               
                               +"&appKey="+UserinfoData.appkey;
               return strurl;
       }
       /**
        * GetClientFloatPointData
        * */
       public static String GetClientFloatPointData(int accid) {
               // Returns the float-point rows for one int account id.
               String strurl=UserinfoData.getWcfUrl()+"Service1.svc/GetClientFloatPointData?accid="+accid
                               +"&appKey="+UserinfoData.appkey;
               return strurl;
       }
       /**
        * upClient_FloatPoint_Insert
        * */
       public static String upClient_FloatPoint_Insert(int accid,String carseries,int floatpoint,String boundstype) {
               // floatpoint is an int. The session user name is recorded as pointalter.
               String strurl=UserinfoData.getWcfUrl()+"Service1.svc/upClient_FloatPoint_Insert?accid="+accid
                               +"&carseries="+carseries
                               +"&floatpoint="+floatpoint
                               +"&boundstype="+boundstype
                               
                               +"&pointalter="+UserinfoData.username              
                               +"&appKey="+UserinfoData.appkey;
               return strurl;
       }
       /**
        * upClient_FloatPoint_Update
        * */
       public static String upClient_FloatPoint_Update(int accid,String carseries,int floatpoint,String boundstype,
                       String ProvisionalType,String ProvisionalTime,float ProvisionalMoney,int ProvisionalPoint,
                       String ProvisionalOperator,String ProvisionalAlterTime,String floattype
                       ) {
               // ProvisionalMoney is a float and prints with Java's float-to-text conversion, for
               // example 100 becomes "100.0" and 12.5 becomes "12.5". All the string fields,
               // including the two time values, are appended without encoding.
               String strurl=UserinfoData.getWcfUrl()+"Service1.svc/upClient_FloatPoint_Update?accid="+accid
                               +"&carseries="+carseries
                               +"&floatpoint="+floatpoint
                               +"&boundstype="+boundstype
                               
                               +"&pointalter="+UserinfoData.username
                               +"&ProvisionalType="+ProvisionalType
                               +"&ProvisionalTime="+ProvisionalTime
                               +"&ProvisionalMoney="+ProvisionalMoney
                               +"&ProvisionalPoint="+ProvisionalPoint
                               +"&ProvisionalOperator="+ProvisionalOperator
                               +"&ProvisionalAlterTime="+ProvisionalAlterTime
                               +"&floattype="+floattype
                               
                               
                               +"&appKey="+UserinfoData.appkey;
               
               return strurl;
       }
       /**
        * upClient_FloatPoint_Delete
        * */
       public static String upClient_FloatPoint_Delete(int accid,String carseries) {
               // The account and car series together identify the row to delete.
               String strurl=UserinfoData.getWcfUrl()+"Service1.svc/upClient_FloatPoint_Delete?accid="+accid
                               +"&carseries="+carseries
                               +"&appKey="+UserinfoData.appkey;
               return strurl;
       }
       /**
        * GetClientContactData
        * */
       public static String GetClientContactData(int accid) {
               // Returns the contacts for one int account id.
               String strurl=UserinfoData.getWcfUrl()+"Service1.svc/GetClientContactData?accid="+accid
                               +"&appKey="+UserinfoData.appkey;
               return strurl;
       }
       /**
        * addClientContact
        * */
       public static String addClientContact(int accid,String ContactType,String teleareacode,String phone,
                       String ReceiverName,String remark,String telType,
                       int defaulttel,int permitlogon,int LimitedComputer,String SendInfoType) {
               // The four int flags arrive as digits. Only ReceiverName and remark are encoded;
               // phone and area code are raw.
               String strurl=UserinfoData.getWcfUrl()+"Service1.svc/addClientContact?accid="+accid
                               +"&ContactType="+ContactType
                               +"&teleareacode="+teleareacode
                               +"&phone="+phone
                               
                               +"&ReceiverName="+setUrlString(ReceiverName)
                               +"&remark="+setUrlString(remark)
                               +"&telType="+telType
                               
                               +"&defaulttel="+defaulttel
                               +"&permitlogon="+permitlogon
                               +"&LimitedComputer="+LimitedComputer
                               +"&SendInfoType="+SendInfoType
                               
                               +"&appKey="+UserinfoData.appkey;
               return strurl;
       }
       /**
        * updateClientContact
        * */
       public static String updateClientContact(int ContactId,String ContactType,String teleareacode,String phone,
                       String ReceiverName,String remark,String telType,
                       int defaulttel,int permitlogon,int LimitedComputer,String SendInfoType) {
               // Same field set as addClientContact, keyed by ContactId in place of accid.
               String strurl=UserinfoData.getWcfUrl()+"Service1.svc/updateClientContact?ContactId="+ContactId 
                               +"&ContactType="+ContactType
                               +"&teleareacode="+teleareacode
                               +"&phone="+phone
                               
                               +"&ReceiverName="+setUrlString(ReceiverName)
                               +"&remark="+setUrlString(remark)
                               +"&telType="+telType
                               
                               +"&defaulttel="+defaulttel
                               +"&permitlogon="+permitlogon
                               +"&LimitedComputer="+LimitedComputer
                               +"&SendInfoType="+SendInfoType
                               
                               +"&appKey="+UserinfoData.appkey;
               return strurl;
       }
   /**
        * DelClientContact
        * */
       public static String DelClientContact(int ContactId) {
               // Deletes a contact by its int id.
               String strurl=UserinfoData.getWcfUrl()+"Service1.svc/DelClientContact?ContactId="+ContactId
                               +"&appKey="+UserinfoData.appkey;
               return strurl;
       }
       /**
        * upClient_KHDLogonPermit
        * 此处pwd指的是：接收短信的号码
        * */
       public static String upClient_KHDLogonPermit(int ContactId,int permitlogon,String pwd) {
               // pwd is appended without encoding.
               String strurl=UserinfoData.getWcfUrl()+"Service1.svc/upClient_KHDLogonPermit?ContactId="+ContactId
                               +"&permitlogon="+permitlogon
                               +"&pwd="+pwd
                               +"&appKey="+UserinfoData.appkey;
               return strurl;
       }
   /**
        * upClient_Insert_Quick 快速创建客户
        * */
       public static String upClient_Insert_Quick(String accname ,String acccode,String accsimplecode,String teleareacode ,
               String clientclime,String province ,String areacode ,
               String address ,String remark ,String linkname ,
              String operphone ,String billway,int changebillway,String invoicetype ,int changeinvoice,
               String guesttype,String delivermodality,String waredepid ) {
                       // changebillway and changeinvoice are ints here. The session user is sent
                       // as loginId (with a capital I) along with the session company. waredepid
                       // comes from the argument.
                       String strurl = UserinfoData.getWcfUrl()
                                       + "Service1.svc/upClient_Insert_Quick?accname=" + setUrlString(accname)+"&acccode="+acccode
                                       +"&accsimplecode="+accsimplecode+"&teleareacode="+teleareacode+"&clientclime="+clientclime
                                       +"&province="+province+"&areacode="+areacode+"&address="+setUrlString(address)+"&remark="+setUrlString(remark)
                                       +"&linkname="+setUrlString(linkname)+"&operphone="+operphone+"&billway="+billway+"&changebillway="+changebillway
                                       +"&invoicetype="+invoicetype+"&changeinvoice="+changeinvoice+"&guesttype="+guesttype+"&delivermodality="+delivermodality
                                       
                                         + "&loginId=" + UserinfoData.getUsername() + "&depid=" + UserinfoData.getDepid()+"&waredepid="
                                         +waredepid+  "&appKey=" + UserinfoData.appkey;
                       return strurl;
       }
       /**
        * GetPub_datacontent 基础参数信息列表
        * */
        public static String GetPub_datacontent_clientclime() {
                       // Each GetPub_datacontent_ method below targets the same operation. They
                       // differ only in the fixed paracode literal.
                       String strurl = UserinfoData.getWcfUrl()
                                       + "Service1.svc/GetPub_datacontent?paracode=clientclime"
                                         + "&appKey=" + UserinfoData.appkey;
                       return strurl;
       }
        /**
         * Fixed paracode billway.
         */
        public static String GetPub_datacontent_billway() {
                       String strurl = UserinfoData.getWcfUrl()
                                       + "Service1.svc/GetPub_datacontent?paracode=billway"
                                         + "&appKey=" + UserinfoData.appkey;
                       return strurl;
       }
        /**
         * Fixed paracode invoicetype.
         */
        public static String GetPub_datacontent_invoicetype() {
                       String strurl = UserinfoData.getWcfUrl()
                                       + "Service1.svc/GetPub_datacontent?paracode=invoicetype"
                                         + "&appKey=" + UserinfoData.appkey;
                       return strurl;
       }
        /**
         * Fixed paracode guesttype.
         */
        public static String GetPub_datacontent_guesttype() {
                       String strurl = UserinfoData.getWcfUrl()
                                       + "Service1.svc/GetPub_datacontent?paracode=guesttype"
                                         + "&appKey=" + UserinfoData.appkey;
                       return strurl;
       }
        /**
         * Fixed paracode delivermodality.
         */
        public static String GetPub_datacontent_delivermodality() {
                       String strurl = UserinfoData.getWcfUrl()
                                       + "Service1.svc/GetPub_datacontent?paracode=delivermodality"
                                         + "&appKey=" + UserinfoData.appkey;
                       return strurl;
       }
       /**
        * Fixed paracode boundstype; its values feed the boundstype argument of the float-point
        * methods.
        */
       public static String GetPub_datacontent_boundstype() {
               String strurl = UserinfoData.getWcfUrl()
                               + "Service1.svc/GetPub_datacontent?paracode=boundstype"
                                 + "&appKey=" + UserinfoData.appkey;
               return strurl;
}
       /**
        * Fixed paracode ContactType, the value set for the contact methods.
        */
       public static String GetPub_datacontent_ContactType() {
               String strurl = UserinfoData.getWcfUrl()
                               + "Service1.svc/GetPub_datacontent?paracode=ContactType"
                                 + "&appKey=" + UserinfoData.appkey;
               return strurl;
}
       /**
        * Fixed paracode telType, used with the contact methods' telType.
        */
       public static String GetPub_datacontent_telType() {
               String strurl = UserinfoData.getWcfUrl()
                               + "Service1.svc/GetPub_datacontent?paracode=telType"
                                 + "&appKey=" + UserinfoData.appkey;
               return strurl;
}
       /**
        * Fixed paracode SendInfoType, the value set for the contact methods' SendInfoType.
        */
       public static String GetPub_datacontent_SendInfoType() {
               String strurl = UserinfoData.getWcfUrl()
                               + "Service1.svc/GetPub_datacontent?paracode=SendInfoType"
                                 + "&appKey=" + UserinfoData.appkey;
               return strurl;
}
       
}
