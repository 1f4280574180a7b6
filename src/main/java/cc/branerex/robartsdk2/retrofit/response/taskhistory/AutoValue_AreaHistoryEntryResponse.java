/*
 * Makes area history entries Parcelable so they can travel in Android Parcels and Bundles.
 * writeToParcel and the CREATOR handle values in one fixed order: area ID, start time, end time,
 * state ID, state. Each nullable Integer or String is preceded by an int flag, which is 1 for
 * null, or 0 followed by the value.
 */
package cc.branerex.robartsdk2.retrofit.response.taskhistory;

import android.os.Parcel;
import android.os.Parcelable;

import cc.branerex.robartsdk2.retrofit.response.DateTimeResponse;

final class AutoValue_AreaHistoryEntryResponse extends  $AutoValue_AreaHistoryEntryResponse {

  public static final Parcelable.Creator<AutoValue_AreaHistoryEntryResponse> CREATOR
          = new Parcelable.Creator<AutoValue_AreaHistoryEntryResponse>() {
    @Override
    public AutoValue_AreaHistoryEntryResponse createFromParcel(Parcel in) {
      // Java evaluates these arguments left to right, which matches the write order. For an areaId
      // of 4 the parcel holds 0 then 4, while a null areaId holds just 1.
      return new AutoValue_AreaHistoryEntryResponse(
          (in.readInt() == 0 ? Integer.valueOf(in.readInt()) : null),
          (DateTimeResponse) in.readParcelable(DateTimeResponse.class.getClassLoader()),
          (DateTimeResponse) in.readParcelable(DateTimeResponse.class.getClassLoader()),
          (in.readInt() == 0 ? Integer.valueOf(in.readInt()) : null),
          (in.readInt() == 0 ? in.readString() : null)
      );
    }

    @Override
    public AutoValue_AreaHistoryEntryResponse[] newArray(int size) {
      return new AutoValue_AreaHistoryEntryResponse[size];
    }
  };

  AutoValue_AreaHistoryEntryResponse(Integer areaId,
      DateTimeResponse startTime,
      DateTimeResponse endTime,
      Integer stateId,
      String state) {
    super(areaId, startTime, endTime, stateId, state);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (areaId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(areaId());
    }

    // Times are written with writeParcelable, which records the object's class so readParcelable
    // can rebuild it using DateTimeResponse's class loader.
    dest.writeParcelable(startTime(), flags);
    dest.writeParcelable(endTime(), flags);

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
   * No file descriptors are written, so the contents flag is 0.
   */
  @Override
  public int describeContents() {
    return 0;
  }

}
