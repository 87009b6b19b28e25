/*
 * Holds one RfidSecondOrderAddressPresenter reference for later retrieval. It stays null until
 * setPresenter is called, and same-package code can also reach the package-private field directly.
 */
package com.lanmelin.toltopont.feature.util.navigation.bundle;

import com.lanmelin.toltopont.feature.rfid.list.presenter.RfidSecondOrderAddressPresenter;

public class AddressBundle {
    RfidSecondOrderAddressPresenter presenter;

    public RfidSecondOrderAddressPresenter getPresenter() {
        return presenter;
    }

    public void setPresenter(RfidSecondOrderAddressPresenter presenter) {
        this.presenter = presenter;
    }
}
