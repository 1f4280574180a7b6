/*
 * Registers and activates command-status listeners and exposes a CommandStatusTimer.
 */
package cc.branerex.app.robot.queue;

public interface DelayedResponseCommandManager {

    void registerListener(DelayedResponseCommandManagerImpl.CommandStatusListener listener);

    CommandStatusTimer getCommandStatusTimer();

    void activatePotentialListener(DelayedResponseCommandManagerImpl.CommandStatusListener listener);
}
