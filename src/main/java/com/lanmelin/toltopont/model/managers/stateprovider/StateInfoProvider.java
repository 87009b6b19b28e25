/*
 * Immutable pair of an API URL and key, built by StateProvidersManager from each complete database
 * entry.
 */
package com.lanmelin.toltopont.model.managers.stateprovider;

public class StateInfoProvider {
    public final String ApiUrl;
    public final String Key;

    public StateInfoProvider(String apiUrl, String key){
        ApiUrl = apiUrl;
        Key = key;
    }
}
