/*
 * Pairs a display string with its RoomName so a chosen room label can be passed between Android
 * components as a Parcelable.
 */
package cc.branerex.app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds data about the room name.
 */
public class RoomNameItemData implements Parcelable {

    private String text;
    private RoomName roomName;

    public RoomNameItemData(String text, RoomName roomName) {
        this.text = text;
        this.roomName = roomName;
    }

    public RoomName getRoomName() {
        return roomName;
    }

    public String getText() {
        return text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        // writeValue stores the enum through Java serialization, and enum deserialization returns
        // the existing constant, so the restored roomName can be compared with ==; a null roomName
        // is written and read back as null.
        dest.writeValue(roomName);
    }

    protected RoomNameItemData(Parcel in) {
        text = in.readString();
        roomName = (RoomName) in.readValue(RoomName.class.getClassLoader());
    }

    public static final Creator<RoomNameItemData> CREATOR = new Creator<RoomNameItemData>() {
        @Override
        public RoomNameItemData createFromParcel(Parcel in) {
            return new RoomNameItemData(in);
        }

        @Override
        public RoomNameItemData[] newArray(int size) {
            return new RoomNameItemData[size];
        }
    };
}
