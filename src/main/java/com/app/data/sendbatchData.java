/*
 * Holds one shipping batch: its number, carrier name and ID, contact, vehicle, remark, start time,
 * and send and receipt completion flags. Each is readable and writable through a public field or
 * its accessor, with no checks.
 */
package com.app.data;

import java.io.Serializable;

public class sendbatchData implements Serializable {

	public static final long serialVersionUID = 1L;
	
	public String sendbatchno;// 发货批次号
	public String transplanname;// 承运物流
	public String sender2;// 联系人
	public String vehicleNum;// 车牌号
	public String remark;// 发货批次备注
	/**
	 * sendtime is text, and nothing here parses or validates it.
	 */
	public String sendtime;// 开始发货时间
	/**
	 * sendfinish and inceptfinish are Boolean objects that start as null, so unset differs from
	 * false, and unboxing an unset one throws NullPointerException.
	 */
	public Boolean sendfinish;// 发货完成
	public Boolean inceptfinish;// 接收完成
	/**
	 * transerial and transplanname are stored separately and are not kept matching.
	 */
	public int transerial;// 承运物流ID
	public String getSendtime() {
		return sendtime;
	}
	public void setSendtime(String sendtime) {
		this.sendtime = sendtime;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public String getVehicleNum() {
		return vehicleNum;
	}
	public void setVehicleNum(String vehicleNum) {
		this.vehicleNum = vehicleNum;
	}
	public String getSender2() {
		return sender2;
	}
	public void setSender2(String sender2) {
		this.sender2 = sender2;
	}
	public String getSendbatchno() {
		return sendbatchno;
	}
	public void setSendbatchno(String sendbatchno) {
		this.sendbatchno = sendbatchno;
	}
	public Boolean getSendfinish() {
		return sendfinish;
	}
	public void setSendfinish(Boolean sendfinish) {
		this.sendfinish = sendfinish;
	}
	public Boolean getInceptfinish() {
		return inceptfinish;
	}
	public void setInceptfinish(Boolean inceptfinish) {
		this.inceptfinish = inceptfinish;
	}
	
	/**
	 * Static, so it returns 1 with no instance by reading the same public constant.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	public int getTranserial() {
		return transerial;
	}
	public void setTranserial(int transerial) {
		this.transerial = transerial;
	}
	public String getTransplanname() {
		return transplanname;
	}
	public void setTransplanname(String transplanname) {
		this.transplanname = transplanname;
	}
	
}
