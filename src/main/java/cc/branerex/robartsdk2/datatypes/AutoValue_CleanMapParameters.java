/*
 * Parcels a raw response string and a nullable flag for map extension, giving each field a 0/1
 * presence marker.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_CleanMapParameters extends $AutoValue_CleanMapParameters {
  public static final Parcelable.Creator<AutoValue_CleanMapParameters> CREATOR = new Parcelable.Creator<AutoValue_CleanMapParameters>() {
    @Override
    public AutoValue_CleanMapParameters createFromParcel(Parcel in) {
      // The Boolean is stored as an int: 1 means true and any other value means false. true is
      // written as 0, 1, false as 0, 0, and null as a single 1.
      return new AutoValue_CleanMapParameters(
          in.readInt() == 0 ? (String) in.readString() : null, 
          in.readInt() == 0 ? (Boolean) (in.readInt() == 1) : null);
    }

    @Override
    public AutoValue_CleanMapParameters[] newArray(int size) {
      return new AutoValue_CleanMapParameters[size];
    }
  };

  AutoValue_CleanMapParameters(
      String rawResponse, 
      Boolean enableAutoMapExtension) {
    super(rawResponse, enableAutoMapExtension);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (rawResponse() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(rawResponse());
    }
    if (enableAutoMapExtension() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // Uses the same 1/0 int encoding that createFromParcel compares against 1.
      dest.writeInt(enableAutoMapExtension() ? 1 : 0);
    }
  }

  @Override
  public int describeContents() {
    // Returns 0 because no file descriptors are parceled.
    return 0;
  }
}
