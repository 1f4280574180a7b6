package cc.branerex.robartsdk2.internal.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

import java.util.List;

/**
 * A class which holds all information of the robot (name, model, firware, etc...).
 */
@AutoValue
public abstract class RobotInfo implements Parcelable {

    /**
     * Returns a new Builder object for type RobotInfo
     *
     * @return a new Builder object for type RobotInfo
     */
    public static Builder builder() {
        // All seven properties are @Nullable, so build() succeeds with nothing set. Every getter
        // may return null and must be checked.
        return new $AutoValue_RobotInfo.Builder();
    }

    /**
     * Returns a builder holding this instance's values, for copying with some fields changed.
     */
    public abstract Builder newBuilder();

    /**
     * @return the name of the robot
     */
    @Nullable
    abstract String name();

    /**
     * @return the unique id of the robot
     */
    @Nullable
    abstract String uniqueId();

    /**
     * @return camlas id of the robot
     */
    @Nullable
    abstract String camlasUniqueId();

    /**
     * @return the model of the robot
     */
    @Nullable
    abstract String model();

    /**
     * @return the current firmware of the robot
     */
    @Nullable
    abstract String firmware();

    /**
     * @return the original response from the robot
     */
    @Nullable
    abstract String rawResponse();

    /**
     * @return all sensor devices of the robot
     */
    @Nullable
    abstract List<Device> devices();

    /**
     * Builder-Class of a RobotInfo
     */
    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder name(String name);

        public abstract Builder uniqueId(String uniqueId);

        public abstract Builder camlasUniqueId(String camlasUniqueId);

        public abstract Builder model(String model);

        public abstract Builder firmware(String firmware);

        public abstract Builder rawResponse(String rawResponse);

        /**
         * Each Device is itself Parcelable, so the list can travel inside this object's parcel.
         */
        public abstract Builder devices(List<Device> devices);

        public abstract RobotInfo build();

    }

    /**
     * Get the name of the robot
     *
     * @return name of the robot
     */
    public String getName() {
        return name();
    }

    /**
     * Get the unique id of the robot
     *
     * @return unique id of the robot
     */
    public String getUniqueId() {
        return uniqueId();
    }

    /**
     * Get the camlas unique id of the robot
     *
     * @return camlas unique id of the robot
     */
    public String getCamlasUniqueId() {
        // Separate from getUniqueId. Both may be null independently.
        return camlasUniqueId();
    }

    /**
     * Get the model id of the robot
     *
     * @return model id of the robot
     */
    public String getModel() {
        return model();
    }

    /**
     * Get the firmware of the robot
     *
     * @return firmware of the robot
     */
    public String getFirmware() {
        return firmware();
    }

    /**
     * Get the raw response of the robot
     *
     * @return raw response of the robot
     */
    public String getRawResponse() {
        // The text as received from the robot, kept next to the parsed fields.
        return rawResponse();
    }

    /**
     * Get the all sensor devices of the robot
     *
     * @return all sensor devices of the robot
     */
    public List<Device> getDevices() {
        return devices();
    }

    /**
     * Creates a new instance of RobotInfo.
     *
     * @param source source parcel
     * @return a new instance of RobotInfo.
     */
    public static RobotInfo createFromParcel(Parcel source) {
        // Delegates to the generated CREATOR so reading stays in one place. The parcel must have
        // been written by a RobotInfo.
        return AutoValue_RobotInfo.CREATOR.createFromParcel(source);
    }
}
