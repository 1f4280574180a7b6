/*
 * Exposes one no-argument callback, connectToRobot, for a view model to invoke.
 */
package cc.branerex.app.viewmodel.listener;

public interface ConnectToRobotListener {
    void connectToRobot();
}
