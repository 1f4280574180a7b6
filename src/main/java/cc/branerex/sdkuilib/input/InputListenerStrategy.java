package cc.branerex.sdkuilib.input;

import cc.branerex.sdkuilib.input.inputevents.InputEvent;

/**
 * This interface describes methods that must be implemented in order to manage "Input Listeners".
 */
public interface InputListenerStrategy {

    /**
     * Add an additional listener to this event list.
     *
     * @param listener to be added
     * @param event type of listener
     */
    void addListener(InputEventListener listener, String event);

    /**
     * Fire event to call listener to process the event.
     *
     * @param event that has to be processed
     */
    void fireEvent(InputEvent event);

    /**
     * Remove listener form the list.
     *
     * @param listener to be removed
     * @param event type to be removed
     */
    void removeListener(InputEventListener listener, String event);

    /**
     * Remove all listeners from the list.
     *
     */
    void removeAllListeners();
}
