/*
 * Bundles one journal response as a value object: the raw response text, a timestamp, firmware and
 * commit strings, a unique id, a data length, the data itself and a plain-text size, each of which
 * may be null. The nested Builder collects values through chained setters and build() turns them
 * into a fixed instance. newBuilder() reverses this by loading a builder from an existing journal.
 * equals and hashCode cover all eight fields in the same order, so the full raw response and data
 * both take part in every comparison and hash.
 */
package cc.branerex.robartsdk2.datatypes;

import androidx.annotation.Nullable;

import java.util.Date;

abstract class $AutoValue_Journal extends Journal {

  private final String rawResponse;

  private final Date time;

  private final String firmware;

  private final String commitId;

  private final String uniqueId;

  private final Integer dataLen;

  private final String data;

  private final String plainTextSize;

  /**
   * Values are stored exactly as passed, with no null checks and no check that dataLen agrees with
   * the length of data.
   */
  $AutoValue_Journal(
      @Nullable String rawResponse,
      @Nullable Date time,
      @Nullable String firmware,
      @Nullable String commitId,
      @Nullable String uniqueId,
      @Nullable Integer dataLen,
      @Nullable String data,
      @Nullable String plainTextSize) {
    this.rawResponse = rawResponse;
    this.time = time;
    this.firmware = firmware;
    this.commitId = commitId;
    this.uniqueId = uniqueId;
    this.dataLen = dataLen;
    this.data = data;
    this.plainTextSize = plainTextSize;
  }

  @Nullable
  @Override
  String rawResponse() {
    return rawResponse;
  }

  @Nullable
  @Override
  Date time() {
    return time;
  }

  @Nullable
  @Override
  String firmware() {
    return firmware;
  }

  @Nullable
  @Override
  String commitId() {
    return commitId;
  }

  @Nullable
  @Override
  String uniqueId() {
    return uniqueId;
  }

  @Nullable
  @Override
  Integer dataLen() {
    return dataLen;
  }

  @Nullable
  @Override
  String data() {
    return data;
  }

  @Nullable
  @Override
  String plainTextSize() {
    return plainTextSize;
  }

  @Override
  public String toString() {
    // Prints every field in full, including rawResponse and data, so the output grows with the
    // size of the response held.
    return "Journal{"
        + "rawResponse=" + rawResponse
        + ", time=" + time
        + ", firmware=" + firmware
        + ", commitId=" + commitId
        + ", uniqueId=" + uniqueId
        + ", dataLen=" + dataLen
        + ", data=" + data
        + ", plainTextSize=" + plainTextSize
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matching any Journal through its accessors lets this compare equal to another Journal
    // subclass holding the same eight values.
    if (o instanceof Journal) {
      Journal that = (Journal) o;
      return (this.rawResponse == null ? that.rawResponse() == null : this.rawResponse.equals(that.rawResponse()))
           && (this.time == null ? that.time() == null : this.time.equals(that.time()))
           && (this.firmware == null ? that.firmware() == null : this.firmware.equals(that.firmware()))
           && (this.commitId == null ? that.commitId() == null : this.commitId.equals(that.commitId()))
           && (this.uniqueId == null ? that.uniqueId() == null : this.uniqueId.equals(that.uniqueId()))
           && (this.dataLen == null ? that.dataLen() == null : this.dataLen.equals(that.dataLen()))
           && (this.data == null ? that.data() == null : this.data.equals(that.data()))
           && (this.plainTextSize == null ? that.plainTextSize() == null : this.plainTextSize.equals(that.plainTextSize()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by 1000003 and XORs in one field's hash (0 for null),
    // wrapping on int overflow; the order must match equals so equal journals hash alike.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (rawResponse == null) ? 0 : rawResponse.hashCode();
    h$ *= 1000003;
    h$ ^= (time == null) ? 0 : time.hashCode();
    h$ *= 1000003;
    h$ ^= (firmware == null) ? 0 : firmware.hashCode();
    h$ *= 1000003;
    h$ ^= (commitId == null) ? 0 : commitId.hashCode();
    h$ *= 1000003;
    h$ ^= (uniqueId == null) ? 0 : uniqueId.hashCode();
    h$ *= 1000003;
    h$ ^= (dataLen == null) ? 0 : dataLen.hashCode();
    h$ *= 1000003;
    h$ ^= (data == null) ? 0 : data.hashCode();
    h$ *= 1000003;
    h$ ^= (plainTextSize == null) ? 0 : plainTextSize.hashCode();
    return h$;
  }

  @Override
  public Journal.Builder newBuilder() {
    // Copies all eight current values into a fresh builder, letting a caller change only some
    // fields and build a new journal.
    return new $AutoValue_Journal.Builder(this);
  }

  static final class Builder extends Journal.Builder {
    private String rawResponse;
    private Date time;
    private String firmware;
    private String commitId;
    private String uniqueId;
    private Integer dataLen;
    private String data;
    private String plainTextSize;
    Builder() {
    }
    /**
     * Reads the source through its accessors, so any Journal implementation can seed a builder.
     */
    private Builder(Journal source) {
      this.rawResponse = source.rawResponse();
      this.time = source.time();
      this.firmware = source.firmware();
      this.commitId = source.commitId();
      this.uniqueId = source.uniqueId();
      this.dataLen = source.dataLen();
      this.data = source.data();
      this.plainTextSize = source.plainTextSize();
    }
    @Override
    public Journal.Builder rawResponse(@Nullable String rawResponse) {
      this.rawResponse = rawResponse;
      return this;
    }
    @Override
    public Journal.Builder time(@Nullable Date time) {
      this.time = time;
      return this;
    }
    @Override
    public Journal.Builder firmware(@Nullable String firmware) {
      this.firmware = firmware;
      return this;
    }
    @Override
    public Journal.Builder commitId(@Nullable String commitId) {
      this.commitId = commitId;
      return this;
    }
    @Override
    public Journal.Builder uniqueId(@Nullable String uniqueId) {
      this.uniqueId = uniqueId;
      return this;
    }
    @Override
    public Journal.Builder dataLen(@Nullable Integer dataLen) {
      this.dataLen = dataLen;
      return this;
    }
    @Override
    public Journal.Builder data(@Nullable String data) {
      this.data = data;
      return this;
    }
    @Override
    public Journal.Builder plainTextSize(@Nullable String plainTextSize) {
      this.plainTextSize = plainTextSize;
      return this;
    }
    @Override
    public Journal build() {
      // Arguments follow the constructor's parameter order; the two unnamed String groups
      // (firmware, commitId, uniqueId) are positional, so reordering them would silently swap
      // values.
      return new AutoValue_Journal(
          this.rawResponse,
          this.time,
          this.firmware,
          this.commitId,
          this.uniqueId,
          this.dataLen,
          this.data,
          this.plainTextSize);
    }
  }

}
