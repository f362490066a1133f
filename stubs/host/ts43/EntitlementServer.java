// Stand-in for a carrier's TS.43 entitlement server (GSMA TS.43 ODSA for the primary device, app
// ap2009), the outside server of the CBRS onboarding job (Ts43Job). It is a local HTTP server on
// this machine's loopback address and a free port; the app reaches it through the esFqdn of the
// CBRS carrier config it reads. It authenticates the SIM by EAP-AKA (RFC 4187) relayed in JSON,
// checking the SIM's RES against the subscriber's expected answer, hands out a token, and keeps each
// subscriber's state: CheckEligibility reports whether a profile is offered to the subscriber,
// ManageSubscription activates the offered profile for the device's EID and hands its download
// info, and AcquireConfiguration reports the service status and ICCID that follow from that. It
// keeps the push notification tokens that authenticated requests register (notif_token). A request
// comes by POST (a JSON body) or by GET (the same parameters in the query). An ODSA request with no
// authentication asks for OpenID Connect sign-in: it is redirected to the server's sign-in endpoint.
// The sign-in page is not served: signIn plays the user's sign-in there as a subscriber and gives the
// redirect back to the server with an authorization code, which the device exchanges for a token
// (an XML answer, as the device asks); ManageSubscription with that token answers with the carrier's
// web sheet for the subscriber's offered profile (the web sheet page is not served either). Started
// with startSecure, the server speaks HTTPS, as the OpenID steps need, with a self-signed certificate.
package host.ts43;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsServer;

