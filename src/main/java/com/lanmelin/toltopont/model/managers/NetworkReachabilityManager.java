/*
 * Reports whether the device has an active network that is connected or still connecting, reading
 * ConnectivityManager through the application context; if there is no active network, the result
 * is false.
 */
package com.lanmelin.toltopont.model.managers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lanmelin.toltopont.ToltopontApplication;

public class NetworkReachabilityManager {

    public static boolean isConnectedToNetwork() {
        ConnectivityManager connectivityManager = (ConnectivityManager) ToltopontApplication.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

}
