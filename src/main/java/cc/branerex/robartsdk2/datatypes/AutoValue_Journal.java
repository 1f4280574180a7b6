/*
 * Moves a journal entry of eight nullable fields between an object and an Android Parcel. For each
 * field, writeToParcel emits an int marker (0 when a value follows, 1 when the field is null) and
 * then the value. The CREATOR reads markers and values back in the same order, so the two
 * sequences must be changed together.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

final class AutoValue_Journal extends $AutoValue_Journal {
    public static final Parcelable.Creator<AutoValue_Journal> CREATOR = new Creator<AutoValue_Journal>() {
        @Override
        public AutoValue_Journal createFromParcel(Parcel in) {
            // Arguments are evaluated left to right, which keeps the reads in field order. The
            // time is rebuilt by casting the serialized object back to Date, and dataLen is read
            // as an int and boxed.
            return new AutoValue_Journal(in.readInt() == 0 ? in.readString() : null, in.readInt() == 0 ? (Date) in.readSerializable() : null, in.readInt() == 0 ? in.readString() : null, in.readInt() == 0 ? in.readString() : null, in.readInt() == 0 ? in.readString() : null, in.readInt() == 0 ? in.readInt() : null, in.readInt() == 0 ? in.readString() : null, in.readInt() == 0 ? in.readString() : null);
        }

        @Override
        public AutoValue_Journal[] newArray(int size) {
            return new AutoValue_Journal[size];
        }
    };

    AutoValue_Journal(final String rawResponse, final Date time, final String firmware, final String commitId, final String uniqueId, final Integer dataLen, final String data, final String plainTextSize) {
        super(rawResponse, time, firmware, commitId, uniqueId, dataLen, data, plainTextSize);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (rawResponse() == null) dest.writeInt(1);
        else {
            dest.writeInt(0);
            dest.writeString(rawResponse());
        }
        // The timestamp goes through Java serialization rather than a primitive, which matches
        // readSerializable on the reading side.
        if (time() == null) dest.writeInt(1);
        else {
            dest.writeInt(0);
            dest.writeSerializable(time());
        }
        if (firmware() == null) dest.writeInt(1);
        else {
            dest.writeInt(0);
            dest.writeString(firmware());
        }
        if (commitId() == null) dest.writeInt(1);
        else {
            dest.writeInt(0);
            dest.writeString(commitId());
        }
        if (uniqueId() == null) dest.writeInt(1);
        else {
            dest.writeInt(0);
            dest.writeString(uniqueId());
        }
        // For example, a dataLen of 512 writes 0 and then 512; the reader sees 0, reads 512 and
        // boxes it to an Integer.
        if (dataLen() == null) dest.writeInt(1);
        else {
            dest.writeInt(0);
            dest.writeInt(dataLen());
        }
        if (data() == null) dest.writeInt(1);
        else {
            dest.writeInt(0);
            dest.writeString(data());
        }
        // plainTextSize is the last field written, so it must also stay the last argument read in
        // the CREATOR.
        if (plainTextSize() == null) dest.writeInt(1);
        else {
            dest.writeInt(0);
            dest.writeString(plainTextSize());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
