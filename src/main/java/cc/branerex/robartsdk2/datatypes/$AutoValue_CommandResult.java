/*
 * Pairs a nullable Integer command id with a nullable CommandStatus as an immutable value.
 * toString, equals and hashCode all use both fields. newBuilder seeds a Builder from the current
 * pair, and Builder.build returns a new AutoValue_CommandResult. Neither field is checked, so a
 * result with only one of them, or neither, can be built.
 */
package cc.branerex.robartsdk2.datatypes;

import androidx.annotation.Nullable;

abstract class $AutoValue_CommandResult extends CommandResult {
    private final Integer commandId;
    private final CommandStatus commandStatus;

    $AutoValue_CommandResult(
            @Nullable Integer commandId,
            @Nullable CommandStatus commandStatus) {
        this.commandId = commandId;
        this.commandStatus = commandStatus;
    }

    @Nullable
    @Override
    Integer commandId() {
        return commandId;
    }

    @Nullable
    @Override
    CommandStatus commandStatus() {
        return commandStatus;
    }

    @Override
    public String toString() {
        return "CommandResult{"
                + "commandId=" + commandId + ", "
                + "commandStatus=" + commandStatus + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CommandResult) {
            CommandResult that = (CommandResult) o;
            // commandId is compared first and evaluation stops there on a mismatch; commandStatus
            // is compared with its own equals, with null matching only null.
            return ((this.commandId == null) ? (that.commandId() == null) : this.commandId.equals(that.commandId()))
                    && ((this.commandStatus == null) ? (that.commandStatus() == null) : this.commandStatus.equals(that.commandStatus()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // commandId's hash is multiplied by 1000003 before commandStatus's hash is XORed in, so
        // the two fields do not contribute symmetrically.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (commandId == null) ? 0 : this.commandId.hashCode();
        h$ *= 1000003;
        h$ ^= (commandStatus == null) ? 0 : this.commandStatus.hashCode();
        return h$;
    }

    @Override
    public CommandResult.Builder newBuilder() {
        return new Builder(this);
    }

    static final class Builder extends CommandResult.Builder {
        private Integer commandId;
        private CommandStatus commandStatus;

        Builder() {
        }

        private Builder(CommandResult source) {
            this.commandId = source.commandId();
            this.commandStatus = source.commandStatus();
        }

        @Override
        public CommandResult.Builder commandId(@Nullable Integer commandId) {
            this.commandId = commandId;
            return this;
        }

        @Override
        public CommandResult.Builder commandStatus(@Nullable CommandStatus commandStatus) {
            this.commandStatus = commandStatus;
            return this;
        }

        @Override
        public CommandResult build() {
            // Argument order must match the constructor: commandId first, then commandStatus.
            return new AutoValue_CommandResult(
                    this.commandId,
                    this.commandStatus);
        }
    }

}
