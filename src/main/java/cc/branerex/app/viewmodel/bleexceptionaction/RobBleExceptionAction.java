/*
 * A single-method action that is run in response to an error.
 */
package cc.branerex.app.viewmodel.bleexceptionaction;

public interface RobBleExceptionAction {
    void execute();
}
