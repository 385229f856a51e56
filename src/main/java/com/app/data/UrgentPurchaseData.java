/*
 * A serializable record for one urgent purchase order line. It groups pickup flags, registration
 * and dispatch details, part identity (code, name, model, brand, origin, OEM code), quantity and
 * price, and the supplier account. Every field is public, and all but one also have a plain getter
 * and setter, so callers may read or write either way with the same effect. None of the accessors
 * checks, converts or derives a value. Nearly all values, including the count and the times, are
 * kept as Strings, while the price is a double.
 */
package com.app.data;

import java.io.Serializable;

/**
 * 紧急订货
 *
 */

public class UrgentPurchaseData implements Serializable {

    /**
     * Fixed serialization version. Changing it makes instances serialized earlier fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    public String address;
    /**
     * A boxed Boolean, so an unset flag is null rather than false. Unboxing it in a condition
     * without a null check throws NullPointerException; the same holds for cancelpickup.
     */
    public Boolean ispickup;
    public Boolean cancelpickup;
    public String remark;
    public String register;
    public String phone;
    public String buyremark;
    /**
     * The setters for MinuteValue and Name assign without this. because their parameter names
     * differ from the field in case only.
     */
    public String MinuteValue;
    public String Name;
    public String num;
    public String registtime;
    public String transplanname;
    public String sendtime;

    public String fittingscoding;

    public String fittingsname;
    public String carmodel;
    public String brandclass;
    public String producingarea;
    /**
     * buycount is a String, so callers must parse it before doing arithmetic. A null or
     * non-numeric value fails at that parse, not when it is stored here.
     */
    public String buycount;
    /**
     * A primitive double that is 0.0 until set, so a missing price reads the same as a zero price.
     */
    public double buyprice;
    public String factoryclass;
    public String oemcode;
    public String supplyaccid;
    public String accname;
    public String prepserial;
    /**
     * No accessor is declared for agentremark; it is read and written only through the public
     * field.
     */
    public String agentremark;// 理货说明


    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBuyremark() {
        return buyremark;
    }

    public void setBuyremark(String buyremark) {
        this.buyremark = buyremark;
    }

    public String getMinuteValue() {
        return MinuteValue;
    }

    public void setMinuteValue(String minuteValue) {
        MinuteValue = minuteValue;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getRegisttime() {
        return registtime;
    }

    public void setRegisttime(String registtime) {
        this.registtime = registtime;
    }

    public String getTransplanname() {
        return transplanname;
    }

    public void setTransplanname(String transplanname) {
        this.transplanname = transplanname;
    }

    public String getSendtime() {
        return sendtime;
    }

    public void setSendtime(String sendtime) {
        this.sendtime = sendtime;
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

    public String getCarmodel() {
        return carmodel;
    }

    public void setCarmodel(String carmodel) {
        this.carmodel = carmodel;
    }

    public String getBrandclass() {
        return brandclass;
    }

    public void setBrandclass(String brandclass) {
        this.brandclass = brandclass;
    }

    public String getProducingarea() {
        return producingarea;
    }

    public void setProducingarea(String producingarea) {
        this.producingarea = producingarea;
    }

    public String getBuycount() {
        return buycount;
    }

    public void setBuycount(String buycount) {
        this.buycount = buycount;
    }

    public double getBuyprice() {
        return buyprice;
    }

    public void setBuyprice(double buyprice) {
        this.buyprice = buyprice;
    }

    public String getFactoryclass() {
        return factoryclass;
    }

    public void setFactoryclass(String factoryclass) {
        this.factoryclass = factoryclass;
    }

    public String getOemcode() {
        return oemcode;
    }

    public void setOemcode(String oemcode) {
        this.oemcode = oemcode;
    }

    public String getSupplyaccid() {
        return supplyaccid;
    }

    public void setSupplyaccid(String supplyaccid) {
        this.supplyaccid = supplyaccid;
    }

    public String getAccname() {
        return accname;
    }

    public void setAccname(String accname) {
        this.accname = accname;
    }

    public String getPrepserial() {
        return prepserial;
    }

    public void setPrepserial(String prepserial) {
        this.prepserial = prepserial;
    }

    /**
     * Static accessor for the serialization constant; it touches no instance state.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }


    /**
     * Returns the stored boxed value unchanged, which may be null.
     */
    public Boolean getIspickup() {
        return ispickup;
    }

    public void setIspickup(Boolean ispickup) {
        this.ispickup = ispickup;
    }

    public Boolean getCancelpickup() {
        return cancelpickup;
    }

    public void setCancelpickup(Boolean cancelpickup) {
        this.cancelpickup = cancelpickup;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRegister() {
        return register;
    }

    public void setRegister(String register) {
        this.register = register;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

}
