package cc.branerex.app.sdkuilib.input;

import cc.branerex.app.sdkuilib.input.inputevents.InputEvent;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Listeners are kept per eventId and fired in the order they were added.
 */
public class SaveInputListenerStrategy implements InputListenerStrategy {

    /**
     * Data structure of all events and the corresponding listeners.
     *
     * Format:
     * EventId [EventId: String] is unique per Event. It is connected with an ArrayList [ArrayList<InputEventListener>]
     * a list of the listeners.
     */
    private HashMap<String, ArrayList<InputEventListener>> listeners = new HashMap<String, ArrayList<InputEventListener>>();

    @Override
    public void addListener(InputEventListener listener, String eventId) {
        ArrayList<InputEventListener> list = listeners.get(eventId);

        if (list == null) {
            list = new ArrayList<InputEventListener>();
            list.add(listener);
            listeners.put(eventId, list);
        } else {
            // The same listener may be registered under several ids, but twice under one id
            // throws.
            if (!list.contains(listener)) {
                list.add(listener);
            } else {
                throw new RuntimeException("Listener already added!");
            }
        }
    }

    @Override
    public void fireEvent(InputEvent event) {
        // With no listener for the id, the event is dropped.
        ArrayList<InputEventListener> list = listeners.get(event.getEventId());

        if (list != null) {
            // Iterate over a copy so listeners may add or remove listeners while handling the event
            ArrayList<InputEventListener> list2 = new ArrayList<InputEventListener>(list);
            for (InputEventListener listener : list2) {
                // processEvent casts to the event's Listener interface, so a listener registered
                // under an id it does not implement fails here with ClassCastException.
                event.processEvent(listener);
            }
            list2.clear();
        }
    }

    @Override
    public void removeListener(InputEventListener listener, String eventId) {
        ArrayList<InputEventListener> list = listeners.get(eventId);

        if (list != null) {
            // Removing an unknown listener does nothing; the list stays in the map even when
            // empty.
            list.remove(listener);
        }
    }

    @Override
    public void removeAllListeners() {
        for (String eventId : listeners.keySet()) {
            ArrayList<InputEventListener> list = listeners.get(eventId);
            list.clear();
        }
        listeners.clear();
    }
}
