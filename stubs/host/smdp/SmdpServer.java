// Stand-in for an SM-DP+ server's ES9+ interface (GSMA SGP.22: JSON bodies posted over HTTPS), the
// outside server that the app downloads profiles from and sends the eUICC's pending notifications to.
// It is a local HTTPS server on this machine's loopback address and a free port; the app reaches it
// through the address of an activation code, or the target address that the card holds for each
// notification. Its TLS key and self-signed certificate are made when it starts, by the JDK's
// keytool; a debug build of the app trusts that certificate once it lies in the app's external files
// directory. It keeps the profiles offered by matching ID and each download transaction by id:
// initiateAuthentication opens one, authenticateClient ties it to the profile of the card's matching
// ID, getBoundProfilePackage hands that profile over once (its matching ID is then used up) and
// cancelSession ends it. It keeps each notification it receives and answers a repeat with a server
// error, as an SM-DP+ that already handled it does. It checks no signature of the card, encrypts
// nothing (the bound profile package carries the profile's metadata as plain StoreMetadataRequest and
// no profile elements) and signs with nothing real: its signatures are empty placeholders and its
// certificate in the ES9+ answers is its TLS certificate.
// Started with startSmds, the same server stands in for an SM-DS instead (ES11, which the app posts to
// the same paths, so it shares this transport): it keeps event entries registered per EID, each an
// SM-DP+ address and an event id (the matching ID at that SM-DP+), and answers authenticateClient
// with the entries of the EID that the card's certificate carries. An entry stays until the server
// stops: the SM-DP+'s deletion of the event after a download (ES12) is not rebuilt. It keeps the push
// service and token that an authenticateClient carries as the EID's push registration. The app
// matches an SM-DS address against the "address:service" entries of its push-supported list, which
// an address with a port never matches; so an SM-DS listens on the default HTTPS port (443) of a
// loopback address of its own, picked at random so that runs at once on one machine do not meet
// (binding port 443 needs root or the right to bind low ports).
package host.smdp;

import static host.Tlv.tlv;

import host.SelfSigned;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;


