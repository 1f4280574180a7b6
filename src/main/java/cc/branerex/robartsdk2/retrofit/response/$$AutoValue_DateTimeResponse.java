/*
 * Maps a date-time response of seven integer components to and from a JSON object with Gson. The
 * keys are year, month, day, hour, min, minute and sec. The key "min" carries the minute component
 * and the key "minute" carries the min component, in both write and read, so each value comes back
 * under the key it was written with. Each read starts every component from a configurable default
 * and overwrites it for each key found. It skips unknown keys and builds an
 * AutoValue_DateTimeResponse in constructor order.
 */
package cc.branerex.robartsdk2.retrofit.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $$AutoValue_DateTimeResponse extends $$$AutoValue_DateTimeResponse {

  /**
   * Forwards the seven components unchanged to the superclass in the order year, month, day, hour,
   * minute, min, second, and read passes them in that same order.
   */
  $$AutoValue_DateTimeResponse(
      Integer year,
      Integer month,
      Integer day,
      Integer hour,
      Integer minute,
      Integer min,
      Integer second) {
    super(year, month, day, hour, minute, min, second);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<DateTimeResponse> {
    private final TypeAdapter<Integer> yearAdapter;
    private final TypeAdapter<Integer> monthAdapter;
    private final TypeAdapter<Integer> dayAdapter;
    private final TypeAdapter<Integer> hourAdapter;
    private final TypeAdapter<Integer> minuteAdapter;
    private final TypeAdapter<Integer> minAdapter;
    private final TypeAdapter<Integer> secondAdapter;

    /**
     * Defaults start as null and stand in for any component whose key is absent from the JSON.
     */
    private Integer defaultYear = null;
    private Integer defaultMonth = null;
    private Integer defaultDay = null;
    private Integer defaultHour = null;
    private Integer defaultMinute = null;
    private Integer defaultMin = null;
    private Integer defaultSecond = null;

    /**
     * All seven adapters come from the same Gson lookup for Integer, so a custom Integer adapter
     * registered there applies to every component.
     */
    public GsonTypeAdapter(Gson gson) {
      this.yearAdapter = gson.getAdapter(Integer.class);
      this.monthAdapter = gson.getAdapter(Integer.class);
      this.dayAdapter = gson.getAdapter(Integer.class);
      this.hourAdapter = gson.getAdapter(Integer.class);
      this.minuteAdapter = gson.getAdapter(Integer.class);
      this.minAdapter = gson.getAdapter(Integer.class);
      this.secondAdapter = gson.getAdapter(Integer.class);
    }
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
    /**
     * Sets the default for the min component, which read fills from the JSON key "minute".
     */
    public GsonTypeAdapter setDefaultMin(Integer defaultMin) {
      this.defaultMin = defaultMin;
      return this;
    }
    public GsonTypeAdapter setDefaultSecond(Integer defaultSecond) {
      this.defaultSecond = defaultSecond;
      return this;
    }

    /**
     * A null response writes JSON null; otherwise all seven keys are written, each value possibly
     * null.
     */
    @Override public void write(JsonWriter jsonWriter, DateTimeResponse object) throws IOException {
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
      // minute() is written under "min" and min() under "minute"; read uses the same crossing, so
      // the two stay paired.
      jsonWriter.name("min");
      minuteAdapter.write(jsonWriter, object.minute());
      jsonWriter.name("minute");
      minAdapter.write(jsonWriter, object.min());
      jsonWriter.name("sec");
      secondAdapter.write(jsonWriter, object.second());
      jsonWriter.endObject();
    }

    @Override public DateTimeResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Integer year = defaultYear;
      Integer month = defaultMonth;
      Integer day = defaultDay;
      Integer hour = defaultHour;
      Integer minute = defaultMinute;
      Integer min = defaultMin;
      Integer second = defaultSecond;
      // Example: {"hour":7,"min":5,"minute":9,"tz":1} gives hour 7, minute 5 and min 9, skips
      // "tz", and leaves the other components at their defaults.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "year": {
            year = yearAdapter.read(jsonReader);
            break;
          }
          case "month": {
            month = monthAdapter.read(jsonReader);
            break;
          }
          case "day": {
            day = dayAdapter.read(jsonReader);
            break;
          }
          case "hour": {
            hour = hourAdapter.read(jsonReader);
            break;
          }
          case "min": {
            minute = minuteAdapter.read(jsonReader);
            break;
          }
          case "minute": {
            min = minAdapter.read(jsonReader);
            break;
          }
          case "sec": {
            second = secondAdapter.read(jsonReader);
            break;
          }
          // Any other key's value is skipped whole, nested structures included.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace so the reader ends just past this object.
      jsonReader.endObject();
      return new AutoValue_DateTimeResponse(
          year,
          month,
          day,
          hour,
          minute,
          min,
          second);
    }
  }

}
