/*
 * Pairs a required area id with a required list of CleaningHistoryEntry records, and builds such
 * pairs with a nested Builder. Nulls are refused with NullPointerException at construction and in
 * each setter. build() instead throws IllegalStateException naming every property that was never
 * set. newBuilder() copies an existing item's values into a Builder for changes.
 */
package cc.branerex.robartsdk2.datatypes;

import java.util.List;

abstract class $AutoValue_AreaHistoryItem extends AreaHistoryItem {
  private final Integer areaId;
  private final List<CleaningHistoryEntry> cleaningHistoryEntries;

  /**
   * An empty list is accepted; only null is refused.
   */
  $AutoValue_AreaHistoryItem(
      Integer areaId,
      List<CleaningHistoryEntry> cleaningHistoryEntries) {
    if (areaId == null) {
      throw new NullPointerException("Null areaId");
    }
    this.areaId = areaId;
    if (cleaningHistoryEntries == null) {
      throw new NullPointerException("Null cleaningHistoryEntries");
    }
    this.cleaningHistoryEntries = cleaningHistoryEntries;
  }

  @Override
  Integer areaId() {
    return areaId;
  }

  @Override
  List<CleaningHistoryEntry> cleaningHistoryEntries() {
    return cleaningHistoryEntries;
  }

  @Override
  public AreaHistoryItem.Builder newBuilder() {
    return new $AutoValue_AreaHistoryItem.Builder(this);
  }

  static final class Builder extends AreaHistoryItem.Builder {
    private Integer areaId;
    private List<CleaningHistoryEntry> cleaningHistoryEntries;

    Builder() {
    }

    /**
     * The list reference is shared with the source item, not copied.
     */
    private Builder(AreaHistoryItem source) {
      this.areaId = source.areaId();
      this.cleaningHistoryEntries = source.cleaningHistoryEntries();
    }

    @Override
    public AreaHistoryItem.Builder areaId(Integer areaId) {
      if (areaId == null) {
        throw new NullPointerException("Null areaId");
      }
      this.areaId = areaId;
      return this;
    }

    @Override
    public AreaHistoryItem.Builder cleaningHistoryEntries(List<CleaningHistoryEntry> cleaningHistoryEntries) {
      if (cleaningHistoryEntries == null) {
        throw new NullPointerException("Null cleaningHistoryEntries");
      }
      this.cleaningHistoryEntries = cleaningHistoryEntries;
      return this;
    }

    @Override
    public AreaHistoryItem build() {
      // Each absent name is added with a leading space. For example, when only the area id was set
      // the message is "Missing required properties: cleaningHistoryEntries".
      String missing = "";
      if (this.areaId == null) {
        missing += " areaId";
      }
      if (this.cleaningHistoryEntries == null) {
        missing += " cleaningHistoryEntries";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_AreaHistoryItem(
          this.areaId,
          this.cleaningHistoryEntries);
    }
  }

}
