/*
 * Holds one command-log entry as five final, nullable fields: id, cmd, rtc, params and source.
 * Each accessor carries a Gson @SerializedName and a Moshi @Json annotation naming the same JSON
 * key, so both libraries map the entry the same way. equals, hashCode and toString cover all five
 * fields and treat null as an ordinary value. To copy and change an entry, call newBuilder, then
 * the setters, then build; build passes the builder's values to the
 * AutoValue_UiCommandLogEntryResponse constructor.
 */
package cc.branerex.robartsdk2.retrofit.response;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$$AutoValue_UiCommandLogEntryResponse extends UiCommandLogEntryResponse {

  private final Integer id;
  private final String cmd;
  private final RtcResponse rtc;
  private final String params;
  private final Integer source;

  /**
   * No argument is checked, so an entry with every field null is valid and compares equal to any
   * other all-null entry.
   */
  $$$AutoValue_UiCommandLogEntryResponse(
      @Nullable Integer id,
      @Nullable String cmd,
      @Nullable RtcResponse rtc,
      @Nullable String params,
      @Nullable Integer source) {
    this.id = id;
    this.cmd = cmd;
    this.rtc = rtc;
    this.params = params;
    this.source = source;
  }

  @SerializedName("id")
  @Json(name = "id")
  @Nullable
  @Override
  Integer id() {
    return id;
  }

  @SerializedName("cmd")
  @Json(name = "cmd")
  @Nullable
  @Override
  String cmd() {
    return cmd;
  }

  @SerializedName("rtc")
  @Json(name = "rtc")
  @Nullable
  @Override
  RtcResponse rtc() {
    return rtc;
  }

  @SerializedName("params")
  @Json(name = "params")
  @Nullable
  @Override
  String params() {
    return params;
  }

  @SerializedName("source")
  @Json(name = "source")
  @Nullable
  @Override
  Integer source() {
    return source;
  }

  @Override
  public String toString() {
    return "UiCommandLogEntryResponse{"
        + "id=" + id + ", "
        + "cmd=" + cmd + ", "
        + "rtc=" + rtc + ", "
        + "params=" + params + ", "
        + "source=" + source
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The other side is read through its accessors rather than its fields, so any
    // UiCommandLogEntryResponse can match. Two nulls count as equal, while a null and a non-null
    // never do.
    if (o instanceof UiCommandLogEntryResponse) {
      UiCommandLogEntryResponse that = (UiCommandLogEntryResponse) o;
      return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
          && ((this.cmd == null) ? (that.cmd() == null) : this.cmd.equals(that.cmd()))
          && ((this.rtc == null) ? (that.rtc() == null) : this.rtc.equals(that.rtc()))
          && ((this.params == null) ? (that.params() == null) : this.params.equals(that.params()))
          && ((this.source == null) ? (that.source() == null) : this.source.equals(that.source()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash multiplies by 1000003 and XORs in each field's hash in declaration order, with null
    // adding 0. Because of that order, swapping the values of id and source generally changes the
    // result.
    int h = 1;
    h *= 1000003;
    h ^= (id == null) ? 0 : this.id.hashCode();
    h *= 1000003;
    h ^= (cmd == null) ? 0 : this.cmd.hashCode();
    h *= 1000003;
    h ^= (rtc == null) ? 0 : this.rtc.hashCode();
    h *= 1000003;
    h ^= (params == null) ? 0 : this.params.hashCode();
    h *= 1000003;
    h ^= (source == null) ? 0 : this.source.hashCode();
    return h;
  }

  @Override
  public UiCommandLogEntryResponse.Builder newBuilder() {
    // The current values are copied into a fresh Builder, so later setter calls change only the
    // builder and leave this entry as it was.
    return new $$$AutoValue_UiCommandLogEntryResponse.Builder(this);
  }

  /**
   * This is mutable state; each setter stores its value and returns the same builder so calls can
   * be chained.
   */
  static final class Builder extends UiCommandLogEntryResponse.Builder {
    private Integer id;
    private String cmd;
    private RtcResponse rtc;
    private String params;
    private Integer source;

    Builder() {
    }

    /**
     * The fields are read through the accessors, so any UiCommandLogEntryResponse can serve as the
     * starting point.
     */
    private Builder(UiCommandLogEntryResponse source) {
      this.id = source.id();
      this.cmd = source.cmd();
      this.rtc = source.rtc();
      this.params = source.params();
      this.source = source.source();
    }

    @Override
    public UiCommandLogEntryResponse.Builder id(@Nullable Integer id) {
      this.id = id;
      return this;
    }

    @Override
    public UiCommandLogEntryResponse.Builder cmd(@Nullable String cmd) {
      this.cmd = cmd;
      return this;
    }

    @Override
    public UiCommandLogEntryResponse.Builder rtc(@Nullable RtcResponse rtc) {
      this.rtc = rtc;
      return this;
    }

    @Override
    public UiCommandLogEntryResponse.Builder params(@Nullable String params) {
      this.params = params;
      return this;
    }

    @Override
    public UiCommandLogEntryResponse.Builder source(@Nullable Integer source) {
      this.source = source;
      return this;
    }

    @Override
    public UiCommandLogEntryResponse build() {
      // There is no required-field check: unset fields stay null. Arguments are positional, and
      // id/source are both Integer and cmd/params both String, so a swapped pair would still
      // compile.
      return new AutoValue_UiCommandLogEntryResponse(
          this.id,
          this.cmd,
          this.rtc,
          this.params,
          this.source);
    }
  }

}
