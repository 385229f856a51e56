/*
 * A serializable pair of a bank name and a remitted amount for one bank receipt, with plain
 * accessors.
 */
package com.app.data;

import java.io.Serializable;

/*
 收款-银行收款
 */
public class cash_bankData implements Serializable{
    private static final long serialVersionUID = 1L;

    public String bankname;
    public double remit;

    public String getBankname() {
        return bankname;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public double getRemit() {
        return remit;
    }

    public void setRemit(double remit) {
        this.remit = remit;
    }
}
