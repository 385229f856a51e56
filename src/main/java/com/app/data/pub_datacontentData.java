/*
 * Serializable pair of strings; DataContent extends it without adding fields.
 */
package com.app.data;

import java.io.Serializable;

/*
 代码表的一项（票种、结算方式、交付方式、仓库等）：显示名称与提交的代码
 */
public class pub_datacontentData implements Serializable {
    private static final long serialVersionUID = 1L;

    public String dataname;// 名称
    public String datavalue;// 代码
}
