/*
 * Holds one open document row: bill number, counterpart internal code, department name, summed
 * amount and document type name, all public Strings with getters and setters.
 */
package com.app.data;

import java.io.Serializable;

public class UncompleteData implements Serializable
{
	public static final long serialVersionUID = 1L;


	public String billno;//单号
	public String accids;//往来单位内码
	public String depname;//部门名称
	/**
	 * The sum is text, so numeric sorting or addition needs parsing first; compared as text, "100"
	 * orders before "20".
	 */
	public String billsum;//汇总金额
	public String billtypename ;//单据名称

	public String getBilltypename() {
		return billtypename;
	}
	public void setBilltypename(String billtypename) {
		this.billtypename = billtypename;
	}
	public String getBillno() {
		return billno;
	}
	public void setBillno(String billno) {
		this.billno = billno;
	}
	public String getAccids() {
		return accids;
	}
	public void setAccids(String accids) {
		this.accids = accids;
	}
	public String getBillsum() {
		return billsum;
	}
	public void setBillsum(String billsum) {
		this.billsum = billsum;
	}
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	public String getDepname() {
		return depname;
	}
	public void setDepname(String depname) {
		this.depname = depname;
	}

}
