/*
 * Parcels one cleaning-history entry: a task-area state, an area size, optional start and end
 * Calendars, an optional source type and an optional source id. Enums travel as their constant
 * names and Calendars through Java serialization. The first two fields have no presence marker, so
 * the writer expects them to be non-null.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;

final class AutoValue_CleaningHistoryEntry extends $AutoValue_CleaningHistoryEntry {
  public static final Parcelable.Creator<AutoValue_CleaningHistoryEntry> CREATOR = new Parcelable.Creator<AutoValue_CleaningHistoryEntry>() {
    @Override
    public AutoValue_CleaningHistoryEntry createFromParcel(Parcel in) {
      // Reads the state name and the float with no marker first. valueOf throws
      // IllegalArgumentException if the name is not a TaskAreaState constant.
      return new AutoValue_CleaningHistoryEntry(
          TaskAreaState.valueOf(in.readString()), 
          in.readFloat(), 
          in.readInt() == 0 ? (Calendar) in.readSerializable() : null, 
          in.readInt() == 0 ? (Calendar) in.readSerializable() : null, 
          in.readInt() == 0 ? (SourceType) SourceType.valueOf(in.readString()) : null, 
          in.readInt() == 0 ? (Integer) Integer.valueOf(in.readInt()) : null);
    }

    @Override
    public AutoValue_CleaningHistoryEntry[] newArray(int size) {
      return new AutoValue_CleaningHistoryEntry[size];
    }
  };

  AutoValue_CleaningHistoryEntry(
      TaskAreaState taskAreaState, 
      Float areaSize, 
      Calendar startTime, 
      Calendar endTime, 
      SourceType source, 
      Integer sourceId) {
    super(taskAreaState, areaSize, startTime, endTime, source, sourceId);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Requires taskAreaState and areaSize to be non-null: name() on null, or unboxing a null
    // Float, throws NullPointerException.
    dest.writeString(taskAreaState().name());
    dest.writeFloat(areaSize());
    if (startTime() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // The Calendar is written with Java serialization, and createFromParcel casts the
      // deserialized object back to Calendar.
      dest.writeSerializable(startTime());
    }
    if (endTime() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(endTime());
    }
    if (source() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // The enum goes by name, so renaming a SourceType constant breaks reading of data written
      // under the old name.
      dest.writeString(source().name());
    }
    if (sourceId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(sourceId());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
