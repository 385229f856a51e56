/*
 * A serializable customer record. It carries the id, name, simple code, customer code, area code
 * and supplier invoice settings as public fields, each with a plain getter and setter.
 */
package com.app.data;

import java.io.Serializable;

/*
客户
 */
public class clientData implements Serializable {
    private static final long serialVersionUID = 1L;
    public String supplyinvoicetype;

    public String getSupplyinvoicetype() {
        return supplyinvoicetype;
    }

    public void setSupplyinvoicetype(String supplyinvoicetype) {
        this.supplyinvoicetype = supplyinvoicetype;
    }

    public Boolean getChangesupplyinvoice() {
        return changesupplyinvoice;
    }

    public void setChangesupplyinvoice(Boolean changesupplyinvoice) {
        this.changesupplyinvoice = changesupplyinvoice;
    }

    /**
     * A boxed Boolean that is null until set; unboxing it without a check throws
     * NullPointerException.
     */
    public Boolean changesupplyinvoice;
    public String areacode;
    public String accname;
    /**
     * accsimplecode and acccode are separate strings; neither is derived from accname or from the
     * other.
     */
    public String accsimplecode;//简码
    public String acccode;//客户编码，
    /**
     * An int id that reads 0 until set.
     */
    public int accid;//客户ID
    public String getAreacode() {
        return areacode;
    }

    public void setAreacode(String areacode) {
        this.areacode = areacode;
    }

    public String getAccname() {
        return accname;
    }

    public void setAccname(String accname) {
        this.accname = accname;
    }

    public int getAccid() {
        return accid;
    }

    public void setAccid(int accid) {
        this.accid = accid;
    }

    public String getAcccode() {
        return acccode;
    }

    public void setAcccode(String acccode) {
        this.acccode = acccode;
    }

    public String getAccsimplecode() {
        return accsimplecode;
    }

    public void setAccsimplecode(String accsimplecode) {
        this.accsimplecode = accsimplecode;
    }
}
