/*
 * Queues dispatched events and delivers them all during update through the listener strategy;
 * events that listeners dispatch while being notified are delivered in further rounds of the same
 * update.
 */
package cc.branerex.app.sdkuilib.input;

import cc.branerex.app.sdkuilib.input.inputevents.InputEvent;

import java.util.ArrayList;

public class InstantInputDispatchStrategy implements InputDispatchStrategy {

    private InputListenerStrategy listenerStrategy;

    /**
     * All events which are ready to be processed.
     */
    private ArrayList<InputEvent> events = new ArrayList<>();

    /**
     * Events which are created from listeners and want to be dispatched during the current frame
     */
    private ArrayList<InputEvent> eventsForDispatch = new ArrayList<>();

    public InstantInputDispatchStrategy() {

    }

    @Override
    public void dispatchEvent(InputEvent event) {
        this.eventsForDispatch.add(event);
    }

    @Override
    public void update() {
        events.addAll(eventsForDispatch);
        eventsForDispatch.clear();

        // Repeats while the last round produced new events; e.g. a tap whose listener dispatches
        // one event gives two rounds, and delivery continues as long as listeners keep
        // dispatching.
        do {
            for (InputEvent e : events) {
                this.listenerStrategy.fireEvent(e);
            }
            events.clear();
            events.addAll(eventsForDispatch);
            eventsForDispatch.clear();
        } while (events.size() != 0);

    }

    @Override
    public void setListenerStrategy(InputListenerStrategy strategyFactory) {
        // Must be set before update runs, because update calls fireEvent on this reference.
        this.listenerStrategy = strategyFactory;
    }

    @Override
    public void clearEventsForDispatch() {
        this.eventsForDispatch.clear();
    }


}
