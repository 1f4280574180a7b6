/*
 * Holds the single nullable clean-map value of a behaviour-parameters reply and gives it value
 * semantics: equality, hashing and the string form all depend on that one field. A nested Builder
 * lets callers create new instances or copy existing ones.
 */
package cc.branerex.robartsdk2.retrofit.response.parameters;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$$AutoValue_BehaviourParametersResponse extends BehaviourParametersResponse {

  /**
   * Null when neither the reply nor the builder supplied a clean map; never reassigned after
   * construction.
   */
  private final CleanMapParametersResponse cleanMap;

  $$$AutoValue_BehaviourParametersResponse(@Nullable CleanMapParametersResponse cleanMap) {
    this.cleanMap = cleanMap;
  }

  @SerializedName("clean_map")
  @Json(name = "clean_map")
  @Nullable
  @Override
  CleanMapParametersResponse cleanMap() {
    return cleanMap;
  }

  @Override
  public String toString() {
    return "BehaviourParametersResponse{"
        + "cleanMap=" + cleanMap
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BehaviourParametersResponse) {
      BehaviourParametersResponse that = (BehaviourParametersResponse) o;
      // Reads the other side through its accessor, so any instance of the abstract type with an
      // equal clean map, or with null on both sides, counts as equal.
      return (this.cleanMap == null ? that.cleanMap() == null : this.cleanMap.equals(that.cleanMap()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null field contributes 0, so an instance without a clean map hashes to 1000003.
    h$ ^= (cleanMap == null) ? 0 : cleanMap.hashCode();
    return h$;
  }

  @Override
  public BehaviourParametersResponse.Builder newBuilder() {
    return new $$$AutoValue_BehaviourParametersResponse.Builder(this);
  }

  static final class Builder extends BehaviourParametersResponse.Builder {
    private CleanMapParametersResponse cleanMap;

    Builder() {
    }

    private Builder(BehaviourParametersResponse source) {
      this.cleanMap = source.cleanMap();
    }

    @Override
    public BehaviourParametersResponse.Builder cleanMap(@Nullable CleanMapParametersResponse cleanMap) {
      this.cleanMap = cleanMap;
      return this;
    }

    @Override
    public BehaviourParametersResponse build() {
      return new AutoValue_BehaviourParametersResponse(
          this.cleanMap);
    }
  }

}
