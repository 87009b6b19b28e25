/*
 * Immutable pairing of a location reference with the Rating given to it.
 */
package com.lanmelin.toltopont.model.managers.user;

import com.lanmelin.toltopont.model.pojo.WeakLocationRef;

public class LocationRating {

    public final WeakLocationRef pLocRef;
    public final Rating pRating;

    public LocationRating(WeakLocationRef pLocRef, Rating pRating) {
        this.pLocRef = pLocRef;
        this.pRating = pRating;
    }
}
