/*
 * Parcelable snapshot of a Wi-Fi scan, made of a scanning flag and a list of results. Both are
 * @Nullable, so either may be absent.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

import java.util.List;

@com.google.auto.value.AutoValue
public abstract class WIFIScanResults implements Parcelable {

    @Nullable
    abstract Boolean scanning();

    @Nullable
    abstract List<WIFIScanResult> scan();

    public static WIFIScanResults.Builder builder() {
        return new $AutoValue_WIFIScanResults.Builder();
    }

    public abstract Builder newBuilder();

    public static WIFIScanResults createFromParcel(final Parcel in) {
        return AutoValue_WIFIScanResults.CREATOR.createFromParcel(in);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder scanning(Boolean scanning);

        public abstract Builder scan(List<WIFIScanResult> scan);

        public abstract WIFIScanResults build();
    }

    /**
     * The boxed Boolean may be null, and unboxing it directly, for example in an if condition,
     * then throws NullPointerException.
     */
    public Boolean isScanning() {
        return scanning();
    }

    public List<WIFIScanResult> getScan() {
        return scan();
    }
}
