/*
 * View model for the street view screen: it passes the back command to BaseViewModel and keeps a
 * title that is set once and read through getTitle.
 */
package com.lanmelin.toltopont.feature.locationdetail.streetview;

import com.lanmelin.toltopont.feature.base.viewmodel.BaseViewModel;
import com.lanmelin.toltopont.model.command.Command;

public class EMStreetViewViewModel extends BaseViewModel {

    final String title;

    public EMStreetViewViewModel(
            Command navigateBack,
            String title) {
        super(navigateBack);
        this.title = title;
    }

    public String getTitle() {

        return title;

    }

}
