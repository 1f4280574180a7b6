/*
 * The Parcelable form of BehaviourParameters. It writes the raw response and then the clean-map
 * parameters, and reads them back in the same order.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_BehaviourParameters extends $AutoValue_BehaviourParameters {
    AutoValue_BehaviourParameters(
            String rawResponse,
            CleanMapParameters cleanMapParameters) {
        super(rawResponse, cleanMapParameters);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The raw response uses a marker: 1 for null, or 0 followed by the string.
        if (rawResponse() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeString(rawResponse());
        }
        // The nested parameters are written as a Parcelable, and the flags are passed through to
        // it.
        parcel.writeParcelable(cleanMapParameters(), flags);
    }

    public static final Parcelable.Creator<AutoValue_BehaviourParameters> CREATOR = new Parcelable.Creator<AutoValue_BehaviourParameters>() {
        @Override
        public AutoValue_BehaviourParameters createFromParcel(Parcel in) {
            // The nested object is read with CleanMapParameters' class loader and cast back to
            // that type.
            return new AutoValue_BehaviourParameters((in.readInt() == 0) ? in.readString() : null, (CleanMapParameters) in.readParcelable(CleanMapParameters.class.getClassLoader()));
        }

        @Override
        public AutoValue_BehaviourParameters[] newArray(int size) {
            return new AutoValue_BehaviourParameters[size];
        }
    };

}
