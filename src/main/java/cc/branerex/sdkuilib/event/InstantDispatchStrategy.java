package cc.branerex.sdkuilib.event;

import cc.branerex.sdkuilib.event.events.Event;

import java.util.ArrayList;

/**
 * This event dispatch strategy will collect new events in the <i>dispatch</i> iteration. On <i>update</i> these events are fired for their listener,
 * together with all events dispatched while firing, until no events are left
 */
public class InstantDispatchStrategy implements DispatchStrategy {
    private ListenerStrategy m_listenerStrategy;
    private ArrayList<Event> m_events = new ArrayList<Event>();
    private ArrayList<Event> m_eventsForDispatch = new ArrayList<Event>();

    @Override
    public void dispatchEvent(Event event) {
        m_eventsForDispatch.add(event);
    }

    @Override
    public void update() {

        // Events dispatched during firing go into m_eventsForDispatch, not the list being
        // iterated, which avoids ConcurrentModificationException.
        m_events.addAll(m_eventsForDispatch);
        m_eventsForDispatch.clear();
        // Repeats until a pass dispatches nothing new. A listener that always dispatches another
        // event in response keeps this loop running forever.
        do {
            for (Event event : m_events) {
                m_listenerStrategy.fireEvent(event);
            }
            m_events.clear();
            m_events.addAll(m_eventsForDispatch);
            m_eventsForDispatch.clear();
        } while (m_events.size() != 0);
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
