/*
 * Keeps one access token in memory and hands it out with a Bearer prefix; a token counts as valid
 * as soon as one has been set.
 */
package com.lanmelin.toltopont.network.auth;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class JWTTokenHolder implements TokenHolder {

    @Nullable
    private String accessToken;

    @NonNull
    @Override
    public String getAccessToken() {
        // Before refresh is first called this yields the text Bearer null, the state isTokenValid
        // reports as false.
        return "Bearer " + accessToken;
    }

    @Override
    public void refresh(@NonNull String accessToken) {
        this.accessToken = accessToken;
    }

    @Override
    public boolean isTokenValid() {
        return accessToken != null;
    }
}
