// Part of the host stand-ins (the SM-DP+/SM-DS and the TS.43 entitlement server): an HTTPS server on
// this machine's loopback address and a free port, or on the address its caller names, with a TLS
// key and self-signed certificate for that address that the JDK's keytool makes when it starts. A
// debug build of the app trusts the certificate once it lies in the app's external files directory.
package host;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.Certificate;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class SelfSigned {
    private static final char[] STORE_PASSWORD = "host-stand-in".toCharArray();

    public final HttpsServer server;
    public final Certificate certificate;

    private SelfSigned(HttpsServer server, Certificate certificate) {
        this.server = server;
        this.certificate = certificate;
    }

    /** Makes the key and certificate under that alias and creates the server, not yet started. */
    public static SelfSigned server(String alias) throws IOException, GeneralSecurityException, InterruptedException {
        return server(alias, new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
    }

    /** As server(alias), on that address, which the certificate names. */
    public static SelfSigned server(String alias, InetSocketAddress address)
            throws IOException, GeneralSecurityException, InterruptedException {
        InetAddress loopback = address.getAddress();
        File dir = Files.createTempDirectory(alias).toFile();
        File store = new File(dir, alias + ".p12");
        Process keytool = new ProcessBuilder(
                new File(System.getProperty("java.home"), "bin/keytool").getPath(), "-genkeypair",
                "-alias", alias, "-keyalg", "EC", "-groupname", "secp256r1", "-validity", "1",
                "-dname", "CN=" + loopback.getHostAddress(), "-ext", "san=ip:" + loopback.getHostAddress(),
                "-storetype", "PKCS12", "-keystore", store.getPath(),
                "-storepass", new String(STORE_PASSWORD))
                .redirectErrorStream(true).start();
        byte[] output = keytool.getInputStream().readAllBytes();
        if (keytool.waitFor() != 0) {
            throw new IOException("keytool: " + new String(output, StandardCharsets.UTF_8));
        }
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(store)) {
            keyStore.load(in, STORE_PASSWORD);
        }
        store.delete();
        dir.delete();
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, STORE_PASSWORD);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(address, 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        return new SelfSigned(server, keyStore.getCertificate(alias));
    }
}
