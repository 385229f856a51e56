/*
 * Holds the delivery details for one shipment or, per clienttype, a member debt query: order
 * method, counterpart name and address, contacts and phones, carrier, consignment and batch
 * numbers, package count, freight and handling charges, several payment flags and a remark. Every
 * field is public and most have a getter and setter, with boolean properties exposed as isX/setX.
 * Money appears both as a double (factschlepsum) and as text (handlingcharge, carriage), and
 * nothing here converts between them or checks that fields agree.
 */
package com.app.data;

import java.io.Serializable;

public class T_LogisticsData implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Code held as text; no check against a set of valid methods happens here.
     */
    public String billway;// 订货方式代码
    public String accname;// 往来单位：
    /**
     * Defaults to 0, which the field's comment lists as the first case, so an unset instance reads
     * as that case.
     */
    public int clienttype;// 0:物流;1：会员欠款查询
    public double factschlepsum;// 运费
    /**
     * Boxed Boolean, unlike payer: null until set, so if (getHandlingpayer()) throws
     * NullPointerException when unset and needs a null check first.
     */
    public Boolean handlingpayer;// 装卸费谁付

    public String address;// 送货地址：
    public String sendbatchno;// 送货批次号
    public String fetcher;// 自提人
    /**
     * Primitive ints default to 0, so an unset package count or serial looks like a real zero.
     */
    public int packages;// 包数
    public int resultserial;// 流水号
    public String phoner;// 联系人电话
    public String notephone;// 通知电话
    public String consignmentnumber;// 发货单号
    public String transplanname;// 物流公司
    public String delivermodality;//配送方式
    public boolean payer;// 物流费用支付
    public String carnumber;// 车牌号码
    /**
     * Charges here are Strings while factschlepsum is a double; summing them needs parsing, and
     * Double.parseDouble("") throws NumberFormatException.
     */
    public String handlingcharge;// 装卸费用
    public String carriage;// 物流费用
    public boolean monthcredit;// 代缴月结
    /**
     * Capitalized field name; its accessors are isDaefat and setDaefat, so the bean property is
     * daefat.
     */
    public boolean Daefat;// 代缴月结
    public String DaefatTelephone;// 代缴月结电话
    public String DaefatLinkman;// 代缴月结联系人
    public String DaefatAdress;// 代缴月结地址
    public boolean hasinvoice;
    public String remark;
    /**
     * Field carries the is prefix, but the accessors are isWxpay and setWxpay, so bean-style tools
     * see a property named wxpay, not isWxpay.
     */
    public boolean isWxpay;
    public String yltransport;
    /**
     * Reached only as a public field; no getter or setter is defined for it.
     */
    public String sender;// 发货人

    public Boolean getHandlingpayer() {
        return handlingpayer;
    }

    public void setHandlingpayer(Boolean handlingpayer) {
        this.handlingpayer = handlingpayer;
    }

    public String getYltransport() {
        return yltransport;
    }

    public void setYltransport(String yltransport) {
        this.yltransport = yltransport;
    }

    public int getClienttype() {
        return clienttype;
    }

    public void setClienttype(int clienttype) {
        this.clienttype = clienttype;
    }

    public boolean isDaefat() {
        return Daefat;
    }

    public void setDaefat(boolean daefat) {
        this.Daefat = daefat;
    }

    public String getDaefatTelephone() {
        return DaefatTelephone;
    }

    public void setDaefatTelephone(String daefatTelephone) {
        DaefatTelephone = daefatTelephone;
    }

    public String getDaefatLinkman() {
        return DaefatLinkman;
    }

    public void setDaefatLinkman(String daefatLinkman) {
        DaefatLinkman = daefatLinkman;
    }

    public String getDaefatAdress() {
        return DaefatAdress;
    }

    public void setDaefatAdress(String daefatAdress) {
        DaefatAdress = daefatAdress;
    }

    public boolean isWxpay() {
        return isWxpay;
    }

    public void setWxpay(boolean isWxpay) {
        this.isWxpay = isWxpay;
    }

    public String getBillway() {
        return billway;
    }

    public void setBillway(String billway) {
        this.billway = billway;
    }

    public String getAccname() {
        return accname;
    }

    public void setAccname(String accname) {
        this.accname = accname;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhoner() {
        return phoner;
    }

    public void setPhoner(String phoner) {
        this.phoner = phoner;
    }

    public String getTransplanname() {
        return transplanname;
    }

    public void setTransplanname(String transplanname) {
        this.transplanname = transplanname;
    }

    public int getPackages() {
        return packages;
    }

    public void setPackages(int packages) {
        this.packages = packages;
    }

    public double getFactschlepsum() {
        return factschlepsum;
    }

    public void setFactschlepsum(double factschlepsum) {
        this.factschlepsum = factschlepsum;
    }

    public int getResultserial() {
        return resultserial;
    }

    public void setResultserial(int resultserial) {
        this.resultserial = resultserial;
    }

    public String getNotephone() {
        return notephone;
    }

    public void setNotephone(String notephone) {
        this.notephone = notephone;
    }

    public String getConsignmentnumber() {
        return consignmentnumber;
    }

    public void setConsignmentnumber(String consignmentnumber) {
        this.consignmentnumber = consignmentnumber;
    }

    public String getCarnumber() {
        return carnumber;
    }

    public void setCarnumber(String carnumber) {
        this.carnumber = carnumber;
    }

    public String getHandlingcharge() {
        return handlingcharge;
    }

    public void setHandlingcharge(String handlingcharge) {
        this.handlingcharge = handlingcharge;
    }

    public String getCarriage() {
        return carriage;
    }

    public void setCarriage(String carriage) {
        this.carriage = carriage;
    }

    public boolean isPayer() {
        return payer;
    }

    public void setPayer(boolean payer) {
        this.payer = payer;
    }

    public String getSendbatchno() {
        return sendbatchno;
    }

    public void setSendbatchno(String sendbatchno) {
        this.sendbatchno = sendbatchno;
    }

    public String getFetcher() {
        return fetcher;
    }

    public void setFetcher(String fetcher) {
        this.fetcher = fetcher;
    }

    public boolean isMonthcredit() {
        return monthcredit;
    }

    public void setMonthcredit(boolean monthcredit) {
        this.monthcredit = monthcredit;
    }

    public boolean isHasinvoice() {
        return hasinvoice;
    }

    public void setHasinvoice(boolean hasinvoice) {
        this.hasinvoice = hasinvoice;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Static and returns the constant 1L without reading any instance.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    public String getDelivermodality() {
        return delivermodality;
    }

    public void setDelivermodality(String delivermodality) {
        this.delivermodality = delivermodality;
    }
}
