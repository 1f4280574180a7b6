/*
 * Holds the IoT status reported over Bluetooth as three nullable strings: state, server and
 * confirmation state. They are read from the snake_case JSON keys through Gson or Moshi. Responses
 * with the same three strings are equal and hash alike. newBuilder seeds a Builder from an
 * instance so single values can be replaced before build creates a new
 * AutoValue_BluetoothIoTStatusResponse.
 */
package cc.branerex.bluetooth.sdk.core.response;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$$AutoValue_BluetoothIoTStatusResponse extends BluetoothIoTStatusResponse {

  private final String iotState;
  private final String iotServer;
  private final String confirmationState;

  $$$AutoValue_BluetoothIoTStatusResponse(
      @Nullable String iotState,
      @Nullable String iotServer,
      @Nullable String confirmationState) {
    this.iotState = iotState;
    this.iotServer = iotServer;
    this.confirmationState = confirmationState;
  }

  /**
   * The state is kept as the raw string from the reply, and nothing here restricts it to known
   * values.
   */
  @SerializedName("iot_state")
  @Json(name = "iot_state")
  @Nullable
  @Override
  String iotState() {
    return iotState;
  }

  @SerializedName("iot_server")
  @Json(name = "iot_server")
  @Nullable
  @Override
  String iotServer() {
    return iotServer;
  }

  @SerializedName("confirmation_state")
  @Json(name = "confirmation_state")
  @Nullable
  @Override
  String confirmationState() {
    return confirmationState;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BluetoothIoTStatusResponse) {
      BluetoothIoTStatusResponse that = (BluetoothIoTStatusResponse) o;
      // All three strings must match by content, and a null matches only null. The other side is
      // read through its accessors, so any BluetoothIoTStatusResponse qualifies.
      return (this.iotState == null ? that.iotState() == null : this.iotState.equals(that.iotState()))
              && (this.iotServer == null ? that.iotServer() == null : this.iotServer.equals(that.iotServer()))
              && (this.confirmationState == null ? that.confirmationState() == null : this.confirmationState.equals(that.confirmationState()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The running value is multiplied by 1000003 before each later string is XORed in, so the
    // field order affects the hash. A null string adds 0.
    int h = 1000003;
    h ^= (iotState == null) ? 0 : this.iotState.hashCode();
    h *= 1000003;
    h ^= (iotServer == null) ? 0 : this.iotServer.hashCode();
    h *= 1000003;
    h ^= (confirmationState == null) ? 0 : this.confirmationState.hashCode();
    return h;
  }

  @Override
  public BluetoothIoTStatusResponse.Builder newBuilder() {
    // The builder starts from this response's values, so setting only confirmationState keeps the
    // state and server.
    return new Builder(this);
  }

  static final class Builder extends BluetoothIoTStatusResponse.Builder {
    private String iotState;
    private String iotServer;
    private String confirmationState;
    Builder() {
    }
    /**
     * The copy builder reads through the accessors and can therefore copy any implementation.
     */
    private Builder(BluetoothIoTStatusResponse source) {
      this.iotState = source.iotState();
      this.iotServer = source.iotServer();
      this.confirmationState = source.confirmationState();
    }
    @Override
    public BluetoothIoTStatusResponse.Builder iotState(@Nullable String iotState) {
      this.iotState = iotState;
      return this;
    }
    @Override
    public BluetoothIoTStatusResponse.Builder iotServer(@Nullable String iotServer) {
      this.iotServer = iotServer;
      return this;
    }
    @Override
    public BluetoothIoTStatusResponse.Builder confirmationState(@Nullable String confirmationState) {
      this.confirmationState = confirmationState;
      return this;
    }
    @Override
    public BluetoothIoTStatusResponse build() {
      // build passes the three strings on in constructor order, which is state, server, then
      // confirmation state.
      return new AutoValue_BluetoothIoTStatusResponse(
          this.iotState,
          this.iotServer,
          this.confirmationState);
    }
  }

}
