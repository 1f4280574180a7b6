package cc.branerex.sdkuilib.input;

import cc.branerex.sdkuilib.input.inputevents.InputEvent;

/**
 * This interface defines methods for the various strategies that can be used to dispatch input events.
 *
 */
public interface InputDispatchStrategy {

    /**
     * Store an event for later call of "InputListeners"
     *
     * @param event to be dispatched
     */
    void dispatchEvent(InputEvent event);

    /**
     * This method will call "inputListeners".
     */
    void update();

    /**
     * This will set "Input Listener Strategy" that will be used when events are dispatched.
     */
    void setListenerStrategy(InputListenerStrategy strategy);

    /**
     * This method will clear all the events that are waiting to be dispatched.
     */
    void clearEventsForDispatch();

}
