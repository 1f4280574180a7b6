/*
 * Immutable pair of an X509 certificate and an optional password behind X509CertificateInfo, with
 * value equality over both fields. Callers fill a Builder, either fresh or copied from an instance
 * through newBuilder, then call build(). The certificate setter throws on null, and build() throws
 * IllegalStateException if the certificate was never set, so built instances always carry one.
 */
package cc.branerex.robartsdk2.encryption;

import androidx.annotation.Nullable;

import java.security.cert.X509Certificate;

final class AutoValue_X509CertificateInfo extends X509CertificateInfo {

  private final X509Certificate certificate;

  private final String password;

  private AutoValue_X509CertificateInfo(
      X509Certificate certificate,
      @Nullable String password) {
    this.certificate = certificate;
    this.password = password;
  }

  @Override
  X509Certificate certificate() {
    return certificate;
  }

  @Nullable
  @Override
  String password() {
    return password;
  }

  @Override
  public String toString() {
    return "X509CertificateInfo{"
        + "certificate=" + certificate + ", "
        + "password=" + password
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof X509CertificateInfo) {
      X509CertificateInfo that = (X509CertificateInfo) o;
      // Equal to any X509CertificateInfo with an equal certificate and a matching password, where
      // null matches only null.
      return (this.certificate.equals(that.certificate()))
           && ((this.password == null) ? (that.password() == null) : this.password.equals(that.password()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Hash derivation: h starts at 1 and becomes 1000003, is XORed with the certificate hash and
    // multiplied by 1000003 again, then is XORed with the password hash, which counts as 0 when
    // the password is null.
    int h = 1;
    h *= 1000003;
    h ^= certificate.hashCode();
    h *= 1000003;
    h ^= (password == null) ? 0 : password.hashCode();
    return h;
  }

  @Override
  public X509CertificateInfo.Builder newBuilder() {
    return new AutoValue_X509CertificateInfo.Builder(this);
  }

  static final class Builder extends X509CertificateInfo.Builder {
    private X509Certificate certificate;
    private String password;
    Builder() {
    }
    /**
     * Seeds the builder with the source's values, so only the setters called afterwards differ in
     * the result.
     */
    private Builder(X509CertificateInfo source) {
      this.certificate = source.certificate();
      this.password = source.password();
    }
    @Override
    public X509CertificateInfo.Builder certificate(X509Certificate certificate) {
      if (certificate == null) {
        throw new NullPointerException("Null certificate");
      }
      this.certificate = certificate;
      return this;
    }
    @Override
    public X509CertificateInfo.Builder password(@Nullable String password) {
      this.password = password;
      return this;
    }
    @Override
    public X509CertificateInfo build() {
      // Gathers unset required names; only the certificate is required, while a null password is
      // allowed.
      String missing = "";
      if (certificate == null) {
        missing += " certificate";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_X509CertificateInfo(
          this.certificate,
          this.password);
    }
  }

}
