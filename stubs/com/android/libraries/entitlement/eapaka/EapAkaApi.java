// Stand-in for the TS.43 service entitlement library's EapAkaApi: builds the entitlement server's
// request parameters, speaks HTTP to the configured server through HttpURLConnection, and answers
// EAP-AKA challenges (RFC 4187) with the SIM's authentication. Over HTTPS it trusts the platform's
// certificate authorities and the certificates that the app trusts for its SM-DP+ connections
// (on a debug build, with those in its external files directory).
package com.android.libraries.entitlement.eapaka;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.android.libraries.entitlement.CarrierConfig;
import com.android.libraries.entitlement.ServiceEntitlementException;
import com.android.libraries.entitlement.ServiceEntitlementRequest;
import com.android.libraries.entitlement.http.HttpResponse;

import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.json.JSONException;
import org.json.JSONObject;

public final class EapAkaApi {
  private static final String EAP_RELAY_CONTENT_TYPE = "application/vnd.gsma.eap-relay.v1.0+json";
  private static final String EAP_RELAY_PACKET = "eap-relay-packet";

  public final int mSimSubscriptionId;
  public Object EapAkaApi$ar$mContext;
  public Object EapAkaApi$ar$mTelephonyManager;
  public Object EapAkaApi$ar$mHttpClient;
  public Object EapAkaApi$ar$mBypassEapAkaResponse;
  public Object EapAkaApi$ar$mAppVersion;

  public EapAkaApi(Context context, int simSubscriptionId) {
    this.mSimSubscriptionId = simSubscriptionId;
    this.EapAkaApi$ar$mContext = context;
    this.EapAkaApi$ar$mTelephonyManager =
        context.getSystemService(TelephonyManager.class).createForSubscriptionId(simSubscriptionId);
    // The bypass response is fixed to an empty string here, and no method in this stub reads it,
    // so every challenge gets the SIM's answer. The library's ServiceEntitlement takes a
    // bypassEapAkaResponse argument instead, and a non-empty value there is meant to skip the
    // SIM's EAP-AKA authentication.
    this.EapAkaApi$ar$mBypassEapAkaResponse = "";
    this.EapAkaApi$ar$mAppVersion = "";
  }

  private TelephonyManager telephonyManager() {
    return (TelephonyManager) EapAkaApi$ar$mTelephonyManager;
  }

  /** The SIM's IMSI; none without a SIM subscription (an OpenID sign-in names the subscriber). */
  private String imsi() {
    return telephonyManager() == null ? null : telephonyManager().getSubscriberId();
  }

  /** The EAP identity "0<IMSI>@nai.epc.mnc<MNC>.mcc<MCC>.3gppnetwork.org" (3GPP TS 23.003). */
  public static String getImsiEap(String mccMnc, String imsi) {
    if (mccMnc == null || mccMnc.length() < 5 || TextUtils.isEmpty(imsi)) {
      return null;
    }
    String mcc = mccMnc.substring(0, 3);
    String mnc = mccMnc.substring(3);
    if (mnc.length() == 2) {
      mnc = "0" + mnc;
    }
    return "0" + imsi + "@nai.epc.mnc" + mnc + ".mcc" + mcc + ".3gppnetwork.org";
  }

  public static void appendOptionalQueryParameter$ar$ds(Uri.Builder builder, String key, String value) {
    if (!TextUtils.isEmpty(value)) {
      builder.appendQueryParameter(key, value);
    }
  }

  private String eapIdentity() {
    TelephonyManager tm = telephonyManager();
    return getImsiEap(tm.getSimOperator(), tm.getSubscriberId());
  }

  public void appendParametersForAuthentication(
      Uri.Builder builder, ServiceEntitlementRequest request, CarrierConfig carrierConfig) {
    if (!TextUtils.isEmpty(request.authenticationToken)) {
      appendOptionalQueryParameter$ar$ds(builder, "IMSI", imsi());
      builder.appendQueryParameter("token", request.authenticationToken);
    } else if (!TextUtils.isEmpty(request.temporaryToken)) {
      builder.appendQueryParameter("temporary_token", request.temporaryToken);
    } else {
      builder.appendQueryParameter("EAP_ID", eapIdentity());
    }
  }

