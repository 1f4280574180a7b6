/*
 * Carries one device's name, model, id and firmware strings, all nullable, in final fields bound
 * to JSON keys of the same names for both Gson and Moshi. equals and hashCode use all four fields
 * in one fixed order. The nested Builder either starts empty or copies an existing DeviceResponse,
 * and then builds a new AutoValue_DeviceResponse.
 */
package cc.branerex.bluetooth.sdk.core.response;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$$AutoValue_DeviceResponse extends DeviceResponse {

  private final String name;

  private final String model;

  private final String id;

  private final String firmware;

  $$$AutoValue_DeviceResponse(
      @Nullable String name,
      @Nullable String model,
      @Nullable String id,
      @Nullable String firmware) {
    this.name = name;
    this.model = model;
    this.id = id;
    this.firmware = firmware;
  }

  @SerializedName("name")
  @Json(name = "name")
  @Override
  @Nullable String name() {
    return name;
  }

  @SerializedName("model")
  @Json(name = "model")
  @Override
  @Nullable String model() {
    return model;
  }

  @SerializedName("id")
  @Json(name = "id")
  @Override
  @Nullable String id() {
    return id;
  }

  @SerializedName("firmware")
  @Json(name = "firmware")
  @Override
  @Nullable String firmware() {
    return firmware;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeviceResponse) {
      DeviceResponse that = (DeviceResponse) o;
      // Reads the other side through its accessors, and the && chain stops at the first differing
      // field; a field that is null on one side and set on the other makes the objects unequal.
      return (this.name == null ? that.name() == null : this.name.equals(that.name()))
          && (this.model == null ? that.model() == null : this.model.equals(that.model()))
          && (this.id == null ? that.id() == null : this.id.equals(that.id()))
          && (this.firmware == null ? that.firmware() == null : this.firmware.equals(that.firmware()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step computes h = (h * 1000003) ^ fieldHash, taking null as 0, so the same string in
    // different fields gives different hashes; for example, with only name set to "a", its hash 97
    // is mixed in at the first step.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : this.name.hashCode();
    h$ *= 1000003;
    h$ ^= (model == null) ? 0 : this.model.hashCode();
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : this.id.hashCode();
    h$ *= 1000003;
    h$ ^= (firmware == null) ? 0 : this.firmware.hashCode();
    return h$;
  }

  @Override
  public DeviceResponse.Builder newBuilder() {
    return new Builder(this);
  }

  static final class Builder extends DeviceResponse.Builder {
    private String name;
    private String model;
    private String id;
    private String firmware;
    Builder() {
    }
    /**
     * Copies all four values from any DeviceResponse, which lets newBuilder start from the current
     * state.
     */
    private Builder(DeviceResponse source) {
      this.name = source.name();
      this.model = source.model();
      this.id = source.id();
      this.firmware = source.firmware();
    }
    @Override
    public DeviceResponse.Builder name(@Nullable String name) {
      this.name = name;
      return this;
    }
    @Override
    public DeviceResponse.Builder model(@Nullable String model) {
      this.model = model;
      return this;
    }
    @Override
    public DeviceResponse.Builder id(@Nullable String id) {
      this.id = id;
      return this;
    }
    @Override
    public DeviceResponse.Builder firmware(@Nullable String firmware) {
      this.firmware = firmware;
      return this;
    }
    @Override
    public DeviceResponse build() {
      // No field is checked, so build succeeds even when every value is null.
      return new AutoValue_DeviceResponse(
          this.name,
          this.model,
          this.id,
          this.firmware);
    }
  }

}
