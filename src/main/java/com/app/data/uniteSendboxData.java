/*
 * Carries one shipping box row: box serial, customer, load time, warehouse, freight, piece count,
 * transport plan, amount, address, remark and three Boolean flags. Fields are public, and most of
 * them have plain accessors that store and return values unchanged.
 */
package com.app.data;

import java.io.Serializable;

public class uniteSendboxData implements Serializable {
	private static final long serialVersionUID = 1L;
	
	public int sendboxserial;//发货箱Serial
	
	// 客户名称
	public String accname;

	// 配载时间
	public String sendtime;

	/**
	 * This is a Boolean wrapper, so it starts as null, not false, and unboxing it in an if or with
	 * ! throws NullPointerException until it is set; the same holds for snrc and isChecked.
	 */
	public Boolean unite;

	// 发货仓库
	public String sendware;

	// 运费
	public double carriage;

	// 件数
	public int packages;

	// 是否是供应链客户
	public Boolean snrc;

	// 发运方案
	public String transplanname;

	// 发货金额
	public double billsum;

	public String ADDRESS;

	// 备注
	public String remark;

	/**
	 * This field has no getter or setter, unlike the others here, so the public field is the only
	 * way to read or write it.
	 */
	public Boolean isChecked;

	public int getSendboxserial() {
		return sendboxserial;
	}

	public void setSendboxserial(int sendboxserial) {
		this.sendboxserial = sendboxserial;
	}

	public String getAccname() {
		return accname;
	}

	public void setAccname(String accname) {
		this.accname = accname;
	}

	public String getSendtime() {
		return sendtime;
	}

	public void setSendtime(String sendtime) {
		this.sendtime = sendtime;
	}

	public Boolean getUnite() {
		return unite;
	}

	public void setUnite(Boolean unite) {
		this.unite = unite;
	}

	public String getSendware() {
		return sendware;
	}

	public void setSendware(String sendware) {
		this.sendware = sendware;
	}

	public double getCarriage() {
		return carriage;
	}

	public void setCarriage(double carriage) {
		this.carriage = carriage;
	}

	public int getPackages() {
		return packages;
	}

	public void setPackages(int packages) {
		this.packages = packages;
	}

	public Boolean getSnrc() {
		return snrc;
	}

	public void setSnrc(Boolean snrc) {
		this.snrc = snrc;
	}

	public String getTransplanname() {
		return transplanname;
	}

	public void setTransplanname(String transplanname) {
		this.transplanname = transplanname;
	}

	/**
	 * Amounts are doubles and carry binary rounding, e.g. 0.1 + 0.2 gives 0.30000000000000004, so
	 * round before you display or compare them.
	 */
	public double getBillsum() {
		return billsum;
	}

	public void setBillsum(double billsum) {
		this.billsum = billsum;
	}

	public String getADDRESS() {
		return ADDRESS;
	}

	public void setADDRESS(String aDDRESS) {
		ADDRESS = aDDRESS;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

}
