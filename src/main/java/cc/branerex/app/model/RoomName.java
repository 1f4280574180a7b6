package cc.branerex.app.model;

import cc.branerex.app.logging.LoggingService;
import cc.branerex.robartsdk2.datatypes.RoomType;
import cc.branerex.robartsdk2.log.RobLog;

/**
 * This enum is used to identify the correct room type of a room.
 *
 */
public enum RoomName {
    /**
     * Constants are matched by name. stringToRoomName upper-cases its input and roomNameToString
     * lower-cases the name, so renaming a constant changes both mappings.
     */
    NONE, KITCHEN, OFFICE, SLEEPING, KIDS, BATH, CORRIDOR, LIVING, DINING, LAVATORY, STORAGE, HALLWAY, UTILITY, GUEST, UNKNOWN;
    private static final String TAG =  RoomName.class.getName();

    /**
     * @param string a string which describes the room (upper or lowercase marginal)
     *
     * @return the respective RoomName or UNKNOWN
     */
    public static RoomName stringToRoomName(String string) {
        // Surrounding spaces and case are ignored, so " Kitchen " gives KITCHEN. A null input
        // throws on trim and is caught, and an unmatched name fails valueOf. Both return UNKNOWN.
        try {
            String pValue = string.trim().toUpperCase();
            return RoomName.valueOf(pValue);
        } catch (IllegalArgumentException | NullPointerException e) {
            RobLog.e(TAG, "The String: " + string + " could not be mapped to a known value: " + e.getMessage());
            return RoomName.UNKNOWN;
        }
    }

    /**
     * @param roomName the RoomName to return the string for.
     *
     * @return the respective string for the enum
     */
    public static String roomNameToString(RoomName roomName){
        // KITCHEN gives "kitchen". A null roomName throws NullPointerException.
        return roomName.toString().trim().toLowerCase();
    }

    /**
     * Maps a RoomName from the app layer to a RoomType which can than be used in the SDK. If no
     * mapping was found the RoomType NONE will be returned.
     *
     * @param roomName the RoomName used in the APP
     * @return a roomType which can be used in the SDK
     */
    public static RoomType mapRoomNameToRoomType(RoomName roomName){
        // The SDK lookup gets the lower-case name, for example LIVING becomes "living".
        String roomNameString = roomNameToString(roomName);
        RoomType type = RoomType.stringToRoomType(roomNameString);

        // UNKNOWN_BY_SDK is replaced with NONE, so this method never returns UNKNOWN_BY_SDK.
        if (type.equals(RoomType.UNKNOWN_BY_SDK)){
            LoggingService.debug(TAG,"roomName could not be mapped, NONE will be returned: " + roomName.name());
            return RoomType.NONE;
        }else{
            LoggingService.debug(TAG, "Room Name was mapped to the RoomType: " + type.name());
            return type;
        }
    }
}
