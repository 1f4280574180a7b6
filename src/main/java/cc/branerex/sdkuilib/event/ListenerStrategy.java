package cc.branerex.sdkuilib.event;

import cc.branerex.sdkuilib.event.events.Event;

/**
 * interface for the listener strategy. These strategies can be used to add, remove and manage the listeners
 */
public interface ListenerStrategy {

    /**
     * removes a listener
     *
     * @param listener (EventListener) : listener that is removed
     * @param eventId  (String) : event id(s) listener is removed from
     */
    public void removeListener(EventListener listener, String eventId);

    /**
     * adds a listener
     *
     * @param listener  (EventListener) : listener that is added
     * @param eventId   (String) : event id(s) listener is added to
     */
    public void addListener(EventListener listener, String eventId);

    /**
     * fires an event for its listners
     *
     * @param event (Event) : event to fire
     */
    public void fireEvent(Event event);

    /**
     * removes all listeners
     */
    public void removeAllListeners();
}
