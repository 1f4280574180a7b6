package cc.branerex.robartsdk2.internal.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

/**
 * The protocol version
 */
@AutoValue
public abstract class ProtocolVersion implements Parcelable, Comparable<ProtocolVersion> {

    /**
     * Returns a new Builder object for type ProtocolVersion
     *
     * @return a new Builder object for type ProtocolVersion
     */
    public static Builder builder() {
        // The three properties are not @Nullable, so AutoValue rejects a null setter argument, and
        // build() fails if any property is unset.
        return new $AutoValue_ProtocolVersion.Builder();
    }

    public abstract Builder newBuilder();

    /**
     * @return the major version of the protocol
     */
    abstract Integer versionMajor();

    /**
     * @return the minor version of the protocol
     */
    abstract Integer versionMinor();

    /**
     * @return the revision of the protocol
     */
    abstract Integer patchLevel();

    /**
     * Builder-Class of a ProtocolVersion
     */
    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder versionMajor(Integer versionMajor);

        public abstract Builder versionMinor(Integer versionMinor);

        public abstract Builder patchLevel(Integer patchLevel);

        public abstract ProtocolVersion build();

    }

    /**
     * Get the major version of the protocol
     *
     * @return major version of the protocol
     */
    public Integer getVersionMajor() {
        return versionMajor();
    }

    /**
     * Get the minor version of the protocol
     *
     * @return minor version of the protocol
     */
    public Integer getVersionMinor() {
        return versionMinor();
    }

    /**
     * Get the revision level of the protocol
     *
     * @return revision of the protocol
     */
    public Integer getPatchLevel() {
        return patchLevel();
    }

    /**
     * Creates a new instance of ProtocolVersion.
     *
     * @param source source parcel
     * @return a new instance of ProtocolVersion
     */
    public static ProtocolVersion createFromParcel(Parcel source) {
        return AutoValue_ProtocolVersion.CREATOR.createFromParcel(source);
    }

    /**
     * Compares major, then minor, then patch, and the first difference decides. So 2.1.9 < 2.2.0,
     * and 3.0.0 > 2.9.9. It returns 0 only when all three are equal.
     */
    @Override
    public int compareTo(@NonNull ProtocolVersion other) {
        // Unboxing is safe here because AutoValue forbids null values for these properties.
        if (this.versionMajor() < other.getVersionMajor()) {
            return -1;

        }
        if (this.versionMajor() > other.getVersionMajor()) {
            return 1;
        }

        if (this.versionMinor() < other.getVersionMinor()) {
            return -1;
        }
        if (this.versionMinor() > other.getVersionMinor()) {
            return 1;
        }

        if (this.patchLevel() < other.getPatchLevel()) {
            return -1;
        }
        if (this.patchLevel() > other.getPatchLevel()) {
            return 1;
        }

        return 0;
    }
}
