/*
 * Tracks whether the info banner has been closed, using a flag that only ever goes from false to
 * true.
 */
package com.lanmelin.toltopont.feature.shop.onsiteparking.viewmodel;

import androidx.databinding.ObservableBoolean;

import com.lanmelin.toltopont.model.command.Command;

public class ParkingInfoBannerViewModel {


    private final ObservableBoolean isClose = new ObservableBoolean(false);

    /**
     * Builds a new command object on each call, and every one of them sets the same flag.
     */
    public Command getCloseInfoBanner() {
        return () -> {
            if (!isClose.get()) {
                isClose.set(true);
            }
        };
    }

    public ObservableBoolean getIsClose() {
        return this.isClose;
    }
}
