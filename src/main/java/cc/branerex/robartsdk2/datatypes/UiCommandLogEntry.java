/*
 * Immutable parcelable record of one logged command: an id, an Rtc value, the command and its
 * params as strings, and an integer source. All five properties are required, so builder setters
 * reject null and build() throws IllegalStateException if any is unset. Every getter therefore
 * returns a non-null value.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.auto.value.AutoValue;

@com.google.auto.value.AutoValue
public abstract class UiCommandLogEntry implements Parcelable {

    abstract Integer id();

    abstract Rtc rtc();

    abstract String command();

    abstract String params();

    abstract Integer source();

    /**
     * Unlike the other types in this package, newBuilder here is package-private, so only code in
     * this package can derive modified copies of an entry.
     */
    abstract Builder newBuilder();

    public static UiCommandLogEntry.Builder builder() {
        return new $AutoValue_UiCommandLogEntry.Builder();
    }

    public static UiCommandLogEntry createFromParcel(final Parcel in) {
        return AutoValue_UiCommandLogEntry.CREATOR.createFromParcel(in);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(Integer id);

        public abstract Builder rtc(Rtc rtc);

        public abstract Builder command(String command);

        public abstract Builder params(String params);

        public abstract Builder source(Integer source);

        public abstract UiCommandLogEntry build();
    }

    public Integer getId() {
        return id();
    }

    public Rtc getRtc() {
        return rtc();
    }

    public String getCommand() {
        return command();
    }

    public String getParams() {
        return params();
    }

    public Integer getSource() {
        return source();
    }

}
