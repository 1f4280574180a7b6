/*
 * Holds a value type for customer logging settings, made of three nullable Boolean flags. Its
 * package-private abstract accessors carry the JSON key names for both Gson and Moshi, and the
 * public ...On methods expose those accessors outside the package. Static factories return a
 * builder, a Moshi adapter and a Gson adapter, each backed by a concrete class in the same
 * package.
 */
package cc.branerex.app.retrofit.response;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

@AutoValue
public abstract class CustomerLoggingConfigurationResponse {

  /**
   * SerializedName and Json give the same key to Gson and Moshi, so both libraries read and write
   * identical JSON.
   */
  @SerializedName("error")
  @Json(name = "error")
  abstract Boolean isError();

  @SerializedName("statistics")
  @Json(name = "statistics")
  abstract Boolean isStatistics();

  @SerializedName("user_reported_issues")
  @Json(name = "user_reported_issues")
  abstract Boolean isUserReportedIssues();

  /**
   * Public accessor for the package-private error property.
   */
  public Boolean isErrorOn() {
    return isError();
  }

  /**
   * Public accessor for the package-private statistics property.
   */
  public Boolean isStatisticsOn() {
    return isStatistics();
  }

  /**
   * Public accessor for the package-private user reported issues property.
   */
  public Boolean isUserReportedIssuesOn() {
    return isUserReportedIssues();
  }

  public static Builder builder() {
    // The builder is the way to create an instance from outside the package, since the concrete
    // classes are package-private.
    return new $$AutoValue_CustomerLoggingConfigurationResponse.Builder();
  }

  public static JsonAdapter<CustomerLoggingConfigurationResponse> jsonAdapter(Moshi moshi) {
    return new $AutoValue_CustomerLoggingConfigurationResponse.MoshiJsonAdapter(moshi);
  }

  /**
   * The adapter is returned with no defaults set, so missing or null keys read as null flags.
   */
  public static TypeAdapter<CustomerLoggingConfigurationResponse> typeAdapter(Gson gson) {
    return new AutoValue_CustomerLoggingConfigurationResponse.GsonTypeAdapter(gson);
  }

  @AutoValue.Builder
  public abstract static class Builder {
    /**
     * Each setter returns the builder for chaining, and build() produces the finished value.
     */
    public abstract Builder isError(Boolean isError);
    public abstract Builder isStatistics(Boolean isStatistics);
    public abstract Builder isUserReportedIssues(Boolean isUserReportedIssues);
    public abstract CustomerLoggingConfigurationResponse build();
  }
}
