/*
 * Serializes BluetoothWifiStatusResponse to a JSON object with the keys status, ssid, rssi,
 * mac_address and ip_address, and parses such an object back. The constructor passes its five
 * values straight to the superclass. GsonTypeAdapter keeps one delegate per field, taken from the
 * Gson given to its constructor. write names the keys in that fixed order, while read accepts them
 * in any order, skips unknown ones and builds an AutoValue_BluetoothWifiStatusResponse from what
 * it found plus per-field defaults.
 */
package cc.branerex.bluetooth.sdk.core.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_BluetoothWifiStatusResponse extends $$AutoValue_BluetoothWifiStatusResponse {

  $AutoValue_BluetoothWifiStatusResponse(
      String status,
      String ssid,
      Integer rssi,
      String macAddress,
      String ipAddress) {
    super(status, ssid, rssi, macAddress, ipAddress);
  }

  /**
   * The defaults live on the adapter instance and are shared by every read it performs. The
   * setters return this for chaining.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<BluetoothWifiStatusResponse> {
    private final TypeAdapter<String> statusAdapter;
    private final TypeAdapter<String> ssidAdapter;
    private final TypeAdapter<Integer> rssiAdapter;
    private final TypeAdapter<String> macAddressAdapter;
    private final TypeAdapter<String> ipAddressAdapter;
    private String defaultStatus = null;
    private String defaultSsid = null;
    private Integer defaultRssi = null;
    private String defaultMacAddress = null;
    private String defaultIpAddress = null;
    public GsonTypeAdapter(Gson gson) {
    this.statusAdapter = gson.getAdapter(String.class);
    this.ssidAdapter = gson.getAdapter(String.class);
    this.rssiAdapter = gson.getAdapter(Integer.class);
    this.macAddressAdapter = gson.getAdapter(String.class);
    this.ipAddressAdapter = gson.getAdapter(String.class);
    }
    public GsonTypeAdapter setDefaultStatus(String defaultStatus) {
    this.defaultStatus = defaultStatus;
    return this;
    }
    public GsonTypeAdapter setDefaultSsid(String defaultSsid) {
    this.defaultSsid = defaultSsid;
    return this;
    }
    public GsonTypeAdapter setDefaultRssi(Integer defaultRssi) {
    this.defaultRssi = defaultRssi;
    return this;
    }
    public GsonTypeAdapter setDefaultMacAddress(String defaultMacAddress) {
    this.defaultMacAddress = defaultMacAddress;
    return this;
    }
    public GsonTypeAdapter setDefaultIpAddress(String defaultIpAddress) {
    this.defaultIpAddress = defaultIpAddress;
    return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, BluetoothWifiStatusResponse object) throws IOException {
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    // A null value is still passed to the delegate after its key is named. Whether that key
    // survives in the output depends on the writer's serializeNulls setting.
    jsonWriter.beginObject();
    jsonWriter.name("status");
    statusAdapter.write(jsonWriter, object.status());
    jsonWriter.name("ssid");
    ssidAdapter.write(jsonWriter, object.ssid());
    jsonWriter.name("rssi");
    rssiAdapter.write(jsonWriter, object.rssi());
    // macAddress and ipAddress use snake_case keys here, and read matches those same literals, so
    // a rename must be made in both places.
    jsonWriter.name("mac_address");
    macAddressAdapter.write(jsonWriter, object.macAddress());
    jsonWriter.name("ip_address");
    ipAddressAdapter.write(jsonWriter, object.ipAddress());
    jsonWriter.endObject();
    }
    @Override
    public BluetoothWifiStatusResponse read(JsonReader jsonReader) throws IOException {
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    // Each read starts from a copy of the current defaults, so a setter called between two reads
    // affects only the second one.
    String defaultStatus = this.defaultStatus;
    String defaultSsid = this.defaultSsid;
    Integer defaultRssi = this.defaultRssi;
    String defaultMacAddress = this.defaultMacAddress;
    String defaultIpAddress = this.defaultIpAddress;
    while (jsonReader.hasNext()) {
      String name = jsonReader.nextName();
      // A null value is consumed and ignored. With setDefaultStatus("unknown"), the input
      // {"status":null,"rssi":-70} yields status "unknown", rssi -70, and null for ssid,
      // macAddress and ipAddress.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      switch (name) {
      case "status": {
        defaultStatus = statusAdapter.read(jsonReader);
        continue;
      }
      case "ssid": {
        defaultSsid = ssidAdapter.read(jsonReader);
        continue;
      }
      case "rssi": {
        defaultRssi = rssiAdapter.read(jsonReader);
        continue;
      }
      case "mac_address": {
        defaultMacAddress = macAddressAdapter.read(jsonReader);
        continue;
      }
      case "ip_address": {
        defaultIpAddress = ipAddressAdapter.read(jsonReader);
        continue;
      }
      default: {
        // skipValue consumes the whole value, nested objects included, so the loop resumes at the
        // next key. A key repeated in the input keeps its last value.
        jsonReader.skipValue();
      }
      }
    }
    jsonReader.endObject();
    return new AutoValue_BluetoothWifiStatusResponse(defaultStatus, defaultSsid, defaultRssi, defaultMacAddress, defaultIpAddress);
    }
  }
}
