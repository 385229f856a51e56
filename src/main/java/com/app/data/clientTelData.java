/*
 * A serializable contact entry for a customer: contact text, receiver name and a default flag, all
 * public fields with plain accessors.
 */
package com.app.data;

import java.io.Serializable;

/*
客户联系人
 */


public class clientTelData implements Serializable {
    private static final long serialVersionUID = 1L;
    public String ContactBody;
    public String ReceiverName;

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

    public Boolean getDefaulttel() {
        return defaulttel;
    }

    public void setDefaulttel(Boolean defaulttel) {
        this.defaulttel = defaulttel;
    }

    /**
     * A boxed Boolean declared after its accessors; when unset it is null, not false.
     */
    public Boolean defaulttel;
}
