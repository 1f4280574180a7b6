/*
 * Holds three nullable strings (the raw response, a zone offset and a zone name) as a value type
 * with field-by-field equals, hashCode and toString. The nested Builder collects them, and build
 * passes them to AutoValue_RobotTimeZone. This class defines no newBuilder, and its Builder has no
 * constructor that copies an existing instance, so a changed copy must be built with all three
 * values set again.
 */
package cc.branerex.robartsdk2.datatypes;

import androidx.annotation.Nullable;

abstract class $AutoValue_RobotTimeZone extends RobotTimeZone {

    private final String rawResponse;
    private final String zoneOffset;
    private final String zoneName;

    $AutoValue_RobotTimeZone(
            @Nullable String rawResponse,
            @Nullable String zoneOffset,
            @Nullable String zoneName) {
        this.rawResponse = rawResponse;
        this.zoneOffset = zoneOffset;
        this.zoneName = zoneName;
    }

    @Nullable
    @Override
    String rawResponse() {
        return rawResponse;
    }

    @Nullable
    @Override
    String zoneOffset() {
        return zoneOffset;
    }

    @Nullable
    @Override
    String zoneName() {
        return zoneName;
    }

    @Override
    public String toString() {
        return "RobotTimeZone{"
                + "rawResponse=" + rawResponse + ", "
                + "zoneOffset=" + zoneOffset + ", "
                + "zoneName=" + zoneName
                + "}";
    }

    /**
     * The offset and name compare as plain strings, so "+01:00" and "+0100" count as different
     * zones. A null matches only another null.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RobotTimeZone) {
            RobotTimeZone that = (RobotTimeZone) o;
            return ((this.rawResponse == null) ? (that.rawResponse() == null) : this.rawResponse.equals(that.rawResponse()))
                    && ((this.zoneOffset == null) ? (that.zoneOffset() == null) : this.zoneOffset.equals(that.zoneOffset()))
                    && ((this.zoneName == null) ? (that.zoneName() == null) : this.zoneName.equals(that.zoneName()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds in rawResponse, zoneOffset and zoneName in that order, multiplying by 1000003
        // before each XOR; a null contributes 0, so a null rawResponse leaves 1000003 after the
        // first step.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= ((rawResponse == null) ? 0 : this.rawResponse.hashCode());
        h$ *= 1000003;
        h$ ^= ((zoneOffset == null) ? 0 : this.zoneOffset.hashCode());
        h$ *= 1000003;
        h$ ^= ((zoneName == null) ? 0 : this.zoneName.hashCode());
        return h$;
    }

    /**
     * Uses only the implicit no-argument constructor; each setter overwrites one value and returns
     * the builder, and build never rejects a null.
     */
    static final class Builder extends RobotTimeZone.Builder {
        private String rawResponse;
        private String zoneOffset;
        private String zoneName;

        @Override
        public RobotTimeZone.Builder rawResponse(@Nullable String rawResponse) {
            this.rawResponse = rawResponse;
            return this;
        }

        @Override
        public RobotTimeZone.Builder zoneOffset(@Nullable String zoneOffset) {
            this.zoneOffset = zoneOffset;
            return this;
        }

        @Override
        public RobotTimeZone.Builder zoneName(@Nullable String zoneName) {
            this.zoneName = zoneName;
            return this;
        }

        @Override
        public RobotTimeZone build() {
            return new AutoValue_RobotTimeZone(
                    this.rawResponse,
                    this.zoneOffset,
                    this.zoneName);
        }
    }

}
