package cc.branerex.app.sdkuilib.input;

import cc.branerex.app.sdkuilib.input.inputevents.InputEvent;

/**
 * Decides when queued events reach listeners, which it fires through the listener strategy.
 */
public interface InputDispatchStrategy {

    /**
     * Dispatch an input event.
     *
     * @param event -InputEvent
     */
    void dispatchEvent(InputEvent event);

    /**
     * Update is called from the {@link InputManager}
     * and depends on at which point in the main {@link com.badlogic.gdx.Game#render()} function
     * the dispatch should happen.
     */
    void update();

    /**
     * Must be set before update fires any event.
     */
    void setListenerStrategy(InputListenerStrategy strategyFactory);

    /**
     * Clear all events which are not dispatched yet
     */
    void clearEventsForDispatch();
}
