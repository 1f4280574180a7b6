/*
 * Holds a TaskResponse value in six final, nullable fields: mode, cleaning parameter set, map id,
 * two single string parameters and a list of string parameters. The Gson and Moshi annotations on
 * the accessors map them to JSON keys. Five of those keys follow the Java names in snake case, and
 * mode is the odd one, read from cleaning_mode. equals, hashCode and toString cover all six fields
 * in declaration order. A nested Builder, empty or seeded by newBuilder(), collects values and
 * creates the concrete AutoValue_TaskResponse.
 */
package cc.branerex.robartsdk2.retrofit.response.task;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.util.List;

abstract class $$AutoValue_TaskResponse extends TaskResponse {

  /**
   * Boxed like the other numbers, so a missing value stays null and is never confused with 0.
   */
  private final Integer mode;

  private final Integer cleaningParameterSet;

  private final Integer mapId;

  private final String parameter1;

  private final String parameter2;

  private final List<String> parameters;

  /**
   * Stores every argument as given; nulls are allowed, and the list reference is not copied.
   */
  $$AutoValue_TaskResponse(
      @Nullable Integer mode,
      @Nullable Integer cleaningParameterSet,
      @Nullable Integer mapId,
      @Nullable String parameter1,
      @Nullable String parameter2,
      @Nullable List<String> parameters) {
    this.mode = mode;
    this.cleaningParameterSet = cleaningParameterSet;
    this.mapId = mapId;
    this.parameter1 = parameter1;
    this.parameter2 = parameter2;
    this.parameters = parameters;
  }

  /**
   * The JSON key here is cleaning_mode, not mode. If the key changes, both annotations must change
   * together so that Gson and Moshi keep matching.
   */
  @SerializedName("cleaning_mode")
  @Json(name = "cleaning_mode")
  @Nullable
  @Override
  Integer mode() {
    return mode;
  }

  @SerializedName("cleaning_parameter_set")
  @Json(name = "cleaning_parameter_set")
  @Nullable
  @Override
  Integer cleaningParameterSet() {
    return cleaningParameterSet;
  }

  @SerializedName("map_id")
  @Json(name = "map_id")
  @Nullable
  @Override
  Integer mapId() {
    return mapId;
  }

  @SerializedName("parameter1")
  @Json(name = "parameter1")
  @Nullable
  @Override
  String parameter1() {
    return parameter1;
  }

  @SerializedName("parameter2")
  @Json(name = "parameter2")
  @Nullable
  @Override
  String parameter2() {
    return parameter2;
  }

  @SerializedName("parameters")
  @Json(name = "parameters")
  @Nullable
  @Override
  List<String> parameters() {
    return parameters;
  }

  @Override
  public String toString() {
    // The labels use the Java names, so mode appears as mode= even though its JSON key is
    // cleaning_mode.
    return "TaskResponse{"
        + "mode=" + mode + ", "
        + "cleaningParameterSet=" + cleaningParameterSet + ", "
        + "mapId=" + mapId + ", "
        + "parameter1=" + parameter1 + ", "
        + "parameter2=" + parameter2 + ", "
        + "parameters=" + parameters
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TaskResponse) {
      TaskResponse that = (TaskResponse) o;
      // Compares all six fields, and a null matches only a null. For parameters, List.equals is
      // order sensitive, so ["a","b"] and ["b","a"] are not equal.
      return ((this.mode == null) ? (that.mode() == null) : this.mode.equals(that.mode()))
           && ((this.cleaningParameterSet == null) ? (that.cleaningParameterSet() == null) : this.cleaningParameterSet.equals(that.cleaningParameterSet()))
           && ((this.mapId == null) ? (that.mapId() == null) : this.mapId.equals(that.mapId()))
           && ((this.parameter1 == null) ? (that.parameter1() == null) : this.parameter1.equals(that.parameter1()))
           && ((this.parameter2 == null) ? (that.parameter2() == null) : this.parameter2.equals(that.parameter2()))
           && ((this.parameters == null) ? (that.parameters() == null) : this.parameters.equals(that.parameters()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For each of the six fields, multiplies by 1000003 and XORs in the field's hash, using 0 for
    // null. For example, with mode set to Integer 2, the first steps give 1000003 XOR 2, which is
    // 1000001, because the low bits of 1000003 are binary 11 and 2 clears bit 1. Int overflow in
    // later steps wraps silently.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (mode == null) ? 0 : mode.hashCode();
    h$ *= 1000003;
    h$ ^= (cleaningParameterSet == null) ? 0 : cleaningParameterSet.hashCode();
    h$ *= 1000003;
    h$ ^= (mapId == null) ? 0 : mapId.hashCode();
    h$ *= 1000003;
    h$ ^= (parameter1 == null) ? 0 : parameter1.hashCode();
    h$ *= 1000003;
    h$ ^= (parameter2 == null) ? 0 : parameter2.hashCode();
    h$ *= 1000003;
    h$ ^= (parameters == null) ? 0 : parameters.hashCode();
    return h$;
  }

  @Override
  public TaskResponse.Builder newBuilder() {
    return new Builder(this);
  }

  /**
   * Starts with all six fields null. The setters can be chained in any order, and build() does not
   * check for fields that were never set.
   */
  static final class Builder extends TaskResponse.Builder {
    private Integer mode;
    private Integer cleaningParameterSet;
    private Integer mapId;
    private String parameter1;
    private String parameter2;
    private List<String> parameters;
    Builder() {
    }
    /**
     * Copies each field through the source's accessors, so the result reflects any TaskResponse
     * implementation.
     */
    private Builder(TaskResponse source) {
      this.mode = source.mode();
      this.cleaningParameterSet = source.cleaningParameterSet();
      this.mapId = source.mapId();
      this.parameter1 = source.parameter1();
      this.parameter2 = source.parameter2();
      this.parameters = source.parameters();
    }
    @Override
    public TaskResponse.Builder mode(@Nullable Integer mode) {
      this.mode = mode;
      return this;
    }
    @Override
    public TaskResponse.Builder cleaningParameterSet(@Nullable Integer cleaningParameterSet) {
      this.cleaningParameterSet = cleaningParameterSet;
      return this;
    }
    @Override
    public TaskResponse.Builder mapId(@Nullable Integer mapId) {
      this.mapId = mapId;
      return this;
    }
    @Override
    public TaskResponse.Builder parameter1(@Nullable String parameter1) {
      this.parameter1 = parameter1;
      return this;
    }
    @Override
    public TaskResponse.Builder parameter2(@Nullable String parameter2) {
      this.parameter2 = parameter2;
      return this;
    }
    @Override
    public TaskResponse.Builder parameters(@Nullable List<String> parameters) {
      this.parameters = parameters;
      return this;
    }
    @Override
    public TaskResponse build() {
      // The constructor arguments must stay in this order because several of them share a type.
      // Swapping mode and mapId, or parameter1 and parameter2, would still compile.
      return new AutoValue_TaskResponse(
          this.mode,
          this.cleaningParameterSet,
          this.mapId,
          this.parameter1,
          this.parameter2,
          this.parameters);
    }
  }

}
