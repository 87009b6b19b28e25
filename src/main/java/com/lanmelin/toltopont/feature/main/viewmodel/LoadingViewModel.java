/*
 * Holds two observable flags for a loading screen: internet availability, which starts true, and
 * dark mode, taken from the constructor argument but still settable through the returned
 * observable.
 */
package com.lanmelin.toltopont.feature.main.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;

public class LoadingViewModel extends ViewModel {

    final ObservableBoolean hasInternet = new ObservableBoolean(true);
    final ObservableBoolean darkMode = new ObservableBoolean();

    public LoadingViewModel(boolean darkModeEnabled) {
        darkMode.set(darkModeEnabled);
    }

    public ObservableBoolean getDarkMode() {
        return darkMode;
    }

    public ObservableBoolean getHasInternet() {
        return hasInternet;
    }

}
