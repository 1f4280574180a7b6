/*
 * Checked exception with no message or cause, used to signal a registration failure.
 */
package cc.branerex.robartsdk2.exceptions;

public class RegistrationException extends Exception {
    @SuppressWarnings("unused")
    public RegistrationException(){}

}
