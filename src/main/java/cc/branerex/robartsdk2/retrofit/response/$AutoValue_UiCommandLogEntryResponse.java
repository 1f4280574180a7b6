/*
 * Converts between a JSON object and a UiCommandLogEntryResponse through Moshi. The nested adapter
 * keeps one null-safe adapter per property, built once from a Moshi instance. fromJson matches
 * each key against a name table, reads the value with that property's adapter and leaves absent
 * keys null. toJson writes back only the non-null properties, and the abstract class forwards its
 * five constructor arguments to its superclass.
 */
package cc.branerex.robartsdk2.retrofit.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

abstract class $AutoValue_UiCommandLogEntryResponse extends $$AutoValue_UiCommandLogEntryResponse {

  $AutoValue_UiCommandLogEntryResponse(
      final Integer id,
      final String cmd,
      final RtcResponse rtc,
      final String params,
      final Integer source) {
    super(id, cmd, rtc, params, source);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<UiCommandLogEntryResponse> {
    /**
     * Positions in this array are the case numbers in fromJson, id at 0 through source at 4, so
     * the two must change together; here the JSON keys equal the property names.
     */
    private static final String[] NAMES = new String[] {"id", "cmd", "rtc", "params", "source"};

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<Integer> idAdapter;
    private final JsonAdapter<String> cmdAdapter;
    private final JsonAdapter<RtcResponse> rtcAdapter;
    private final JsonAdapter<String> paramsAdapter;
    private final JsonAdapter<Integer> sourceAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.idAdapter = adapter(moshi, Integer.class).nullSafe();
      this.cmdAdapter = adapter(moshi, String.class).nullSafe();
      // The rtc value is a nested object, read and written by whatever adapter the given Moshi
      // supplies for RtcResponse.
      this.rtcAdapter = adapter(moshi, RtcResponse.class).nullSafe();
      this.paramsAdapter = adapter(moshi, String.class).nullSafe();
      this.sourceAdapter = adapter(moshi, Integer.class).nullSafe();
    }

    @Override
    public UiCommandLogEntryResponse fromJson(JsonReader reader) throws IOException {
      Integer id = null;
      String cmd = null;
      RtcResponse rtc = null;
      String params = null;
      Integer source = null;

      reader.beginObject();
      while (reader.hasNext()) {
        // Example: {"cmd":"c","extra":[1,2],"source":3} sets cmd to "c" through case 1 and source
        // to 3 through case 4. It skips "extra" with its whole array and leaves id, rtc and params
        // null.
        switch (reader.selectName(OPTIONS)) {
          case 0:
            id = idAdapter.fromJson(reader);
            break;
          case 1:
            cmd = cmdAdapter.fromJson(reader);
            break;
          case 2:
            rtc = rtcAdapter.fromJson(reader);
            break;
          case 3:
            params = paramsAdapter.fromJson(reader);
            break;
          case 4:
            source = sourceAdapter.fromJson(reader);
            break;
          default:
            // selectName does not consume an unmatched name, so nextName must run before skipValue
            // can discard the value.
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_UiCommandLogEntryResponse(
          id,
          cmd,
          rtc,
          params,
          source);
    }

    @Override
    public void toJson(JsonWriter writer, UiCommandLogEntryResponse object) throws IOException {
      // Each property is written only when non-null, so an entry whose properties are all null
      // serialises as {}.
      writer.beginObject();
      Integer id = object.id();
      if (id != null) {
        writer.name("id");
        idAdapter.toJson(writer, id);
      }
      String cmd = object.cmd();
      if (cmd != null) {
        writer.name("cmd");
        cmdAdapter.toJson(writer, cmd);
      }
      RtcResponse rtc = object.rtc();
      if (rtc != null) {
        writer.name("rtc");
        rtcAdapter.toJson(writer, rtc);
      }
      String params = object.params();
      if (params != null) {
        writer.name("params");
        paramsAdapter.toJson(writer, params);
      }
      Integer source = object.source();
      if (source != null) {
        writer.name("source");
        sourceAdapter.toJson(writer, source);
      }
      writer.endObject();
    }

    /**
     * The raw return type lets this one helper feed each typed field through an unchecked
     * assignment.
     */
    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }
}
