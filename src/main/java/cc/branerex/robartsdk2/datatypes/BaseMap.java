/*
 * Holds a map's id, its area list, obstacle line list and docking-station pose, plus a validity
 * flag. The single-int constructor fills empty lists and a default pose and leaves the map
 * invalid. The four-argument constructor takes the caller's values as given and marks the map
 * valid. The setters replace the referenced lists or pose but do not touch the validity flag.
 */
package cc.branerex.robartsdk2.datatypes;

import java.util.ArrayList;
import java.util.List;

public class BaseMap {

    /**
     * Fields are protected, so subclasses read and replace them directly without going through the
     * setters.
     */
    protected List<Area> areas;
    protected List<Line> obstacles;
    protected DockingPose dockingStationDockingPose;
    protected int id;
    /**
     * Only the four-argument constructor sets this to true. A map built with an id and then filled
     * through setters still reports isValid() as false.
     */
    private boolean valid;

    public BaseMap() {
        // Delegates with id 0, so a no-argument map has empty lists, a default pose and valid
        // false.
        this(0);
    }

    public void setAreas(List<Area> areas) {
        // The list is stored by reference, so later changes the caller makes to it show through
        // getAreas().
        this.areas = areas;
    }

    public void setObstacles(List<Line> obstacles) {
        this.obstacles = obstacles;
    }

    public void setDockingStationDockingPose(DockingPose pose) {
        this.dockingStationDockingPose = pose;
    }

    public BaseMap(int id) {
        this.id = id;
        this.areas = new ArrayList<>();
        this.obstacles = new ArrayList<>();
        // A pose from the builder's defaults keeps the docking pose non-null for maps created this
        // way.
        this.dockingStationDockingPose = DockingPose.builder().build();
        this.valid = false;
    }

    public BaseMap(
            int id,
            List<Line> obstacles,
            DockingPose dockingStationDockingPose,
            List<Area> areas) {
        this.id = id;
        // The arguments are stored as given, with no copying or null check.
        this.areas = areas;
        this.obstacles = obstacles;
        this.dockingStationDockingPose = dockingStationDockingPose;
        this.valid = true;
    }

    public List<Area> getAreas() {
        return areas;
    }

    /**
     * Returns the same obstacles list set by setObstacles or the constructors.
     */
    public List<Line> getObstacleSegments() {
        return obstacles;
    }

    public DockingPose getDockingStationDockingPose() {
        return dockingStationDockingPose;
    }

    public boolean isValid() {
        return valid;
    }

    public int getId() {
        return id;
    }
}
