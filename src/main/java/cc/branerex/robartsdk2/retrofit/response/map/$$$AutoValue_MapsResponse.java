/*
 * Wraps the nullable list of MapResponse entries found under the JSON key "maps". It provides
 * value equality, hashing, toString and a Builder.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.util.List;

abstract class $$$AutoValue_MapsResponse extends MapsResponse {

    /**
     * The constructor keeps the reference it receives without copying it, so a mutable list
     * changed elsewhere changes what maps returns.
     */
    private final List<MapResponse> maps;

    $$$AutoValue_MapsResponse(
            @Nullable List<MapResponse> maps) {
        this.maps = maps;
    }

    @SerializedName("maps")
    @Json(name = "maps")
    @Nullable
    @Override
    List<MapResponse> maps() {
        return maps;
    }

    @Override
    public String toString() {
        return "MapsResponse{"
                + "maps=" + maps
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof MapsResponse) {
            MapsResponse that = (MapsResponse) o;
            // List.equals compares element by element in order, so the same maps in another order
            // are unequal, and an empty list is not equal to null.
            return ((this.maps == null) ? (that.maps() == null) : this.maps.equals(that.maps()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // List.hashCode folds in every MapResponse's hash, so hashing walks the whole list.
        h$ ^= (maps == null) ? 0 : this.maps.hashCode();
        return h$;
    }

    @Override
    public MapsResponse.Builder newBuilder() {
        return new $$$AutoValue_MapsResponse.Builder(this);
    }

    static final class Builder extends MapsResponse.Builder {
        private List<MapResponse> maps;
        Builder() {
        }
        private Builder(MapsResponse source) {
            this.maps = source.maps();
        }
        @Override
        public MapsResponse.Builder maps(@Nullable List<MapResponse> maps) {
            this.maps = maps;
            return this;
        }
        @Override
        public MapsResponse build() {
            return new AutoValue_MapsResponse(
                    this.maps);
        }
    }
}
