/*
 * Holds one grid map snapshot as an immutable value: a map id, a sizeX by sizeY grid, a lowerLeft
 * point, a Float resolution, a list of Integers named cleaned, a timestamp and the raw response.
 * Every field is nullable and none is checked. equals and hashCode cover all eight fields, so two
 * maps match only if their cleaned lists hold the same elements in the same order. newBuilder and
 * Builder.build convert between the value and its mutable builder without copying the list.
 */
package cc.branerex.robartsdk2.datatypes;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * Abstract; Builder.build creates instances through the AutoValue_CleaningGridMap subclass.
 */
abstract class $AutoValue_CleaningGridMap extends CleaningGridMap {
    private final String rawResponse;
    private final Integer mapId;
    private final Integer sizeX;
    private final Integer sizeY;
    private final Point2D lowerLeft;
    /**
     * Compared with Float.equals, which compares bit patterns: NaN equals NaN, but 0.0f and -0.0f
     * are unequal and hash differently.
     */
    private final Float resolution;
    /**
     * Holds exactly the list reference passed to the constructor; nothing here copies it or wraps
     * it, so later changes made through that reference show up in cleaned(), equals and hashCode.
     */
    private final List<Integer> cleaned;
    private final Long timestamp;

    /**
     * Parameter order must match Builder.build; sizeX and sizeY share a type, so swapping them
     * compiles without complaint.
     */
    $AutoValue_CleaningGridMap(
            @Nullable String rawResponse,
            @Nullable Integer mapId,
            @Nullable Integer sizeX,
            @Nullable Integer sizeY,
            @Nullable Point2D lowerLeft,
            @Nullable Float resolution,
            @Nullable List<Integer> cleaned,
            @Nullable Long timestamp) {
        this.rawResponse = rawResponse;
        this.mapId = mapId;
        this.sizeX = sizeX;
        this.sizeY = sizeY;
        this.lowerLeft = lowerLeft;
        this.resolution = resolution;
        this.cleaned = cleaned;
        this.timestamp = timestamp;
    }

    @Nullable
    @Override
    String rawResponse() {
        return rawResponse;
    }

    @Nullable
    @Override
    Integer mapId() {
        return mapId;
    }

    @Nullable
    @Override
    Integer sizeX() {
        return sizeX;
    }

    @Nullable
    @Override
    Integer sizeY() {
        return sizeY;
    }

    @Nullable
    @Override
    Point2D lowerLeft() {
        return lowerLeft;
    }

    @Nullable
    @Override
    Float resolution() {
        return resolution;
    }

    @Nullable
    @Override
    List<Integer> cleaned() {
        // Returns the stored list itself, so a caller can change it through the returned
        // reference.
        return cleaned;
    }

    @Nullable
    @Override
    Long timestamp() {
        return timestamp;
    }

