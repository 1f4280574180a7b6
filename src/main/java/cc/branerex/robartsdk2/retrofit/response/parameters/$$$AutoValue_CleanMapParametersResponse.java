/*
 * Stores the optional enable_auto_map_extension integer of a clean-map parameter block, the
 * innermost level of the parameters nesting, and bases toString, equals and hashCode on it alone.
 * The nested Builder starts empty or, through newBuilder, from an existing instance. Each build
 * call creates a new instance from whatever value is set at that moment.
 */
package cc.branerex.robartsdk2.retrofit.response.parameters;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$$AutoValue_CleanMapParametersResponse extends CleanMapParametersResponse {

  private final Integer enableAutoMapExtension;

  $$$AutoValue_CleanMapParametersResponse(@Nullable Integer enableAutoMapExtension) {
    this.enableAutoMapExtension = enableAutoMapExtension;
  }

  @SerializedName("enable_auto_map_extension")
  @Json(name = "enable_auto_map_extension")
  @Nullable
  @Override
  Integer enableAutoMapExtension() {
    return enableAutoMapExtension;
  }

  @Override
  public String toString() {
    // Prints the boxed value, so a value of 1 gives
    // CleanMapParametersResponse{enableAutoMapExtension=1} and a missing value prints null.
    return "CleanMapParametersResponse{"
        + "enableAutoMapExtension=" + enableAutoMapExtension
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CleanMapParametersResponse) {
      CleanMapParametersResponse that = (CleanMapParametersResponse) o;
      return (this.enableAutoMapExtension == null ? that.enableAutoMapExtension() == null : this.enableAutoMapExtension.equals(that.enableAutoMapExtension()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Example: for a value of 1, 1000003 XOR 1 yields 1000002; for null the result stays 1000003.
    h$ ^= (enableAutoMapExtension == null) ? 0 : enableAutoMapExtension.hashCode();
    return h$;
  }

  @Override
  public CleanMapParametersResponse.Builder newBuilder() {
    return new $$$AutoValue_CleanMapParametersResponse.Builder(this);
  }

  static final class Builder extends CleanMapParametersResponse.Builder {
    private Integer enableAutoMapExtension;

    Builder() {
    }

    private Builder(CleanMapParametersResponse source) {
      // Copies the source's current value, so later setter calls change only this builder and
      // never the source.
      this.enableAutoMapExtension = source.enableAutoMapExtension();
    }

    @Override
    public CleanMapParametersResponse.Builder enableAutoMapExtension(@Nullable Integer enableAutoMapExtension) {
      this.enableAutoMapExtension = enableAutoMapExtension;
      return this;
    }

    @Override
    public CleanMapParametersResponse build() {
      return new AutoValue_CleanMapParametersResponse(
          this.enableAutoMapExtension);
    }
  }

}
