/*
 * Holds a Location through a weak reference, so keeping this wrapper does not keep the Location
 * alive; get returns null once the Location has been collected.
 */
package com.lanmelin.toltopont.model.pojo;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.lang.ref.WeakReference;

public class WeakLocationRef {
    @NonNull
    private final WeakReference<Location> mLocationRef;

    public WeakLocationRef(@NonNull final Location location) {
        mLocationRef = new WeakReference<>(location);
    }

    @Nullable
    public Location get() {
        return mLocationRef.get();
    }
}
