/*
 * Process-wide session and configuration state, held in static fields of an Application subclass.
 * It covers approval authority strings by department and by general manager, submission limits,
 * login identity, endpoint settings and business switches. A value set by any caller is seen by
 * every other caller in the process. Nothing here writes these values to storage, so they exist
 * only while the process runs. getWcfUrl picks the service base address from appid, and the
 * version helpers read the installed package's metadata through PackageManager.
 */
package com.app.data;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class UserinfoData extends Application {

    /**
     * The authority and limit fields have no initializer, so they are null until assigned, unlike
     * the String settings below, which start empty.
     */
    public static String depauthority_bmsp; // 部门授权发票审批:D
    public static String depauthority_cgfk; // 部门授权采购付款:R
    public static String depauthority_fanli; // 部门授权费用报销:B
    public static String depauthority_jksp; // 部门授权借款审批:S
    public static String depauthority_xinzi; // 部门授权薪资审批:H
    public static String depauthority_zfsp; // 部门授权费用审批:G
    public static String managerAuthority_bmsp; // 总经理授权发票审批:D
    public static String managerAuthority_cgfk; // 总经理授权采购付款:R
    public static String managerAuthority_fanli; // 总经理授权费用报销:B
    public static String managerAuthority_jksp; // 总经理授权借款审批:S
    public static String managerAuthority_xinzi; // 总经理授权薪资审批:H
    public static String managerAuthority_zfsp; // 总经理授权费用审批:G
    public static String submitlimit_fanli; // 费用报销单限额
    public static String submitlimit_jksp; // 借款审批单限额
    public static String submitlimit_xinzi; // 薪资审批单限额
    public static String submitlimit_zfsp; // 费用审批单限额


    /**
     * Private settings reached only through the static accessors below.
     */
    private static String depid = "";//部门ID
    private static String pdaid = "";//pdaid,
    private static String uploadurl = "";//上传接口地址
    private static String wcfUrl = "http://app1.example/";
    /**
     * appid starts as an empty string because getWcfUrl calls equals on it; if appid is set to
     * null, getWcfUrl throws NullPointerException.
     */
    public static String appid = "";
    public static String appkey = "";
    public static String username = "";
    public static String pwd = "";   //用户密码
    public static String ERP_Banben = "";
    public static String APPReceiptRegistType = "";//挂单的时候 开始是1，在签单才传2
    public static String AgentBuyProcess = "1";//代客购进_状态,1: 正常状态;2: 暂停状态
    public static String clientLastPrice = "0";//客户询价是否生成最后售价找货报价，1为生成,0不生成
    /**
     * A double setting that stays 0 until assigned, like BuyUSellPriceAlter.
     */
    public static double invoicepoint = 0;//纳税票点 ,移动端总货款+运费无税
    public static double BuyUSellPriceAlter = 0;//售价低于进价的差额请选择改即期,即差额的绝对值小于等于该参数,则禁止出单且提示信息

    public static String UseWebChatPay = "";//默认验证支付
    public static String AllowPartialDelivery = "";//默认分单
    public static String DirectSend = "";//默认直发
    public static String selectedBDAddress = "";

    public static String getSelectedBDAddress() {
        return selectedBDAddress;
    }

    public static void setSelectedBDAddress(String selectedBDAddress) {
        UserinfoData.selectedBDAddress = selectedBDAddress;
    }

    public static String getUsername() {
        return username;
    }

    public static void setUsername(String username) {
        UserinfoData.username = username;
    }

    public static String getDepid() {
        return depid;
    }

    public static void setDepid(String depid) {
        UserinfoData.depid = depid;
    }

    public static String getPdaid() {
        return pdaid;
    }

    public static void setPdaid(String pdaid) {
        UserinfoData.pdaid = pdaid;
    }

    /**
     * Returns a fixed address when appid is "001" and a different fixed address when it is "002".
     * Any other appid, including the empty default, returns the wcfUrl field. While appid is one
     * of the two codes, setWcfUrl has no effect on what this method returns.
     */
    public static String getWcfUrl() {
        if (appid.equals("001")) {
            return "http://192.168.10.23:8024/";
        } else if (appid.equals("002")) {
            return "http://test-app.example/";
        } else {
            return wcfUrl;
        }

    }

    public static void setWcfUrl(String wcfUrl) {
        UserinfoData.wcfUrl = wcfUrl;
    }

    public static String getUploadurl() {
        return uploadurl;
    }

    public static void setUploadurl(String uploadurl) {
        UserinfoData.uploadurl = uploadurl;
    }

    /**
     * Reads versionName from the PackageInfo that getPackageInfo looks up for this app.
     */
    public static String getVersionName(Context context) {
        return getPackageInfo(context).versionName;
    }

    /**
     * Same lookup as getVersionName, returning the integer versionCode instead.
     */
    public static int getVersionCode(Context context) {
        return getPackageInfo(context).versionCode;
    }

    /**
     * Looks up the context's own package by name with the GET_CONFIGURATIONS flag. Any exception
     * is caught and printed, and pi is then returned still null.
     */
    private static PackageInfo getPackageInfo(Context context) {
        PackageInfo pi = null;
        try {
            PackageManager pm = context.getPackageManager();
            pi = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pi;
    }
}