  public void appendParametersForAuthentication(
      JSONObject postData, ServiceEntitlementRequest request, CarrierConfig carrierConfig)
      throws ServiceEntitlementException {
    try {
      if (!TextUtils.isEmpty(request.authenticationToken)) {
        postData.put("IMSI", imsi());
        postData.put("token", request.authenticationToken);
      } else if (!TextUtils.isEmpty(request.temporaryToken)) {
        postData.put("temporary_token", request.temporaryToken);
      } else {
        postData.put("EAP_ID", eapIdentity());
      }
    } catch (JSONException e) {
      throw new ServiceEntitlementException(31, "Failed to put post data", e);
    }
  }

  public void appendParametersForServiceEntitlementRequest(
      Uri.Builder builder, List<String> appIds, ServiceEntitlementRequest request) {
    appendOptionalQueryParameter$ar$ds(builder, "terminal_id", request.terminalId);
    builder.appendQueryParameter("terminal_vendor", request.terminalVendor);
    builder.appendQueryParameter("terminal_model", request.terminalModel);
    builder.appendQueryParameter("terminal_sw_version", request.terminalSoftwareVersion);
    for (String appId : appIds) {
      builder.appendQueryParameter("app", appId);
    }
    builder.appendQueryParameter("vers", Integer.toString(request.configurationVersion));
    builder.appendQueryParameter("entitlement_version", request.entitlementVersion);
    appendOptionalQueryParameter$ar$ds(builder, "app_name", request.appName);
    appendOptionalQueryParameter$ar$ds(builder, "app_version", request.appVersion);
    if (!TextUtils.isEmpty(request.notificationToken)) {
      builder.appendQueryParameter("notif_action", Integer.toString(request.notificationAction));
      builder.appendQueryParameter("notif_token", request.notificationToken);
    }
  }

  public void appendParametersForServiceEntitlementRequest(
      JSONObject postData, List<String> appIds, ServiceEntitlementRequest request)
      throws ServiceEntitlementException {
    try {
      if (!TextUtils.isEmpty(request.terminalId)) {
        postData.put("terminal_id", request.terminalId);
      }
      postData.put("terminal_vendor", request.terminalVendor);
      postData.put("terminal_model", request.terminalModel);
      postData.put("terminal_sw_version", request.terminalSoftwareVersion);
      postData.put("app", appIds.size() == 1 ? appIds.get(0) : TextUtils.join(",", appIds));
      postData.put("vers", request.configurationVersion);
      postData.put("entitlement_version", request.entitlementVersion);
      if (!TextUtils.isEmpty(request.appName)) {
        postData.put("app_name", request.appName);
      }
      if (!TextUtils.isEmpty(request.appVersion)) {
        postData.put("app_version", request.appVersion);
      }
      if (!TextUtils.isEmpty(request.notificationToken)) {
        postData.put("notif_action", request.notificationAction);
        postData.put("notif_token", request.notificationToken);
      }
    } catch (JSONException e) {
      throw new ServiceEntitlementException(31, "Failed to put post data", e);
    }
  }

  /** The TS.43 user agent: client, terminal vendor and model, software version and OS. */
  public String getUserAgent(
      String clientTs43, String terminalVendor, String terminalModel, String terminalSoftwareVersion) {
    return String.format(
        "PRD-TS43 term-%s/%s %s/%s OS-Android/%s",
        trim(terminalVendor, 4), trim(terminalModel, 10), clientTs43,
        trim(terminalSoftwareVersion, 20), Build.VERSION.RELEASE);
  }

  private static String trim(String value, int maxLength) {
    if (value == null) {
      return "";
    }
    return value.length() > maxLength ? value.substring(0, maxLength) : value;
  }

