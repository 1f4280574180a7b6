/*
 * Converts an EventLogResponse to and from a JSON object whose single key, "robot_events", holds
 * an array of events, using Moshi. The nested adapter gets a list adapter from the Moshi instance
 * once and reuses it on every read and write.
 */
package cc.branerex.robartsdk2.retrofit.response.events;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

abstract class $AutoValue_EventLogResponse extends $$AutoValue_EventLogResponse {

  $AutoValue_EventLogResponse(List<EventResponse> robotEvents) {
    super(robotEvents);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<EventLogResponse> {

    private static final String[] NAMES = new String[]{
        "robot_events",
    };

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<List<EventResponse>> robotEventsAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      // With nullSafe, a JSON null under "robot_events" becomes a null list instead of causing an
      // error.
      this.robotEventsAdapter = adapter(moshi, Types.newParameterizedType(List.class, EventResponse.class)).nullSafe();
    }

    @Override
    public EventLogResponse fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      // This stays null when the key never appears, so {} yields a response with a null list.
      List<EventResponse> robotEvents = null;
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            robotEvents = robotEventsAdapter.fromJson(reader);
            continue;
          case -1:
            // Unknown name, skip it.
            break;
          default:
            continue;
        }
        // When selectName returns -1 it has not consumed the name, so the name is read here and
        // its value is skipped. For {"robot_events":[],"x":5}, "x" and 5 are dropped.
        reader.nextName();
        reader.skipValue();
      }
      reader.endObject();
      return new AutoValue_EventLogResponse(robotEvents);
    }

    @Override
    public void toJson(JsonWriter writer, EventLogResponse object) throws IOException {
      writer.beginObject();
      List<EventResponse> robotEvents = object.robotEvents();
      // A null list leaves the key out rather than writing it as JSON null.
      if (robotEvents != null) {
        writer.name("robot_events");
        robotEventsAdapter.toJson(writer, robotEvents);
      }
      writer.endObject();
    }

    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }
}
