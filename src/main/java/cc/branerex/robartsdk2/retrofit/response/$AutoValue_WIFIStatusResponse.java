/*
 * Converts between a JSON object and a WIFIStatusResponse through Moshi, covering status, ssid,
 * rssi, MAC address and IP address. The nested adapter builds one null-safe adapter per property
 * from a Moshi instance. fromJson matches each key against a name table, sends its value to the
 * matching adapter and constructs an AutoValue_WIFIStatusResponse. toJson emits only the non-null
 * properties under the same keys, and the abstract class forwards its five constructor arguments
 * to its superclass.
 */
package cc.branerex.robartsdk2.retrofit.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

abstract class $AutoValue_WIFIStatusResponse extends $$AutoValue_WIFIStatusResponse {

  $AutoValue_WIFIStatusResponse(
      final String status,
      final String ssid,
      final Integer rssi,
      final String macAddress,
      final String ipAddress) {
    super(status, ssid, rssi, macAddress, ipAddress);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<WIFIStatusResponse> {
    /**
     * The order fixes the case numbers in fromJson, from status at 0 to ip_address at 4; the two
     * address keys are snake_case while their properties are camelCase.
     */
    private static final String[] NAMES =
        new String[] {"status", "ssid", "rssi", "mac_address", "ip_address"};

    private static final JsonReader.Options OPTIONS = JsonReader.Options
        .of(NAMES);

    private final JsonAdapter<String> statusAdapter;
    private final JsonAdapter<String> ssidAdapter;
    private final JsonAdapter<Integer> rssiAdapter;
    private final JsonAdapter<String> macAddressAdapter;
    private final JsonAdapter<String> ipAddressAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.statusAdapter = adapter(moshi, String.class).nullSafe();
      this.ssidAdapter = adapter(moshi, String.class).nullSafe();
      // rssi is the only Integer property, so a JSON value that Moshi's Integer adapter cannot
      // read as an int makes fromJson throw instead of storing it.
      this.rssiAdapter = adapter(moshi, Integer.class).nullSafe();
      this.macAddressAdapter = adapter(moshi, String.class).nullSafe();
      this.ipAddressAdapter = adapter(moshi, String.class).nullSafe();
    }

    @Override
    public WIFIStatusResponse fromJson(JsonReader reader) throws IOException {
      // Each starts null, and that is the value a property keeps when its key is absent.
      String status = null;
      String ssid = null;
      Integer rssi = null;
      String macAddress = null;
      String ipAddress = null;

      reader.beginObject();
      while (reader.hasNext()) {
        // A repeated key overwrites the earlier value. Example:
        // {"ssid":"a","rssi":-40,"bssid":"b"} sets ssid through case 1 and rssi through case 2. It
        // skips "bssid" and leaves status and both addresses null.
        switch (reader.selectName(OPTIONS)) {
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
          default:
            // An unmatched name is still pending after selectName, so nextName consumes it before
            // skipValue discards its value.
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_WIFIStatusResponse(
          status,
          ssid,
          rssi,
          macAddress,
          ipAddress);
    }

    @Override
    public void toJson(JsonWriter writer, WIFIStatusResponse object) throws IOException {
      // A null property produces no key at all, so a null ssid and an absent "ssid" key read back
      // the same.
      writer.beginObject();
      String status = object.status();
      if (status != null) {
        writer.name("status");
        statusAdapter.toJson(writer, status);
      }
      String ssid = object.ssid();
      if (ssid != null) {
        writer.name("ssid");
        ssidAdapter.toJson(writer, ssid);
      }
      Integer rssi = object.rssi();
      if (rssi != null) {
        writer.name("rssi");
        rssiAdapter.toJson(writer, rssi);
      }
      String macAddress = object.macAddress();
      if (macAddress != null) {
        writer.name("mac_address");
        macAddressAdapter.toJson(writer, macAddress);
      }
      String ipAddress = object.ipAddress();
      if (ipAddress != null) {
        writer.name("ip_address");
        ipAddressAdapter.toJson(writer, ipAddress);
      }
      writer.endObject();
    }

    /**
     * The raw return type lets one helper fill each typed field by unchecked assignment.
     */
    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }
}