  public HttpResponse httpGet(
      String url, CarrierConfig carrierConfig, String acceptContentType, String terminalVendor,
      String terminalModel, String terminalSoftwareVersion) throws ServiceEntitlementException {
    String userAgent =
        getUserAgent(carrierConfig.clientTs43, terminalVendor, terminalModel, terminalSoftwareVersion);
    return httpGet$ar$ds(url, carrierConfig, acceptContentType, userAgent, Collections.emptyMap());
  }

  public static HttpResponse httpGet$ar$ds(
      String url, CarrierConfig carrierConfig, String acceptContentType, String userAgent,
      Map<String, String> headers) throws ServiceEntitlementException {
    return request(url, "GET", null, carrierConfig, acceptContentType, userAgent, headers,
        Collections.emptyList());
  }

  public static HttpResponse httpPost$ar$ds$469ba9ab_0(
      JSONObject postData, CarrierConfig carrierConfig, String acceptContentType, String userAgent,
      Map<String, String> headers) throws ServiceEntitlementException {
    return request(carrierConfig.serverUrl, "POST", postData, carrierConfig, acceptContentType,
        userAgent, headers, Collections.emptyList());
  }

  private static HttpResponse request(
      String url, String method, JSONObject postData, CarrierConfig carrierConfig,
      String acceptContentType, String userAgent, Map<String, String> headers,
      List<String> cookies) throws ServiceEntitlementException {
    HttpURLConnection connection;
    try {
      connection = (HttpURLConnection) new URL(url).openConnection();
      if (connection instanceof HttpsURLConnection) {
        ((HttpsURLConnection) connection).setSSLSocketFactory(phoneTrust().getSocketFactory());
      }
      // A redirect is the answer itself (TS.43 gives the OIDC endpoint in its Location header).
      connection.setInstanceFollowRedirects(false);
      connection.setRequestMethod(method);
      int timeoutMs = carrierConfig.timeoutInSec * 1000;
      connection.setConnectTimeout(timeoutMs);
      connection.setReadTimeout(timeoutMs);
      connection.setRequestProperty("Accept", acceptContentType);
      connection.setRequestProperty("User-Agent", userAgent);
      for (Map.Entry<String, String> header : headers.entrySet()) {
        connection.addRequestProperty(header.getKey(), header.getValue());
      }
      for (String cookie : cookies) {
        connection.addRequestProperty("Cookie", cookie);
      }
      if (postData != null) {
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
      }
    } catch (IOException | GeneralSecurityException | RuntimeException e) {
      throw new ServiceEntitlementException(30, "Configure connection failed!", e);
    }
    try {
      if (postData != null) {
        try (OutputStream out = connection.getOutputStream()) {
          out.write(postData.toString().replace("\\/", "/").getBytes(StandardCharsets.UTF_8));
        }
      }
      int responseCode = connection.getResponseCode();
      String responseMessage = connection.getResponseMessage();
      boolean redirect = responseCode >= 300 && responseCode < 400;
      if (responseCode != HttpURLConnection.HTTP_OK && !redirect) {
        throw new ServiceEntitlementException(
            31, responseCode, "Invalid connection response: " + responseCode);
      }
      String body = "";
      if (!redirect) {
        try (InputStream in = connection.getInputStream()) {
          body = readAll(in);
        }
      }
      String contentType = connection.getContentType();
      int type = 0;
      if (contentType != null) {
        type = contentType.contains("xml") ? 1 : contentType.contains("json") ? 2 : 0;
      }
      // Header names are case-insensitive (HTTP/2 sends them in lower case).
      List<String> setCookies = null;
      for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
        if ("Set-Cookie".equalsIgnoreCase(header.getKey())) {
          setCookies = header.getValue();
        }
      }
      String location = connection.getHeaderField("Location");
      return new HttpResponse(type, body, responseCode,
          responseMessage == null ? "" : responseMessage,
          setCookies == null ? Collections.emptyList() : new ArrayList<>(setCookies),
          location == null ? "" : location);
    } catch (IOException e) {
      throw new ServiceEntitlementException(31, "Connection error stream: " + e.getMessage(), e);
    } finally {
      connection.disconnect();
    }
  }

  /** The platform's certificate authorities, then the certificates the app trusts for its SM-DP+. */
  private static SSLContext phoneTrust() throws GeneralSecurityException, IOException {
    X509TrustManager platform = trustManager(null);
    KeyStore app = GenericDocumentToPlatformConverter$ApiHelperForB.loadKeyStore$ar$ds(null);
    X509TrustManager added = app.size() == 0 ? platform : trustManager(app);
    SSLContext tls = SSLContext.getInstance("TLS");
    tls.init(null, new TrustManager[] {new X509TrustManager() {
      @Override
      public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platform.checkClientTrusted(chain, authType);
      }

      @Override
      public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        try {
          platform.checkServerTrusted(chain, authType);
        } catch (CertificateException e) {
          added.checkServerTrusted(chain, authType);
        }
      }

      @Override
      public X509Certificate[] getAcceptedIssuers() {
        return platform.getAcceptedIssuers();
      }
    }}, null);
    return tls;
  }

  private static X509TrustManager trustManager(KeyStore keyStore) throws GeneralSecurityException {
    TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
    factory.init(keyStore);
    return (X509TrustManager) factory.getTrustManagers()[0];
  }

  private static String readAll(InputStream in) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buffer = new byte[4096];
    int n;
    while ((n = in.read(buffer)) != -1) {
      out.write(buffer, 0, n);
    }
    return out.toString(StandardCharsets.UTF_8.name());
  }

  /** The EAP packet that the server relays in a JSON body, or null when there is none. */
  public static String getEapAkaChallenge$ar$ds(HttpResponse response) {
    try {
      String packet = new JSONObject(response.body).optString(EAP_RELAY_PACKET, "");
      return packet.isEmpty() ? null : packet;
    } catch (JSONException | NullPointerException e) {
      return null;
    }
  }

  public HttpResponse respondToEapAkaChallenge(
      CarrierConfig carrierConfig, String challenge, List<String> cookies, int remainingRounds,
      String acceptContentType, String terminalVendor, String terminalModel,
      String terminalSoftwareVersion) throws ServiceEntitlementException {
    String userAgent =
        getUserAgent(carrierConfig.clientTs43, terminalVendor, terminalModel, terminalSoftwareVersion);
    return respondToEapAkaChallenge(carrierConfig, challenge, cookies, remainingRounds,
        acceptContentType, userAgent, Collections.emptyMap());
  }

  /**
   * Answers the challenge with the SIM, posts the answer, and follows further challenges while
   * rounds remain; the last reply holds the entitlement result.
   */
  public HttpResponse respondToEapAkaChallenge(
      CarrierConfig carrierConfig, String challenge, List<String> cookies, int remainingRounds,
      String acceptContentType, String userAgent, Map<String, String> headers)
      throws ServiceEntitlementException {
    String answer = EapAkaResponder.respond(telephonyManager(), eapIdentity(), challenge);
    JSONObject postData = new JSONObject();
    try {
      postData.put(EAP_RELAY_PACKET, answer);
    } catch (JSONException e) {
      throw new ServiceEntitlementException(31, "Failed to put post data", e);
    }
    HttpResponse response = request(carrierConfig.serverUrl, "POST", postData, carrierConfig,
        EAP_RELAY_CONTENT_TYPE + ", " + acceptContentType, userAgent, headers, cookies);
    String next = getEapAkaChallenge$ar$ds(response);
    if (next != null && remainingRounds > 1) {
      List<String> allCookies = new ArrayList<>(cookies);
      allCookies.addAll(response.cookies);
      return respondToEapAkaChallenge(carrierConfig, next, allCookies, remainingRounds - 1,
          acceptContentType, userAgent, headers);
    }
    return response;
  }
}
