/*
 * Declares the immutable event-log response, which holds a nullable list of events. It exposes
 * static factories for its builder, for reading from a Parcel, and for Gson and Moshi JSON
 * adapters, so callers never name the concrete classes.
 */
package cc.branerex.robartsdk2.retrofit.response.events;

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

@AutoValue
public abstract class EventLogResponse extends RobResponse {

  public static EventLogResponse.Builder builder() {
    return new $$$AutoValue_EventLogResponse.Builder();
  }

  public static EventLogResponse createFromParcel(Parcel in) {
    return AutoValue_EventLogResponse.CREATOR.createFromParcel(in);
  }

  public static TypeAdapter<EventLogResponse> typeAdapter(Gson gson) {
    return new $$AutoValue_EventLogResponse.GsonTypeAdapter(gson);
  }

  public static JsonAdapter<EventLogResponse> jsonAdapter(Moshi moshi) {
    return new $AutoValue_EventLogResponse.MoshiJsonAdapter(moshi);
  }

  /**
   * Overridden only to narrow the return type to this class's Builder.
   */
  @Override
  public abstract Builder newBuilder();

  /**
   * The Gson and Moshi annotations name the same key, so either library maps "robot_events" to
   * this property.
   */
  @SerializedName("robot_events")
  @Json(name = "robot_events")
  @Nullable
  abstract List<EventResponse> robotEvents();

  /**
   * This public accessor exists because the abstract property has package visibility.
   */
  public List<EventResponse> getRobotEvents() {
    return robotEvents();
  }

  @AutoValue.Builder
  public abstract static class Builder extends RobResponse.BaseResponseBuilder {

    public abstract Builder robotEvents(List<EventResponse> value);

    public abstract EventLogResponse build();
  }
}
