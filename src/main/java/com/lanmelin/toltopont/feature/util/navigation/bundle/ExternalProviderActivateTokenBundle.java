/*
 * Holds one ExternalProviderActivateResponse for later retrieval. It stays null until
 * setActivateToken is called, and each call replaces the previous reference.
 */
package com.lanmelin.toltopont.feature.util.navigation.bundle;

import com.lanmelin.toltopont.network.model.externalprovider.ExternalProviderActivateResponse;

public class ExternalProviderActivateTokenBundle {
    private ExternalProviderActivateResponse activateToken;

    public ExternalProviderActivateResponse getActivateToken() {
        return activateToken;
    }

    public void setActivateToken(ExternalProviderActivateResponse activateToken) {
        this.activateToken = activateToken;
    }
}
