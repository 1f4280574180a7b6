package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

/**
 * The only property is the nested CleanMapParameters, and it may be null, so callers of
 * getCleanMapParameters must handle a missing value.
 */
@AutoValue
public abstract class BehaviourParameters extends BaseReportable {

    @Nullable
    abstract CleanMapParameters cleanMapParameters();

    public static Builder builder() {
        return new $AutoValue_BehaviourParameters.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder extends BaseReportableBuilder<BehaviourParameters, Builder> {

        public abstract Builder cleanMapParameters(CleanMapParameters cleanMapParameters);

        public abstract BehaviourParameters build();
    }

    /**
     * Returns a builder prefilled with this instance's values, for deriving a changed copy.
     */
    public abstract Builder newBuilder();

    public CleanMapParameters getCleanMapParameters() {
        return cleanMapParameters();
    }

    /** Returns a {@link BehaviourParameters} instance from a {@link Parcel}.
     * @param in the parcel from which to read.
     * @return a {@link BehaviourParameters} instance parsed from the given parcel.
     */
    public static BehaviourParameters createFromParcel(Parcel in) {
        return AutoValue_BehaviourParameters.CREATOR.createFromParcel(in);
    }
}
