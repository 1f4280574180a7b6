/*
 * Parcels a docking pose: a Point2D vertex, an optional heading and an optional validity flag,
 * read back in the same order.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The Point2D, heading and validity flag are handed to the superclass unchanged and in order.
 */
final class AutoValue_DockingPose extends $AutoValue_DockingPose {
  public static final Parcelable.Creator<AutoValue_DockingPose> CREATOR = new Parcelable.Creator<AutoValue_DockingPose>() {
    @Override
    public AutoValue_DockingPose createFromParcel(Parcel in) {
      // The vertex is read first and has no marker. heading and valid each read a marker, and
      // valid holds true only when its stored int is 1.
      return new AutoValue_DockingPose(
          (Point2D) in.readParcelable(Point2D.class.getClassLoader()), 
          in.readInt() == 0 ? (Float) Float.valueOf(in.readFloat()) : null, 
          in.readInt() == 0 ? (Boolean) (in.readInt() == 1) : null);
    }

    @Override
    public AutoValue_DockingPose[] newArray(int size) {
      return new AutoValue_DockingPose[size];
    }
  };

  AutoValue_DockingPose(
      Point2D vertex, 
      Float heading, 
      Boolean valid) {
    super(vertex, heading, valid);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Passes flags through to the Point2D's own writeToParcel.
    dest.writeParcelable(vertex(), flags);
    if (heading() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeFloat(heading());
    }
    if (valid() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // For example, valid false with heading 1.5 writes 0, 1.5f, then 0, 0.
      dest.writeInt(valid() ? 1 : 0);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
