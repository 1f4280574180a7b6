/*
 * Narrows DataListener so onChange takes a DockingPose as its data.
 */
package cc.branerex.robartsdk2.listeners;

import cc.branerex.robartsdk2.datatypes.DockingPose;

public interface RobotPoseDataListener extends DataListener<DockingPose> {
}
