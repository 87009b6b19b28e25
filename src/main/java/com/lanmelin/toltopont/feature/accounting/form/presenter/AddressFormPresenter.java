/*
 * Base for address form presenters: subclasses decide what happens when the user submits a
 * completed AccountingInfo and how the screen goes back.
 */
package com.lanmelin.toltopont.feature.accounting.form.presenter;

import com.lanmelin.toltopont.feature.base.activity.EMBaseActivity;
import com.lanmelin.toltopont.feature.base.mvp.RxPresenter;
import com.lanmelin.toltopont.network.model.accounting.AccountingInfo;

public abstract class AddressFormPresenter extends RxPresenter<AddressScreen> {
    public abstract void addressReady(final AccountingInfo address);

    public abstract void navigateBack(final EMBaseActivity activity);
}
