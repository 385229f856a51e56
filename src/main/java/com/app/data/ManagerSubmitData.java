/*
 * Describes one submission kind with String fields for display item, region level,
 * store-or-department model and submit code, plus two authority strings. Every field is public,
 * starts as null and has a plain getter and setter.
 */
package com.app.data;

import java.io.Serializable;

public class ManagerSubmitData implements Serializable{
	private static final long serialVersionUID = 1L;
	
	public String submititem;//用于显示不同的提交类型;
	public String submitlimit;//用于区别是总部还是地区;
	public String submitmodel;//用于区别是门店还是部门;
	public String submitcode;//用于标志是哪一种提交;
	
	/**
	 * No method here combines these authority strings; they are only stored and returned.
	 */
	public String managerAuthority; //这三个属性暂时不用处理不同资料提交流程时，进行拼写处理用的;
	public String depauthority;

	public String getSubmititem() {
		return submititem;
	}
	public void setSubmititem(String submititem) {
		this.submititem = submititem;
	}
	public String getSubmitlimit() {
		return submitlimit;
	}
	public void setSubmitlimit(String submitlimit) {
		this.submitlimit = submitlimit;
	}
	public String getSubmitmodel() {
		return submitmodel;
	}
	public void setSubmitmodel(String submitmodel) {
		this.submitmodel = submitmodel;
	}
	public String getSubmitcode() {
		return submitcode;
	}
	public void setSubmitcode(String submitcode) {
		this.submitcode = submitcode;
	}
	public String getManagerAuthority() {
		return managerAuthority;
	}
	public void setManagerAuthority(String managerAuthority) {
		this.managerAuthority = managerAuthority;
	}
	public String getDepauthority() {
		return depauthority;
	}
	public void setDepauthority(String depauthority) {
		this.depauthority = depauthority;
	}
	/**
	 * Static and returns the constant 1L, so it reads no instance state.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
}
