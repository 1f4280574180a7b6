/*
 * Holds one event record of ten properties. Five are required and never null: eventType, id,
 * hierarchy, sourceId and sourceType. The other five may be null: eventPhase, timestamp, mapId,
 * areaId and info. Each required value is checked by its Builder setter, which throws
 * NullPointerException at once, then by build(), which names every required property never set and
 * throws IllegalStateException, and last by the AutoValue_Event constructor. newBuilder is
 * package-private here, unlike in the sibling types, so copy-and-modify is reachable only inside
 * this package.
 */
package cc.branerex.robartsdk2.datatypes;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Calendar;

abstract class $AutoValue_Event extends Event {

  private final EventType eventType;

  private final Integer id;

  private final EventPhase eventPhase;

  /**
   * Calendar is mutable and is stored by reference, so a later change to the caller's object shows
   * through timestamp().
   */
  private final Calendar timestamp;

  private final Integer mapId;

  private final Integer areaId;

  private final Integer hierarchy;

  private final Integer sourceId;

  private final SourceType sourceType;

  private final EventInfo info;

  $AutoValue_Event(
      EventType eventType,
      Integer id,
      @Nullable EventPhase eventPhase,
      @Nullable Calendar timestamp,
      @Nullable Integer mapId,
      @Nullable Integer areaId,
      Integer hierarchy,
      Integer sourceId,
      SourceType sourceType,
      @Nullable EventInfo info) {
    // Checks run in parameter order, so when several required values are null only the first is
    // named: with eventType and hierarchy both null the message is "Null eventType".
    if (eventType == null) {
      throw new NullPointerException("Null eventType");
    }
    this.eventType = eventType;
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.eventPhase = eventPhase;
    this.timestamp = timestamp;
    this.mapId = mapId;
    this.areaId = areaId;
    if (hierarchy == null) {
      throw new NullPointerException("Null hierarchy");
    }
    this.hierarchy = hierarchy;
    if (sourceId == null) {
      throw new NullPointerException("Null sourceId");
    }
    this.sourceId = sourceId;
    if (sourceType == null) {
      throw new NullPointerException("Null sourceType");
    }
    this.sourceType = sourceType;
    this.info = info;
  }

  @NonNull
  @Override
  EventType eventType() {
    return eventType;
  }

  @Override
  Integer id() {
    return id;
  }

  @Nullable
  @Override
  EventPhase eventPhase() {
    return eventPhase;
  }

  @Nullable
  @Override
  Calendar timestamp() {
    return timestamp;
  }

  @Nullable
  @Override
  Integer mapId() {
    return mapId;
  }

  @Nullable
  @Override
  Integer areaId() {
    return areaId;
  }

  @NonNull
  @Override
  Integer hierarchy() {
    return hierarchy;
  }

  @NonNull
  @Override
  Integer sourceId() {
    return sourceId;
  }

  @NonNull
  @Override
  SourceType sourceType() {
    return sourceType;
  }

  @Nullable
  @Override
  EventInfo info() {
    return info;
  }

  @Override
  public String toString() {
    // Prints all ten properties in declaration order, with an unset optional one shown as "null".
    return "Event{"
         + "eventType=" + eventType + ", "
         + "id=" + id + ", "
         + "eventPhase=" + eventPhase + ", "
         + "timestamp=" + timestamp + ", "
         + "mapId=" + mapId + ", "
         + "areaId=" + areaId + ", "
         + "hierarchy=" + hierarchy + ", "
         + "sourceId=" + sourceId + ", "
         + "sourceType=" + sourceType + ", "
         + "info=" + info
        + "}";
  }

  @Override
  Event.Builder newBuilder() {
    return new $AutoValue_Event.Builder(this);
  }

  static final class Builder extends Event.Builder {
    private EventType eventType;
    private Integer id;
    private EventPhase eventPhase;
    private Calendar timestamp;
    private Integer mapId;
    private Integer areaId;
    private Integer hierarchy;
    private Integer sourceId;
    private SourceType sourceType;
    private EventInfo info;
    Builder() {
    }
    /**
     * Copies all ten references, so the Calendar and info objects are shared with the source
     * rather than cloned.
     */
    private Builder(Event source) {
      this.eventType = source.eventType();
      this.id = source.id();
      this.eventPhase = source.eventPhase();
      this.timestamp = source.timestamp();
      this.mapId = source.mapId();
      this.areaId = source.areaId();
      this.hierarchy = source.hierarchy();
      this.sourceId = source.sourceId();
      this.sourceType = source.sourceType();
      this.info = source.info();
    }
    @Override
    public Event.Builder eventType(EventType eventType) {
      if (eventType == null) {
        throw new NullPointerException("Null eventType");
      }
      this.eventType = eventType;
      return this;
    }
    @Override
    public Event.Builder id(Integer id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    /**
     * Optional setters accept null, so a copied Builder can clear a value, as in
     * newBuilder().mapId(null).build().
     */
    @Override
    public Event.Builder eventPhase(@Nullable EventPhase eventPhase) {
      this.eventPhase = eventPhase;
      return this;
    }
    @Override
    public Event.Builder timestamp(@Nullable Calendar timestamp) {
      this.timestamp = timestamp;
      return this;
    }
    @Override
    public Event.Builder mapId(@Nullable Integer mapId) {
      this.mapId = mapId;
      return this;
    }
    @Override
    public Event.Builder areaId(@Nullable Integer areaId) {
      this.areaId = areaId;
      return this;
    }
    @Override
    public Event.Builder hierarchy(Integer hierarchy) {
      if (hierarchy == null) {
        throw new NullPointerException("Null hierarchy");
      }
      this.hierarchy = hierarchy;
      return this;
    }
    @Override
    public Event.Builder sourceId(Integer sourceId) {
      if (sourceId == null) {
        throw new NullPointerException("Null sourceId");
      }
      this.sourceId = sourceId;
      return this;
    }
    @Override
    public Event.Builder sourceType(SourceType sourceType) {
      if (sourceType == null) {
        throw new NullPointerException("Null sourceType");
      }
      this.sourceType = sourceType;
      return this;
    }
    @Override
    public Event.Builder info(@Nullable EventInfo info) {
      this.info = info;
      return this;
    }
    @Override
    public Event build() {
      // Each missing name is appended with a leading space. Example: a Builder with only eventType
      // and id set fails with "Missing required properties: hierarchy sourceId sourceType".
      String missing = "";
      if (this.eventType == null) {
        missing += " eventType";
      }
      if (this.id == null) {
        missing += " id";
      }
      if (this.hierarchy == null) {
        missing += " hierarchy";
      }
      if (this.sourceId == null) {
        missing += " sourceId";
      }
      if (this.sourceType == null) {
        missing += " sourceType";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Event(
          this.eventType,
          this.id,
          this.eventPhase,
          this.timestamp,
          this.mapId,
          this.areaId,
          this.hierarchy,
          this.sourceId,
          this.sourceType,
          this.info);
    }
  }

}
