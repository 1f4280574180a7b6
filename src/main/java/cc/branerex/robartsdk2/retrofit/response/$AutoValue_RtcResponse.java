/*
 * Reads and writes a clock reading as JSON with Moshi, with year, month, day, hour, minute and
 * second each mapped to an Integer. The constructor fetches six null-safe Integer adapters.
 * fromJson matches each key to its index in NAMES, fills the matching local and builds the value
 * object once the object closes. toJson writes the fields in that same order and skips any that
 * are null. No range checks are made, so values pass through as they appear in the JSON.
 */
package cc.branerex.robartsdk2.retrofit.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

@SuppressWarnings("all")
abstract class $AutoValue_RtcResponse extends $$AutoValue_RtcResponse {

  $AutoValue_RtcResponse(
      Integer year,
      Integer month,
      Integer day,
      Integer hour,
      Integer minute,
      Integer second) {
    super(year, month, day, hour, minute, second);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<RtcResponse> {

    /**
     * Indices 0 to 5 in this order drive the switch in fromJson; reordering the array without the
     * cases would put values in the wrong fields.
     */
    private static final String[] NAMES = {"year", "month", "day", "hour", "minute", "second", };

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<Integer> yearAdapter;
    private final JsonAdapter<Integer> monthAdapter;
    private final JsonAdapter<Integer> dayAdapter;
    private final JsonAdapter<Integer> hourAdapter;
    private final JsonAdapter<Integer> minuteAdapter;
    private final JsonAdapter<Integer> secondAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      yearAdapter = adapter(moshi, Integer.class).nullSafe();
      monthAdapter = adapter(moshi, Integer.class).nullSafe();
      dayAdapter = adapter(moshi, Integer.class).nullSafe();
      hourAdapter = adapter(moshi, Integer.class).nullSafe();
      minuteAdapter = adapter(moshi, Integer.class).nullSafe();
      secondAdapter = adapter(moshi, Integer.class).nullSafe();
    }

    @Override
    @SuppressWarnings("unchecked")
    public RtcResponse fromJson(JsonReader jsonReader) throws IOException {
      // Every field starts null, so a partial object such as {"hour":7} yields only hour set.
      Integer year = null;
      Integer month = null;
      Integer day = null;
      Integer hour = null;
      Integer minute = null;
      Integer second = null;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        // A key such as "foo" returns -1 and is skipped, and a repeated key such as two "day"
        // entries keeps the last value read.
        switch (jsonReader.selectName(OPTIONS)) {
          case -1: {
            jsonReader.nextName();
            jsonReader.skipValue();
            break;
          }
          case 0: {
            year = yearAdapter.fromJson(jsonReader);
            break;
          }
          case 1: {
            month = monthAdapter.fromJson(jsonReader);
            break;
          }
          case 2: {
            day = dayAdapter.fromJson(jsonReader);
            break;
          }
          case 3: {
            hour = hourAdapter.fromJson(jsonReader);
            break;
          }
          case 4: {
            minute = minuteAdapter.fromJson(jsonReader);
            break;
          }
          case 5: {
            second = secondAdapter.fromJson(jsonReader);
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_RtcResponse(year, month, day, hour, minute, second);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void toJson(JsonWriter jsonWriter, RtcResponse object) throws IOException {
      jsonWriter.beginObject();
      // The object passed in must be non-null, since its accessors are called directly.
      Integer year = object.year();
      // Example: with only hour set to 7, the output is {"hour":7} and the other five names are
      // not written.
      if (year != null) {
        jsonWriter.name("year");
        yearAdapter.toJson(jsonWriter, year);
      }
      Integer month = object.month();
      if (month != null) {
        jsonWriter.name("month");
        monthAdapter.toJson(jsonWriter, month);
      }
      Integer day = object.day();
      if (day != null) {
        jsonWriter.name("day");
        dayAdapter.toJson(jsonWriter, day);
      }
      Integer hour = object.hour();
      if (hour != null) {
        jsonWriter.name("hour");
        hourAdapter.toJson(jsonWriter, hour);
      }
      Integer minute = object.minute();
      if (minute != null) {
        jsonWriter.name("minute");
        minuteAdapter.toJson(jsonWriter, minute);
      }
      Integer second = object.second();
      if (second != null) {
        jsonWriter.name("second");
        secondAdapter.toJson(jsonWriter, second);
      }
      jsonWriter.endObject();
    }

    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }

}
