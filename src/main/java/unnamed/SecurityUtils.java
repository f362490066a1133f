/*
 * Gathers unrelated static helpers: TextView auto-size and font-variation pass-throughs, mapping
 * of eUICC transaction errors into detailed codes, classification of error codes, reading
 * registeredID entries from a certificate's subject alternative names, and building an SSLContext.
 * loadCertificateKeyStore builds the KeyStore from bundled certificate files, and createSslContext
 * turns such a store into trust managers, taking the TLS protocol name from ActivationFlags.
 */
package unnamed;

import android.content.res.AssetManager;
import android.util.ArraySet;
import android.widget.TextView;

import j$.nio.file.Paths;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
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

public final class SecurityUtils {
    static int getAutoSizeStepGranularity(TextView targetTextView) {
        return targetTextView.getAutoSizeStepGranularity();
    }

    static void setAutoSizeUniform(TextView textView, int minSize, int maxSize, int stepGranularity, int unit) {
        textView.setAutoSizeTextTypeUniformWithConfiguration(minSize, maxSize, stepGranularity, unit);
    }

    static void setAutoSizePresetSizes(TextView textView, int[] presetSizes, int unit) {
        textView.setAutoSizeTextTypeUniformWithPresetSizes(presetSizes, unit);
    }

    /**
     * Returns the platform's own result, which is true when the settings were accepted.
     */
    static boolean setFontVariation(TextView textView, String fontVariationSettings) {
        return !textView.setFontVariationSettings(fontVariationSettings) ? false : true;
    }

    /**
     * Puts the category in the bits from 8 upward on top of a base value and adds the eUICC code
     * in the low byte. For category 3 and code 5: (3 << 8) + 524288 = 525056, plus 5 gives 525061.
     * A code outside 0 to 255 is logged and replaced by 255, which the second base (524288 + 255 =
     * 524543) already includes, so category 3 then gives 525311.
     */
    public static int euiccTransactionErrorToDetailedCode(int errorCategory, int euiccErrorCode) {
        int detailedCode = euiccErrorCode >= 0 && euiccErrorCode <= 255 ? (errorCategory << 8) + 524288 : (errorCategory << 8) + 524543;

        if(euiccErrorCode < 0 || euiccErrorCode > 255) {
            Logger.getInstance().warn("Invalid euiccErrorCode: %d in TransactionErrorUtil#euiccTransactionErrorToDetailedCode. Use 0xff instead.", euiccErrorCode);
        }
        else {
            detailedCode += euiccErrorCode;
        }

        return detailedCode;
    }

    /**
     * Returns the registeredID values as strings; unparseable bytes are logged and give an empty
     * set, as does a certificate with no subject alternative names.
     */
    public static Set getSubjectAlternativeRegisteredIds(byte[] certBytes) {
        Collection subjectAlternativeNames;
        try {
            subjectAlternativeNames = ((X509Certificate)CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(certBytes))).getSubjectAlternativeNames();
        }
        catch(CertificateException e) {
            Logger.getInstance().error(e, "Failed to parse certificate.");
            return Collections.emptySet();
        }

        if(subjectAlternativeNames != null && !subjectAlternativeNames.isEmpty()) {
            Set names = new ArraySet();
            // Entries are [type, value]; type 8 is registeredID
            for(List entry : (Collection<List>) subjectAlternativeNames) {
                if(((Integer) entry.get(0)).intValue() == 8) {
                    names.add((String) entry.get(1));
                }
            }

            return names;
        }

