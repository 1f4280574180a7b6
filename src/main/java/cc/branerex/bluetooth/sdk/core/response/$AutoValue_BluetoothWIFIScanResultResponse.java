/*
 * Reads and writes BluetoothWIFIScanResultResponse as a flat JSON object with seven keys. The
 * constructor only forwards its seven values to the superclass. GsonTypeAdapter takes String and
 * Integer delegates from the Gson it is built with. write emits every field in a fixed order, and
 * read accepts the keys in any order, starting each field from a configurable default before
 * building an AutoValue_BluetoothWIFIScanResultResponse.
 */
package cc.branerex.bluetooth.sdk.core.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_BluetoothWIFIScanResultResponse extends $$AutoValue_BluetoothWIFIScanResultResponse {

  $AutoValue_BluetoothWIFIScanResultResponse(
      String ssid,
      String macAddress,
      Integer chnNr,
      String protocol,
      String pairwiseCipher,
      String groupCipher,
      Integer rssi) {
    super(ssid, macAddress, chnNr, protocol, pairwiseCipher, groupCipher, rssi);
  }

  /**
   * The default fields are shared by every read on this instance. The setters return this so they
   * can be chained after construction.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<BluetoothWIFIScanResultResponse> {
    private final TypeAdapter<String> ssidAdapter;
    private final TypeAdapter<String> macAddressAdapter;
    private final TypeAdapter<Integer> chnNrAdapter;
    private final TypeAdapter<String> protocolAdapter;
    private final TypeAdapter<String> pairwiseCipherAdapter;
    private final TypeAdapter<String> groupCipherAdapter;
    private final TypeAdapter<Integer> rssiAdapter;
    private String defaultSsid = null;
    private String defaultMacAddress = null;
    private Integer defaultChnNr = null;
    private String defaultProtocol = null;
    private String defaultPairwiseCipher = null;
    private String defaultGroupCipher = null;
    private Integer defaultRssi = null;
    public GsonTypeAdapter(Gson gson) {
    this.ssidAdapter = gson.getAdapter(String.class);
    this.macAddressAdapter = gson.getAdapter(String.class);
    this.chnNrAdapter = gson.getAdapter(Integer.class);
    this.protocolAdapter = gson.getAdapter(String.class);
    this.pairwiseCipherAdapter = gson.getAdapter(String.class);
    this.groupCipherAdapter = gson.getAdapter(String.class);
    this.rssiAdapter = gson.getAdapter(Integer.class);
    }
    public GsonTypeAdapter setDefaultSsid(String defaultSsid) {
    this.defaultSsid = defaultSsid;
    return this;
    }
    public GsonTypeAdapter setDefaultMacAddress(String defaultMacAddress) {
    this.defaultMacAddress = defaultMacAddress;
    return this;
    }
    public GsonTypeAdapter setDefaultChnNr(Integer defaultChnNr) {
    this.defaultChnNr = defaultChnNr;
    return this;
    }
    public GsonTypeAdapter setDefaultProtocol(String defaultProtocol) {
    this.defaultProtocol = defaultProtocol;
    return this;
    }
    public GsonTypeAdapter setDefaultPairwiseCipher(String defaultPairwiseCipher) {
    this.defaultPairwiseCipher = defaultPairwiseCipher;
    return this;
    }
    public GsonTypeAdapter setDefaultGroupCipher(String defaultGroupCipher) {
    this.defaultGroupCipher = defaultGroupCipher;
    return this;
    }
    public GsonTypeAdapter setDefaultRssi(Integer defaultRssi) {
    this.defaultRssi = defaultRssi;
    return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, BluetoothWIFIScanResultResponse object) throws IOException {
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("ssid");
    ssidAdapter.write(jsonWriter, object.ssid());
    // The JSON key here is "bssid", not the accessor name macAddress; likewise chnNr goes out as
    // "channel" and the ciphers as "pairwisecipher" and "groupcipher". read matches these same
    // literals, so changing one side alone makes that field come back as its default.
    jsonWriter.name("bssid");
    macAddressAdapter.write(jsonWriter, object.macAddress());
    jsonWriter.name("channel");
    chnNrAdapter.write(jsonWriter, object.chnNr());
    jsonWriter.name("protocol");
    protocolAdapter.write(jsonWriter, object.protocol());
    jsonWriter.name("pairwisecipher");
    pairwiseCipherAdapter.write(jsonWriter, object.pairwiseCipher());
    jsonWriter.name("groupcipher");
    groupCipherAdapter.write(jsonWriter, object.groupCipher());
    jsonWriter.name("rssi");
    rssiAdapter.write(jsonWriter, object.rssi());
    jsonWriter.endObject();
    }
    @Override
    public BluetoothWIFIScanResultResponse read(JsonReader jsonReader) throws IOException {
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    // Locals start from the configured defaults, and the adapter fields change only through the
    // setters, so one adapter can be reused across reads.
    String defaultSsid = this.defaultSsid;
    String defaultMacAddress = this.defaultMacAddress;
    Integer defaultChnNr = this.defaultChnNr;
    String defaultProtocol = this.defaultProtocol;
    String defaultPairwiseCipher = this.defaultPairwiseCipher;
    String defaultGroupCipher = this.defaultGroupCipher;
    Integer defaultRssi = this.defaultRssi;
    while (jsonReader.hasNext()) {
      String name = jsonReader.nextName();
      // With input {"ssid":"lab","channel":6,"rssi":-60,"bssid":null}, the result has ssid "lab",
      // chnNr 6 and rssi -60. macAddress is whatever setDefaultMacAddress stored, or null if it
      // was never called, because the null is consumed here and never reaches the switch.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      // Keys match exactly and case-sensitively, so "BSSID" or "chnNr" fall to the default branch
      // and are skipped. A repeated key keeps its last value.
      switch (name) {
      case "ssid": {
        defaultSsid = ssidAdapter.read(jsonReader);
        continue;
      }
      case "bssid": {
        defaultMacAddress = macAddressAdapter.read(jsonReader);
        continue;
      }
      case "channel": {
        // channel must be a JSON number, or a numeric string, that fits in an int; anything else
        // makes the Integer delegate throw.
        defaultChnNr = chnNrAdapter.read(jsonReader);
        continue;
      }
      case "protocol": {
        defaultProtocol = protocolAdapter.read(jsonReader);
        continue;
      }
      case "pairwisecipher": {
        defaultPairwiseCipher = pairwiseCipherAdapter.read(jsonReader);
        continue;
      }
      case "groupcipher": {
        defaultGroupCipher = groupCipherAdapter.read(jsonReader);
        continue;
      }
      case "rssi": {
        defaultRssi = rssiAdapter.read(jsonReader);
        continue;
      }
      default: {
        jsonReader.skipValue();
      }
      }
    }
    jsonReader.endObject();
    // Values are passed by position in the order ssid, macAddress, chnNr, protocol,
    // pairwiseCipher, groupCipher, rssi. Swapping two of the same type, such as the cipher
    // strings, would still compile and would mix them up.
    return new AutoValue_BluetoothWIFIScanResultResponse(defaultSsid, defaultMacAddress, defaultChnNr, defaultProtocol, defaultPairwiseCipher, defaultGroupCipher, defaultRssi);
    }
  }
}
