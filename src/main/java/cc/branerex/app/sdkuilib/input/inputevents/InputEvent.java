package cc.branerex.app.sdkuilib.input.inputevents;

import cc.branerex.app.sdkuilib.input.InputEventListener;

/**
 * The base input event class
 */
public abstract class InputEvent {

    /**
     * The type/class name of the special input event.
     */
    protected String eventId;

    /**
     * eventId selects which listener list fireEvent uses; subclasses pass their TYPE.
     */
    public InputEvent(String eventId) {
        this.eventId = eventId;
    }

    public String getEventId() {
        return this.eventId;
    }

    /**
     * Implementations cast the listener to their own Listener interface and call it.
     */
    public abstract void processEvent(InputEventListener listener);
}
