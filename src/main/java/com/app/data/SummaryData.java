/*
 * Holds one sales summary row per department: bill numbers, department and billing department,
 * settlement code and name, sales amount, internal codes and part variety count, all as Strings.
 * Its natural ordering sorts by department name.
 */
package com.app.data;

import java.io.Serializable;

public class SummaryData implements Serializable,Comparable<SummaryData>
{
	/**
	 * Two rows with equal names compare as 0, though equals, which is not overridden here, still
	 * tells them apart.
	 */
	@Override
	public int compareTo(SummaryData data)
	{
		// Arguments are swapped, giving descending order: with this "A" and data "B",
		// "B".compareTo("A") is positive, so "A" sorts after "B". A null depname on either side
		// throws NullPointerException.
		int index = data.depname.compareTo(this.depname);
		return index;
	}

	private static final long serialVersionUID = 1L;

    public String billnos ;
    public String depname;//'部门名称; ";
    public String checkdep;//开单部门;
    public String billway;//结算方式代码;
    public String billwayname;//结算方式名称; 
    public String sellsum;//门店销售;
    public String accids;//内码;
    public String fittingscodings ;//配件品种数;

	public String getBillnos() {
		return billnos;
	}
	public void setBillnos(String billnos) {
		this.billnos = billnos;
	}
	public String getDepname() {
		return depname;
	}
	public void setDepname(String depname) {
		this.depname = depname;
	}
	public String getCheckdep() {
		return checkdep;
	}
	public void setCheckdep(String checkdep) {
		this.checkdep = checkdep;
	}
	public String getBillway() {
		return billway;
	}
	public void setBillway(String billway) {
		this.billway = billway;
	}
	public String getBillwayname() {
		return billwayname;
	}
	public void setBillwayname(String billwayname) {
		this.billwayname = billwayname;
	}
	public String getSellsum() {
		return sellsum;
	}
	public void setSellsum(String sellsum) {
		this.sellsum = sellsum;
	}
	public String getAccids() {
		return accids;
	}
	public void setAccids(String accids) {
		this.accids = accids;
	}
	public String getFittingscodings() {
		return fittingscodings;
	}
	public void setFittingscodings(String fittingscodings) {
		this.fittingscodings = fittingscodings;
	}
}
