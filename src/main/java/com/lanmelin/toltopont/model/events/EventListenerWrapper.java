package com.lanmelin.toltopont.model.events;

/**
 * The handle Event.register gives out: the listener and the event it is registered to.
 */
class EventListenerWrapper<T> implements RegisteredObject
{
    EventListener<T> listener;
    Event<T> registeredTo;

    /**
     * Unregisters from the event once; later calls do nothing.
     */
    @Override
    public void dispose()
    {
        if (registeredTo != null)
        {
            registeredTo.unregister(this);
            registeredTo = null;
        }
    }

    @Override
    public boolean isDisposed()
    {
        return registeredTo == null;
    }
}
