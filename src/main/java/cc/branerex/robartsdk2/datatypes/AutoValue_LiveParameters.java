/*
 * Carries a raw response string and a behaviour-parameters object through an Android Parcel. The
 * string gets a 0/1 presence marker, and the nested parameters object is written after it as a
 * Parcelable. The CREATOR reads both in the same order.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_LiveParameters extends $AutoValue_LiveParameters {
    public static final Parcelable.Creator<AutoValue_LiveParameters> CREATOR = new Creator<AutoValue_LiveParameters>() {
        @Override
        public AutoValue_LiveParameters createFromParcel(Parcel in) {
            // The nested object is resolved with BehaviourParameters' class loader, so its
            // concrete type must be loadable from there.
            return new AutoValue_LiveParameters(in.readInt() == 0 ? in.readString() : null, ((BehaviourParameters) in.readParcelable(BehaviourParameters.class.getClassLoader())));
        }

        @Override
        public AutoValue_LiveParameters[] newArray(int size) {
            return new AutoValue_LiveParameters[size];
        }
    };

    AutoValue_LiveParameters(String rawResponse, BehaviourParameters behaviourParameters) {
        super(rawResponse, behaviourParameters);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (rawResponse() == null) dest.writeInt(1);
        else {
            dest.writeInt(0);
            dest.writeString(rawResponse());
        }
        // The flags are passed on unchanged, so the nested object is written in the same context
        // as this one.
        dest.writeParcelable(behaviourParameters(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
