/*
 * Holds an immutable value for one robot event with eleven properties. Each property is bound to a
 * snake_case JSON key for both Gson and Moshi through annotations on its accessor. Only hierarchy
 * is required: the constructor and the Builder setter both reject null for it, and build lists it
 * as missing when it was never set. The other ten properties accept null, and equals, hashCode and
 * toString handle null for them. newBuilder copies every property into a Builder, and build turns
 * the Builder into an AutoValue_EventResponse.
 */
package cc.branerex.robartsdk2.retrofit.response.events;

import androidx.annotation.Nullable;

import cc.branerex.robartsdk2.retrofit.response.DateTimeResponse;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

@SuppressWarnings("unused")
abstract class $$$AutoValue_EventResponse extends EventResponse {
    private final Integer id;
    private final String type;
    private final Integer typeId;
    private final DateTimeResponse timestamp;
    private final String currentStatus;
    private final Integer mapId;
    private final Integer areaId;
    private final String sourceType;
    private final Integer sourceId;
    private final Integer hierarchy;
    private final Integer info;

    /**
     * The parameters come in declaration order, and hierarchy is tenth. Callers that pass
     * arguments by position, such as the Builder and the subclass constructor, must keep this
     * order.
     */
    $$$AutoValue_EventResponse(
            @Nullable Integer id,
            @Nullable String type,
            @Nullable Integer typeId,
            @Nullable DateTimeResponse timestamp,
            @Nullable String currentStatus,
            @Nullable Integer mapId,
            @Nullable Integer areaId,
            @Nullable String sourceType,
            @Nullable Integer sourceId,
            Integer hierarchy,
            @Nullable Integer info) {
        this.id = id;
        this.type = type;
        this.typeId = typeId;
        this.timestamp = timestamp;
        this.currentStatus = currentStatus;
        this.mapId = mapId;
        this.areaId = areaId;
        this.sourceType = sourceType;
        this.sourceId = sourceId;
        // This is the only check on construction. A null hierarchy fails here with
        // NullPointerException("Null hierarchy"), so equals and hashCode can later call methods on
        // hierarchy without a null test.
        if (hierarchy == null) {
            throw new NullPointerException("Null hierarchy");
        }
        this.hierarchy = hierarchy;
        this.info = info;
    }

    @SerializedName("id")
    @Json(name = "id")
    @Nullable
    @Override
    Integer id() {
        return id;
    }

    @SerializedName("type")
    @Json(name = "type")
    @Nullable
    @Override
    String type() {
        return type;
    }

    @SerializedName("type_id")
    @Json(name = "type_id")
    @Nullable
    @Override
    Integer typeId() {
        return typeId;
    }

    @SerializedName("timestamp")
    @Json(name = "timestamp")
    @Nullable
    @Override
    DateTimeResponse timestamp() {
        return timestamp;
    }

    @SerializedName("current_status")
    @Json(name = "current_status")
    @Nullable
    @Override
    String currentStatus() {
        return currentStatus;
    }

    @SerializedName("map_id")
    @Json(name = "map_id")
    @Nullable
    @Override
    Integer mapId() {
        return mapId;
    }

    @SerializedName("area_id")
    @Json(name = "area_id")
    @Nullable
    @Override
    Integer areaId() {
        return areaId;
    }

    @SerializedName("source_type")
    @Json(name = "source_type")
    @Nullable
    @Override
    String sourceType() {
        return sourceType;
    }

    @SerializedName("source_id")
    @Json(name = "source_id")
    @Nullable
    @Override
    Integer sourceId() {
        return sourceId;
    }

    @SerializedName("hierarchy")
    @Json(name = "hierarchy")
    @Override
    Integer hierarchy() {
        return hierarchy;
    }

    @SerializedName("info")
    @Json(name = "info")
    @Nullable
    @Override
    Integer info() {
        return info;
    }

