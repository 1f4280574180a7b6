/*
 * Holds a journal reply as seven nullable values in final fields. Each accessor carries both a
 * Gson @SerializedName and a Moshi @Json key, so either library maps snake_case keys such as
 * commit_id and datalen onto the right field. equals and hashCode go field by field and treat two
 * nulls as equal. newBuilder copies the current values into a Builder; its setters overwrite
 * single fields, and build hands all seven back, in constructor order, to
 * AutoValue_JournalResponse. No field is checked for null anywhere in this type, so a fresh
 * Builder can build an all-null value.
 */
package cc.branerex.robartsdk2.retrofit.response;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$$AutoValue_JournalResponse extends JournalResponse {
    private final String time;
    private final String firmware;
    private final String commitId;
    private final String uniqueId;
    private final Integer dataLen;
    private final String plainTextSize;
    private final String data;

    /**
     * Stores the arguments without any null check. Six of the seven parameters are Strings, so
     * build must pass them in exactly this order: a swapped pair would still compile but land in
     * the wrong field.
     */
    $$$AutoValue_JournalResponse(
            @Nullable String time,
            @Nullable String firmware,
            @Nullable String commitId,
            @Nullable String uniqueId,
            @Nullable Integer dataLen,
            @Nullable String plainTextSize,
            @Nullable String data) {
        this.time = time;
        this.firmware = firmware;
        this.commitId = commitId;
        this.uniqueId = uniqueId;
        this.dataLen = dataLen;
        this.plainTextSize = plainTextSize;
        this.data = data;
    }

    @SerializedName("time")
    @Json(name = "time")
    @Nullable
    @Override
    String time() {
        return time;
    }

    @SerializedName("firmware")
    @Json(name = "firmware")
    @Nullable
    @Override
    String firmware() {
        return firmware;
    }

    @SerializedName("commit_id")
    @Json(name = "commit_id")
    @Nullable
    @Override
    String commitId() {
        return commitId;
    }

    @SerializedName("unique_id")
    @Json(name = "unique_id")
    @Nullable
    @Override
    String uniqueId() {
        return uniqueId;
    }

    @SerializedName("datalen")
    @Json(name = "datalen")
    @Nullable
    @Override
    Integer dataLen() {
        return dataLen;
    }

    @SerializedName("plain_text_size")
    @Json(name = "plain_text_size")
    @Nullable
    @Override
    String plainTextSize() {
        return plainTextSize;
    }

    @SerializedName("data")
    @Json(name = "data")
    @Nullable
    @Override
    String data() {
        return data;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, including the whole data string, so a log line
        // grows with the size of the journal payload.
        return "JournalResponse{"
                + "time=" + time + ", "
                + "firmware=" + firmware + ", "
                + "commitId=" + commitId + ", "
                + "uniqueId=" + uniqueId + ", "
                + "dataLen=" + dataLen + ", "
                + "plainTextSize=" + plainTextSize + ", "
                + "data=" + data
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // instanceof accepts any JournalResponse, and the other side is read through its accessors
        // rather than its fields. Another subclass whose seven accessors return equal values is
        // therefore equal to this one.
        if (o instanceof JournalResponse) {
            JournalResponse that = (JournalResponse) o;
            return ((this.time == null) ? (that.time() == null) : this.time.equals(that.time()))
                    && ((this.firmware == null) ? (that.firmware() == null) : this.firmware.equals(that.firmware()))
                    && ((this.commitId == null) ? (that.commitId() == null) : this.commitId.equals(that.commitId()))
                    && ((this.uniqueId == null) ? (that.uniqueId() == null) : this.uniqueId.equals(that.uniqueId()))
                    && ((this.dataLen == null) ? (that.dataLen() == null) : this.dataLen.equals(that.dataLen()))
                    && ((this.plainTextSize == null) ? (that.plainTextSize() == null) : this.plainTextSize.equals(that.plainTextSize()))
                    && ((this.data == null) ? (that.data() == null) : this.data.equals(that.data()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash, or
        // 0 for null. For example, a value whose time hashes to 5 has h$ = 1000003 ^ 5 = 1000006
        // after the first field. Later multiplications wrap on int overflow. Equal values always
        // give equal hashes because they take the same null branches.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (time == null) ? 0 : this.time.hashCode();
        h$ *= 1000003;
        h$ ^= (firmware == null) ? 0 : this.firmware.hashCode();
        h$ *= 1000003;
        h$ ^= (commitId == null) ? 0 : this.commitId.hashCode();
        h$ *= 1000003;
        h$ ^= (uniqueId == null) ? 0 : this.uniqueId.hashCode();
        h$ *= 1000003;
        h$ ^= (dataLen == null) ? 0 : this.dataLen.hashCode();
        h$ *= 1000003;
        h$ ^= (plainTextSize == null) ? 0 : this.plainTextSize.hashCode();
        h$ *= 1000003;
        h$ ^= (data == null) ? 0 : this.data.hashCode();
        return h$;
    }

    /**
     * Starts a builder from this value's current fields, so callers can change one field and build
     * a modified copy while this instance stays unchanged.
     */
    @Override
    public JournalResponse.Builder newBuilder() {
        return new $$$AutoValue_JournalResponse.Builder(this);
    }

    /**
     * Mutable staging area. The no-argument constructor leaves all seven fields null, and the
     * private one takes a snapshot of a source's accessor values.
     */
    static final class Builder extends JournalResponse.Builder {
        private String time;
        private String firmware;
        private String commitId;
        private String uniqueId;
        private Integer dataLen;
        private String plainTextSize;
        private String data;
        Builder() {
        }
        private Builder(JournalResponse source) {
            this.time = source.time();
            this.firmware = source.firmware();
            this.commitId = source.commitId();
            this.uniqueId = source.uniqueId();
            this.dataLen = source.dataLen();
            this.plainTextSize = source.plainTextSize();
            this.data = source.data();
        }
        @Override
        public JournalResponse.Builder time(@Nullable String time) {
            this.time = time;
            return this;
        }
        @Override
        public JournalResponse.Builder firmware(@Nullable String firmware) {
            this.firmware = firmware;
            return this;
        }
        @Override
        public JournalResponse.Builder commitId(@Nullable String commitId) {
            this.commitId = commitId;
            return this;
        }
        @Override
        public JournalResponse.Builder uniqueId(@Nullable String uniqueId) {
            this.uniqueId = uniqueId;
            return this;
        }
        @Override
        public JournalResponse.Builder dataLen(@Nullable Integer dataLen) {
            this.dataLen = dataLen;
            return this;
        }
        @Override
        public JournalResponse.Builder plainTextSize(@Nullable String plainTextSize) {
            this.plainTextSize = plainTextSize;
            return this;
        }
        @Override
        public JournalResponse.Builder data(@Nullable String data) {
            this.data = data;
            return this;
        }
        /**
         * Performs no required-property check, unlike builders that validate fields. Whatever the
         * setters left, null included, goes straight to the constructor.
         */
        @Override
        public JournalResponse build() {
            return new AutoValue_JournalResponse(
                this.time,
                this.firmware,
                this.commitId,
                this.uniqueId,
                this.dataLen,
                this.plainTextSize,
                this.data);
        }
    }

}
