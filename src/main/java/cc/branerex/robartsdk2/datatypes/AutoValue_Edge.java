/*
 * Parcels an edge made of two optional integer endpoints and a Line, written in the order from,
 * to, line.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Edge extends $AutoValue_Edge {
  public static final Parcelable.Creator<AutoValue_Edge> CREATOR = new Parcelable.Creator<AutoValue_Edge>() {
    @Override
    public AutoValue_Edge createFromParcel(Parcel in) {
      // Both integers are read behind markers before the Line, which is rebuilt with Line's class
      // loader.
      return new AutoValue_Edge(
          in.readInt() == 0 ? (Integer) Integer.valueOf(in.readInt()) : null, 
          in.readInt() == 0 ? (Integer) Integer.valueOf(in.readInt()) : null, 
          (Line) in.readParcelable(Line.class.getClassLoader()));
    }

    @Override
    public AutoValue_Edge[] newArray(int size) {
      return new AutoValue_Edge[size];
    }
  };

  AutoValue_Edge(
      Integer from, 
      Integer to, 
      Line line) {
    // Values pass to the superclass unchanged.
    super(from, to, line);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (from() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(from());
    }
    if (to() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(to());
    }
    // Written last and with no marker, so createFromParcel has to read it last as well.
    dest.writeParcelable(line(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
