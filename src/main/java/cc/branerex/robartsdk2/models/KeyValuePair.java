package cc.branerex.robartsdk2.models;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class KeyValuePair implements Parcelable {
  @Nullable
  abstract String name();

  @Nullable
  abstract String password();

  /**
   * @return the name
   */
  public String getName() {
    // May return null. Unlike getPassword, no default is substituted.
    return name();
  }

  /**
   * @return the password, never returns null
   */
  public String getPassword() {
    // Null becomes an empty string only here. password() itself still returns the stored null.
    if (password() == null) {
      return "";
    }
    return password();
  }

  public abstract Builder newBuilder();

  /**
   * A fresh builder has both fields null until they are set.
   */
  public static Builder builder() {
    return new $AutoValue_KeyValuePair.Builder();
  }

  @AutoValue.Builder
  public abstract static class Builder {
    /**
     * Set the name.
     *
     * @param name the name.
     * @return the Builder used to continue the object building.
     */
    public abstract Builder name(String name);

    /**
     * Set the password.
     * @param password the password.
     * @return the Builder used to continue the object building.
     */
    public abstract Builder password(String password);

    /**
     * @return the KeyValuePair object.
     */
    public abstract KeyValuePair build();

  }
}
