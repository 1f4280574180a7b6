/*
 * Holds an ExecutionStateResponse value in three final, nullable fields: top-level state,
 * operational state and a list of sub-states. The accessors carry Gson and Moshi annotations that
 * map them to the JSON keys top_level_state, operational_state and sub_states. Equality and
 * hashing work field by field, and equals reads the other side through its accessors, so it can
 * match any ExecutionStateResponse. The nested Builder gathers values through chained setters, and
 * build() creates the concrete AutoValue_ExecutionStateResponse. newBuilder() seeds a Builder from
 * an existing value, so a changed copy can be made while the original stays as it is.
 */
package cc.branerex.robartsdk2.retrofit.response.task;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.util.List;

abstract class $$$AutoValue_ExecutionStateResponse extends ExecutionStateResponse {

  private final String topLevelState;

  private final String operationalState;

  private final List<SubStatesResponse> subStates;

  /**
   * Each argument may be null and is stored as given; the list reference is kept without making a
   * copy.
   */
  $$$AutoValue_ExecutionStateResponse(
      @Nullable String topLevelState,
      @Nullable String operationalState,
      @Nullable List<SubStatesResponse> subStates) {
    this.topLevelState = topLevelState;
    this.operationalState = operationalState;
    this.subStates = subStates;
  }

  @SerializedName("top_level_state")
  @Json(name = "top_level_state")
  @Nullable
  @Override
  String topLevelState() {
    return topLevelState;
  }

  @SerializedName("operational_state")
  @Json(name = "operational_state")
  @Nullable
  @Override
  String operationalState() {
    return operationalState;
  }

  @SerializedName("sub_states")
  @Json(name = "sub_states")
  @Nullable
  @Override
  List<SubStatesResponse> subStates() {
    return subStates;
  }

  @Override
  public String toString() {
    return "ExecutionStateResponse{"
        + "topLevelState=" + topLevelState + ", "
        + "operationalState=" + operationalState + ", "
        + "subStates=" + subStates
        + "}";
  }

  /**
   * A null field equals only a null field on the other side. Otherwise equals() of the field's
   * type decides, so two lists with the same elements in the same order compare equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ExecutionStateResponse) {
      ExecutionStateResponse that = (ExecutionStateResponse) o;
      return ((this.topLevelState == null) ? (that.topLevelState() == null) : this.topLevelState.equals(that.topLevelState()))
           && ((this.operationalState == null) ? (that.operationalState() == null) : this.operationalState.equals(that.operationalState()))
           && ((this.subStates == null) ? (that.subStates() == null) : this.subStates.equals(that.subStates()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field, multiplies by 1000003 and then XORs in the field's hash,
    // using 0 for null. For example, with topLevelState null, h$ is 1000003 after the first pair
    // of steps. Later multiplications overflow int and wrap, which does no harm here. Equal values
    // get equal hashes because these are the fields and null rules that equals uses.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (topLevelState == null) ? 0 : topLevelState.hashCode();
    h$ *= 1000003;
    h$ ^= (operationalState == null) ? 0 : operationalState.hashCode();
    h$ *= 1000003;
    h$ ^= (subStates == null) ? 0 : subStates.hashCode();
    return h$;
  }

  @Override
  public ExecutionStateResponse.Builder newBuilder() {
    return new Builder(this);
  }

  /**
   * Fields start as null. Setters can be called in any order, and calling one again replaces the
   * earlier value. Each build() call creates a new value from the fields as they are at that
   * moment.
   */
  static final class Builder extends ExecutionStateResponse.Builder {
    private String topLevelState;
    private String operationalState;
    private List<SubStatesResponse> subStates;
    Builder() {
    }
    /**
     * Reads through the accessors rather than the fields, so the source can be any
     * ExecutionStateResponse.
     */
    private Builder(ExecutionStateResponse source) {
      this.topLevelState = source.topLevelState();
      this.operationalState = source.operationalState();
      this.subStates = source.subStates();
    }
    @Override
    public ExecutionStateResponse.Builder topLevelState(@Nullable String topLevelState) {
      this.topLevelState = topLevelState;
      return this;
    }
    @Override
    public ExecutionStateResponse.Builder operationalState(@Nullable String operationalState) {
      this.operationalState = operationalState;
      return this;
    }
    @Override
    public ExecutionStateResponse.Builder subStates(@Nullable List<SubStatesResponse> subStates) {
      this.subStates = subStates;
      return this;
    }
    @Override
    public ExecutionStateResponse build() {
      return new AutoValue_ExecutionStateResponse(
          this.topLevelState,
          this.operationalState,
          this.subStates);
    }
  }

}
