/*
 * A serializable record of six string fields: an authority id and an app menu's name, URL, icon,
 * type and tag. Each field can be reached directly as a public field or through its getter and
 * setter pair.
 */
package com.app.data;

import java.io.Serializable;

public class AuthorityAppData implements Serializable {
	/**
	 * A fixed serialVersionUID keeps saved instances readable as long as the field layout stays
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;
	public String AuthorityId;
	public String AppMenuName;
	public String AppMenuURL;
	public String AppMenuIco;
	public String AppMenuType;
	public String AppTag;
	public String getAuthorityId() {
		return AuthorityId;
	}
	public void setAuthorityId(String authorityId) {
		this.AuthorityId = authorityId;
	}
	public String getAppMenuName() {
		return AppMenuName;
	}
	public void setAppMenuName(String appMenuName) {
		this.AppMenuName = appMenuName;
	}
	public String getAppMenuURL() {
		return AppMenuURL;
	}
	public void setAppMenuURL(String appMenuURL) {
		this.AppMenuURL = appMenuURL;
	}
	public String getAppMenuIco() {
		return AppMenuIco;
	}
	public void setAppMenuIco(String appMenuIco) {
		this.AppMenuIco = appMenuIco;
	}
	public String getAppMenuType() {
		return AppMenuType;
	}
	public void setAppMenuType(String appMenuType) {
		this.AppMenuType = appMenuType;
	}
	public String getAppTag() {
		return AppTag;
	}
	public void setAppTag(String appTag) {
		this.AppTag = appTag;
	} 
	/**
	 * Static accessor for the constant; it returns 1.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

}
