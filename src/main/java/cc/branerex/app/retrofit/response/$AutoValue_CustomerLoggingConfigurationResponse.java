/*
 * Adds a Moshi JSON adapter for CustomerLoggingConfigurationResponse, while the constructor only
 * passes its three Boolean flags to the superclass. Reading walks a JSON object and maps the keys
 * "error", "statistics" and "user_reported_issues" onto the three flags, then builds an
 * AutoValue_CustomerLoggingConfigurationResponse from them. Writing emits the same three keys in
 * fixed order. A key missing from the input leaves its flag null.
 */
package cc.branerex.app.retrofit.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

abstract class $AutoValue_CustomerLoggingConfigurationResponse extends $$AutoValue_CustomerLoggingConfigurationResponse {

  $AutoValue_CustomerLoggingConfigurationResponse(
      Boolean isError,
      Boolean isStatistics,
      Boolean isUserReportedIssues) {
    super(isError, isStatistics, isUserReportedIssues);
  }

  public static final class MoshiJsonAdapter
      extends JsonAdapter<CustomerLoggingConfigurationResponse> {
    /**
     * The order of NAMES sets the indices that selectName returns: 0 is error, 1 is statistics and
     * 2 is user_reported_issues. The switch cases in fromJson must follow the same order.
     */
    private static final String[] NAMES = new String[] {"error", "statistics", "user_reported_issues"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<Boolean> isErrorAdapter;
    private final JsonAdapter<Boolean> isStatisticsAdapter;
    private final JsonAdapter<Boolean> isUserReportedIssuesAdapter;
    public MoshiJsonAdapter(Moshi moshi) {
      this.isErrorAdapter = adapter(moshi, Boolean.class);
      this.isStatisticsAdapter = adapter(moshi, Boolean.class);
      this.isUserReportedIssuesAdapter = adapter(moshi, Boolean.class);
    }

    @Override
    public CustomerLoggingConfigurationResponse fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      Boolean isError = null;
      Boolean isStatistics = null;
      Boolean isUserReportedIssues = null;
      while (reader.hasNext()) {
        // selectName returns -1 for any key not in NAMES and does not consume that name. The
        // default branch therefore reads the name and skips its value, so the loop stays aligned
        // on the next key.
        switch (reader.selectName(OPTIONS)) {
          case 0:
            isError = isErrorAdapter.fromJson(reader);
            break;
          case 1:
            isStatistics = isStatisticsAdapter.fromJson(reader);
            break;
          case 2:
            isUserReportedIssues = isUserReportedIssuesAdapter.fromJson(reader);
            break;
          default:
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();

      // Example: {"error":true,"extra":1} yields isError true and leaves isStatistics and
      // isUserReportedIssues null, because "extra" is skipped.
      return new AutoValue_CustomerLoggingConfigurationResponse(
          isError,
          isStatistics,
          isUserReportedIssues);
    }

    @Override
    public void toJson(JsonWriter writer, CustomerLoggingConfigurationResponse object)
        throws IOException {
      // All three keys are always written, and a null flag is handed to the Boolean adapter rather
      // than left out.
      writer.beginObject();
      writer.name("error");
      isErrorAdapter.toJson(writer, object.isError());
      writer.name("statistics");
      isStatisticsAdapter.toJson(writer, object.isStatistics());
      writer.name("user_reported_issues");
      isUserReportedIssuesAdapter.toJson(writer, object.isUserReportedIssues());
      writer.endObject();
    }

    /**
     * Returns the adapter as a raw type, so the constructor can assign it to each typed field
     * without a cast.
     */
    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.<Boolean>adapter(type);
    }
  }
}
