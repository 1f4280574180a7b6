package cc.branerex.sdkuilib.state;

/**
 * StateMachine calls initialize then doAction on entry, and onExit before replacement.
 */
public interface State
{
    /**
     * We need this a constructor to setup stuff
     */
    void initialize();

    /**
     * This method tells the client what this state wants to do
     */
    void doAction();

    /**
     * This method gets called on the old state before the new state is set
     */
    void onExit();
}
