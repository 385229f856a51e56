/*
 * Holds one shipping batch record: batch number, remark, vehicle, start time, two carrier ID
 * strings, carrier name, carrier send time and quantity. Each is stored and returned unchanged
 * through public fields or accessors.
 */
package com.app.data;

import java.io.Serializable;

public class sendbatch_apfhData implements Serializable {

	private static final long serialVersionUID = 1L;
	
	public String sendbatchno;// 发货批次号
	public String remark;// 发货批次备注
	public String vehicleNum;// 车牌号
	public String sendtime;// 开始发货时间
	/**
	 * transport and transportserial are both String fields with their own accessors, so setting
	 * one leaves the other as it was.
	 */
	public String transport;// 承运物流ID
	public String transportserial;// 承运物流ID
	public String transplanname;// 承运物流
	/**
	 * transportSendtime is kept apart from sendtime, and both are plain text with no parsing.
	 */
	public String transportSendtime;// 发货时间
	/**
	 * sendcount is an int, so a new object reads 0 rather than null.
	 */
	public int sendcount;// 供货数量   
	
	
	public String getTransportserial() {
		return transportserial;
	}
	public void setTransportserial(String transportserial) {
		this.transportserial = transportserial;
	}
	public String getTransport() {
		return transport;
	}
	public void setTransport(String transport) {
		this.transport = transport;
	}
	public String getTransplanname() {
		return transplanname;
	}
	public void setTransplanname(String transplanname) {
		this.transplanname = transplanname;
	}
	public String getTransportSendtime() {
		return transportSendtime;
	}
	public void setTransportSendtime(String transportSendtime) {
		this.transportSendtime = transportSendtime;
	}
	public int getSendcount() {
		return sendcount;
	}
	public void setSendcount(int sendcount) {
		this.sendcount = sendcount;
	}
	public String getSendbatchno() {
		return sendbatchno;
	}
	public void setSendbatchno(String sendbatchno) {
		this.sendbatchno = sendbatchno;
	}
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
	
}
