package cc.branerex.robartsdk2.internal.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

/**
 * A class which holds the data of a device of the {@link RobotInfo}.
 */
@AutoValue
public abstract class Device implements Parcelable {

    /**
     * Returns a new Builder object for type Device
     *
     * @return a new Builder object for type Device
     */
    public static Builder builder() {
        // All four properties are @Nullable, so build() succeeds with none of them set. Every
        // getter may return null.
        return new $AutoValue_Device.Builder();
    }

    /**
     * Returns a builder prefilled with this instance's values, so a copy can be made with some
     * fields changed.
     */
    public abstract Device.Builder newBuilder();

    /**
     * @return the name of a device
     */
    @Nullable
    abstract String name();

    /**
     * @return the model of a device
     */
    @Nullable
    abstract String model();

    /**
     * @return the id of a device
     */
    @Nullable
    abstract String id();

    /**
     * @return the firmware of a device
     */
    @Nullable
    abstract String firmware();

    /**
     * Builder-Class of a Device
     */
    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder name(String name);

        public abstract Builder model(String model);

        public abstract Builder id(String id);

        public abstract Builder firmware(String firmware);

        public abstract Device build();

    }

    /**
     * Get the name of the device
     *
     * @return name of the device
     */
    public String getName() {
        // These public getters expose the package-private accessors to callers outside this
        // package.
        return name();
    }

    /**
     * Get the model of the device
     *
     * @return model of the device
     */
    public String getModel() {
        return model();
    }

    /**
     * Get the id of the device
     *
     * @return id of the device
     */
    public String getId() {
        return id();
    }

    /**
     * Get the firmware of the device
     *
     * @return firmware of the device
     */
    public String getFirmware() {
        return firmware();
    }

    /**
     * Creates a new instance of Device.
     *
     * @param source source parcel
     * @return a new instance of Device.
     */
    public static Device createFromParcel(Parcel source) {
        // Delegates to the generated CREATOR so the parcel layout is defined in one place. The
        // parcel must have been written by a Device.
        return AutoValue_Device.CREATOR.createFromParcel(source);
    }
}
