/*
 * Parcels a list of command results as one Parcel list, with no presence marker of its own.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_CommandResults extends $AutoValue_CommandResults {
  public static final Parcelable.Creator<AutoValue_CommandResults> CREATOR = new Parcelable.Creator<AutoValue_CommandResults>() {
    @Override
    public AutoValue_CommandResults createFromParcel(Parcel in) {
      // readArrayList returns a new ArrayList and uses CommandResult's class loader to rebuild
      // each element.
      return new AutoValue_CommandResults(
          in.<CommandResult>readArrayList(CommandResult.class.getClassLoader()));
    }

    @Override
    public AutoValue_CommandResults[] newArray(int size) {
      return new AutoValue_CommandResults[size];
    }
  };

  AutoValue_CommandResults(
      List<CommandResult> commandResults) {
    super(commandResults);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeList writes the size and then each element through Parcel's generic value writer; a
    // null list becomes size -1.
    dest.writeList(commandResults());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
