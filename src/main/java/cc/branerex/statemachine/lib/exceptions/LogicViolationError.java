/*
 * Checked exception raised during event handling when the current state has no transition for the
 * event.
 */
package cc.branerex.statemachine.lib.exceptions;

public class LogicViolationError extends Exception {

    private static final long serialVersionUID = 904045792722645067L;

    public LogicViolationError(String message) {
        super(message);
    }
}
