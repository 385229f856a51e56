package com.app.data;

import java.io.Serializable;

/**
 * Receiving row with public fields and no accessors. Callers read and write the fields directly.
 */
public class JJCG_RKData implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * This is a Boolean wrapper, so it stays null until it is set. Unboxing it before then throws
     * a NullPointerException.
     */
    public Boolean isSelected;

    public int    acceptcount;//品验数量入库;

    public int    acceptserial;//品验流水;

    public String accid;//往来单位内码;

    public String accname;//往来单位名称;

    public String biller;//制单人;

    public int    buycount;//要货数量;

    public double buyprice;//要货价格;

    public int    checkcount;//验货数量;

    public String fittingscoding;//配件编号;

    public String fittingsname;//配件名称;

    public String oemcode;//原厂编码;

    public int    prepserial;//请购流水号;

    public String supplyaccid;//分配供应商;

    public double supplyprice;//供应价格;

}
