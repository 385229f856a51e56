/*
 * Holds one packing-box detail line: sales bill number, part code, part name and packed quantity,
 * as public String fields with getters and setters.
 */
package com.app.data;

import java.io.Serializable;

public class SendPackageboxDetailData implements Serializable {
	private static final long serialVersionUID = 1L;
	public String  billno;//销售单号;
	public String  fittingscoding;//部件编号;
	public String  fittingsname;//部件名称;
	/**
	 * Quantity is text, so summing lines requires parsing; "3" + "2" concatenates to "32" rather
	 * than giving 5.
	 */
	public String  packcount;//装箱数量;
	//////////////////////////////////////////
	
	public String getBillno() {
		return billno;
	}
	public void setBillno(String billno) {
		this.billno = billno;
	}
	public String getFittingscoding() {
		return fittingscoding;
	}
	public void setFittingscoding(String fittingscoding) {
		this.fittingscoding = fittingscoding;
	}
	public String getFittingsname() {
		return fittingsname;
	}
	public void setFittingsname(String fittingsname) {
		this.fittingsname = fittingsname;
	}
	public String getPackcount() {
		return packcount;
	}
	public void setPackcount(String packcount) {
		this.packcount = packcount;
	}
}
