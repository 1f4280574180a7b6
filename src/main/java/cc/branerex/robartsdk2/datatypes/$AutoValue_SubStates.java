/*
 * Holds a sub-state value: an optional raw response string next to a required state, map id, list
 * of area id responses and cleaning strategy. The constructor and every required setter throw
 * NullPointerException on null. build() throws IllegalStateException naming each required field
 * that was never set, so an instance built this way always has those four non-null. equals and
 * hashCode compare all five fields, and newBuilder() seeds a builder from an instance for making
 * changed copies.
 */
package cc.branerex.robartsdk2.datatypes;

import androidx.annotation.Nullable;

import cc.branerex.robartsdk2.internal.data.CleaningStrategy;
import cc.branerex.robartsdk2.internal.data.SubState;
import cc.branerex.robartsdk2.retrofit.response.area.AreaIdResponse;

import java.util.List;

abstract class $AutoValue_SubStates extends SubStates {

  private final String rawResponse;

  private final SubState state;

  private final Integer mapId;

  private final List<AreaIdResponse> areaIds;

  private final CleaningStrategy strategy;

  $AutoValue_SubStates(
      @Nullable String rawResponse,
      SubState state,
      Integer mapId,
      List<AreaIdResponse> areaIds,
      CleaningStrategy strategy) {
    // rawResponse is the only field allowed to be null, so it is stored without a check.
    this.rawResponse = rawResponse;
    if (state == null) {
      throw new NullPointerException("Null state");
    }
    this.state = state;
    if (mapId == null) {
      throw new NullPointerException("Null mapId");
    }
    this.mapId = mapId;
    if (areaIds == null) {
      throw new NullPointerException("Null areaIds");
    }
    this.areaIds = areaIds;
    if (strategy == null) {
      throw new NullPointerException("Null strategy");
    }
    this.strategy = strategy;
  }

  @Nullable
  @Override
  String rawResponse() {
    return rawResponse;
  }

  @Override
  SubState state() {
    return state;
  }

  @Override
  Integer mapId() {
    return mapId;
  }

  @Override
  List<AreaIdResponse> areaIds() {
    return areaIds;
  }

  @Override
  CleaningStrategy strategy() {
    return strategy;
  }

  @Override
  public String toString() {
    return "SubStates{"
        + "rawResponse=" + rawResponse + ", "
        + "state=" + state + ", "
        + "mapId=" + mapId + ", "
        + "areaIds=" + areaIds + ", "
        + "strategy=" + strategy
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SubStates) {
      SubStates that = (SubStates) o;
      // Only rawResponse needs a null branch because the other four are non-null by construction;
      // since rawResponse counts, two instances with the same state, map, areas and strategy but
      // different raw text are not equal.
      return ((this.rawResponse == null) ? (that.rawResponse() == null) : this.rawResponse.equals(that.rawResponse()))
          && (this.state.equals(that.state()))
          && (this.mapId.equals(that.mapId()))
          && (this.areaIds.equals(that.areaIds()))
          && (this.strategy.equals(that.strategy()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (rawResponse == null) ? 0 : this.rawResponse.hashCode();
    h$ *= 1000003;
    h$ ^= this.state.hashCode();
    h$ *= 1000003;
    h$ ^= this.mapId.hashCode();
    h$ *= 1000003;
    // A List hash depends on element order and on each AreaIdResponse hash, so the same ids in a
    // different order give a different result.
    h$ ^= this.areaIds.hashCode();
    h$ *= 1000003;
    h$ ^= this.strategy.hashCode();
    return h$;
  }

  @Override
  public SubStates.Builder newBuilder() {
    return new $AutoValue_SubStates.Builder(this);
  }

  static final class Builder extends SubStates.Builder {
    private String rawResponse;
    private SubState state;
    private Integer mapId;
    private List<AreaIdResponse> areaIds;
    private CleaningStrategy strategy;
    Builder() {
    }
    /**
     * Reads all five values from the source's accessors, so the builder begins as an exact copy,
     * including a null rawResponse.
     */
    private Builder(SubStates source) {
      this.rawResponse = source.rawResponse();
      this.state = source.state();
      this.mapId = source.mapId();
      this.areaIds = source.areaIds();
      this.strategy = source.strategy();
    }
    @Override
    public SubStates.Builder rawResponse(@Nullable String rawResponse) {
      this.rawResponse = rawResponse;
      return this;
    }
    @Override
    public SubStates.Builder state(SubState state) {
      if (state == null) {
        throw new NullPointerException("Null state");
      }
      this.state = state;
      return this;
    }
    @Override
    public SubStates.Builder mapId(Integer mapId) {
      if (mapId == null) {
        throw new NullPointerException("Null mapId");
      }
      this.mapId = mapId;
      return this;
    }
    @Override
    public SubStates.Builder areaIds(List<AreaIdResponse> areaIds) {
      if (areaIds == null) {
        throw new NullPointerException("Null areaIds");
      }
      this.areaIds = areaIds;
      return this;
    }
    @Override
    public SubStates.Builder strategy(CleaningStrategy strategy) {
      if (strategy == null) {
        throw new NullPointerException("Null strategy");
      }
      this.strategy = strategy;
      return this;
    }
    @Override
    public SubStates build() {
      // Example: a builder on which only state(...) was called throws "Missing required
      // properties: mapId areaIds strategy"; rawResponse is never listed because it may stay null.
      String missing = "";
      if (this.state == null) {
        missing += " state";
      }
      if (this.mapId == null) {
        missing += " mapId";
      }
      if (this.areaIds == null) {
        missing += " areaIds";
      }
      if (this.strategy == null) {
        missing += " strategy";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SubStates(
          this.rawResponse,
          this.state,
          this.mapId,
          this.areaIds,
          this.strategy);
    }
  }

}
