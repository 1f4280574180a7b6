/*
 * Holds the current State and swaps it either through direct setState calls or when the
 * EventManager delivers a StateChangeEvent, which this machine subscribes to when it is
 * constructed.
 */
package cc.branerex.sdkuilib.state;

import android.util.Log;

import cc.branerex.sdkuilib.event.EventManager;
import cc.branerex.sdkuilib.event.events.StateChangeEvent;

public class StateMachine implements StateChangeEvent.Listener
{
    private static final String TAG = StateMachine.class.getSimpleName();

    private State state = null;

    public StateMachine(EventManager eventManager)
    {
        eventManager.addListener(this, "StateChangeEvent");
    }

    public State getState()
    {
        return state;
    }

    /**
     * Changes the current state of the state machine
     * @param newState the state that the system will be set in
     */
    public void setState(State newState)
    {
        // The old state's onExit runs before the new state is stored, then initialize runs before
        // doAction. newState must be non-null, because its class name is read before it is
        // assigned.
        if (state != null)
        {
            state.onExit();
        }

        Log.d(TAG, "Setting state to " + newState.getClass().getSimpleName());
        state = newState;
        state.initialize();
        state.doAction();
    }

    @Override
    public void onStateChangeEvent(StateChangeEvent event)
    {
        setState(event.getNewState());
    }
}
