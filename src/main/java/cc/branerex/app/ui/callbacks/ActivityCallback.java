/*
 * Contract through which a screen is told about an error raised elsewhere.
 */
package cc.branerex.app.ui.callbacks;

public interface ActivityCallback {
    void onError(Throwable throwable);
}
