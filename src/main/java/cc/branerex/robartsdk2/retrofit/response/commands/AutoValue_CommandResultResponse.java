/*
 * Android Parcelable support for CommandResultResponse. Each nullable field is written as a marker
 * followed by its value when present, and CREATOR reads the fields in the same order.
 */
package cc.branerex.robartsdk2.retrofit.response.commands;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

// @formatter:off
final class AutoValue_CommandResultResponse extends $AutoValue_CommandResultResponse {

  public static final Parcelable.Creator<AutoValue_CommandResultResponse> CREATOR
      = new Parcelable.Creator<AutoValue_CommandResultResponse>() {
    @Override
    public AutoValue_CommandResultResponse createFromParcel(Parcel in) {
      // Java evaluates constructor arguments left to right, so cmdId's marker and value are read
      // before status's, which matches the write order.
      return new AutoValue_CommandResultResponse(
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 0 ? in.readString() : null
      );
    }

    @Override
    public AutoValue_CommandResultResponse[] newArray(int size) {
      return new AutoValue_CommandResultResponse[size];
    }
  };

  AutoValue_CommandResultResponse(
      @Nullable Integer cmdId,
      @Nullable String status) {
    super(cmdId, status);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // For example, cmdId null with status "ok" writes 1, 0, "ok", and reading that gives null then
    // "ok". Swapping these two blocks would require swapping the reads in CREATOR as well.
    if (cmdId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(cmdId());
    }
    if (status() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(status());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
