/*
 * Holds one record as a serializable bundle of fields, with a getter and setter pair for each that
 * only reads or writes the matching field and checks nothing. Every field is also public, so
 * callers may skip the accessors, and both routes see the same value.
 */
package com.app.data;

import java.io.Serializable;

public class CashAskpaycheckData implements Serializable{
    
    /**
     * The fixed UID keeps Java serialization from rejecting a stream written under an older field
     * layout. A stream that lacks a later-added field deserializes it to its default, which is 0
     * for numbers and null for strings.
     */
    private static final long serialVersionUID = 1L;
    public int accid;
    public String accname;
    public String applystatus;
    public String asker;
    public String askinsert;
    /**
     * askmoney is a double while paysum below is a String, and this class converts neither one
     * into the other, so any arithmetic on them is left to its users.
     */
    public double askmoney;
    public int serial;
    public String asktype;
    public String cardname;
    public String cardno;
    public String depid;
    public String depsubmit;
    public String depsubmittime;
    public String paysum;
    public String remark;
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
    public String getApplystatus() {
        return applystatus;
    }
    public void setApplystatus(String applystatus) {
        this.applystatus = applystatus;
    }
    public String getAsker() {
        return asker;
    }
    public void setAsker(String asker) {
        this.asker = asker;
    }
    public String getAskinsert() {
        return askinsert;
    }
    public void setAskinsert(String askinsert) {
        this.askinsert = askinsert;
    }
    public double getAskmoney() {
        return askmoney;
    }
    public void setAskmoney(double askmoney) {
        this.askmoney = askmoney;
    }
    public int getSerial() {
        return serial;
    }
    /**
     * The parameter is named askserial, but the value is stored in serial, which getSerial returns
     * unchanged.
     */
    public void setSerial(int askserial) {
        this.serial = askserial;
    }
    public String getAsktype() {
        return asktype;
    }
    public void setAsktype(String asktype) {
        this.asktype = asktype;
    }
    public String getCardname() {
        return cardname;
    }
    public void setCardname(String cardname) {
        this.cardname = cardname;
    }
    public String getCardno() {
        return cardno;
    }
    public void setCardno(String cardno) {
        this.cardno = cardno;
    }
    public String getDepid() {
        return depid;
    }
    public void setDepid(String depid) {
        this.depid = depid;
    }
    public String getDepsubmit() {
        return depsubmit;
    }
    public void setDepsubmit(String depsubmit) {
        this.depsubmit = depsubmit;
    }
    public String getDepsubmittime() {
        return depsubmittime;
    }
    public void setDepsubmittime(String depsubmittime) {
        this.depsubmittime = depsubmittime;
    }
    public String getPaysum() {
        return paysum;
    }
    public void setPaysum(String paysum) {
        this.paysum = paysum;
    }
    public String getRemark() {
        return remark;
    }
    public void setRemark(String remark) {
        this.remark = remark;
    }

}
