package cc.branerex.robartsdk2.retrofit.response.map;

import android.os.Parcel;

import androidx.annotation.Nullable;

import cc.branerex.robartsdk2.datatypes.Edge;
import cc.branerex.robartsdk2.datatypes.Node;
import cc.branerex.robartsdk2.datatypes.TopoMap;
import cc.branerex.robartsdk2.retrofit.response.RobResponse;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.ArrayList;
import java.util.List;

/**
 * Topological map reply holding a map id plus node and edge lists, each of which may be absent
 * from the JSON.
 */
@AutoValue
public abstract class TopoMapResponse extends RobResponse {

    @SerializedName("map_id")
    @Json(name = "map_id")
    @Nullable
    abstract Integer mapId();

    @SerializedName("nodes")
    @Json(name = "nodes")
    @Nullable
    abstract List<NodeResponse> nodes();

    @SerializedName("edges")
    @Json(name = "edges")
    @Nullable
    abstract List<EdgeResponse> edges();

    /**
     * Narrowed to this class's Builder so that a copy keeps the map fields.
     */
    @Override
    public abstract Builder newBuilder();

    /**
     * Create a {@link TopoMapResponse.Builder} for the {@link TopoMapResponse}.
     *
     * @return the builder to build a {@link TopoMapResponse}
     */
    public static Builder builder() {
        return new $$$AutoValue_TopoMapResponse.Builder();
    }

    /**
     * Creates a {@link TopoMapResponse} from a {@link android.os.Parcel}.
     *
     * @param parcel the incoming {@link android.os.Parcel}
     * @return the Object
     */
    public static TopoMapResponse createFromParcel(Parcel parcel) {
        return AutoValue_TopoMapResponse.CREATOR.createFromParcel(parcel);
    }

    /**
     * Create a {@link TypeAdapter} for this class.
     */
    public static TypeAdapter<TopoMapResponse> typeAdapter(Gson gson) {
        return new $$AutoValue_TopoMapResponse.GsonTypeAdapter(gson);
    }

    /**
     * Create a {@link JsonAdapter} for this class.
     */
    public static JsonAdapter<TopoMapResponse> jsonAdapter(Moshi moshi) {
        return new $AutoValue_TopoMapResponse.MoshiJsonAdapter(moshi);
    }

    public Integer getMapId() {
        return mapId();
    }

    public List<NodeResponse> getNodes() {
        return nodes();
    }

    public List<EdgeResponse> getEdges() {
        return edges();
    }

    /**
     * Turns the reply into a TopoMap by converting each edge and node in order. A reply without
     * "nodes" or "edges" yields an empty list for that part. An empty list yields an empty list.
     * The map id is passed on as
     * is, including null.
     */
    public TopoMap convertToTopoMap() {
        TopoMap topoMap;

        Integer mapId = getMapId();
        List<Edge> edges = new ArrayList<>();
        List<Node> nodes = new ArrayList<>();

        // Edges are converted before nodes. Each conversion is independent, so the order only
        // matters if a conversion throws partway through.
        if (getEdges() != null) {
            for (EdgeResponse edge : getEdges()) {
                edges.add(edge.convertToEdge());
            }
        }
        if (getNodes() != null) {
            for (NodeResponse node : getNodes()) {
                nodes.add(node.convertToNode());
            }
        }
        // The fresh ArrayLists, not the reply's lists, go into the TopoMap, so it holds converted
        // objects only.
        topoMap = TopoMap.builder()
                .mapId(mapId)
                .edges(edges)
                .nodes(nodes)
                .build();

        return topoMap;
    }

    /**
     * The builder to create the {@link TopoMapResponse}.
     */
    @AutoValue.Builder
    public abstract static class Builder extends BaseResponseBuilder {

        public abstract Builder mapId(Integer mapId);

        public abstract Builder nodes(List<NodeResponse> nodes);

        public abstract Builder edges(List<EdgeResponse> edges);

        /**
         * Creates the {@link TopoMapResponse} from the builder.
         *
         * @return the {@link TopoMapResponse}
         */
        public abstract TopoMapResponse build();
    }
}
