/*
 * Lets an authorization request travel through an Android Parcel. The request holds a username and
 * three optional strings: password, customization and language code. writeToParcel writes the
 * username directly and puts an int marker before each optional value; CREATOR reads the same
 * sequence back and passes the four values to the superclass constructor.
 */
package cc.branerex.robartsdk2.retrofit.request;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_UmsAuthorizationRequest extends $AutoValue_UmsAuthorizationRequest {

  public static final Parcelable.Creator<AutoValue_UmsAuthorizationRequest> CREATOR =
      new Parcelable.Creator<AutoValue_UmsAuthorizationRequest>() {
        @Override
        public AutoValue_UmsAuthorizationRequest createFromParcel(Parcel in) {
          return new AutoValue_UmsAuthorizationRequest(
              in.readString(),
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null
          );
        }

        @Override
        public AutoValue_UmsAuthorizationRequest[] newArray(int size) {
          return new AutoValue_UmsAuthorizationRequest[size];
        }
      };

  AutoValue_UmsAuthorizationRequest(
      String username,
      @Nullable String password,
      @Nullable String customization,
      @Nullable String languageCode) {
    super(username, password, customization, languageCode);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The username is written without a flag, so CREATOR reads it back with a plain readString.
    dest.writeString(username());
    // Writes 1 for null and skips the string, or writes 0 and then the string. The read side
    // depends on this exact pairing to stay aligned.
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
    // Only strings and ints are written, so there are no file descriptors to report.
    return 0;
  }
}
