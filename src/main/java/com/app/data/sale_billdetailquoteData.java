/*
 * A serializable line of a price inquiry tied to an order bill. It holds the bill number, line
 * serial, part identity, quoted price and count, ware status, selling price, sellable amount and
 * last selling price. Fields are public, with plain accessors.
 */
package com.app.data;

import java.io.Serializable;

/*
询价
 */
public class sale_billdetailquoteData implements Serializable {
    private static final long serialVersionUID = 1L;
    public String billno;//订货单编号


    /**
     * An int serial that reads 0 until set.
     */
    public int quoteserial;// 序号

    public String fittingscoding ;
    public String fittingsname ;
    public String carmodel ;
    /**
     * quoteprice, price and lastPrice are three separate doubles; none is derived from another
     * here.
     */
    public double quoteprice; //报货价格
    public int quotecount;//询数量
    public String warestatus;
    public double price ;//售价
    /**
     * maysellamount is never compared with quotecount here, so a quoted count above the sellable
     * amount is stored without error.
     */
    public int maysellamount;//可售数量
    public double lastPrice ;//最后售价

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

    public double getQuoteprice() {
        return quoteprice;
    }

    public void setQuoteprice(double quoteprice) {
        this.quoteprice = quoteprice;
    }

    public int getQuotecount() {
        return quotecount;
    }

    public void setQuotecount(int quotecount) {
        this.quotecount = quotecount;
    }

    public String getCarmodel() {
        return carmodel;
    }

    public void setCarmodel(String carmodel) {
        this.carmodel = carmodel;
    }

    public String getWarestatus() {
        return warestatus;
    }

    public void setWarestatus(String warestatus) {
        this.warestatus = warestatus;
    }

    public int getMaysellamount() {
        return maysellamount;
    }

    public void setMaysellamount(int maysellamount) {
        this.maysellamount = maysellamount;
    }

    public double getLastPrice() {
        return lastPrice;
    }

    public void setLastPrice(double lastPrice) {
        this.lastPrice = lastPrice;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getBillno() {
        return billno;
    }

    public void setBillno(String billno) {
        this.billno = billno;
    }

    public int getQuoteserial() {
        return quoteserial;
    }

    public void setQuoteserial(int quoteserial) {
        this.quoteserial = quoteserial;
    }

    /**
     * Static accessor for the serialization constant.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }
}
