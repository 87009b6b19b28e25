/*
 * Serializable, immutable contact entry pairing a ContactInfoType with its text value, such as an
 * address or phone number.
 */
package com.lanmelin.toltopont.model.pojo;

import java.io.Serializable;

public class ContactInfo implements Serializable {

    private static final long serialVersionUID = -8425215500178417661L;

    public final ContactInfoType type;
    public final String value;

    public ContactInfo(ContactInfoType type, String value) {
        this.type = type;
        this.value = value;
    }
}
