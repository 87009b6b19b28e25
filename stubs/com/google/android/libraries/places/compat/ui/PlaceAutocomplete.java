/*
 * Stand-in for Places compat ui.PlaceAutocomplete, the place picker screen of the geo search
 * server. The built Intent names no screen here (it carries the mode and the filter's country and
 * type as extras); whoever answers it returns the chosen place id under EXTRA_PLACE_ID in the
 * result Intent, and getPlace looks that id up in the stand-in's place list.
 */
package com.google.android.libraries.places.compat.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.libraries.places.compat.AutocompleteFilter;
import com.google.android.libraries.places.compat.Place;
import com.google.android.libraries.places.compat.PlaceBufferResponse;
import com.google.android.libraries.places.compat.Places;

public class PlaceAutocomplete {

    public static final int MODE_FULLSCREEN = 1;
    public static final String ACTION = "com.google.android.libraries.places.compat.ui.PLACE_AUTOCOMPLETE";
    public static final String EXTRA_PLACE_ID = "place_id";

    public static Place getPlace(Context context, Intent intent) {
        String id = intent.getStringExtra(EXTRA_PLACE_ID);
        if (id == null) {
            return null;
        }
        PlaceBufferResponse places = Places.getGeoDataClient(context).getPlaceById(id).getResult();
        return places.getCount() > 0 ? places.get(0) : null;
    }

    public static class IntentBuilder {
        private final Intent intent = new Intent(ACTION);

        public IntentBuilder(int mode) {
            intent.putExtra("mode", mode);
        }

        public IntentBuilder setFilter(AutocompleteFilter filter) {
            intent.putExtra("country", filter.getCountry());
            intent.putExtra("type_filter", filter.getTypeFilter());
            return this;
        }

        public Intent build(Activity activity) throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
            return intent;
        }
    }
}
