/*
 * Holds the header values of one bill record as a serializable bean: its number, customer, date,
 * quantity, contact, invoice type and amount. Its getters and setters store and return fields
 * unchanged.
 */
package com.app.data;

import java.io.Serializable;

/**
 * 升级单账数据（销售代仓、仓库代仓账数据）
 * */
public class sellbillData implements Serializable {

	private static final long serialVersionUID = 1L;

    public String billno;			//单据号
	public int accid;				//客户id
	public String accname;			//客户名称
	/**
	 * billtime is kept as a String with no date parsing or format check here, so sorting or
	 * comparing times on this field compares text.
	 */
	public String billtime;		//单据日期
	public int billcount;			//供货数量	
	public String buyer;			//联系人	
    public String invoicetype;		//发票类型	
    /**
     * billsum and billcount are set independently, and neither is derived from the other.
     */
    public double billsum;			//升级单金额
    
    
	public String getBillno() {
		return billno;
	}
	public void setBillno(String billno) {
		this.billno = billno;
	}
	public int getAccid() {
		return accid;
	}
	public void setAccid(int accid) {
		this.accid = accid;
	}
	public String getAccname() {
		return accname;
	}
	public void setAccname(String accname) {
		this.accname = accname;
	}
	public int getBillcount() {
		return billcount;
	}
	public void setBillcount(int billcount) {
		this.billcount = billcount;
	}
	public double getBillsum() {
		return billsum;
	}
	public void setBillsum(double billsum) {
		this.billsum = billsum;
	}
	public String getBuyer() {
		return buyer;
	}
	public void setBuyer(String buyer) {
		this.buyer = buyer;
	}
	public String getInvoicetype() {
		return invoicetype;
	}
	public void setInvoicetype(String invoicetype) {
		this.invoicetype = invoicetype;
	}
	public String getBilltime() {
		return billtime;
	}
	public void setBilltime(String billtime) {
		this.billtime = billtime;
	}
	  
	
}
