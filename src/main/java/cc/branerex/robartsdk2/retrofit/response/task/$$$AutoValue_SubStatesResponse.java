/*
 * Holds a SubStatesResponse value in four final, nullable fields: a state string, a boxed map id,
 * a list of AreaIdResponse entries and a strategy string. The Gson and Moshi annotations on the
 * accessors map these to the JSON keys state, map_id, area_ids and strategy. equals and hashCode
 * compare all four fields in the same order and treat two nulls as equal. The nested Builder,
 * either empty or seeded from an existing value by newBuilder(), collects fields and builds the
 * concrete AutoValue_SubStatesResponse.
 */
package cc.branerex.robartsdk2.retrofit.response.task;

import androidx.annotation.Nullable;

import cc.branerex.robartsdk2.retrofit.response.area.AreaIdResponse;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.util.List;

abstract class $$$AutoValue_SubStatesResponse extends SubStatesResponse {

  private final String state;

  /**
   * Boxed so that a missing map id stays null instead of becoming 0.
   */
  private final Integer mapId;

  private final List<AreaIdResponse> areaIds;

  private final String strategy;

  /**
   * All four arguments are stored as given, nulls included; the area list is not copied.
   */
  $$$AutoValue_SubStatesResponse(
      @Nullable String state,
      @Nullable Integer mapId,
      @Nullable List<AreaIdResponse> areaIds,
      @Nullable String strategy) {
    this.state = state;
    this.mapId = mapId;
    this.areaIds = areaIds;
    this.strategy = strategy;
  }

  @SerializedName("state")
  @Json(name = "state")
  @Nullable
  @Override
  String state() {
    return state;
  }

  /**
   * The JSON key is map_id, while the Java accessor is mapId.
   */
  @SerializedName("map_id")
  @Json(name = "map_id")
  @Nullable
  @Override
  Integer mapId() {
    return mapId;
  }

  @SerializedName("area_ids")
  @Json(name = "area_ids")
  @Nullable
  @Override
  List<AreaIdResponse> areaIds() {
    return areaIds;
  }

  @SerializedName("strategy")
  @Json(name = "strategy")
  @Nullable
  @Override
  String strategy() {
    return strategy;
  }

  @Override
  public String toString() {
    return "SubStatesResponse{"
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
    if (o instanceof SubStatesResponse) {
      SubStatesResponse that = (SubStatesResponse) o;
      // The fields are checked in declaration order, and the && chain stops at the first field
      // that differs. For Integer mapId, equality is by value, so 5 and 5 match even when they are
      // different boxed objects.
      return ((this.state == null) ? (that.state() == null) : this.state.equals(that.state()))
           && ((this.mapId == null) ? (that.mapId() == null) : this.mapId.equals(that.mapId()))
           && ((this.areaIds == null) ? (that.areaIds() == null) : this.areaIds.equals(that.areaIds()))
           && ((this.strategy == null) ? (that.strategy() == null) : this.strategy.equals(that.strategy()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR scheme over the four fields, with 0 for null. If
    // all four fields are null, the result is 1 multiplied by 1000003 four times with int
    // wrap-around.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (state == null) ? 0 : state.hashCode();
    h$ *= 1000003;
    h$ ^= (mapId == null) ? 0 : mapId.hashCode();
    h$ *= 1000003;
    h$ ^= (areaIds == null) ? 0 : areaIds.hashCode();
    h$ *= 1000003;
    h$ ^= (strategy == null) ? 0 : strategy.hashCode();
    return h$;
  }

  @Override
  public SubStatesResponse.Builder newBuilder() {
    return new Builder(this);
  }

  /**
   * Unset fields remain null in the built value; build() does not check anything.
   */
  static final class Builder extends SubStatesResponse.Builder {
    private String state;
    private Integer mapId;
    private List<AreaIdResponse> areaIds;
    private String strategy;
    Builder() {
    }
    /**
     * Takes values through the source's accessors, so it works for any SubStatesResponse.
     */
    private Builder(SubStatesResponse source) {
      this.state = source.state();
      this.mapId = source.mapId();
      this.areaIds = source.areaIds();
      this.strategy = source.strategy();
    }
    @Override
    public SubStatesResponse.Builder state(@Nullable String state) {
      this.state = state;
      return this;
    }
    @Override
    public SubStatesResponse.Builder mapId(@Nullable Integer mapId) {
      this.mapId = mapId;
      return this;
    }
    @Override
    public SubStatesResponse.Builder areaIds(@Nullable List<AreaIdResponse> areaIds) {
      this.areaIds = areaIds;
      return this;
    }
    @Override
    public SubStatesResponse.Builder strategy(@Nullable String strategy) {
      this.strategy = strategy;
      return this;
    }
    @Override
    public SubStatesResponse build() {
      return new AutoValue_SubStatesResponse(
          this.state,
          this.mapId,
          this.areaIds,
          this.strategy);
    }
  }

}
