/*
 * Holds two listener lists, one for map (ExtMap) updates and one for docking pose updates.
 */
package cc.branerex.robartsdk2.internal;

import cc.branerex.robartsdk2.datatypes.DockingPose;
import cc.branerex.robartsdk2.datatypes.ExtMap;
import cc.branerex.robartsdk2.listeners.DataListener;

import java.util.List;

public class DataChangeListeners {

    private List<DataListener<ExtMap>> mapListeners;

    private List<DataListener<DockingPose>> robPoseListeners;

}
