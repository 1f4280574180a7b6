/*
 * Declares the immutable record of one robot event, with eleven properties and static factories
 * for its builder, Parcel reading, and Gson and Moshi adapters. Each property carries matching
 * Gson and Moshi names so both libraries read the same snake_case keys. A public get method wraps
 * each package-private accessor.
 */
package cc.branerex.robartsdk2.retrofit.response.events;

import android.os.Parcel;

import androidx.annotation.Nullable;

import cc.branerex.robartsdk2.retrofit.response.DateTimeResponse;
import cc.branerex.robartsdk2.retrofit.response.RobResponse;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class EventResponse extends RobResponse {

  public static EventResponse.Builder builder() {
    return new $$$AutoValue_EventResponse.Builder();
  }

  public static EventResponse createFromParcel(Parcel in) {
    return AutoValue_EventResponse.CREATOR.createFromParcel(in);
  }

  /**
   * typeAdapter and jsonAdapter are the Gson and Moshi entry points. A caller registers whichever
   * one matches the library it uses.
   */
  public static TypeAdapter<EventResponse> typeAdapter(Gson gson) {
    return new $$AutoValue_EventResponse.GsonTypeAdapter(gson);
  }

  public static JsonAdapter<EventResponse> jsonAdapter(Moshi moshi) {
    return new $AutoValue_EventResponse.MoshiJsonAdapter(moshi);
  }

  /**
   * Narrows the return type so callers get this class's Builder without a cast.
   */
  @Override
  public abstract Builder newBuilder();

  @SerializedName("id")
  @Json(name = "id")
  @Nullable
  abstract Integer id();

  @SerializedName("type")
  @Json(name = "type")
  @Nullable
  abstract String type();

  @SerializedName("type_id")
  @Json(name = "type_id")
  @Nullable
  abstract Integer typeId();

  @SerializedName("timestamp")
  @Json(name = "timestamp")
  @Nullable
  abstract DateTimeResponse timestamp();

  @SerializedName("current_status")
  @Json(name = "current_status")
  @Nullable
  abstract String currentStatus();

  @SerializedName("map_id")
  @Json(name = "map_id")
  @Nullable
  abstract Integer mapId();

  @SerializedName("area_id")
  @Json(name = "area_id")
  @Nullable
  abstract Integer areaId();

  @SerializedName("source_type")
  @Json(name = "source_type")
  @Nullable
  abstract String sourceType();

  @SerializedName("source_id")
  @Json(name = "source_id")
  @Nullable
  abstract Integer sourceId();

  @SerializedName("hierarchy")
  @Json(name = "hierarchy")
  abstract Integer hierarchy();

  @SerializedName("info")
  @Json(name = "info")
  @Nullable
  abstract Integer info();

  /**
   * These get methods are the public surface. The abstract accessors they wrap have package
   * visibility and carry the JSON name annotations.
   */
  public Integer getId() {
    return id();
  }

  public String getType() {
    return type();
  }

  public Integer getTypeId() {
    return typeId();
  }

  public DateTimeResponse getTimestamp() {
    return timestamp();
  }

  public String getCurrentStatus() {
    return currentStatus();
  }

  public Integer getMapId() {
    return mapId();
  }

  public Integer getAreaId() {
    return areaId();
  }

  public String getSourceType() {
    return sourceType();
  }

  public Integer getSourceId() {
    return sourceId();
  }

  public Integer getHierarchy() {
    return hierarchy();
  }

  public Integer getInfo() {
    return info();
  }

  /**
   * Each setter returns the builder so calls can be chained, and build produces the finished
   * EventResponse. The builder extends the shared base builder from RobResponse.
   */
  @AutoValue.Builder
  public abstract static class Builder extends RobResponse.BaseResponseBuilder {

    public abstract Builder id(Integer value);

    public abstract Builder type(String value);

    public abstract Builder typeId(Integer value);

    public abstract Builder timestamp(DateTimeResponse value);

    public abstract Builder currentStatus(String value);

    public abstract Builder mapId(Integer value);

    public abstract Builder areaId(Integer value);

    public abstract Builder sourceType(String value);

    public abstract Builder sourceId(Integer value);

    public abstract Builder hierarchy(Integer value);

    public abstract Builder info(Integer value);

    public abstract EventResponse build();
  }
}
