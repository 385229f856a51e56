package com.app.data;

import java.io.Serializable;

/*
 客户接货地址
 */
public class clientconsignmentplaceData implements Serializable {
    /**
     * Fixed, so the serialization id doesn't change when compatible fields are added.
     */
    private static final long serialVersionUID = 1L;

    public int serial;// 序号
    public boolean Daefat;// 代缴月结
    public String linkman;// 联系人
    public String telephone;// 联系电话
    public String provincename;// 省份
    public String areaname;// 地区
    public String clientclimename;// 区域
    public String address;// 详细地址
}
