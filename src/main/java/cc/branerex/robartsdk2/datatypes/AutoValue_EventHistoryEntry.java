/*
 * Parcels an event-history entry: an optional raw response, a required TaskState stored by name
 * and an optional Calendar time.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;

final class AutoValue_EventHistoryEntry extends $AutoValue_EventHistoryEntry {
  public static final Parcelable.Creator<AutoValue_EventHistoryEntry> CREATOR = new Parcelable.Creator<AutoValue_EventHistoryEntry>() {
    @Override
    public AutoValue_EventHistoryEntry createFromParcel(Parcel in) {
      // The state is read with no marker between the two optional fields. valueOf throws
      // IllegalArgumentException if the name is not a TaskState constant.
      return new AutoValue_EventHistoryEntry(
          in.readInt() == 0 ? (String) in.readString() : null, 
          TaskState.valueOf(in.readString()), 
          in.readInt() == 0 ? (Calendar) in.readSerializable() : null);
    }

    @Override
    public AutoValue_EventHistoryEntry[] newArray(int size) {
      return new AutoValue_EventHistoryEntry[size];
    }
  };

  AutoValue_EventHistoryEntry(
      String rawResponse, 
      TaskState state, 
      Calendar time) {
    super(rawResponse, state, time);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (rawResponse() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(rawResponse());
    }
    // Requires state to be non-null; calling name() on null throws NullPointerException.
    dest.writeString(state().name());
    if (time() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // The Calendar is written with Java serialization and read back with readSerializable.
      dest.writeSerializable(time());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
