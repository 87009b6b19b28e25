/*
 * Names the three kinds of address form: RFID order, user accounting and RFID address.
 */
package com.lanmelin.toltopont.feature.accounting.form.fragment;

import java.io.Serializable;

public enum AddressFormType implements Serializable {
    RFID_ORDER,
    USER_ACCOUNTING,
    RFID_ADDRESS
}
