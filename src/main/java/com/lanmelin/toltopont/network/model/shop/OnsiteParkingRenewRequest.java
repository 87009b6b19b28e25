/*
 * Carries the autoReNew and dailyReNew flags, set once by the constructor, with no getters.
 */
package com.lanmelin.toltopont.network.model.shop;

public class OnsiteParkingRenewRequest {

    private boolean autoReNew;
    private boolean dailyReNew;

    public OnsiteParkingRenewRequest(boolean autoReNew, boolean dailyReNew) {
        this.autoReNew = autoReNew;
        this.dailyReNew = dailyReNew;
    }
}
