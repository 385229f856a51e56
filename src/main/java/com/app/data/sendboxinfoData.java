/*
 * Holds one shipping box's summary: serial number, customer name, piece count, transport plan
 * name, address, two phone fields, and a delivery mode code with its display name. Every field is
 * public and also has a plain getter and setter, so callers can use either with the same effect,
 * and no method checks or converts a value.
 */
package com.app.data;

import java.io.Serializable;

/// <summary>
/// 发货箱统计信息
/// </summary>
public class sendboxinfoData implements Serializable{
	/**
	 * Fixed at 1 so serialized forms stay compatible while the fields are unchanged; raise it
	 * after an incompatible field change.
	 */
	private static final long serialVersionUID = 1L;
	
	public int sendboxserial;
    
    /// <summary>
    /// 客户名称
    /// </summary>
    public String accname;

    /// <summary>
    /// 件数
    /// </summary>
    public int packages;
    
    public String transplanname;
    
    public String ADDRESS;
    
    public String phoner;
    
    public String notephone;
    
    /**
     * The code and its display name are stored separately, and setting one never updates the
     * other, so callers must keep the pair consistent.
     */
    public String delivermodality;
    
    public String delivermodalityName;
    
    public int getSendboxserial() {
		return sendboxserial;
	}
	public void setSendboxserial(int sendboxserial) {
		this.sendboxserial = sendboxserial;
	}
    
    public String getDelivermodality() {
		return delivermodality;
	}
	
	public void setDelivermodality(String delivermodality) {
		this.delivermodality = delivermodality;
	}
    public String getDelivermodalityName() {
		return delivermodalityName;
	}
	
	public void setDelivermodalityName(String delivermodalityName) {
		this.delivermodalityName = delivermodalityName;
	}
    
    public String getAccname() {
		return accname;
	}
	
	public void setAccname(String accname) {
		this.accname = accname;
	}
	
	public int getPackages() {
		return packages;
	}
	
	public void setPackages(int packages) {
		this.packages = packages;
	}
	public String getTransplanname() {
		return transplanname;
	}
	public void setTransplanname(String transplanname) {
		this.transplanname = transplanname;
	}
    public String getADDRESS() {
    	
		return ADDRESS;
	}
	
	public void setADDRESS(String aDDRESS) {
		ADDRESS = aDDRESS;
	}
	public String getNotephone() {
		return notephone;
	}
	
	public void setNotephone(String notephone) {
		this.notephone = notephone;
	}
    
	public String getPhoner() {
		return phoner;
	}
	
	public void setPhoner(String phoner) {
		this.phoner = phoner;
	}

}
