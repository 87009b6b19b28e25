/*
 * Stand-in for Places compat AutocompletePrediction: a place of the list that matches the typed
 * text. The full text adds the country's name in the device language.
 */
package com.google.android.libraries.places.compat;

import android.text.style.CharacterStyle;

import java.util.Locale;

public final class AutocompletePrediction {

    private final Place place;

    AutocompletePrediction(Place place) {
        this.place = place;
    }

    public String getPlaceId() {
        return place.getId();
    }

    public CharSequence getPrimaryText(CharacterStyle matchStyle) {
        return place.getName();
    }

    public CharSequence getFullText(CharacterStyle matchStyle) {
        return place.getName() + ", " + new Locale("", place.getCountry()).getDisplayCountry();
    }
}
