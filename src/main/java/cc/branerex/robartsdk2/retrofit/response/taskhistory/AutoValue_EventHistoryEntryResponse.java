/*
 * Adds Parcelable support to event history entries. The time is written as a nested Parcelable,
 * then the state ID and state each follow an int flag. The CREATOR reads them back in exactly that
 * order.
 */
package cc.branerex.robartsdk2.retrofit.response.taskhistory;

import android.os.Parcel;
import android.os.Parcelable;

import cc.branerex.robartsdk2.retrofit.response.DateTimeResponse;

final class AutoValue_EventHistoryEntryResponse extends $AutoValue_EventHistoryEntryResponse {

  public static final Parcelable.Creator<AutoValue_EventHistoryEntryResponse> CREATOR
          = new Parcelable.Creator<AutoValue_EventHistoryEntryResponse>() {
    @Override
    public AutoValue_EventHistoryEntryResponse createFromParcel(Parcel in) {
      // Reading must mirror writeToParcel field for field. A stateId of 3 arrives as the ints 0
      // and 3, a null one as the single int 1, and any mismatch shifts every later read.
      return new AutoValue_EventHistoryEntryResponse(
          (DateTimeResponse) in.readParcelable(DateTimeResponse.class.getClassLoader()),
          (in.readInt() == 0 ? Integer.valueOf(in.readInt()) : null),
          (in.readInt() == 0 ? in.readString() : null)
      );
    }

    @Override
    public AutoValue_EventHistoryEntryResponse[] newArray(int size) {
      return new AutoValue_EventHistoryEntryResponse[size];
    }
  };

  AutoValue_EventHistoryEntryResponse(DateTimeResponse time,
      Integer stateId,
      String state) {
    super(time, stateId, state);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(time(), flags);

    if (stateId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(stateId());
    }

    if (state() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(state());
    }

  }

  /**
   * Returns 0 because no file descriptors are written.
   */
  @Override
  public int describeContents() {
    return 0;
  }

}
