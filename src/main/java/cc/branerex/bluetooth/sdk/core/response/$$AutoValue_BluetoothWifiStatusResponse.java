/*
 * Converts BluetoothWifiStatusResponse values to and from a JSON object with the keys status,
 * ssid, rssi, mac_address and ip_address. rssi is an integer and the rest are strings. Each field
 * gets its own nullable adapter from the Moshi instance given at construction. fromJson fills
 * locals as names arrive, in any order, then builds the value once the object closes. toJson
 * writes keys in NAMES order and skips null fields, so the output order can differ from the input
 * order.
 */
package cc.branerex.bluetooth.sdk.core.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

abstract class $$AutoValue_BluetoothWifiStatusResponse
    extends $$$AutoValue_BluetoothWifiStatusResponse {

  $$AutoValue_BluetoothWifiStatusResponse(
      final String status,
      final String ssid,
      final Integer rssi,
      final String macAddress,
      final String ipAddress) {
    super(status, ssid, rssi, macAddress, ipAddress);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<BluetoothWifiStatusResponse> {

    /**
     * Snake-case JSON names map onto camel-case accessors here: mac_address at index 3 fills
     * macAddress, and ip_address at index 4 fills ipAddress.
     */
    private static final String[] NAMES = {"status", "ssid", "rssi", "mac_address", "ip_address"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<String> statusAdapter;
    private final JsonAdapter<String> ssidAdapter;
    private final JsonAdapter<Integer> rssiAdapter;
    private final JsonAdapter<String> macAddressAdapter;
    private final JsonAdapter<String> ipAddressAdapter;

    public MoshiJsonAdapter(final Moshi moshi) {
      this.statusAdapter = adapter(moshi, String.class).nullSafe();
      this.ssidAdapter = adapter(moshi, String.class).nullSafe();
      // rssi is decoded with nextInt, so only whole numbers within int range are accepted. A JSON
      // null still yields null through nullSafe.
      this.rssiAdapter = adapter(moshi, Integer.class).nullSafe();
      this.macAddressAdapter = adapter(moshi, String.class).nullSafe();
      this.ipAddressAdapter = adapter(moshi, String.class).nullSafe();
    }

    @Override
    public BluetoothWifiStatusResponse fromJson(final JsonReader reader) throws IOException {
      reader.beginObject();

      String status = null;
      String ssid = null;
      Integer rssi = null;
      String macAddress = null;
      String ipAddress = null;

      while (reader.hasNext()) {
        // For example, {"ssid":"home","status":"connected"} arrives as index 1 and then 0. The
        // order does not matter, because each case sets only its own local.
        switch (reader.selectName(OPTIONS)) {
          case -1:
            reader.nextName();
            reader.skipValue();
            break;
          case 0:
            status = statusAdapter.fromJson(reader);
            break;
          case 1:
            ssid = ssidAdapter.fromJson(reader);
            break;
          case 2:
            rssi = rssiAdapter.fromJson(reader);
            break;
          case 3:
            macAddress = macAddressAdapter.fromJson(reader);
            break;
          case 4:
            ipAddress = ipAddressAdapter.fromJson(reader);
            break;
        }
      }
      reader.endObject();
      // A partly filled object is still built, and any key that never appeared stays null.
      return new AutoValue_BluetoothWifiStatusResponse(
          status,
          ssid,
          rssi,
          macAddress,
          ipAddress
      );
    }
    @Override
    public void toJson(final JsonWriter writer, final BluetoothWifiStatusResponse value)
        throws IOException {

      writer.beginObject();
      final String status = value.status();
      if (status != null) {
        writer.name("status");
        statusAdapter.toJson(writer, status);
      }
      final String ssid = value.ssid();
      if (ssid != null) {
        writer.name("ssid");
        ssidAdapter.toJson(writer, ssid);
      }
      final Integer rssi = value.rssi();
      if (rssi != null) {
        writer.name("rssi");
        rssiAdapter.toJson(writer, rssi);
      }
      final String macAddress = value.macAddress();
      if (macAddress != null) {
        writer.name("mac_address");
        macAddressAdapter.toJson(writer, macAddress);
      }
      final String ipAddress = value.ipAddress();
      if (ipAddress != null) {
        writer.name("ip_address");
        ipAddressAdapter.toJson(writer, ipAddress);
      }
      writer.endObject();
    }

    private JsonAdapter adapter(final Moshi moshi, final Type type) {
      return moshi.adapter(type);
    }
  }
}
