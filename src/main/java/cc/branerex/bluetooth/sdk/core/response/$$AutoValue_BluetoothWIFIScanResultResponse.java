/*
 * Converts BluetoothWIFIScanResultResponse values to and from one JSON object that describes a
 * scanned network. The string keys are ssid, bssid, protocol, pairwisecipher and groupcipher, and
 * the integer keys are channel and rssi. Two JSON keys differ from the Java accessors: bssid fills
 * macAddress and channel fills chnNr. toJson writes them back under the same JSON keys, so a round
 * trip keeps the names. Reading accepts keys in any order and ignores unknown keys, and writing
 * skips null fields.
 */
package cc.branerex.bluetooth.sdk.core.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

abstract class $$AutoValue_BluetoothWIFIScanResultResponse
    extends $$$AutoValue_BluetoothWIFIScanResultResponse {

  $$AutoValue_BluetoothWIFIScanResultResponse(
      final String ssid,
      final String macAddress,
      final Integer chnNr,
      final String protocol,
      final String pairwiseCipher,
      final String groupCipher,
      final Integer rssi) {
    super(ssid, macAddress, chnNr, protocol, pairwiseCipher, groupCipher, rssi);
  }

  public static final class MoshiJsonAdapter
      extends JsonAdapter<BluetoothWIFIScanResultResponse> {
  
    /**
     * These are JSON names, not accessor names: index 1 (bssid) feeds macAddress and index 2
     * (channel) feeds chnNr. The keys are literal strings, so renaming a Java property does not
     * change the JSON form.
     */
    private static final String[] NAMES = {"ssid", "bssid", "channel", "protocol", "pairwisecipher", "groupcipher", "rssi"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  
    private final JsonAdapter<String> ssidAdapter;
    private final JsonAdapter<String> macAddressAdapter;
    private final JsonAdapter<Integer> chnNrAdapter;
    private final JsonAdapter<String> protocolAdapter;
    private final JsonAdapter<String> pairwiseCipherAdapter;
    private final JsonAdapter<String> groupCipherAdapter;
    private final JsonAdapter<Integer> rssiAdapter;
  
    /**
     * Each adapter is looked up once here and reused for every read and write. The two Integer
     * adapters decode with nextInt, so a fractional or out-of-range number fails the read.
     */
    public MoshiJsonAdapter(final Moshi moshi) {
      this.ssidAdapter = adapter(moshi, String.class).nullSafe();
      this.macAddressAdapter = adapter(moshi, String.class).nullSafe();
      this.chnNrAdapter = adapter(moshi, Integer.class).nullSafe();
      this.protocolAdapter = adapter(moshi, String.class).nullSafe();
      this.pairwiseCipherAdapter = adapter(moshi, String.class).nullSafe();
      this.groupCipherAdapter = adapter(moshi, String.class).nullSafe();
      this.rssiAdapter = adapter(moshi, Integer.class).nullSafe();
    }
  
    @Override
    public BluetoothWIFIScanResultResponse fromJson(final JsonReader reader) throws IOException {
      reader.beginObject();
  
      String ssid = null;
      String macAddress = null;
      Integer chnNr = null;
      String protocol = null;
      String pairwiseCipher = null;
      String groupCipher = null;
      Integer rssi = null;
  
      while (reader.hasNext()) {
        // For example, {"ssid":"lab","bssid":"aa","rssi":-60} yields indexes 0, 1 and 6. That
        // gives ssid "lab", macAddress "aa" and rssi -60, and leaves chnNr, protocol and both
        // ciphers null.
        switch (reader.selectName(OPTIONS)) {
          case -1:
            reader.nextName();
            reader.skipValue();
            break;
          case 0:
            ssid = ssidAdapter.fromJson(reader);
            break;
          case 1:
            macAddress = macAddressAdapter.fromJson(reader);
            break;
          case 2:
            chnNr = chnNrAdapter.fromJson(reader);
            break;
          case 3:
            protocol = protocolAdapter.fromJson(reader);
            break;
          case 4:
            pairwiseCipher = pairwiseCipherAdapter.fromJson(reader);
            break;
          case 5:
            groupCipher = groupCipherAdapter.fromJson(reader);
            break;
          case 6:
            rssi = rssiAdapter.fromJson(reader);
            break;
        }
      }
      reader.endObject();
      // The arguments follow the constructor order, which here is the same as NAMES order.
      // Swapping two strings of the same type, such as the two ciphers, would still compile but
      // would store the values in the wrong fields.
      return new AutoValue_BluetoothWIFIScanResultResponse(
          ssid,
          macAddress,
          chnNr,
          protocol,
          pairwiseCipher,
          groupCipher,
          rssi
      );
    }
    @Override
    public void toJson(final JsonWriter writer,
        final BluetoothWIFIScanResultResponse value)
        throws IOException {
  
      writer.beginObject();
      final String ssid = value.ssid();
      if (ssid != null) {
        writer.name("ssid");
        ssidAdapter.toJson(writer, ssid);
      }
      final String macAddress = value.macAddress();
      if (macAddress != null) {
        // Written under bssid so that fromJson can read it back into macAddress.
        writer.name("bssid");
        macAddressAdapter.toJson(writer, macAddress);
      }
      final Integer chnNr = value.chnNr();
      if (chnNr != null) {
        writer.name("channel");
        chnNrAdapter.toJson(writer, chnNr);
      }
      final String protocol = value.protocol();
      if (protocol != null) {
        writer.name("protocol");
        protocolAdapter.toJson(writer, protocol);
      }
      final String pairwiseCipher = value.pairwiseCipher();
      if (pairwiseCipher != null) {
        writer.name("pairwisecipher");
        pairwiseCipherAdapter.toJson(writer, pairwiseCipher);
      }
      final String groupCipher = value.groupCipher();
      if (groupCipher != null) {
        writer.name("groupcipher");
        groupCipherAdapter.toJson(writer, groupCipher);
      }
      final Integer rssi = value.rssi();
      if (rssi != null) {
        writer.name("rssi");
        rssiAdapter.toJson(writer, rssi);
      }
      writer.endObject();
    }

    private JsonAdapter adapter(final Moshi moshi, final Type type) {
      return moshi.adapter(type);
    }
  }
}
