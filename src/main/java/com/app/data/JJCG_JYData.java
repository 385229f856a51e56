/*
 * A serializable record of public fields whose getters and setters pass values straight through.
 * sells is an int and factprice a double, so unset values read as 0 and 0.0.
 */
package com.app.data;

import java.io.Serializable;

public class JJCG_JYData implements Serializable {

	private static final long serialVersionUID = 1L;
	
	public String loginname;
	public String accname;
	public String invoicetype;
	public String checktime;
	public int sells;
	public double factprice;
	
	public String getAccname() {
		return accname;
	}
	public void setAccname(String accname) {
		this.accname = accname;
	}
	public String getInvoicetype() {
		return invoicetype;
	}
	public void setInvoicetype(String invoicetype) {
		this.invoicetype = invoicetype;
	}
	public String getChecktime() {
		return checktime;
	}
	public void setChecktime(String checktime) {
		this.checktime = checktime;
	}
	public int getSells() {
		return sells;
	}
	public void setSells(int sells) {
		this.sells = sells;
	}
	public double getFactprice() {
		return factprice;
	}
	public void setFactprice(double factprice) {
		this.factprice = factprice;
	}
	/**
	 * loginname is declared first, but its accessors come last; their position has no effect, and
	 * each accessor touches only its own field.
	 */
	public String getLoginname() {
		return loginname;
	}
	public void setLoginname(String loginname) {
		this.loginname = loginname;
	}
	
	
}
