/*
 * Immutable value holding an X509 certificate and an optional password, created only through its
 * nested Builder and compared by both fields. The Builder starts empty or, via newBuilder, from an
 * existing instance. It rejects a null certificate as soon as one is passed, and build() fails if
 * no certificate was ever set, so every built instance has a non-null certificate.
 */
package cc.branerex.robartsdk2.encryption;

import androidx.annotation.Nullable;

import java.security.cert.X509Certificate;

final class AutoValue_CertificateInfo extends CertificateInfo {

  private final X509Certificate certificate;

  private final String password;

  private AutoValue_CertificateInfo(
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
    return "CertificateInfo{"
        + "certificate=" + certificate + ", "
        + "password=" + password
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CertificateInfo) {
      CertificateInfo that = (CertificateInfo) o;
      // Accepts any CertificateInfo, not only this class, and compares passwords null-safely: two
      // nulls match, but a null and a non-null do not.
      return (this.certificate.equals(that.certificate()))
           && ((this.password == null) ? (that.password() == null) : this.password.equals(that.password()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds both fields into one hash: start at 1, multiply by 1000003, XOR the certificate hash,
    // multiply by 1000003 again, then XOR the password hash, or 0 when the password is null.
    int h = 1;
    h *= 1000003;
    h ^= certificate.hashCode();
    h *= 1000003;
    h ^= (password == null) ? 0 : password.hashCode();
    return h;
  }

  @Override
  public CertificateInfo.Builder newBuilder() {
    return new AutoValue_CertificateInfo.Builder(this);
  }

  static final class Builder extends CertificateInfo.Builder {
    private X509Certificate certificate;
    private String password;
    Builder() {
    }
    /**
     * Copies both values so that changes to this builder produce a new instance and leave the
     * source as it was.
     */
    private Builder(CertificateInfo source) {
      this.certificate = source.certificate();
      this.password = source.password();
    }
    @Override
    public CertificateInfo.Builder certificate(X509Certificate certificate) {
      if (certificate == null) {
        throw new NullPointerException("Null certificate");
      }
      this.certificate = certificate;
      return this;
    }
    @Override
    public CertificateInfo.Builder password(@Nullable String password) {
      this.password = password;
      return this;
    }
    @Override
    public CertificateInfo build() {
      // Collects the names of required properties that were never set; with no certificate, the
      // message reads "Missing required properties: certificate".
      String missing = "";
      if (certificate == null) {
        missing += " certificate";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_CertificateInfo(
          this.certificate,
          this.password);
    }
  }

}
