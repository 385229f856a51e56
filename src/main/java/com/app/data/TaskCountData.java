/*
 * Wraps one private int count, 0 until set, read and written through a getter and setter;
 * Serializable so it can be passed as a whole.
 */
package com.app.data;

import java.io.Serializable;

public class TaskCountData implements Serializable {
    private static final long serialVersionUID = 1L;
    private int  UrgentPurchase_Num;

    public int getUrgentPurchase_Num() {
        return UrgentPurchase_Num;
    }

    public void setUrgentPurchase_Num(int urgentPurchase_Num) {
        UrgentPurchase_Num = urgentPurchase_Num;
    }
}
