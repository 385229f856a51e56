/*
 * Carries the summary of one sales bill as a serializable bean. Its public fields are also
 * reachable through plain getters and setters, with no validation and no derived values.
 */
package com.app.data;

import java.io.Serializable;

/**
 * 销售（升级）单  数据层
 * */
public class sale_sellbillData implements Serializable {

	public static final long serialVersionUID = 1L;
	
	public String billno;	//升级单编号
	public String accname;	//客户
	public String depname;	//营销中心
	/**
	 * billsum and billcount are independent, and neither is recalculated from the other here.
	 */
	public double billsum;	//升级单金额
	public String billway;	//升级单类型
	public int billcount;	//供货数量
	
	/**
	 * status is free text with no set of allowed values enforced here, and a new object holds
	 * null.
	 */
	public String status;	//状态
	
	
	
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getDepname() {
		return depname;
	}
	public void setDepname(String depname) {
		this.depname = depname;
	}
	public String getBillway() {
		return billway;
	}
	public void setBillway(String billway) {
		this.billway = billway;
	}
	public int getBillcount() {
		return billcount;
	}
	public void setBillcount(int billcount) {
		this.billcount = billcount;
	}
	public String getBillno() {
		return billno;
	}
	public void setBillno(String billno) {
		this.billno = billno;
	}
	public String getAccname() {
		return accname;
	}
	public void setAccname(String accname) {
		this.accname = accname;
	}
	public double getBillsum() {
		return billsum;
	}
	public void setBillsum(double billsum) {
		this.billsum = billsum;
	}
	
}
