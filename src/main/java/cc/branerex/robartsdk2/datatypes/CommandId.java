package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

/**
 * This class holds the id of a command.
 */
@AutoValue
public abstract class CommandId implements Parcelable {

    @Nullable
    abstract Integer commandId();

    public static Builder builder() {
        return new $AutoValue_CommandId.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder commandId(Integer commandId);

        public abstract CommandId build();
    }

    public abstract Builder newBuilder();

    public Integer getCommandId() {
        return commandId();
    }

    /** Returns a {@link CommandId} instance from a {@link Parcel}.
     * @param in the parcel from which to read.
     * @return a {@link CommandId} instance parsed from the given parcel.
     */
    public static CommandId createFromParcel(Parcel in) {
        // The parcel must come from this class's generated writeToParcel.
        return AutoValue_CommandId.CREATOR.createFromParcel(in);
    }
}
