/*
 * Address form presenter for a further RFID order whose back navigation simply calls the
 * activity's onBackPressed; the class stays abstract.
 */
package com.lanmelin.toltopont.feature.rfid.list.presenter;

import com.lanmelin.toltopont.feature.accounting.form.presenter.AddressFormPresenter;
import com.lanmelin.toltopont.feature.base.activity.EMBaseActivity;

public abstract class RfidSecondOrderAddressPresenter extends AddressFormPresenter {

    @Override
    public void navigateBack(EMBaseActivity activity) {
        activity.onBackPressed();
    }
}
