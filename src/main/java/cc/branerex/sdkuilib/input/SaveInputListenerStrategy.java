package cc.branerex.sdkuilib.input;

import cc.branerex.sdkuilib.input.inputevents.InputEvent;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * This strategy will be have a save way to add and remove listeners.
 */
public class SaveInputListenerStrategy implements InputListenerStrategy {

    /**
     * Keyed by event type id, matched against InputEvent.getEventId(). Each list keeps
     * registration order.
     */
    private HashMap<String, ArrayList<InputEventListener>> m_listeners;

    public SaveInputListenerStrategy() {
        m_listeners = new HashMap<String, ArrayList<InputEventListener>>();
    }

    /**
     * Add an additional listener to this event list.
     *
     * @param listener to be added
     * @param event    type of listener
     */
    @Override
    public void addListener(InputEventListener listener, String event) {
        // A listener may be registered under several event types. Duplicates are rejected only
        // within one type, compared with equals.
        ArrayList<InputEventListener> listeners = m_listeners.get(event);
        if (listeners == null) {
            listeners = new ArrayList<>();
            listeners.add(listener);
            m_listeners.put(event, listeners);
        } else {
            if (listeners.contains(listener))
                // Adding same listener two times is not a desired behavior, since the different notifications
                // can not be dissolved.
                throw new RuntimeException("Listener already added!");
            listeners.add(listener);
        }
    }

    /**
     * Fire event to call listener to process the event.
     *
     * @param event that has to be processed
     */
    @Override
    public void fireEvent(InputEvent event) {
        // Make the process safe for removing and add listeners inside the process method.
        ArrayList<InputEventListener> listeners = m_listeners.get(event.getEventId());
        if (listeners != null) {
            // The copy lets listeners add or remove listeners while firing. Changes take effect
            // from the next event, and a listener removed mid-pass still gets this one.
            listeners = new ArrayList<>(listeners);
            for (InputEventListener evl : listeners) {
                // The listener must implement the Listener interface of the type it was registered
                // under, or processEvent's cast throws.
                event.processEvent(evl);
            }
            listeners.clear();
        }
    }

    /**
     * Remove listener form the list.
     *
     * @param listener to be removed
     * @param event    type to be removed
     */
    @Override
    public void removeListener(InputEventListener listener, String event) {
        ArrayList<InputEventListener> listeners = m_listeners.get(event);
        if (listeners != null) {
            // Removing an unregistered listener does nothing. Emptied lists stay in the map.
            listeners.remove(listener);
        }
    }

    /**
     * Remove all listeners from the list.
     */
    @Override
    public void removeAllListeners() {
        for (String eventId : m_listeners.keySet()) {
            m_listeners.get(eventId).clear();
        }
        m_listeners.clear();
    }
}
