/*
 * Holds one robot notification as an immutable value: id, type text, numeric type id, timestamp,
 * current status, map id and area id, all nullable. The accessors' Gson and Moshi annotations tie
 * each value to a JSON key, and the timestamp is held as a nested DateTimeResponse rather than a
 * number. equals, hashCode and toString cover all seven values, so they depend on DateTimeResponse
 * having its own value equality. newBuilder copies the values into a Builder that builds a new
 * AutoValue_RobotNotificationResponse.
 */
package cc.branerex.robartsdk2.retrofit.response.robots;

import androidx.annotation.Nullable;

import cc.branerex.robartsdk2.retrofit.response.DateTimeResponse;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$$AutoValue_RobotNotificationResponse extends RobotNotificationResponse {

  private final Integer id;
  private final String type;
  private final Integer typeId;
  private final DateTimeResponse timestamp;
  private final String currentStatus;
  private final Integer mapId;
  private final Integer areaId;

  /**
   * Arguments are stored unchecked in declaration order. Callers must keep this order, because
   * type and currentStatus share a type, as do the four Integer values, so a swap would still
   * compile.
   */
  $$$AutoValue_RobotNotificationResponse(
      @Nullable Integer id,
      @Nullable String type,
      @Nullable Integer typeId,
      @Nullable DateTimeResponse timestamp,
      @Nullable String currentStatus,
      @Nullable Integer mapId,
      @Nullable Integer areaId) {
    this.id = id;
    this.type = type;
    this.typeId = typeId;
    this.timestamp = timestamp;
    this.currentStatus = currentStatus;
    this.mapId = mapId;
    this.areaId = areaId;
  }

  @SerializedName("id")
  @Json(name = "id")
  @Nullable
  @Override
  Integer id() {
    return id;
  }

  /**
   * type (text) and typeId (number) come from separate keys and are not checked against each
   * other.
   */
  @SerializedName("type")
  @Json(name = "type")
  @Nullable
  @Override
  String type() {
    return type;
  }

  @SerializedName("type_id")
  @Json(name = "type_id")
  @Nullable
  @Override
  Integer typeId() {
    return typeId;
  }

  /**
   * In JSON this is a nested object, and decoding it is left to whatever handles DateTimeResponse.
   */
  @SerializedName("timestamp")
  @Json(name = "timestamp")
  @Nullable
  @Override
  DateTimeResponse timestamp() {
    return timestamp;
  }

  @SerializedName("current_status")
  @Json(name = "current_status")
  @Nullable
  @Override
  String currentStatus() {
    return currentStatus;
  }

  @SerializedName("map_id")
  @Json(name = "map_id")
  @Nullable
  @Override
  Integer mapId() {
    return mapId;
  }

  /**
   * The key is "areaId" exactly as written, so only a JSON member with that spelling fills this
   * value.
   */
  @SerializedName("areaId")
  @Json(name = "areaId")
  @Nullable
  @Override
  Integer areaId() {
    return areaId;
  }

  @Override
  public String toString() {
    // The timestamp is printed through DateTimeResponse's own toString.
    return "RobotNotificationResponse{"
        + "id=" + id + ", "
        + "type=" + type + ", "
        + "typeId=" + typeId + ", "
        + "timestamp=" + timestamp + ", "
        + "currentStatus=" + currentStatus + ", "
        + "mapId=" + mapId + ", "
        + "areaId=" + areaId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RobotNotificationResponse) {
      RobotNotificationResponse that = (RobotNotificationResponse) o;
      // Seven null-safe checks joined with &&, which stop at the first mismatch. The timestamp
      // check relies on DateTimeResponse.equals.
      return (this.id == null ? that.id() == null : this.id.equals(that.id()))
          && (this.type == null ? that.type() == null : this.type.equals(that.type()))
          && (this.typeId == null ? that.typeId() == null : this.typeId.equals(that.typeId()))
          && (this.timestamp == null ? that.timestamp() == null : this.timestamp.equals(that.timestamp()))
          && (this.currentStatus == null ? that.currentStatus() == null : this.currentStatus.equals(that.currentStatus()))
          && (this.mapId == null ? that.mapId() == null : this.mapId.equals(that.mapId()))
          && (this.areaId == null ? that.areaId() == null : this.areaId.equals(that.areaId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Seven rounds of multiply by 1000003 then XOR, with null contributing 0, in the same field
    // order as equals.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : this.id.hashCode();
    h$ *= 1000003;
    h$ ^= (type == null) ? 0 : this.type.hashCode();
    h$ *= 1000003;
    h$ ^= (typeId == null) ? 0 : this.typeId.hashCode();
    h$ *= 1000003;
    h$ ^= (timestamp == null) ? 0 : this.timestamp.hashCode();
    h$ *= 1000003;
    h$ ^= (currentStatus == null) ? 0 : this.currentStatus.hashCode();
    h$ *= 1000003;
    h$ ^= (mapId == null) ? 0 : this.mapId.hashCode();
    h$ *= 1000003;
    h$ ^= (areaId == null) ? 0 : this.areaId.hashCode();
    return h$;
  }

  @Override
  public RobotNotificationResponse.Builder newBuilder() {
    return new $$$AutoValue_RobotNotificationResponse.Builder(this);
  }

  static final class Builder extends RobotNotificationResponse.Builder {
    private Integer id;
    private String type;
    private Integer typeId;
    private DateTimeResponse timestamp;
    private String currentStatus;
    private Integer mapId;
    private Integer areaId;
    Builder() {
    }
    /**
     * Reads each value through the source's accessors. The DateTimeResponse object is shared with
     * the source, not copied.
     */
    private Builder(RobotNotificationResponse source) {
      this.id = source.id();
      this.type = source.type();
      this.typeId = source.typeId();
      this.timestamp = source.timestamp();
      this.currentStatus = source.currentStatus();
      this.mapId = source.mapId();
      this.areaId = source.areaId();
    }
    @Override
    public RobotNotificationResponse.Builder id(@Nullable Integer id) {
      this.id = id;
      return this;
    }
    @Override
    public RobotNotificationResponse.Builder type(@Nullable String type) {
      this.type = type;
      return this;
    }
    @Override
    public RobotNotificationResponse.Builder typeId(@Nullable Integer typeId) {
      this.typeId = typeId;
      return this;
    }
    @Override
    public RobotNotificationResponse.Builder timestamp(@Nullable DateTimeResponse timestamp) {
      this.timestamp = timestamp;
      return this;
    }
    @Override
    public RobotNotificationResponse.Builder currentStatus(@Nullable String currentStatus) {
      this.currentStatus = currentStatus;
      return this;
    }
    @Override
    public RobotNotificationResponse.Builder mapId(@Nullable Integer mapId) {
      this.mapId = mapId;
      return this;
    }
    @Override
    public RobotNotificationResponse.Builder areaId(@Nullable Integer areaId) {
      this.areaId = areaId;
      return this;
    }
    /**
     * build() can be called repeatedly, and each call makes a separate instance from the values
     * set so far.
     */
    @Override
    public RobotNotificationResponse build() {
      return new AutoValue_RobotNotificationResponse(
          this.id,
          this.type,
          this.typeId,
          this.timestamp,
          this.currentStatus,
          this.mapId,
          this.areaId);
    }
  }

}
