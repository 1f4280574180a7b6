/*
 * Parcels a grid map: its id, its size along each axis, a lower-left point, a resolution, a list
 * of integers for cleaned cells and a timestamp. Most fields get a 0/1 presence marker. lowerLeft
 * and cleaned are written by Parcel's own object and list encoders, which handle null themselves.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_CleaningGridMap extends $AutoValue_CleaningGridMap {
  public static final Parcelable.Creator<AutoValue_CleaningGridMap> CREATOR = new Parcelable.Creator<AutoValue_CleaningGridMap>() {
    @Override
    public AutoValue_CleaningGridMap createFromParcel(Parcel in) {
      // Arguments are read left to right to match the write order. The Point2D and the list are
      // read with their classes' loaders and have no marker of their own.
      return new AutoValue_CleaningGridMap(
          in.readInt() == 0 ? (String) in.readString() : null, 
          in.readInt() == 0 ? (Integer) Integer.valueOf(in.readInt()) : null, 
          in.readInt() == 0 ? (Integer) Integer.valueOf(in.readInt()) : null, 
          in.readInt() == 0 ? (Integer) Integer.valueOf(in.readInt()) : null, 
          (Point2D) in.readParcelable(Point2D.class.getClassLoader()), 
          in.readInt() == 0 ? (Float) Float.valueOf(in.readFloat()) : null, 
          in.<Integer>readArrayList(Integer.class.getClassLoader()), 
          in.readInt() == 0 ? (Long) Long.valueOf(in.readLong()) : null);
    }

    @Override
    public AutoValue_CleaningGridMap[] newArray(int size) {
      return new AutoValue_CleaningGridMap[size];
    }
  };

  AutoValue_CleaningGridMap(
      String rawResponse, 
      Integer mapId, 
      Integer sizeX, 
      Integer sizeY, 
      Point2D lowerLeft, 
      Float resolution, 
      List<Integer> cleaned, 
      Long timestamp) {
    // Values go to the superclass unchanged and in order.
    super(rawResponse, mapId, sizeX, sizeY, lowerLeft, resolution, cleaned, timestamp);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (rawResponse() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(rawResponse());
    }
    if (mapId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(mapId());
    }
    if (sizeX() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(sizeX());
    }
    if (sizeY() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(sizeY());
    }
    // Passes the caller's flags through to the nested Parcelable's own writeToParcel.
    dest.writeParcelable(lowerLeft(), flags);
    if (resolution() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // Unboxes the Float; a present resolution of 0.5 is written as 0, then 0.5f.
      dest.writeFloat(resolution());
    }
    // writeList writes the size and then each element; a null list is written as size -1 and read
    // back as null.
    dest.writeList(cleaned());
    if (timestamp() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // The timestamp is written as a 64-bit long, matching readLong on the read side.
      dest.writeLong(timestamp());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
