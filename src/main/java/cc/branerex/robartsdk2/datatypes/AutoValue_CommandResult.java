/*
 * Parcels a command id and its status. Each field is optional and sits behind a 0/1 marker, and
 * the status is stored as its enum constant name.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_CommandResult extends $AutoValue_CommandResult {
  public static final Parcelable.Creator<AutoValue_CommandResult> CREATOR = new Parcelable.Creator<AutoValue_CommandResult>() {
    @Override
    public AutoValue_CommandResult createFromParcel(Parcel in) {
      // The id is read before the status, matching the write order. valueOf throws
      // IllegalArgumentException on a name that is not in CommandStatus.
      return new AutoValue_CommandResult(
          in.readInt() == 0 ? (Integer) Integer.valueOf(in.readInt()) : null, 
          in.readInt() == 0 ? (CommandStatus) CommandStatus.valueOf(in.readString()) : null);
    }

    @Override
    public AutoValue_CommandResult[] newArray(int size) {
      return new AutoValue_CommandResult[size];
    }
  };

  AutoValue_CommandResult(
      Integer commandId, 
      CommandStatus commandStatus) {
    super(commandId, commandStatus);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (commandId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(commandId());
    }
    if (commandStatus() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // Writes name() rather than the ordinal, so the constant order in CommandStatus can change
      // without affecting the encoding.
      dest.writeString(commandStatus().name());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
