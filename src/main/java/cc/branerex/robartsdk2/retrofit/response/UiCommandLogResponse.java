/*
 * Wraps a list of UiCommandLogEntryResponse items as one log reply. It is built by the Gson or
 * Moshi adapter, from a Parcel, or with builder(). Each entry inside is an immutable
 * UiCommandLogEntryResponse.
 */
package cc.branerex.robartsdk2.retrofit.response;

import android.os.Parcel;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.List;

@AutoValue
public abstract class UiCommandLogResponse extends RobResponse {

  UiCommandLogResponse() {
    // Non public constructor for AutoValue
  }

  abstract List<UiCommandLogEntryResponse> logEntries();

  /**
   * Returns the list as it was stored, so an empty reply gives an empty list, not null.
   */
  public List<UiCommandLogEntryResponse> getLogEntries() {
    return logEntries();
  }

  public abstract Builder newBuilder();

  public static Builder builder() {
    return new AutoValue_UiCommandLogResponse.Builder();
  }

  public static TypeAdapter<UiCommandLogResponse> typeAdapter(final Gson gson) {
    return new AutoValue_UiCommandLogResponse.GsonTypeAdapter(gson);
  }

  public static JsonAdapter<UiCommandLogResponse> jsonAdapter(final Moshi moshi) {
    return new AutoValue_UiCommandLogResponse.MoshiJsonAdapter(moshi);
  }

  public static UiCommandLogResponse createFromParcel(Parcel parcel) {
    return AutoValue_UiCommandLogResponse.CREATOR.createFromParcel(parcel);
  }

  @AutoValue.Builder
  public abstract static class Builder extends RobResponse.BaseResponseBuilder {
    public abstract UiCommandLogResponse build();

    /**
     * The setter takes the whole list at once. There is no adder for single entries.
     */
    public abstract Builder logEntries(List<UiCommandLogEntryResponse> value);
  }
}
