/*
 * Describes the response that carries a single optional area id, readable from JSON through either
 * Gson or Moshi under the key "area_id" and restorable from a Parcel. Static factories return the
 * builder, the parcel reader and the adapter for each JSON library.
 */
package cc.branerex.robartsdk2.retrofit.response.area;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class AreaIdResponse implements Parcelable {

  /**
   * Public accessor for the package-private areaId; it may return null when the key was absent.
   */
  public Integer getAreaId() {
    return areaId();
  }

  /**
   * The same JSON key is declared for both Gson and Moshi so the two libraries agree on the field
   * name.
   */
  @SerializedName("area_id")
  @Json(name = "area_id")
  @Nullable
  abstract Integer areaId();

  public static AreaIdResponse.Builder builder() {
    return new $$$AutoValue_AreaIdResponse.Builder();
  }

  public static AreaIdResponse createFromParcel(Parcel parcel) {
    return AutoValue_AreaIdResponse.CREATOR.createFromParcel(parcel);
  }

  /**
   * Returns a new adapter on every call, so a caller should register or cache it rather than
   * calling this once per read.
   */
  public static JsonAdapter<AreaIdResponse> jsonAdapter(Moshi moshi) {
    return new $AutoValue_AreaIdResponse.MoshiJsonAdapter(moshi);
  }

  public static TypeAdapter<AreaIdResponse> typeAdapter(Gson gson) {
    return new $$AutoValue_AreaIdResponse.GsonTypeAdapter(gson);
  }

  public abstract static class Builder {

    public abstract Builder areaId(Integer value);

    public abstract AreaIdResponse build();

  }

  public abstract Builder newBuilder();

}
