/*
 * Makes TempUserResponse Parcelable. writeToParcel writes login, firstName and tokenResponse in
 * that order, each behind an int null marker, and CREATOR reads them back in the same order.
 * Changing the order on one side without the other misaligns every later field.
 */
package cc.branerex.app.retrofit.response;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_TempUserResponse extends $AutoValue_TempUserResponse {
  public static final Parcelable.Creator<AutoValue_TempUserResponse> CREATOR
      = new Parcelable.Creator<AutoValue_TempUserResponse>() {
    @Override
    public AutoValue_TempUserResponse createFromParcel(Parcel in) {
      // Java evaluates constructor arguments left to right, so the three marker and string pairs
      // are read in write order. Example: a marker of 1 skips readString and gives null for that
      // field.
      return new AutoValue_TempUserResponse(
          in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null
      );
    }

    @Override
    public AutoValue_TempUserResponse[] newArray(int size) {
      return new AutoValue_TempUserResponse[size];
    }
  };

  AutoValue_TempUserResponse(
      String login,
      String firstName,
      String tokenResponse) {
    super(login, firstName, tokenResponse);
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // Each value is preceded by a null marker: 1 for null, 0 followed by the string otherwise
    if (login() == null) {
      out.writeInt(1);
    } else {
      out.writeInt(0);
      out.writeString(login());
    }
    if (firstName() == null) {
      out.writeInt(1);
    } else {
      out.writeInt(0);
      out.writeString(firstName());
    }
    if (tokenResponse() == null) {
      out.writeInt(1);
    } else {
      out.writeInt(0);
      out.writeString(tokenResponse());
    }
  }

  @Override
  public int describeContents() {
    // Returning 0 declares no special contents such as file descriptors.
    return 0;
  }
}