import host.SelfSigned;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.util.Arrays;
import java.util.Base64;
import java.util.HexFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class EntitlementServer implements AutoCloseable {
  private static final String APP_ID = "ap2009";
  private static final String SESSION_COOKIE = "EAP_SESSION";
  /** OpenID: where a sign-in sends the device back with its authorization code. */
  private static final String CALLBACK = "/oidc/callback";
  /** How long an ineligible device waits before asking again, in minutes. */
  private static final int POLLING_MINUTES = 60;

  /** What the carrier knows of one subscriber, by IMSI. */
  private static final class Subscriber {
    final byte[] expectedRes;
    volatile String token = "";
    volatile String offeredIccid = "";
    volatile String offeredActivationCode = "";
    /** The EID the offered profile was activated for by ManageSubscription; "" before. */
    volatile String activatedEid = "";
    /** The push notification tokens registered, in order. */
    final List<String> notificationTokens = new CopyOnWriteArrayList<>();

    Subscriber(byte[] expectedRes) {
      this.expectedRes = expectedRes;
    }
  }

  /** OpenID: an authorization code's subscriber and the state of its sign-in. */
  private record Grant(Subscriber subscriber, String state) {}

  /** An EAP-AKA challenge sent and not yet answered, and the request that started it. */
  private static final class Challenge {
    final Subscriber subscriber;
    final int identifier;
    final JSONObject request;

    Challenge(Subscriber subscriber, int identifier, JSONObject request) {
      this.subscriber = subscriber;
      this.identifier = identifier;
      this.request = request;
    }
  }

  private final HttpServer server;
  private final Certificate certificate;
  private final SecureRandom random = new SecureRandom();
  private final Map<String, Subscriber> subscribers = new ConcurrentHashMap<>();
  private final Map<String, Challenge> challenges = new ConcurrentHashMap<>();
  /** OpenID: the states of sign-ins asked for, the codes given (with their state) and the tokens. */
  private final Set<String> signInStates = ConcurrentHashMap.newKeySet();
  private final Map<String, Grant> codes = new ConcurrentHashMap<>();
  private final Map<String, Subscriber> signedIn = new ConcurrentHashMap<>();

  private EntitlementServer(HttpServer server, Certificate certificate) {
    this.server = server;
    this.certificate = certificate;
    server.createContext("/", this::handle);
    server.start();
  }

  /** Starts the server on the loopback address and a free port. */
  public static EntitlementServer start() throws IOException {
    return new EntitlementServer(
        HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0), null);
  }

  /** Starts the server over HTTPS, with a self-signed certificate for the loopback address. */
  public static EntitlementServer startSecure()
      throws IOException, GeneralSecurityException, InterruptedException {
    SelfSigned tls = SelfSigned.server("ts43");
    return new EntitlementServer(tls.server, tls.certificate);
  }

  /** The address to give the app as the entitlement server's FQDN. */
  public String url() {
    InetAddress address = server.getAddress().getAddress();
    String host = address instanceof Inet6Address
        ? "[" + address.getHostAddress() + "]" : address.getHostAddress();
    return (server instanceof HttpsServer ? "https://" : "http://") + host + ":"
        + server.getAddress().getPort() + "/";
  }

  /** A server started with startSecure: its certificate, DER-encoded. */
  public byte[] certificate() throws GeneralSecurityException {
    return certificate.getEncoded();
  }

  /**
   * The user signs in as the subscriber on the page of the sign-in URL the device was redirected
   * to; returns where the page sends the device: back to the server with an authorization code
   * and the sign-in's state, or with an error for an unknown subscriber or sign-in.
   */
  public String signIn(String signInUrl, String imsi) throws JSONException {
    JSONObject request = query(URI.create(signInUrl).getRawQuery());
    String state = request.getString("state");
    String back = request.getString("redirect_uri") + "?state=" + state;
    Subscriber subscriber = subscribers.get(imsi);
    if (!signInStates.remove(state) || subscriber == null) {
      return back + "&error=access_denied";
    }
    String code = HexFormat.of().formatHex(randomBytes(16));
    codes.put(code, new Grant(subscriber, state));
    return back + "&code=" + code;
  }

  /** Adds a subscriber whose SIM answers an AKA challenge with {@code expectedRes}. */
  public void addSubscriber(String imsi, byte[] expectedRes) {
    subscribers.put(imsi, new Subscriber(expectedRes.clone()));
  }

  /** Offers the subscriber the profile with this ICCID and activation code. */
  public void offerProfile(String imsi, String iccid, String activationCode) {
    Subscriber subscriber = subscribers.get(imsi);
    subscriber.offeredIccid = iccid;
    subscriber.offeredActivationCode = activationCode;
  }

  /** The push notification tokens the subscriber's device registered, in order. */
  public List<String> notificationTokens(String imsi) {
    return List.copyOf(subscribers.get(imsi).notificationTokens);
  }

  @Override
  public void close() {
    server.stop(0);
  }

  private void handle(HttpExchange exchange) throws IOException {
    try {
      JSONObject request;
      if ("GET".equals(exchange.getRequestMethod())) {
        request = query(exchange.getRequestURI().getRawQuery());
      } else if ("POST".equals(exchange.getRequestMethod())) {
        try (InputStream in = exchange.getRequestBody()) {
          request = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
      } else {
        reply(exchange, 405, null);
        return;
      }
      if (exchange.getRequestURI().getPath().equals(CALLBACK)) {
        exchangeCode(exchange, request);
      } else if (request.has("eap-relay-packet")) {
        answerChallenge(exchange, request.getString("eap-relay-packet"));
      } else if (signedIn.containsKey(request.optString("token"))) {
        Subscriber subscriber = signedIn.get(request.getString("token"));
        register(subscriber, request);
        reply(exchange, 200, xml("APPLICATION", webSheet(subscriber, request)));
      } else if (request.has("token")) {
        Subscriber subscriber = subscribers.get(request.optString("IMSI"));
        if (subscriber == null || subscriber.token.isEmpty()
            || !subscriber.token.equals(request.getString("token"))) {
          // TS.43: an unknown or expired token asks the device to authenticate again.
          reply(exchange, 511, null);
          return;
        }
        register(subscriber, request);
        reply(exchange, 200, operation(subscriber, request));
      } else if (request.has("EAP_ID")) {
        sendChallenge(exchange, request);
      } else if (Arrays.asList(request.optString("app").split(",")).contains(APP_ID)) {
        // TS.43 OpenID Connect: the device signs the user in at the endpoint of the redirect.
        String state = HexFormat.of().formatHex(randomBytes(16));
        signInStates.add(state);
        exchange.getResponseHeaders().add("Location", url() + "oidc/authorize?response_type=code"
            + "&scope=openid&state=" + state + "&redirect_uri="
            + URLEncoder.encode(url() + CALLBACK.substring(1), StandardCharsets.UTF_8));
        reply(exchange, 302, null);
      } else {
        reply(exchange, 400, null);
      }
    } catch (JSONException | RuntimeException e) {
      reply(exchange, 400, null);
    }
  }

  /** OpenID: gives a token for the code of a sign-in, once, in the sign-in's state (TS.43's XML). */
  private void exchangeCode(HttpExchange exchange, JSONObject request) throws IOException, JSONException {
    Grant grant = codes.remove(request.optString("code"));
    if (grant == null || !grant.state().equals(request.optString("state"))) {
      reply(exchange, 403, null);
      return;
    }
    String token = HexFormat.of().formatHex(randomBytes(16));
    signedIn.put(token, grant.subscriber());
    reply(exchange, 200, xml("TOKEN", new JSONObject().put("token", token)));
  }

  /**
   * OpenID: ManageSubscription for the signed-in subscriber, whose offered profile the carrier's
   * web sheet hands out; the web sheet's address in the answer.
   */
  private JSONObject webSheet(Subscriber subscriber, JSONObject request) throws JSONException {
    JSONObject app = new JSONObject().put("AppID", APP_ID);
    if (!"ManageSubscription".equals(request.optString("operation"))) {
      return app.put("OperationResult", "101"); // invalid operation
    }
    if (subscriber.offeredIccid.isEmpty()) {
      return app.put("OperationResult", "100");
    }
    return app.put("OperationResult", "1")
        .put("SubscriptionResult", "1") // continue on the web sheet
        .put("SubscriptionServiceURL", url() + "websheet");
  }

  /** A TS.43 XML answer: one characteristic of that type with the values as its parameters. */
  private static String xml(String type, JSONObject values) throws JSONException {
    StringBuilder xml = new StringBuilder("<?xml version=\"1.0\"?><wap-provisioningdoc version=\"1.1\">"
        + "<characteristic type=\"" + type + "\">");
    for (Iterator<String> names = values.keys(); names.hasNext(); ) {
      String name = names.next();
      xml.append("<parm name=\"").append(name).append("\" value=\"").append(values.getString(name))
          .append("\"/>");
    }
    return xml.append("</characteristic></wap-provisioningdoc>").toString();
  }

  /** The parameters of a GET request's query; a repeated one (app) joins its values with ",". */
  private static JSONObject query(String rawQuery) throws JSONException {
    JSONObject request = new JSONObject();
    for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
      String[] parts = pair.split("=", 2);
      String key = URLDecoder.decode(parts[0], StandardCharsets.UTF_8);
      String value = parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "";
      request.put(key, request.has(key) ? request.getString(key) + "," + value : value);
    }
    return request;
  }

  /** Keeps the push notification token that an authenticated request registers. */
  private static void register(Subscriber subscriber, JSONObject request) {
    String token = request.optString("notif_token");
    if (!token.isEmpty()) {
      subscriber.notificationTokens.add(token);
    }
  }

  /** Starts EAP-AKA for the identity "0<IMSI>@nai.epc...": an EAP-Request/AKA-Challenge. */
  private void sendChallenge(HttpExchange exchange, JSONObject request) throws IOException, JSONException {
    String identity = request.getString("EAP_ID");
    int at = identity.indexOf('@');
    Subscriber subscriber =
        identity.startsWith("0") && at > 1 ? subscribers.get(identity.substring(1, at)) : null;
    if (subscriber == null) {
      reply(exchange, 403, null);
      return;
    }
    int identifier = random.nextInt(256);
    byte[] packet = new byte[8 + 2 * 20];
    packet[0] = 1; // Request
    packet[1] = (byte) identifier;
    packet[3] = (byte) packet.length;
    packet[4] = 23; // EAP-AKA
    packet[5] = 1; // Challenge
    // AT_RAND and AT_AUTN. This server holds no authentication vectors (the subscriber's SIM answers
    // with its RES), so both are random, and no AT_MAC is sent or checked.
    int[] attributes = {1, 2};
    for (int i = 0; i < attributes.length; i++) {
      int pos = 8 + 20 * i;
      packet[pos] = (byte) attributes[i];
      packet[pos + 1] = 5;
      byte[] value = new byte[16];
      random.nextBytes(value);
      System.arraycopy(value, 0, packet, pos + 4, 16);
    }
    String session = HexFormat.of().formatHex(randomBytes(16));
    challenges.put(session, new Challenge(subscriber, identifier, request));
    exchange.getResponseHeaders().add("Set-Cookie", SESSION_COOKIE + "=" + session);
    reply(exchange, 200, new JSONObject()
        .put("eap-relay-packet", Base64.getEncoder().encodeToString(packet)));
  }

  /** Checks the EAP-Response/AKA-Challenge of the session's challenge and gives a token. */
  private void answerChallenge(HttpExchange exchange, String answer) throws IOException, JSONException {
    Challenge challenge = challenges.remove(sessionCookie(exchange));
    byte[] packet = Base64.getDecoder().decode(answer);
    if (challenge == null || packet.length < 8 || packet[0] != 2
        || (packet[1] & 0xff) != challenge.identifier || packet[4] != 23 || packet[5] != 1
        || !Arrays.equals(res(packet), challenge.subscriber.expectedRes)) {
      reply(exchange, 403, null);
      return;
    }
    String token = HexFormat.of().formatHex(randomBytes(16));
    challenge.subscriber.token = token;
    register(challenge.subscriber, challenge.request);
    reply(exchange, 200, new JSONObject().put("Token", new JSONObject().put("token", token)));
  }

  private String sessionCookie(HttpExchange exchange) {
    String header = exchange.getRequestHeaders().getFirst("Cookie");
    if (header == null) {
      return "";
    }
    for (String cookie : header.split(";")) {
      String[] pair = cookie.trim().split("=", 2);
      if (pair.length == 2 && pair[0].equals(SESSION_COOKIE)) {
        return pair[1].replace("\"", "");
      }
    }
    return "";
  }

  /** The RES of an AT_RES attribute (its length given in bits), or null. */
  private static byte[] res(byte[] packet) {
    for (int pos = 8; pos + 4 <= packet.length; ) {
      int length = (packet[pos + 1] & 0xff) * 4;
      if (length == 0 || pos + length > packet.length) {
        return null;
      }
      if (packet[pos] == 3) {
        int bytes = (((packet[pos + 2] & 0xff) << 8) | (packet[pos + 3] & 0xff)) / 8;
        return bytes + 4 <= length ? Arrays.copyOfRange(packet, pos + 4, pos + 4 + bytes) : null;
      }
      pos += length;
    }
    return null;
  }

  /** Runs one ODSA operation for an authenticated subscriber; the reply's "ap2009" part. */
  private JSONObject operation(Subscriber subscriber, JSONObject request) throws JSONException {
    JSONObject app = new JSONObject();
    boolean offered = !subscriber.offeredIccid.isEmpty();
    switch (request.optString("operation")) {
      case "CheckEligibility":
        app.put("OperationResult", "1");
        app.put("PrimaryAppEligibility", offered ? "1" : "0");
        if (!offered) {
          app.put("PollingInterval", POLLING_MINUTES);
        }
        break;
      case "ManageSubscription":
        if (!offered || request.optString("terminal_eid").isEmpty()) {
          app.put("OperationResult", "100");
          break;
        }
        subscriber.activatedEid = request.getString("terminal_eid");
        app.put("OperationResult", "1");
        app.put("SubscriptionResult", "2"); // download the profile
        app.put("DownloadInfo", downloadInfo(subscriber));
        break;
      case "AcquireConfiguration":
        JSONObject configuration = new JSONObject();
        boolean activated = offered
            && subscriber.activatedEid.equals(request.optString("terminal_eid"));
        configuration.put("ICCID", activated ? subscriber.offeredIccid : "");
        configuration.put("ServiceStatus", activated ? "1" : "3"); // activated, not activated
        if (activated) {
          configuration.put("DownloadInfo", downloadInfo(subscriber));
        }
        app.put("OperationResult", "1");
        app.put("PrimaryConfiguration", configuration);
        break;
      default:
        app.put("OperationResult", "101"); // invalid operation
    }
    return new JSONObject().put(APP_ID, app);
  }

  private static JSONObject downloadInfo(Subscriber subscriber) throws JSONException {
    return new JSONObject()
        .put("ProfileIccid", subscriber.offeredIccid)
        .put("ProfileActivationCode", Base64.getEncoder().encodeToString(
            subscriber.offeredActivationCode.getBytes(StandardCharsets.UTF_8)));
  }

  private byte[] randomBytes(int length) {
    byte[] bytes = new byte[length];
    random.nextBytes(bytes);
    return bytes;
  }

  private static void reply(HttpExchange exchange, int status, Object body) throws IOException {
    if (body == null) {
      exchange.sendResponseHeaders(status, -1);
    } else {
      byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().add("Content-Type",
          body instanceof String ? "text/vnd.wap.connectivity-xml" : "application/json");
      exchange.sendResponseHeaders(status, bytes.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(bytes);
      }
    }
    exchange.close();
  }
}
