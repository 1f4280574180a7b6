/*
 * Maps a bug-report response of six values (time, firmware, commit id, unique id, an integer data
 * length and data) to and from a JSON object with Gson. The nested adapter writes each value under
 * its snake_case key through the response's accessors. It reads the keys back in any order,
 * starting each value from a configurable default so an absent key keeps that default. Reading
 * ends by building an AutoValue_BugReportResponse from the six gathered values.
 */
package cc.branerex.robartsdk2.retrofit.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $$AutoValue_BugReportResponse extends $$$AutoValue_BugReportResponse {

  /**
   * Passes the six values to the superclass in the same order, which is also the order read uses
   * when it builds the result.
   */
  $$AutoValue_BugReportResponse(
      String time,
      String firmware,
      String commitId,
      String uniqueId,
      Integer datalen,
      String data) {
    super(time, firmware, commitId, uniqueId, datalen, data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<BugReportResponse> {
    private final TypeAdapter<String> timeAdapter;
    private final TypeAdapter<String> firmwareAdapter;
    private final TypeAdapter<String> commitIdAdapter;
    private final TypeAdapter<String> uniqueIdAdapter;
    private final TypeAdapter<Integer> datalenAdapter;
    private final TypeAdapter<String> dataAdapter;

    /**
     * Per-adapter defaults, all null until a setter changes them; read copies them on every call,
     * so a change affects all later reads through this instance.
     */
    private String defaultTime = null;
    private String defaultFirmware = null;
    private String defaultCommitId = null;
    private String defaultUniqueId = null;
    private Integer defaultDatalen = null;
    private String defaultData = null;

    /**
     * Looks up each value adapter once from the given Gson, so any String or Integer adapter
     * registered there is used for every field.
     */
    public GsonTypeAdapter(Gson gson) {
      this.timeAdapter = gson.getAdapter(String.class);
      this.firmwareAdapter = gson.getAdapter(String.class);
      this.commitIdAdapter = gson.getAdapter(String.class);
      this.uniqueIdAdapter = gson.getAdapter(String.class);
      this.datalenAdapter = gson.getAdapter(Integer.class);
      this.dataAdapter = gson.getAdapter(String.class);
    }
    /**
     * Setters return this so defaults can be chained, e.g. new
     * GsonTypeAdapter(gson).setDefaultTime(t).setDefaultDatalen(0).
     */
    public GsonTypeAdapter setDefaultTime(String defaultTime) {
      this.defaultTime = defaultTime;
      return this;
    }
    public GsonTypeAdapter setDefaultFirmware(String defaultFirmware) {
      this.defaultFirmware = defaultFirmware;
      return this;
    }
    public GsonTypeAdapter setDefaultCommitId(String defaultCommitId) {
      this.defaultCommitId = defaultCommitId;
      return this;
    }
    public GsonTypeAdapter setDefaultUniqueId(String defaultUniqueId) {
      this.defaultUniqueId = defaultUniqueId;
      return this;
    }
    public GsonTypeAdapter setDefaultDatalen(Integer defaultDatalen) {
      this.defaultDatalen = defaultDatalen;
      return this;
    }
    public GsonTypeAdapter setDefaultData(String defaultData) {
      this.defaultData = defaultData;
      return this;
    }

    /**
     * A null response becomes a JSON null; otherwise all six keys are written in a fixed order,
     * each value passed to its field adapter even when it is null.
     */
    @Override public void write(JsonWriter jsonWriter, BugReportResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("time");
      timeAdapter.write(jsonWriter, object.time());
      jsonWriter.name("firmware");
      firmwareAdapter.write(jsonWriter, object.firmware());
      jsonWriter.name("commit_id");
      commitIdAdapter.write(jsonWriter, object.commitId());
      jsonWriter.name("unique_id");
      uniqueIdAdapter.write(jsonWriter, object.uniqueId());
      jsonWriter.name("datalen");
      datalenAdapter.write(jsonWriter, object.datalen());
      jsonWriter.name("data");
      dataAdapter.write(jsonWriter, object.data());
      jsonWriter.endObject();
    }

    /**
     * A JSON null token is consumed and yields null instead of an object.
     */
    @Override public BugReportResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String time = defaultTime;
      String firmware = defaultFirmware;
      String commitId = defaultCommitId;
      String uniqueId = defaultUniqueId;
      Integer datalen = defaultDatalen;
      String data = defaultData;
      // Keys may arrive in any order; a repeated key overwrites the earlier value, so the last one
      // wins.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "time": {
            time = timeAdapter.read(jsonReader);
            break;
          }
          case "firmware": {
            firmware = firmwareAdapter.read(jsonReader);
            break;
          }
          case "commit_id": {
            commitId = commitIdAdapter.read(jsonReader);
            break;
          }
          case "unique_id": {
            uniqueId = uniqueIdAdapter.read(jsonReader);
            break;
          }
          // The value is read as an Integer and is null when the JSON value is null.
          case "datalen": {
            datalen = datalenAdapter.read(jsonReader);
            break;
          }
          case "data": {
            data = dataAdapter.read(jsonReader);
            break;
          }
          // An unknown key has its whole value skipped, nested objects included, so extra fields
          // do not stop parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace so the reader is left just past this object for whatever
      // encloses it.
      jsonReader.endObject();
      return new AutoValue_BugReportResponse(
          time,
          firmware,
          commitId,
          uniqueId,
          datalen,
          data);
    }
  }

}
