package cc.branerex.sdkuilib.input;

import cc.branerex.sdkuilib.input.inputevents.InputEvent;

import java.util.ArrayList;

/**
 * Simple dispatcher that processes inputs instantly (at least events which are fired by using the method dispatch event during the update call)
 * and tries to process them immediately.
 *
 */
public class InstantInputDispatchStrategy implements InputDispatchStrategy {

    private InputListenerStrategy m_listenerStrategy;

    /**
     * m_events is the batch being fired. New events, including those dispatched by listeners
     * during firing, collect in m_eventsForDispatch.
     */
    private ArrayList<InputEvent> m_events = new ArrayList<InputEvent>();
    private ArrayList<InputEvent> m_eventsForDispatch = new ArrayList<InputEvent>();

    /**
     * Store an event for later call of "InputListeners"
     *
     * @param event to be dispatched
     */
    @Override
    public void dispatchEvent(InputEvent event) {
        // This only queues. Nothing reaches listeners until update().
        m_eventsForDispatch.add(event);
    }

    /**
     * This method will call "inputListeners".
     */
    @Override
    public void update() {
        m_events.addAll(m_eventsForDispatch);
        m_eventsForDispatch.clear();
        // Events dispatched by listeners are fired in a further pass of this same call. update
        // returns only after a pass adds no new events.
        do {
            // Listeners add to a separate list, so this iteration is not modified underneath.
            for (InputEvent event : m_events) {
                m_listenerStrategy.fireEvent(event);
            }
            m_events.clear();
            m_events.addAll(m_eventsForDispatch);
            m_eventsForDispatch.clear();
        } while (m_events.size() != 0);
    }

    /**
     * This will set "Input Listener Strategy" that will be used when events are dispatched.
     */
    @Override
    public void setListenerStrategy(InputListenerStrategy strategy) {
        m_listenerStrategy = strategy;
    }

    /**
     * This method will clear all the events that are waiting to be dispatched.
     */
    @Override
    public void clearEventsForDispatch() {
        m_eventsForDispatch.clear();
    }
}
