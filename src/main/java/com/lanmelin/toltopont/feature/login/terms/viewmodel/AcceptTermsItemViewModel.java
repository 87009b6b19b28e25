/*
 * Holds a dark-mode flag passed to the constructor; isDarkMode returns it, and nothing in this
 * class changes it afterward.
 */
package com.lanmelin.toltopont.feature.login.terms.viewmodel;

import androidx.lifecycle.ViewModel;

public class AcceptTermsItemViewModel extends ViewModel {
    boolean isDarkMode;

    public AcceptTermsItemViewModel(boolean isDarkMode) {
        this.isDarkMode = isDarkMode;
    }

    public boolean isDarkMode() {
        return isDarkMode;
    }
}
