/*
 * Serializable record of two public strings, an id and a name.
 */
package com.app.data;

import java.io.Serializable;

/*
 部门
 */
public class DepData implements Serializable {
    private static final long serialVersionUID = 1L;

    public String depid;
    public String depname;
}
