/*
 * UI item for a Wi-Fi scan list, passed between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor must use the same field order: itemText, found as a byte, resourceId,
 * then connectionStatusId. The order the fields are declared in does not matter. CREATOR is the
 * static factory Android uses to rebuild single instances and arrays.
 */
package cc.branerex.statemachine.lib.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * UI entity for items from list, show on selecting wifi screen
 */
public class ScanItemData implements Parcelable {
    /* item to show */
    private String itemText;
    /**
     * Stays 0 until set, as resourceId does; found stays false.
     */
    private int connectionStatusId;
    private boolean found;
    /* resource for found item */
    private int resourceId;

    public ScanItemData() {
    }

    protected ScanItemData(Parcel in) {
        itemText = in.readString();
        // Any nonzero byte reads as true; writeToParcel writes only 1 or 0.
        found = in.readByte() != 0;
        resourceId = in.readInt();
        connectionStatusId = in.readInt();
    }

    public static final Creator<ScanItemData> CREATOR = new Creator<ScanItemData>() {
        @Override
        public ScanItemData createFromParcel(Parcel in) {
            return new ScanItemData(in);
        }

        @Override
        public ScanItemData[] newArray(int size) {
            return new ScanItemData[size];
        }
    };

    public void setItemText(String itemText) {
        this.itemText = itemText;
    }

    public String getItemText() {
        return itemText;
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setFound(boolean found) {
        this.found = found;
    }

    public boolean isFound() {
        return found;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getConnectionStatusId() {
        return connectionStatusId;
    }

    public void setConnectionStatusId(int connectionStatusId) {
        this.connectionStatusId = connectionStatusId;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(itemText);
        dest.writeByte((byte) (found ? 1 : 0));
        dest.writeInt(resourceId);
        dest.writeInt(connectionStatusId);
    }
}
