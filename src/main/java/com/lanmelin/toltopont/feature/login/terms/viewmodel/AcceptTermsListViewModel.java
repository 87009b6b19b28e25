/*
 * Keeps the constructor's dark-mode flag in a field named darkMode, returned by isDarkMode and
 * never changed inside this class.
 */
package com.lanmelin.toltopont.feature.login.terms.viewmodel;

import androidx.lifecycle.ViewModel;

public class AcceptTermsListViewModel extends ViewModel {
    boolean darkMode;

    public AcceptTermsListViewModel(boolean isDarkMode) {
        this.darkMode = isDarkMode;
    }

    public boolean isDarkMode() {
        return darkMode;
    }
}
