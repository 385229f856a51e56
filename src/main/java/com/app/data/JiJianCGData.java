/*
 * Carries one purchase-request row: supplier, part code and name, vehicle model, assigned store,
 * requester, serial numbers and several counts, as public fields with matching getters and
 * setters. Nothing is computed or checked; callers fill and read the fields directly or through
 * the accessors.
 */
package com.app.data;

import java.io.Serializable;

public class JiJianCGData implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Read and written only through the public field; the accessor section has no getter or setter
	 * for it.
	 */
	public int     acceptcount;  //要货单确认数量; "
	public String  accname;  //供应商; ";    
	public int     agentcount;  //代理商库存数量; "
	/**
	 * Boxed Double, unlike the int counts: it can be null, and unboxing a null, e.g. double p =
	 * getAgentprice(), throws NullPointerException.
	 */
	public Double   agentprice;
	public int     applyserial;  //要货单流水号; ";
	public int     billserial;  //单据流水号; ";
	public int     buied;  //已分配数量; ";
	public String  carmodel;  //整车型号; "
	public String  depidw;  //分配门店; "
	public String  fittingscoding;   //'部件编号; ";  
	public String  fittingsname;  //'部件名称; ";
	public String  register;// 请购人
	/**
	 * Int counts default to 0, so an unset count cannot be told apart from a real zero.
	 */
	public int     stockbuy; //待采数量; ";  
	
	//////////////////////////////////////////////////////////////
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
	public String getDepidw() {
		return depidw;
	}
	public void setDepidw(String depidw) {
		this.depidw = depidw;
	}
	public String getCarmodel() {
		return carmodel;
	}
	public void setCarmodel(String carmodel) {
		this.carmodel = carmodel;
	}
	public Double getAgentprice() {
		return agentprice;
	}
	public void setAgentprice(Double agentprice) {
		this.agentprice = agentprice;
	}
	public int getAgentcount() {
		return agentcount;
	}
	public void setAgentcount(int agentcount) {
		this.agentcount = agentcount;
	}
	public int getStockbuy() {
		return stockbuy;
	}
	public void setStockbuy(int stockbuy) {
		this.stockbuy = stockbuy;
	}
	public int getBuied() {
		return buied;
	}
	public void setBuied(int buied) {
		this.buied = buied;
	}
	public String getAccname() {
		return accname;
	}
	public void setAccname(String accname) {
		this.accname = accname;
	}
	public String getRegister() {
		return register;
	}
	public void setRegister(String register) {
		this.register = register;
	}
	public int getApplyserial() {
		return applyserial;
	}
	public void setApplyserial(int applyserial) {
		this.applyserial = applyserial;
	}
	public int getBillserial() {
		return billserial;
	}
	public void setBillserial(int billserial) {
		this.billserial = billserial;
	}
}
