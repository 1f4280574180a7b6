/*
 * Parcels a whole area history. writeToParcel writes the item list first, then the nullable map id
 * behind a presence flag, and CREATOR reads the same two fields in the same order. Changing the
 * order on one side only would shift every later read.
 */
package cc.branerex.robartsdk2.retrofit.response.areahistory;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_AreaHistoryResponse extends $AutoValue_AreaHistoryResponse {

  public static final Parcelable.Creator<AutoValue_AreaHistoryResponse> CREATOR = new Parcelable.Creator<AutoValue_AreaHistoryResponse>() {
    @Override
    public AutoValue_AreaHistoryResponse createFromParcel(Parcel in) {
      java.util.List<AreaHistoryItemResponse> _areaHistoryItemResponses = in.readArrayList(AreaHistoryItemResponse.class.getClassLoader());
      Integer _mapId = null;
      if (in.readInt() == 0) {
        _mapId = in.readInt();
      }
      return new AutoValue_AreaHistoryResponse(_areaHistoryItemResponses, _mapId);
    }

    @Override
    public AutoValue_AreaHistoryResponse[] newArray(int size) {
      return new AutoValue_AreaHistoryResponse[size];
    }
  };

  AutoValue_AreaHistoryResponse(
      @Nullable java.util.List<cc.branerex.robartsdk2.retrofit.response.areahistory.AreaHistoryItemResponse> areaHistoryItemResponses,
      @Nullable Integer mapId) {
    super(areaHistoryItemResponses, mapId);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeList(areaHistoryItemResponses());
    // Flag 1 stands for a null map id with no value after it, while flag 0 is followed by the id,
    // so map id 3 becomes 0, 3.
    if (mapId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(mapId());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
