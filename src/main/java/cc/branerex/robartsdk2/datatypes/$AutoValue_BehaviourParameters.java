/*
 * Carries an optional raw response string and optional CleanMapParameters, compared by value and
 * created through a nested Builder. Both fields may be null at every step, so build() never
 * throws, and newBuilder() simply copies the current pair into a new Builder. equals and hashCode
 * delegate to the two fields, so comparing two values also depends on how CleanMapParameters
 * defines equality.
 */
package cc.branerex.robartsdk2.datatypes;

import androidx.annotation.Nullable;

abstract class $AutoValue_BehaviourParameters extends BehaviourParameters {
  private final String rawResponse;
  private final CleanMapParameters cleanMapParameters;

  $AutoValue_BehaviourParameters(
      @Nullable String rawResponse,
      @Nullable CleanMapParameters cleanMapParameters) {
    this.rawResponse = rawResponse;
    this.cleanMapParameters = cleanMapParameters;
  }

  @Nullable
  @Override
  String rawResponse() {
    return rawResponse;
  }

  @Nullable
  @Override
  CleanMapParameters cleanMapParameters() {
    return cleanMapParameters;
  }

  @Override
  public String toString() {
    return "BehaviourParameters{"
        + "rawResponse=" + rawResponse + ", "
        + "cleanMapParameters=" + cleanMapParameters
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BehaviourParameters) {
      BehaviourParameters that = (BehaviourParameters) o;
      // Two values match only if both the raw response text and the parameters match; a value with
      // a raw response never equals one without.
      return ((this.rawResponse == null) ? (that.rawResponse() == null) : this.rawResponse.equals(that.rawResponse()))
           && ((this.cleanMapParameters == null) ? (that.cleanMapParameters() == null) : this.cleanMapParameters.equals(that.cleanMapParameters()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same fold as the other value types: multiply by 1000003, then XOR in the field's
    // hash, with null counting as 0.
    int h = 1;
    h *= 1000003;
    h ^= (rawResponse == null) ? 0 : this.rawResponse.hashCode();
    h *= 1000003;
    h ^= (cleanMapParameters == null) ? 0 : this.cleanMapParameters.hashCode();
    return h;
  }

  @Override
  public BehaviourParameters.Builder newBuilder() {
    return new $AutoValue_BehaviourParameters.Builder(this);
  }

  static final class Builder extends BehaviourParameters.Builder {
    private String rawResponse;
    private CleanMapParameters cleanMapParameters;

    Builder() {
    }

    /**
     * The CleanMapParameters reference is shared between the source and anything built from this
     * Builder.
     */
    private Builder(BehaviourParameters source) {
      this.rawResponse = source.rawResponse();
      this.cleanMapParameters = source.cleanMapParameters();
    }

    @Override
    public BehaviourParameters.Builder rawResponse(@Nullable String rawResponse) {
      this.rawResponse = rawResponse;
      return this;
    }

    @Override
    public BehaviourParameters.Builder cleanMapParameters(@Nullable CleanMapParameters cleanMapParameters) {
      this.cleanMapParameters = cleanMapParameters;
      return this;
    }

    @Override
    public BehaviourParameters build() {
      return new AutoValue_BehaviourParameters(
          this.rawResponse,
          this.cleanMapParameters);
    }
  }

}
