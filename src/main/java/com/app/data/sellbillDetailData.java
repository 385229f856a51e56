/*
 * Holds one detail line of a sales bill: the part, quoted quantity and price, stock count and
 * status, dispatch count, and cost, price and margin values. Each public field has a getter and
 * setter that read or write it unchanged, and no value is computed from the others here.
 */
package com.app.data;

import java.io.Serializable;

/**
 * 销售（升级）单  数据层 明细
 * */
public class sellbillDetailData implements Serializable {

	private static final long serialVersionUID = 1L;
	public String billserial;				//发货单明细单据号
	/**
	 * billno holds a bill number next to billserial, and the two are independent Strings.
	 */
	public String billno;
	public String fittingscoding;		//配件编号
	public String fittingsname;		//配件名称
	public String carmodel;			//车型名称
	public int quotecount;				//供货数量
	public double quoteprice;			//配件价格
	/**
	 * warecount is not compared with quotecount or dispatchs here, so a line may record a larger
	 * quoted or dispatched quantity than is in stock.
	 */
	public int warecount;				//库存
	public String warestatus;			//库存状态
	public int dispatchs;				//派工数量

	public double cost;			//成本价/实时成本价
	public double price1;			//一口价
	/**
	 * liR is only stored and is not worked out from quoteprice and cost. With quoteprice 120 and
	 * cost 100 it stays 0.0 until setLiR assigns a value.
	 */
	public double liR;				//毛利率
	public double costprice;		//财务成本价
	/**
	 * agreelowsell and isNeedapply are Strings, not booleans, so any text or null is accepted, and
	 * the getter for isNeedapply is named getIsNeedapply.
	 */
	public String agreelowsell;		//是否需要协议价
	public String isNeedapply;			//是否需要申请

	public String getBillserial() {
		return billserial;
	}
	public void setBillserial(String billserial) {
		this.billserial = billserial;
	}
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
	public String getCarmodel() {
		return carmodel;
	}
	public void setCarmodel(String carmodel) {
		this.carmodel = carmodel;
	}
	public int getQuotecount() {
		return quotecount;
	}
	public void setQuotecount(int quotecount) {
		this.quotecount = quotecount;
	}
	public double getQuoteprice() {
		return quoteprice;
	}
	public void setQuoteprice(double quoteprice) {
		this.quoteprice = quoteprice;
	}
	public int getWarecount() {
		return warecount;
	}
	public void setWarecount(int warecount) {
		this.warecount = warecount;
	}
	public String getWarestatus() {
		return warestatus;
	}
	public void setWarestatus(String warestatus) {
		this.warestatus = warestatus;
	}
	public double getCostprice() {
		return costprice;
	}
	public void setCostprice(double costprice) {
		this.costprice = costprice;
	}
	public double getLiR() {
		return liR;
	}
	public void setLiR(double liR) {
		this.liR = liR;
	}
	public double getPrice1() {
		return price1;
	}
	public void setPrice1(double price1) {
		this.price1 = price1;
	}
	public int getDispatchs() {
		return dispatchs;
	}
	public void setDispatchs(int dispatchs) {
		this.dispatchs = dispatchs;
	}
	public double getCost() {
		return cost;
	}
	public void setCost(double cost) {
		this.cost = cost;
	}
	public String getAgreelowsell() {
		return agreelowsell;
	}
	public void setAgreelowsell(String agreelowsell) {
		this.agreelowsell = agreelowsell;
	}
	public String getIsNeedapply() {
		return isNeedapply;
	}
	public void setIsNeedapply(String isNeedapply) {
		this.isNeedapply = isNeedapply;
	}
}
