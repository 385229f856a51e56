/*
 * A serializable detail line of a sales bill. It holds a serial, part identity, brand code,
 * description, unit, several counts, the actual price, the line sum and a warehouse location.
 * Fields are public, with plain accessors.
 */
package com.app.data;

import java.io.Serializable;

/*
详情
 */
public class sale_billdetailsellFitData  implements Serializable {
    /**
     * Declared public here, so other code can read it directly. Its value still decides
     * serialization compatibility.
     */
    public static final long serialVersionUID = 1L;


    public int billserial;// 序号
    public String fittingscoding;//配件编号
    public String fittingsname;//配件名称
    public String carmodel;
    public String brandclass;//品牌编码
    public String producingarea;//配件说明
    public String unit;//计量单位
    /**
     * sells, wares, dispatchs and agentcounts are independent ints that default to 0. No relation
     * among them is enforced; for example, wares may exceed sells.
     */
    public int sells;
    public double factprice;
    public int wares;//出库数量
    public int dispatchs;
    public int agentcounts;//数量
    /**
     * sellsum is stored as given and is not computed from factprice and sells. For example,
     * factprice 12.5 with sells 2 leaves sellsum at its last set value rather than 25.
     */
    public double sellsum;
    public String warehouse;// 货位

    public int getBillserial() {
        return billserial;
    }

    public void setBillserial(int billserial) {
        this.billserial = billserial;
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

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getSells() {
        return sells;
    }

    public void setSells(int sells) {
        this.sells = sells;
    }

    public double getFactprice() {
        return factprice;
    }

    public void setFactprice(double factprice) {
        this.factprice = factprice;
    }

    public int getWares() {
        return wares;
    }

    public void setWares(int wares) {
        this.wares = wares;
    }

    public int getDispatchs() {
        return dispatchs;
    }

    public void setDispatchs(int dispatchs) {
        this.dispatchs = dispatchs;
    }

    public int getAgentcounts() {
        return agentcounts;
    }

    public void setAgentcounts(int agentcounts) {
        this.agentcounts = agentcounts;
    }

    public double getSellsum() {
        return sellsum;
    }

    public void setSellsum(double sellsum) {
        this.sellsum = sellsum;
    }
}
