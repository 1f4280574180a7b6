/*
 * Holds an execution state made of a required TopLevelState, a required OperationalState, a
 * required list of SubStates and an optional raw response string. The constructor and the Builder
 * setters reject null for each of the three required values. build() first names every required
 * value never set, then calls the AutoValue_ExecutionState constructor. Equality and hashing cover
 * all four fields, so the raw text counts as well as the decoded states. newBuilder seeds a
 * Builder from an existing state for copy-and-modify.
 */
package cc.branerex.robartsdk2.datatypes;

import androidx.annotation.Nullable;

import cc.branerex.robartsdk2.internal.data.OperationalState;
import cc.branerex.robartsdk2.internal.data.TopLevelState;

import java.util.List;

abstract class $AutoValue_ExecutionState extends ExecutionState {

  private final String rawResponse;

  private final TopLevelState topLevelState;

  private final OperationalState operationalState;

  private final List<SubStates> subStates;

  $AutoValue_ExecutionState(
      @Nullable String rawResponse,
      TopLevelState topLevelState,
      OperationalState operationalState,
      List<SubStates> subStates) {
    // rawResponse is taken as it is; only the three values below are checked, in the order
    // topLevelState, operationalState, subStates, so the first null among them names the
    // exception.
    this.rawResponse = rawResponse;
    if (topLevelState == null) {
      throw new NullPointerException("Null topLevelState");
    }
    this.topLevelState = topLevelState;
    if (operationalState == null) {
      throw new NullPointerException("Null operationalState");
    }
    this.operationalState = operationalState;
    if (subStates == null) {
      throw new NullPointerException("Null subStates");
    }
    this.subStates = subStates;
  }

  @Nullable
  @Override
  String rawResponse() {
    return rawResponse;
  }

  @Override
  TopLevelState topLevelState() {
    return topLevelState;
  }

  @Override
  OperationalState operationalState() {
    return operationalState;
  }

  @Override
  List<SubStates> subStates() {
    return subStates;
  }

  @Override
  public String toString() {
    return "ExecutionState{"
         + "rawResponse=" + rawResponse + ", "
         + "topLevelState=" + topLevelState + ", "
         + "operationalState=" + operationalState + ", "
         + "subStates=" + subStates
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ExecutionState) {
      ExecutionState that = (ExecutionState) o;
      // Null-safe comparison is needed only for rawResponse; the other three call equals directly
      // on this object's fields, which the constructor keeps non-null. && stops at the first field
      // that differs, so the later comparisons are skipped.
      return ((this.rawResponse == null) ? (that.rawResponse() == null) : this.rawResponse.equals(that.rawResponse()))
           && this.topLevelState.equals(that.topLevelState())
           && this.operationalState.equals(that.operationalState())
           && this.subStates.equals(that.subStates());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // A null rawResponse adds 0, and the three required fields are hashed directly. The order of
    // these lines fixes the hash values, so reordering them changes every hash.
    h = h * 1000003 ^ (this.rawResponse == null ? 0 : this.rawResponse.hashCode());
    h = h * 1000003 ^ this.topLevelState.hashCode();
    h = h * 1000003 ^ this.operationalState.hashCode();
    h = h * 1000003 ^ this.subStates.hashCode();
    return h;
  }

  @Override
  public ExecutionState.Builder newBuilder() {
    return new $AutoValue_ExecutionState.Builder(this);
  }

  static final class Builder extends ExecutionState.Builder {
    private String rawResponse;
    private TopLevelState topLevelState;
    private OperationalState operationalState;
    private List<SubStates> subStates;
    Builder() {
    }
    private Builder(ExecutionState source) {
      this.rawResponse = source.rawResponse();
      this.topLevelState = source.topLevelState();
      this.operationalState = source.operationalState();
      // Keeps the source's subStates list by reference, not by copy.
      this.subStates = source.subStates();
    }
    @Override
    public ExecutionState.Builder rawResponse(@Nullable String rawResponse) {
      this.rawResponse = rawResponse;
      return this;
    }
    @Override
    public ExecutionState.Builder topLevelState(TopLevelState topLevelState) {
      if (topLevelState == null) {
        throw new NullPointerException("Null topLevelState");
      }
      this.topLevelState = topLevelState;
      return this;
    }
    @Override
    public ExecutionState.Builder operationalState(OperationalState operationalState) {
      if (operationalState == null) {
        throw new NullPointerException("Null operationalState");
      }
      this.operationalState = operationalState;
      return this;
    }
    @Override
    public ExecutionState.Builder subStates(List<SubStates> subStates) {
      if (subStates == null) {
        throw new NullPointerException("Null subStates");
      }
      this.subStates = subStates;
      return this;
    }
    @Override
    public ExecutionState build() {
      // Example: a fresh Builder with only rawResponse set fails with "Missing required
      // properties: topLevelState operationalState subStates". A Builder from newBuilder() already
      // has all three set and succeeds.
      String missing = "";
      if (this.topLevelState == null) {
        missing += " topLevelState";
      }
      if (this.operationalState == null) {
        missing += " operationalState";
      }
      if (this.subStates == null) {
        missing += " subStates";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ExecutionState(
          this.rawResponse,
          this.topLevelState,
          this.operationalState,
          this.subStates);
    }
  }

}
