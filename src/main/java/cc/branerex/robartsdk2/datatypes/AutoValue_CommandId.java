/*
 * Parcels a single optional command id behind a 0/1 presence marker.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_CommandId extends $AutoValue_CommandId {
  public static final Parcelable.Creator<AutoValue_CommandId> CREATOR = new Parcelable.Creator<AutoValue_CommandId>() {
    @Override
    public AutoValue_CommandId createFromParcel(Parcel in) {
      // A marker of 0 is followed by the id; any other marker yields null without reading more.
      return new AutoValue_CommandId(
          in.readInt() == 0 ? (Integer) Integer.valueOf(in.readInt()) : null);
    }

    @Override
    public AutoValue_CommandId[] newArray(int size) {
      return new AutoValue_CommandId[size];
    }
  };

  AutoValue_CommandId(
      Integer commandId) {
    super(commandId);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // For example, id 42 is written as 0, 42, and null as a single 1.
    if (commandId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(commandId());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
