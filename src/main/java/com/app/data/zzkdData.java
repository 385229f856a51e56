/*
 * Holds one order line: customer, receiver and phone, order number and time, product code, name
 * and car model, quantity, dispatched quantity, unit price, amount and an exception note. The
 * fields are public, and their accessors neither compute nor validate anything.
 */
package com.app.data;

import java.io.Serializable;

public class zzkdData implements Serializable {
	private static final long serialVersionUID = 1L;

	public String accname;// 客户名称

	public String buyer;// 收货人

	public String billno;// 订单编号

	public String telephone;// 收货人联系方式

	public String fittingscoding;// 商品编码

	public String fittingsname;// 商品名称

	public String carmodel;// 车型

	public int sells;// 数量

	public int dispatchs;// 派送数量

	public double price;// 单价

	public double sellsum;// 金额

	public String ExceptionRemark;// 异常情况留言

	public String billtime;// 订单时间

	/**
	 * The order time is kept as text and nothing here parses it, so sorting by this value compares
	 * strings, not times.
	 */
	public String getBilltime() {
		return billtime;
	}

	public void setBilltime(String billtime) {
		this.billtime = billtime;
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

	public String getExceptionRemark() {
		return ExceptionRemark;
	}

	/**
	 * The field starts with a capital letter, so the lower-case parameter never shadows it and the
	 * assignment needs no this.
	 */
	public void setExceptionRemark(String exceptionRemark) {
		ExceptionRemark = exceptionRemark;
	}

	public String getBuyer() {
		return buyer;
	}

	public void setBuyer(String buyer) {
		this.buyer = buyer;
	}

	public String getTelephone() {
		return telephone;
	}

	public void setTelephone(String telephone) {
		this.telephone = telephone;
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

	public String getCarmodel() {
		return carmodel;
	}

	public void setCarmodel(String carmodel) {
		this.carmodel = carmodel;
	}

	public int getSells() {
		return sells;
	}

	public void setSells(int sells) {
		this.sells = sells;
	}

	public int getDispatchs() {
		return dispatchs;
	}

	/**
	 * Nothing ties dispatchs to sells, so a value above the ordered quantity is accepted as given.
	 */
	public void setDispatchs(int dispatchs) {
		this.dispatchs = dispatchs;
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public double getSellsum() {
		return sellsum;
	}

	/**
	 * sellsum is stored apart from price and sells and is never recomputed; with price 2.5 and
	 * sells 4, the caller must set 10.0 itself.
	 */
	public void setSellsum(double sellsum) {
		this.sellsum = sellsum;
	}

}
