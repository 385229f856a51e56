/*
 * A serializable holder for one version record, with private fields behind getter and setter
 * pairs: numeric ids, an integer version number, a display name, a description, a must-update flag
 * and a last-time string. No method here compares versions or reads the flag, so that decision
 * rests with the caller.
 */
package com.app.data;

import java.io.Serializable;

public class VersionBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private int VerID; // id
    private int VerTypeID;
    private int CityID;
    /**
     * An int, so it reads 0 until set.
     */
    private int vers; // 版本号
    private String versforshow; // 版本名称
    private String versmemo; // 版本描述
    /**
     * The must-update flag is a String rather than a Boolean, so callers test its text.
     */
    private String IsMustUpdate;//必须更新
    /**
     * Kept as plain text; no date format is parsed or enforced.
     */
    private String lasttime;

    public int getVerID() {
        return VerID;
    }

    public void setVerID(int verID) {
        VerID = verID;
    }

    public int getVerTypeID() {
        return VerTypeID;
    }

    public void setVerTypeID(int verTypeID) {
        VerTypeID = verTypeID;
    }

    public int getCityID() {
        return CityID;
    }

    public void setCityID(int cityID) {
        CityID = cityID;
    }

    public int getVers() {
        return vers;
    }

    public void setVers(int vers) {
        this.vers = vers;
    }

    public String getVersforshow() {
        return versforshow;
    }

    public void setVersforshow(String versforshow) {
        this.versforshow = versforshow;
    }

    public String getVersmemo() {
        return versmemo;
    }

    public void setVersmemo(String versmemo) {
        this.versmemo = versmemo;
    }

    public String getIsMustUpdate() {
        return IsMustUpdate;
    }

    public void setIsMustUpdate(String isMustUpdate) {
        IsMustUpdate = isMustUpdate;
    }

    public String getLasttime() {
        return lasttime;
    }

    public void setLasttime(String lasttime) {
        this.lasttime = lasttime;
    }

}
