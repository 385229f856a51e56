/*
 * Carries the transport plan point choice as a flag plus the point's ID and name, all stored as
 * given.
 */
package com.app.data;

import java.io.Serializable;

public class sendTransportData implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Boolean rather than boolean, so it can be null as well as true or false, and unboxing null
	 * throws NullPointerException.
	 */
	public Boolean plantransfer;	//是否定运输计划点
	public int transportserial;	//定运输计划点ID
	public String transplanname;	//定运输计划点名称
	
	public Boolean getPlantransfer() {
		return plantransfer;
	}
	public void setPlantransfer(Boolean plantransfer) {
		this.plantransfer = plantransfer;
	}
	public int getTransportserial() {
		return transportserial;
	}
	public void setTransportserial(int transportserial) {
		this.transportserial = transportserial;
	}

	public String getTransplanname() {
		return transplanname;
	}
	public void setTransplanname(String transplanname) {
		this.transplanname = transplanname;
	}
	
}
