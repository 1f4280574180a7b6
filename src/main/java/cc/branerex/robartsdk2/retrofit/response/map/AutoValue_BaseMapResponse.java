/*
 * Makes BaseMapResponse values Parcelable. writeToParcel writes the map id, docking pose, line
 * list and timestamp in that fixed order, and CREATOR reads them back in the same order, so the
 * two must change together. Each nullable boxed number is written as a flag int, followed by the
 * value only when it is present.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_BaseMapResponse extends $AutoValue_BaseMapResponse {
  public static final Parcelable.Creator<AutoValue_BaseMapResponse> CREATOR = new Parcelable.Creator<AutoValue_BaseMapResponse>() {
    @Override
    public AutoValue_BaseMapResponse createFromParcel(Parcel in) {
      // Each nullable number is read flag first: 0 means a value follows and 1 means null. For
      // example, flag 0 then 42 gives mapId 42, while flag 1 consumes nothing more.
      return new AutoValue_BaseMapResponse(
        in.readInt() == 0 ? in.readInt() : null,
        (DockingPoseResponse) in.readParcelable(DockingPoseResponse.class.getClassLoader()),
        (List<LineResponse>) in.readArrayList(LineResponse.class.getClassLoader()),
        in.readInt() == 0 ? in.readLong() : null
      );
    }

    @Override
    public AutoValue_BaseMapResponse[] newArray(int size) {
      return new AutoValue_BaseMapResponse[size];
    }
  };

  AutoValue_BaseMapResponse(
      final Integer mapId,
      final DockingPoseResponse dockingPose,
      final List<LineResponse> lines,
      final Long timestamp
  ) {
    super(
      mapId,
      dockingPose,
      lines,
      timestamp
    );
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A Parcel can't hold a null int, so a null mapId becomes the single int 1, and a present one
    // becomes 0 followed by the value.
    if (mapId() == null) {
      parcel.writeInt(1);
    } else {
      parcel.writeInt(0);
      parcel.writeInt(mapId());
    }
    parcel.writeParcelable(dockingPose(), flags);
    // writeList pairs with the readArrayList call in CREATOR, which reads the elements back using
    // LineResponse's class loader.
    parcel.writeList(lines());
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
