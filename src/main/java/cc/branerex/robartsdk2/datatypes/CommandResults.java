package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class CommandResults implements Parcelable {

    abstract List<CommandResult> commandResults();

    public static Builder builder() {
        return new $AutoValue_CommandResults.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder commandResults(List<CommandResult> commandResults);

        public abstract CommandResults build();
    }

    public abstract Builder newBuilder();


    /** Returns a list of {@link CommandResult}s.
     * @return a list of {@link CommandResult}s.
     */
    public List<CommandResult> getCommandResults() {
        return commandResults();
    }

    /** Returns a {@link CommandResults} instance from a {@link Parcel}.
     * @param in the parcel from which to read.
     * @return a {@link CommandResults} instance parsed from the given parcel.
     */
    public static CommandResults createFromParcel(Parcel in) {
        // The parcel must hold data written by this class's writeToParcel.
        return AutoValue_CommandResults.CREATOR.createFromParcel(in);
    }
}
