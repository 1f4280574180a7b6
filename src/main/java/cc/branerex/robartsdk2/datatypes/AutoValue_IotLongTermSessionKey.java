/*
 * Parcels a single optional token string behind a 0/1 presence marker.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_IotLongTermSessionKey extends $AutoValue_IotLongTermSessionKey {
  public static final Parcelable.Creator<AutoValue_IotLongTermSessionKey> CREATOR = new Parcelable.Creator<AutoValue_IotLongTermSessionKey>() {
    @Override
    public AutoValue_IotLongTermSessionKey createFromParcel(Parcel in) {
      // A marker of 0 means a string follows; any other value produces a null token.
      return new AutoValue_IotLongTermSessionKey(
          in.readInt() == 0 ? (String) in.readString() : null);
    }

    @Override
    public AutoValue_IotLongTermSessionKey[] newArray(int size) {
      return new AutoValue_IotLongTermSessionKey[size];
    }
  };

  AutoValue_IotLongTermSessionKey(
      String token) {
    super(token);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // A null token is written as a single 1, and a present token as 0 followed by the string.
    if (token() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(token());
    }
  }

  @Override
  public int describeContents() {
    // Returns 0 because no file descriptors are parceled.
    return 0;
  }
}
