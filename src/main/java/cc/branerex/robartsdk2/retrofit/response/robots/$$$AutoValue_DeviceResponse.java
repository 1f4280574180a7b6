/*
 * Holds four nullable strings describing a device (name, model, id and firmware), each mapped to
 * the JSON key of the same name for both Gson and Moshi. equals, hashCode and toString use all
 * four fields in that order. The nested Builder either starts empty or copies an instance through
 * newBuilder, and build creates an AutoValue_DeviceResponse. Setters change only the builder's own
 * fields, so the source instance keeps its values.
 */
package cc.branerex.robartsdk2.retrofit.response.robots;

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
  @Nullable
  @Override
  String name() {
    return name;
  }

  @SerializedName("model")
  @Json(name = "model")
  @Nullable
  @Override
  String model() {
    return model;
  }

  @SerializedName("id")
  @Json(name = "id")
  @Nullable
  @Override
  String id() {
    return id;
  }

  @SerializedName("firmware")
  @Json(name = "firmware")
  @Nullable
  @Override
  String firmware() {
    return firmware;
  }

  @Override
  public String toString() {
    return "DeviceResponse{"
        + "name=" + name + ", "
        + "model=" + model + ", "
        + "id=" + id + ", "
        + "firmware=" + firmware
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the other object's accessors, so any DeviceResponse with the same four
    // values is equal whatever its concrete class. A null field matches only a null field.
    if (o instanceof DeviceResponse) {
      DeviceResponse that = (DeviceResponse) o;
      return ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
           && ((this.model == null) ? (that.model() == null) : this.model.equals(that.model()))
           && ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
           && ((this.firmware == null) ? (that.firmware() == null) : this.firmware.equals(that.firmware()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in order by multiplying by 1000003 and XOR-ing its hash, with null as
    // 0. Because of the ordering, swapping the values of name and model generally changes the
    // result.
    int h = 1;
    h *= 1000003;
    h ^= (name == null) ? 0 : name.hashCode();
    h *= 1000003;
    h ^= (model == null) ? 0 : model.hashCode();
    h *= 1000003;
    h ^= (id == null) ? 0 : id.hashCode();
    h *= 1000003;
    h ^= (firmware == null) ? 0 : firmware.hashCode();
    return h;
  }

  @Override
  public DeviceResponse.Builder newBuilder() {
    // Copies all four current values into a builder, so one field can be changed and a new
    // instance built.
    return new $$$AutoValue_DeviceResponse.Builder(this);
  }

  /**
   * No field is required. Setters accept null, and build passes on whatever was last set.
   */
  static final class Builder extends DeviceResponse.Builder {
    private String name;
    private String model;
    private String id;
    private String firmware;
    Builder() {
    }
    /**
     * Reads the source through its accessors, so any DeviceResponse can be copied.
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
      // The arguments must stay in the constructor's order: name, model, id, firmware. All four
      // are String, so a swap would still compile but silently mix up the fields.
      return new AutoValue_DeviceResponse(
          this.name,
          this.model,
          this.id,
          this.firmware);
    }
  }

}
