/*
 * Immutable RxEvent carrying any Throwable from a failed response, stored as given and possibly
 * null.
 */
package cc.branerex.app.event;

import cc.branerex.app.sdkuilib.event.RxEvent;

public class ErrorResponseReceivedEvent implements RxEvent {

    private final Throwable error;

    public ErrorResponseReceivedEvent(Throwable error) {
        this.error = error;
    }

    public Throwable getError() {
        return error;
    }
}
