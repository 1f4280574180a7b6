package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

/**
 * The CommandResult contains the {@link CommandStatus} and the command-id, which are both optional parameters.
 */
@AutoValue
public abstract class CommandResult implements Parcelable {

    @Nullable
    abstract Integer commandId();

    @Nullable
    abstract CommandStatus commandStatus();

    public static Builder builder() {
        return new $AutoValue_CommandResult.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder commandId(Integer commandId);

        public abstract Builder commandStatus(CommandStatus commandStatus);

        public abstract CommandResult build();
    }

    /**
     * Returns a builder prefilled with this result's values, for example to add a status to a
     * known id.
     */
    public abstract Builder newBuilder();

    /** Returns the id of the command.
     * @return the id of the command
     */
    public Integer getCommandId() {
        return commandId();
    }

    /** Returns the {@link CommandStatus} which is optional in the commandResult.
     * @return the {@link CommandStatus}  which is optional in the commandResult
     */
    public CommandStatus getCommandStatus() {
        return commandStatus();
    }

    /** Returns a {@link CommandResult} instance from a {@link Parcel}.
     * @param in the parcel from which to read.
     * @return a {@link CommandResult} instance parsed from the given parcel.
     */
    public static CommandResult createFromParcel(Parcel in) {
        return AutoValue_CommandResult.CREATOR.createFromParcel(in);
    }
}
