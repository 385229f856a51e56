/*
 * Describes one part offered for sale: its identity, stock counts, a range of prices and costs,
 * and protocol and sale-limit flags. Every public field has a getter and setter that pass values
 * through unchanged, so none of the prices or costs is derived from another here.
 */
package com.app.data;

import java.io.Serializable;

public class sellFitData implements Serializable {

	private static final long serialVersionUID = 1L;
	public String fittingscoding;		//配件编号（SK）
	public String fittingsname;		//配件名称
	public String carmodel;			//车型名称
	public String brandclass;			//品牌名称
	public String producingarea;		//配件产地
	public String Specification;		//配件规格
	/**
	 * wareall and warealldep are separate counts, and neither is computed from or bounded by the
	 * other in this class.
	 */
	public int wareall;				//可用库存
	public int warealldep;				//可用库存(所有中心）
	public double price;			    //配件价格
	/**
	 * fitbasecount is only stored, and no setter caps a quantity against it.
	 */
	public int fitbasecount;           //基本件数量（上限）
	public double clientLastPrice;     //客户供货价
	public double wareprice;			//配件成本价

	/**
	 * agentfit is an int rather than a boolean, so this class accepts any value and defaults it to
	 * 0.
	 */
	public int agentfit;				//是否是协议品
	public double agentprice;			//协议单价
	public double accprice;			//客户销售单价
	public double lastinprice;			//最后入库价
	public double othercostprice;		//其他成本价
	/**
	 * costall is not summed from wareprice, othercostprice or lastinprice. With wareprice 10 and
	 * othercostprice 2 it stays 0.0 until a setter assigns it.
	 */
	public double costall;			//总成本

	public double guideprice;//指导价
	public double lowprice;//最低售价
	public double batchprice; //订货价
	/**
	 * LimitedSale and protocolpriceok are Boolean objects, so they start as null, and testing them
	 * with if or ! unboxes them and throws NullPointerException while they are unset.
	 */
	public Boolean LimitedSale; //是否限售
	public Boolean protocolpriceok;//是否单品协议价


	public double getClientLastPrice() {
		return clientLastPrice;
	}
	public void setClientLastPrice(double clientLastPrice) {
		this.clientLastPrice = clientLastPrice;
	}
	public int getFitbasecount() { return fitbasecount; }
	public void setFitbasecount(int fitbasecount) { this.fitbasecount = fitbasecount; }
	/**
	 * Overloaded by setCostall(int) below. setCostall(5) picks the int version and stores 5.0,
	 * while setCostall(5.5) comes here, and both write the same double field.
	 */
	public void setCostall(double costall) {
		this.costall = costall;
	}

	public double getWareprice() { return wareprice; }
	public void setWareprice(double wareprice) { this.wareprice = wareprice; }

	public int getAgentfit() {
		return agentfit;
	}
	public void setAgentfit(int agentfit) {
		this.agentfit = agentfit;
	}
	public double getAgentprice() {
		return agentprice;
	}
	public void setAgentprice(double agentprice) {
		this.agentprice = agentprice;
	}
	public double getAccprice() {
		return accprice;
	}
	public void setAccprice(double accprice) {
		this.accprice = accprice;
	}
	public double getLastinprice() {
		return lastinprice;
	}
	public void setLastinprice(double lastinprice) {
		this.lastinprice = lastinprice;
	}
	public double getOthercostprice() {
		return othercostprice;
	}
	public void setOthercostprice(double othercostprice) {
		this.othercostprice = othercostprice;
	}
	public double getCostall() {
		return costall;
	}
	/**
	 * Takes an int that widens to double on assignment, so 7 is stored as 7.0.
	 */
	public void setCostall(int costall) {
		this.costall = costall;
	}

	public Boolean getLimitedSale() { return LimitedSale; }
	public void setLimitedSale(Boolean limitedSale) { this.LimitedSale = limitedSale; }
	public Boolean getProtocolpriceok() { return protocolpriceok; }
	public void setProtocolpriceok(Boolean protocolpriceok) { this.protocolpriceok = protocolpriceok; }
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
	public int getWareall() {
		return wareall;
	}
	public void setWareall(int wareall) {
		this.wareall = wareall;
	}
	public String getBrandclass() {
		return brandclass;
	}
	public void setBrandclass(String brandclass) {
		this.brandclass = brandclass;
	}
	public String getProducingarea() { return producingarea; }
	public void setProducingarea(String producingarea) { this.producingarea = producingarea; }
	public String getSpecification() { return Specification; }
	/**
	 * The parameter shadows the capitalized field, so this. is needed to reach it.
	 */
	public void setSpecification(String Specification) { this.Specification = Specification; }

	public int getWarealldep() {
		return warealldep;
	}
	public void setWarealldep(int warealldep) {
		this.warealldep = warealldep;
	}
	public double getPrice() { return price; }
	public void setPrice(double price) { this.price = price; }

	public double getGuideprice() { return guideprice; }
	public void setGuideprice(double guideprice) { this.guideprice = guideprice; }
	public double getLowprice() { return lowprice; }
	public void setLowprice(double lowprice) { this.lowprice = lowprice; }
	public double getBatchprice() { return batchprice; }
	public void setBatchprice(double batchprice) { this.batchprice = batchprice; }

}
