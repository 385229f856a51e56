/*
 * A serializable bundle of the values used to print a part label. It holds the print time, part
 * code, name, model, origin, brand name, OEM code, department, current and new warehouse location,
 * an integer car-model print setting, a flag about other warehouses and the label template. The
 * accessors only get and set; no formatting happens here.
 */
package com.app.data;

import java.io.Serializable;

/*
打印
 */
public class fitPrintData implements Serializable {
    private static final long serialVersionUID = 1L;


public String printTime;
public String fittingscoding ;
public String fittingsname;
public String carmodel;
public String producingarea;
public String brandclassname;
public String oemcode;
public String depname;
/**
 * warehouse and newwarehouse are independent strings; setting one never changes the other.
 */
public String warehouse;
public String newwarehouse;
/**
 * An int that reads 0 until set; nothing here limits its range.
 */
public int PrintCarModel;
/**
 * A boxed Boolean that is null until set, so unboxing it unchecked throws NullPointerException.
 */
public Boolean prinyotherwarehouse;
/**
 * The template is selected by a free-form string, and no value is checked here.
 */
public String  FitBarPrintType;//标签打印模板

    public String getFitBarPrintType() {
        return FitBarPrintType;
    }

    public void setFitBarPrintType(String fitBarPrintType) {
        FitBarPrintType = fitBarPrintType;
    }

    public String getPrintTime() {
        return printTime;
    }

    public void setPrintTime(String printTime) {
        this.printTime = printTime;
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

    public String getProducingarea() {
        return producingarea;
    }

    public void setProducingarea(String producingarea) {
        this.producingarea = producingarea;
    }

    public String getBrandclassname() {
        return brandclassname;
    }

    public void setBrandclassname(String brandclassname) {
        this.brandclassname = brandclassname;
    }

    public String getOemcode() {
        return oemcode;
    }

    public void setOemcode(String oemcode) {
        this.oemcode = oemcode;
    }

    public String getDepname() {
        return depname;
    }

    public void setDepname(String depname) {
        this.depname = depname;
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

    public int getPrintCarModel() {
        return PrintCarModel;
    }

    public void setPrintCarModel(int printCarModel) {
        PrintCarModel = printCarModel;
    }

    public Boolean getPrinyotherwarehouse() {
        return prinyotherwarehouse;
    }

    public void setPrinyotherwarehouse(Boolean prinyotherwarehouse) {
        this.prinyotherwarehouse = prinyotherwarehouse;
    }

    /**
     * Static accessor for the serialization constant; it needs no instance.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }
}
