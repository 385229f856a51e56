/*
 * Carries one record of fields between layers and is serializable so it can be passed as a whole.
 * Most fields have a getter and setter that read or write the field directly, while
 * AdvanceShipment and billway have none and are reached only as public fields. Nothing is
 * validated or converted, so each value comes back exactly as it was set, and a field reads null
 * until then.
 */
package com.app.data;

import java.io.Serializable;

public class CheckPudInfoData implements Serializable{
    
    /**
     * Left fixed at 1L, so an older serialized copy still loads after fields are added, with the
     * new fields at their defaults.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Static accessor that returns the constant above; it reads no instance state and can be
     * called without an object.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    /**
     * Every field from here down to vehicleNum is a String, so this class never parses a value. A
     * caller that needs a number converts the text itself and must handle empty or malformed
     * input.
     */
    public String dataname;
    public String accname;
    public String transerial;
    public String packboxno;
    public String scancount;
    public String carmodel;
    public String unitesendboxserial;
    public String sendboxserial;
    public String packages;
    public String isaddbatch;
    public String transportserial;
    public String delivermodality;
    public String loginname;
    public String sendbatchno;
    public String sendmodel;
    public String sendtime;
    public String sender2;

    /**
     * vehicleNum is the only camelCase field here, so its accessors are named getVehicleNum and
     * setVehicleNum.
     */
    public String vehicleNum;
    
    

    public String getSendbatchno() {
        return sendbatchno;
    }
    public void setSendbatchno(String sendbatchno) {
        this.sendbatchno = sendbatchno;
    }
    public String getSender2() {
        return sender2;
    }
    public void setSender2(String sender2) {
        this.sender2 = sender2;
    }
    public String getLoginname() {
        return loginname;
    }
    public void setLoginname(String loginname) {
        this.loginname = loginname;
    }
    public String getVehicleNum() {
        return vehicleNum;
    }
    public void setVehicleNum(String vehicleNum) {
        this.vehicleNum = vehicleNum;
    }
    public String getSendtime() {
        return sendtime;
    }
    public void setSendtime(String sendtime) {
        this.sendtime = sendtime;
    }
    public String getSendmodel() {
        return sendmodel;
    }
    public void setSendmodel(String sendmodel) {
        this.sendmodel = sendmodel;
    }
    public String getDataname() {
        return dataname;
    }
    public void setDataname(String dataname) {
        this.dataname = dataname;
    }
    public String getCarmodel() {
        return carmodel;
    }
    public void setCarmodel(String carmodel) {
        this.carmodel = carmodel;
    }
    public String getUnitesendboxserial() {
        return unitesendboxserial;
    }
    public void setUnitesendboxserial(String unitesendboxserial) {
        this.unitesendboxserial = unitesendboxserial;
    }
    public String getSendboxserial() {
        return sendboxserial;
    }
    public void setSendboxserial(String sendboxserial) {
        this.sendboxserial = sendboxserial;
    }
    public String getPackages() {
        return packages;
    }
    public void setPackages(String packages) {
        this.packages = packages;
    }
    public String getIsaddbatch() {
        return isaddbatch;
    }
    public void setIsaddbatch(String isaddbatch) {
        this.isaddbatch = isaddbatch;
    }
    public String getTranserial() {
        return transerial;
    }
    public void setTranserial(String transerial) {
        this.transerial = transerial;
    }
    public String getTransportserial() {
        return transportserial;
    }
    public void setTransportserial(String transportserial) {
        this.transportserial = transportserial;
    }
    public String getDelivermodality() {
        return delivermodality;
    }
    public void setDelivermodality(String delivermodality) {
        this.delivermodality = delivermodality;
    }
    public String getPackboxno() {
        return packboxno;
    }
    public void setPackboxno(String packboxno) {
        this.packboxno = packboxno;
    }
    public String getScancount() {
        return scancount;
    }
    public void setScancount(String scancount) {
        this.scancount = scancount;
    }
    public String getAccname() {
        return accname;
    }
    public void setAccname(String accname) {
        this.accname = accname;
    }
    /**
     * These two are declared after the accessors and have none of their own, so they are read and
     * written only by direct field access. They default to false and 0 when never set.
     */
    public boolean AdvanceShipment;
    public int billway;
}
