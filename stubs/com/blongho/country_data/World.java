/*
 * Stand-in for country_data World (com.blongho worldCountryData), country names and flags that no
 * registry serves. The app only calls init at start and looks up no country, so there is nothing
 * to load.
 */
package com.blongho.country_data;

import android.content.Context;

public final class World {

    private World() {
    }

    public static void init(Context context) {
    }
}