import com.android.euicc.asn1.Asn1Decoder;
import com.android.euicc.asn1.Asn1Node;
import com.android.euicc.asn1.InvalidAsn1DataException;
import com.android.euicc.asn1.TagNotFoundException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SmdpServer implements AutoCloseable {
    private static final String ES9_PLUS = "/gsma/rsp2/es9plus/";

    /** What a placeholder signature holds: nothing is signed. */
    private static final byte[] NO_SIGNATURE = new byte[64];

    /** A profile the SM-DP+ holds for a matching ID. */
    private static final class Profile {
        final String iccid;
        final String serviceProviderName;
        final String profileName;

        Profile(String iccid, String serviceProviderName, String profileName) {
            this.iccid = iccid;
            this.serviceProviderName = serviceProviderName;
            this.profileName = profileName;
        }
    }

    /** A download transaction, by its id; its profile is chosen once the card authenticates. */
    private static final class Transaction {
        String matchingId;
        Profile profile;
    }

    private final HttpsServer server;
    private final Certificate certificate;
    /** True for an SM-DS: authenticateClient answers the card's event entries. */
    private final boolean discovery;
    /** As an SM-DS: each EID's event entries, as {event id, SM-DP+ address}. */
    private final Map<String, List<String[]>> events = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Profile> offers = new HashMap<>();
    private final Map<String, Transaction> transactions = new HashMap<>();
    /** The notifications received, as the card's encoded PendingNotification bytes, in order. */
    private final List<byte[]> notifications = new ArrayList<>();
    /** As an SM-DS: each EID's push registration, as [push service, push token]. */
    private final Map<String, List<String>> pushRegistrations = new HashMap<>();

    private SmdpServer(HttpsServer server, Certificate certificate, boolean discovery) {
        this.server = server;
        this.certificate = certificate;
        this.discovery = discovery;
        server.createContext(ES9_PLUS, this::handle);
        server.start();
    }

    /** Makes the server's key and certificate for the loopback address and starts it on a free port. */
    public static SmdpServer start() throws IOException, GeneralSecurityException, InterruptedException {
        return start(false);
    }

    /** Starts a server that stands in for an SM-DS, on port 443 of a loopback address of its own. */
    public static SmdpServer startSmds() throws IOException, GeneralSecurityException, InterruptedException {
        return start(true);
    }

    private static SmdpServer start(boolean discovery)
            throws IOException, GeneralSecurityException, InterruptedException {
        if (!discovery) {
            SelfSigned tls = SelfSigned.server("smdp");
            return new SmdpServer(tls.server, tls.certificate, false);
        }
        SecureRandom random = new SecureRandom();
        for (int attempt = 1; ; attempt++) {
            InetAddress own = InetAddress.getByAddress(new byte[] {127, (byte) (1 + random.nextInt(254)),
                    (byte) random.nextInt(256), (byte) (1 + random.nextInt(254))});
            try {
                SelfSigned tls = SelfSigned.server("smds", new InetSocketAddress(own, 443));
                return new SmdpServer(tls.server, tls.certificate, true);
            } catch (BindException e) {
                // Another run holds that address's port: try another address, a few times.
                if (attempt == 8) {
                    throw e;
                }
            }
        }
    }

    /** The server's address as the app takes it: the host alone on port 443, else "host:port". */
    public String address() {
        InetSocketAddress address = server.getAddress();
        String host = address.getAddress().getHostAddress();
        return address.getPort() == 443 ? host : host + ":" + address.getPort();
    }

    /** The server's self-signed certificate, DER-encoded. */
    public byte[] certificate() throws GeneralSecurityException {
        return certificate.getEncoded();
    }

    /** Offers the profile with that ICCID and names for the matching ID of an activation code. */
    public synchronized void offerProfile(String matchingId, String iccid, String serviceProviderName,
            String profileName) {
        offers.put(matchingId, new Profile(iccid, serviceProviderName, profileName));
    }

    /** As an SM-DS: registers an event for the eUICC with that EID, pointing at the SM-DP+ address. */
    public synchronized void registerEvent(String eid, String eventId, String smdpAddress) {
        events.computeIfAbsent(eid, e -> new ArrayList<>()).add(new String[] {eventId, smdpAddress});
    }

    /** As an SM-DS: the [push service, push token] last registered for the EID, or null. */
    public synchronized List<String> pushRegistration(String eid) {
        return pushRegistrations.get(eid);
    }

    /** The notifications received so far, each as the encoded bytes the card gave. */
    public synchronized List<byte[]> notifications() {
        return new ArrayList<>(notifications);
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String function = exchange.getRequestURI().getPath().substring(ES9_PLUS.length());
            if (!"POST".equals(exchange.getRequestMethod())) {
                reply(exchange, 405);
                return;
            }
            JSONObject request;
            try (InputStream in = exchange.getRequestBody()) {
                request = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            JSONObject response;
            synchronized (this) {
                switch (function) {
                    case "handleNotification":
                        reply(exchange, handleNotification(request));
                        return;
                    case "initiateAuthentication":
                        response = initiateAuthentication(request);
                        break;
                    case "authenticateClient":
                        response = authenticateClient(request);
                        break;
                    case "getBoundProfilePackage":
                        response = getBoundProfilePackage(request);
                        break;
                    case "cancelSession":
                        response = cancelSession(request);
                        break;
                    default:
                        reply(exchange, 404);
                        return;
                }
            }
            byte[] body = response.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        } catch (JSONException | InvalidAsn1DataException | TagNotFoundException
                | IllegalArgumentException e) {
            reply(exchange, 400);
        } catch (GeneralSecurityException | RuntimeException e) {
            reply(exchange, 500);
        }
    }

    /** Opens a transaction and signs the card's challenge and this server's address into it. */
    private JSONObject initiateAuthentication(JSONObject request)
            throws JSONException, GeneralSecurityException {
        byte[] euiccChallenge = Base64.getDecoder().decode(request.getString("euiccChallenge"));
        byte[] transactionId = randomBytes(16);
        transactions.put(HexFormat.of().formatHex(transactionId), new Transaction());
        byte[] serverSigned1 = tlv(0x30, tlv(0x80, transactionId), tlv(0x81, euiccChallenge),
                tlv(0x83, request.getString("smdpAddress").getBytes(StandardCharsets.UTF_8)),
                tlv(0x84, randomBytes(16)));
        return success()
                .put("transactionId", HexFormat.of().withUpperCase().formatHex(transactionId))
                .put("serverSigned1", base64(serverSigned1))
                .put("serverSignature1", base64(tlv(0x5F37, NO_SIGNATURE)))
                .put("euiccCiPKIdToBeUsed", base64(tlv(0x04, new byte[20])))
                .put("serverCertificate", base64(certificate.getEncoded()));
    }

    /** Ties the transaction to the profile offered for the card's matching ID and sends its metadata. */
    private JSONObject authenticateClient(JSONObject request)
            throws JSONException, InvalidAsn1DataException, TagNotFoundException, GeneralSecurityException {
        Transaction transaction = transactions.get(request.getString("transactionId").toLowerCase(Locale.ROOT));
        if (transaction == null) {
            return failed("8.10.1", "3.9");
        }
        Asn1Node response = decode(request, "authenticateServerResponse");
        if (discovery) {
            return eventEntries(request, response);
        }
        Asn1Node signed = response.getChild(0xA0, 0x30);
        String matchingId = signed.getChild(0xA1, 0xA0, 0x80).asString();
        Profile profile = offers.get(matchingId);
        if (profile == null) {
            return failed("8.2.6", "3.8");
        }
        transaction.matchingId = matchingId;
        transaction.profile = profile;
        byte[] transactionId = signed.getChild(0x80).asBytes();
        return success()
                .put("transactionId", request.getString("transactionId"))
                .put("profileMetadata", base64(metadata(profile)))
                .put("smdpSigned2", base64(tlv(0x30, tlv(0x80, transactionId), tlv(0x01, new byte[] {0}))))
                .put("smdpSignature2", base64(tlv(0x5F37, NO_SIGNATURE)))
                .put("smdpCertificate", base64(certificate.getEncoded()));
    }

    /**
     * As an SM-DS: ends the transaction, keeps the push service and token it carries for the card's
     * EID and answers that EID's event entries.
     */
    private JSONObject eventEntries(JSONObject request, Asn1Node response)
            throws JSONException, InvalidAsn1DataException, TagNotFoundException {
        String eid = HexFormat.of().formatHex(
                response.getChild(0xA0).getChildren(0x30).get(1).getChild(0x5A).asBytes());
        transactions.remove(request.getString("transactionId").toLowerCase(Locale.ROOT));
        if (request.has("pushService") && request.has("pushToken")) {
            pushRegistrations.put(eid, List.of(request.getString("pushService"), request.getString("pushToken")));
        }
        JSONArray entries = new JSONArray();
        for (String[] event : events.getOrDefault(eid, List.of())) {
            entries.put(new JSONObject().put("eventId", event[0]).put("rspServerAddress", event[1]));
        }
        return success().put("transactionId", request.getString("transactionId"))
                .put("eventEntries", entries);
    }

    /** Hands over the transaction's profile, bound to it, and uses its matching ID up. */
    private JSONObject getBoundProfilePackage(JSONObject request)
            throws JSONException, InvalidAsn1DataException, TagNotFoundException {
        Transaction transaction = transactions.get(request.getString("transactionId").toLowerCase(Locale.ROOT));
        if (transaction == null || transaction.profile == null) {
            return failed("8.10.1", "3.9");
        }
        byte[] transactionId = decode(request, "prepareDownloadResponse").getChild(0xA0, 0x30, 0x80).asBytes();
        offers.remove(transaction.matchingId);
        transactions.remove(request.getString("transactionId").toLowerCase(Locale.ROOT));
        byte[] bpp = tlv(0xBF36, tlv(0xBF23, tlv(0x82, new byte[] {1}), tlv(0x80, transactionId)),
                tlv(0xA0, tlv(0x87)), tlv(0xA1, tlv(0x88, metadata(transaction.profile))),
                tlv(0xA3, tlv(0x86)));
        return success()
                .put("transactionId", request.getString("transactionId"))
                .put("boundProfilePackage", base64(bpp));
    }

    /** Ends the transaction; its profile stays offered. */
    private JSONObject cancelSession(JSONObject request) throws JSONException {
        return transactions.remove(request.getString("transactionId").toLowerCase(Locale.ROOT)) == null
                ? failed("8.10.1", "3.9") : success();
    }

    /** The profile's StoreMetadataRequest: its ICCID (digits two to a byte, low first), names and class. */
    private static byte[] metadata(Profile profile) {
        String digits = profile.iccid.length() % 2 == 0 ? profile.iccid : profile.iccid + "F";
        byte[] iccid = new byte[digits.length() / 2];
        for (int i = 0; i < iccid.length; i++) {
            iccid[i] = (byte) ((Character.digit(digits.charAt(2 * i + 1), 16) << 4)
                    | Character.digit(digits.charAt(2 * i), 16));
        }
        return tlv(0xBF25, tlv(0x5A, iccid),
                tlv(0x91, profile.serviceProviderName.getBytes(StandardCharsets.UTF_8)),
                tlv(0x92, profile.profileName.getBytes(StandardCharsets.UTF_8)), tlv(0x95, new byte[] {2}));
    }

    private static JSONObject success() throws JSONException {
        return new JSONObject().put("header", new JSONObject().put("functionExecutionStatus",
                new JSONObject().put("status", "Executed-Success")));
    }

    /** A failed function's answer, with SGP.22's subject and reason codes. */
    private static JSONObject failed(String subjectCode, String reasonCode) throws JSONException {
        return new JSONObject().put("header", new JSONObject().put("functionExecutionStatus",
                new JSONObject().put("status", "Failed").put("statusCodeData", new JSONObject()
                        .put("subjectCode", subjectCode).put("reasonCode", reasonCode))));
    }

    private static Asn1Node decode(JSONObject request, String key)
            throws JSONException, InvalidAsn1DataException {
        return new Asn1Decoder(Base64.getDecoder().decode(request.getString(key))).nextNode();
    }

    private static String base64(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }

    private byte[] randomBytes(int length) {
        byte[] bytes = new byte[length];
        random.nextBytes(bytes);
        return bytes;
    }

    /** 204 once the notification is kept; 500 for one already received; 400 for a request without one. */
    private int handleNotification(JSONObject request) {
        byte[] notification;
        try {
            notification = Base64.getDecoder().decode(request.getString("pendingNotification"));
        } catch (JSONException | IllegalArgumentException e) {
            return 400;
        }
        for (byte[] received : notifications) {
            if (Arrays.equals(received, notification)) {
                return 500;
            }
        }
        notifications.add(notification);
        return 204;
    }

    private static void reply(HttpExchange exchange, int status) throws IOException {
        exchange.sendResponseHeaders(status, -1);
        exchange.close();
    }
}
