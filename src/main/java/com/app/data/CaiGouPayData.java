/*
 * A record of CaiGou pay fields: thirty-four public fields, all strings except the double
 * askmoney. Each field has a getter and setter pair that reads or assigns it without checks or
 * conversion. Unlike the other data classes, this one does not implement Serializable and declares
 * no version constant.
 */
package com.app.data;

/**
 * Not Serializable, so writing an instance with ObjectOutputStream or putting it into an Intent
 * extra as Serializable fails.
 */
public class CaiGouPayData {
	
/**
 * String fields start as null, and their getters return null until a setter or direct assignment
 * fills them.
 */
public String     serial       ;
public String     buysum            ;
public String     depid             ;
/**
 * The only numeric field; it defaults to 0.0, so an unset amount cannot be told apart from a real
 * zero.
 */
public double     askmoney          ;
/**
 * paysum and buysum are amounts kept as strings, so adding them to askmoney requires parsing
 * first, which fails on null or non-numeric text.
 */
public String     paysum            ;
public String     redit             ;
public String     askinsert         ;
public String     depsubmittime     ;
public String     mansubmittime     ;
public String     asker             ;
public String     depsubmit         ;
public String     managersubmit     ;
public String     applystatus       ;
public String     remark            ;
public String     writeplace        ;
public String     asktype           ;
public String     checkbillno       ;
/**
 * Stored as a string here, while BXinfoData stores submitresult as a Boolean, so values cannot be
 * copied between the two without conversion.
 */
public String     submitresult      ;
public String     autobalance       ;
public String     cardno            ;
public String     cardname          ;
public String     subcode           ;
public String     subcodename       ;
public String     checker           ;
public String     checkdepid        ;
public String     checkertype       ;
public String     accname           ;
public String     accid             ;
public String     askserial         ;
public String     toontheway        ;
public String     canceller         ;
public String     canceltime        ;
public String     bankname          ;
public String     biller            ;
public String     bankcode          ;
/**
 * The accessors follow the field order except for buysum and bankcode, whose pairs come at the end
 * of the class.
 */
public String getSerial() {
	return serial;
}
public void setSerial(String serial) {
	this.serial = serial;
}
public String getDepid() {
	return depid;
}
public void setDepid(String depid) {
	this.depid = depid;
}
/**
 * Returns the primitive directly, so a caller never receives null from this getter.
 */
public double getAskmoney() {
	return askmoney;
}
/**
 * Any double is accepted, including negative, NaN or infinite values.
 */
public void setAskmoney(double askmoney) {
	this.askmoney = askmoney;
}
public String getPaysum() {
	return paysum;
}
public void setPaysum(String paysum) {
	this.paysum = paysum;
}
public String getRedit() {
	return redit;
}
public void setRedit(String redit) {
	this.redit = redit;
}
public String getAskinsert() {
	return askinsert;
}
public void setAskinsert(String askinsert) {
	this.askinsert = askinsert;
}
public String getDepsubmittime() {
	return depsubmittime;
}
public void setDepsubmittime(String depsubmittime) {
	this.depsubmittime = depsubmittime;
}
public String getMansubmittime() {
	return mansubmittime;
}
public void setMansubmittime(String mansubmittime) {
	this.mansubmittime = mansubmittime;
}
public String getAsker() {
	return asker;
}
public void setAsker(String asker) {
	this.asker = asker;
}
public String getDepsubmit() {
	return depsubmit;
}
public void setDepsubmit(String depsubmit) {
	this.depsubmit = depsubmit;
}
public String getManagersubmit() {
	return managersubmit;
}
public void setManagersubmit(String managersubmit) {
	this.managersubmit = managersubmit;
}
public String getApplystatus() {
	return applystatus;
}
public void setApplystatus(String applystatus) {
	this.applystatus = applystatus;
}
public String getRemark() {
	return remark;
}
public void setRemark(String remark) {
	this.remark = remark;
}
public String getWriteplace() {
	return writeplace;
}
public void setWriteplace(String writeplace) {
	this.writeplace = writeplace;
}
public String getAsktype() {
	return asktype;
}
public void setAsktype(String asktype) {
	this.asktype = asktype;
}
public String getCheckbillno() {
	return checkbillno;
}
public void setCheckbillno(String checkbillno) {
	this.checkbillno = checkbillno;
}
public String getSubmitresult() {
	return submitresult;
}
public void setSubmitresult(String submitresult) {
	this.submitresult = submitresult;
}
public String getAutobalance() {
	return autobalance;
}
public void setAutobalance(String autobalance) {
	this.autobalance = autobalance;
}
public String getCardno() {
	return cardno;
}
public void setCardno(String cardno) {
	this.cardno = cardno;
}
public String getCardname() {
	return cardname;
}
public void setCardname(String cardname) {
	this.cardname = cardname;
}
public String getSubcode() {
	return subcode;
}
public void setSubcode(String subcode) {
	this.subcode = subcode;
}
public String getSubcodename() {
	return subcodename;
}
public void setSubcodename(String subcodename) {
	this.subcodename = subcodename;
}
public String getChecker() {
	return checker;
}
public void setChecker(String checker) {
	this.checker = checker;
}
public String getCheckdepid() {
	return checkdepid;
}
public void setCheckdepid(String checkdepid) {
	this.checkdepid = checkdepid;
}
public String getCheckertype() {
	return checkertype;
}
public void setCheckertype(String checkertype) {
	this.checkertype = checkertype;
}
public String getAccname() {
	return accname;
}
public void setAccname(String accname) {
	this.accname = accname;
}
public String getAccid() {
	return accid;
}
public void setAccid(String accid) {
	this.accid = accid;
}
public String getAskserial() {
	return askserial;
}
public void setAskserial(String askserial) {
	this.askserial = askserial;
}
public String getToontheway() {
	return toontheway;
}
public void setToontheway(String toontheway) {
	this.toontheway = toontheway;
}
public String getCanceller() {
	return canceller;
}
public void setCanceller(String canceller) {
	this.canceller = canceller;
}
public String getCanceltime() {
	return canceltime;
}
public void setCanceltime(String canceltime) {
	this.canceltime = canceltime;
}
public String getBankname() {
	return bankname;
}
public void setBankname(String bankname) {
	this.bankname = bankname;
}
public String getBiller() {
	return biller;
}
public void setBiller(String biller) {
	this.biller = biller;
}
/**
 * buysum's pair sits here rather than beside serial, where its field is declared.
 */
public String getBuysum() {
	return buysum;
}
public void setBuysum(String buysum) {
	this.buysum = buysum;
}
/**
 * Last accessor pair; bankcode, like bankname and cardno, is plain text with no format check.
 */
public String getBankcode() {
	return bankcode;
}
public void setBankcode(String bankcode) {
	this.bankcode = bankcode;
}
}
