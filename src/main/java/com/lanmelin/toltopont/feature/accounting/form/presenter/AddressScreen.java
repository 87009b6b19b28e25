/*
 * Callbacks a presenter reports to: a result flag, or an error as a string resource id or a server
 * error object.
 */
package com.lanmelin.toltopont.feature.accounting.form.presenter;

import com.lanmelin.toltopont.feature.base.mvp.Screen;
import com.lanmelin.toltopont.network.model.session.EmobilitiError;

public interface AddressScreen extends Screen {
    void showData(final Boolean result);

    void showError(final int resId);

    void showError(final EmobilitiError error);
}
