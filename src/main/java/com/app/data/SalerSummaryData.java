/*
 * Carries one salesperson's sales summary: bill count, item count, sales, cost and gross-profit
 * sums, gross-profit share, and reject totals with their share, all as Strings in public fields
 * with getters and setters. No figure is computed here; each arrives as text and must be parsed by
 * any code that does arithmetic on it.
 */
package com.app.data;

import java.io.Serializable;

public class SalerSummaryData implements Serializable {
	/**
	 * Public here, so other code can read the UID directly as well as through getSerialversionuid.
	 */
	public static final long serialVersionUID = 1L;
	
	public String billername;//营业员名字;
	/**
	 * Counts and amounts are Strings: Integer.parseInt(null) throws NumberFormatException and
	 * Double.parseDouble(null) throws NullPointerException, so unset values need a check before
	 * parsing.
	 */
	public String billcount;//销售单据量;
	public String fittingcount;//销售件数;
	public String sellsum;//销售金额;
	public String costsum;//成本金额;
	public String gainsumtotal;//毛利金额;
	/**
	 * Held as given text; the class does not divide gainsumtotal by sellsum itself.
	 */
	public String gainPercent;//毛利占销售百分比;
	public String sumejected;//废品退件金额合计;
	public String perejected;//废品退件金额占销售金额的百分比;
	
	
	/////////////////////////////////////////////////////////////////////
	public String getBillername() {
		return billername;
	}
	public void setBillername(String billername) {
		this.billername = billername;
	}
	public String getBillcount() {
		return billcount;
	}
	public void setBillcount(String billcount) {
		this.billcount = billcount;
	}
	public String getFittingcount() {
		return fittingcount;
	}
	public void setFittingcount(String fittingcount) {
		this.fittingcount = fittingcount;
	}
	public String getSellsum() {
		return sellsum;
	}
	public void setSellsum(String sellsum) {
		this.sellsum = sellsum;
	}
	public String getCostsum() {
		return costsum;
	}
	public void setCostsum(String costsum) {
		this.costsum = costsum;
	}
	public String getGainsumtotal() {
		return gainsumtotal;
	}
	public void setGainsumtotal(String gainsumtotal) {
		this.gainsumtotal = gainsumtotal;
	}
	public String getGainPercent() {
		return gainPercent;
	}
	public void setGainPercent(String gainPercent) {
		this.gainPercent = gainPercent;
	}
	public String getSumejected() {
		return sumejected;
	}
	public void setSumejected(String sumejected) {
		this.sumejected = sumejected;
	}
	public String getPerejected() {
		return perejected;
	}
	public void setPerejected(String perejected) {
		this.perejected = perejected;
	}
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
}
