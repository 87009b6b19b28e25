/*
 * Adds nothing to AccountingInfo; it is only a separate subtype with a no-argument constructor.
 */
package com.lanmelin.toltopont.model.pojo;

import com.lanmelin.toltopont.network.model.accounting.AccountingInfo;

public class EmobilitiAddress extends AccountingInfo {

    public EmobilitiAddress() {
        super();
    }
}
