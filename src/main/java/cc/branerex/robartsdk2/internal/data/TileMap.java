package cc.branerex.robartsdk2.internal.data;

import cc.branerex.robartsdk2.datatypes.DockingPose;
import cc.branerex.robartsdk2.datatypes.Line;
import cc.branerex.robartsdk2.datatypes.Transform;

import java.util.ArrayList;
import java.util.List;

/**
 * There are no setters, but both lists are stored and returned by reference. Changing the caller's
 * list, or the list a getter returns, changes this map.
 */
public class TileMap {

    private int mapId;
    private List<String> roomIds;
    private List<Line> lines;
    private Transform suggestedOrientation;
    private DockingPose dockingStationDockingPose;
    private long timeStamp;

    /**
     * Defaults give empty non-null lists, a fresh Transform, a DockingPose built with no values,
     * and 0 for both id and timestamp. Getters on this instance never return null.
     */
    public TileMap() {
        mapId = 0;
        roomIds = new ArrayList<>();
        lines = new ArrayList<>();
        suggestedOrientation = new Transform();
        dockingStationDockingPose = DockingPose.builder().build();
        timeStamp = 0;
    }

    /**
     * Create a new TileMap
     *
     * @param mapId                    the map id of the tile map
     * @param roomIds                  the list of room ids in this tile map
     * @param lines                    the list of lines belonging to this tile map
     * @param suggestedOrientation     the suggested orientation transformation - please always transform the lines before visualizing them
     * @param dockingStationDockingPose the pose where the robot should be docked to the docking station
     * @param timeStamp                the point in time, when this tile map was created on the robot
     */
    public TileMap(int mapId,
                   List<String> roomIds,
                   List<Line> lines,
                   Transform suggestedOrientation,
                   DockingPose dockingStationDockingPose,
                   long timeStamp) {
        // No arguments are checked. A null passed here comes back unchanged from the matching
        // getter.
        this.mapId = mapId;
        this.roomIds = roomIds;
        this.lines = lines;
        this.suggestedOrientation = suggestedOrientation;
        this.dockingStationDockingPose = dockingStationDockingPose;
        this.timeStamp = timeStamp;
    }

    /**
     * @return the ID of the map corresponding to this tile map
     */
    public int getMapId() { return mapId; }

    /**
     * @return a list of room IDs which should be showed on this tile map
     */
    public List<String> getRoomIds() { return roomIds; }

    /**
     * @return all the lines belonging to this TileMap
     */
    public List<Line> getLines() { return lines; }

    /**
     * @return the suggested orientation transform to draw the lines in this tile map
     */
    public Transform getSuggestedOrientation() { return suggestedOrientation; }

    /**
     * @return the position where the robot can dock to the docking station
     */
    public DockingPose getDockingStationDockingPose() { return dockingStationDockingPose; }

    /**
     * @return the point in time, when this map was created on the robot
     */
    public long getTimeStamp() { return timeStamp; }
}
