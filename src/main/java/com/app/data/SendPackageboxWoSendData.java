/*
 * Pairs a packing-box number with the counterpart (store) name as two public String fields with
 * getters and setters. It is Serializable and holds nothing else.
 */
package com.app.data;

import java.io.Serializable;

public class SendPackageboxWoSendData implements Serializable {
	private static final long serialVersionUID = 1L;
	public String packboxno;//打包箱号;
	public String accname;//往来单位名称(门店);
	
	////////////////////////////////////////
	
	
	public String getPackboxno() {
		return packboxno;
	}
	public void setPackboxno(String packboxno) {
		this.packboxno = packboxno;
	}
	public String getAccname() {
		return accname;
	}
	public void setAccname(String accname) {
		this.accname = accname;
	}
}
