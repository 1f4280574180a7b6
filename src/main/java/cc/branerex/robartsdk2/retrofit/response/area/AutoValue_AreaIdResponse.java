/*
 * Adds Parcel support to AreaIdResponse by writing a null flag followed by the area id, and
 * reading them back in the same order.
 */
package cc.branerex.robartsdk2.retrofit.response.area;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_AreaIdResponse extends $AutoValue_AreaIdResponse {

  AutoValue_AreaIdResponse(
      @Nullable Integer areaId) {
    super(areaId);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // A leading int marks null: areaId 7 is written as 0 then 7, while a null areaId writes only
    // 1.
    if (areaId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(this.areaId());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AutoValue_AreaIdResponse> CREATOR
      = new Parcelable.Creator<AutoValue_AreaIdResponse>() {
    @Override
    public AutoValue_AreaIdResponse createFromParcel(Parcel in) {
      // The flag must be read before the value; a flag of 0 means a second int follows, any other
      // value gives null.
      return new AutoValue_AreaIdResponse(
          in.readInt() == 0 ? (Integer) in.readInt() : null
      );
    }

    @Override
    public AutoValue_AreaIdResponse[] newArray(int size) {
      return new AutoValue_AreaIdResponse[size];
    }
  };

}
