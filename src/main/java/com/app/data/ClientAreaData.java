/*
 * Serializable code and name pair, listed in the archive screen's area spinner.
 */
package com.app.data;

import java.io.Serializable;

/*
 客户地区
 */
public class ClientAreaData implements Serializable {
    private static final long serialVersionUID = 1L;

    public String areacode;
    public String areaname;
}
