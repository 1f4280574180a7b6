/*
 * Parcels an execution state: an optional raw response, a top-level state and an operational
 * state, each stored by enum name, and a list of SubStates.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

import cc.branerex.robartsdk2.internal.data.OperationalState;
import cc.branerex.robartsdk2.internal.data.TopLevelState;

import java.util.List;

final class AutoValue_ExecutionState extends $AutoValue_ExecutionState {
  public static final Parcelable.Creator<AutoValue_ExecutionState> CREATOR = new Parcelable.Creator<AutoValue_ExecutionState>() {
    @Override
    public AutoValue_ExecutionState createFromParcel(Parcel in) {
      // Both enums are read with no marker, and valueOf throws IllegalArgumentException on an
      // unknown name. The list elements are rebuilt with SubStates' class loader.
      return new AutoValue_ExecutionState(
          in.readInt() == 0 ? (String) in.readString() : null, 
          (TopLevelState) TopLevelState.valueOf(in.readString()), 
          (OperationalState) OperationalState.valueOf(in.readString()), 
          in.<SubStates>readArrayList(SubStates.class.getClassLoader()));
    }

    @Override
    public AutoValue_ExecutionState[] newArray(int size) {
      return new AutoValue_ExecutionState[size];
    }
  };

  AutoValue_ExecutionState(
      String rawResponse, 
      TopLevelState topLevelState, 
      OperationalState operationalState, 
      List<SubStates> subStates) {
    // The four values pass to the superclass unchanged and in order.
    super(rawResponse, topLevelState, operationalState, subStates);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (rawResponse() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(rawResponse());
    }
    // Requires topLevelState and operationalState to be non-null; name() on null throws
    // NullPointerException.
    dest.writeString(topLevelState().name());
    dest.writeString(operationalState().name());
    // The list is written last and must be read last.
    dest.writeList(subStates());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
