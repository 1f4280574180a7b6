/*
 * Defines the value type for the text details a robot advertises, each of which may be null. The
 * package-private abstract accessors are backed by fields in subclasses, and the public getX
 * methods expose them outside the package. Instances are built through builder(), whose setters
 * return the builder for chaining before build().
 */
package cc.branerex.discovery.configuration;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

/**
 * Represent robot details discovered using advertise
 */
@AutoValue
public abstract class RobotDetails implements Parcelable {

    @Nullable
    abstract String firmware();
    @Nullable
    abstract String model();
    @Nullable
    abstract String name();
    @Nullable
    abstract String nickname();
    @Nullable
    abstract String protocol();

    /**
     * Creates a new, empty {@link Builder}
     *
     * @return builder instance
     */
    public static Builder builder() {
        // Each call returns a fresh builder with every field null, so building it straight away
        // gives an empty details object.
        return new $AutoValue_RobotDetails.Builder();
    }

    /**
     * Like the other getters, this returns the stored value unchanged, possibly null, with no
     * default.
     */
    public String getName() {
        return name();
    }

    public String getNickname() {
        return nickname();
    }

    public String getFirmware() {
        return firmware();
    }

    public String getModel() {
        return model();
    }

    public String getProtocol() {
        return protocol();
    }

    /**
     * Builder instance for {@link RobotDetails} class
     */
    public abstract static class Builder {

        public abstract Builder setName(String name);
        public abstract Builder setNickname(String nickname);
        public abstract Builder setFirmware(String firmwareVersion);
        public abstract Builder setModel(String model);
        public abstract Builder setProtocol(String protocol);

        public abstract RobotDetails build();
    }
}
