package com.lanmelin.toltopont.feature.util.navigation;

import com.lanmelin.toltopont.model.pojo.Location;

import io.reactivex.subjects.BehaviorSubject;

public class CurrentLocationHolder {

    /**
     * The selected location; null until setLocation is called.
     */
    private Location location;

    /**
     * A location opened from a list (comments, charging start) without changing the selected one.
     */
    private Location tmpLocation;

    /**
     * Emits every newly selected location; a new subscriber gets the current one first.
     */
    public final BehaviorSubject<Location> subscribeChanges = BehaviorSubject.create();

    public Location getLocation() {
        return location;
    }

    /**
     * A null location is stored but not emitted. A newly selected location ends the temporary one.
     */
    public void setLocation(Location location) {
        this.location = location;
        this.tmpLocation = null;
        if (location != null) {
            subscribeChanges.onNext(location);
        }
    }

    public Location getTmpLocation() {
        return tmpLocation;
    }

    public void setTmpLocation(Location tmpLocation) {
        this.tmpLocation = tmpLocation;
    }
}
