/*
 * Makes EventLogResponse parcelable by writing its event list into a Parcel and building a new
 * instance from it. CREATOR reads back exactly what writeToParcel writes, so the two must change
 * together.
 */
package cc.branerex.robartsdk2.retrofit.response.events;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_EventLogResponse extends $AutoValue_EventLogResponse {

  public static final Parcelable.Creator<AutoValue_EventLogResponse> CREATOR = new Parcelable.Creator<AutoValue_EventLogResponse>() {
    @Override
    public AutoValue_EventLogResponse createFromParcel(Parcel in) {
      // EventResponse's class loader is passed so the list elements can be unmarshalled. The cast
      // to the element type is unchecked.
      return new AutoValue_EventLogResponse((List<EventResponse>) in.readArrayList(EventResponse.class.getClassLoader()));
    }

    @Override
    public AutoValue_EventLogResponse[] newArray(int size) {
      return new AutoValue_EventLogResponse[size];
    }
  };

  AutoValue_EventLogResponse(List<EventResponse> robotEvents) {
    super(robotEvents);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeList(robotEvents());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
