/*
 * Immutable RxEvent carrying one on/off flag. The flag is fixed at construction and read back
 * through isEnabled.
 */
package cc.branerex.app.event.settings;

import cc.branerex.app.sdkuilib.event.RxEvent;

public class DebugOutputVisibilityChangedEvent implements RxEvent {
    private final boolean enabled;

    public DebugOutputVisibilityChangedEvent(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
