/*
 * Adds Android Parcel support to ExecutionStateResponse. writeToParcel stores the three values in
 * a fixed order, and CREATOR reads them back in that same order to rebuild the object. Each string
 * is preceded by an int flag: 0 when a string follows, 1 when the value was null.
 */
package cc.branerex.robartsdk2.retrofit.response.task;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_ExecutionStateResponse extends $AutoValue_ExecutionStateResponse {

  public static final Parcelable.Creator<AutoValue_ExecutionStateResponse> CREATOR
      = new Parcelable.Creator<AutoValue_ExecutionStateResponse>() {
    @Override
    public AutoValue_ExecutionStateResponse createFromParcel(Parcel in) {
      // Arguments are evaluated left to right, matching the write order, and reading a flag before
      // the optional string keeps the stream aligned for the next field.
      return new AutoValue_ExecutionStateResponse(
          (in.readInt() == 0) ? in.readString() : null, 
          (in.readInt() == 0) ? in.readString() : null, 
          in.readArrayList(SubStatesResponse.class.getClassLoader()));
    }

    @Override
    public AutoValue_ExecutionStateResponse[] newArray(int size) {
      return new AutoValue_ExecutionStateResponse[size];
    }
  };

  AutoValue_ExecutionStateResponse(
      String topLevelState,
      String operationalState,
      List<SubStatesResponse> subStates) {
    super(topLevelState, operationalState, subStates);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (topLevelState() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(topLevelState());
    }
    if (operationalState() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(operationalState());
    }
    // The list has no flag of its own, because Parcel records a null list itself and readArrayList
    // returns it as null.
    dest.writeList(subStates());
  }

  @Override
  public int describeContents() {
    // 0 means no file descriptors are written.
    return 0;
  }

}
