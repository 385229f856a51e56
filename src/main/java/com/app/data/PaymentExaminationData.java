/*
 * Holds one cashier record for an expense claim: serial, claimant, cashier, cash time, remark and
 * three amounts, in public fields with getters and setters. It is Serializable with a fixed UID of
 * 1L.
 */
package com.app.data;

import java.io.Serializable;

public class PaymentExaminationData implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Serial is a String here, so if these are compared as text, "10" sorts before "9".
	 */
	public String serial; //序号;
	public String BXer; //报销人;
	public String casher; //收银员;
	public String cashtime; //收银时间;
	public String remark; //收银备注;
	/**
	 * The three amounts are set separately; the class does not derive factpaysum or returnmoney
	 * from BXmoney.
	 */
	public double BXmoney; //合计金额;
	public double factpaysum; //已付金额;
	public double returnmoney;//返还金额;
	
	/////////////////////////////////////////////////////////
	public String getSerial() {
		return serial;
	}
	public void setSerial(String serial) {
		this.serial = serial;
	}
	public String getBXer() {
		return BXer;
	}
	/**
	 * Parameter bXer differs in case from the field BXer, so the bare assignment writes the field
	 * without needing this.
	 */
	public void setBXer(String bXer) {
		BXer = bXer;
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
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public double getBXmoney() {
		return BXmoney;
	}
	public void setBXmoney(double bXmoney) {
		BXmoney = bXmoney;
	}
	public double getFactpaysum() {
		return factpaysum;
	}
	public void setFactpaysum(double factpaysum) {
		this.factpaysum = factpaysum;
	}
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	public double getReturnmoney() {
		return returnmoney;
	}
	public void setReturnmoney(double returnmoney) {
		this.returnmoney = returnmoney;
	}
}
