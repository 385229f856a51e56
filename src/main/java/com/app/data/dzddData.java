/*
 * A serializable line of a customer custom order. It holds the order number, account name, entry
 * time, part code, name, model and unit, plus the ordered count, unit price and total purchase
 * amount. All members are public fields with plain accessors that perform no calculation.
 */
package com.app.data;

import java.io.Serializable;

/*
代客定制单
 */
public class dzddData implements  Serializable{

    private static final long serialVersionUID = 1L;
    public String quoteno;//定制单号 quoteno

    public String accname ;//20供应商客户
    public String inserttime;//开单时间
    public String fittingscoding ;
    /**
     * An int count that reads 0 until set.
     */
    public int buycounts;//定制数
    public double price;//采购价格
    /**
     * buysum is stored as given and is never recomputed from price and buycounts. For example,
     * price 2.5 and buycounts 4 leave buysum at whatever was last set, not 10, so callers changing
     * either value must update buysum themselves.
     */
    public double buysum;//进价总额
    public String fittingsname;//9999名称
    public String carmodel;//9999产品规格
    public String unit;//9999计量单位


    public String getQuoteno() {
        return quoteno;
    }

    public void setQuoteno(String quoteno) {
        this.quoteno = quoteno;
    }

    public String getAccname() {
        return accname;
    }

    public void setAccname(String accname) {
        this.accname = accname;
    }

    public String getInserttime() {
        return inserttime;
    }

    public void setInserttime(String inserttime) {
        this.inserttime = inserttime;
    }

    public String getFittingscoding() {
        return fittingscoding;
    }

    public void setFittingscoding(String fittingscoding) {
        this.fittingscoding = fittingscoding;
    }

    public int getBuycounts() {
        return buycounts;
    }

    public void setBuycounts(int buycounts) {
        this.buycounts = buycounts;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getBuysum() {
        return buysum;
    }

    public void setBuysum(double buysum) {
        this.buysum = buysum;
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

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
