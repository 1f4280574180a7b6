/*
 * Carries the robot's newly retrieved State to listeners; its event id is always TYPE, and it
 * hands itself to the nested Listener through processEvent.
 */
package cc.branerex.sdkuilib.event.events;

import cc.branerex.sdkuilib.event.EventListener;
import cc.branerex.sdkuilib.state.State;

/**
 * This event is fired after a new state of the robot was retrieved.
 */
public class StateChangeEvent extends Event {

    public static final String TYPE = "StateChangeEvent";

    State newState;

    public StateChangeEvent(State newState) {
        super(TYPE);
        this.newState = newState;
    }

    public State getNewState() {
        return newState;
    }

    /**
     * Casts without checking, so a listener that does not implement Listener causes
     * ClassCastException.
     */
    @Override
    public void processEvent(EventListener listener) {
        ((Listener) listener).onStateChangeEvent(this);
    }

    public interface Listener extends EventListener {
        void onStateChangeEvent(StateChangeEvent event);
    }
}
