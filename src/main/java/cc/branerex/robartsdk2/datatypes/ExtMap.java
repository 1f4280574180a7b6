package cc.branerex.robartsdk2.datatypes;

import java.util.ArrayList;
import java.util.List;

/**
 * The map holds complete information about the cleaned rooms, walls and obstacles.
 * It is a source of the cleaning areas and/or rooms' ids to be cleaned.
 */

public class ExtMap extends BaseMap {

    /**
     * Null after either timestamp constructor until setRoomIds is called. Only the full
     * constructor sets it directly.
     */
    private List<String> roomIds;
    private List<Line> doors;
    private Transform suggestedOrientation;

    public ExtMap() {
        // A map built this way has timestamp 0.
        this(0);
    }

    public ExtMap(int timestamp) {
        super(timestamp);
        doors = new ArrayList<>();
        // Defaults are an empty door list and a zero transform (0, 0, 0), matching the setter's
        // "per default it is zero".
        this.suggestedOrientation = new Transform(0.0f, 0.0f, 0.0f);
    }

    /**
     * Initializes all necessary fields of the map
     *
     * @param mapID passed on to the base map.
     * @param roomIds the contained roomsIds
     * @param walls the walls information as lines (description of the room, i.e. border)
     * @param suggestedOrientation the orientation information
     * @param dockingPose the position of the base station
     * @param doors the doors information
     * @param areas  the areas of the map.
     */
    public ExtMap(int mapID, List<String> roomIds, List<Line> walls, Transform suggestedOrientation,
                  DockingPose dockingPose, List<Line> doors, List<Area> areas) {

        // The lists are stored by reference as given, and null arguments are kept as null.
        super(mapID, walls, dockingPose, areas);
        this.roomIds = roomIds;
        this.suggestedOrientation = suggestedOrientation;
        this.doors = doors;
    }


    /**
     * Sets the suggested orientation information.
     *
     * @param suggestedOrientation The suggested orientation of the map. Per default it is zero.
     */
    public void setSuggestedOrientation(Transform suggestedOrientation) {
        this.suggestedOrientation = suggestedOrientation;
    }

    public void setDoors(List<Line> doors) {
        this.doors = doors;
    }

    public void setRoomIds(List<String> roomIds) {
        this.roomIds = roomIds;
    }

    /**
     * Get the rooms of this map with the roomIds stored in this map.
     *
     * @return A list of areas which are rooms
     */
    public List<Area> getRooms() {
        // An area counts as a room only if its type is ROOM and its id is listed in roomIds. A
        // listed id on a non-room area is skipped. The result keeps the order of areas, and its
        // capacity is sized to the largest possible result.
        List<Area> rooms = new ArrayList<>(areas.size());
        for (Area area : areas) {
            if (area.getAreaType() == AreaType.ROOM && roomIds.contains(area.getAreaId())) {
                rooms.add(area);
            }
        }
        return rooms;
    }

    /**
     * Get all doors of this map
     *
     * @return A list of all doors
     */
    public List<Line> getDoors() {
        return doors;
    }

    /**
     * Get the global orientation of this map
     *
     * @return The orientation.
     */
    public Transform getSuggestedOrientation() {
        return suggestedOrientation;
    }
}
