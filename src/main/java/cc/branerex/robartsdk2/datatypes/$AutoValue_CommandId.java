/*
 * Wraps a single nullable Integer command id as an immutable value that is compared and hashed by
 * that id. newBuilder and Builder.build convert between the value and a mutable builder.
 */
package cc.branerex.robartsdk2.datatypes;

import androidx.annotation.Nullable;

abstract class $AutoValue_CommandId extends CommandId {
    private final Integer commandId;

    $AutoValue_CommandId(
            @Nullable Integer commandId) {
        this.commandId = commandId;
    }

    @Nullable
    @Override
    Integer commandId() {
        return commandId;
    }

    @Override
    public String toString() {
        return "CommandId{"
                + "commandId=" + commandId + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CommandId) {
            CommandId that = (CommandId) o;
            // Two instances match when both ids are null or when Integer.equals is true; reference
            // identity plays no part.
            return ((this.commandId == null) ? (that.commandId() == null) : this.commandId.equals(that.commandId()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Worked example: h$ becomes 1000003, and for commandId 5 the XOR gives 1000006; for a
        // null id the result stays 1000003.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (commandId == null) ? 0 : this.commandId.hashCode();
        return h$;
    }

    @Override
    public CommandId.Builder newBuilder() {
        return new Builder(this);
    }

    static final class Builder extends CommandId.Builder {
        private Integer commandId;

        Builder() {
        }

        private Builder(CommandId source) {
            this.commandId = source.commandId();
        }

        @Override
        public CommandId.Builder commandId(@Nullable Integer commandId) {
            this.commandId = commandId;
            return this;
        }

        @Override
        public CommandId build() {
            return new AutoValue_CommandId(
                    this.commandId);
        }
    }

}
