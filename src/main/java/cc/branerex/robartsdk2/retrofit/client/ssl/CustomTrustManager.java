package cc.branerex.robartsdk2.retrofit.client.ssl;

import cc.branerex.robartsdk2.log.RobLog;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.Principal;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * a {@link X509TrustManager} which decorates the original TrustManager with the ability to validate
 * the whole certificate chain in case the base TrustManager doesn't find a matching certificate.
 */
public class CustomTrustManager implements X509TrustManager {

    private static final String TAG = CustomTrustManager.class.getName();

    private final TrustManager[] originalTrustManagers;

    private final KeyStore trustStore;

    public CustomTrustManager(final KeyStore trustStore) throws NoSuchAlgorithmException, KeyStoreException {
        this.trustStore = trustStore;
        final TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance("X509");
        trustManagerFactory.init(trustStore);
        originalTrustManagers = trustManagerFactory.getTrustManagers();
    }

    @Override
    public void checkClientTrusted(final X509Certificate[] chain, final String authType)
            throws CertificateException {
        // Do nothing as client is not verified
    }

    @Override
    public void checkServerTrusted(final X509Certificate[] chain, final String authType)
            throws CertificateException {
        final List<CertificateException> exceptionList = new ArrayList<>();

        // check each trust manager if the certificate is included
        for (TrustManager originalTrustManager : originalTrustManagers) {
            try {
                ((X509TrustManager) originalTrustManager).checkServerTrusted(chain, authType);
            } catch (CertificateException e) {
                try {
                    RobLog.e(e);

                    final X509Certificate[] reorderChain = reorderCertificateChain(chain);
                    if (!Arrays.equals(chain, reorderChain)) {
                        checkServerTrusted(reorderChain, authType);
                        return;
                    }

                    // check if one certificate of the chain is included in the trust store
                    // and signs the path down to the server certificate
                    for (int i = 0; i < chain.length; i++) {
                        if (validateCert(reorderChain[i]) && isSignedPath(reorderChain, i)) {
                            return;
                        }
                    }
                    exceptionList.add(e);
                } catch (Exception e1) {
                    RobLog.e(e1);
                    throw e;
                }
            }
        }

        if (exceptionList.size() > 0) {
            throw bestException(exceptionList);
        }
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }

    /**
     * validates a certificate. Could be enhanced to do real validation.
     * Right now it just checks if the certificate is contained in the trust store.
     *
     * @param certificate certificate or CA to check.
     * @return true if authentication was correct
     * @throws KeyStoreException thrown if the keystore is not initialized
     */
    private boolean validateCert(final X509Certificate certificate) throws KeyStoreException {

        final boolean result = trustStore.getCertificateAlias(certificate) != null;
        return result;
    }

    /**
     * checks that every certificate from the start of the chain up to the given index
     * is currently valid and signed by the following certificate, which must be a CA
     * allowed to sign a path of that length.
     */
    private boolean isSignedPath(final X509Certificate[] chain, final int end) {
        for (int j = 0; j < end; j++) {
            try {
                chain[j].checkValidity();
                if (chain[j + 1].getBasicConstraints() < j) {
                    return false;
                }
                chain[j].verify(chain[j + 1].getPublicKey());
            } catch (Exception e) {
                return false;
            }
        }
        return true;
    }

    /**
     * reorder the certificate chain, ending with the root certificate.
     *
     * @param chain to be reordered
     * @return a reordered certificate chain with the root certificate at the last position
     */
    private X509Certificate[] reorderCertificateChain(final X509Certificate[] chain) {
        int k = chain.length - 1;
        final X509Certificate[] newChain = new X509Certificate[chain.length];
        final List<X509Certificate> input = Arrays.asList(chain);
        X509Certificate next = findRootCert(input);
        newChain[k] = next;
        while ((next = findSignedCert(next, input)) != null && k > 0) {
            newChain[--k] = next;
        }
        return newChain;
    }

    private X509Certificate findRootCert(final List<X509Certificate> certificateList) {
        X509Certificate rootCert = null;
        for (X509Certificate cert : certificateList) {
            final X509Certificate signer = findSigner(cert, certificateList);
            if (signer == null || signer.equals(cert)) { // no signer found or self-signed==root
                rootCert = cert;
                break;
            }
        }
        return rootCert;
    }

    /**
     * Finds the (first) certificate in the list which is directly signed by signerCert.
     */
    private X509Certificate findSignedCert(final X509Certificate signerCert, final List<X509Certificate> certificateList) {
        X509Certificate signed = null;
        for (X509Certificate cert : certificateList) {
            final Principal subjectDN = signerCert.getSubjectDN();
            final Principal issuerDN = cert.getIssuerDN();

            if (issuerDN.equals(subjectDN) && !cert.equals(signerCert)) {
                signed = cert;
                break;
            }
        }
        return signed;
    }

    /**
     * Finds the (first) certificate in the list which issued the signedCert.
     */
    private X509Certificate findSigner(final X509Certificate signedCert, final List<X509Certificate> certificateList) {
        X509Certificate signer = null;

        for (X509Certificate cert : certificateList) {
            final Principal subjectDN = cert.getSubjectDN();
            final Principal issuerDN = signedCert.getIssuerDN();
            if (subjectDN.equals(issuerDN)) {
                signer = cert;
                break;
            }
        }
        return signer;
    }

    private CertificateException bestException(final List<CertificateException> exceptionList)
            throws CertificateException {
        if (exceptionList.size() > 0) {
            throw exceptionList.get(exceptionList.size() - 1);
        } else {
            throw new CertificateException("no X509TrustManager to check");
        }
    }
}
