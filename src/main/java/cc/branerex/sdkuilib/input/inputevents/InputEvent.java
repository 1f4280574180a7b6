package cc.branerex.sdkuilib.input.inputevents;

import cc.branerex.sdkuilib.input.InputEventListener;

/**
 * Base class for various types of input events.
 *
 */
public abstract class InputEvent {

    /**
     * Holds the subclass's TYPE, which the listener strategy uses as the key to find listeners.
     * All instances of one subclass share it.
     */
    protected String m_eventId;

    public InputEvent(String eventId) {
        this.m_eventId = eventId;
    }

    /**
     * This method will return a unique id for each event.
     *
     * @return event id
     */
    public String getEventId() {
        return m_eventId;
    }

    /**
     * This method will allow the correct event to be processed.
     *
     * @param listener that will be informed about the event.
     */
    public abstract void processEvent(InputEventListener listener);
}
