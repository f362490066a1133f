package com.android.euicc.util;

import android.content.res.AssetManager;
import android.util.ArraySet;

import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Paths;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/** Utilities for working with TLS/SSL. */
public class TlsUtil {
    private static final String CERTIFICATE_FORMAT_X509 = "X.509";
    private static final String DEBUG_CERT_PATH = "debug";
    /**
     * General-name type code for a registered ID in a subjectAltName entry, as defined for X.509.
     */
    private static final int TYPE_OID = 8;

    /**
     * Returns a keystore loaded with the certificates in the given asset path.
     *
     * @throws CertificateException If the X.509 certificate factory cannot be created.
     * @throws IOException If an I/O error occurs while reading a certificate file.
     * @throws NoSuchAlgorithmException If the default keystore type cannot be used.
     * @throws KeyStoreException If the keystore cannot be created or a certificate cannot be
     *     stored in it.
     */
    public static KeyStore loadKeyStore(AssetManager assetManager, String assetPath)
            throws KeyStoreException, CertificateException, NoSuchAlgorithmException, IOException {
        // A null asset manager falls back to the application's own assets.
        if (assetManager == null) {
            assetManager = EuiccApplication.get().getAssets();
        }
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        keyStore.load(null, null); // Required to initialize the keystore
        CertificateFactory cf = CertificateFactory.getInstance(CERTIFICATE_FORMAT_X509);
        // The debug subdirectory is added only with debug features enabled, so its certificates
        // are trusted only then.
        List<String> certPaths = new ArrayList<>(2);
        certPaths.add(assetPath);
        if (EuiccApplication.get().enableDebugFeatures()) {
            certPaths.add(assetPath + "/" + DEBUG_CERT_PATH);
        }
        for (String certificateDirPath : certPaths) {
            String[] assetFileNames = assetManager.list(certificateDirPath);
            for (String assetFileName : assetFileNames) {
                // The debug directory name shows up in the base listing; it is skipped there
                // because it is not a certificate file.
                if (DEBUG_CERT_PATH.equalsIgnoreCase(assetFileName)) {
                    continue;
                }
                try (InputStream caInput =
                        new BufferedInputStream(
                                assetManager.open(
                                        certificateDirPath + "/" + assetFileName))) {
                    Certificate ca = cf.generateCertificate(caInput);
                    // Entries use the file name as alias, so a later file with the same name
                    // replaces the earlier entry.
                    keyStore.setCertificateEntry(assetFileName, ca);
                } catch (CertificateException e) {
                    EuiccLog.get()
                            .e(e, "Cannot read certificate file: %s", assetFileName);
                }
            }
        }

        // Add the extra certificates when debug features are enabled.
        File certificateDir = getAdditionalCertificateDir();
        // The extra directory exists only with debug features enabled, so release builds trust
        // just the bundled certificates.
        if (certificateDir != null) {
            String[] certificateNames = certificateDir.list();
            if (certificateNames != null) {
                for (String certificatePath : certificateNames) {
                    try (InputStream caInput =
                            new BufferedInputStream(
                                    new FileInputStream(
                                            Paths.get(
                                                            certificateDir.getAbsolutePath(),
                                                            certificatePath)
                                                    .toString()))) {
                        Certificate ca = cf.generateCertificate(caInput);
                        keyStore.setCertificateEntry(certificatePath, ca);
                    } catch (CertificateException e) {
                        EuiccLog.get()
                                .e(e, "Cannot read certificate file: %s", certificatePath);
                    }
                }
            } else {
                EuiccLog.get()
                        .e(
                                "Cannot list %s: not a directory or an I/O error occurs.",
                                certificateDir);
            }
        }
        return keyStore;
    }

    /**
     * Returns a new SSLContext using the given keyStore and the TLS protocol from the API flags.
     *
     * @throws NoSuchAlgorithmException If the default TrustManager algorithm or specified TLS
     *     protocol cannot be used.
     * @throws KeyStoreException If the TrustManagerFactory cannot be initialized with the keystore.
     * @throws KeyManagementException If the SSLContext cannot be instantiated with the TrustManager
     *     and TLS protocol.
     */
    public static SSLContext initSslContext(KeyStore keyStore)
            throws NoSuchAlgorithmException, KeyStoreException, KeyManagementException {
        String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
        // Only certificates from the given keystore are trusted, instead of the system trust
        // store.
        tmf.init(keyStore);

        String tlsProtocol = EuiccApplication.get().getApiFlags().tlsProtocol();
        EuiccLog.get().i("Using TLS protocol: " + tlsProtocol);
        SSLContext sslContext = SSLContext.getInstance(tlsProtocol);
        // No key managers are passed, so no client certificate is presented.
        sslContext.init(null, tmf.getTrustManagers(), null);
        return sslContext;
    }

    /**
     * Returns a set of OIDs from SubjectAlternativeName extension in {@code certBytes}.
     *
     * @param certBytes Bytes of the certificate.
     * @return the set of OID in string or empty if no OID is found or any error happens.
     */
    public static Set<String> getOidsFromCertificate(byte[] certBytes) {
        Collection<List<?>> subjectAltNames;
        try {
            CertificateFactory cf = CertificateFactory.getInstance(CERTIFICATE_FORMAT_X509);
            X509Certificate cert =
                    (X509Certificate)
                            cf.generateCertificate(new ByteArrayInputStream(certBytes));
            subjectAltNames = cert.getSubjectAlternativeNames();
        } catch (CertificateException e) {
            EuiccLog.get().e(e, "Failed to parse certificate.");
            return Collections.emptySet();
        }
        if (subjectAltNames == null || subjectAltNames.isEmpty()) {
            return Collections.emptySet();
        }
        Set<String> oids = new ArraySet<>();
        for (List<?> subjectAltName : subjectAltNames) {
            // Each entry is a list holding the name type at index 0 and the value at index 1; for
            // OID entries the value is a dotted string.
            int type = (Integer) subjectAltName.get(0);
            if (type == TYPE_OID) {
                oids.add((String) subjectAltName.get(1));
            }
        }
        return oids;
    }

    /** Returns the file directory of additional trusted certificates. */
    private static File getAdditionalCertificateDir() {
        if (EuiccApplication.get().enableDebugFeatures()) {
            return EuiccApplication.get().getExternalFilesDir(null);
        }
        return null;
    }
}
