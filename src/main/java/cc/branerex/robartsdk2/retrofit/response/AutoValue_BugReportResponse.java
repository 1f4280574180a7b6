/*
 * Makes a bug report value parcelable by writing its six nullable fields in a fixed order, each
 * preceded by a presence flag. createFromParcel reads the same sequence back and relies on Java
 * evaluating constructor arguments left to right. Both methods must therefore keep the order time,
 * firmware, commitId, uniqueId, datalen, data.
 */
package cc.branerex.robartsdk2.retrofit.response;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings({"unused", "WeakerAccess", "NullableProblems"})
final class AutoValue_BugReportResponse extends $AutoValue_BugReportResponse {
  public static final Parcelable.Creator<AutoValue_BugReportResponse> CREATOR = new Parcelable.Creator<AutoValue_BugReportResponse>() {
    @Override
    public AutoValue_BugReportResponse createFromParcel(Parcel in) {
      // A flag of 0 means a value follows, and any other flag gives null without reading further.
      // For example, a null time followed by firmware "x" reads as 1, then 0, "x".
      return new AutoValue_BugReportResponse(
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_BugReportResponse[] newArray(int size) {
      return new AutoValue_BugReportResponse[size];
    }
  };

  AutoValue_BugReportResponse(
      String time,
      String firmware,
      String commitId,
      String uniqueId,
      Integer datalen,
      String data) {
    super(time, firmware, commitId, uniqueId, datalen, data);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (time() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(time());
    }
    if (firmware() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(firmware());
    }
    if (commitId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(commitId());
    }
    if (uniqueId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(uniqueId());
    }
    // datalen is a boxed Integer, so checking for null first keeps writeInt from unboxing null.
    if (datalen() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(datalen());
    }
    if (data() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(data());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
