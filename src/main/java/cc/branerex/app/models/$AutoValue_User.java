/*
 * Holds the ten User properties as final fields, and its accessors, equals, hashCode and toString
 * all read those same fields. Only active is required: both the constructor and the Builder reject
 * a null active, while the other nine properties may be null. The nested Builder collects
 * properties one setter at a time. It starts either empty or filled from an existing User through
 * newBuilder. Its build() passes the values to the AutoValue_User subclass, so every User it
 * returns is also Parcelable.
 */
package cc.branerex.app.models;

import androidx.annotation.Nullable;

import java.util.List;

abstract class $AutoValue_User extends User {

  private final Long id;
  private final String username;
  private final String iotLogin;
  private final String password;
  private final String customization;
  private final String languageCode;
  private final String pltsk;
  private final String iotRegion;
  private final List<Long> robotList;
  private final Boolean active;

  $AutoValue_User(
      @Nullable Long id,
      @Nullable String username,
      @Nullable String iotLogin,
      @Nullable String password,
      @Nullable String customization,
      @Nullable String languageCode,
      @Nullable String pltsk,
      @Nullable String iotRegion,
      @Nullable List<Long> robotList,
      Boolean active) {
    this.id = id;
    this.username = username;
    this.iotLogin = iotLogin;
    this.password = password;
    this.customization = customization;
    this.languageCode = languageCode;
    this.pltsk = pltsk;
    this.iotRegion = iotRegion;
    this.robotList = robotList;
    // active is the only property checked here, so equals, hashCode and the parcel writer can
    // unbox or call it without a null test of their own.
    if (active == null) {
      throw new NullPointerException("Null active");
    }
    this.active = active;
  }

  @Override
  @Nullable
  Long id() {
    return id;
  }

  @Override
  @Nullable
  String username() {
    return username;
  }

  @Override
  @Nullable
  String iotLogin() {
    return iotLogin;
  }

  @Override
  @Nullable
  String password() {
    return password;
  }

  @Override
  @Nullable
  String customization() {
    return customization;
  }

  @Override
  @Nullable
  String languageCode() {
    return languageCode;
  }

  @Override
  @Nullable
  String pltsk() {
    return pltsk;
  }

  @Override
  @Nullable
  String iotRegion() {
    return iotRegion;
  }

  @Override
  @Nullable
  List<Long> robotList() {
    return robotList;
  }

  @Override
  Boolean active() {
    return active;
  }

  @Override
  public String toString() {
    return "User{"
         + "id=" + id + ", "
         + "username=" + username + ", "
         + "iotLogin=" + iotLogin + ", "
         + "password=" + password + ", "
         + "customization=" + customization + ", "
         + "languageCode=" + languageCode + ", "
         + "pltsk=" + pltsk + ", "
         + "iotRegion=" + iotRegion + ", "
         + "robotList=" + robotList + ", "
         + "active=" + active
        + "}";
  }

