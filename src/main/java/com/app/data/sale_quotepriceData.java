package com.app.data;

import java.io.Serializable;

/*
 客户订单（报价主单）
 */
public class sale_quotepriceData implements Serializable {
    private static final long serialVersionUID = 1L;

    public String quoteno;// 订单号
    public String intypename;// 订单类型
    public String accname;// 客户名称
    public String remark;// 备注
    public String buyer;// 联系人
    public String telephone;// 联系电话
    /**
     * Utils.TimeToStr reads only the milliseconds of this form and drops the offset.
     */
    public String inserttime;// 下单时间，WCF 日期 "/Date(毫秒+0800)/"
}
