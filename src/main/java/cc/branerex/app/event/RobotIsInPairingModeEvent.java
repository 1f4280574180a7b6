/*
 * RxEvent reporting whether a robot, identified by its unique id, is in pairing mode.
 */
package cc.branerex.app.event;

import cc.branerex.app.sdkuilib.event.RxEvent;

public class RobotIsInPairingModeEvent implements RxEvent {

    /**
     * Package-private and not final, so classes in this package can change it after the event is
     * built.
     */
    boolean isInPairingMode;
    private String uniqueId;

    public RobotIsInPairingModeEvent(boolean isInPairingMode, String uniqueId) {
        this.isInPairingMode = isInPairingMode;
        this.uniqueId = uniqueId;
    }

    public boolean isInPairingMode() {
        return isInPairingMode;
    }

    public String getUniqueId() {
        return uniqueId;
    }
}
