/*
 * Callbacks the push-filter presenter invokes on its view: the email preference list, the
 * notification language, a failed language save, and general errors wrapped in EmobilitiError.
 */
package com.lanmelin.toltopont.feature.profile.push.filter.presenter;

import com.lanmelin.toltopont.feature.base.mvp.Screen;
import com.lanmelin.toltopont.network.model.session.EmobilitiError;
import com.lanmelin.toltopont.network.model.userpreference.EmailPreference;

import java.util.List;

public interface PushFiltersScreen extends Screen {

    void showData(List<EmailPreference> response);

    void showNotiLanguage(String language);

    void showNotiLanguageError();

    void showError(EmobilitiError emobilitiError);

}
