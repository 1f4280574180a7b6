/*
 * Holds the single nullable command id of a connect-to-wifi reply, mapped to the JSON key "cmd_id"
 * for both Gson and Moshi. The value class supports equality and hashing, and newBuilder lets
 * callers copy it and change the id.
 */
package cc.branerex.bluetooth.sdk.core.response;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$$AutoValue_BluetoothConnectToWifiResponse extends BluetoothConnectToWifiResponse {

  private final Integer cmdId;

  $$$AutoValue_BluetoothConnectToWifiResponse(
      @Nullable Integer cmdId) {
    this.cmdId = cmdId;
  }

  @SerializedName("cmd_id")
  @Json(name = "cmd_id")
  @Nullable
  @Override
  Integer cmdId() {
    return cmdId;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The comparison goes through the accessor rather than the field, so it matches any
    // BluetoothConnectToWifiResponse with an equal id, not only this class.
    if (o instanceof BluetoothConnectToWifiResponse) {
      BluetoothConnectToWifiResponse that = (BluetoothConnectToWifiResponse) o;
      return (this.cmdId == null) ? (that.cmdId() == null) : this.cmdId.equals(that.cmdId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The seed is XORed with the id's hash, and null counts as 0. For example, cmdId 5 gives
    // 1000003 ^ 5 = 1000006, and a null id leaves 1000003.
    int h = 1000003;
    h ^= (cmdId == null) ? 0 : this.cmdId.hashCode();
    return h;
  }

  @Override
  public BluetoothConnectToWifiResponse.Builder newBuilder() {
    // The builder starts pre-filled from this instance, so only the changed fields need setting.
    return new Builder(this);
  }

  static final class Builder extends BluetoothConnectToWifiResponse.Builder {
    private Integer cmdId;
    Builder() {
    }
    private Builder(BluetoothConnectToWifiResponse source) {
      this.cmdId = source.cmdId();
    }
    @Override
    public BluetoothConnectToWifiResponse.Builder cmdId(@Nullable Integer cmdId) {
      this.cmdId = cmdId;
      return this;
    }
    @Override
    public BluetoothConnectToWifiResponse build() {
      // build places no checks on the id, so a null id yields a response with a null id.
      return new AutoValue_BluetoothConnectToWifiResponse(
          this.cmdId);
    }
  }

}
