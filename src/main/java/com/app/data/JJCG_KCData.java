/*
 * Holds one stock summary row: a department name, two int quantities and two double prices in
 * public fields, each with a plain getter and setter and no validation or derived values. It is
 * Serializable so instances can be passed whole.
 */
package com.app.data;

import java.io.Serializable;

public class JJCG_KCData implements Serializable {
	private static final long serialVersionUID = 1L;
	
	public String  depname; //部门名称;
	public int     nopayamount; //欠总库存数量;
	public double  price; //成本价;
	public int     wareamount; //总库存数量;
	/**
	 * Defaults to 0.0 until set, so an unset price and a real zero look alike.
	 */
	public double waresellcostprice;
	
	public String getDepname() {
		return depname;
	}
	public void setDepname(String depname) {
		this.depname = depname;
	}
	public int getNopayamount() {
		return nopayamount;
	}
	public void setNopayamount(int nopayamount) {
		this.nopayamount = nopayamount;
	}
	public double getPrice() {
		return price;
	}
	public void setPrice(double price) {
		this.price = price;
	}
	public int getWareamount() {
		return wareamount;
	}
	public void setWareamount(int wareamount) {
		this.wareamount = wareamount;
	}
	public double getWaresellcostprice() {
		return waresellcostprice;
	}
	public void setWaresellcostprice(double waresellcostprice) {
		this.waresellcostprice = waresellcostprice;
	}
}
