/*
 * Converts BluetoothWIFIScanResults, a scanning flag plus a list of scan entries, to and from a
 * JSON object with the keys "scanning" and "scan". The list goes through the adapter Gson builds
 * for List<BluetoothWIFIScanResultResponse>, which hands each element to whatever adapter that
 * Gson resolves for the element type. Missing or null keys fall back to the defaults held by
 * GsonTypeAdapter, which start as null.
 */
package cc.branerex.bluetooth.sdk.core.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_BluetoothWIFIScanResults extends $$AutoValue_BluetoothWIFIScanResults {

  $AutoValue_BluetoothWIFIScanResults(
      Boolean scanning,
      List<BluetoothWIFIScanResultResponse> scan) {
    super(scanning, scan);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<BluetoothWIFIScanResults> {
    private final TypeAdapter<Boolean> scanningAdapter;
    private final TypeAdapter<List<BluetoothWIFIScanResultResponse>> scanAdapter;
    private Boolean defaultScanning = null;
    private List<BluetoothWIFIScanResultResponse> defaultScan = null;
    public GsonTypeAdapter(Gson gson) {
    this.scanningAdapter = gson.getAdapter(Boolean.class);
    // TypeToken.getParameterized yields a TypeToken<?>, so the adapter comes back with a wildcard
    // type. The raw cast is what lets it be stored as a list adapter.
    this.scanAdapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(List.class, BluetoothWIFIScanResultResponse.class));
    }
    public GsonTypeAdapter setDefaultScanning(Boolean defaultScanning) {
    this.defaultScanning = defaultScanning;
    return this;
    }
    public GsonTypeAdapter setDefaultScan(List<BluetoothWIFIScanResultResponse> defaultScan) {
    this.defaultScan = defaultScan;
    return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, BluetoothWIFIScanResults object) throws IOException {
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("scanning");
    scanningAdapter.write(jsonWriter, object.scanning());
    jsonWriter.name("scan");
    scanAdapter.write(jsonWriter, object.scan());
    jsonWriter.endObject();
    }
    @Override
    public BluetoothWIFIScanResults read(JsonReader jsonReader) throws IOException {
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    Boolean defaultScanning = this.defaultScanning;
    // The default list is assigned by reference, so every object read without a "scan" key, or
    // with "scan": null, shares that one list instance. An empty JSON array instead produces its
    // own new empty list.
    List<BluetoothWIFIScanResultResponse> defaultScan = this.defaultScan;
    while (jsonReader.hasNext()) {
      String name = jsonReader.nextName();
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      switch (name) {
      case "scanning": {
        defaultScanning = scanningAdapter.read(jsonReader);
        continue;
      }
      case "scan": {
        defaultScan = scanAdapter.read(jsonReader);
        continue;
      }
      default: {
        jsonReader.skipValue();
      }
      }
    }
    jsonReader.endObject();
    return new AutoValue_BluetoothWIFIScanResults(defaultScanning, defaultScan);
    }
  }
}
