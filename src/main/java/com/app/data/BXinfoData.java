/*
 * A serializable record of BX details. It holds mostly string fields plus a double total, a
 * Boolean result and an int value, each reachable directly or through a getter and setter pair.
 * The accessors only read and write the fields; nothing is checked or converted.
 */
package com.app.data;

import java.io.Serializable;

public class BXinfoData implements Serializable {

	/**
	 * Public here, unlike the private constant in AuthorityAppData, so other code can read it
	 * directly as well as through getSerialversionuid.
	 */
	public static final long serialVersionUID = 1L;
	
	public String BXer;
	public String BXno;
	public String BXremark;
	public String BXtime;
	/**
	 * The only numeric amount; it defaults to 0.0. audingmoney and noaudingmoney are strings and
	 * would need parsing before any arithmetic with it.
	 */
	public double allmoney;
	public String applystatus;
	/**
	 * Boxed Boolean, so it is null until set, and unboxing it into a boolean then throws
	 * NullPointerException.
	 */
	public Boolean submitresult;
	public String audingmoney;
	public String depsubmit;
	public String depsubmittime;
	public String noaudingmoney;
	public String opertor;
	public String overdate;
	/**
	 * Primitive int, so an unset value reads as 0 and cannot be told apart from a real 0.
	 */
	public int    vouche;
	public String gatheringserial;
	public String submitremark;
	public String vouchedate;

	 
	public String getBXer() {
		return BXer;
	}
	public void setBXer(String bXer) {
		// The parameter's case differs from the field's, so the plain assignment reaches the field
		// without this.
		BXer = bXer;
	}
	public String getBXno() {
		return BXno;
	}
	public void setBXno(String bXno) {
		BXno = bXno;
	}
	public String getBXremark() {
		return BXremark;
	}
	public void setBXremark(String bXremark) {
		BXremark = bXremark;
	}
	public String getBXtime() {
		return BXtime;
	}
	public void setBXtime(String bXtime) {
		BXtime = bXtime;
	}
	public double getAllmoney() {
		return allmoney;
	}
	public void setAllmoney(double allmoney) {
		this.allmoney = allmoney;
	}
	public String getApplystatus() {
		return applystatus;
	}
	public void setApplystatus(String applystatus) {
		this.applystatus = applystatus;
	}
	public String getAudingmoney() {
		return audingmoney;
	}
	public void setAudingmoney(String audingmoney) {
		this.audingmoney = audingmoney;
	}
	public String getDepsubmit() {
		return depsubmit;
	}
	public void setDepsubmit(String depsubmit) {
		this.depsubmit = depsubmit;
	}
	public String getDepsubmittime() {
		return depsubmittime;
	}
	public void setDepsubmittime(String depsubmittime) {
		this.depsubmittime = depsubmittime;
	}
	 
	public String getGatheringserial() {
		return gatheringserial;
	}
	public void setGatheringserial(String gatheringserial) {
		this.gatheringserial = gatheringserial;
	}
	public String getNoaudingmoney() {
		return noaudingmoney;
	}
	public void setNoaudingmoney(String noaudingmoney) {
		this.noaudingmoney = noaudingmoney;
	}
	public String getOpertor() {
		return opertor;
	}
	public void setOpertor(String opertor) {
		this.opertor = opertor;
	}
	public String getOverdate() {
		return overdate;
	}
	public void setOverdate(String overdate) {
		this.overdate = overdate;
	}
	
	public String getSubmitremark() {
		return submitremark;
	}
	public void setSubmitremark(String submitremark) {
		this.submitremark = submitremark;
	}
	/**
	 * Returns the boxed value as is, null included.
	 */
	public Boolean getSubmitresult() {
		return submitresult;
	}
	public void setSubmitresult(Boolean submitresult) {
		this.submitresult = submitresult;
	}
	public int getVouche() {
		return vouche;
	}
	public void setVouche(int vouche) {
		this.vouche = vouche;
	}
	public String getVouchedate() {
		return vouchedate;
	}
	public void setVouchedate(String vouchedate) {
		this.vouchedate = vouchedate;
	}
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	
}
