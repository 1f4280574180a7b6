/*
 * Pairs a status-code string with a validation-pattern string. Both are nullable and are passed
 * through unchanged, with no parsing or checking here.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class RecoveryInfo implements Parcelable {

    @Nullable
    abstract String statusCode();

    public String getStatusCode() {
        return statusCode();
    }

    @Nullable
    abstract String validationPattern();

    /**
     * Returned exactly as stored; this class never compiles or applies the pattern.
     */
    public String getValidationPattern() {
        return validationPattern();
    }

    public abstract Builder newBuilder();

    public static Builder builder() {
        return new AutoValue_RecoveryInfo.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract RecoveryInfo build();

        public abstract Builder statusCode(String statusCode);

        public abstract Builder validationPattern(String validationPattern);
    }

    public static RecoveryInfo createFromParcel(Parcel in) {
        return AutoValue_RecoveryInfo.CREATOR.createFromParcel(in);
    }
}