  /**
   * Any User can match, not only this class, because the other side is read through its accessors.
   * A nullable property matches when both sides are null or equals agrees on them. active is
   * compared directly because the constructor has already ruled out null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof User) {
      User that = (User) o;
      return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
           && ((this.username == null) ? (that.username() == null) : this.username.equals(that.username()))
           && ((this.iotLogin == null) ? (that.iotLogin() == null) : this.iotLogin.equals(that.iotLogin()))
           && ((this.password == null) ? (that.password() == null) : this.password.equals(that.password()))
           && ((this.customization == null) ? (that.customization() == null) : this.customization.equals(that.customization()))
           && ((this.languageCode == null) ? (that.languageCode() == null) : this.languageCode.equals(that.languageCode()))
           && ((this.pltsk == null) ? (that.pltsk() == null) : this.pltsk.equals(that.pltsk()))
           && ((this.iotRegion == null) ? (that.iotRegion() == null) : this.iotRegion.equals(that.iotRegion()))
           && ((this.robotList == null) ? (that.robotList() == null) : this.robotList.equals(that.robotList()))
           && (this.active.equals(that.active()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in the next field's hash, in declaration order,
    // with null counting as 0, so equal Users get equal hashes. For example, id 5L turns 1 into
    // 1000003, then 1000003 ^ 5 = 1000006. Later multiplications overflow int and wrap silently,
    // which is harmless for a hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : id.hashCode();
    h$ *= 1000003;
    h$ ^= (username == null) ? 0 : username.hashCode();
    h$ *= 1000003;
    h$ ^= (iotLogin == null) ? 0 : iotLogin.hashCode();
    h$ *= 1000003;
    h$ ^= (password == null) ? 0 : password.hashCode();
    h$ *= 1000003;
    h$ ^= (customization == null) ? 0 : customization.hashCode();
    h$ *= 1000003;
    h$ ^= (languageCode == null) ? 0 : languageCode.hashCode();
    h$ *= 1000003;
    h$ ^= (pltsk == null) ? 0 : pltsk.hashCode();
    h$ *= 1000003;
    h$ ^= (iotRegion == null) ? 0 : iotRegion.hashCode();
    h$ *= 1000003;
    h$ ^= (robotList == null) ? 0 : robotList.hashCode();
    h$ *= 1000003;
    h$ ^= active.hashCode();
    return h$;
  }

  /**
   * Returns a Builder filled from this instance, so a caller can change a few properties and build
   * a second User while this one keeps its values.
   */
  @Override
  public User.Builder newBuilder() {
    return new $AutoValue_User.Builder(this);
  }

  /**
   * A mutable collector whose fields start null. Each setter returns this, so calls can be chained
   * before build().
   */
  static final class Builder extends User.Builder {
    private Long id;
    private String username;
    private String iotLogin;
    private String password;
    private String customization;
    private String languageCode;
    private String pltsk;
    private String iotRegion;
    private List<Long> robotList;
    private Boolean active;
    Builder() {
    }
    /**
     * Reads through the accessors rather than the fields, so any User can be copied, not only this
     * class.
     */
    private Builder(User source) {
      this.id = source.id();
      this.username = source.username();
      this.iotLogin = source.iotLogin();
      this.password = source.password();
      this.customization = source.customization();
      this.languageCode = source.languageCode();
      this.pltsk = source.pltsk();
      this.iotRegion = source.iotRegion();
      this.robotList = source.robotList();
      this.active = source.active();
    }
    @Override
    public User.Builder id(@Nullable Long id) {
      this.id = id;
      return this;
    }
    @Override
    public User.Builder username(@Nullable String username) {
      this.username = username;
      return this;
    }
    @Override
    public User.Builder iotLogin(@Nullable String iotLogin) {
      this.iotLogin = iotLogin;
      return this;
    }
    @Override
    public User.Builder password(@Nullable String password) {
      this.password = password;
      return this;
    }
    @Override
    public User.Builder customization(@Nullable String customization) {
      this.customization = customization;
      return this;
    }
    @Override
    public User.Builder languageCode(@Nullable String languageCode) {
      this.languageCode = languageCode;
      return this;
    }
    @Override
    public User.Builder pltsk(@Nullable String pltsk) {
      this.pltsk = pltsk;
      return this;
    }
    @Override
    public User.Builder iotRegion(@Nullable String iotRegion) {
      this.iotRegion = iotRegion;
      return this;
    }
    @Override
    public User.Builder robotList(@Nullable List<Long> robotList) {
      this.robotList = robotList;
      return this;
    }
    @Override
    public User.Builder active(Boolean active) {
      // Unlike the other setters, which accept null to clear a value, this one fails immediately.
      // The bad call then shows up here rather than later in build().
      if (active == null) {
        throw new NullPointerException("Null active");
      }
      this.active = active;
      return this;
    }
    @Override
    public User build() {
      // Only active can be missing, so the message is always "Missing required properties:
      // active". Any other property that was never set simply becomes null in the new User.
      if (this.active == null) {
        String missing = "";
        missing += " active";
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // This class is abstract, so the concrete AutoValue_User is constructed instead; it adds the
      // Parcel reading and writing.
      return new AutoValue_User(
          this.id,
          this.username,
          this.iotLogin,
          this.password,
          this.customization,
          this.languageCode,
          this.pltsk,
          this.iotRegion,
          this.robotList,
          this.active);
    }
  }

}
