package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class BatchResult implements Parcelable {

    @Nullable
    abstract Integer successCount();
    @Nullable
    abstract Integer errorCount();

    public static Builder builder() {
        return new $AutoValue_BatchResult.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder successCount(Integer successCount);
        public abstract Builder errorCount(Integer errorCount);
        public abstract BatchResult build();
    }

    /**
     * Returns a builder prefilled with this instance's values; this instance stays unchanged.
     */
    public abstract Builder newBuilder();

    public Integer getSuccessCount() {
        return successCount();
    }

    public Integer getErrorCount() {
        return errorCount();
    }

    /** Returns a {@link BatchResult} instance from a {@link Parcel}.
     * @param in the parcel from which to read.
     * @return a {@link BatchResult} instance parsed from the given parcel.
     */
    public static BatchResult createFromParcel(Parcel in) {
        return AutoValue_BatchResult.CREATOR.createFromParcel(in);
    }
}
