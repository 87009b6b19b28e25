/*
 * Stand-in for Places compat Place: one entry of the stand-in's place list (see Places).
 */
package com.google.android.libraries.places.compat;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public final class Place {

    private String id;
    private String name;
    private double lat;
    private double lng;
    private String country;
    private List<Integer> types;

    public String getId() {
        return id;
    }

    public CharSequence getName() {
        return name;
    }

    public LatLng getLatLng() {
        return new LatLng(lat, lng);
    }

    public List<Integer> getPlaceTypes() {
        return types;
    }

    String getCountry() {
        return country;
    }
}
