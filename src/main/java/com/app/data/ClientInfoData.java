/*
 * Holds one client record as a serializable group of public fields. Most are Strings, with accid
 * and pictures as ints and status as a boolean, and each has a getter and setter that pass the
 * value straight through with no checks. Related fields such as clientclime and clientclimename
 * sit side by side, but each is set independently, so callers must keep them consistent. Unset
 * fields read as null, 0 or false.
 */
package com.app.data;

import java.io.Serializable;

public class ClientInfoData implements Serializable{
    
    /**
     * The fixed UID of 1L lets saved copies deserialize after fields are added, with the new
     * fields taking default values.
     */
    private static final long serialVersionUID = 1L;
    public String clientclime;//客户属性
    public String guesttype;//客户类型
    public String teleareacode;//电话区号
    /**
     * status is a boolean read through getStatus rather than an is-prefixed getter, so there is no
     * isStatus method to call.
     */
    public boolean status;//是否启用
    public int accid;
    public String accname;
    public String acccode;
    public String province;
    public String areacode;
    public String address;
    /**
     * The leading underscore appears only in the field name; the accessors are getOperator and
     * setOperator. Serialization and reflection by field name therefore see _operator, while
     * bean-style access sees operator.
     */
    public String _operator;//操作员
    public String inserttime;
    public String remark;
    public String operphone;
    public String linkphone;
    public String sellor;
    public String waredepid;//仓库
    /**
     * pictures is an int here and is read and written without a range check, so a negative value
     * is kept as given.
     */
    public int pictures;
    /**
     * billway and changebillway are independent Strings, as are invoicetype and changeinvoice;
     * setting one never updates its partner.
     */
    public String billway;//就款方式
    public String changebillway;//改款方式
    public String delivermodality;//交货方式
    public String invoicetype;//发票类型
    public String changeinvoice;//改票方式
    public String clientbusiness;//营业状况
    /**
     * These three name fields sit beside related fields but are stored separately: setting
     * province does not fill provincename, and setting areacode does not fill areaname.
     */
    public String clientclimename;//客户属性名称
    public String provincename;//省份
    public String areaname;//地区名称
    /**
     * Accessor order does not follow field order, and the accessors for teleareacode and
     * clientclime appear further down; each accessor maps to exactly one field.
     */
    public String getGuesttype() {
        return guesttype;
    }
    public void setGuesttype(String guesttype) {
        this.guesttype = guesttype;
    }
    public int getAccid() {
        return accid;
    }
    public void setAccid(int accid) {
        this.accid = accid;
    }
    public String getAccname() {
        return accname;
    }
    public void setAccname(String accname) {
        this.accname = accname;
    }
    public String getAcccode() {
        return acccode;
    }
    public void setAcccode(String acccode) {
        this.acccode = acccode;
    }
    public String getTeleareacode() {
        return teleareacode;
    }
    public void setTeleareacode(String teleareacode) {
        this.teleareacode = teleareacode;
    }
    public String getClientclime() {
        return clientclime;
    }
    public void setClientclime(String clientclime) {
        this.clientclime = clientclime;
    }
    public String getProvince() {
        return province;
    }
    public void setProvince(String province) {
        this.province = province;
    }
    public String getAreacode() {
        return areacode;
    }
    public void setAreacode(String areacode) {
        this.areacode = areacode;
    }
    public String getAddress() {
        return address;
    }
    public void setAddress(String address) {
        this.address = address;
    }
    public String getOperator() {
        return _operator;
    }
    public void setOperator(String operator) {
        this._operator = operator;
    }
    public String getInserttime() {
        return inserttime;
    }
    public void setInserttime(String inserttime) {
        this.inserttime = inserttime;
    }
    /**
     * Returns the primitive, so an unset status reads as false rather than null.
     */
    public boolean getStatus() {
        return status;
    }
    public void setStatus(boolean status) {
        this.status = status;
    }
    public String getRemark() {
        return remark;
    }
    public void setRemark(String remark) {
        this.remark = remark;
    }
    public String getOperphone() {
        return operphone;
    }
    public void setOperphone(String operphone) {
        this.operphone = operphone;
    }
    public String getLinkphone() {
        return linkphone;
    }
    public void setLinkphone(String linkphone) {
        this.linkphone = linkphone;
    }
    public String getSellor() {
        return sellor;
    }
    public void setSellor(String sellor) {
        this.sellor = sellor;
    }
    public String getWaredepid() {
        return waredepid;
    }
    public void setWaredepid(String waredepid) {
        this.waredepid = waredepid;
    }
    public int getPictures() {
        return pictures;
    }
    public void setPictures(int pictures) {
        this.pictures = pictures;
    }
    public String getBillway() {
        return billway;
    }
    public void setBillway(String billway) {
        this.billway = billway;
    }
    public String getChangebillway() {
        return changebillway;
    }
    public void setChangebillway(String changebillway) {
        this.changebillway = changebillway;
    }
    public String getDelivermodality() {
        return delivermodality;
    }
    public void setDelivermodality(String delivermodality) {
        this.delivermodality = delivermodality;
    }
    public String getInvoicetype() {
        return invoicetype;
    }
    public void setInvoicetype(String invoicetype) {
        this.invoicetype = invoicetype;
    }
    public String getChangeinvoice() {
        return changeinvoice;
    }
    public void setChangeinvoice(String changeinvoice) {
        this.changeinvoice = changeinvoice;
    }
    public String getClientbusiness() {
        return clientbusiness;
    }
    public void setClientbusiness(String clientbusiness) {
        this.clientbusiness = clientbusiness;
    }
    public String getClientclimename() {
        return clientclimename;
    }
    public void setClientclimename(String clientclimename) {
        this.clientclimename = clientclimename;
    }
    public String getProvincename() {
        return provincename;
    }
    public void setProvincename(String provincename) {
        this.provincename = provincename;
    }
    public String getAreaname() {
        return areaname;
    }
    public void setAreaname(String areaname) {
        this.areaname = areaname;
    }
}
