/*
 * Value type for a feature map: a map id, a list of lines, a docking pose, a timestamp and the raw
 * response text, each of them nullable. Builder collects the values, either from scratch or copied
 * from an existing FeatureMap by newBuilder(), and build() passes them to AutoValue_FeatureMap.
 * toString, equals and hashCode all cover the same five fields in the same order, so equal maps
 * hash alike.
 */
package cc.branerex.robartsdk2.internal.data;

import androidx.annotation.Nullable;

import cc.branerex.robartsdk2.datatypes.DockingPose;
import cc.branerex.robartsdk2.datatypes.Line;

import java.util.List;

abstract class $AutoValue_FeatureMap extends FeatureMap {

    private final Integer mapId;
    private final List<Line> lines;
    private final DockingPose dockingPose;
    private final Long timestamp;
    private final String rawResponse;

    /**
     * Keeps the list reference it receives. Later changes made to that list through another
     * reference show up in this object and in its equals and hashCode.
     */
    $AutoValue_FeatureMap(@Nullable Integer mapId, @Nullable List<Line> lines,
                    @Nullable DockingPose dockingPose, @Nullable Long timestamp,
                    @Nullable String rawResponse) {
        this.mapId = mapId;
        this.lines = lines;
        this.dockingPose = dockingPose;
        this.timestamp = timestamp;
        this.rawResponse = rawResponse;
    }

    @Override
    @Nullable
    Integer mapId() {
        return mapId;
    }

    @Nullable
    @Override
    List<Line> lines() {
        return lines;
    }

    @Nullable
    @Override
    DockingPose dockingPose() {
        return dockingPose;
    }

    @Nullable
    @Override
    Long timestamp() {
        return timestamp;
    }

    @Nullable
    @Override
    String rawResponse() {
        return rawResponse;
    }

    @Override
    public String toString() {
        return "FeatureMap{"
                + "mapId=" + mapId() + ", "
                + "lines=" + lines() + ", "
                + "dockingPose=" + dockingPose() + ", "
                + "timestamp=" + timestamp() + ", "
                + "rawResponse=" + rawResponse()
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FeatureMap) {
            FeatureMap that = (FeatureMap) o;
            return (this.mapId() == null ? that.mapId() == null :
                    this.mapId().equals(that.mapId()))
                    && (this.lines() == null ? that.lines() == null :
                    this.lines().equals(that.lines()))
                    && (this.dockingPose() == null ? that.dockingPose() == null :
                    this.dockingPose().equals(that.dockingPose()))
                    && (this.timestamp() == null ? that.timestamp() == null :
                    this.timestamp().equals(that.timestamp()))
                    && (this.rawResponse() == null ? that.rawResponse() == null :
                    this.rawResponse().equals(that.rawResponse()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (mapId() == null) ? 0 : mapId().hashCode();
        h *= 1000003;
        h ^= (lines() == null) ? 0 : lines().hashCode();
        h *= 1000003;
        h ^= (dockingPose() == null) ? 0 : dockingPose().hashCode();
        h *= 1000003;
        h ^= (timestamp() == null) ? 0 : timestamp().hashCode();
        h *= 1000003;
        h ^= (rawResponse() == null) ? 0 : rawResponse().hashCode();
        return h;
    }

    @Override
    public FeatureMap.Builder newBuilder() {
        return new Builder(this);
    }

    /**
     * No property is required, and build() never checks for nulls.
     */
    static final class Builder extends FeatureMap.Builder {
        private Integer mapId;
        private List<Line> lines;
        private DockingPose dockingPose;
        private Long timestamp;
        private String rawResponse;

        Builder() {
        }

        private Builder(FeatureMap source) {
            this.mapId = source.mapId();
            this.lines = source.lines();
            this.dockingPose = source.dockingPose();
            this.timestamp = source.timestamp();
            this.rawResponse = source.rawResponse();
        }

        @Override
        public FeatureMap.Builder mapId(@Nullable Integer mapId) {
            this.mapId = mapId;
            return this;
        }

        @Override
        public FeatureMap.Builder lines(@Nullable List<Line> lines) {
            this.lines = lines;
            return this;
        }

        @Override
        public FeatureMap.Builder dockingPose(@Nullable DockingPose dockingPose) {
            this.dockingPose = dockingPose;
            return this;
        }

        @Override
        public FeatureMap.Builder timestamp(@Nullable Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        @Override
        public FeatureMap.Builder rawResponse(@Nullable String rawResponse) {
            this.rawResponse = rawResponse;
            return this;
        }

        @Override
        public FeatureMap build() {
            return new AutoValue_FeatureMap(this.mapId, this.lines, this.dockingPose,
                    this.timestamp, this.rawResponse);
        }
    }
}
