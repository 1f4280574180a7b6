/*
 * Holds one line segment's two endpoints, (x1, y1) and (x2, y2), as nullable Integers. The values
 * are fixed at construction and read through accessors whose Gson and Moshi annotations bind them
 * to the JSON keys "x1", "y1", "x2" and "y2". Equality, hashing and toString cover all four
 * coordinates. The nested Builder lets callers copy an instance with newBuilder, change some
 * coordinates and build a new one.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

/**
 * Left abstract; instances come from the AutoValue_LineResponse subclass that Builder.build
 * creates.
 */
abstract class $$$AutoValue_LineResponse extends LineResponse {

    private final Integer x1;

    private final Integer y1;

    private final Integer x2;

    private final Integer y2;

    $$$AutoValue_LineResponse(
            @Nullable Integer x1,
            @Nullable Integer y1,
            @Nullable Integer x2,
            @Nullable Integer y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @SerializedName("x1")
    @Json(name = "x1")
    @Nullable
    @Override
    Integer x1() {
        return x1;
    }

    @SerializedName("y1")
    @Json(name = "y1")
    @Nullable
    @Override
    Integer y1() {
        return y1;
    }

    @SerializedName("x2")
    @Json(name = "x2")
    @Nullable
    @Override
    Integer x2() {
        return x2;
    }

    @SerializedName("y2")
    @Json(name = "y2")
    @Nullable
    @Override
    Integer y2() {
        return y2;
    }

    @Override
    public String toString() {
        return "LineResponse{"
                + "x1=" + x1 + ", "
                + "y1=" + y1 + ", "
                + "x2=" + x2 + ", "
                + "y2=" + y2
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LineResponse) {
            LineResponse that = (LineResponse) o;
            // Compares against any LineResponse through its accessors, not only this class. Each
            // coordinate matches when both sides are null or the Integers are equal, so a null x1
            // never equals an x1 of 0.
            return ((this.x1 == null) ? (that.x1() == null) : this.x1.equals(that.x1()))
                    && ((this.y1 == null) ? (that.y1() == null) : this.y1.equals(that.y1()))
                    && ((this.x2 == null) ? (that.x2() == null) : this.x2.equals(that.x2()))
                    && ((this.y2 == null) ? (that.y2() == null) : this.y2.equals(that.y2()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        // Each step multiplies the running hash by 1000003 and XORs in the next coordinate's hash,
        // using 0 for null; int overflow wraps silently. For x1 = 1 the first step gives 1000003 ^
        // 1 = 1000002.
        h$ *= 1000003;
        h$ ^= (x1 == null) ? 0 : this.x1.hashCode();
        h$ *= 1000003;
        h$ ^= (y1 == null) ? 0 : this.y1.hashCode();
        h$ *= 1000003;
        h$ ^= (x2 == null) ? 0 : this.x2.hashCode();
        h$ *= 1000003;
        h$ ^= (y2 == null) ? 0 : this.y2.hashCode();
        return h$;
    }

    @Override
    public LineResponse.Builder newBuilder() {
        return new $$$AutoValue_LineResponse.Builder(this);
    }

    static final class Builder extends LineResponse.Builder {
        private Integer x1;
        private Integer y1;
        private Integer x2;
        private Integer y2;
        Builder() {
        }
        /**
         * Copies the source's four coordinates, so building without calling any setter yields a
         * value equal to the source.
         */
        private Builder(LineResponse source) {
            this.x1 = source.x1();
            this.y1 = source.y1();
            this.x2 = source.x2();
            this.y2 = source.y2();
        }
        @Override
        public LineResponse.Builder x1(@Nullable Integer x1) {
            this.x1 = x1;
            return this;
        }
        @Override
        public LineResponse.Builder y1(@Nullable Integer y1) {
            this.y1 = y1;
            return this;
        }
        @Override
        public LineResponse.Builder x2(@Nullable Integer x2) {
            this.x2 = x2;
            return this;
        }
        @Override
        public LineResponse.Builder y2(@Nullable Integer y2) {
            this.y2 = y2;
            return this;
        }
        @Override
        public LineResponse build() {
            // Arguments must stay in x1, y1, x2, y2 order. All four are Integer, so a swap would
            // still compile but would transpose the coordinates. Values never set stay null,
            // because nothing here checks for missing ones.
            return new AutoValue_LineResponse(
                    this.x1,
                    this.y1,
                    this.x2,
                    this.y2);
        }
    }
}
