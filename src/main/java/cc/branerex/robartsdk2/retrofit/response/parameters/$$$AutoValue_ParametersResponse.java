/*
 * Holds the optional behaviour block of a parameter set, the level between the live-parameters
 * wrapper and the behaviour settings. Equals, hashCode and toString are based on that single
 * field, and a Builder creates or copies instances.
 */
package cc.branerex.robartsdk2.retrofit.response.parameters;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$$AutoValue_ParametersResponse extends ParametersResponse {

  private final BehaviourParametersResponse behaviour;

  $$$AutoValue_ParametersResponse(@Nullable BehaviourParametersResponse behaviour) {
    this.behaviour = behaviour;
  }

  @SerializedName("behaviour")
  @Json(name = "behaviour")
  @Nullable
  @Override
  BehaviourParametersResponse behaviour() {
    return behaviour;
  }

  @Override
  public String toString() {
    return "ParametersResponse{"
        + "behaviour=" + behaviour
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ParametersResponse) {
      ParametersResponse that = (ParametersResponse) o;
      // Accepts any ParametersResponse and reads the other side through behaviour(), so equality
      // does not depend on the concrete subclass.
      return (this.behaviour == null ? that.behaviour() == null : this.behaviour.equals(that.behaviour()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The XOR follows a fixed multiplication by 1000003, so only the behaviour hash varies the
    // result.
    h$ ^= (behaviour == null) ? 0 : behaviour.hashCode();
    return h$;
  }

  @Override
  public ParametersResponse.Builder newBuilder() {
    return new $$$AutoValue_ParametersResponse.Builder(this);
  }

  static final class Builder extends ParametersResponse.Builder {
    private BehaviourParametersResponse behaviour;

    Builder() {
    }

    private Builder(ParametersResponse source) {
      this.behaviour = source.behaviour();
    }

    @Override
    public ParametersResponse.Builder behaviour(@Nullable BehaviourParametersResponse behaviour) {
      // Null is accepted and clears a value copied in from a source instance.
      this.behaviour = behaviour;
      return this;
    }

    @Override
    public ParametersResponse build() {
      return new AutoValue_ParametersResponse(
          this.behaviour);
    }
  }

}
