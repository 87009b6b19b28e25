/*
 * Holds a subtitle and a dark flag for data binding; both are set once in the constructor and no
 * change notifications are raised, so the bound values never change afterwards.
 */
package com.lanmelin.toltopont.feature.settings.instructionviews.whatsnew.viewmodel;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class WhatsNewViewModel extends BaseObservable {
    private final String subTitle;
    private final boolean isDark;

    public WhatsNewViewModel(String subTitle, boolean isDark) {
        this.subTitle = subTitle;
        this.isDark = isDark;
    }

    @Bindable
    public String getSubTitle() {
        return subTitle;
    }

    @Bindable
    public boolean getIsDark() {
        return isDark;
    }
}
