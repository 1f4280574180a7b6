/*
 * Declares the concrete CustomerLoggingConfigurationResponse class, which passes its three Boolean
 * flags up the superclass chain. It also holds a Gson TypeAdapter that uses the same JSON keys as
 * the Moshi adapter: "error", "statistics" and "user_reported_issues". The adapter keeps
 * per-instance defaults, set through chained setters, that seed each flag before a read. A key
 * that is absent or explicitly null keeps its default. A JSON null input reads as null, unknown
 * keys are skipped, and the result is a new instance of this class. Writing emits all three keys
 * in fixed order.
 */
package cc.branerex.app.retrofit.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_CustomerLoggingConfigurationResponse extends $AutoValue_CustomerLoggingConfigurationResponse {
  AutoValue_CustomerLoggingConfigurationResponse(
      Boolean isError,
      Boolean isStatistics,
      Boolean isUserReportedIssues) {
    super(isError, isStatistics, isUserReportedIssues);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CustomerLoggingConfigurationResponse> {
    private final TypeAdapter<Boolean> isErrorAdapter;
    private final TypeAdapter<Boolean> isStatisticsAdapter;
    private final TypeAdapter<Boolean> isUserReportedIssuesAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.isErrorAdapter = gson.getAdapter(Boolean.class);
      this.isStatisticsAdapter = gson.getAdapter(Boolean.class);
      this.isUserReportedIssuesAdapter = gson.getAdapter(Boolean.class);
    }

    /**
     * With no default set, a missing flag reads as a null Boolean rather than false.
     */
    private Boolean defaultIsError = null;
    private Boolean defaultIsStatistics = null;
    private Boolean defaultIsUserReportedIssues = null;

    /**
     * Each setter returns this so calls can be chained, and it affects only reads made later by
     * this adapter instance.
     */
    public GsonTypeAdapter setDefaultIsError(Boolean defaultIsError) {
      this.defaultIsError = defaultIsError;
      return this;
    }

    public GsonTypeAdapter setDefaultIsStatistics(Boolean defaultIsStatistics) {
      this.defaultIsStatistics = defaultIsStatistics;
      return this;
    }

    public GsonTypeAdapter setDefaultIsUserReportedIssues(Boolean defaultIsUserReportedIssues) {
      this.defaultIsUserReportedIssues = defaultIsUserReportedIssues;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, CustomerLoggingConfigurationResponse object) throws IOException {
      // A null object is written as a JSON null instead of an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("error");
      // A null flag is passed to the Boolean adapter rather than omitted, so every key appears in
      // the output.
      isErrorAdapter.write(jsonWriter, object.isError());
      jsonWriter.name("statistics");
      isStatisticsAdapter.write(jsonWriter, object.isStatistics());
      jsonWriter.name("user_reported_issues");
      isUserReportedIssuesAdapter.write(jsonWriter, object.isUserReportedIssues());
      jsonWriter.endObject();
    }

    @Override
    public CustomerLoggingConfigurationResponse read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and returned as a null response.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Boolean local_isError = defaultIsError;
      Boolean local_isStatistics = defaultIsStatistics;
      Boolean local_isUserReportedIssues = defaultIsUserReportedIssues;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null keeps the default. Example: {"error":null,"statistics":true} with
        // defaultIsError false gives isError false, isStatistics true, and isUserReportedIssues
        // equal to its default.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys are matched exactly, so "Error" falls to the default branch and its value is
        // skipped.
        switch (_name) {
          case "error": {
            local_isError = isErrorAdapter.read(jsonReader);
            break;
          }
          case "statistics": {
            local_isStatistics = isStatisticsAdapter.read(jsonReader);
            break;
          }
          case "user_reported_issues": {
            local_isUserReportedIssues = isUserReportedIssuesAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_CustomerLoggingConfigurationResponse(local_isError, local_isStatistics, local_isUserReportedIssues);
    }
  }
}
