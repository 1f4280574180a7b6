/*
 * Android Parcelable support for CommandIdResponse. writeToParcel writes a presence marker and
 * then the value, and CREATOR reads them back in the same order to rebuild the object.
 */
package cc.branerex.robartsdk2.retrofit.response.commands;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

// @formatter:off
final class AutoValue_CommandIdResponse extends $AutoValue_CommandIdResponse {

  public static final Parcelable.Creator<AutoValue_CommandIdResponse> CREATOR
      = new Parcelable.Creator<AutoValue_CommandIdResponse>() {
    @Override
    public AutoValue_CommandIdResponse createFromParcel(Parcel in) {
      // A marker of 0 means an int follows, and any other marker means null. The ternary reads the
      // value only after a 0.
      return new AutoValue_CommandIdResponse(
          in.readInt() == 0 ? in.readInt() : null
      );
    }

    @Override
    public AutoValue_CommandIdResponse[] newArray(int size) {
      return new AutoValue_CommandIdResponse[size];
    }
  };

  AutoValue_CommandIdResponse(
      @Nullable Integer cmdId) {
    super(cmdId);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // For example, cmdId 7 is written as 0 then 7, and null is written as a single 1. The reader
    // relies on this exact sequence.
    if (cmdId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(cmdId());
    }
  }

  @Override
  public int describeContents() {
    // 0 means the parcel holds no file descriptors.
    return 0;
  }

}