    @Override
    public String toString() {
        return "CleaningGridMap{"
                + "rawResponse=" + rawResponse + ", "
                + "mapId=" + mapId + ", "
                + "sizeX=" + sizeX + ", "
                + "sizeY=" + sizeY + ", "
                + "lowerLeft=" + lowerLeft + ", "
                + "resolution=" + resolution + ", "
                + "cleaned=" + cleaned + ", "
                + "timestamp=" + timestamp + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CleaningGridMap) {
            CleaningGridMap that = (CleaningGridMap) o;
            // Checks the fields in declaration order and stops at the first mismatch; cleaned uses
            // List.equals, which compares elements pairwise in order, so [1, 2] and [2, 1] differ.
            return ((this.rawResponse == null) ? (that.rawResponse() == null) : this.rawResponse.equals(that.rawResponse()))
                    && ((this.mapId == null) ? (that.mapId() == null) : this.mapId.equals(that.mapId()))
                    && ((this.sizeX == null) ? (that.sizeX() == null) : this.sizeX.equals(that.sizeX()))
                    && ((this.sizeY == null) ? (that.sizeY() == null) : this.sizeY.equals(that.sizeY()))
                    && ((this.lowerLeft == null) ? (that.lowerLeft() == null) : this.lowerLeft.equals(that.lowerLeft()))
                    && ((this.resolution == null) ? (that.resolution() == null) : this.resolution.equals(that.resolution()))
                    && ((this.cleaned == null) ? (that.cleaned() == null) : this.cleaned.equals(that.cleaned()))
                    && ((this.timestamp == null) ? (that.timestamp() == null) : this.timestamp.equals(that.timestamp()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (rawResponse == null) ? 0 : this.rawResponse.hashCode();
        h$ *= 1000003;
        h$ ^= (mapId == null) ? 0 : this.mapId.hashCode();
        h$ *= 1000003;
        h$ ^= (sizeX == null) ? 0 : this.sizeX.hashCode();
        h$ *= 1000003;
        h$ ^= (sizeY == null) ? 0 : this.sizeY.hashCode();
        h$ *= 1000003;
        h$ ^= (lowerLeft == null) ? 0 : this.lowerLeft.hashCode();
        h$ *= 1000003;
        h$ ^= (resolution == null) ? 0 : this.resolution.hashCode();
        h$ *= 1000003;
        // List.hashCode depends on element order, matching the ordered comparison in equals;
        // hashing a long list touches every element each time.
        h$ ^= (cleaned == null) ? 0 : this.cleaned.hashCode();
        h$ *= 1000003;
        h$ ^= (timestamp == null) ? 0 : this.timestamp.hashCode();
        return h$;
    }

    @Override
    public CleaningGridMap.Builder newBuilder() {
        // The builder receives the same list instance as this value, so changing that list affects
        // both.
        return new Builder(this);
    }

    static final class Builder extends CleaningGridMap.Builder {
        private String rawResponse;
        private Integer mapId;
        private Integer sizeX;
        private Integer sizeY;
        private Point2D lowerLeft;
        private Float resolution;
        private List<Integer> cleaned;
        private Long timestamp;

        Builder() {
        }

        private Builder(CleaningGridMap source) {
            this.rawResponse = source.rawResponse();
            this.mapId = source.mapId();
            this.sizeX = source.sizeX();
            this.sizeY = source.sizeY();
            this.lowerLeft = source.lowerLeft();
            this.resolution = source.resolution();
            // Takes the source's list reference as is; the builder and the source share one list.
            this.cleaned = source.cleaned();
            this.timestamp = source.timestamp();
        }

        @Override
        public CleaningGridMap.Builder rawResponse(@Nullable String rawResponse) {
            this.rawResponse = rawResponse;
            return this;
        }

        @Override
        public CleaningGridMap.Builder mapId(@Nullable Integer mapId) {
            this.mapId = mapId;
            return this;
        }

        @Override
        public CleaningGridMap.Builder sizeX(@Nullable Integer sizeX) {
            this.sizeX = sizeX;
            return this;
        }

        @Override
        public CleaningGridMap.Builder sizeY(@Nullable Integer sizeY) {
            this.sizeY = sizeY;
            return this;
        }

        @Override
        public CleaningGridMap.Builder lowerLeft(@Nullable Point2D lowerLeft) {
            this.lowerLeft = lowerLeft;
            return this;
        }

        @Override
        public CleaningGridMap.Builder resolution(@Nullable Float resolution) {
            this.resolution = resolution;
            return this;
        }

        @Override
        public CleaningGridMap.Builder cleaned(@Nullable List<Integer> cleaned) {
            this.cleaned = cleaned;
            return this;
        }

        @Override
        public CleaningGridMap.Builder timestamp(@Nullable Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        @Override
        public CleaningGridMap build() {
            // Passes the builder's list reference straight to the new value, so the builder, every
            // value it built and any caller holding the list all share one instance.
            return new AutoValue_CleaningGridMap(
                    this.rawResponse,
                    this.mapId,
                    this.sizeX,
                    this.sizeY,
                    this.lowerLeft,
                    this.resolution,
                    this.cleaned,
                    this.timestamp);
        }
    }

}
