package cc.branerex.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import cc.branerex.robartsdk2.datatypes.FloorType;

/**
 * Holds data about floor item list.
 */
public class FloorTypeItemData implements Parcelable {
    /**
     * The constructor stores all three values as given, without null checks.
     */
    private String text;
    private int icon;
    private FloorType floorType;

    public FloorTypeItemData(String text, int icon, FloorType floorType) {
        this.text = text;
        this.icon = icon;
        this.floorType = floorType;
    }

    public String getText() {
        return text;
    }

    public int getIcon() {
        return icon;
    }

    public FloorType getFloorType() {
        return floorType;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is text, then icon, then floor type. The Parcel constructor reads in that same order, and
        // swapping either side misreads the data.
        dest.writeString(text);
        dest.writeInt(icon);
        dest.writeValue(floorType);
    }

    protected FloorTypeItemData(Parcel in) {
        text = in.readString();
        icon = in.readInt();
        floorType = (FloorType) in.readValue(FloorType.class.getClassLoader());
    }

    /**
     * Required by Parcelable for Android to recreate instances.
     */
    public static final Creator<FloorTypeItemData> CREATOR = new Creator<FloorTypeItemData>() {
        @Override
        public FloorTypeItemData createFromParcel(Parcel in) {
            return new FloorTypeItemData(in);
        }

        @Override
        public FloorTypeItemData[] newArray(int size) {
            return new FloorTypeItemData[size];
        }
    };
}
