/*
 * Parcels one cleaning history entry. writeToParcel writes five nullable scalars, each behind an
 * int flag, followed by the start and end times as nested Parcelables, and CREATOR reads them back
 * in exactly this order. The order here (stateId, state, source, sourceId, area, startTime,
 * endTime) is also the constructor's parameter order, and it differs from the order the accessors
 * are declared in.
 */
package cc.branerex.robartsdk2.retrofit.response.areahistory;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import cc.branerex.robartsdk2.retrofit.response.DateTimeResponse;

final class AutoValue_CleaningHistoryEntryResponse extends $AutoValue_CleaningHistoryEntryResponse {


  public static final Parcelable.Creator<AutoValue_CleaningHistoryEntryResponse> CREATOR = new Parcelable.Creator<AutoValue_CleaningHistoryEntryResponse>() {
    @Override
    public AutoValue_CleaningHistoryEntryResponse createFromParcel(Parcel in) {
      Integer _stateId = null;
      // Each field is read only when its flag is 0; a flag of 1 leaves the local null and reads
      // nothing more for that field.
      if (in.readInt() == 0) {
        _stateId = in.readInt();
      }
      String _state = null;
      if (in.readInt() == 0) {
        _state = in.readString();
      }
      String _source = null;
      if (in.readInt() == 0) {
        _source = in.readString();
      }
      Integer _sourceId = null;
      if (in.readInt() == 0) {
        _sourceId = in.readInt();
      }
      Integer _area = null;
      if (in.readInt() == 0) {
        _area = in.readInt();
      }
      // readParcelable uses DateTimeResponse's class loader to rebuild the times written by
      // writeParcelable, and returns null where null was written.
      DateTimeResponse _startTime = in.readParcelable(DateTimeResponse.class.getClassLoader());
      DateTimeResponse _endTime = in.readParcelable(DateTimeResponse.class.getClassLoader());
      return new AutoValue_CleaningHistoryEntryResponse(_stateId, _state, _source, _sourceId, _area, _startTime, _endTime);
    }

    @Override
    public AutoValue_CleaningHistoryEntryResponse[] newArray(int size) {
      return new AutoValue_CleaningHistoryEntryResponse[size];
    }
  };

  AutoValue_CleaningHistoryEntryResponse(
      @Nullable Integer stateId,
      @Nullable String state,
      @Nullable String source,
      @Nullable Integer sourceId,
      @Nullable Integer area,
      @Nullable DateTimeResponse startTime,
      @Nullable DateTimeResponse endTime) {
    super(stateId, state, source, sourceId, area, startTime, endTime);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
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
    if (source() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(source());
    }
    if (sourceId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(sourceId());
    }
    if (area() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(area());
    }
    // flags is passed through so the nested times are written in the same context as this entry.
    dest.writeParcelable(startTime(), flags);
    dest.writeParcelable(endTime(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
