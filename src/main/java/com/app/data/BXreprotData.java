/*
 * A serializable BX report record: names, times and codes as strings, two amounts as doubles, and
 * department ids, serials and status as ints. Every field is public and also has a getter and
 * setter pair. The tickno field is declared between its accessors and the other fields, which Java
 * allows because a field's position does not affect the methods that use it.
 */
package com.app.data;

import java.io.Serializable;

public class BXreprotData implements Serializable {
	
	/**
	 * Fixed version id; changing the field layout without keeping this compatible would break
	 * reading previously serialized objects.
	 */
	public static final long serialVersionUID =1L;
	
	public String BXer;
	public String BXno;
	public String BXremark;
	public String BXtime;
	/**
	 * BXmoney and audingmoney are doubles defaulting to 0.0, whereas BXinfoData keeps audingmoney
	 * as a string.
	 */
	public double BXmoney;
	public double audingmoney;
	public String casher;
	public String cashtime;
	public String companyid;
	public String credchecker;
	public String credname;
	/**
	 * The int ids and counters here and below default to 0 when not set.
	 */
	public int    credsheckdepmentid;
	public String credsubcode;
	public int    debitdepmentid;
	public String debiter;
	public String debitname;
	public String debitsubcode;
	public int    detailserial;
	public String examiner;
	public String examtime;
	public String invoicetype;
	public String isShare;
	public String opertor;
	public int serial;
	/**
	 * status is an int, unlike the string applystatus in BXinfoData, so comparisons against it are
	 * numeric.
	 */
	public int status;
	public String submitremark;
	
	
	/**
	 * Reads the tickno field declared just below; it is null until set.
	 */
	public String getTickno() {
		return tickno;
	}
	public void setTickno(String tickno) {
		this.tickno = tickno;
	}
	/**
	 * Declared after its accessors; the order does not matter to Java.
	 */
	public String tickno;
	
	public String getSubmitremark() {
		return submitremark;
	}
	public void setSubmitremark(String submitremark) {
		this.submitremark = submitremark;
	}
	public String getBXer() {
		return BXer;
	}
	public void setBXer(String bXer) {
		// No this is needed because the parameter name differs in case from the field.
		BXer = bXer;
	}
	public String getBXno() {
		return BXno;
	}
	public void setBXno(String bXno) {
		BXno = bXno;
	}
	public String getBXremark() {
		return BXremark;
	}
	public void setBXremark(String bXremark) {
		BXremark = bXremark;
	}
	
	public String getBXtime() {
		return BXtime;
	}
	public void setBXtime(String bXtime) {
		BXtime = bXtime;
	}
	public double getBXmoney() {
		return BXmoney;
	}
	public void setBXmoney(double bXmoney) {
		BXmoney = bXmoney;
	}
	public double getAudingmoney() {
		return audingmoney;
	}
	public void setAudingmoney(double audingmoney) {
		this.audingmoney = audingmoney;
	}
	public String getCasher() {
		return casher;
	}
	public void setCasher(String casher) {
		this.casher = casher;
	}
	public String getCashtime() {
		return cashtime;
	}
	public void setCashtime(String cashtime) {
		this.cashtime = cashtime;
	}
	public String getCompanyid() {
		return companyid;
	}
	public void setCompanyid(String companyid) {
		this.companyid = companyid;
	}
	public String getCredchecker() {
		return credchecker;
	}
	public void setCredchecker(String credchecker) {
		this.credchecker = credchecker;
	}
	public String getCredname() {
		return credname;
	}
	public void setCredname(String credname) {
		this.credname = credname;
	}
	public int getCredsheckdepmentid() {
		return credsheckdepmentid;
	}
	public void setCredsheckdepmentid(int credsheckdepmentid) {
		this.credsheckdepmentid = credsheckdepmentid;
	}
	public String getCredsubcode() {
		return credsubcode;
	}
	public void setCredsubcode(String credsubcode) {
		this.credsubcode = credsubcode;
	}
	public int getDebitdepmentid() {
		return debitdepmentid;
	}
	public void setDebitdepmentid(int debitdepmentid) {
		this.debitdepmentid = debitdepmentid;
	}
	public String getDebiter() {
		return debiter;
	}
	public void setDebiter(String debiter) {
		this.debiter = debiter;
	}
	public String getDebitname() {
		return debitname;
	}
	public void setDebitname(String debitname) {
		this.debitname = debitname;
	}
	public String getDebitsubcode() {
		return debitsubcode;
	}
	public void setDebitsubcode(String debitsubcode) {
		this.debitsubcode = debitsubcode;
	}
	public int getDetailserial() {
		return detailserial;
	}
	public void setDetailserial(int detailserial) {
		this.detailserial = detailserial;
	}
	public String getExaminer() {
		return examiner;
	}
	public void setExaminer(String examiner) {
		this.examiner = examiner;
	}
	public String getExamtime() {
		return examtime;
	}
	public void setExamtime(String examtime) {
		this.examtime = examtime;
	}
	public String getInvoicetype() {
		return invoicetype;
	}
	public void setInvoicetype(String invoicetype) {
		this.invoicetype = invoicetype;
	}
	public String getIsShare() {
		return isShare;
	}
	public void setIsShare(String isShare) {
		this.isShare = isShare;
	}
	public String getOpertor() {
		return opertor;
	}
	public void setOpertor(String opertor) {
		this.opertor = opertor;
	}
	public int getSerial() {
		return serial;
	}
	public void setSerial(int serial) {
		this.serial = serial;
	}
	public int getStatus() {
		return status;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
	
}
