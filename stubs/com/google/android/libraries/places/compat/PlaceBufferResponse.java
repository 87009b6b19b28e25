/*
 * Stand-in for Places compat PlaceBufferResponse: the places found for the asked ids.
 */
package com.google.android.libraries.places.compat;

import java.util.List;

public final class PlaceBufferResponse {

    private final List<Place> places;

    PlaceBufferResponse(List<Place> places) {
        this.places = places;
    }

    public int getCount() {
        return places.size();
    }

    public Place get(int position) {
        return places.get(position);
    }

    public void release() {
        places.clear();
    }
}
