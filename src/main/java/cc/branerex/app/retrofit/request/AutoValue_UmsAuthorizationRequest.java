/*
 * Lets an UmsAuthorizationRequest travel in a Parcel. The fields are written as username,
 * password, customization, languageCode and read back in that same order.
 */
package cc.branerex.app.retrofit.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable form. username is written bare; each optional field is preceded by an int, 0 when a
 * string follows and 1 for null.
 */
final class AutoValue_UmsAuthorizationRequest extends $AutoValue_UmsAuthorizationRequest {
    public static final Parcelable.Creator<AutoValue_UmsAuthorizationRequest> CREATOR
            = new Parcelable.Creator<AutoValue_UmsAuthorizationRequest>() {

        @Override
        public AutoValue_UmsAuthorizationRequest createFromParcel(Parcel in) {
            // Each optional field reads its int marker first and only then decides whether a
            // string follows. Each marker and its string must therefore stay adjacent and in the
            // order writeToParcel uses.
            return new AutoValue_UmsAuthorizationRequest(
                    in.readString(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null);
        }

        @Override
        public AutoValue_UmsAuthorizationRequest[] newArray(int size) {
            return new AutoValue_UmsAuthorizationRequest[size];
        }
    };

    AutoValue_UmsAuthorizationRequest(String username, String password, String customization, String languageCode) {
        super(username, password, customization, languageCode);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(username());
        // For example, password null, customization "x" and languageCode null write username, 1,
        // 0, "x", 1, which createFromParcel turns back into null, "x", null.
        if (password() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(password());
        }
        if (customization() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(customization());
        }
        if (languageCode() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(languageCode());
        }
    }

    @Override
    public int describeContents() {
        // 0 because the parcel holds no file descriptors.
        return 0;
    }
}
