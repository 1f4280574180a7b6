package cc.branerex.sdkuilib.event;

import android.util.Log;

import cc.branerex.sdkuilib.event.events.Event;

/**
 * organizes manges the listeners and the dispatching of events
 */
public class EventManager {

    private final String TAG = this.getClass().getSimpleName();

    private ListenerStrategy m_listenerStrategy;
    private DispatchStrategy m_dispatchStrategy;

    /**
     * Binds the listener strategy into the dispatch strategy so both always refer to the same
     * listeners.
     */
    public EventManager(DispatchStrategy dispatchStrategy, ListenerStrategy saveListenerStrategy) {
        this.m_listenerStrategy = saveListenerStrategy;
        this.m_dispatchStrategy = dispatchStrategy;
        m_dispatchStrategy.setListenerStrategy(this.m_listenerStrategy);
    }

    /**
     * used to bind the dispatch strategy update routine
     */
    public synchronized void update() {
        m_dispatchStrategy.update();
    }

    /**
     * dispatchEvent
     *
     * @param event (Event) : event that is dispatched
     */
    public synchronized void dispatchEvent(Event event) {
        // A null event throws here, before it reaches the strategy.
        Log.d(TAG, "Dispatching " + event.getClass().getSimpleName());
        m_dispatchStrategy.dispatchEvent(event);
    }

    /**
     * removes a listener
     *
     * @param listener (EventListener) : listener that is removed
     * @param eventId  (String) : event id(s) listener is removed from
     */
    public synchronized void removeListener(EventListener listener, String eventId) {
        m_listenerStrategy.removeListener(listener, eventId);
    }

    /**
     * adds a listener
     *
     * @param listener  (EventListener) : listener that is added
     * @param eventId   (String) : event id(s) listener is added to
     */
    public synchronized void addListener(EventListener listener, String eventId) {
        m_listenerStrategy.addListener(listener, eventId);
    }

    /**
     * removes all listeners
     */
    public void removeAllListeners() {
        m_listenerStrategy.removeAllListeners();
    }

    /**
     *
     * @param listenerStrategy sets listener strategy to manage the listener
     */
    public void setListenerStrategy(ListenerStrategy listenerStrategy) {
        this.m_listenerStrategy = listenerStrategy;
        this.m_dispatchStrategy.setListenerStrategy(this.m_listenerStrategy);
    }

    /**
     * @param dispatchStrategy specifies the event dispatching strategy
     */
    public void setDispatchStrategy(DispatchStrategy dispatchStrategy) {
        this.m_dispatchStrategy = dispatchStrategy;
        this.m_dispatchStrategy.setListenerStrategy(m_listenerStrategy);
    }

    public void clearEventsForDispatch() {
        m_dispatchStrategy.clearEventsForDispatch();
    }
}
