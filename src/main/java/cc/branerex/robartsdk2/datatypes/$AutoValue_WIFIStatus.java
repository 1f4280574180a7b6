/*
 * Adds a Moshi JSON adapter for WIFIStatus to the inherited value class, whose constructor
 * forwards five values. Reading takes an object with the keys status, ssid, rssi, mac_address and
 * ip_address, matches each key by its position in NAMES and decodes it with a per-field adapter
 * from Moshi. It then creates AutoValue_WIFIStatus. Writing emits each field under the same key,
 * but only when the field is not null.
 */
package cc.branerex.robartsdk2.datatypes;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

abstract class $AutoValue_WIFIStatus extends $$AutoValue_WIFIStatus {
  $AutoValue_WIFIStatus(
      WIFIConnectionStatus status,
      String ssid,
      Integer rssi,
      String macAddress,
      String ipAddress) {
    super(status, ssid, rssi, macAddress, ipAddress);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<WIFIStatus> {
    private final JsonAdapter<WIFIConnectionStatus> statusAdapter;
    private final JsonAdapter<String> ssidAdapter;
    private final JsonAdapter<Integer> rssiAdapter;
    private final JsonAdapter<String> macAddressAdapter;
    private final JsonAdapter<String> ipAddressAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      // nullSafe turns a JSON null into a Java null instead of passing it to the underlying
      // adapter.
      this.statusAdapter = adapter(moshi, WIFIConnectionStatus.class).nullSafe();
      this.ssidAdapter = adapter(moshi, String.class).nullSafe();
      this.rssiAdapter = adapter(moshi, Integer.class).nullSafe();
      this.macAddressAdapter = adapter(moshi, String.class).nullSafe();
      this.ipAddressAdapter = adapter(moshi, String.class).nullSafe();
    }

    @Override public WIFIStatus fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      WIFIConnectionStatus status = null;
      String ssid = null;
      Integer rssi = null;
      String macAddress = null;
      String ipAddress = null;
      while (reader.hasNext()) {
        // The case numbers are indexes into NAMES, so the two must stay in the same order. A key
        // that appears twice keeps the last value read, and a key that is absent leaves its field
        // null.
        switch (reader.selectName(OPTIONS)) {
          case 0:  {
            status = statusAdapter.fromJson(reader);
            break;
          }
          case 1:  {
            ssid = ssidAdapter.fromJson(reader);
            break;
          }
          case 2:  {
            rssi = rssiAdapter.fromJson(reader);
            break;
          }
          case 3:  {
            macAddress = macAddressAdapter.fromJson(reader);
            break;
          }
          case 4:  {
            ipAddress = ipAddressAdapter.fromJson(reader);
            break;
          }

          // selectName returns -1 for an unknown key without consuming it, so the name is read and
          // its value skipped before the loop moves on.
          default: {
            reader.nextName();
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      return new AutoValue_WIFIStatus(
          status,
          ssid,
          rssi,
          macAddress,
          ipAddress);
    }

    @Override public void toJson(JsonWriter writer, WIFIStatus object) throws IOException {
      // Null fields are left out rather than written as null, and reading that output back leaves
      // the same fields null.
      writer.beginObject();
      WIFIConnectionStatus status = object.status();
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
     * Returns a raw JsonAdapter so that the result can be assigned to each typed field without a
     * cast.
     */
    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }

    private static final String[] NAMES = new String[]{
        "status",
        "ssid",
        "rssi",
        "mac_address",
        "ip_address"
    };

    /**
     * Built from NAMES, which must be declared above this field so that it is initialized first.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  }
}
