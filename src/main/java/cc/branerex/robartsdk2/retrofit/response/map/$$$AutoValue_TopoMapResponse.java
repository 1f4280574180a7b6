/*
 * Holds a topological map reply as three nullable values (map id, node list, edge list) and gives
 * value equality, hashing and a readable string over exactly those three. The accessor annotations
 * map each value to the JSON keys "map_id", "nodes" and "edges" for both Gson and Moshi, so either
 * library reads and writes the same key names. newBuilder seeds a Builder with the current values,
 * the caller overrides any of them, and build returns a new AutoValue_TopoMapResponse. Lists are
 * stored as the references passed in; nothing here copies them.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.util.List;

abstract class $$$AutoValue_TopoMapResponse extends TopoMapResponse {

    /**
     * Final fields, any of which may be null; the constructor assigns them straight from its
     * arguments with no checks.
     */
    private final Integer mapId;
    private final List<NodeResponse> nodes;
    private final List<EdgeResponse> edges;

    $$$AutoValue_TopoMapResponse(
            @Nullable Integer mapId,
            @Nullable List<NodeResponse> nodes,
            @Nullable List<EdgeResponse> edges) {
        this.mapId = mapId;
        this.nodes = nodes;
        this.edges = edges;
    }

    /**
     * Both annotations name the same key so Gson and Moshi agree on "map_id" rather than the Java
     * name mapId.
     */
    @SerializedName("map_id")
    @Json(name = "map_id")
    @Nullable
    @Override
    Integer mapId() {
        return mapId;
    }

    @SerializedName("nodes")
    @Json(name = "nodes")
    @Nullable
    @Override
    List<NodeResponse> nodes() {
        return nodes;
    }

    @SerializedName("edges")
    @Json(name = "edges")
    @Nullable
    @Override
    List<EdgeResponse> edges() {
        return edges;
    }

    @Override
    public String toString() {
        // Example: mapId 3, an empty nodes list and null edges print as TopoMapResponse{mapId=3,
        // nodes=[], edges=null}.
        return "TopoMapResponse{"
                + "mapId=" + mapId + ", "
                + "nodes=" + nodes + ", "
                + "edges=" + edges
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any TopoMapResponse and reads the other side through its accessors, so a
        // different subclass with the same three values compares equal; a null field matches only
        // a null field.
        if (o instanceof TopoMapResponse) {
            TopoMapResponse that = (TopoMapResponse) o;
            return (this.mapId == null ? that.mapId() == null : this.mapId.equals(that.mapId()))
                    && (this.nodes == null ? that.nodes() == null : this.nodes.equals(that.nodes()))
                    && (this.edges == null ? that.edges() == null : this.edges.equals(that.edges()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each field multiplies by 1000003 and XORs in the field's hash,
        // with null adding 0; the fields are the same ones equals compares, which keeps equal
        // objects hashing equal.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (mapId == null) ? 0 : mapId.hashCode();
        h$ *= 1000003;
        h$ ^= (nodes == null) ? 0 : nodes.hashCode();
        h$ *= 1000003;
        h$ ^= (edges == null) ? 0 : edges.hashCode();
        return h$;
    }

    @Override
    public TopoMapResponse.Builder newBuilder() {
        return new Builder(this);
    }

    static final class Builder extends TopoMapResponse.Builder {
        private Integer mapId;
        private List<NodeResponse> nodes;
        private List<EdgeResponse> edges;
        Builder() {
        }
        /**
         * Copy constructor used by newBuilder; it reads the source through its accessors, so the
         * builder starts with every current value.
         */
        private Builder(TopoMapResponse source) {
            this.mapId = source.mapId();
            this.nodes = source.nodes();
            this.edges = source.edges();
        }
        @Override
        public TopoMapResponse.Builder mapId(@Nullable Integer mapId) {
            this.mapId = mapId;
            return this;
        }
        @Override
        public TopoMapResponse.Builder nodes(@Nullable List<NodeResponse> nodes) {
            this.nodes = nodes;
            return this;
        }
        @Override
        public TopoMapResponse.Builder edges(@Nullable List<EdgeResponse> edges) {
            this.edges = edges;
            return this;
        }
        @Override
        public TopoMapResponse build() {
            // build applies no null checks, so a builder with nothing set yields a response whose
            // three values are all null.
            return new AutoValue_TopoMapResponse(
                    this.mapId,
                    this.nodes,
                    this.edges);
        }
    }

}
