package cc.branerex.sdkuilib.event;

import cc.branerex.sdkuilib.event.events.Event;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * manages listeners per event id and rejects duplicate listeners
 */
public class SaveListenerStrategy implements ListenerStrategy {
    private HashMap<String, ArrayList<EventListener>> m_listeners = new HashMap<String, ArrayList<EventListener>>();

    /**
     * removes a listener
     *
     * @param listener (EventListener) : listener that is removed
     * @param eventId  (String) : event id(s) listener is removed from
     */
    @Override
    public void removeListener(EventListener listener, String eventId) {
        // Removing a listener that is not registered, or using an unknown id, is a no-op. Empty
        // lists stay in the map.
        ArrayList<EventListener> list = m_listeners.get(eventId);
        if (list != null) {
            list.remove(listener);
        }
    }

    /**
     * adds a listener
     *
     * @param listener  (EventListener) : listener that is added
     * @param eventId   (String) : event id(s) listener is added to
     */
    @Override
    public void addListener(EventListener listener, String eventId) {
        ArrayList<EventListener> list = m_listeners.get(eventId);
        if (list == null) {
            list = new ArrayList<EventListener>();
            list.add(listener);
            m_listeners.put(eventId, list);
        } else {
            // Only the same id is checked. The same listener may be registered under several ids.
            if (list.contains(listener)) {
                throw new RuntimeException("Listener already added!");
            }
            list.add(listener);
        }
    }

    /**
     * fires an event for its listners
     *
     * @param event (Event) : event to fire
     */
    @Override
    public void fireEvent(Event event) {

        ArrayList<EventListener> list = m_listeners.get(event.getEventId());
        // Events whose id has no listeners are dropped silently.
        if (list != null) {
            // Iterating a copy lets listeners add or remove listeners while they are processing
            // the event. Those changes take effect on the next fire.
            ArrayList<EventListener> listenerCopy = new ArrayList<EventListener>(list);
            for (EventListener listener : listenerCopy) {
                // Execute event for listener
                event.processEvent(listener);
            }
            listenerCopy.clear();
        }
    }

    /**
     * removes all listeners and their references in the lists
     */
    @Override
    public void removeAllListeners() {
        for (String key : m_listeners.keySet()) {
            m_listeners.get(key).clear();
        }
        m_listeners.clear();
    }
}
