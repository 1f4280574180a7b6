/*
 * Makes a journal value parcelable by writing its seven nullable fields in order: time, firmware,
 * commitId, uniqueId, the Integer length, plainTextSize and data. Each is preceded by a flag int,
 * 0 when a value follows and 1 when the field is null. createFromParcel reads the same sequence
 * back into the constructor, so both methods must keep the same field order and types.
 */
package cc.branerex.robartsdk2.retrofit.response;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings({"unused", "WeakerAccess", "NullableProblems"})
final class AutoValue_JournalResponse extends $AutoValue_JournalResponse {
  public static final Parcelable.Creator<AutoValue_JournalResponse> CREATOR = new Parcelable.Creator<AutoValue_JournalResponse>() {
    @Override
    public AutoValue_JournalResponse createFromParcel(Parcel in) {
      // Only the fifth argument reads an int; the others read strings. A mismatch in type or order
      // here would misalign every later field.
      return new AutoValue_JournalResponse(
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_JournalResponse[] newArray(int size) {
      return new AutoValue_JournalResponse[size];
    }
  };

  AutoValue_JournalResponse(
      String time,
      String firmware,
      String commitId,
      String uniqueId,
      Integer datalen,
      String plainTextSize,
      String data) {
    super(time, firmware, commitId, uniqueId, datalen, plainTextSize, data);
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
    // The length is read through dataLen() here but passed to the constructor as datalen; both
    // refer to the fifth parcel slot.
    if (dataLen() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(dataLen());
    }
    if (plainTextSize() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(plainTextSize());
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
