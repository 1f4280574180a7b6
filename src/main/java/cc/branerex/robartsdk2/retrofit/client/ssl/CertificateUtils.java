package cc.branerex.robartsdk2.retrofit.client.ssl;

import android.util.Log;

import cc.branerex.robartsdk2.encryption.CertificateInfo;
import cc.branerex.robartsdk2.encryption.X509CertificateInfo;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.List;

public class CertificateUtils {

    private static final String TAG = CertificateUtils.class.getSimpleName();

    /**
     * this method generate the keystore from the given certificate info
     */
    public static KeyStore keyStoreForCerts(List<CertificateInfo> certificateInfoList) throws CertificateException,
            KeyStoreException, IOException,
            NoSuchAlgorithmException {
        // creating a KeyStore containing our trusted CAs
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        keyStore.load(null);

        for (int i = 0; i < certificateInfoList.size(); i++) {
            X509Certificate cert = certificateInfoList.get(i).getCertificate();
            keyStore.setCertificateEntry("cacrt." + i, cert);
        }
        return keyStore;
    }


    /**
     * generates an X509Certificate from the plain certs
     * @param fis stream with the encoded certificate
     * @return the parsed certificate
     */
    public static X509Certificate convertToX509Certificate(InputStream fis) {
        X509Certificate x509Certificate;
        CertificateFactory certificateFactory;
        try {
            certificateFactory = CertificateFactory.getInstance("X.509");
            x509Certificate = (X509Certificate) certificateFactory.generateCertificate(fis);

        } catch (Exception e) {
            Log.e(TAG, "exception when generating the cert: " + e.getMessage());
            throw new IllegalStateException("Certificate error.:", e);
        }
        return x509Certificate;
    }

    /**
     * generates a KeyStore from the given X509CertificateInfo instances
     * @param fisCertificateInfoList certificates to put into the keystore
     * @return the keystore containing all certificates
     */
    public static KeyStore keyStoreForCertsInfo(List<X509CertificateInfo> fisCertificateInfoList)
            throws CertificateException,
            KeyStoreException, IOException,
            NoSuchAlgorithmException {

        X509Certificate x509Certificate;
        CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");

        // creating a KeyStore containing our trusted CAs
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        keyStore.load(null);

        for (int i = 0; i < fisCertificateInfoList.size(); i++) {
            try {
                x509Certificate = fisCertificateInfoList.get(i).getCertificate();
                keyStore.setCertificateEntry("cacrt." + i, x509Certificate);

            } catch (KeyStoreException e) {
                Log.e(TAG, "exception when loading cert with exc:" + e);
                throw new IllegalStateException("CertificateList cannot be processed.");
            }
        }
        return keyStore;
    }

}
