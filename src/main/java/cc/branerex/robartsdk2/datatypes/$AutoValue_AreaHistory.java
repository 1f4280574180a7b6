/*
 * Holds an area history value: an optional raw response string, a required list of AreaHistoryItem
 * and a required map id, built through a nested Builder. Null for the list or the map id is
 * refused with NullPointerException, both in the constructor and in the Builder setters. build()
 * reports properties that were never set with IllegalStateException. newBuilder() seeds a Builder
 * from an existing value so that one field can be changed and a new value built.
 */
package cc.branerex.robartsdk2.datatypes;

import androidx.annotation.Nullable;

import java.util.List;

abstract class $AutoValue_AreaHistory extends AreaHistory {
  private final String rawResponse;
  private final List<AreaHistoryItem> areaHistoryItems;
  private final Integer mapId;

  /**
   * Only rawResponse may be null. The checks run in field order, so if both required arguments are
   * null the message names areaHistoryItems.
   */
  $AutoValue_AreaHistory(
      @Nullable String rawResponse,
      List<AreaHistoryItem> areaHistoryItems,
      Integer mapId) {
    this.rawResponse = rawResponse;
    if (areaHistoryItems == null) {
      throw new NullPointerException("Null areaHistoryItems");
    }
    this.areaHistoryItems = areaHistoryItems;
    if (mapId == null) {
      throw new NullPointerException("Null mapId");
    }
    this.mapId = mapId;
  }

  @Nullable
  @Override
  String rawResponse() {
    return rawResponse;
  }

  @Override
  List<AreaHistoryItem> areaHistoryItems() {
    return areaHistoryItems;
  }

  @Override
  Integer mapId() {
    return mapId;
  }

  @Override
  public AreaHistory.Builder newBuilder() {
    return new $AutoValue_AreaHistory.Builder(this);
  }

  static final class Builder extends AreaHistory.Builder {
    private String rawResponse;
    private List<AreaHistoryItem> areaHistoryItems;
    private Integer mapId;

    Builder() {
    }

    /**
     * Copies the references that the source's accessors return; the list is not copied here, so a
     * value built from this Builder shares it with the source.
     */
    private Builder(AreaHistory source) {
      this.rawResponse = source.rawResponse();
      this.areaHistoryItems = source.areaHistoryItems();
      this.mapId = source.mapId();
    }

    @Override
    public AreaHistory.Builder rawResponse(@Nullable String rawResponse) {
      this.rawResponse = rawResponse;
      return this;
    }

    @Override
    public AreaHistory.Builder areaHistoryItems(List<AreaHistoryItem> areaHistoryItems) {
      if (areaHistoryItems == null) {
        throw new NullPointerException("Null areaHistoryItems");
      }
      this.areaHistoryItems = areaHistoryItems;
      return this;
    }

    @Override
    public AreaHistory.Builder mapId(Integer mapId) {
      if (mapId == null) {
        throw new NullPointerException("Null mapId");
      }
      this.mapId = mapId;
      return this;
    }

    @Override
    public AreaHistory build() {
      // Each missing name is appended with a leading space, so with neither property set the
      // message reads "Missing required properties: areaHistoryItems mapId". The check is needed
      // because the no-argument Builder starts with every field null.
      String missing = "";
      if (this.areaHistoryItems == null) {
        missing += " areaHistoryItems";
      }
      if (this.mapId == null) {
        missing += " mapId";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_AreaHistory(
          this.rawResponse,
          this.areaHistoryItems,
          this.mapId);
    }
  }

}
