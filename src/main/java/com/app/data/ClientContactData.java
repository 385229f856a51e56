/*
 * Holds one contact entry as a serializable set of public fields, with accessors that only read or
 * write them and is-prefixed getters for the booleans. Values default to null, 0 or false until
 * set.
 */
package com.app.data;

import java.io.Serializable;

public class ClientContactData implements Serializable{

    /**
     * Fixed at 1L so that stored copies keep loading when fields change.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Several fields start with a capital letter, and their setters assign without this because
     * the lowercase parameter differs from the field in case. Renaming a parameter to match its
     * field exactly would turn the line into a self-assignment and leave the field unchanged.
     */
    public int ContactId;
    public String ContactType;
    public String teleareacode;
    public String ContactBody;
    public String ReceiverName;//收者
    public String ReceiverMemo;
    public String telType;
    public boolean defaulttel;
    public boolean permitlogon;
    

    /**
     * LimitedComputer is a String and SendInfoType an int; both are set and read as given with no
     * range check, so any int is accepted.
     */
    public String LimitedComputer;
    public int SendInfoType;
    
    public int getContactId() {
        return ContactId;
    }
    public void setContactId(int contactId) {
        ContactId = contactId;
    }
    public String getContactType() {
        return ContactType;
    }
    public void setContactType(String contactType) {
        ContactType = contactType;
    }
    public String getTeleareacode() {
        return teleareacode;
    }
    public void setTeleareacode(String teleareacode) {
        this.teleareacode = teleareacode;
    }
    public String getContactBody() {
        return ContactBody;
    }
    public void setContactBody(String contactBody) {
        ContactBody = contactBody;
    }
    public String getReceiverName() {
        return ReceiverName;
    }
    public void setReceiverName(String receiverName) {
        ReceiverName = receiverName;
    }
    public String getReceiverMemo() {
        return ReceiverMemo;
    }
    public void setReceiverMemo(String receiverMemo) {
        ReceiverMemo = receiverMemo;
    }
    public String getTelType() {
        return telType;
    }
    public void setTelType(String telType) {
        this.telType = telType;
    }
    public boolean isDefaulttel() {
        return defaulttel;
    }
    public void setDefaulttel(boolean defaulttel) {
        this.defaulttel = defaulttel;
    }
    public boolean isPermitlogon() {
        return permitlogon;
    }
    public void setPermitlogon(boolean permitlogon) {
        this.permitlogon = permitlogon;
    }
    public String getLimitedComputer() {
        return LimitedComputer;
    }
    public void setLimitedComputer(String limitedComputer) {
        LimitedComputer = limitedComputer;
    }
    public int getSendInfoType() {
        return SendInfoType;
    }
    public void setSendInfoType(int sendInfoType) {
        SendInfoType = sendInfoType;
    }
}
