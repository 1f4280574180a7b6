/*
 * Writes one UI command log entry to a Parcel and reads it back as five fields in fixed order: id,
 * command, rtc, params and source. No field has a presence flag.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_UiCommandLogEntry extends $AutoValue_UiCommandLogEntry {

    public static final Parcelable.Creator<AutoValue_UiCommandLogEntry> CREATOR = new Parcelable.Creator<AutoValue_UiCommandLogEntry>() {

        @Override
        public AutoValue_UiCommandLogEntry createFromParcel(Parcel parcel) {
            return new AutoValue_UiCommandLogEntry(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readParcelable(Rtc.class.getClassLoader()),
                    parcel.readString(),
                    parcel.readInt());
        }

        @Override
        public AutoValue_UiCommandLogEntry[] newArray(int size) {
            return new AutoValue_UiCommandLogEntry[size];
        }
    };

    AutoValue_UiCommandLogEntry(
            Integer id,
            String command,
            Rtc rtc,
            String params,
            Integer source) {
        super(id, command, rtc, params, source);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Both id() and source() are unboxed, so they must be non-null when the entry is written.
        parcel.writeInt(id());
        parcel.writeString(command());
        // The flags are handed on to the nested rtc value.
        parcel.writeParcelable(rtc(), flags);
        parcel.writeString(params());
        // source is the last field and matches the creator's fifth argument.
        parcel.writeInt(source());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
