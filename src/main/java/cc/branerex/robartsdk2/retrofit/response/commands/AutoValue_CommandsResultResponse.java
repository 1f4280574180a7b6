/*
 * Android Parcelable support for CommandsResultResponse. It writes the list with Parcel.writeList
 * and reads it back with readArrayList.
 */
package cc.branerex.robartsdk2.retrofit.response.commands;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.List;

// @formatter:off
final class AutoValue_CommandsResultResponse extends $AutoValue_CommandsResultResponse {

  public static final Parcelable.Creator<AutoValue_CommandsResultResponse> CREATOR
      = new Parcelable.Creator<AutoValue_CommandsResultResponse>() {
    @Override
    public AutoValue_CommandsResultResponse createFromParcel(Parcel in) {
      // readArrayList rebuilds each element with the class loader of CommandResultResponse. A list
      // that was written as null comes back as null.
      return new AutoValue_CommandsResultResponse(
          in.readArrayList(CommandResultResponse.class.getClassLoader())
      );
    }

    @Override
    public AutoValue_CommandsResultResponse[] newArray(int size) {
      return new AutoValue_CommandsResultResponse[size];
    }
  };

  AutoValue_CommandsResultResponse(
      @Nullable List<CommandResultResponse> commandResultList) {
    super(commandResultList);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeList stores the size and then each element, or -1 for a null list, so no separate
    // marker is needed here.
    dest.writeList(commandResultList());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
