/*
 * Loads X.509 certificates from the app's raw resources and wraps each in a CertificateInfo with a
 * null password. Each call reopens and converts every resource into a new list.
 */
package cc.branerex.app.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import cc.branerex.app.R;
import cc.branerex.robartsdk2.encryption.CertificateInfo;
import cc.branerex.robartsdk2.retrofit.client.ssl.CertificateUtils;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class TLSUtils {

    private TLSUtils() {
    }

    @NonNull
    public static List<CertificateInfo> getCertificateList(Context context) {
        List<CertificateInfo> certificates = new ArrayList<>();

        CertificateInfo cert2 = getCertificate(context, R.raw.cert2);
        CertificateInfo cert5 = getCertificate(context, R.raw.cert2);
        CertificateInfo cert6 = getCertificate(context, R.raw.cert2);
        CertificateInfo certNew = getCertificate(context, R.raw.cert_new);
        CertificateInfo prodCert = getCertificate(context, R.raw.prod_cert);
        CertificateInfo localTls = getCertificate(context, R.raw.local_tls);
        // The list order is cert2, cert6, prodCert, cert5, certNew, localTls, which differs from
        // the order the values are read. The returned list always holds six entries.
        certificates.add(cert2);
        certificates.add(cert6);
        certificates.add(prodCert);
        certificates.add(cert5);
        certificates.add(certNew);
        certificates.add(localTls);
        return certificates;
    }

    private static CertificateInfo getCertificate(Context context, int raw) {
        // The stream from openRawResource goes straight to the converter. An unknown resource id
        // makes openRawResource throw Resources.NotFoundException.
        InputStream rawCertStream = context.getResources().openRawResource(raw);
        return CertificateInfo.builder()
            .certificate(CertificateUtils.convertToX509Certificate(rawCertStream))
            .password(null)
            .build();
    }
}
