package cc.branerex.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import cc.branerex.statemachine.lib.utils.wifi.BranerexSsid;

/**
 * Contains the wifi info for a wifi access point.
 */
public class WifiInfoItem implements Parcelable {
    private BranerexSsid ssid;
    private int level;
    private String capabilities;
    /**
     * Both ids stay 0 until their setters are called.
     */
    private int resourceId = 0;
    private int actionIconId = 0;
    private boolean preselected;

    public WifiInfoItem() {
    }

    protected WifiInfoItem(Parcel in) {
        // Reads mirror writeToParcel: ssid, resourceId, actionIconId, level, capabilities. The
        // ssid goes through Java serialization, so BranerexSsid must stay Serializable.
        ssid = (BranerexSsid) in.readSerializable();
        resourceId = in.readInt();
        actionIconId = in.readInt();
        level = in.readInt();
        capabilities = in.readString();

        // A null ssid read back becomes BranerexSsid.EMPTY, so restored items never return null from
        // getSsid. Items made with the no-arg constructor do until setSsid is called.
        if (this.ssid == null) {
            this.ssid = BranerexSsid.EMPTY;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor exactly, or later fields are read as the
        // wrong type.
        dest.writeSerializable(ssid);
        dest.writeInt(resourceId);
        dest.writeInt(actionIconId);
        dest.writeInt(level);
        dest.writeString(capabilities);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public void setActionIconId(int actionIconId) {
        this.actionIconId = actionIconId;
    }

    public int getActionIconId() {
        return actionIconId;
    }

    public void setSsid(BranerexSsid ssid) {
        this.ssid = ssid;
    }

    public BranerexSsid getSsid() {
        return ssid;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }

    public String getCapabilities() {
        return capabilities;
    }

    public void setCapabilities(String capabilities) {
        this.capabilities = capabilities;
    }

    /**
     * Indicates if this wifi info should be preselected in the user ui.
     *
     * @return if ui should be preselected.
     */
    public boolean isPreselected() {
        return preselected;
    }

    /**
     * Sets the preselected info of this wifi info item.
     *
     * @param preselected true if the item should be preselected, false if not.
     */
    public void setPreselected(boolean preselected) {
        this.preselected = preselected;
    }

    /**
     * Required by Parcelable for Android to recreate instances from a Parcel.
     */
    public static final Creator<WifiInfoItem> CREATOR = new Creator<WifiInfoItem>() {
        @Override
        public WifiInfoItem createFromParcel(Parcel in) {
            return new WifiInfoItem(in);
        }

        @Override
        public WifiInfoItem[] newArray(int size) {
            return new WifiInfoItem[size];
        }
    };
}
