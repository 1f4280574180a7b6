/*
 * Parcels an optional raw response string followed by a list of events.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_Events extends $AutoValue_Events {
  public static final Parcelable.Creator<AutoValue_Events> CREATOR = new Parcelable.Creator<AutoValue_Events>() {
    @Override
    public AutoValue_Events createFromParcel(Parcel in) {
      // The string marker is read first. The list is then rebuilt with Event's class loader into a
      // new ArrayList.
      return new AutoValue_Events(
          in.readInt() == 0 ? (String) in.readString() : null, 
          in.<Event>readArrayList(Event.class.getClassLoader()));
    }

    @Override
    public AutoValue_Events[] newArray(int size) {
      return new AutoValue_Events[size];
    }
  };

  AutoValue_Events(
      String rawResponse, 
      List<Event> events) {
    super(rawResponse, events);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (rawResponse() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(rawResponse());
    }
    // No marker here; Parcel records a null list as size -1 and readArrayList returns null for it.
    dest.writeList(events());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
