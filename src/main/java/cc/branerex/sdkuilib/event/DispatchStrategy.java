package cc.branerex.sdkuilib.event;

import cc.branerex.sdkuilib.event.events.Event;

/**
 * DispatchStrategy can be used to pause the dispatch of trailing commands i.e. by pausing the dispatch when an event is fired until {@link EventListener} reacts to it.
 */
public interface DispatchStrategy {

    /**
     * dispatches the given event
     * @param event event to dispatch
     */
    public void dispatchEvent(Event event);

    /**
     * update routine for the strategie, to fire the events
     */
    public void update();

    /**
     * sets upt the listper strategy to get updates
     * @param listenerStrategy strategy the events are fired to
     */
    public void setListenerStrategy(ListenerStrategy listenerStrategy);

    /**
     * cleares queue with events
     */
    public void clearEventsForDispatch();
}
