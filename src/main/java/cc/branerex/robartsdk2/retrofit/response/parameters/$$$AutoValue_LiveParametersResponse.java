/*
 * Wraps the nested parameters object of a live-parameters reply in an immutable value type whose
 * equality, hash and string form follow that one nullable field. Builders made by newBuilder start
 * from an existing instance, so a caller can replace the parameters without touching the original.
 */
package cc.branerex.robartsdk2.retrofit.response.parameters;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$$AutoValue_LiveParametersResponse extends LiveParametersResponse {

  private final ParametersResponse parameters;

  $$$AutoValue_LiveParametersResponse(@Nullable ParametersResponse parameters) {
    this.parameters = parameters;
  }

  @SerializedName("parameters")
  @Json(name = "parameters")
  @Nullable
  @Override
  ParametersResponse parameters() {
    return parameters;
  }

  @Override
  public String toString() {
    return "LiveParametersResponse{"
        + "parameters=" + parameters
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LiveParametersResponse) {
      LiveParametersResponse that = (LiveParametersResponse) o;
      // Null-safe: two instances whose parameters are both null are equal, and a non-null field
      // delegates to ParametersResponse.equals.
      return (this.parameters == null ? that.parameters() == null : this.parameters.equals(that.parameters()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (parameters == null) ? 0 : parameters.hashCode();
    return h$;
  }

  @Override
  public LiveParametersResponse.Builder newBuilder() {
    return new $$$AutoValue_LiveParametersResponse.Builder(this);
  }

  static final class Builder extends LiveParametersResponse.Builder {
    private ParametersResponse parameters;

    /**
     * Leaves parameters null, so calling build() without a setter call yields an instance whose
     * parameters() returns null.
     */
    Builder() {
    }

    private Builder(LiveParametersResponse source) {
      this.parameters = source.parameters();
    }

    @Override
    public LiveParametersResponse.Builder parameters(@Nullable ParametersResponse parameters) {
      this.parameters = parameters;
      return this;
    }

    @Override
    public LiveParametersResponse build() {
      // Each call creates a fresh instance, so one builder can produce several objects with
      // different values set between calls.
      return new AutoValue_LiveParametersResponse(
          this.parameters);
    }
  }

}
