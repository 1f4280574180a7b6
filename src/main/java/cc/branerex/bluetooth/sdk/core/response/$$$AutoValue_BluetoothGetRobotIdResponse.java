/*
 * Holds a robot's identity reply: name, unique id, camlas unique id, model, firmware and a list of
 * DeviceResponse entries. Each is nullable and is read from the snake_case JSON keys through Gson
 * or Moshi. Equality and hashing cover all six values. newBuilder seeds a Builder from an
 * instance, and the Builder's setters replace single values before build creates a new
 * AutoValue_BluetoothGetRobotIdResponse.
 */
package cc.branerex.bluetooth.sdk.core.response;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.util.List;

abstract class $$$AutoValue_BluetoothGetRobotIdResponse extends BluetoothGetRobotIdResponse {

  private final String name;
  private final String uniqueId;
  private final String camlasUniqueId;
  private final String model;
  private final String firmware;
  private final List<DeviceResponse> devices;

  /**
   * Values are stored exactly as passed, including null. The devices list is kept by reference, so
   * later changes to the caller's list show through devices().
   */
  $$$AutoValue_BluetoothGetRobotIdResponse(
      @Nullable String name,
      @Nullable String uniqueId,
      @Nullable String camlasUniqueId,
      @Nullable String model,
      @Nullable String firmware,
      @Nullable List<DeviceResponse> devices) {
    this.name = name;
    this.uniqueId = uniqueId;
    this.camlasUniqueId = camlasUniqueId;
    this.model = model;
    this.firmware = firmware;
    this.devices = devices;
  }

  @SerializedName("name")
  @Json(name = "name")
  @Nullable
  @Override
  String name() {
    return name;
  }

  /**
   * unique_id and camlas_unique_id are separate keys stored in separate fields, and both take part
   * in equality.
   */
  @SerializedName("unique_id")
  @Json(name = "unique_id")
  @Nullable
  @Override
  String uniqueId() {
    return uniqueId;
  }

  @SerializedName("camlas_unique_id")
  @Json(name = "camlas_unique_id")
  @Nullable
  @Override
  String camlasUniqueId() {
    return camlasUniqueId;
  }

  @SerializedName("model")
  @Json(name = "model")
  @Nullable
  @Override
  String model() {
    return model;
  }

  @SerializedName("firmware")
  @Json(name = "firmware")
  @Nullable
  @Override
  String firmware() {
    return firmware;
  }

  /**
   * A missing "devices" key leaves this null, which is different from an empty list. Callers must
   * check for null before iterating.
   */
  @SerializedName("devices")
  @Json(name = "devices")
  @Nullable
  @Override
  List<DeviceResponse> devices() {
    return devices;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BluetoothGetRobotIdResponse) {
      BluetoothGetRobotIdResponse that = (BluetoothGetRobotIdResponse) o;
      // Strings are compared by content. The device lists are compared with List.equals, which
      // needs the same elements in the same order, so reordered devices make two responses
      // unequal. Two null values count as equal.
      return (this.name == null ? that.name() == null : this.name.equals(that.name()))
              && (this.uniqueId == null ? that.uniqueId() == null : this.uniqueId.equals(that.uniqueId()))
              && (this.camlasUniqueId == null ? that.camlasUniqueId() == null : this.camlasUniqueId.equals(that.camlasUniqueId()))
              && (this.model == null ? that.model() == null : this.model.equals(that.model()))
              && (this.firmware == null ? that.firmware() == null : this.firmware.equals(that.firmware()))
              && (this.devices == null ? that.devices() == null : this.devices.equals(that.devices()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // This follows the same multiply-and-XOR chain as the other responses, with the list hash
    // depending on element order. A response with every value null still hashes to a nonzero
    // constant, because the seed is multiplied five times.
    int h = 1000003;
    h ^= (name == null) ? 0 : this.name.hashCode();
    h *= 1000003;
    h ^= (uniqueId == null) ? 0 : this.uniqueId.hashCode();
    h *= 1000003;
    h ^= (camlasUniqueId == null) ? 0 : this.camlasUniqueId.hashCode();
    h *= 1000003;
    h ^= (model == null) ? 0 : this.model.hashCode();
    h *= 1000003;
    h ^= (firmware == null) ? 0 : this.firmware.hashCode();
    h *= 1000003;
    h ^= (devices == null) ? 0 : this.devices.hashCode();
    return h;
  }

  @Override
  public BluetoothGetRobotIdResponse.Builder newBuilder() {
    // The builder receives the same devices list reference, not a copy.
    return new Builder(this);
  }

  static final class Builder extends BluetoothGetRobotIdResponse.Builder {
    private String name;
    private String uniqueId;
    private String camlasUniqueId;
    private String model;
    private String firmware;
    private List<DeviceResponse> devices;
    Builder() {
    }
    /**
     * Values are read through the accessors, so the builder can be seeded from any
     * BluetoothGetRobotIdResponse.
     */
    private Builder(BluetoothGetRobotIdResponse source) {
      this.name = source.name();
      this.uniqueId = source.uniqueId();
      this.camlasUniqueId = source.camlasUniqueId();
      this.model = source.model();
      this.firmware = source.firmware();
      this.devices = source.devices();
    }
    @Override
    public BluetoothGetRobotIdResponse.Builder name(@Nullable String name) {
      this.name = name;
      return this;
    }
    @Override
    public BluetoothGetRobotIdResponse.Builder uniqueId(@Nullable String uniqueId) {
      this.uniqueId = uniqueId;
      return this;
    }
    @Override
    public BluetoothGetRobotIdResponse.Builder camlasUniqueId(@Nullable String camlasUniqueId) {
      this.camlasUniqueId = camlasUniqueId;
      return this;
    }
    @Override
    public BluetoothGetRobotIdResponse.Builder model(@Nullable String model) {
      this.model = model;
      return this;
    }
    @Override
    public BluetoothGetRobotIdResponse.Builder firmware(@Nullable String firmware) {
      this.firmware = firmware;
      return this;
    }
    @Override
    public BluetoothGetRobotIdResponse.Builder devices(@Nullable List<DeviceResponse> devices) {
      this.devices = devices;
      return this;
    }
    @Override
    public BluetoothGetRobotIdResponse build() {
      // build passes the builder's fields straight through, list reference included, with no
      // validation.
      return new AutoValue_BluetoothGetRobotIdResponse(
          this.name,
          this.uniqueId,
          this.camlasUniqueId,
          this.model,
          this.firmware,
          this.devices);
    }
  }

}
