/*
 * Makes AllNotificationsResponse parcelable. It writes the notifications list with writeList and
 * reads it back with readArrayList, using the class loader of NotificationResponse to rebuild the
 * elements.
 */
package cc.branerex.robartsdk2.retrofit.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

@SuppressWarnings({"unused", "WeakerAccess", "NullableProblems"})
final class AutoValue_AllNotificationsResponse extends $AutoValue_AllNotificationsResponse {
  public static final Parcelable.Creator<AutoValue_AllNotificationsResponse> CREATOR = new Parcelable.Creator<AutoValue_AllNotificationsResponse>() {
    @Override
    public AutoValue_AllNotificationsResponse createFromParcel(Parcel in) {
      return new AutoValue_AllNotificationsResponse(in.readArrayList(NotificationResponse.class.getClassLoader()));
    }

    @Override
    public AutoValue_AllNotificationsResponse[] newArray(int size) {
      return new AutoValue_AllNotificationsResponse[size];
    }
  };

  AutoValue_AllNotificationsResponse(
      List<NotificationResponse> notifications) {
    super(notifications);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Must stay the counterpart of readArrayList in createFromParcel, because the list is the only
    // value in the parcel.
    dest.writeList(notifications());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
