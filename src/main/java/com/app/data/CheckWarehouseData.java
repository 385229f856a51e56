/*
 * Holds one record of fourteen String fields in private storage, so the getters and setters are
 * the only way in or out. Each accessor passes the reference straight through with no checks, and
 * every field stays null until its setter runs.
 */
package com.app.data;

import java.io.Serializable;

public class CheckWarehouseData implements Serializable{

    /**
     * A constant UID of 1L lets serialized copies load across field changes, with any absent field
     * left null.
     */
    private static final long serialVersionUID = 1L;
    private String serial;
    private String warehouse;
    private String newwarehouse;
    private String fittingscoding;
    private String fittingsname;
    /**
     * Even amount is a String, so the caller must parse it before any sum or comparison and decide
     * what to do with empty or non-numeric text.
     */
    private String amount;
    private String ontheway;
    private String checktype;
    private String status;
    private String palmno;
    private String fitstatus;
    private String cfitstatus;
    private String wareremark;
    /**
     * waremaxcount is declared last, yet its accessors come first; declaration order has no effect
     * on how the accessors behave.
     */
    private String waremaxcount;
    
    public String getWaremaxcount() {
        return waremaxcount;
    }
    /**
     * The parameter name count differs from the field, but the value lands in waremaxcount, which
     * getWaremaxcount returns.
     */
    public void setWaremaxcount(String count) {
        this.waremaxcount = count;
    }
    public String getSerial() {
        return serial;
    }
    public void setSerial(String serial) {
        this.serial = serial;
    }
    public String getWarehouse() {
        return warehouse;
    }
    public void setWarehouse(String warehouse) {
        this.warehouse = warehouse;
    }
    public String getNewwarehouse() {
        return newwarehouse;
    }
    public void setNewwarehouse(String newwarehouse) {
        this.newwarehouse = newwarehouse;
    }
    public String getFittingscoding() {
        return fittingscoding;
    }
    public void setFittingscoding(String fittingscoding) {
        this.fittingscoding = fittingscoding;
    }
    public String getFittingsname() {
        return fittingsname;
    }
    public void setFittingsname(String fittingsname) {
        this.fittingsname = fittingsname;
    }
    public String getAmount() {
        return amount;
    }
    public void setAmount(String amount) {
        this.amount = amount;
    }
    public String getOntheway() {
        return ontheway;
    }
    public void setOntheway(String ontheway) {
        this.ontheway = ontheway;
    }
    public String getChecktype() {
        return checktype;
    }
    public void setChecktype(String checktype) {
        this.checktype = checktype;
    }
    public String getStatus() {
        return status;
    }
    public void setStatus(String status) {
        this.status = status;
    }
    public String getPalmno() {
        return palmno;
    }
    public void setPalmno(String palmno) {
        this.palmno = palmno;
    }
    public String getFitstatus() {
        return fitstatus;
    }
    public void setFitstatus(String fitstatus) {
        this.fitstatus = fitstatus;
    }
    public String getCfitstatus() {
        return cfitstatus;
    }
    public void setCfitstatus(String cfitstatus) {
        this.cfitstatus = cfitstatus;
    }
    public String getWareremark() {
        return wareremark;
    }
    public void setWareremark(String wareremark) {
        this.wareremark = wareremark;
    }
}
