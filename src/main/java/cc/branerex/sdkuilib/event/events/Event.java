package cc.branerex.sdkuilib.event.events;

import cc.branerex.sdkuilib.event.EventListener;

/**
 * This class is the basis for all events. All type of events are inheriting from
 * this abstract class.
 *
 */
public abstract class Event {

    /**
     * Subclasses pass their TYPE constant here, so the id names the event type and is shared by
     * every instance of that subclass.
     */
    protected String m_eventId;

    public Event(String m_eventId) {
        this.m_eventId = m_eventId;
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
    public abstract void processEvent(EventListener listener);
}
