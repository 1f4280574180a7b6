/*
 * Checked failure for unresolved discovery; the Throwable constructor keeps only the cause's
 * message.
 */
package cc.branerex.discovery.exceptions;

public class UnResolvedDiscoveryException extends Exception {

    public UnResolvedDiscoveryException(Throwable e) {
        super(e.getMessage());
    }

    public UnResolvedDiscoveryException(String message) {
        super(message);
    }

}
