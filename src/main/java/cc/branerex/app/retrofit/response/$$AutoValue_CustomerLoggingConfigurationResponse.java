/*
 * Holds three optional Boolean logging flags read from the JSON keys "error", "statistics" and
 * "user_reported_issues", with Gson and Moshi annotations giving the same keys. The Builder
 * collects the flags, and build() passes them unchanged to
 * AutoValue_CustomerLoggingConfigurationResponse. equals and hashCode cover all three flags, and
 * null counts as a value of its own.
 */
package cc.branerex.app.retrofit.response;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

/**
 * Value layer under both adapter-bearing subclasses. A flag the server leaves out is stored as
 * null, which AppUmsManager reads as "keep the default".
 */
abstract class $$AutoValue_CustomerLoggingConfigurationResponse extends CustomerLoggingConfigurationResponse {

  private final Boolean isError;
  private final Boolean isStatistics;
  private final Boolean isUserReportedIssues;

  /**
   * Flags are stored as given with no null check, so any of them may be null.
   */
  $$AutoValue_CustomerLoggingConfigurationResponse(
      Boolean isError,
      Boolean isStatistics,
      Boolean isUserReportedIssues) {
    this.isError = isError;
    this.isStatistics = isStatistics;
    this.isUserReportedIssues = isUserReportedIssues;
  }

  /**
   * The Gson and Moshi annotations must name the same key, so renaming a key means changing both.
   */
  @SerializedName("error")
  @Json(name = "error")
  @Override
  Boolean isError() {
    return isError;
  }

  @SerializedName("statistics")
  @Json(name = "statistics")
  @Override
  Boolean isStatistics() {
    return isStatistics;
  }

  @SerializedName("user_reported_issues")
  @Json(name = "user_reported_issues")
  @Override
  Boolean isUserReportedIssues() {
    return isUserReportedIssues;
  }

  @Override
  public String toString() {
    return "CustomerLoggingConfigurationResponse{"
        + "isError=" + isError + ", "
        + "isStatistics=" + isStatistics + ", "
        + "isUserReportedIssues=" + isUserReportedIssues
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CustomerLoggingConfigurationResponse) {
      CustomerLoggingConfigurationResponse that = (CustomerLoggingConfigurationResponse) o;
      // Compares through that's accessors rather than its fields, so any
      // CustomerLoggingConfigurationResponse with the same flags matches, whatever its concrete
      // class. A null flag matches only null: isError null against Boolean.FALSE gives false.
      return ((this.isError == null) ? (that.isError() == null) : this.isError.equals(that.isError()))
          && ((this.isStatistics == null) ? (that.isStatistics() == null) : this.isStatistics.equals(that.isStatistics()))
          && ((this.isUserReportedIssues == null) ? (that.isUserReportedIssues() == null) : this.isUserReportedIssues.equals(that.isUserReportedIssues()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each flag in turn, multiplies by 1000003 and XORs in the flag's hash,
    // with null adding 0. Boolean hashes are 1231 for true and 1237 for false, so null, true and
    // false each mix in differently, and the int overflow only scrambles bits.
    int h = 1;
    h *= 1000003;
    h ^= (isError == null) ? 0 : this.isError.hashCode();
    h *= 1000003;
    h ^= (isStatistics == null) ? 0 : this.isStatistics.hashCode();
    h *= 1000003;
    h ^= (isUserReportedIssues == null) ? 0 : this.isUserReportedIssues.hashCode();
    return h;
  }

  /**
   * Every setter accepts null, and an unset flag stays null, so build() never rejects a builder.
   */
  static final class Builder extends CustomerLoggingConfigurationResponse.Builder {
    private Boolean isError;
    private Boolean isStatistics;
    private Boolean isUserReportedIssues;
    Builder() {
    }
    @Override
    public CustomerLoggingConfigurationResponse.Builder isError(Boolean isError) {
      this.isError = isError;
      return this;
    }
    @Override
    public CustomerLoggingConfigurationResponse.Builder isStatistics(Boolean isStatistics) {
      this.isStatistics = isStatistics;
      return this;
    }
    @Override
    public CustomerLoggingConfigurationResponse.Builder isUserReportedIssues(Boolean isUserReportedIssues) {
      this.isUserReportedIssues = isUserReportedIssues;
      return this;
    }
    @Override
    public CustomerLoggingConfigurationResponse build() {
      return new AutoValue_CustomerLoggingConfigurationResponse(
          this.isError,
          this.isStatistics,
          this.isUserReportedIssues);
    }
  }

}
