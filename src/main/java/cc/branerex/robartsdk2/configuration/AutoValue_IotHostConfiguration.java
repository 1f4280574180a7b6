/*
 * Concrete host configuration that adds Parcelable support: writeToParcel stores the single host
 * string, and CREATOR reads it back into a new instance.
 */
package cc.branerex.robartsdk2.configuration;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_IotHostConfiguration extends $AutoValue_IotHostConfiguration {

  AutoValue_IotHostConfiguration(
      String iotHostConfiguration) {
    super(iotHostConfiguration);
  }

  public static final Parcelable.Creator<AutoValue_IotHostConfiguration> CREATOR = new Parcelable.Creator<AutoValue_IotHostConfiguration>() {
    @Override
    public AutoValue_IotHostConfiguration createFromParcel(Parcel in) {
      // A single readString matches the single writeString in writeToParcel.
      return new AutoValue_IotHostConfiguration(
        in.readString()
        );
    }

    @Override
    public AutoValue_IotHostConfiguration[] newArray(int size) {
      return new AutoValue_IotHostConfiguration[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // No presence flag is written before the string; Parcel's string encoding can itself carry a
    // null value.
    dest.writeString(iotHostConfiguration());
  }

  @Override
  public int describeContents() {
    // Returns 0 because no file descriptors are written.
    return 0;
  }

}
