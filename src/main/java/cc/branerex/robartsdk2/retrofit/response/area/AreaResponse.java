/*
 * Describes one area of a map as returned in a response: its id, outline points, type, state,
 * metadata, cleaning parameter set, floor and room type, statistics and strategy mode, all
 * optional. Public get methods expose the package-private accessors, which carry the JSON key
 * names for both Gson and Moshi. Static factories return the builder, the parcel reader and the
 * adapter for each JSON library, and newBuilder covariantly overrides the RobResponse version to
 * return this type's builder.
 */
package cc.branerex.robartsdk2.retrofit.response.area;

import android.os.Parcel;

import androidx.annotation.Nullable;

import cc.branerex.robartsdk2.retrofit.response.PointResponse;
import cc.branerex.robartsdk2.retrofit.response.RobResponse;
import cc.branerex.robartsdk2.retrofit.response.statistics.AreaStatisticResponse;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.List;

@AutoValue
public abstract class AreaResponse extends RobResponse {

  /**
   * Each getter only forwards to its accessor, so every one may return null when the matching key
   * was missing from the JSON.
   */
  public Integer getAreaId() {
    return areaId();
  }

  public List<PointResponse> getPoints() {
    return points();
  }

  public String getAreaType() {
    return areaType();
  }

  public String getAreaState() {
    return areaState();
  }

  public String getFloorType() {
    return floorType();
  }

  public String getRoomType() {
    return roomType();
  }

  public String getAreaMetaData() {
    return areaMetaData();
  }

  public Integer getCleaningParameterSet() {
    return cleaningParameterSet();
  }

  public AreaStatisticResponse getAreaStatistics() { return areaStatistics(); }

  public String getStrategyMode() { return strategyMode(); }


  /**
   * The JSON key is "id", not "area_id", even though the member is named areaId.
   */
  @SerializedName("id")
  @Json(name = "id")
  @Nullable
  abstract Integer areaId();

  @SerializedName("points")
  @Json(name = "points")
  @Nullable
  abstract List<PointResponse> points();

  @SerializedName("area_type")
  @Json(name = "area_type")
  @Nullable
  abstract String areaType();

  @SerializedName("area_state")
  @Json(name = "area_state")
  @Nullable
  abstract String areaState();

  @SerializedName("area_meta_data")
  @Json(name = "area_meta_data")
  @Nullable
  abstract String areaMetaData();

  @SerializedName("cleaning_parameter_set")
  @Json(name = "cleaning_parameter_set")
  @Nullable
  abstract Integer cleaningParameterSet();

  @SerializedName("floor_type")
  @Json(name = "floor_type")
  @Nullable
  abstract String floorType();

  @SerializedName("room_type")
  @Json(name = "room_type")
  @Nullable
  abstract String roomType();

  /**
   * The nested "statistics" object is decoded as an AreaStatisticResponse.
   */
  @SerializedName("statistics")
  @Json(name = "statistics")
  @Nullable
  abstract AreaStatisticResponse areaStatistics();

  @SerializedName("strategy_mode")
  @Json(name = "strategy_mode")
  @Nullable
  abstract String strategyMode();

  public static AreaResponse.Builder builder() {
    return new $$$AutoValue_AreaResponse.Builder();
  }

  public static AreaResponse createFromParcel(Parcel parcel) {
    return AutoValue_AreaResponse.CREATOR.createFromParcel(parcel);
  }

  /**
   * Both adapter factories build a new adapter on each call, so register or cache the result
   * rather than calling them for every conversion.
   */
  public static JsonAdapter<AreaResponse> jsonAdapter(Moshi moshi) {
    return new $AutoValue_AreaResponse.MoshiJsonAdapter(moshi);
  }

  public static TypeAdapter<AreaResponse> typeAdapter(Gson gson) {
    return new $$AutoValue_AreaResponse.GsonTypeAdapter(gson);
  }

  /**
   * Extends RobResponse.BaseResponseBuilder, so a builder returned here can also be handled
   * through the base builder type; no setter checks its value, so any member may be left null.
   */
  public abstract static class Builder extends RobResponse.BaseResponseBuilder {

    public abstract Builder areaId(Integer value);

    public abstract Builder points(List<PointResponse> value);

    public abstract Builder areaType(String value);

    public abstract Builder areaState(String value);

    public abstract Builder areaMetaData(String value);

    public abstract Builder cleaningParameterSet(Integer value);

    public abstract Builder floorType(String value);

    public abstract Builder roomType(String value);

    public abstract Builder areaStatistics(AreaStatisticResponse value);

    public abstract Builder strategyMode(String value);

    public abstract AreaResponse build();

  }

  /**
   * Narrows the return type so callers can change area members without casting.
   */
  @Override
  public abstract AreaResponse.Builder newBuilder();

}
