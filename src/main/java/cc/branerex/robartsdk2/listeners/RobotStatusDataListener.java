/*
 * Narrows DataListener so onChange takes a RobotStatus as its data.
 */
package cc.branerex.robartsdk2.listeners;

import cc.branerex.robartsdk2.datatypes.RobotStatus;

public interface RobotStatusDataListener extends DataListener<RobotStatus> {
}
