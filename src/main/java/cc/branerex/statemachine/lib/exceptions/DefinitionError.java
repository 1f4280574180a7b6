/*
 * Unchecked error thrown when a state machine definition has a duplicate or ambiguous transition.
 */
package cc.branerex.statemachine.lib.exceptions;

public class DefinitionError extends RuntimeException {

    private static final long serialVersionUID = 2660004392130947539L;

    public DefinitionError(String message) {
        super(message);
    }
}
