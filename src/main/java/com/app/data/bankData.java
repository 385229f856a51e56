/*
 * Serializable record of two public strings, a code and a name.
 */
package com.app.data;

import java.io.Serializable;

/*
 银行账户
 */
public class bankData implements Serializable {
    private static final long serialVersionUID = 1L;

    public String bankcode;
    public String bankname;
}
