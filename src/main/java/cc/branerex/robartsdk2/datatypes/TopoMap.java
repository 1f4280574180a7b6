/*
 * Immutable parcelable topological map holding a map id plus lists of nodes and edges. It is
 * created through builder(), createFromParcel or a newBuilder copy. No property is @Nullable, so
 * AutoValue rejects null in the setters, and build() throws IllegalStateException unless all three
 * have been set. As a result, the getters never return null.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

import cc.branerex.robartsdk2.datatypes.gson.GsonData;

import com.google.auto.value.AutoValue;

import java.util.List;

@com.google.auto.value.AutoValue
public abstract class TopoMap implements Parcelable {

    abstract Integer mapId();

    abstract List<Node> nodes();

    abstract List<Edge> edges();

    public static Builder builder() {
        return new $AutoValue_TopoMap.Builder();
    }

    public static TopoMap createFromParcel(final Parcel in) {
        return AutoValue_TopoMap.CREATOR.createFromParcel(in);
    }

    public abstract Builder newBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder mapId(Integer mapId);

        public abstract Builder nodes(List<Node> nodes);

        public abstract Builder edges(List<Edge> edges);

        public abstract TopoMap build();
    }

    public Integer getMapId() {
        return mapId();
    }

    public List<Node> getNodes() {
        return nodes();
    }

    public List<Edge> getEdges() {
        return edges();
    }

    /**
     * The text form is whatever GsonData.toString produces for this instance, so changes there
     * alter log output for every topological map.
     */
    @Override
    public String toString() {
        return GsonData.toString(TopoMap.this);
    }

}
