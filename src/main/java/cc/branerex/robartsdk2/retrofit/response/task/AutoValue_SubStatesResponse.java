/*
 * Adds Android Parcel support to SubStatesResponse. writeToParcel writes state, mapId, areaIds and
 * strategy in that order, and CREATOR reads them back in the same order. Before each nullable
 * string or Integer there is an int of 0 for present or 1 for null.
 */
package cc.branerex.robartsdk2.retrofit.response.task;

import android.os.Parcel;
import android.os.Parcelable;

import cc.branerex.robartsdk2.retrofit.response.area.AreaIdResponse;

import java.util.List;

final class AutoValue_SubStatesResponse extends $AutoValue_SubStatesResponse {

  public static final Parcelable.Creator<AutoValue_SubStatesResponse> CREATOR
      = new Parcelable.Creator<AutoValue_SubStatesResponse>() {
    @Override
    public AutoValue_SubStatesResponse createFromParcel(Parcel in) {
      return new AutoValue_SubStatesResponse(
          (in.readInt() == 0) ? in.readString() : null, 
          (in.readInt() == 0) ? in.readInt() : null, 
          in.readArrayList(AreaIdResponse.class.getClassLoader()), 
          (in.readInt() == 0) ? in.readString() : null);
    }

    @Override
    public AutoValue_SubStatesResponse[] newArray(int size) {
      return new AutoValue_SubStatesResponse[size];
    }
  };

  AutoValue_SubStatesResponse(
      String state,
      Integer mapId,
      List<AreaIdResponse> areaIds,
      String strategy) {
    super(state, mapId, areaIds, strategy);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (state() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(state());
    }
    if (mapId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(mapId());
    }
    dest.writeList(areaIds());
    if (strategy() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(strategy());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
