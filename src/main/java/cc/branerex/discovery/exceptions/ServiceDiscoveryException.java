/*
 * Checked discovery failure; the Throwable constructor keeps only the cause's message.
 */
package cc.branerex.discovery.exceptions;

public class ServiceDiscoveryException extends Exception {

    public ServiceDiscoveryException(Throwable e) {
        super(e.getMessage());
    }

    public ServiceDiscoveryException(String message) {
        super(message);
    }

}
