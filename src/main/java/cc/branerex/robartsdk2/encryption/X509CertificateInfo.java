/*
 * Abstract value type for an X509 certificate with an optional password, built through builder()
 * or copied via newBuilder(). Public getCertificate and getPassword delegate to the
 * package-private accessors that the generated subclass implements.
 */
package cc.branerex.robartsdk2.encryption;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

import java.security.cert.X509Certificate;

@AutoValue
public abstract class X509CertificateInfo {

  public static Builder builder() {
    return new AutoValue_X509CertificateInfo.Builder();
  }

  public abstract Builder newBuilder();

  @AutoValue.Builder
  public static abstract class Builder {
    public abstract Builder certificate(final X509Certificate certificate);

    public abstract Builder password(final String password);

    public abstract X509CertificateInfo build();
  }

  public X509Certificate getCertificate() {
    return certificate();
  }

  abstract X509Certificate certificate();

  @Nullable
  public String getPassword() {
    return password();
  }

  @Nullable
  abstract String password();
}
