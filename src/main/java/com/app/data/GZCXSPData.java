/*
 * Serializable holder of public fields with no accessors; callers read and write the fields
 * directly, and the numeric ones default to zero.
 */
package com.app.data;

import java.io.Serializable;

public class GZCXSPData implements Serializable {
	
	private static final long serialVersionUID = 1L;
	public int serial;
	public String inserttime;
	public String loginname;
	public String validityperiod;
	public double fee;
	public String remark;
	public String accname;
}
