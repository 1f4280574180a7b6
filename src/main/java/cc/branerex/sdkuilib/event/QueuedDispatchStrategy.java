package cc.branerex.sdkuilib.event;

import cc.branerex.sdkuilib.event.events.Event;

import java.util.ArrayList;

/**
 * This event dispatch strategy will collect new events in the <i>dispatch</i> iteration. For the next <i>update</i> these events will be fired for their listener
 */
public class QueuedDispatchStrategy implements DispatchStrategy {
    private ListenerStrategy m_listenerStrategy;
    private ArrayList<Event> m_events = new ArrayList<Event>();
    private ArrayList<Event> m_eventsForDispatch = new ArrayList<Event>();

    @Override
    public void dispatchEvent(Event event) {
        m_eventsForDispatch.add(event);
    }

    @Override
    public void update() {
        // Events dispatched while firing land in m_eventsForDispatch, so they are fired on the
        // next update and the iteration over m_events is not disturbed.
        m_events.addAll(m_eventsForDispatch);
        m_eventsForDispatch.clear();

        for (Event event : m_events) {
            m_listenerStrategy.fireEvent(event);
        }

        m_events.clear();
    }

    @Override
    public void setListenerStrategy(ListenerStrategy listenerStrategy) {
        m_listenerStrategy = listenerStrategy;
    }

    @Override
    public void clearEventsForDispatch() {
        m_eventsForDispatch.clear();
    }
}
