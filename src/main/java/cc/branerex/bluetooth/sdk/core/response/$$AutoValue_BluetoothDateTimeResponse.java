/*
 * Converts a six-part date and time between JSON and BluetoothDateTimeResponse with Moshi and
 * stores the parts through the superclass constructor. Two parts use JSON keys that differ from
 * their Java names: minute travels as min and second as sec. NAMES, the case numbers in fromJson
 * and the literal keys in toJson therefore have to stay in step. Every part is an Integer that may
 * be null, and no range is checked, so a month of 13 or a missing hour passes through unchanged.
 */
package cc.branerex.bluetooth.sdk.core.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

abstract class $$AutoValue_BluetoothDateTimeResponse extends $$$AutoValue_BluetoothDateTimeResponse {

  $$AutoValue_BluetoothDateTimeResponse(
      Integer year,
      Integer month,
      Integer day,
      Integer hour,
      Integer minute,
      Integer second) {
    super(year, month, day, hour, minute, second);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<BluetoothDateTimeResponse> {
    private final JsonAdapter<Integer> yearAdapter;
    private final JsonAdapter<Integer> monthAdapter;
    private final JsonAdapter<Integer> dayAdapter;
    private final JsonAdapter<Integer> hourAdapter;
    private final JsonAdapter<Integer> minuteAdapter;
    private final JsonAdapter<Integer> secondAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      // Builds six separate nullSafe Integer adapters, one per part, each turning a JSON null into
      // a null part.
      this.yearAdapter = adapter(moshi, Integer.class).nullSafe();
      this.monthAdapter = adapter(moshi, Integer.class).nullSafe();
      this.dayAdapter = adapter(moshi, Integer.class).nullSafe();
      this.hourAdapter = adapter(moshi, Integer.class).nullSafe();
      this.minuteAdapter = adapter(moshi, Integer.class).nullSafe();
      this.secondAdapter = adapter(moshi, Integer.class).nullSafe();
    }

    private static final String[] NAMES;

    static {
      // Order matters here: each key's position is the case number used in fromJson, so "min" at
      // index 4 feeds minute.
      NAMES = new String[]  {
          "year",
          "month",
          "day",
          "hour",
          "min",
          "sec"
      };
    }

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    @Override
    public BluetoothDateTimeResponse fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      Integer year = null;
      Integer month = null;
      Integer day = null;
      Integer hour = null;
      Integer minute = null;
      Integer second = null;
      while (reader.hasNext()) {
        // Keys may arrive in any order; an unknown key gives -1 and goes to default, and a
        // repeated key overwrites the earlier value, so {"sec":5,"sec":9} yields a second of 9.
        switch (reader.selectName(OPTIONS)) {
          case 0:
            year = yearAdapter.fromJson(reader);
            break;
          case 1:
            month = monthAdapter.fromJson(reader);
            break;
          case 2:
            day = dayAdapter.fromJson(reader);
            break;
          case 3:
            hour = hourAdapter.fromJson(reader);
            break;
          case 4:
            minute = minuteAdapter.fromJson(reader);
            break;
          case 5:
            second = secondAdapter.fromJson(reader);
            break;
          default:
            // Consumes the unmatched name so that skipValue can discard its value, nested objects
            // included.
            reader.nextName();
            reader.skipValue();
            break;
        }
      }
      reader.endObject();
      // Parts absent from the JSON stay null, so {"hour":7} yields an hour of 7 and the other five
      // parts null.
      return new AutoValue_BluetoothDateTimeResponse(
          year,
          month,
          day,
          hour,
          minute,
          second);
    }

    @Override
    public void toJson(JsonWriter writer, BluetoothDateTimeResponse object) throws IOException {
      writer.beginObject();
      Integer year = object.year();
      if (year != null) {
        writer.name("year");
        yearAdapter.toJson(writer, year);
      }
      Integer month = object.month();
      if (month != null) {
        writer.name("month");
        monthAdapter.toJson(writer, month);
      }
      Integer day = object.day();
      if (day != null) {
        writer.name("day");
        dayAdapter.toJson(writer, day);
      }
      Integer hour = object.hour();
      if (hour != null) {
        writer.name("hour");
        hourAdapter.toJson(writer, hour);
      }
      Integer minute = object.minute();
      if (minute != null) {
        // Written under the short key min to match what fromJson accepts; sec below follows the
        // same rule.
        writer.name("min");
        minuteAdapter.toJson(writer, minute);
      }
      Integer second = object.second();
      // Null parts are skipped, so only the parts that are set appear in the output object.
      if (second != null) {
        writer.name("sec");
        secondAdapter.toJson(writer, second);
      }
      writer.endObject();
    }

    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }
}
