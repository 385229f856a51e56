/*
 * Bundles the box-packing and shipping details of a send: box count, fee amounts, payment type,
 * remark, address, recipient, carrier and area text. Each is stored and returned unchanged through
 * public fields or accessors.
 */
package com.app.data;

import java.io.Serializable;

public class sendPackageboxData implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Num is a String, so arithmetic or range checks on the box count need parsing by the caller,
	 * and a new object holds null.
	 */
	public String Num;		//钉箱件数
	public double dk_amount;		//钉箱费
	/**
	 * dk_amount and owncarriage are separate fees, and no total of them is kept here.
	 */
	public double owncarriage;		//自车物流发货费
	public String payType;		//支付方式
	public String remark;		//备注
	public String addressCar;      //地址信息
	public String phoner;			//收件人信息
	public String accname;			//承运物流公司信息
	public String areaname;			//省市区地址信息

	public String getAreaname() {
		return areaname;
	}

	public void setAreaname(String areaname) {
		this.areaname = areaname;
	}

	public String getAddressCar() {
		return addressCar;
	}

	public void setAddressCar(String addressCar) {
		this.addressCar = addressCar;
	}

	public String getAccname() {
		return accname;
	}

	public void setAccname(String accname) {
		this.accname = accname;
	}

	public String getPhoner() {
		return phoner;
	}

	public void setPhoner(String phoner) {
		this.phoner = phoner;
	}

	public String getNum() {
		return Num;
	}
	public void setNum(String Num) {
		this.Num = Num;
	}
	public double getDk_amount() {
		return dk_amount;
	}
	public void setDk_amount(double dk_amount) {
		this.dk_amount = dk_amount;
	}
	public double getOwncarriage() {
		return owncarriage;
	}
	public void setOwncarriage(double owncarriage) {
		this.owncarriage = owncarriage;
	}
	public String getPayType() {
		return payType;
	}
	public void setPayType(String payType) {
		this.payType = payType;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
}