        return Collections.emptySet();
    }

    /**
     * Builds trust managers from keyStore and uses the TLS protocol name from ActivationFlags. No
     * key managers are given, so the context presents no client certificate, and the null random
     * source leaves the choice to the provider's default.
     */
    public static SSLContext createSslContext(KeyStore keyStore) throws KeyManagementException, KeyStoreException, NoSuchAlgorithmException {
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagerFactory.init(keyStore);
        String prefix = "Using TLS protocol: ";
        String protocol = ActivationFlags.instance.get().getTlsProtocol();
        Logger.getInstance().info(String.valueOf(prefix).concat(String.valueOf(protocol)));
        SSLContext sslContext = SSLContext.getInstance(protocol);
        sslContext.init(null, trustManagerFactory.getTrustManagers(), null);
        return sslContext;
    }

    /**
     * Builds an in-memory KeyStore from X.509 files in the certificates asset folder, plus
     * certificates/debug and the app's external files directory when the app is debuggable. Each
     * alias is the file name, so a later file with the same name replaces an earlier entry. A file
     * that fails to parse is logged and skipped, while I/O errors propagate to the caller.
     */
    public static KeyStore loadCertificateKeyStore(AssetManager assets) throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        if(assets == null) {
            assets = EuiccApp.app.getAssets();
        }

        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        // Loading with a null stream and a null password creates an empty store, which must happen
        // before any entry can be set.
        keyStore.load(null, null);
        CertificateFactory factory = CertificateFactory.getInstance("X.509");
        ArrayList directories = new ArrayList(2);
        directories.add("certificates");
        if(EuiccApp.app.isDebuggable()) {
            directories.add("certificates/debug");
        }

        int directoryCount = directories.size();
        for(int dirIndex = 0; dirIndex < directoryCount; ++dirIndex) {
            String directory = (String) directories.get(dirIndex);
            String[] fileNames = assets.list(directory);

            int fileCount = fileNames.length;
            for(int fileIndex = 0; fileIndex < fileCount; ++fileIndex) {
                String fileName = fileNames[fileIndex];
                // The debug subfolder shows up in the parent folder's listing, so it is skipped,
                // case-insensitively, instead of being opened as a certificate.
                if(!"debug".equalsIgnoreCase(fileName)) {
                    try {
                        InputStream stream = new BufferedInputStream(assets.open(directory + "/" + fileName));
                        try {
                            keyStore.setCertificateEntry(fileName, factory.generateCertificate(stream));
                        }
                        catch(Throwable e) {
                            // Closes the stream on failure, attaches any close error as
                            // suppressed, then rethrows the original, which matches
                            // try-with-resources handling.
                            try {
                                stream.close();
                            }
                            catch(Throwable e1) {
                                ExceptionUtils.addSuppressed(e, e1);
                            }

                            throw e;
                        }

                        stream.close();
                    }
                    catch(CertificateException e) {
                        Logger.getInstance().error(e, "Cannot read certificate file: %s", fileName);
                    }
                }
            }
        }

        // The external directory is only consulted in debuggable builds; otherwise null skips the
        // whole block.
        File externalFilesDir = EuiccApp.app.isDebuggable() ? EuiccApp.app.getExternalFilesDir(((String)null)) : ((File)null);
        if(externalFilesDir != null) {
            String[] fileNames = externalFilesDir.list();
            // list() returns null when the path is not a directory or cannot be read, and that
            // case is only logged.
            if(fileNames == null) {
                Logger.getInstance().warn("Cannot list %s: not a directory or an I/O error occurs.", externalFilesDir);
            }
            else {
                for(int fileIndex = 0; fileIndex < fileNames.length; ++fileIndex) {
                    String fileName = fileNames[fileIndex];
                    try {
                        InputStream stream = new BufferedInputStream(new FileInputStream(Paths.get(externalFilesDir.getAbsolutePath(), fileName).toString()));
                        try {
                            keyStore.setCertificateEntry(fileName, factory.generateCertificate(stream));
                        }
                        catch(Throwable e) {
                            // Same close-and-rethrow handling as for asset files, so a parse
                            // failure still releases the file stream.
                            try {
                                stream.close();
                            }
                            catch(Throwable e1) {
                                ExceptionUtils.addSuppressed(e, e1);
                            }

                            throw e;
                        }

                        stream.close();
                    }
                    catch(CertificateException e) {
                        Logger.getInstance().error(e, "Cannot read certificate file: %s", fileName);
                    }
                }
            }
        }

        return keyStore;
    }

    /**
     * True only for the two listed codes; every other value, including negative ones, is false.
     */
    public static boolean isSpecialErrorCode(int errorCode) {
        boolean result = false;
        switch(errorCode) {
            case 525578:
            case 667649:
            {
                result = true;
                break;
            }
            default:
                break;
        }

        return result;
    }

    /**
     * True for the listed codes and for any code from 655860 up to 655959 inclusive; for example,
     * 655900 is known and 655960 is not.
     */
    public static boolean isKnownEuiccCode(int errorCode) {
        boolean result;
        switch(errorCode) {
            case 65537:
            case 65541:
            case 131073:
            case 131074:
            case 131075:
            case 131076:
            case 131077:
            case 131078:
            case 131080:
            case 393220:
            case 525579:
            case 655361:
            case 655362:
            case 655363:
            {
                result = true;
                break;
            }
            default:
                result = errorCode < 655860 || errorCode >= 655960 ? false : true;
                break;
        }

        return result;
    }
}
