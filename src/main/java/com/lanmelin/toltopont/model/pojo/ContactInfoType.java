/*
 * Serializable enum of contact kinds used to tag ContactInfo values.
 */
package com.lanmelin.toltopont.model.pojo;

import java.io.Serializable;

public enum ContactInfoType implements Serializable {
    EMail,
    Website,
    Phone
}
