/*
 * Contract for storing, returning and checking an access token.
 */
package com.lanmelin.toltopont.network.auth;

import android.support.annotation.NonNull;

public interface TokenHolder {

    @NonNull
    String getAccessToken();

    void refresh(@NonNull String refreshToken);

    boolean isTokenValid();
}
