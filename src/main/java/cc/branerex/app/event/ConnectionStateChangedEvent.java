/*
 * Immutable RxEvent describing a robot connection transition, holding the previous and new
 * RobotConnectionController states plus a failed-attempt count. Keeping both states lets
 * subscribers react to a specific change, for example from one state to another, rather than only
 * to the current state.
 */
package cc.branerex.app.event;

import cc.branerex.app.robot.controller.RobotConnectionController;
import cc.branerex.app.sdkuilib.event.RxEvent;

public class ConnectionStateChangedEvent implements RxEvent {


    private final RobotConnectionController.ConnectionState oldState;
    private final RobotConnectionController.ConnectionState state;
    /**
     * Copied as given; the event does not check it against the states, so any int, including zero
     * or negative, is stored.
     */
    private final int               failedConnectionAttempts;

    public ConnectionStateChangedEvent(RobotConnectionController.ConnectionState oldState, RobotConnectionController.ConnectionState state, int failedConnectionAttempts) {
        this.oldState = oldState;
        this.state = state;
        this.failedConnectionAttempts = failedConnectionAttempts;
    }

    public RobotConnectionController.ConnectionState getOldState() {
        return oldState;
    }

    public RobotConnectionController.ConnectionState getState() {
        return state;
    }

    public int getFailedConnectionAttempts() {
        return failedConnectionAttempts;
    }
}
