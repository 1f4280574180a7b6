/*
 * Converts a bug-report value with seven optional fields to and from an Android Parcel.
 * writeToParcel writes the fields in constructor order, each behind an int marker: 0 means a value
 * follows and 1 means the field is null. createFromParcel reads the same markers in the same order
 * to rebuild the object. A change to the field order or a field's type on one side must be made on
 * the other as well, or every later field is read from the wrong bytes.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_BugReport extends $AutoValue_BugReport {
  /**
   * Android looks up this public static field by the name CREATOR when unparceling, so its name,
   * visibility and static modifier must stay as they are.
   */
  public static final Parcelable.Creator<AutoValue_BugReport> CREATOR = new Parcelable.Creator<AutoValue_BugReport>() {
    @Override
    public AutoValue_BugReport createFromParcel(Parcel in) {
      // Java evaluates constructor arguments left to right, so each marker is read just before its
      // own value, in the same sequence writeToParcel wrote them.
      return new AutoValue_BugReport(
          in.readInt() == 0 ? (String) in.readString() : null, 
          in.readInt() == 0 ? (String) in.readString() : null, 
          in.readInt() == 0 ? (String) in.readString() : null, 
          in.readInt() == 0 ? (String) in.readString() : null, 
          in.readInt() == 0 ? (String) in.readString() : null, 
          in.readInt() == 0 ? (Integer) Integer.valueOf(in.readInt()) : null, 
          in.readInt() == 0 ? (String) in.readString() : null);
    }

    @Override
    public AutoValue_BugReport[] newArray(int size) {
      // Parcel calls this when it reads an array of this type; the array it returns starts with
      // every slot null.
      return new AutoValue_BugReport[size];
    }
  };

  /**
   * Passes all seven values, unchanged and in order, to the superclass constructor; writeToParcel
   * reads them back through that class's accessors.
   */
  AutoValue_BugReport(
      String rawResponse, 
      String time, 
      String firmware, 
      String commitId, 
      String uniqueId, 
      Integer datalen, 
      String data) {
    super(rawResponse, time, firmware, commitId, uniqueId, datalen, data);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (rawResponse() == null) {
      // A null field takes only one int, so for example time null followed by datalen 5 writes 1,
      // then 0, 5.
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(rawResponse());
    }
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
    // Returns 0 because none of the fields hold file descriptors.
    return 0;
  }
}
