/*
 * Keeps the listeners for one kind of event and calls each of them, in registration order, when
 * the event is raised with an optional payload. register wraps a listener in an
 * EventListenerWrapper and returns that wrapper as the caller's RegisteredObject handle;
 * unregister removes the wrapper again.
 */
package com.lanmelin.toltopont.model.events;

import java.util.ArrayList;
import java.util.List;

public class Event<T>
{
    // Event listeners
    private final List<EventListenerWrapper<T>> listeners = new ArrayList<>();

    public Event()
    {
    }

    public RegisteredObject register(EventListener<T> listener)
    {
        // Check if not previously registered
        for (EventListenerWrapper<T> wrapper : listeners)
        {
            // Listeners are compared by identity, so two distinct but equal listener objects are
            // both registered.
            if (wrapper.listener == listener)
            {
                // A repeated registration returns null, so callers must be ready for a null
                // handle.
                return null;
            }
        }

        // Register & return
        EventListenerWrapper<T> wrapper = new EventListenerWrapper<T>();
        wrapper.listener = listener;
        wrapper.registeredTo = this;

        listeners.add(wrapper);

        return wrapper;
    }

    void unregister(EventListenerWrapper<T> wrapper)
    {
        // Remove wrapper
        this.listeners.remove(wrapper);
    }

    //------------------------------------------------------------------------
    // Raise events
    //------------------------------------------------------------------------

    public void raise()
    {
        // Listeners of a data-less raise receive null as their payload.
        raise(null);
    }

    public void raise(T data)
    {
        // Iterate over a copy so listeners may unregister while being notified
        for (EventListenerWrapper<T> wrapper : new ArrayList<>(listeners))
        {
            wrapper.listener.onEventFired(data);
        }
    }
}
