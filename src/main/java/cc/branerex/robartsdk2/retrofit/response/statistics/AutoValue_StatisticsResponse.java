/*
 * Makes the totals value Parcelable. writeToParcel stores each of the four Integer totals as a
 * presence flag followed by its value when present, and CREATOR reads the same sequence back into
 * a new instance. The constructor passes its arguments straight to the superclass.
 */
package cc.branerex.robartsdk2.retrofit.response.statistics;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_StatisticsResponse extends $AutoValue_StatisticsResponse {

    public static final Parcelable.Creator<AutoValue_StatisticsResponse> CREATOR = new Parcelable.Creator<AutoValue_StatisticsResponse>() {
        @Override
        public AutoValue_StatisticsResponse createFromParcel(Parcel in) {
            AutoValue_StatisticsResponse v;
            // The arguments are evaluated left to right, so each flag is read before its value and
            // the fields come back in write order. A flag of 0 means an int follows, and any other
            // flag means null.
            v = new AutoValue_StatisticsResponse(
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt() == 0 ? in.readInt() : null);
            return v;
        }

        @Override
        public AutoValue_StatisticsResponse[] newArray(int size) {
            return new AutoValue_StatisticsResponse[size];
        }
    };

    AutoValue_StatisticsResponse(Integer totalDistanceDriven,
                                 Integer totalCleaningTime,
                                 Integer totalAreaCleaned,
                                 Integer totalNumberOfCleaningRuns) {
        super(totalDistanceDriven, totalCleaningTime, totalAreaCleaned, totalNumberOfCleaningRuns);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A present total is written as 0 and then its value, for example 7 runs as 0, 7, while a
        // null total is written as 1 alone. Changing this layout means changing CREATOR to match.
        if (totalDistanceDriven() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(totalDistanceDriven());
        }
        if (totalCleaningTime() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(totalCleaningTime());
        }
        if (totalAreaCleaned() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(totalAreaCleaned());
        }
        if (totalNumberOfCleaningRuns() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(totalNumberOfCleaningRuns());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