    @Override
    public String toString() {
        // The output lists all eleven properties in declaration order and prints null properties
        // as "null". Example: EventResponse{id=null, type=null, ..., hierarchy=0, info=null}.
        return "EventResponse{"
                + "id=" + id + ", "
                + "type=" + type + ", "
                + "typeId=" + typeId + ", "
                + "timestamp=" + timestamp + ", "
                + "currentStatus=" + currentStatus + ", "
                + "mapId=" + mapId + ", "
                + "areaId=" + areaId + ", "
                + "sourceType=" + sourceType + ", "
                + "sourceId=" + sourceId + ", "
                + "hierarchy=" + hierarchy + ", "
                + "info=" + info
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof EventResponse) {
            EventResponse that = (EventResponse) o;
            // Each nullable property is compared as either both null or equal by equals(). The
            // other side is read through its accessors, so the comparison works against any
            // EventResponse implementation.
            return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
                    && ((this.type == null) ? (that.type() == null) : this.type.equals(that.type()))
                    && ((this.typeId == null) ? (that.typeId() == null) : this.typeId.equals(that.typeId()))
                    && ((this.timestamp == null) ? (that.timestamp() == null) : this.timestamp.equals(that.timestamp()))
                    && ((this.currentStatus == null) ? (that.currentStatus() == null) : this.currentStatus.equals(that.currentStatus()))
                    && ((this.mapId == null) ? (that.mapId() == null) : this.mapId.equals(that.mapId()))
                    && ((this.areaId == null) ? (that.areaId() == null) : this.areaId.equals(that.areaId()))
                    && ((this.sourceType == null) ? (that.sourceType() == null) : this.sourceType.equals(that.sourceType()))
                    && ((this.sourceId == null) ? (that.sourceId() == null) : this.sourceId.equals(that.sourceId()))
                    && this.hierarchy.equals(that.hierarchy())
                    && ((this.info == null) ? (that.info() == null) : this.info.equals(that.info()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash folds each property in by multiplying by 1000003 and then XORing its hash, with
        // 0 standing for null. Int overflow wraps silently. A change to the property order changes
        // every hash value, though equal objects still hash alike.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (id == null) ? 0 : id.hashCode();
        h$ *= 1000003;
        h$ ^= (type == null) ? 0 : type.hashCode();
        h$ *= 1000003;
        h$ ^= (typeId == null) ? 0 : typeId.hashCode();
        h$ *= 1000003;
        h$ ^= (timestamp == null) ? 0 : timestamp.hashCode();
        h$ *= 1000003;
        h$ ^= (currentStatus == null) ? 0 : currentStatus.hashCode();
        h$ *= 1000003;
        h$ ^= (mapId == null) ? 0 : mapId.hashCode();
        h$ *= 1000003;
        h$ ^= (areaId == null) ? 0 : areaId.hashCode();
        h$ *= 1000003;
        h$ ^= (sourceType == null) ? 0 : sourceType.hashCode();
        h$ *= 1000003;
        h$ ^= (sourceId == null) ? 0 : sourceId.hashCode();
        h$ *= 1000003;
        // No null guard is needed here, for the same constructor-enforced reason as in equals.
        h$ ^= hierarchy.hashCode();
        h$ *= 1000003;
        h$ ^= (info == null) ? 0 : info.hashCode();
        return h$;
    }

    @Override
    public EventResponse.Builder newBuilder() {
        return new $$$AutoValue_EventResponse.Builder(this);
    }

    /**
     * The Builder's fields mirror the value's fields but start as null, including hierarchy. Only
     * build decides whether a null hierarchy is acceptable.
     */
    static final class Builder extends EventResponse.Builder {
        private Integer id;
        private String type;
        private Integer typeId;
        private DateTimeResponse timestamp;
        private String currentStatus;
        private Integer mapId;
        private Integer areaId;
        private String sourceType;
        private Integer sourceId;
        private Integer hierarchy;
        private Integer info;
        Builder() {
        }
        /**
         * Copying from an existing instance always yields a non-null hierarchy, so a Builder from
         * newBuilder can call build without setting anything.
         */
        private Builder(EventResponse source) {
            this.id = source.id();
            this.type = source.type();
            this.typeId = source.typeId();
            this.timestamp = source.timestamp();
            this.currentStatus = source.currentStatus();
            this.mapId = source.mapId();
            this.areaId = source.areaId();
            this.sourceType = source.sourceType();
            this.sourceId = source.sourceId();
            this.hierarchy = source.hierarchy();
            this.info = source.info();
        }
        @Override
        public EventResponse.Builder id(@Nullable Integer id) {
            this.id = id;
            return this;
        }
        @Override
        public EventResponse.Builder type(@Nullable String type) {
            this.type = type;
            return this;
        }
        @Override
        public EventResponse.Builder typeId(@Nullable Integer typeId) {
            this.typeId = typeId;
            return this;
        }
        @Override
        public EventResponse.Builder timestamp(@Nullable DateTimeResponse timestamp) {
            this.timestamp = timestamp;
            return this;
        }
        @Override
        public EventResponse.Builder currentStatus(@Nullable String currentStatus) {
            this.currentStatus = currentStatus;
            return this;
        }
        @Override
        public EventResponse.Builder mapId(@Nullable Integer mapId) {
            this.mapId = mapId;
            return this;
        }
        @Override
        public EventResponse.Builder areaId(@Nullable Integer areaId) {
            this.areaId = areaId;
            return this;
        }
        @Override
        public EventResponse.Builder sourceType(@Nullable String sourceType) {
            this.sourceType = sourceType;
            return this;
        }
        @Override
        public EventResponse.Builder sourceId(@Nullable Integer sourceId) {
            this.sourceId = sourceId;
            return this;
        }
        /**
         * This setter rejects null right away, unlike the other setters. Because the only way to
         * clear hierarchy is a fresh Builder(), build's missing check matters only for a Builder
         * that never had it set.
         */
        @Override
        public EventResponse.Builder hierarchy(Integer hierarchy) {
            if (hierarchy == null) {
                throw new NullPointerException("Null hierarchy");
            }
            this.hierarchy = hierarchy;
            return this;
        }
        @Override
        public EventResponse.Builder info(@Nullable Integer info) {
            this.info = info;
            return this;
        }
        @Override
        public EventResponse build() {
            // Missing names are collected into a string so the message can name them all. Here it
            // can only ever become " hierarchy".
            String missing = "";
            if (this.hierarchy == null) {
                missing += " hierarchy";
            }
            if (!missing.isEmpty()) {
                // For a fresh Builder with no hierarchy, this produces "Missing required
                // properties: hierarchy".
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_EventResponse(
                    this.id,
                    this.type,
                    this.typeId,
                    this.timestamp,
                    this.currentStatus,
                    this.mapId,
                    this.areaId,
                    this.sourceType,
                    this.sourceId,
                    this.hierarchy,
                    this.info);
        }
    }
}
