/*
 * Callback that Event.raise invokes once per raise, with the event's payload or null.
 */
package com.lanmelin.toltopont.model.events;

public interface EventListener<T>
{
    void onEventFired(T aData);
}
