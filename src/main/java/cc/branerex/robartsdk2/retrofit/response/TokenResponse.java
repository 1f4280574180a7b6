/*
 * Holds a single token string read from the JSON key "token". Unlike the other replies, it
 * implements Parcelable itself instead of extending RobResponse. It is made through the Gson or
 * Moshi adapter or through builder().
 */
package cc.branerex.robartsdk2.retrofit.response;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class TokenResponse implements Parcelable {

  TokenResponse() {
    // Non public constructor for AutoValue
  }

  @SerializedName("token") @Json(name = "token") abstract String responseToken();

  public String getToken() {
    return responseToken();
  }

  public static TypeAdapter<TokenResponse> typeAdapter(final Gson gson) {
    return new AutoValue_TokenResponse.GsonTypeAdapter(gson);
  }

  public static JsonAdapter<TokenResponse> jsonAdapter(final Moshi moshi) {
    return new AutoValue_TokenResponse.MoshiJsonAdapter(moshi);
  }

  /**
   * No newBuilder() is declared, so a changed token needs a fresh builder() call.
   */
  public static Builder builder() {
    return new AutoValue_TokenResponse.Builder();
  }

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract TokenResponse build();

    public abstract Builder responseToken(String value);
  }
}
