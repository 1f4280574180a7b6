/*
 * Holds a robot's identity as an immutable value: name, unique id, camlas unique id, model,
 * firmware and a list of DeviceResponse entries, all nullable. The Gson and Moshi annotations on
 * the accessors bind each value to its snake_case JSON key, and the devices array is read into the
 * list. equals, hashCode and toString cover all six values. newBuilder copies them into a Builder
 * whose build() yields a new AutoValue_RobotIdResponse.
 */
package cc.branerex.robartsdk2.retrofit.response.robots;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.util.List;

abstract class $$$AutoValue_RobotIdResponse extends RobotIdResponse {

  private final String name;
  private final String uniqueId;
  private final String camlasUniqueId;
  private final String model;
  private final String firmware;
  private final List<DeviceResponse> devices;

  /**
   * The devices list is kept as the reference passed in. The field is final, but the list's
   * contents are whatever the caller's list holds.
   */
  $$$AutoValue_RobotIdResponse(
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
   * "unique_id" and "camlas_unique_id" are separate keys, and the two ids are stored and compared
   * independently.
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
   * Returns the stored list itself. If that list is mutable, a caller changing it also changes
   * what this object reports, compares and hashes.
   */
  @SerializedName("devices")
  @Json(name = "devices")
  @Nullable
  @Override
  List<DeviceResponse> devices() {
    return devices;
  }

  @Override
  public String toString() {
    // The list is rendered with its own toString, so each DeviceResponse appears through its own
    // toString.
    return "RobotIdResponse{"
        + "name=" + name + ", "
        + "uniqueId=" + uniqueId + ", "
        + "camlasUniqueId=" + camlasUniqueId + ", "
        + "model=" + model + ", "
        + "firmware=" + firmware + ", "
        + "devices=" + devices
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RobotIdResponse) {
      RobotIdResponse that = (RobotIdResponse) o;
      // Compares against any RobotIdResponse through its accessors. The devices check uses
      // List.equals, which needs the same elements in the same order, so a reordered device list
      // makes two otherwise equal objects unequal.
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
    // Uses the same multiply by 1000003 then XOR scheme, in the same field order as equals. A
    // list's hash also depends on element order, which keeps the hash consistent with equals.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : this.name.hashCode();
    h$ *= 1000003;
    h$ ^= (uniqueId == null) ? 0 : this.uniqueId.hashCode();
    h$ *= 1000003;
    h$ ^= (camlasUniqueId == null) ? 0 : this.camlasUniqueId.hashCode();
    h$ *= 1000003;
    h$ ^= (model == null) ? 0 : this.model.hashCode();
    h$ *= 1000003;
    h$ ^= (firmware == null) ? 0 : this.firmware.hashCode();
    h$ *= 1000003;
    h$ ^= (devices == null) ? 0 : this.devices.hashCode();
    return h$;
  }

  @Override
  public RobotIdResponse.Builder newBuilder() {
    // The new Builder starts from this object's values, including the same devices list reference.
    return new $$$AutoValue_RobotIdResponse.Builder(this);
  }

  static final class Builder extends RobotIdResponse.Builder {
    private String name;
    private String uniqueId;
    private String camlasUniqueId;
    private String model;
    private String firmware;
    private List<DeviceResponse> devices;
    Builder() {
    }
    /**
     * Reads the source through its accessors, so it works for any RobotIdResponse subclass.
     */
    private Builder(RobotIdResponse source) {
      this.name = source.name();
      this.uniqueId = source.uniqueId();
      this.camlasUniqueId = source.camlasUniqueId();
      this.model = source.model();
      this.firmware = source.firmware();
      this.devices = source.devices();
    }
    @Override
    public RobotIdResponse.Builder name(@Nullable String name) {
      this.name = name;
      return this;
    }
    @Override
    public RobotIdResponse.Builder uniqueId(@Nullable String uniqueId) {
      this.uniqueId = uniqueId;
      return this;
    }
    @Override
    public RobotIdResponse.Builder camlasUniqueId(@Nullable String camlasUniqueId) {
      this.camlasUniqueId = camlasUniqueId;
      return this;
    }
    @Override
    public RobotIdResponse.Builder model(@Nullable String model) {
      this.model = model;
      return this;
    }
    @Override
    public RobotIdResponse.Builder firmware(@Nullable String firmware) {
      this.firmware = firmware;
      return this;
    }
    @Override
    public RobotIdResponse.Builder devices(@Nullable List<DeviceResponse> devices) {
      this.devices = devices;
      return this;
    }
    /**
     * No value is required, and anything never set stays null.
     */
    @Override
    public RobotIdResponse build() {
      return new AutoValue_RobotIdResponse(
          this.name,
          this.uniqueId,
          this.camlasUniqueId,
          this.model,
          this.firmware,
          this.devices);
    }
  }

}
