/*
 * Makes area history items Parcelable so they can pass between Android components. writeToParcel
 * writes the nullable area id behind a presence flag, then the list of cleaning history entries.
 * CREATOR reads them back in that same order and rebuilds the value through the constructor.
 */
package cc.branerex.robartsdk2.retrofit.response.areahistory;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_AreaHistoryItemResponse extends $AutoValue_AreaHistoryItemResponse {

  public static final Parcelable.Creator<AutoValue_AreaHistoryItemResponse> CREATOR = new Parcelable.Creator<AutoValue_AreaHistoryItemResponse>() {
    @Override
    public AutoValue_AreaHistoryItemResponse createFromParcel(Parcel in) {
      Integer _areaId = null;
      // A leading 0 means an id follows and 1 means null, so id 7 is written as 0 then 7 and null
      // as a lone 1.
      if (in.readInt() == 0) {
        _areaId = in.readInt();
      }
      java.util.List<cc.branerex.robartsdk2.retrofit.response.areahistory.CleaningHistoryEntryResponse> _cleaningHistoryEntryResponses = in.readArrayList(CleaningHistoryEntryResponse.class.getClassLoader());
      return new AutoValue_AreaHistoryItemResponse(_areaId, _cleaningHistoryEntryResponses);
    }

    @Override
    public AutoValue_AreaHistoryItemResponse[] newArray(int size) {
      return new AutoValue_AreaHistoryItemResponse[size];
    }
  };

  AutoValue_AreaHistoryItemResponse(
      @Nullable Integer areaId,
      @Nullable java.util.List<cc.branerex.robartsdk2.retrofit.response.areahistory.CleaningHistoryEntryResponse> cleaningHistoryEntryResponses) {
    super(areaId, cleaningHistoryEntryResponses);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (areaId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(areaId());
    }
    // The list goes last to match createFromParcel, which reads it after the id using the entry
    // class's loader so its elements can be rebuilt.
    dest.writeList(cleaningHistoryEntryResponses());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
