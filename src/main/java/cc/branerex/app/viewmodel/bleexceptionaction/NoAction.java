/*
 * An error action whose execute intentionally does nothing.
 */
package cc.branerex.app.viewmodel.bleexceptionaction;

public class NoAction implements RobBleExceptionAction {
    @Override
    public void execute() {
        // do nothing
    }
}
