/*
 * Records the success and error counts of a batch, either of which may be null. It has value-based
 * equality, a readable toString, and a nested Builder that never validates. newBuilder() copies
 * both counts into a Builder so that one count can be adjusted and a new result built.
 */
package cc.branerex.robartsdk2.datatypes;

import androidx.annotation.Nullable;

abstract class $AutoValue_BatchResult extends BatchResult {
  private final Integer successCount;
  private final Integer errorCount;

  /**
   * The counts are not range-checked; negative values are stored as given.
   */
  $AutoValue_BatchResult(
      @Nullable Integer successCount,
      @Nullable Integer errorCount) {
    this.successCount = successCount;
    this.errorCount = errorCount;
  }

  @Nullable
  @Override
  Integer successCount() {
    return successCount;
  }

  @Nullable
  @Override
  Integer errorCount() {
    return errorCount;
  }

  @Override
  public String toString() {
    return "BatchResult{"
        + "successCount=" + successCount + ", "
        + "errorCount=" + errorCount
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any BatchResult through its accessors; a null count equals only another
    // null count.
    if (o instanceof BatchResult) {
      BatchResult that = (BatchResult) o;
      return ((this.successCount == null) ? (that.successCount() == null) : this.successCount.equals(that.successCount()))
           && ((this.errorCount == null) ? (that.errorCount() == null) : this.errorCount.equals(that.errorCount()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Example for successCount 2 and errorCount 0: h = 1 × 1000003 = 1000003, XOR 2 gives 1000001,
    // multiplying by 1000003 wraps to -723379965, and XOR 0 leaves -723379965. A null errorCount
    // also contributes 0, so it hashes like 0 while equals still tells the two apart.
    int h = 1;
    h *= 1000003;
    h ^= (successCount == null) ? 0 : this.successCount.hashCode();
    h *= 1000003;
    h ^= (errorCount == null) ? 0 : this.errorCount.hashCode();
    return h;
  }

  @Override
  public BatchResult.Builder newBuilder() {
    return new $AutoValue_BatchResult.Builder(this);
  }

  static final class Builder extends BatchResult.Builder {
    private Integer successCount;
    private Integer errorCount;

    Builder() {
    }

    private Builder(BatchResult source) {
      this.successCount = source.successCount();
      this.errorCount = source.errorCount();
    }

    @Override
    public BatchResult.Builder successCount(@Nullable Integer successCount) {
      this.successCount = successCount;
      return this;
    }

    @Override
    public BatchResult.Builder errorCount(@Nullable Integer errorCount) {
      this.errorCount = errorCount;
      return this;
    }

    @Override
    public BatchResult build() {
      return new AutoValue_BatchResult(
          this.successCount,
          this.errorCount);
    }
  }

}
