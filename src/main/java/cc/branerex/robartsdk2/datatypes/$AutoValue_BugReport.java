/*
 * Holds the seven nullable fields of a bug report as one immutable value. The constructor stores
 * its arguments and the accessors return them unchanged. toString, equals and hashCode are all
 * computed from those same seven fields. newBuilder seeds a Builder with the current values so a
 * changed copy can be made, and Builder.build passes the fields back in constructor order. No
 * field is validated, so any of them, including datalen, may be null.
 */
package cc.branerex.robartsdk2.datatypes;

import androidx.annotation.Nullable;

/**
 * Abstract, so instances only come from a concrete subclass; the one named here is
 * AutoValue_BugReport, which Builder.build creates.
 */
abstract class $AutoValue_BugReport extends BugReport {
    private final String rawResponse;

    private final String time;

    private final String firmware;

    private final String commitId;

    private final String uniqueId;

    private final Integer datalen;

    private final String data;

    /**
     * Arguments are positional, and five of them are Strings, so a caller or build() that swaps
     * two Strings compiles and silently stores them in the wrong fields; the order here must match
     * the argument order in build().
     */
    $AutoValue_BugReport(
            @Nullable String rawResponse,
            @Nullable String time,
            @Nullable String firmware,
            @Nullable String commitId,
            @Nullable String uniqueId,
            @Nullable Integer datalen,
            @Nullable String data) {
        this.rawResponse = rawResponse;
        this.time = time;
        this.firmware = firmware;
        this.commitId = commitId;
        this.uniqueId = uniqueId;
        this.datalen = datalen;
        this.data = data;
    }

    /**
     * The accessors have package access, as the overridden abstract methods in BugReport must, so
     * only code in this package can read the fields directly.
     */
    @Nullable
    @Override
    String rawResponse() {
        return rawResponse;
    }

    @Nullable
    @Override
    String time() {
        return time;
    }

    @Nullable
    @Override
    String firmware() {
        return firmware;
    }

    @Nullable
    @Override
    String commitId() {
        return commitId;
    }

    @Nullable
    @Override
    String uniqueId() {
        return uniqueId;
    }

    @Nullable
    @Override
    Integer datalen() {
        return datalen;
    }

    @Nullable
    @Override
    String data() {
        return data;
    }

    @Override
    public String toString() {
        // Null fields print as the text null, and data is printed in full, however long it is.
        return "BugReport{"
                + "rawResponse=" + rawResponse + ", "
                + "time=" + time + ", "
                + "firmware=" + firmware + ", "
                + "commitId=" + commitId + ", "
                + "uniqueId=" + uniqueId + ", "
                + "datalen=" + datalen + ", "
                + "data=" + data + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any BugReport counts as a match, not only this class, because the other side is read
        // through its accessors; two fields are equal when both are null or when equals on this
        // side returns true.
        if (o instanceof BugReport) {
            BugReport that = (BugReport) o;
            return ((this.rawResponse == null) ? (that.rawResponse() == null) : this.rawResponse.equals(that.rawResponse()))
                    && ((this.time == null) ? (that.time() == null) : this.time.equals(that.time()))
                    && ((this.firmware == null) ? (that.firmware() == null) : this.firmware.equals(that.firmware()))
                    && ((this.commitId == null) ? (that.commitId() == null) : this.commitId.equals(that.commitId()))
                    && ((this.uniqueId == null) ? (that.uniqueId() == null) : this.uniqueId.equals(that.uniqueId()))
                    && ((this.datalen == null) ? (that.datalen() == null) : this.datalen.equals(that.datalen()))
                    && ((this.data == null) ? (that.data() == null) : this.data.equals(that.data()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and XORs in
        // that field's hash (0 for null); int overflow simply wraps, and field order changes the
        // result, so it must stay in step with equals.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (rawResponse == null) ? 0 : this.rawResponse.hashCode();
        h$ *= 1000003;
        h$ ^= (time == null) ? 0 : this.time.hashCode();
        h$ *= 1000003;
        h$ ^= (firmware == null) ? 0 : this.firmware.hashCode();
        h$ *= 1000003;
        h$ ^= (commitId == null) ? 0 : this.commitId.hashCode();
        h$ *= 1000003;
        h$ ^= (uniqueId == null) ? 0 : this.uniqueId.hashCode();
        h$ *= 1000003;
        h$ ^= (datalen == null) ? 0 : this.datalen.hashCode();
        h$ *= 1000003;
        h$ ^= (data == null) ? 0 : this.data.hashCode();
        return h$;
    }

    @Override
    public BugReport.Builder newBuilder() {
        // The returned builder starts from this object's values; setting fields on it never
        // changes this object, because the fields are final.
        return new Builder(this);
    }

    static final class Builder extends BugReport.Builder {
        private String rawResponse;
        private String time;
        private String firmware;
        private String commitId;
        private String uniqueId;
        private Integer datalen;
        private String data;

        Builder() {
        }

        /**
         * Reads through the source's accessors, so it works for any BugReport, not only this
         * class.
         */
        private Builder(BugReport source) {
            this.rawResponse = source.rawResponse();
            this.time = source.time();
            this.firmware = source.firmware();
            this.commitId = source.commitId();
            this.uniqueId = source.uniqueId();
            this.datalen = source.datalen();
            this.data = source.data();
        }

        @Override
        public BugReport.Builder rawResponse(@Nullable String rawResponse) {
            this.rawResponse = rawResponse;
            return this;
        }

        @Override
        public BugReport.Builder time(@Nullable String time) {
            this.time = time;
            return this;
        }

        @Override
        public BugReport.Builder firmware(@Nullable String firmware) {
            this.firmware = firmware;
            return this;
        }

        @Override
        public BugReport.Builder commitId(@Nullable String commitId) {
            this.commitId = commitId;
            return this;
        }

        @Override
        public BugReport.Builder uniqueId(@Nullable String uniqueId) {
            this.uniqueId = uniqueId;
            return this;
        }

        @Override
        public BugReport.Builder datalen(@Nullable Integer datalen) {
            this.datalen = datalen;
            return this;
        }

        @Override
        public BugReport.Builder data(@Nullable String data) {
            this.data = data;
            return this;
        }

        @Override
        public BugReport build() {
            // The arguments must stay in the same order as the constructor parameters; nothing is
            // checked, so a builder with no setters called yields a report whose fields are all
            // null.
            return new AutoValue_BugReport(
                    this.rawResponse,
                    this.time,
                    this.firmware,
                    this.commitId,
                    this.uniqueId,
                    this.datalen,
                    this.data);
        }
    }

}
