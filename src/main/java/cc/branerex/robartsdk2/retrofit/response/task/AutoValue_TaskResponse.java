/*
 * Adds Android Parcel support to TaskResponse. writeToParcel writes the three Integers, then the
 * two strings, then the list, and CREATOR reads them in exactly that order. Every nullable scalar
 * is preceded by an int flag, 0 for present and 1 for null, so changing the order in one method
 * without the other would shift every later field.
 */
package cc.branerex.robartsdk2.retrofit.response.task;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_TaskResponse extends $AutoValue_TaskResponse {

  public static final Parcelable.Creator<AutoValue_TaskResponse> CREATOR
      = new Parcelable.Creator<AutoValue_TaskResponse>() {
    @Override
    public AutoValue_TaskResponse createFromParcel(Parcel in) {
      return new AutoValue_TaskResponse(
          (in.readInt() == 0) ? in.readInt() : null, 
          (in.readInt() == 0) ? in.readInt() : null, 
          (in.readInt() == 0) ? in.readInt() : null, 
          (in.readInt() == 0) ? in.readString() : null, 
          (in.readInt() == 0) ? in.readString() : null, 
          in.readArrayList(String.class.getClassLoader()));
    }

    @Override
    public AutoValue_TaskResponse[] newArray(int size) {
      return new AutoValue_TaskResponse[size];
    }
  };

  AutoValue_TaskResponse(
      Integer mode,
      Integer cleaningParameterSet,
      Integer mapId,
      String parameter1,
      String parameter2,
      List<String> parameters) {
    super(mode, cleaningParameterSet, mapId, parameter1, parameter2, parameters);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (mode() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(mode());
    }
    if (cleaningParameterSet() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(cleaningParameterSet());
    }
    if (mapId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(mapId());
    }
    if (parameter1() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(parameter1());
    }
    if (parameter2() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(parameter2());
    }
    // The list is written last with no flag, and readArrayList with the String class loader
    // restores it, or returns null if it was null.
    dest.writeList(parameters());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
