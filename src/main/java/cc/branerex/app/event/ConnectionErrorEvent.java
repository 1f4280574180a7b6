/*
 * Immutable RxEvent wrapping a ConnectionException for subscribers; the exception is stored as
 * given, without copying or null checks.
 */
package cc.branerex.app.event;

import cc.branerex.app.sdkuilib.event.RxEvent;
import cc.branerex.robartsdk2.exceptions.ConnectionException;

public class ConnectionErrorEvent implements RxEvent {

    private final ConnectionException error;

    public ConnectionErrorEvent(ConnectionException error) {
        this.error = error;
    }

    public ConnectionException getError() {
        return error;
    }
}
