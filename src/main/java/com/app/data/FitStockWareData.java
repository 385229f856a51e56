/*
 * A serializable record of public fields with pass-through accessors. price is the only numeric
 * field, a double, while wareamount and pictures stay Strings that this class never parses.
 */
package com.app.data;

import java.io.Serializable;

public class FitStockWareData implements Serializable{

	private static final long serialVersionUID = 1L;
	/**
	 * Static accessor that returns the fixed UID of 1L and can be called without an instance.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	public String fittingscoding;
	public String oemcode;
	public String fittingsname;
	public String carmodel;
	public String brandclassname;
	/**
	 * price defaults to 0.0 when unset, so a zero here cannot tell a real zero apart from a value
	 * that was never assigned.
	 */
	public double price;
	public String wareamount;
	public String pictures;
	
	public String getFittingscoding() {
		return fittingscoding;
	}
	public void setFittingscoding(String fittingscoding) {
		this.fittingscoding = fittingscoding;
	}
	public String getOemcode() {
		return oemcode;
	}
	public void setOemcode(String oemcode) {
		this.oemcode = oemcode;
	}
	public String getFittingsname() {
		return fittingsname;
	}
	public void setFittingsname(String fittingsname) {
		this.fittingsname = fittingsname;
	}
	public String getCarmodel() {
		return carmodel;
	}
	public void setCarmodel(String carmodel) {
		this.carmodel = carmodel;
	}
	public String getBrandclassname() {
		return brandclassname;
	}
	public void setBrandclassname(String brandclassname) {
		this.brandclassname = brandclassname;
	}
	public double getPrice() {
		return price;
	}
	public void setPrice(double price) {
		this.price = price;
	}
	public String getWareamount() {
		return wareamount;
	}
	public void setWareamount(String wareamount) {
		this.wareamount = wareamount;
	}
	public String getPictures() {
		return pictures;
	}
	/**
	 * pictures here is a String, whereas ClientInfoData holds a field of the same name as an int,
	 * so values cannot be copied between them without conversion.
	 */
	public void setPictures(String pictures) {
		this.pictures = pictures;
	}
	
	
}
