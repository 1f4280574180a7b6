/*
 * Maps an EventResponse to and from a flat JSON object with eleven snake_case keys, using Moshi.
 * The adapter's constructor gets one delegate adapter per property from the Moshi instance.
 * fromJson fills local variables as keys arrive in any order and builds the value once the object
 * closes. toJson writes the keys in a fixed order. Every property except hierarchy is optional on
 * both paths.
 */
package cc.branerex.robartsdk2.retrofit.response.events;

import cc.branerex.robartsdk2.retrofit.response.DateTimeResponse;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

abstract class $AutoValue_EventResponse extends $$AutoValue_EventResponse {

  $AutoValue_EventResponse(Integer id, String type, Integer typeId, DateTimeResponse timestamp, String currentStatus, Integer mapId, Integer areaId, String sourceType, Integer sourceId, Integer hierarchy, Integer info) {
    super(id, type, typeId, timestamp, currentStatus, mapId, areaId, sourceType, sourceId, hierarchy, info);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<EventResponse> {

    /**
     * The order of these names sets the indexes that selectName returns, so cases 0 through 10 in
     * fromJson must follow it. Inserting a name here shifts every later case.
     */
    private static final String[] NAMES = new String[]{
        "id",
        "type",
        "type_id",
        "timestamp",
        "current_status",
        "map_id",
        "area_id",
        "source_type",
        "source_id",
        "hierarchy",
        "info",
    };

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<java.lang.Integer> idAdapter;
    private final JsonAdapter<java.lang.String> typeAdapter;
    private final JsonAdapter<java.lang.Integer> typeIdAdapter;
    private final JsonAdapter<cc.branerex.robartsdk2.retrofit.response.DateTimeResponse> timestampAdapter;
    private final JsonAdapter<java.lang.String> currentStatusAdapter;
    private final JsonAdapter<java.lang.Integer> mapIdAdapter;
    private final JsonAdapter<java.lang.Integer> areaIdAdapter;
    private final JsonAdapter<java.lang.String> sourceTypeAdapter;
    private final JsonAdapter<java.lang.Integer> sourceIdAdapter;
    private final JsonAdapter<java.lang.Integer> hierarchyAdapter;
    private final JsonAdapter<java.lang.Integer> infoAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      // Each nullSafe wrapper turns a JSON null into a Java null and back, so "id": null reads the
      // same as a missing id.
      this.idAdapter = adapter(moshi, java.lang.Integer.class).nullSafe();
      this.typeAdapter = adapter(moshi, java.lang.String.class).nullSafe();
      this.typeIdAdapter = adapter(moshi, java.lang.Integer.class).nullSafe();
      this.timestampAdapter = adapter(moshi, cc.branerex.robartsdk2.retrofit.response.DateTimeResponse.class).nullSafe();
      this.currentStatusAdapter = adapter(moshi, java.lang.String.class).nullSafe();
      this.mapIdAdapter = adapter(moshi, java.lang.Integer.class).nullSafe();
      this.areaIdAdapter = adapter(moshi, java.lang.Integer.class).nullSafe();
      this.sourceTypeAdapter = adapter(moshi, java.lang.String.class).nullSafe();
      this.sourceIdAdapter = adapter(moshi, java.lang.Integer.class).nullSafe();
      // hierarchy has no nullSafe wrapper, which matches its non-nullable property. A JSON null
      // under "hierarchy" is therefore rejected by the Integer adapter instead of becoming null.
      this.hierarchyAdapter = adapter(moshi, java.lang.Integer.class);
      this.infoAdapter = adapter(moshi, java.lang.Integer.class).nullSafe();
    }

    @Override
    public EventResponse fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      // Every local starts as null, so any key missing from the input reaches the constructor as
      // null.
      java.lang.Integer id = null;
      java.lang.String type = null;
      java.lang.Integer typeId = null;
      cc.branerex.robartsdk2.retrofit.response.DateTimeResponse timestamp = null;
      java.lang.String currentStatus = null;
      java.lang.Integer mapId = null;
      java.lang.Integer areaId = null;
      java.lang.String sourceType = null;
      java.lang.Integer sourceId = null;
      java.lang.Integer hierarchy = null;
      java.lang.Integer info = null;
      while (reader.hasNext()) {
        // Repeated keys are not rejected. Each occurrence overwrites the local, so {"id":1,"id":2}
        // yields id 2.
        switch (reader.selectName(OPTIONS)) {
          case 0:
            id = idAdapter.fromJson(reader);
            continue;
          case 1:
            type = typeAdapter.fromJson(reader);
            continue;
          case 2:
            typeId = typeIdAdapter.fromJson(reader);
            continue;
          case 3:
            timestamp = timestampAdapter.fromJson(reader);
            continue;
          case 4:
            currentStatus = currentStatusAdapter.fromJson(reader);
            continue;
          case 5:
            mapId = mapIdAdapter.fromJson(reader);
            continue;
          case 6:
            areaId = areaIdAdapter.fromJson(reader);
            continue;
          case 7:
            sourceType = sourceTypeAdapter.fromJson(reader);
            continue;
          case 8:
            sourceId = sourceIdAdapter.fromJson(reader);
            continue;
          case 9:
            hierarchy = hierarchyAdapter.fromJson(reader);
            continue;
          case 10:
            info = infoAdapter.fromJson(reader);
            continue;
          case -1:
            // Unknown name, skip it.
            break;
          default:
            continue;
        }
        // After -1 the unknown name is still pending, so it is consumed here and its value,
        // whatever its shape, is skipped.
        reader.nextName();
        reader.skipValue();
      }
      reader.endObject();
      // Arguments must follow the constructor's order. Several neighbours share the type Integer,
      // so swapping two of them would still compile but would store values under the wrong
      // properties.
      return new AutoValue_EventResponse(id, type, typeId, timestamp, currentStatus, mapId, areaId, sourceType, sourceId, hierarchy, info);
    }

