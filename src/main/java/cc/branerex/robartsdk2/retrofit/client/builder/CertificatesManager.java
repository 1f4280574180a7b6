/*
 * Holds the TLS settings a client builder needs: a hostname verifier, an X.509 trust manager and
 * the SSL socket factory built on it. The nested builder gathers them, and only
 * pinCertificatesByKeystore fills the trust manager and socket factory. It turns the certificate
 * list into a keystore, wraps that in a CustomTrustManager and initialises a TLS SSLContext. build
 * then copies the builder's fields into a new manager.
 */
package cc.branerex.robartsdk2.retrofit.client.builder;

import cc.branerex.robartsdk2.encryption.CertificateInfo;
import cc.branerex.robartsdk2.exceptions.RobCertificateException;
import cc.branerex.robartsdk2.exceptions.RobRuntimeException;
import cc.branerex.robartsdk2.log.RobLog;
import cc.branerex.robartsdk2.retrofit.client.ssl.CertificateUtils;
import cc.branerex.robartsdk2.retrofit.client.ssl.CustomTrustManager;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.apache.http.conn.ssl.SSLSocketFactory;

public class CertificatesManager {
    private HostnameVerifier hostnameVerifier = SSLSocketFactory.ALLOW_ALL_HOSTNAME_VERIFIER;
    private X509TrustManager x509TrustManager;
    private javax.net.ssl.SSLSocketFactory sslSocketFactory;

    /**
     * A null verifier from the builder is skipped, so hostNameVerifier(null) still leaves the
     * ALLOW_ALL_HOSTNAME_VERIFIER default in place.
     */
    CertificatesManager(CertificatesBuilder builder) {
        if( builder.hostnameVerifier != null){
            this.hostnameVerifier = builder.hostnameVerifier;
        }
        this.x509TrustManager = builder.x509TrustManager;
        this.sslSocketFactory = builder.sslSocketFactory;
    }

    public X509TrustManager getX509TrustManager() {
        return x509TrustManager;
    }

    public javax.net.ssl.SSLSocketFactory getSslSocketFactory() {
        return sslSocketFactory;
    }

    public HostnameVerifier getHostnameVerifier() {
        return hostnameVerifier;
    }

    public static class CertificatesBuilder {
        private HostnameVerifier hostnameVerifier = SSLSocketFactory.ALLOW_ALL_HOSTNAME_VERIFIER;
        private X509TrustManager x509TrustManager;
        private javax.net.ssl.SSLSocketFactory sslSocketFactory;

        public CertificatesBuilder() {

        }

        public CertificatesBuilder hostNameVerifier(HostnameVerifier hostNameVerifier) {
            this.hostnameVerifier = hostNameVerifier;
            return this;
        }

        /**
         * Null or empty input fails with IllegalArgumentException before any keystore work.
         * Checked crypto and IO failures are logged and rethrown as RobCertificateException. The
         * RobRuntimeException for a null keystore is not caught, so it propagates unwrapped.
         */
        public CertificatesBuilder pinCertificatesByKeystore(List<CertificateInfo> certificateInfoList) throws
                RobCertificateException, IllegalArgumentException {
            if (certificateInfoList == null || certificateInfoList.size() == 0) {
                throw new IllegalArgumentException("certificate info cannot be null or empty");
            }
            try {
                KeyStore keystore = CertificateUtils.keyStoreForCerts(certificateInfoList);
                if (keystore == null) {
                    throw new RobRuntimeException("keystore not found");
                }
                // One CustomTrustManager instance backs both the SSLContext and the exposed
                // x509TrustManager, so the socket factory and the trust manager check against the
                // same keystore.
                TrustManager[] trustManagers = {new CustomTrustManager(keystore)};
                SSLContext sslContext = SSLContext.getInstance("TLS");
                // Null key managers means no client certificate is offered, and a null random
                // source lets the context pick its default.
                sslContext.init(null, trustManagers, null);
                sslSocketFactory = sslContext.getSocketFactory();
                x509TrustManager = (X509TrustManager) trustManagers[0];
            } catch (KeyStoreException
                    | NoSuchAlgorithmException
                    | CertificateException
                    | IOException
                    | KeyManagementException e) {
                RobLog.e(e);
                throw new RobCertificateException(e);
            }
            return this;
        }

        /**
         * If pinning was never called, the built manager returns null from getX509TrustManager and
         * getSslSocketFactory.
         */
        public CertificatesManager build() {
            return new CertificatesManager(this);
        }
    }
}
