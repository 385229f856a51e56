/*
 * Pairs two public String fields with plain accessors; unlike its neighbours it is not
 * Serializable, and both fields start null.
 */
package com.app.data;

public class FitCarseriesData{
    public String carseriescode;
    public String carseriesname;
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
    
    
}
