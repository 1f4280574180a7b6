/*
 * Parcels an event with ten fields. Enums are stored by constant name and the timestamp through
 * Java serialization. eventType, id, hierarchy, sourceId and sourceType carry no presence marker.
 * eventPhase, timestamp, mapId, areaId and info are each preceded by a 0/1 marker. The read order
 * in createFromParcel mirrors writeToParcel exactly.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;

final class AutoValue_Event extends $AutoValue_Event {
  public static final Parcelable.Creator<AutoValue_Event> CREATOR = new Parcelable.Creator<AutoValue_Event>() {
    @Override
    public AutoValue_Event createFromParcel(Parcel in) {
      // Fields read without a marker are consumed directly. Reading id, hierarchy and sourceId
      // with readInt autoboxes them to Integer. Each valueOf throws IllegalArgumentException on an
      // unknown constant name.
      return new AutoValue_Event(
          (EventType) EventType.valueOf(in.readString()), 
          in.readInt(), 
          in.readInt() == 0 ? (EventPhase) EventPhase.valueOf(in.readString()) : null, 
          in.readInt() == 0 ? (Calendar) in.readSerializable() : null, 
          in.readInt() == 0 ? (Integer) Integer.valueOf(in.readInt()) : null, 
          in.readInt() == 0 ? (Integer) Integer.valueOf(in.readInt()) : null, 
          in.readInt(), 
          in.readInt(), 
          (SourceType) SourceType.valueOf(in.readString()), 
          in.readInt() == 0 ? (EventInfo) EventInfo.valueOf(in.readString()) : null);
    }

    @Override
    public AutoValue_Event[] newArray(int size) {
      return new AutoValue_Event[size];
    }
  };

  AutoValue_Event(
      EventType eventType, 
      Integer id, 
      EventPhase eventPhase, 
      Calendar timestamp, 
      Integer mapId, 
      Integer areaId, 
      Integer hierarchy, 
      Integer sourceId, 
      SourceType sourceType, 
      EventInfo info) {
    super(eventType, id, eventPhase, timestamp, mapId, areaId, hierarchy, sourceId, sourceType, info);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Requires eventType, id, hierarchy, sourceId and sourceType to be non-null; otherwise name()
    // or unboxing throws NullPointerException.
    dest.writeString(eventType().name());
    dest.writeInt(id());
    if (eventPhase() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(eventPhase().name());
    }
    if (timestamp() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // Java serialization rebuilds a separate Calendar object on read.
      dest.writeSerializable(timestamp());
    }
    if (mapId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(mapId());
    }
    if (areaId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(areaId());
    }
    // hierarchy and sourceId go straight after areaId with no markers, so mapId 3, areaId null,
    // hierarchy 1 is written as 0, 3, 1, 1.
    dest.writeInt(hierarchy());
    dest.writeInt(sourceId());
    dest.writeString(sourceType().name());
    if (info() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // info is optional and is written by name behind its marker, like eventPhase.
      dest.writeString(info().name());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
