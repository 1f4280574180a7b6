/*
 * Pairs the raw response text with its parsed behaviour parameters as one value object whose two
 * fields may each be null. The nested Builder gathers both values and build() fixes them;
 * newBuilder() goes back from an instance to a builder. Both fields feed equals, hashCode and
 * toString, so two objects with the same parameters but different raw text are not equal.
 */
package cc.branerex.robartsdk2.datatypes;

import androidx.annotation.Nullable;

abstract class $AutoValue_LiveParameters extends LiveParameters {

  private final String rawResponse;

  private final BehaviourParameters behaviourParameters;

  $AutoValue_LiveParameters(
      @Nullable String rawResponse,
      @Nullable BehaviourParameters behaviourParameters) {
    // The raw text and the parsed parameters are stored independently; nothing here checks that
    // one was derived from the other.
    this.rawResponse = rawResponse;
    this.behaviourParameters = behaviourParameters;
  }

  @Nullable
  @Override
  String rawResponse() {
    return rawResponse;
  }

  @Nullable
  @Override
  BehaviourParameters behaviourParameters() {
    return behaviourParameters;
  }

  @Override
  public String toString() {
    // The whole raw response appears in the output, so the string is at least as long as that
    // text.
    return "LiveParameters{"
        + "rawResponse=" + rawResponse
        + ", behaviourParameters=" + behaviourParameters
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any LiveParameters and reads its values through accessors, so equality works across
    // implementations with matching fields.
    if (o instanceof LiveParameters) {
      LiveParameters that = (LiveParameters) o;
      return (this.rawResponse == null ? that.rawResponse() == null : this.rawResponse.equals(that.rawResponse()))
           && (this.behaviourParameters == null ? that.behaviourParameters() == null : this.behaviourParameters.equals(that.behaviourParameters()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Raw text is mixed in first and the parameters second; equal objects therefore always produce
    // equal hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (rawResponse == null) ? 0 : rawResponse.hashCode();
    h$ *= 1000003;
    h$ ^= (behaviourParameters == null) ? 0 : behaviourParameters.hashCode();
    return h$;
  }

  @Override
  public LiveParameters.Builder newBuilder() {
    // Loads both current values into a new builder, so replacing just behaviourParameters keeps
    // the existing raw text.
    return new $AutoValue_LiveParameters.Builder(this);
  }

  static final class Builder extends LiveParameters.Builder {
    private String rawResponse;
    private BehaviourParameters behaviourParameters;
    Builder() {
    }
    private Builder(LiveParameters source) {
      this.rawResponse = source.rawResponse();
      this.behaviourParameters = source.behaviourParameters();
    }
    @Override
    public LiveParameters.Builder rawResponse(@Nullable String rawResponse) {
      this.rawResponse = rawResponse;
      return this;
    }
    @Override
    public LiveParameters.Builder behaviourParameters(@Nullable BehaviourParameters behaviourParameters) {
      this.behaviourParameters = behaviourParameters;
      return this;
    }
    @Override
    public LiveParameters build() {
      // Fields are passed in constructor order, raw response first; a builder with nothing set
      // yields an object with both fields null.
      return new AutoValue_LiveParameters(
          this.rawResponse,
          this.behaviourParameters);
    }
  }

}
