/*
 * A serializable record whose public fields each have a plain getter and setter. It mixes int,
 * float and String fields, converts none of them, and keeps every value exactly as set, with
 * defaults of 0, 0.0 or null. The setters for capitalized fields assign without this, relying on
 * the lowercase parameter name to differ in case from the field.
 */
package com.app.data;

import java.io.Serializable;

public class ClientFloatPointData implements Serializable{
    
    /**
     * Constant UID of 1L, so serialized copies written before a field was added still load, with
     * that field at its default.
     */
    private static final long serialVersionUID = 1L;
    public int accid;
    /**
     * Besides accid, floatpoint is the only int in this first group; the String fields beside it
     * are stored as given and never parsed here.
     */
    public int floatpoint;
    public String boundstype;
    public String pointalter;
    public String altertime;
    public String carseriescode;//车系代码
    public String carseriesname;//车系名称
    /**
     * The Provisional fields start with capitals, and each setter assigns the capitalized field
     * from a lowercase parameter; for example, setProvisionalType writes ProvisionalType from
     * provisionalType. The two names must keep differing in case for the assignment to work
     * without this.
     */
    public String ProvisionalType;//暂存类型
    public String ProvisionalTime;//暂存日期
    public float ProvisionalMoney;//暂存金额
    public int ProvisionalPoint;//暂存积分
    public String ProvisionalOperator;//操作员
    public String ProvisionalAlterTime;//暂存时间
    /**
     * boundstypeName is declared last but has accessors like the rest. It is set independently of
     * boundstype, and nothing here keeps the two in step.
     */
    public String boundstypeName;
    
    
    
    public String getCarseriescode() {
        return carseriescode;
    }
    public void setCarseriescode(String carseriescode) {
        this.carseriescode = carseriescode;
    }
    public String getCarseriesname() {
        return carseriesname;
    }
    public void setCarseriesname(String carseriesname) {
        this.carseriesname = carseriesname;
    }
    public int getAccid() {
        return accid;
    }
    public void setAccid(int accid) {
        this.accid = accid;
    }
    public int getFloatpoint() {
        return floatpoint;
    }
    public void setFloatpoint(int floatpoint) {
        this.floatpoint = floatpoint;
    }
    public String getBoundstype() {
        return boundstype;
    }
    public void setBoundstype(String boundstype) {
        this.boundstype = boundstype;
    }
    public String getPointalter() {
        return pointalter;
    }
    public void setPointalter(String pointalter) {
        this.pointalter = pointalter;
    }
    public String getAltertime() {
        return altertime;
    }
    public void setAltertime(String altertime) {
        this.altertime = altertime;
    }
    public String getProvisionalType() {
        return ProvisionalType;
    }
    public void setProvisionalType(String provisionalType) {
        ProvisionalType = provisionalType;
    }
    public String getProvisionalTime() {
        return ProvisionalTime;
    }
    public void setProvisionalTime(String provisionalTime) {
        ProvisionalTime = provisionalTime;
    }
    public float getProvisionalMoney() {
        return ProvisionalMoney;
    }
    public void setProvisionalMoney(float provisionalMoney) {
        ProvisionalMoney = provisionalMoney;
    }
    public int getProvisionalPoint() {
        return ProvisionalPoint;
    }
    public void setProvisionalPoint(int provisionalPoint) {
        ProvisionalPoint = provisionalPoint;
    }
    public String getProvisionalOperator() {
        return ProvisionalOperator;
    }
    public void setProvisionalOperator(String provisionalOperator) {
        ProvisionalOperator = provisionalOperator;
    }
    public String getProvisionalAlterTime() {
        return ProvisionalAlterTime;
    }
    public void setProvisionalAlterTime(String provisionalAlterTime) {
        ProvisionalAlterTime = provisionalAlterTime;
    }
    public String getBoundstypeName() {
        return boundstypeName;
    }
    public void setBoundstypeName(String boundstypeName) {
        this.boundstypeName = boundstypeName;
    }
    
}
