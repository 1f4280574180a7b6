/*
 * Immutable record of an optional raw response string plus two required map ids, one active and
 * one for operation, with value-based equals, hashCode and toString. The ids are kept non-null at
 * three points. The builder setters reject null, build reports any id that was never set, and the
 * constructor throws a NullPointerException for a null id. newBuilder seeds a builder from an
 * existing instance for copying with changes.
 */
package cc.branerex.robartsdk2.datatypes;

import androidx.annotation.Nullable;

abstract class $AutoValue_MapStatus extends MapStatus {

  private final String rawResponse;
  private final Integer activeMapId;
  private final Integer operationMapId;

  /**
   * rawResponse may be null, but each id must be present; activeMapId is checked first, so if both
   * are null the exception names activeMapId.
   */
  $AutoValue_MapStatus(
      @Nullable String rawResponse,
      Integer activeMapId,
      Integer operationMapId) {
    this.rawResponse = rawResponse;
    if (activeMapId == null) {
      throw new NullPointerException("Null activeMapId");
    }
    this.activeMapId = activeMapId;
    if (operationMapId == null) {
      throw new NullPointerException("Null operationMapId");
    }
    this.operationMapId = operationMapId;
  }

  @Nullable
  @Override
  String rawResponse() {
    return rawResponse;
  }

  @Override
  Integer activeMapId() {
    return activeMapId;
  }

  @Override
  Integer operationMapId() {
    return operationMapId;
  }

  @Override
  public String toString() {
    return "MapStatus{"
        + "rawResponse=" + rawResponse + ", "
        + "activeMapId=" + activeMapId + ", "
        + "operationMapId=" + operationMapId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MapStatus) {
      MapStatus that = (MapStatus) o;
      // The ids are compared with Integer.equals, by value rather than by reference, so boxed ids
      // outside the small cached range still match.
      return (this.rawResponse == null ? that.rawResponse() == null : this.rawResponse.equals(that.rawResponse()))
          && (this.activeMapId.equals(that.activeMapId()))
          && (this.operationMapId.equals(that.operationMapId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A null rawResponse contributes 0, and the two ids are hashed directly because they can never
    // be null.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (rawResponse == null) ? 0 : this.rawResponse.hashCode();
    h$ *= 1000003;
    h$ ^= activeMapId.hashCode();
    h$ *= 1000003;
    h$ ^= operationMapId.hashCode();
    return h$;
  }

  @Override
  public MapStatus.Builder newBuilder() {
    return new $AutoValue_MapStatus.Builder(this);
  }

  static final class Builder extends MapStatus.Builder {
    private String rawResponse;
    private Integer activeMapId;
    private Integer operationMapId;
    Builder() {
    }
    /**
     * Copies all three values from an existing instance, so the required ids are already present
     * and build will not fail unless they are changed.
     */
    private Builder(MapStatus source) {
      this.rawResponse = source.rawResponse();
      this.activeMapId = source.activeMapId();
      this.operationMapId = source.operationMapId();
    }
    @Override
    public MapStatus.Builder rawResponse(@Nullable String rawResponse) {
      this.rawResponse = rawResponse;
      return this;
    }
    @Override
    public MapStatus.Builder activeMapId(Integer activeMapId) {
      if (activeMapId == null) {
        throw new NullPointerException("Null activeMapId");
      }
      this.activeMapId = activeMapId;
      return this;
    }
    @Override
    public MapStatus.Builder operationMapId(Integer operationMapId) {
      if (operationMapId == null) {
        throw new NullPointerException("Null operationMapId");
      }
      this.operationMapId = operationMapId;
      return this;
    }
    @Override
    public MapStatus build() {
      // Both checks run before anything is thrown, so the message lists every missing name; a
      // fresh builder with neither id set throws "Missing required properties: activeMapId
      // operationMapId".
      String missing = "";
      if (this.activeMapId == null) {
        missing += " activeMapId";
      }
      if (this.operationMapId == null) {
        missing += " operationMapId";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_MapStatus(
          this.rawResponse,
          this.activeMapId,
          this.operationMapId);
    }
  }

}
