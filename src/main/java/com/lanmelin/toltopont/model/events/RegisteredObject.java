package com.lanmelin.toltopont.model.events;

import io.reactivex.disposables.Disposable;

/**
 * Wraps registered event listeners per object
 */
public interface RegisteredObject extends Disposable {

    /**
     * Event.register hands out this handle, or null for a duplicate listener.
     */
    @Override
    void dispose();
}
