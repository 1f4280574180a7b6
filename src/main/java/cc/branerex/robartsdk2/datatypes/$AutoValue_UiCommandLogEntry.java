/*
 * Holds one immutable command-log record of five required values: an id, a command string, an Rtc,
 * a parameter string and a source number. The constructor and every Builder setter throw
 * NullPointerException on null, so a built entry never has a null field. The Builder starts empty
 * or, through newBuilder, from an existing entry. Its build() reports every unset field in one
 * IllegalStateException before it calls AutoValue_UiCommandLogEntry. Equality and hashing cover
 * all five fields.
 */
package cc.branerex.robartsdk2.datatypes;

abstract class $AutoValue_UiCommandLogEntry extends UiCommandLogEntry {

  private final Integer id;

  private final String command;

  private final Rtc rtc;

  private final String params;

  private final Integer source;

  $AutoValue_UiCommandLogEntry(
      Integer id,
      String command,
      Rtc rtc,
      String params,
      Integer source) {
    // The checks run in field order, so with several nulls the message names only the first one;
    // for example, a null id and a null rtc report only "Null id".
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (command == null) {
      throw new NullPointerException("Null command");
    }
    this.command = command;
    if (rtc == null) {
      throw new NullPointerException("Null rtc");
    }
    this.rtc = rtc;
    if (params == null) {
      throw new NullPointerException("Null params");
    }
    this.params = params;
    if (source == null) {
      throw new NullPointerException("Null source");
    }
    this.source = source;
  }

  @Override
  Integer id() {
    return id;
  }

  @Override
  String command() {
    return command;
  }

  @Override
  Rtc rtc() {
    return rtc;
  }

  @Override
  String params() {
    return params;
  }

  @Override
  Integer source() {
    return source;
  }

  @Override
  public String toString() {
    return "UiCommandLogEntry{"
        + "id=" + id + ", "
        + "command=" + command + ", "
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
    if (o instanceof UiCommandLogEntry) {
      UiCommandLogEntry that = (UiCommandLogEntry) o;
      // No null handling is needed here because the constructor forbids nulls. The other side is
      // read through its accessors, so any UiCommandLogEntry with the same five values compares
      // equal.
      return (this.id.equals(that.id()))
           && (this.command.equals(that.command()))
           && (this.rtc.equals(that.rtc()))
           && (this.params.equals(that.params()))
           && (this.source.equals(that.source()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then XORs in
    // that field's hash, so reordering the fields would change every hash value.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= command.hashCode();
    h$ *= 1000003;
    h$ ^= rtc.hashCode();
    h$ *= 1000003;
    h$ ^= params.hashCode();
    h$ *= 1000003;
    h$ ^= source.hashCode();
    return h$;
  }

  @Override
  UiCommandLogEntry.Builder newBuilder() {
    return new $AutoValue_UiCommandLogEntry.Builder(this);
  }

  static final class Builder extends UiCommandLogEntry.Builder {
    private Integer id;
    private String command;
    private Rtc rtc;
    private String params;
    private Integer source;

    Builder() {
    }

    /**
     * Copies the five values from an existing entry so that newBuilder can change some of them and
     * rebuild. The parameter named source shadows the source field, hence the this. prefix on each
     * assignment.
     */
    private Builder(UiCommandLogEntry source) {
      this.id = source.id();
      this.command = source.command();
      this.rtc = source.rtc();
      this.params = source.params();
      this.source = source.source();
    }

    @Override
    public UiCommandLogEntry.Builder id(Integer id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }

    @Override
    public UiCommandLogEntry.Builder command(String command) {
      if (command == null) {
        throw new NullPointerException("Null command");
      }
      this.command = command;
      return this;
    }

    @Override
    public UiCommandLogEntry.Builder rtc(Rtc rtc) {
      if (rtc == null) {
        throw new NullPointerException("Null rtc");
      }
      this.rtc = rtc;
      return this;
    }

    @Override
    public UiCommandLogEntry.Builder params(String params) {
      if (params == null) {
        throw new NullPointerException("Null params");
      }
      this.params = params;
      return this;
    }

    @Override
    public UiCommandLogEntry.Builder source(Integer source) {
      if (source == null) {
        throw new NullPointerException("Null source");
      }
      this.source = source;
      return this;
    }

    @Override
    public UiCommandLogEntry build() {
      // Collects every unset field rather than stopping at the first one. For example, with only
      // id and command set, the message reads "Missing required properties: rtc params source".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.command == null) {
        missing += " command";
      }
      if (this.rtc == null) {
        missing += " rtc";
      }
      if (this.params == null) {
        missing += " params";
      }
      if (this.source == null) {
        missing += " source";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_UiCommandLogEntry(
          this.id,
          this.command,
          this.rtc,
          this.params,
          this.source);
    }
  }

}
