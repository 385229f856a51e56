package com.app.data;

import java.io.Serializable;

/**
 * A serializable summary whose figures are all stored as strings: a department name, saleml and
 * ten daily or account totals. Each field has a getter and setter pair, and most fields are
 * declared after their accessors. The version constant is private and is read only through the
 * static getSerialversionuid.
 */
public class BusinessSummaryData implements Serializable {

	public String saleml;
	public String getSaleml() {
		return saleml;
	}
	public void setSaleml(String saleml) {
		this.saleml = saleml;
	}
	public String depname;
	public String getDepname() {
		return depname;
	}
	public void setDepname(String depname) {
		this.depname = depname;
	}
	
/**
 * The figures are kept as text, so callers must parse them before doing any arithmetic, and an
 * unset one reads as null.
 */
public String getSaleSum() {
		return SaleSum;
	}
	public void setSaleSum(String saleSum) {
		SaleSum = saleSum;
	}
	public String getReturnSum() {
		return ReturnSum;
	}
	public void setReturnSum(String returnSum) {
		ReturnSum = returnSum;
	}
	public String getReturnProportion() {
		return ReturnProportion;
	}
	public void setReturnProportion(String returnProportion) {
		ReturnProportion = returnProportion;
	}
	public String getPurchaseSum() {
		return PurchaseSum;
	}
	public void setPurchaseSum(String purchaseSum) {
		PurchaseSum = purchaseSum;
	}
	public String getStockCount() {
		return StockCount;
	}
	public void setStockCount(String stockCount) {
		StockCount = stockCount;
	}
	public String getReceivedSum() {
		return ReceivedSum;
	}
	public void setReceivedSum(String receivedSum) {
		ReceivedSum = receivedSum;
	}
	public String getPaySum() {
		return PaySum;
	}
	public void setPaySum(String paySum) {
		PaySum = paySum;
	}
	public String getBalance() {
		return balance;
	}
	public void setBalance(String balance) {
		this.balance = balance;
	}
	public String getReceivedAdvance() {
		return ReceivedAdvance;
	}
	public void setReceivedAdvance(String receivedAdvance) {
		ReceivedAdvance = receivedAdvance;
	}
	public String getPayAdvance() {
		return PayAdvance;
	}
	public void setPayAdvance(String payAdvance) {
		PayAdvance = payAdvance;
	}
	/**
	 * Returns the private constant declared at the bottom; it is a compile-time constant, so its
	 * position does not matter.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
public String SaleSum;//今日甲方销售额
public String ReturnSum;//今日退货量
public String ReturnProportion;//退货占比
public String PurchaseSum;//今日采购量
public String StockCount;
public String ReceivedSum;//今日收款
public String PaySum;//今日支出
public String balance;//账户余额
public String ReceivedAdvance;//预收货款
public String PayAdvance;//预付货款
/**
 * Private here, so outside code sees it only through getSerialversionuid.
 */
private static final long serialVersionUID = 1L;

}
