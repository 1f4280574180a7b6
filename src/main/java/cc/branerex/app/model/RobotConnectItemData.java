/*
 * Carries the text, MAC address and two drawable ids for one robot entry in a connect list, and
 * can be passed between Android components as a Parcelable. Callers fill it through the setters
 * after the empty constructor, and CREATOR rebuilds a copy from a Parcel.
 */
package cc.branerex.app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds info about a robot item.
 */
public class RobotConnectItemData implements Parcelable {

    private String itemText;
    private String macAddress;
    /**
     * Both ids default to 0 when no setter is called, and 0 is what a parcelled copy holds too.
     */
    private int resourceId = 0;
    private int actionIconId = 0;

    /**
     * Default constructor.
     */
    public RobotConnectItemData() {

    }

    /**
     * Reads text, resource id, action icon id, then MAC address, the exact order writeToParcel
     * uses; changing one side alone shifts every later field.
     */
    protected RobotConnectItemData(Parcel in) {
        itemText = in.readString();
        resourceId = in.readInt();
        actionIconId = in.readInt();
        macAddress = in.readString();
    }

    public static final Creator<RobotConnectItemData> CREATOR = new Creator<RobotConnectItemData>() {
        @Override
        public RobotConnectItemData createFromParcel(Parcel in) {
            return new RobotConnectItemData(in);
        }

        @Override
        public RobotConnectItemData[] newArray(int size) {
            return new RobotConnectItemData[size];
        }
    };

    /**
     * Returns the item text.
     *
     * @return item text.
     */
    public String getItemText() {
        return itemText;
    }

    /**
     * Returns the resource id.
     *
     * @return resource id.
     */
    public int getResourceId() {
        return resourceId;
    }

    public int getActionIconId() {
        return actionIconId;
    }

    public void setActionIconId(int actionIconId) {
        this.actionIconId = actionIconId;
    }

    /**
     * Sets the resource id.
     *
     * @param resourceId resource id.
     */
    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    /**
     * Sets the item text.
     *
     * @param itemText item text.
     */
    public void setItemText(String itemText) {
        this.itemText = itemText;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getMacAddress() {
        return macAddress;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null itemText or macAddress is written as null and read back as null.
        dest.writeString(itemText);
        dest.writeInt(resourceId);
        dest.writeInt(actionIconId);
        dest.writeString(macAddress);
    }
}
