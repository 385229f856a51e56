/*
 * Serializable code and name pair, listed in the archive screen's province spinner.
 */
package com.app.data;

import java.io.Serializable;

/*
 省份
 */
public class ProvinceData implements Serializable {
    private static final long serialVersionUID = 1L;

    public String provincecode;
    public String provincename;
}
