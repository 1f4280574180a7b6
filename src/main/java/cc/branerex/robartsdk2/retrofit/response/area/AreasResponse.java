/*
 * Holds the map id and the list of areas for one areas response, with JSON keys shared by Gson and
 * Moshi and static factories for the builder, the parcel reader and each library's adapter.
 */
package cc.branerex.robartsdk2.retrofit.response.area;

import android.os.Parcel;

import androidx.annotation.Nullable;

import cc.branerex.robartsdk2.retrofit.response.RobResponse;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.List;

/**
 * Defines the model structure of a areas response
 */
@AutoValue
public abstract class AreasResponse extends RobResponse {

  /**
   * Both getters forward to the nullable accessors, so they return null when a key was missing.
   */
  public Integer getMapId() {
    return mapid();
  }

  public List<AreaResponse> getAreaResponseList() {
    return areaResponseList();
  }

  /**
   * The Java member is mapid while the public getter is getMapId; the JSON key is "map_id" for
   * both libraries.
   */
  @SerializedName("map_id")
  @Json(name = "map_id")
  @Nullable
  abstract Integer mapid();

  @SerializedName("areas")
  @Json(name = "areas")
  @Nullable
  abstract List<AreaResponse> areaResponseList();

  public static AreasResponse.Builder builder() {
    return new $$$AutoValue_AreasResponse.Builder();
  }

  public static AreasResponse createFromParcel(Parcel parcel) {
    return AutoValue_AreasResponse.CREATOR.createFromParcel(parcel);
  }

  public static JsonAdapter<AreasResponse> jsonAdapter(Moshi moshi) {
    return new $AutoValue_AreasResponse.MoshiJsonAdapter(moshi);
  }

  public static TypeAdapter<AreasResponse> typeAdapter(Gson gson) {
    return new $$AutoValue_AreasResponse.GsonTypeAdapter(gson);
  }

  /**
   * Leaves every value optional; nothing checks that mapid or the list is set before build.
   */
  public abstract static class Builder extends RobResponse.BaseResponseBuilder {

    public abstract Builder mapid(Integer value);

    public abstract Builder areaResponseList(List<AreaResponse> value);

    public abstract AreasResponse build();

  }

  @Override
  public abstract AreasResponse.Builder newBuilder();

}
