/*
 * Immutable pair of nullable Integer coordinates x and y, with the key names x and y declared for
 * both Gson and Moshi. equals and hashCode compare both coordinates and accept nulls, and a
 * Builder creates values or edited copies through newBuilder.
 */
package cc.branerex.robartsdk2.retrofit.response;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$AutoValue_PointResponse extends PointResponse {
    private final Integer x;
    private final Integer y;

    $$AutoValue_PointResponse(
        @Nullable final Integer x,
        @Nullable final Integer y
    ) {
        this.x = x;
        this.y = y;
    }

    /**
     * SerializedName and Json both name the key x, so Gson and Moshi use the same JSON key for
     * this accessor.
     */
    @Override
    @SerializedName("x")
    @Json(name = "x")
    @Nullable
    Integer x() {
        return x;
    }

    @Override
    @SerializedName("y")
    @Json(name = "y")
    @Nullable
    Integer y() {
        return y;
    }

    @Override
    public String toString() {
        return "PointResponse{"
            + "x=" + x + ", "
            + "y=" + y
            + "}";
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PointResponse) {
            final PointResponse that = (PointResponse) o;
            // Matches any PointResponse through its accessors; two null coordinates count as
            // equal, and Integer.equals compares values, not references.
            return (this.x == null ? that.x() == null : this.x.equals(that.x()))
                && (this.y == null ? that.y() == null : this.y.equals(that.y()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For x equal to 2, h is 1000003 after the multiply and 1000001 after the XOR; the next
        // multiply overflows int and wraps, which is expected.
        int h = 1;
        h *= 1000003;
        h ^= (x == null) ? 0 : this.x.hashCode();
        h *= 1000003;
        h ^= (y == null) ? 0 : this.y.hashCode();
        return h;
    }

    @Override
    public PointResponse.Builder newBuilder() {
        // Seeds a builder with this point's coordinates so one coordinate can be changed in a
        // copy.
        return new $$AutoValue_PointResponse.Builder(this);
    }

    static final class Builder extends PointResponse.Builder {
        private Integer x;
        private Integer y;

        /**
         * Both coordinates start null.
         */
        Builder() {
        }

        private Builder(final PointResponse source) {
            this.x = source.x();
            this.y = source.y();
        }

        @Override
        public PointResponse.Builder x(@Nullable final Integer x) {
            this.x = x;
            return this;
        }

        @Override
        public PointResponse.Builder y(@Nullable final Integer y) {
            this.y = y;
            return this;
        }

        @Override
        public PointResponse build() {
            // Builds a new point from the current coordinates with no checks; either may be null.
            return new AutoValue_PointResponse(
                this.x,
                this.y);
        }
    }

}
