/*
 * Holds one line of a parts quote price adjustment as a serializable bean. Each value sits in a
 * public field that callers may read or write directly or through the matching getter and setter;
 * both paths touch the same field with no checks or conversion.
 */
package com.app.data;

import java.io.Serializable;

/**
 * 配件报价  调价明细数据
 * */
public class sale_quotepricedetailData implements Serializable {

	private static final long serialVersionUID = 1L;
	
	public String unit;	//单位
	public String quoteno;		//单据号
	public String fittingscoding;		//配件编号
	public String fittingsname;		//配件名称
	public int buycounts;		//供货数量
	public double price;		//供货单价
	/**
	 * buysum is stored on its own, so setBuycounts(3) and setPrice(2.5) leave it at its old value
	 * (0.0 on a new object) unless setBuysum is also called.
	 */
	public double buysum;		//供货金额
	public String carmodel;	//车型id

	
	
	public String getUnit() {
		return unit;
	}
	public void setUnit(String unit) {
		this.unit = unit;
	}
	public String getQuoteno() {
		return quoteno;
	}
	public void setQuoteno(String quoteno) {
		this.quoteno = quoteno;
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
	public int getBuycounts() {
		return buycounts;
	}
	public void setBuycounts(int buycounts) {
		this.buycounts = buycounts;
	}
	public double getPrice() {
		return price;
	}
	public void setPrice(double price) {
		this.price = price;
	}
	public double getBuysum() {
		return buysum;
	}
	public void setBuysum(double buysum) {
		this.buysum = buysum;
	}
	public String getCarmodel() {
		return carmodel;
	}
	public void setCarmodel(String carmodel) {
		this.carmodel = carmodel;
	}
	/**
	 * Static, so it returns 1 without needing an instance.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
	
}
