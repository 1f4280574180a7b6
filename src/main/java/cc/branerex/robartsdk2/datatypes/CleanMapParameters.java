package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class CleanMapParameters extends BaseReportable {

    /**
     * Boxed Boolean with three outcomes: true, false, or null when the value was not supplied.
     */
    @Nullable
    abstract Boolean enableAutoMapExtension();

    public static Builder builder() {
        return new $AutoValue_CleanMapParameters.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder extends BaseReportableBuilder<CleanMapParameters, Builder> {

        public abstract Builder enableAutoMapExtension(Boolean enableMapExtension);

        public abstract CleanMapParameters build();
    }

    public abstract Builder newBuilder();

    /**
     * Returns the boxed value; unboxing it into a boolean throws NullPointerException when it was
     * never set.
     */
    public Boolean isEnableAutoMapExtension() {
        return enableAutoMapExtension();
    }

    /** Returns a {@link CleanMapParameters} instance from a {@link Parcel}.
     * @param in the parcel from which to read.
     * @return a {@link CleanMapParameters} instance parsed from the given parcel.
     */
    public static CleanMapParameters createFromParcel(Parcel in) {
        return AutoValue_CleanMapParameters.CREATOR.createFromParcel(in);
    }
}
