/*
 * Holds the five text details of a robot as immutable fields, any of which may be null. It
 * provides value equality, hashing and a readable string form. The RobotDetails accessors simply
 * read these fields. The nested Builder gathers values through chained setters, and build() passes
 * them to the AutoValue_RobotDetails constructor without validating them. An untouched builder
 * therefore yields an instance whose fields are all null.
 */
package cc.branerex.discovery.configuration;

import androidx.annotation.Nullable;

abstract class $AutoValue_RobotDetails extends RobotDetails {

  private final String name;

  private final String nickname;

  private final String firmware;

  private final String model;

  private final String protocol;

  /**
   * Every argument is stored as given, null included, so callers of the accessors must be ready
   * for null.
   */
  $AutoValue_RobotDetails(
      @Nullable String name,
      @Nullable String nickname,
      @Nullable String firmware,
      @Nullable String model,
      @Nullable String protocol) {
    this.name = name;
    this.nickname = nickname;
    this.firmware = firmware;
    this.model = model;
    this.protocol = protocol;
  }

  @Nullable
  @Override
  String name() {
    return name;
  }

  @Nullable
  @Override
  String nickname() {
    return nickname;
  }

  @Nullable
  @Override
  String firmware() {
    return firmware;
  }

  @Nullable
  @Override
  String model() {
    return model;
  }

  @Nullable
  @Override
  String protocol() {
    return protocol;
  }

  @Override
  public String toString() {
    return "RobotDetails{"
        + "name=" + name + ", "
        + "nickname=" + nickname + ", "
        + "firmware=" + firmware + ", "
        + "model=" + model + ", "
        + "protocol=" + protocol
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any RobotDetails counts, with the other side read through its accessors, so two objects with
    // the same five values are equal even if their concrete classes differ. Two nulls in the same
    // field also count as equal.
    if (o instanceof RobotDetails) {
      RobotDetails that = (RobotDetails) o;
      return (this.name == null ? that.name() == null : this.name.equals(that.name()))
          && (this.nickname == null ? that.nickname() == null : this.nickname.equals(that.nickname()))
          && (this.firmware == null ? that.firmware() == null : this.firmware.equals(that.firmware()))
          && (this.model == null ? that.model() == null : this.model.equals(that.model()))
          && (this.protocol == null ? that.protocol() == null : this.protocol.equals(that.protocol()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs in that
    // field's hash, with null adding 0. Because of the ordering, swapping the name and nickname
    // values usually changes the result. It uses the same fields as equals, so equal objects hash
    // alike.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : this.name.hashCode();
    h$ *= 1000003;
    h$ ^= (nickname == null) ? 0 : this.nickname.hashCode();
    h$ *= 1000003;
    h$ ^= (firmware == null) ? 0 : this.firmware.hashCode();
    h$ *= 1000003;
    h$ ^= (model == null) ? 0 : this.model.hashCode();
    h$ *= 1000003;
    h$ ^= (protocol == null) ? 0 : this.protocol.hashCode();
    return h$;
  }

  /**
   * Each setter overwrites the earlier value and returns this same builder for chaining. build()
   * can be called repeatedly, and each call makes a new instance from the current values.
   */
  static final class Builder extends RobotDetails.Builder {
    private String name;
    private String nickname;
    private String firmware;
    private String model;
    private String protocol;
    @Override
    public RobotDetails.Builder setName(@Nullable String name) {
      this.name = name;
      return this;
    }
    @Override
    public RobotDetails.Builder setNickname(@Nullable String nickname) {
      this.nickname = nickname;
      return this;
    }
    @Override
    public RobotDetails.Builder setFirmware(@Nullable String firmware) {
      this.firmware = firmware;
      return this;
    }
    @Override
    public RobotDetails.Builder setModel(@Nullable String model) {
      this.model = model;
      return this;
    }
    @Override
    public RobotDetails.Builder setProtocol(@Nullable String protocol) {
      this.protocol = protocol;
      return this;
    }
    @Override
    public RobotDetails build() {
      return new AutoValue_RobotDetails(
          this.name,
          this.nickname,
          this.firmware,
          this.model,
          this.protocol);
    }
  }

}
