/*
 * Converts a BluetoothDateTimeResponse, made of six Integer fields, to and from a JSON object
 * keyed "year", "month", "day", "hour", "min" and "sec", using Gson. GsonTypeAdapter holds an
 * Integer adapter and a settable default for each field. read seeds six locals with the defaults,
 * overwrites those whose keys carry non-null values, and builds an
 * AutoValue_BluetoothDateTimeResponse. write names all six keys in a fixed order. Values are not
 * range-checked here, so a month of 13 passes through unchanged.
 */
package cc.branerex.bluetooth.sdk.core.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_BluetoothDateTimeResponse extends $$AutoValue_BluetoothDateTimeResponse {

  $AutoValue_BluetoothDateTimeResponse(
      Integer year,
      Integer month,
      Integer day,
      Integer hour,
      Integer minute,
      Integer second) {
    super(year, month, day, hour, minute, second);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<BluetoothDateTimeResponse> {
    private final TypeAdapter<Integer> yearAdapter;
    private final TypeAdapter<Integer> monthAdapter;
    private final TypeAdapter<Integer> dayAdapter;
    private final TypeAdapter<Integer> hourAdapter;
    private final TypeAdapter<Integer> minuteAdapter;
    private final TypeAdapter<Integer> secondAdapter;
    /**
     * The defaults start as null, so without a setter call a missing key yields a null field.
     */
    private Integer defaultYear = null;
    private Integer defaultMonth = null;
    private Integer defaultDay = null;
    private Integer defaultHour = null;
    private Integer defaultMinute = null;
    private Integer defaultSecond = null;

    public GsonTypeAdapter(Gson gson) {
      this.yearAdapter = gson.getAdapter(Integer.class);
      this.monthAdapter = gson.getAdapter(Integer.class);
      this.dayAdapter = gson.getAdapter(Integer.class);
      this.hourAdapter = gson.getAdapter(Integer.class);
      this.minuteAdapter = gson.getAdapter(Integer.class);
      this.secondAdapter = gson.getAdapter(Integer.class);
    }

    /**
     * Each setter returns this so they chain; for example,
     * setDefaultHour(0).setDefaultMinute(0).setDefaultSecond(0) makes reading {"day":5} give day 5
     * and a time of 0, 0, 0.
     */
    public GsonTypeAdapter setDefaultYear(Integer defaultYear) {
      this.defaultYear = defaultYear;
      return this;
    }

    public GsonTypeAdapter setDefaultMonth(Integer defaultMonth) {
      this.defaultMonth = defaultMonth;
      return this;
    }

    public GsonTypeAdapter setDefaultDay(Integer defaultDay) {
      this.defaultDay = defaultDay;
      return this;
    }

    public GsonTypeAdapter setDefaultHour(Integer defaultHour) {
      this.defaultHour = defaultHour;
      return this;
    }

    public GsonTypeAdapter setDefaultMinute(Integer defaultMinute) {
      this.defaultMinute = defaultMinute;
      return this;
    }

    public GsonTypeAdapter setDefaultSecond(Integer defaultSecond) {
      this.defaultSecond = defaultSecond;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, BluetoothDateTimeResponse object) throws IOException {
      // A null object becomes a JSON null, matching read's handling of a null token.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("year");
      yearAdapter.write(jsonWriter, object.year());
      jsonWriter.name("month");
      monthAdapter.write(jsonWriter, object.month());
      jsonWriter.name("day");
      dayAdapter.write(jsonWriter, object.day());
      jsonWriter.name("hour");
      hourAdapter.write(jsonWriter, object.hour());
      // The keys "min" and "sec" differ from the accessor names minute() and second(); read
      // matches the same short keys, so changing one side alone breaks the round trip.
      jsonWriter.name("min");
      minuteAdapter.write(jsonWriter, object.minute());
      jsonWriter.name("sec");
      secondAdapter.write(jsonWriter, object.second());
      jsonWriter.endObject();
    }

    @Override
    public BluetoothDateTimeResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Integer year = this.defaultYear;
      Integer month = this.defaultMonth;
      Integer day = this.defaultDay;
      Integer hour = this.defaultHour;
      Integer minute = this.defaultMinute;
      Integer second = this.defaultSecond;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed and ignored: {"hour":null} keeps the default hour, which is null
        // only if no default was set.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "year": {
            year = yearAdapter.read(jsonReader);
            continue;
          }
          case "month": {
            month = monthAdapter.read(jsonReader);
            continue;
          }
          case "day": {
            day = dayAdapter.read(jsonReader);
            continue;
          }
          case "hour": {
            hour = hourAdapter.read(jsonReader);
            continue;
          }
          case "min": {
            minute = minuteAdapter.read(jsonReader);
            continue;
          }
          case "sec": {
            second = secondAdapter.read(jsonReader);
            continue;
          }
          // Unknown keys have their values skipped, including nested objects or arrays.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_BluetoothDateTimeResponse(year, month, day, hour, minute, second);
    }
  }
}
