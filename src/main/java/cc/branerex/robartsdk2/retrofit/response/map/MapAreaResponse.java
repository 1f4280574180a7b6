/*
 * Immutable AutoValue type holding a single nullable area id, made Parcelable through the
 * generated CREATOR that createFromParcel exposes. Unlike the other map responses here, it offers
 * only a Moshi adapter and no Gson typeAdapter.
 */
package cc.branerex.robartsdk2.retrofit.response.map;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class MapAreaResponse implements Parcelable {

    /**
     * The id carries only a Moshi key name, which matches the Moshi-only adapter.
     */
    @Json(name = "id")
    @Nullable
    abstract Integer id();

    public Integer getId() {
        return id();
    }

    public static Builder builder() {
        return new AutoValue_MapAreaResponse.Builder();
    }

    public abstract Builder newBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(Integer id);
        public abstract MapAreaResponse build();
    }

    public static JsonAdapter<MapAreaResponse> jsonAdapter(Moshi moshi) {
        return new AutoValue_MapAreaResponse.MoshiJsonAdapter(moshi);
    }

    public static MapAreaResponse createFromParcel(Parcel in) {
        return AutoValue_MapAreaResponse.CREATOR.createFromParcel(in);
    }
}
