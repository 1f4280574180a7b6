/*
 * Makes a schedule date value Parcelable. writeToParcel writes the days-of-week list first, then
 * year, month, day, hour, minute and second. Each of those six nullable integers is written as a
 * marker (1 for null, 0 for present), and a present value follows its marker. CREATOR reads the
 * same sequence back and passes the values to the superclass constructor in that parameter order,
 * so the write order, the read order and the constructor's argument order must all stay in step.
 */
package cc.branerex.robartsdk2.retrofit.response.schedule;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_ScheduleDateResponse extends $AutoValue_ScheduleDateResponse {

    public static final Parcelable.Creator<AutoValue_ScheduleDateResponse> CREATOR = new Parcelable
            .Creator<AutoValue_ScheduleDateResponse>() {

        @Override
        public AutoValue_ScheduleDateResponse createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so each marker is read just before its
            // value, matching the stream writeToParcel produced; the list comes first because it
            // was written first.
            return new AutoValue_ScheduleDateResponse(parcel.readArrayList(Integer.class.getClassLoader()),
                    (java.lang.Integer) (parcel.readInt() == 0 ? parcel.readInt() : null),
                    (java.lang.Integer) (parcel.readInt() == 0 ? parcel.readInt() : null),
                    (java.lang.Integer) (parcel.readInt() == 0 ? parcel.readInt() : null),
                    (java.lang.Integer) (parcel.readInt() == 0 ? parcel.readInt() : null),
                    (java.lang.Integer) (parcel.readInt() == 0 ? parcel.readInt() : null),
                    (java.lang.Integer) (parcel.readInt() == 0 ? parcel.readInt() : null)
            );
        }

        @Override
        public AutoValue_ScheduleDateResponse[] newArray(int size) {
            return new AutoValue_ScheduleDateResponse[size];
        }
    };

    AutoValue_ScheduleDateResponse(List<Integer> daysOfWeek, Integer year, Integer month, Integer day, Integer hour, Integer minute, Integer second) {
        super(daysOfWeek, year, month, day, hour, minute, second);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeList records a null list as a length of -1, so readArrayList gives back null
        // and a missing JSON array survives the round trip.
        dest.writeList(this.daysOfWeek());
        // Example: a null year writes just 1, while month 3 writes 0 then 3; a reader that skipped
        // the marker would misread every field after it.
        if (this.year() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(this.year());
        }

        if (this.month() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(this.month());
        }

        if (this.day() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(this.day());
        }

        if (this.hour() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(this.hour());
        }

        if (this.minute() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(this.minute());
        }

        if (this.second() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(this.second());
        }
    }
}
