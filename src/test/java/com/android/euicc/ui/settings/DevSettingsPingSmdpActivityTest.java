/*
 * Checks the developer screen that pings an SM-DP+ server over TLS. The first test makes a
 * throwaway key pair with the JDK's keytool and writes its certificate into the app's external
 * files directory. It then serves HTTPS from a JDK HttpsServer and expects the screen to show the
 * OK string, with the server recording exactly one POST whose body is "{}". The second test checks
 * the message for an empty domain and the error shown when no certificate can be loaded. Both
 * tests poll the result view while idling Robolectric's main looper, because the ping finishes off
 * the main thread.
 */
package com.android.euicc.ui.settings;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;
import com.android.euicc.EuiccApplication;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import com.android.euicc.UserdebugBuild;
import com.google.android.euicc.R;
import com.google.android.euicc.StartScreen;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DevSettingsPingSmdpActivityTest {
    @Rule public final UserdebugBuild userdebug = new UserdebugBuild();

    /** Runs a JDK tool, for the test server's key and certificate. */
    private static void keytool(String... args) throws Exception {
        // The command is the keytool of the JVM running the tests (java.home/bin/keytool) followed
        // by the caller's arguments, so no keytool needs to be on the PATH.
        String[] command = new String[args.length + 1];
        command[0] = Path.of(System.getProperty("java.home"), "bin", "keytool").toString();
        System.arraycopy(args, 0, command, 1, args.length);
        // inheritIO sends keytool's output to the test log, and a nonzero exit code fails the test
        // at once rather than at a later step that needs the keystore or certificate.
        assertEquals(0, new ProcessBuilder(command).inheritIO().start().waitFor());
    }

    @Test
    public void pingReachesAnSmdpThatTheDeveloperTrusts() throws Exception {
        // An SM-DP+ on this machine, whose certificate the developer put in the files directory.
        File dir = Files.createTempDirectory("smdp").toFile();
        File keys = new File(dir, "smdp.p12");
        // Self-signed RSA key whose subject and subject alternative name both name the host the
        // screen is told to ping below, so the name in the certificate matches the one the client
        // connects to; a validity of two days covers a test run.
        keytool("-genkeypair", "-alias", "smdp", "-keyalg", "RSA", "-dname", "CN=localhost",
                "-ext", "SAN=dns:localhost", "-validity", "2", "-keystore", keys.getPath(),
                "-storetype", "PKCS12", "-storepass", "secret", "-keypass", "secret");
        // -rfc writes the certificate as PEM text; the finally block below deletes this file so it
        // does not outlive the test.
        keytool("-exportcert", "-rfc", "-alias", "smdp", "-keystore", keys.getPath(), "-storepass", "secret",
                "-file", new File(EuiccApplication.sInstance.getExternalFilesDir(null), "smdp.pem").getPath());
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keys)) {
            keyStore.load(in, "secret".toCharArray());
        }
        // Server side only: the key managers present the keystore's key, and passing null trust
        // managers and a null random source to init takes the provider's defaults.
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keyStore, "secret".toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);
        // Port 0 lets the system pick a free port, which is read back later with getAddress(); a
        // backlog of 0 takes the system default.
        HttpsServer server = HttpsServer.create(new InetSocketAddress("localhost", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        // A copy-on-write list, because the handler adds on the server's own thread while the test
        // thread reads.
        List<String> requests = new CopyOnWriteArrayList<>();
        server.createContext("/gsma/rsp2/es9plus/initiateAuthentication", exchange -> {
            // Records the method and body as one string, e.g. "POST {}", the exact form asserted
            // below.
            requests.add(exchange.getRequestMethod() + " " + new String(exchange.getRequestBody().readAllBytes()));
            // A length of -1 sends status 200 with no response body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        try {
            Activity activity = StartScreen.open(DevSettingsPingSmdpActivity.class.getName());
            TextView result = activity.findViewById(R.id.dev_settings_textview_result);
            ((EditText) activity.findViewById(R.id.dev_settings_edittext_smdp_domain)).setText("localhost");
            ((EditText) activity.findViewById(R.id.dev_settings_edittext_smdp_port))
                    .setText(String.valueOf(server.getAddress().getPort()));
            activity.findViewById(R.id.dev_settings_button_ping).performClick();
            // Waits at most 250 passes of 20 ms, about five seconds, while the result still reads
            // "contacting server"; each pass runs the main-looper tasks the background ping
            // posted, without which the view would never change under Robolectric.
            for (int i = 0; i < 250 && result.getText().toString().equals(
                    activity.getString(R.string.dev_settings_ping_smdp_contacting_server)); i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            assertEquals(activity.getString(android.R.string.ok), result.getText().toString());
            // The server's handler thread records the request on its own time.
            for (int i = 0; i < 250 && requests.isEmpty(); i++) {
                Thread.sleep(20);
            }
            assertEquals(List.of("POST {}"), requests);
        } finally {
            // Stopping with a delay of 0 closes the server without waiting for open exchanges.
            server.stop(0);
            // Removes the exported certificate so later tests find no certificate in the files
            // directory.
            new File(EuiccApplication.sInstance.getExternalFilesDir(null), "smdp.pem").delete();
        }
    }

    @Test
    public void pingNeedsADomainAndATrustedCertificate() throws Exception {
        Activity activity = StartScreen.open(DevSettingsPingSmdpActivity.class.getName());
        TextView result = activity.findViewById(R.id.dev_settings_textview_result);
        // With the domain left empty the message is asserted right after the click, with no looper
        // idling, so the screen sets it before any background work.
        activity.findViewById(R.id.dev_settings_button_ping).performClick();
        assertEquals(activity.getString(R.string.dev_settings_ping_smdp_invalid_empty_domain), result.getText().toString());

        ((EditText) activity.findViewById(R.id.dev_settings_edittext_smdp_domain)).setText("localhost");
        ((EditText) activity.findViewById(R.id.dev_settings_edittext_smdp_port)).setText("8443");
        // Port 8443 has no server behind it here; the wait below is shorter, 100 passes of 20 ms,
        // about two seconds.
        activity.findViewById(R.id.dev_settings_button_ping).performClick();
        for (int i = 0; i < 100 && result.getText().toString().equals(
                activity.getString(R.string.dev_settings_ping_smdp_contacting_server)); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // Neither the assets nor the files directory hold an SM-DP+ certificate, so nothing is sent.
        assertEquals("java.lang.Exception: No certificate loaded in keyStore.", result.getText().toString());
    }
}
