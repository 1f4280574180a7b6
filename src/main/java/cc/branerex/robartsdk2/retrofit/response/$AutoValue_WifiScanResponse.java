/*
 * Holds the eight Wi-Fi scan fields of a WifiScanResponse and converts them to and from a JSON
 * object with Moshi. The constructor only passes the values on to its superclass, and the nested
 * adapter does the conversion. fromJson walks the object's keys, matches each one against a fixed
 * name table and fills local variables before it builds an AutoValue_WifiScanResponse. toJson
 * writes only the fields that are not null. So a key missing from the JSON and a null field turn
 * into each other in both directions.
 */
package cc.branerex.robartsdk2.retrofit.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

abstract class $AutoValue_WifiScanResponse extends $$AutoValue_WifiScanResponse {

  $AutoValue_WifiScanResponse(
      final String ssid,
      final String rawSsid,
      final String macAddress,
      final Integer chnNr,
      final String protocol,
      final String pairwiseCipher,
      final String groupCipher,
      final Integer rssi
  ) {
    super(ssid, rawSsid, macAddress, chnNr, protocol, pairwiseCipher, groupCipher, rssi);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<WifiScanResponse> {
    /**
     * Key table whose positions are the indices selectName returns, so index 2 means "bssid" and
     * its value lands in macAddress. Reordering this table without reordering the switch cases
     * would put values into the wrong fields.
     */
    private static final String[] NAMES;

    /**
     * Matcher built once from NAMES in the static block and reused by every read.
     */
    private static final JsonReader.Options OPTIONS;

    private final JsonAdapter<String> ssidAdapter;
    private final JsonAdapter<String> rawSsidAdapter;
    private final JsonAdapter<String> macAddressAdapter;
    private final JsonAdapter<Integer> chnNrAdapter;
    private final JsonAdapter<String> protocolAdapter;
    private final JsonAdapter<String> pairwiseCipherAdapter;
    private final JsonAdapter<String> groupCipherAdapter;
    private final JsonAdapter<Integer> rssiAdapter;

    /**
     * Each field adapter is wrapped with nullSafe. A JSON null then reads as null, and a null
     * value is written as JSON null instead of reaching the underlying String or Integer adapter.
     */
    public MoshiJsonAdapter(final Moshi moshi) {
      ssidAdapter = adapter(moshi, String.class).nullSafe();
      rawSsidAdapter = adapter(moshi, String.class).nullSafe();
      macAddressAdapter = adapter(moshi, String.class).nullSafe();
      chnNrAdapter = adapter(moshi, Integer.class).nullSafe();
      protocolAdapter = adapter(moshi, String.class).nullSafe();
      pairwiseCipherAdapter = adapter(moshi, String.class).nullSafe();
      groupCipherAdapter = adapter(moshi, String.class).nullSafe();
      rssiAdapter = adapter(moshi, Integer.class).nullSafe();
    }

    @Override
    public WifiScanResponse fromJson(final JsonReader reader) throws IOException {
      reader.beginObject();
      String ssid = null;
      String rawSsid = null;
      String macAddr = null;
      Integer channelNr = null;
      String protocol = null;
      String pairwiseCipher = null;
      String groupCipher = null;
      Integer rssi = null;
      // Keys may be missing, repeated or in any order. A missing key leaves its variable null, and
      // a repeated key overwrites the earlier value.
      while (reader.hasNext()) {
        final int i = reader.selectName(OPTIONS);
        switch (i) {
          // selectName returns -1 for a key outside NAMES without consuming it, so the name and
          // its whole value are skipped here. For example, {"ssid":"a","foo":[1]} yields ssid "a"
          // and ignores foo.
          case -1:
            reader.nextName();
            reader.skipValue();
            break;
          case 0:
            ssid = ssidAdapter.fromJson(reader);
            break;
          case 1:
            rawSsid = rawSsidAdapter.fromJson(reader);
            break;
          case 2:
            macAddr = macAddressAdapter.fromJson(reader);
            break;
          case 3:
            channelNr = chnNrAdapter.fromJson(reader);
            break;
          case 4:
            protocol = protocolAdapter.fromJson(reader);
            break;
          case 5:
            pairwiseCipher = pairwiseCipherAdapter.fromJson(reader);
            break;
          case 6:
            groupCipher = groupCipherAdapter.fromJson(reader);
            break;
          case 7:
            rssi = rssiAdapter.fromJson(reader);
            break;
          default:
            break;
        }
      }
      // endObject needs every entry to have been consumed, and the skip branch ensures this for
      // unknown keys.
      reader.endObject();
      return new AutoValue_WifiScanResponse(ssid, rawSsid, macAddr, channelNr, protocol, pairwiseCipher, groupCipher, rssi);
    }

    @Override
    public void toJson(final JsonWriter writer, final WifiScanResponse object) throws IOException {
      writer.beginObject();
      final String ssid = object.ssid();
      if (ssid != null) {
        writer.name("ssid");
        ssidAdapter.toJson(writer, ssid);
      }
      final String ssidRaw = object.rawSsid();
      if (ssidRaw != null) {
        writer.name("raw_ssid");
        rawSsidAdapter.toJson(writer, ssidRaw);
      }
      final String macAddress = object.macAddress();
      if (macAddress != null) {
        writer.name("bssid");
        macAddressAdapter.toJson(writer, macAddress);
      }
      final Integer channelNr = object.chnNr();
      if (channelNr != null) {
        writer.name("channel");
        chnNrAdapter.toJson(writer, channelNr);
      }
      final String protocol = object.protocol();
      if (protocol != null) {
        writer.name("protocol");
        protocolAdapter.toJson(writer, protocol);
      }
      final String pairwiseCipher = object.pairwiseCipher();
      if (pairwiseCipher != null) {
        writer.name("pairwisecipher");
        pairwiseCipherAdapter.toJson(writer, pairwiseCipher);
      }
      final String groupCipher = object.groupCipher();
      if (groupCipher != null) {
        writer.name("groupcipher");
        groupCipherAdapter.toJson(writer, groupCipher);
      }
      final Integer rssi = object.rssi();
      if (rssi != null) {
        writer.name("rssi");
        rssiAdapter.toJson(writer, rssi);
      }
      writer.endObject();
    }

    /**
     * Returns a raw adapter so the typed fields can take it without casts; the caller must pass
     * the type that matches the field.
     */
    private JsonAdapter adapter(final Moshi moshi, final Type type) {
      return moshi.adapter(type);
    }

    static {
      NAMES = new String[]{"ssid", "raw_ssid", "bssid", "channel", "protocol", "pairwisecipher", "groupcipher", "rssi"};
      OPTIONS = JsonReader.Options.of(NAMES);
    }
  }

}
