/*
 * Holds a protocol version as three Integer parts from version_major, version_minor and
 * patch_level. Only versionMinor is required: the constructor, the versionMinor setter and build
 * each reject a missing minor, while major and patch may be null. Because the constructor
 * guarantees a non-null minor, equals and hashCode call its methods with no null guard. newBuilder
 * seeds a Builder from an existing value, so a caller can change one part and build a modified
 * copy.
 */
package cc.branerex.robartsdk2.retrofit.response;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$$AutoValue_ProtocolVersionResponse extends ProtocolVersionResponse {
    private final Integer versionMajor;
    private final Integer versionMinor;
    private final Integer patchLevel;

    $$$AutoValue_ProtocolVersionResponse(
            @Nullable Integer versionMajor,
            Integer versionMinor,
            @Nullable Integer patchLevel) {
        this.versionMajor = versionMajor;
        // Throws NullPointerException for a missing minor, which keeps the unguarded versionMinor
        // calls in equals and hashCode from meeting null.
        if (versionMinor == null) {
            throw new NullPointerException("Null versionMinor");
        }
        this.versionMinor = versionMinor;
        this.patchLevel = patchLevel;
    }

    @SerializedName("version_major")
    @Json(name = "version_major")
    @Nullable
    @Override
    Integer versionMajor() {
        return versionMajor;
    }

    @SerializedName("version_minor")
    @Json(name = "version_minor")
    @Override
    Integer versionMinor() {
        return versionMinor;
    }

    @SerializedName("patch_level")
    @Json(name = "patch_level")
    @Nullable
    @Override
    Integer patchLevel() {
        return patchLevel;
    }

    @Override
    public String toString() {
        return "ProtocolVersionResponse{"
                + "versionMajor=" + versionMajor + ", "
                + "versionMinor=" + versionMinor + ", "
                + "patchLevel=" + patchLevel
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ProtocolVersionResponse) {
            ProtocolVersionResponse that = (ProtocolVersionResponse) o;
            // versionMinor needs no null branch here. If that.versionMinor() were null,
            // Integer.equals returns false rather than throwing.
            return ((this.versionMajor == null) ? (that.versionMajor() == null) : this.versionMajor.equals(that.versionMajor()))
                    && (this.versionMinor.equals(that.versionMinor()))
                    && ((this.patchLevel == null) ? (that.patchLevel() == null) : this.patchLevel.equals(that.patchLevel()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (versionMajor == null) ? 0 : this.versionMajor.hashCode();
        h$ *= 1000003;
        // Called directly because the constructor ensured versionMinor is non-null.
        h$ ^= this.versionMinor.hashCode();
        h$ *= 1000003;
        h$ ^= (patchLevel == null) ? 0 : this.patchLevel.hashCode();
        return h$;
    }

    @Override
    public ProtocolVersionResponse.Builder newBuilder() {
        return new $$$AutoValue_ProtocolVersionResponse.Builder(this);
    }

    /**
     * A fresh Builder starts with versionMinor null, so build fails until it is set. A Builder
     * from newBuilder already carries the source's minor.
     */
    static final class Builder extends ProtocolVersionResponse.Builder {
        private Integer versionMajor;
        private Integer versionMinor;
        private Integer patchLevel;
        Builder() {
        }
        private Builder(ProtocolVersionResponse source) {
            this.versionMajor = source.versionMajor();
            this.versionMinor = source.versionMinor();
            this.patchLevel = source.patchLevel();
        }
        @Override
        public ProtocolVersionResponse.Builder versionMajor(@Nullable Integer versionMajor) {
            this.versionMajor = versionMajor;
            return this;
        }
        @Override
        public ProtocolVersionResponse.Builder versionMinor(Integer versionMinor) {
            // Rejects null at once. The only way to reach build with a null minor is never calling
            // this setter on a fresh Builder.
            if (versionMinor == null) {
                throw new NullPointerException("Null versionMinor");
            }
            this.versionMinor = versionMinor;
            return this;
        }
        @Override
        public ProtocolVersionResponse.Builder patchLevel(@Nullable Integer patchLevel) {
            this.patchLevel = patchLevel;
            return this;
        }
        @Override
        public ProtocolVersionResponse build() {
            // Collects the names of unset required properties. With versionMinor unset the message
            // is "Missing required properties: versionMinor", because each name is added with a
            // leading space.
            String missing = "";
            if (this.versionMinor == null) {
                missing += " versionMinor";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_ProtocolVersionResponse(
                this.versionMajor,
                this.versionMinor,
                this.patchLevel);
        }
    }

}
