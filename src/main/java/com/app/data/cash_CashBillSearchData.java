/*
 * A serializable holder for a sales bill's header, used for bill search. It carries the customer,
 * bill number, department filter, bill total, discount way, payment method, time, warehouse,
 * operator, selling type and three fee amounts. Every field is public and has a plain getter and
 * setter that neither checks nor derives anything. In particular, no total is computed from the
 * fees.
 */
package com.app.data;

import java.io.Serializable;

/*
销售单 查询
 */

public class cash_CashBillSearchData implements Serializable {
    private static final long serialVersionUID = 1L;
///////////单据条件//////////////
    public int accid;//客户ID
    public String accname;//客户名称
    public String billno;//开单单号
    public String depids;// , 部门ID(9999为所有部门)
    /**
     * Money amounts here are doubles that default to 0.0, and no rounding is applied when they are
     * stored or read.
     */
    public double billsum;//整单贷款
    public String remark;//备注
    public String lossesway;//货款优惠

     /**
      * billway holds the code and billwayName holds the display text. They are stored separately,
      * so setting one does not update the other.
      */
     public String billway;//收款方式：D01:整单结款,D06:月末结款
    public String billwayName;//收款方式: 大陆地区只有 2个选项 (线下收款, 货到付款) ;非大陆地区有3个选项
    public String billtime;//开单时间
    public double advpayment;//付款金额
    /**
     * The warehouse id depidw and name depwName are also independent; callers must keep them in
     * step.
     */
    public String depidw;//仓库 ID
    public String depwName;//仓库名称
    public String biller;//操作员
    /**
     * The three fees are stored independently of billsum. For example, with billsum 100,
     * packagefee 5 and transportfee 10, getBillsum still returns 100, so any total that includes
     * fees must be summed by the caller.
     */
    public double packagefee;//包装费 packagefee 或包装费用mpackage
    public double transportfee;//运输费用freight 或运费mfreight
    public double insurancefee;//保险费用minvoice
    public String selltype;//售货类型  1, 现销
    public double getPackagefee() {
        return packagefee;
    }

    public void setPackagefee(double packagefee) {
        this.packagefee = packagefee;
    }

    public double getTransportfee() {
        return transportfee;
    }

    public void setTransportfee(double transportfee) {
        this.transportfee = transportfee;
    }

    public double getInsurancefee() {
        return insurancefee;
    }

    public void setInsurancefee(double insurancefee) {
        this.insurancefee = insurancefee;
    }

    public double getAdvpayment() {
        return advpayment;
    }

    public void setAdvpayment(double advpayment) {
        this.advpayment = advpayment;
    }

    public int getAccid() {
        return accid;
    }

    public void setAccid(int accid) {
        this.accid = accid;
    }

    public String getDepids() {
        return depids;
    }

    public void setDepids(String depids) {
        this.depids = depids;
    }

    public String getLossesway() {
        return lossesway;
    }

    public void setLossesway(String lossesway) {
        this.lossesway = lossesway;
    }

    public String getSelltype() {
        return selltype;
    }

    public void setSelltype(String selltype) {
        this.selltype = selltype;
    }

    public String getAccname() {
        return accname;
    }

    public void setAccname(String accname) {
        this.accname = accname;
    }

    public String getBillno() {
        return billno;
    }

    public void setBillno(String billno) {
        this.billno = billno;
    }

    public double getBillsum() {
        return billsum;
    }

    public void setBillsum(double billsum) {
        this.billsum = billsum;
    }

    public String getBillway() {
        return billway;
    }

    public void setBillway(String billway) {
        this.billway = billway;
    }

    public String getBillwayName() {
        return billwayName;
    }

    public void setBillwayName(String billwayName) {
        this.billwayName = billwayName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getBilltime() {
        return billtime;
    }

    public void setBilltime(String billtime) {
        this.billtime = billtime;
    }

    public String getDepidw() {
        return depidw;
    }

    public void setDepidw(String depidw) {
        this.depidw = depidw;
    }

    public String getDepwName() {
        return depwName;
    }

    public void setDepwName(String depwName) {
        this.depwName = depwName;
    }

    public String getBiller() {
        return biller;
    }

    public void setBiller(String biller) {
        this.biller = biller;
    }


}
