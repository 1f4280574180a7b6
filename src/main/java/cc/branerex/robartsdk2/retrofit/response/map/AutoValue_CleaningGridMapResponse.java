/*
 * Makes CleaningGridMapResponse values Parcelable. Its fields are six nullable Integers (map id,
 * lower-left x and y, size in x and y, resolution), a list of cleaned Integers and a nullable Long
 * timestamp. writeToParcel emits them in constructor order and CREATOR reads them back by
 * position, so any reordering on one side must be repeated on the other. Each nullable number is a
 * flag int, 0 for present or 1 for null, followed by the value only when present.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_CleaningGridMapResponse extends $AutoValue_CleaningGridMapResponse {
  public static final Parcelable.Creator<AutoValue_CleaningGridMapResponse> CREATOR = new Parcelable.Creator<AutoValue_CleaningGridMapResponse>() {
    @Override
    public AutoValue_CleaningGridMapResponse createFromParcel(Parcel in) {
      // The six identical Integer reads map to constructor parameters by position. For example, a
      // grid written with a null lowerLeftX reads flag 1 in the second slot and moves straight on
      // to lowerLeftY's flag.
      return new AutoValue_CleaningGridMapResponse(
        in.readInt() == 0 ? in.readInt() : null,
        in.readInt() == 0 ? in.readInt() : null,
        in.readInt() == 0 ? in.readInt() : null,
        in.readInt() == 0 ? in.readInt() : null,
        in.readInt() == 0 ? in.readInt() : null,
        in.readInt() == 0 ? in.readInt() : null,
        (List<Integer>) in.readArrayList(Integer.class.getClassLoader()),
        in.readInt() == 0 ? in.readLong() : null
      );
    }

    @Override
    public AutoValue_CleaningGridMapResponse[] newArray(int size) {
      return new AutoValue_CleaningGridMapResponse[size];
    }
  };

  AutoValue_CleaningGridMapResponse(
      final Integer mapId,
      final Integer lowerLeftX,
      final Integer lowerLeftY,
      final Integer sizeX,
      final Integer sizeY,
      final Integer resolution,
      final List<Integer> cleaned,
      final Long timestamp
  ) {
    super(
      mapId,
      lowerLeftX,
      lowerLeftY,
      sizeX,
      sizeY,
      resolution,
      cleaned,
      timestamp
    );
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A null field takes one int in the parcel and a present one takes two, so the parcel's length
    // depends on which fields are set.
    if (mapId() == null) {
      parcel.writeInt(1);
    } else {
      parcel.writeInt(0);
      parcel.writeInt(mapId());
    }
    if (lowerLeftX() == null) {
      parcel.writeInt(1);
    } else {
      parcel.writeInt(0);
      parcel.writeInt(lowerLeftX());
    }
    if (lowerLeftY() == null) {
      parcel.writeInt(1);
    } else {
      parcel.writeInt(0);
      parcel.writeInt(lowerLeftY());
    }
    if (sizeX() == null) {
      parcel.writeInt(1);
    } else {
      parcel.writeInt(0);
      parcel.writeInt(sizeX());
    }
    if (sizeY() == null) {
      parcel.writeInt(1);
    } else {
      parcel.writeInt(0);
      parcel.writeInt(sizeY());
    }
    if (resolution() == null) {
      parcel.writeInt(1);
    } else {
      parcel.writeInt(0);
      parcel.writeInt(resolution());
    }
    // The cleaned list sits between resolution and timestamp, matching the position of the
    // readArrayList call in CREATOR.
    parcel.writeList(cleaned());
    if (timestamp() == null) {
      parcel.writeInt(1);
    } else {
      parcel.writeInt(0);
      parcel.writeLong(timestamp());
    }
  }

  /**
   * 0 reports that no file descriptors are among the parcelled contents.
   */
  @Override
  public int describeContents() {
    return 0;
  }
}
