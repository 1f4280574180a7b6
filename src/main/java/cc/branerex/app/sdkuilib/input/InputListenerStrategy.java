package cc.branerex.app.sdkuilib.input;

import cc.branerex.app.sdkuilib.input.inputevents.InputEvent;

/**
 * Interface for the Listener, which is responsible to add/remove/save listener
 */
public interface InputListenerStrategy {

    /**
     * eventId must equal the event's getEventId, normally its TYPE constant.
     */
    void addListener(InputEventListener listener, String eventId);

    void removeListener(InputEventListener listener, String eventId);

    void fireEvent(InputEvent event);

    void removeAllListeners();
}
