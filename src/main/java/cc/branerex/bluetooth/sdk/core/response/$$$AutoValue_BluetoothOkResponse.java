/*
 * Holds a plain acknowledgement reply with one nullable message, read from the JSON key "message".
 * The value class compares and hashes by the message, prints it in toString, and can be copied
 * through newBuilder.
 */
package cc.branerex.bluetooth.sdk.core.response;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$$AutoValue_BluetoothOkResponse extends BluetoothOkResponse {

  private final String message;

  $$$AutoValue_BluetoothOkResponse(
      @Nullable String message) {
    this.message = message;
  }

  @SerializedName("message")
  @Json(name = "message")
  @Nullable
  @Override
  String message() {
    return message;
  }

  @Override
  public String toString() {
    // A message of "done" prints as BluetoothOkResponse{message=done}, and a null message prints
    // as message=null.
    return "BluetoothOkResponse{"
        + "message=" + message
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BluetoothOkResponse) {
      BluetoothOkResponse that = (BluetoothOkResponse) o;
      // Messages are compared by content, and two null messages count as equal.
      return (this.message == null) ? (that.message() == null) : this.message.equals(that.message());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1000003;
    // A null message leaves the hash at the seed 1000003. Otherwise the message's String hash is
    // XORed into the seed.
    h ^= (message == null) ? 0 : this.message.hashCode();
    return h;
  }

  @Override
  public BluetoothOkResponse.Builder newBuilder() {
    return new Builder(this);
  }

  static final class Builder extends BluetoothOkResponse.Builder {
    private String message;
    Builder() {
    }
    private Builder(BluetoothOkResponse source) {
      this.message = source.message();
    }
    @Override
    public BluetoothOkResponse.Builder message(@Nullable String message) {
      this.message = message;
      return this;
    }
    @Override
    public BluetoothOkResponse build() {
      // build passes the message through as set, with null allowed.
      return new AutoValue_BluetoothOkResponse(
          this.message);
    }
  }

}
