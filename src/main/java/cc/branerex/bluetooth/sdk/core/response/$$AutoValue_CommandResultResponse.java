/*
 * Converts CommandResultResponse values to and from a JSON object with the keys cmd_id, status and
 * error_code: two integers around one string. fromJson accepts the keys in any order and skips
 * unknown ones, and toJson writes only the non-null fields. A missing key and a JSON null both
 * read as null, so a result without error_code cannot be told apart from one with an explicit
 * null.
 */
package cc.branerex.bluetooth.sdk.core.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

abstract class $$AutoValue_CommandResultResponse extends $$$AutoValue_CommandResultResponse {

  /**
   * The values go straight to the superclass. The boxed Integer type lets cmdId and errorCode be
   * null, which an int could not be.
   */
  $$AutoValue_CommandResultResponse(
      final Integer cmdId,
      final String status,
      final Integer errorCode) {
    super(cmdId, status, errorCode);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<CommandResultResponse> {
  
    private static final String[] NAMES = {"cmd_id", "status", "error_code"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
  
    private final JsonAdapter<Integer> cmdIdAdapter;
    private final JsonAdapter<String> statusAdapter;
    private final JsonAdapter<Integer> errorCodeAdapter;
  
    public MoshiJsonAdapter(final Moshi moshi) {
      this.cmdIdAdapter = adapter(moshi, Integer.class).nullSafe();
      this.statusAdapter = adapter(moshi, String.class).nullSafe();
      this.errorCodeAdapter = adapter(moshi, Integer.class).nullSafe();
    }
  
    @Override
    public CommandResultResponse fromJson(final JsonReader reader) throws IOException {
      reader.beginObject();
  
      Integer cmdId = null;
      String status = null;
      Integer errorCode = null;
  
      while (reader.hasNext()) {
        // For example, {"cmd_id":7,"status":"ok","extra":{}} sets cmdId to 7 and status to "ok".
        // The whole extra object is skipped through case -1, and errorCode stays null.
        switch (reader.selectName(OPTIONS)) {
          case -1:
            reader.nextName();
            reader.skipValue();
            break;
          case 0:
            cmdId = cmdIdAdapter.fromJson(reader);
            break;
          case 1:
            status = statusAdapter.fromJson(reader);
            break;
          case 2:
            errorCode = errorCodeAdapter.fromJson(reader);
            break;
        }
      }
      reader.endObject();
      return new AutoValue_CommandResultResponse(
          cmdId,
          status,
          errorCode
      );
    }
    @Override
    public void toJson(final JsonWriter writer, final CommandResultResponse value)
        throws IOException {
  
      writer.beginObject();
      final Integer cmdId = value.cmdId();
      if (cmdId != null) {
        writer.name("cmd_id");
        cmdIdAdapter.toJson(writer, cmdId);
      }
      final String status = value.status();
      if (status != null) {
        writer.name("status");
        statusAdapter.toJson(writer, status);
      }
      final Integer errorCode = value.errorCode();
      // Left out when null, so an object read without error_code is written back without it.
      if (errorCode != null) {
        writer.name("error_code");
        errorCodeAdapter.toJson(writer, errorCode);
      }
      writer.endObject();
    }

    private JsonAdapter adapter(final Moshi moshi, final Type type) {
      return moshi.adapter(type);
    }
  }
}