    @Override
    public void toJson(JsonWriter writer, EventResponse object) throws IOException {
      writer.beginObject();
      java.lang.Integer id = object.id();
      // Null properties are left out rather than written as JSON null, so reading {"id": null} and
      // writing it back produces no "id" key.
      if (id != null) {
        writer.name("id");
        idAdapter.toJson(writer, id);
      }
      java.lang.String type = object.type();
      if (type != null) {
        writer.name("type");
        typeAdapter.toJson(writer, type);
      }
      java.lang.Integer typeId = object.typeId();
      if (typeId != null) {
        writer.name("type_id");
        typeIdAdapter.toJson(writer, typeId);
      }
      cc.branerex.robartsdk2.retrofit.response.DateTimeResponse timestamp = object.timestamp();
      if (timestamp != null) {
        writer.name("timestamp");
        timestampAdapter.toJson(writer, timestamp);
      }
      java.lang.String currentStatus = object.currentStatus();
      if (currentStatus != null) {
        writer.name("current_status");
        currentStatusAdapter.toJson(writer, currentStatus);
      }
      java.lang.Integer mapId = object.mapId();
      if (mapId != null) {
        writer.name("map_id");
        mapIdAdapter.toJson(writer, mapId);
      }
      java.lang.Integer areaId = object.areaId();
      if (areaId != null) {
        writer.name("area_id");
        areaIdAdapter.toJson(writer, areaId);
      }
      java.lang.String sourceType = object.sourceType();
      if (sourceType != null) {
        writer.name("source_type");
        sourceTypeAdapter.toJson(writer, sourceType);
      }
      java.lang.Integer sourceId = object.sourceId();
      if (sourceId != null) {
        writer.name("source_id");
        sourceIdAdapter.toJson(writer, sourceId);
      }
      // hierarchy is written without a null check because its property is not marked nullable.
      writer.name("hierarchy");
      hierarchyAdapter.toJson(writer, object.hierarchy());
      java.lang.Integer info = object.info();
      if (info != null) {
        writer.name("info");
        infoAdapter.toJson(writer, info);
      }
      writer.endObject();
    }

    /**
     * This one helper serves every field type. Its raw return type lets each typed field take the
     * result through an unchecked assignment.
     */
    private JsonAdapter adapter(Moshi moshi, Type type) {
      return moshi.adapter(type);
    }
  }
}
