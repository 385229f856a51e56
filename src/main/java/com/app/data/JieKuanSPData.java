/*
 * Holds one money request record: serial number, requested and staged amounts, request type,
 * department, requester, insert time, four yes/no flags and a remark, each as a public field with
 * a getter and setter. Codes and their display names are kept side by side, and the class does not
 * keep them consistent.
 */
package com.app.data;

import java.io.Serializable;

public class JieKuanSPData implements Serializable {
	private static final long serialVersionUID = 1L;
	public int      serial ;  
	public double   askmoney ;
	/**
	 * Set independently of askmoney; the class keeps no relation between the two amounts.
	 */
	public double   stagingmoney;  
	/**
	 * Code and name pairs (otherasktype/otherasktypeName, depid/depname, asker/askerName) have
	 * separate setters, so changing a code leaves its name as it was.
	 */
	public String   otherasktype  ;
	public String   otherasktypeName;  
	public String   depid ;
	public String   depname  ;
	public String   asker ;
	public String   askerName;
	/**
	 * Kept as text; no date parsing or format check happens here.
	 */
	public String   inserttime;  
	/**
	 * Boolean wrappers start as null, giving three states; using one directly in a condition such
	 * as if (getInstancy()) throws NullPointerException when unset.
	 */
	public Boolean  instancy  ;
	public Boolean  paybank;
	public Boolean  returnStaging ;
	public Boolean  islaborage ;
	public String   askremark;
	//////////////////////////////////////////////////////////////
	public int getSerial() {
		return serial;
	}
	public void setSerial(int serial) {
		this.serial = serial;
	}
	public double getAskmoney() {
		return askmoney;
	}
	public void setAskmoney(double askmoney) {
		this.askmoney = askmoney;
	}
	public double getStagingmoney() {
		return stagingmoney;
	}
	public void setStagingmoney(double stagingmoney) {
		this.stagingmoney = stagingmoney;
	}
	public String getOtherasktype() {
		return otherasktype;
	}
	public void setOtherasktype(String otherasktype) {
		this.otherasktype = otherasktype;
	}
	public String getOtherasktypeName() {
		return otherasktypeName;
	}
	public void setOtherasktypeName(String otherasktypeName) {
		this.otherasktypeName = otherasktypeName;
	}
	public String getDepid() {
		return depid;
	}
	public void setDepid(String depid) {
		this.depid = depid;
	}
	public String getDepname() {
		return depname;
	}
	public void setDepname(String depname) {
		this.depname = depname;
	}
	public String getAsker() {
		return asker;
	}
	public void setAsker(String asker) {
		this.asker = asker;
	}
	public String getAskerName() {
		return askerName;
	}
	public void setAskerName(String askerName) {
		this.askerName = askerName;
	}
	public String getInserttime() {
		return inserttime;
	}
	public void setInserttime(String inserttime) {
		this.inserttime = inserttime;
	}
	public Boolean getInstancy() {
		return instancy;
	}
	public void setInstancy(Boolean instancy) {
		this.instancy = instancy;
	}
	public Boolean getPaybank() {
		return paybank;
	}
	public void setPaybank(Boolean paybank) {
		this.paybank = paybank;
	}
	public Boolean getReturnStaging() {
		return returnStaging;
	}
	public void setReturnStaging(Boolean returnStaging) {
		this.returnStaging = returnStaging;
	}
	public Boolean getIslaborage() {
		return islaborage;
	}
	public void setIslaborage(Boolean islaborage) {
		this.islaborage = islaborage;
	}
	public String getAskremark() {
		return askremark;
	}
	public void setAskremark(String askremark) {
		this.askremark = askremark;
	}
}
