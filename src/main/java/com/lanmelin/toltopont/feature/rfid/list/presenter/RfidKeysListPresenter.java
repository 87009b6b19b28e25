/*
 * Drives the RFID key list screen. It fetches the user's RFID keys, open orders and next order
 * price through the api, registers each request with attachDisposable, and reports results to
 * RfidKeysListScreen. It also keeps the app-wide default RFID, stored as a hex id through
 * SettingsHelper and resolved against RfidCache's cached list.
 */
package com.lanmelin.toltopont.feature.rfid.list.presenter;

import android.util.Log;

import com.lanmelin.toltopont.feature.base.mvp.RxPresenter;
import com.lanmelin.toltopont.model.helpers.SettingsHelper;
import com.lanmelin.toltopont.model.managers.user.User;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.network.model.externalprovider.EmobilitiRFID;
import com.lanmelin.toltopont.network.model.order.EmobilitiRfidOrder;
import com.lanmelin.toltopont.storage.cache.RfidCache;

import java.util.ArrayList;
import java.util.List;

public class RfidKeysListPresenter extends RxPresenter<RfidKeysListScreen> {
    public static final String TAG = "RfidKeysListPresenter";
    final UserManager userManager;
    final RfidCache rfidCache;

    public RfidKeysListPresenter(UserManager userManager, RfidCache rfidCache) {
        this.userManager = userManager;
        this.rfidCache = rfidCache;
    }

    /**
     * Returns true when a request was started because a current user exists, and false otherwise;
     * the value says nothing about whether the request later succeeds. Errors are shown by their
     * message text.
     */
    public boolean fetchRfidKeys() {
        User user = userManager.getCurrentUser();
        boolean result = false;
        if (user != null) {

            attachDisposable(
                    api.getRfidsForUser(
                            user,
                            response -> screen.showData(response),
                            error -> screen.showError(error.getMessage())
                    )
            );

            result = true;
        }

        return result;
    }

    public void fetchRfidOrders() {
        Log.d(TAG, "fetchRfidOrders()");
        User user = userManager.getCurrentUser();
        // With no current user nothing is requested and the screen gets no callback.
        if (user != null) {
            attachDisposable(
                    api.getRfidsOrdersForUser(
                            response -> {
                                List<EmobilitiRfidOrder> list = new ArrayList<>();
                                for (EmobilitiRfidOrder order : response.getOrders()) {
                                    // Only orders in state NEW, PROCESSED or TO_BE_PAID are kept;
                                    // for example, three orders of which one has any other state
                                    // give a two-element list.
                                    if ("NEW".equals(order.state) || "PROCESSED".equals(order.state) || "TO_BE_PAID".equals(order.state)) {
                                        list.add(order);
                                    }
                                }
                                Log.d(TAG, "fetchRfidOrders returned " + list.size() + " element(s)");
                                screen.showRfidOrders(list);
                                // The UI status from the same response is shown after the list,
                                // even when the filtered list is empty.
                                screen.showOrderUiStatus(response.getUiStatus());
                            },
                            error -> Log.d(TAG, "fetchRfidOrders ERROR"
                    )));

        }
    }

    /**
     * Asks whether another order is allowed and at what price; the current user is passed without
     * a null check, and errors are both logged and shown by message.
     */
    public void fetchNextRfidOrderPrice() {
        attachDisposable(
                api.getUsersOrderInfo(
                        userManager.getCurrentUser(),
                        response -> {
                            Log.d(TAG, "isOrderAllowed: " + response.isOrderAllowed  + " nextTokenPrice: "+ response.nextTokenPrice);
                            screen.showNextOrderPrice(response);
                        },
                        error -> {
                            Log.d(TAG, "emobilitiError: " + error.getMessage());
                            screen.showError(error.getMessage());
                        }
                )
        );
    }

    public void fetchSelectedDefaultRfid() {
        // Scans the cached RFIDs for one whose hex equals the stored default key; the first match
        // is shown and the method returns. An empty cache, no stored key (equals(null) is false)
        // or no match all end with showSelectedDefaultRfid(null).
        List<EmobilitiRFID> allRfids = rfidCache.getBlockingCachedValueList();
        String id = SettingsHelper.getAppDefaultRfidKey();
        for (EmobilitiRFID rfid : allRfids) {
            if (rfid.getRfidhex().equals(id)) {
                screen.showSelectedDefaultRfid(rfid);
                return;
            }
        }
        screen.showSelectedDefaultRfid(null);
    }

    public void setSelectedDefaultRfid(EmobilitiRFID rfid) {
        // A null rfid stores null, clearing the default, so the next fetchSelectedDefaultRfid
        // reports null.
        SettingsHelper.setAppDefaultRfidKey(rfid != null ? rfid.getRfidhex() : null);
    }
}
