// The app's own class that the optimizer named after Firebase's TopicsStore. Its TS.43 part is the
// service entitlement library's ServiceEntitlement: it sends entitlement and ODSA requests to the
// carrier's entitlement server (the address in the CarrierConfig) and answers EAP-AKA challenges.
// Its other form holds a context and a log source name.
package com.google.firebase.messaging;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.android.libraries.entitlement.CarrierConfig;
import com.android.libraries.entitlement.EsimOdsaOperation;
import com.android.libraries.entitlement.ServiceEntitlementException;
import com.android.libraries.entitlement.ServiceEntitlementRequest;
import com.android.libraries.entitlement.eapaka.EapAkaApi;
import com.android.libraries.entitlement.http.HttpResponse;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Serves three forms chosen by constructor: the entitlement form (CarrierConfig and EapAkaApi),
 * the log source form (context and name, read by build) and the styled attributes form (a
 * TypedArray in TopicsStore$ar$syncExecutor). Every method casts the shared fields to the types of
 * one form, so a method called on an object of another form fails at its cast or soon after.
 */
public class TopicsStore {
  /**
   * The only app id named by the OIDC endpoint request and by every ODSA operation below.
   */
  private static final String ODSA_APP_ID = "ap2009";
  /**
   * Accept type of the first request of a full EAP-AKA authentication, whose reply is then parsed
   * for a challenge instead of being returned.
   */
  private static final String EAP_RELAY_ACCEPT = "application/vnd.gsma.eap-relay.v1.0+json";
  /**
   * Passed to respondToEapAkaChallenge as its round limit.
   */
  private static final int MAX_EAP_AKA_ROUNDS = 3;

  /** The CarrierConfig; in the log source form, the context. */
  public Object TopicsStore$ar$sharedPreferences;
  /** The EapAkaApi; in the log source form, the log source name. */
  public Object TopicsStore$ar$syncExecutor;
  /** The last request sent to the entitlement server, for the calls that follow it. */
  public Object TopicsStore$ar$topicOperationsQueue;
  /**
   * No constructor here sets this field, so getNextTopicOperation gives null unless the field is
   * assigned from outside.
   */
  public Object TopicsStore$ar$topicOperationsQueue$ar$class_merging;

  /** The subscriber's form: the topic operation waiting at the head of the queue, or null. */
  public Object getNextTopicOperation() {
    // Anything that is not a Queue, null included, yields null instead of throwing; peek leaves
    // the operation in the queue.
    Object queue = TopicsStore$ar$topicOperationsQueue$ar$class_merging;
    return queue instanceof java.util.Queue ? ((java.util.Queue) queue).peek() : null;
  }

  /**
   * Entitlement form bound to one subscription id, which the EapAkaApi is built with.
   */
  public TopicsStore(Context context, CarrierConfig carrierConfig, int simSubscriptionId) {
    this.TopicsStore$ar$sharedPreferences = carrierConfig;
    EapAkaApi api = new EapAkaApi(context, simSubscriptionId);
    // The API's HTTP client is this entitlement client, as the callers that start from the API expect.
    api.EapAkaApi$ar$mHttpClient = this;
    // DataPartitionSize copies this EapAkaApi into its lock field, so both share one instance.
    this.TopicsStore$ar$syncExecutor = api;
  }

  /** An entitlement client of the default SIM. */
  public TopicsStore(Context context, CarrierConfig carrierConfig) {
    // The default subscription is read once, at construction; later changes of the default SIM do
    // not reach this client.
    this(context, carrierConfig, android.telephony.SubscriptionManager.getDefaultSubscriptionId());
  }

  /**
   * Log source form: no EapAkaApi is made, so the entitlement methods must not be called on it.
   */
  public TopicsStore(Context context, String logSourceName) {
    this.TopicsStore$ar$sharedPreferences = context;
    this.TopicsStore$ar$syncExecutor = logSourceName;
  }

  /** The styled attributes form: the TypedArray of a view's attributes, kept in TopicsStore$ar$syncExecutor. */
  public static TopicsStore obtainStyledAttributes$ar$class_merging$ef38c46f_0$ar$class_merging$ar$class_merging(
      Context context, android.util.AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes) {
    // The cast to String selects the log source constructor; the null name is overwritten at once
    // by the TypedArray.
    TopicsStore store = new TopicsStore(context, (String) null);
    store.TopicsStore$ar$syncExecutor = context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes);
    return store;
  }

  public static TopicsStore obtainStyledAttributes$ar$class_merging$ef38c46f_0$ar$class_merging$ar$class_merging$ar$class_merging(
      Context context, android.util.AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes) {
    // Gives the same holder as the method it calls.
    return obtainStyledAttributes$ar$class_merging$ef38c46f_0$ar$class_merging$ar$class_merging(
        context, set, attrs, defStyleAttr, defStyleRes);
  }

  private android.content.res.TypedArray typedArray() {
    // Valid only on holders from obtainStyledAttributes; the other forms keep a String or
    // EapAkaApi here.
    return (android.content.res.TypedArray) TopicsStore$ar$syncExecutor;
  }

  public boolean hasValue(int index) {
    return typedArray().hasValue(index);
  }

  public int getResourceId(int index, int defValue) {
    return typedArray().getResourceId(index, defValue);
  }

  public int getInt(int index, int defValue) {
    return typedArray().getInt(index, defValue);
  }

  public android.content.res.ColorStateList getColorStateList(int index) {
    return typedArray().getColorStateList(index);
  }

  public void recycle() {
    // Android forbids reading a TypedArray after recycle, so hasValue and the getters must come
    // before this call, and it runs once.
    typedArray().recycle();
  }

  /** The log source form: the PII level set kept for the logger. */
  public void setPiiLevelSet$ar$ds(com.google.android.gms.clearcut.PIILevel$PIILevelSet piiLevelSet) {
    // Reuses the field that the entitlement form fills with the last request; build does not read
    // it.
    TopicsStore$ar$topicOperationsQueue = piiLevelSet;
  }

  /** The log source form: a Clearcut logger for the context and log source. */
  public com.google.android.gms.clearcut.ClearcutLogger build() {
    // A new logger on each call; the stored PII level set is not passed to it.
    return new com.google.android.gms.clearcut.ClearcutLogger(
        (Context) TopicsStore$ar$sharedPreferences, (String) TopicsStore$ar$syncExecutor);
  }

  /**
   * Queries the entitlement status of the apps, by POST or GET as the carrier config says, with
   * full EAP-AKA authentication when the request carries no token.
   */
  public HttpResponse getEntitlementStatusResponse(
      List<String> appIds, ServiceEntitlementRequest request, Map<String, String> headers)
      throws ServiceEntitlementException {
    CarrierConfig config = carrierConfig();
    EapAkaApi api = eapAkaApi();
    String userAgent = api.getUserAgent(config.clientTs43, request.terminalVendor,
        request.terminalModel, request.terminalSoftwareVersion);
    // An empty or null authentication token means full EAP-AKA: the first request accepts the EAP
    // relay type and the challenge is answered below; with a token one request carrying
    // request.acceptContentType gives the answer.
    boolean fullAuthentication = TextUtils.isEmpty(request.authenticationToken);
    String accept = fullAuthentication ? EAP_RELAY_ACCEPT : request.acceptContentType;
    HttpResponse response;
    // POST sends the parameters as a JSON body, GET adds the same parameters as query parameters
    // of serverUrl.
    if (config.useHttpPost) {
      JSONObject postData = new JSONObject();
      api.appendParametersForAuthentication(postData, request, config);
      api.appendParametersForServiceEntitlementRequest(postData, appIds, request);
      response = EapAkaApi.httpPost$ar$ds$469ba9ab_0(postData, config, accept, userAgent, headers);
    } else {
      Uri.Builder url = Uri.parse(config.serverUrl).buildUpon();
      api.appendParametersForAuthentication(url, request, config);
      api.appendParametersForServiceEntitlementRequest(url, appIds, request);
      response = EapAkaApi.httpGet$ar$ds(url.toString(), config, accept, userAgent, headers);
    }
    if (fullAuthentication) {
      String challenge = EapAkaApi.getEapAkaChallenge$ar$ds(response);
      // A reply without a parsable challenge is never returned as a result; the body goes into the
      // exception text.
      if (challenge == null) {
        throw new ServiceEntitlementException(32, "Failed to parse EAP-AKA challenge: " + response.body);
      }
      // The first reply's cookies go with the answer, and the reply to the answer replaces the
      // first response.
      response = api.respondToEapAkaChallenge(config, challenge, response.cookies,
          MAX_EAP_AKA_ROUNDS, request.acceptContentType, userAgent, headers);
    }
    return response;
  }

  private CarrierConfig carrierConfig() {
    return (CarrierConfig) TopicsStore$ar$sharedPreferences;
  }

  private EapAkaApi eapAkaApi() {
    return (EapAkaApi) TopicsStore$ar$syncExecutor;
  }

  /**
   * Asks the server where the user signs in for the ODSA app (TS.43 OpenID Connect); the answer is
   * the redirect's location. The request is kept for the token fetch that follows.
   */
  public String acquireOidcAuthenticationEndpoint$ar$ds(ServiceEntitlementRequest request)
      throws ServiceEntitlementException {
    // Stored before the request is sent, so it is kept even when the call throws.
    TopicsStore$ar$topicOperationsQueue = request;
    Uri.Builder url = Uri.parse(carrierConfig().serverUrl).buildUpon();
    // Unlike the other server calls, no authentication parameters are appended, only the ODSA app
    // id and the request's own parameters.
    eapAkaApi().appendParametersForServiceEntitlementRequest(
        url, Collections.singletonList(ODSA_APP_ID), request);
    // Always GET, whatever useHttpPost says.
    HttpResponse response = eapAkaApi().httpGet(url.toString(), carrierConfig(),
        request.acceptContentType, request.terminalVendor, request.terminalModel,
        request.terminalSoftwareVersion);
    // An empty or missing redirect location fails with the HTTP response code attached.
    if (TextUtils.isEmpty(response.location)) {
      throw new ServiceEntitlementException(31, response.responseCode, "No OIDC endpoint in the reply");
    }
    return response.location;
  }

  /** Runs one ODSA operation for the eSIM and gives the server's reply body. */
  public String performEsimOdsa$ar$ds(ServiceEntitlementRequest request, EsimOdsaOperation operation)
      throws ServiceEntitlementException {
    // Same as the header-taking overload, with no extra headers.
    return performEsimOdsa$ar$ds$d86804ac_0(request, operation, Collections.emptyMap());
  }

  public String performEsimOdsa$ar$ds$d86804ac_0(
      ServiceEntitlementRequest request, EsimOdsaOperation operation, Map<String, String> headers)
      throws ServiceEntitlementException {
    TopicsStore$ar$topicOperationsQueue = request;
    CarrierConfig config = carrierConfig();
    EapAkaApi api = eapAkaApi();
    List<String> appIds = Collections.singletonList(ODSA_APP_ID);
    String userAgent = api.getUserAgent(config.clientTs43, request.terminalVendor,
        request.terminalModel, request.terminalSoftwareVersion);
    // Full authentication needs both tokens empty: for example a temporary token alone, with no
    // authentication token, skips the EAP-AKA challenge.
    boolean fullAuthentication =
        TextUtils.isEmpty(request.authenticationToken) && TextUtils.isEmpty(request.temporaryToken);
    HttpResponse response;
    if (config.useHttpPost) {
      JSONObject postData = new JSONObject();
      api.appendParametersForAuthentication(postData, request, config);
      api.appendParametersForServiceEntitlementRequest(postData, appIds, request);
      // The operation fields go after the authentication and service parameters, in the same order
      // as the GET branch.
      appendOperation(postData, operation);
      response = EapAkaApi.httpPost$ar$ds$469ba9ab_0(postData, config,
          fullAuthentication ? EAP_RELAY_ACCEPT : request.acceptContentType, userAgent, headers);
    } else {
      Uri.Builder url = Uri.parse(config.serverUrl).buildUpon();
      api.appendParametersForAuthentication(url, request, config);
      api.appendParametersForServiceEntitlementRequest(url, appIds, request);
      appendOperation(url, operation);
      response = EapAkaApi.httpGet$ar$ds(url.toString(), config,
          fullAuthentication ? EAP_RELAY_ACCEPT : request.acceptContentType, userAgent, headers);
    }
    if (fullAuthentication) {
      String challenge = EapAkaApi.getEapAkaChallenge$ar$ds(response);
      if (challenge == null) {
        throw new ServiceEntitlementException(32, "Failed to parse EAP-AKA challenge: " + response.body);
      }
      response = api.respondToEapAkaChallenge(config, challenge, response.cookies,
          MAX_EAP_AKA_ROUNDS, request.acceptContentType, userAgent, headers);
    }
    // Only the reply body is returned; response code and cookies are dropped.
    return response.body;
  }

  private static void appendOperation(Uri.Builder url, EsimOdsaOperation operation) {
    url.appendQueryParameter("operation", operation.operation);
    // An operation type of -1 leaves the parameter out.
    if (operation.operationType != -1) {
      url.appendQueryParameter("operation_type", Integer.toString(operation.operationType));
    }
    for (Map.Entry<String, String> parameter : operationParameters(operation).entrySet()) {
      // Added in the insertion order of operationParameters.
      EapAkaApi.appendOptionalQueryParameter$ar$ds(url, parameter.getKey(), parameter.getValue());
    }
    // Each IMEI becomes its own target_terminal_imeis parameter, whereas the POST form joins them:
    // ids a and b give two query parameters here but one JSON value "a,b".
    for (String imei : operation.targetTerminalIds) {
      EapAkaApi.appendOptionalQueryParameter$ar$ds(url, "target_terminal_imeis", imei);
    }
  }

  private static void appendOperation(JSONObject postData, EsimOdsaOperation operation)
      throws ServiceEntitlementException {
    try {
      postData.put("operation", operation.operation);
      if (operation.operationType != -1) {
        postData.put("operation_type", operation.operationType);
      }
      for (Map.Entry<String, String> parameter : operationParameters(operation).entrySet()) {
        // Null or empty values are left out of the JSON body.
        if (!TextUtils.isEmpty(parameter.getValue())) {
          postData.put(parameter.getKey(), parameter.getValue());
        }
      }
      // An empty id list leaves the key out of the body.
      if (!operation.targetTerminalIds.isEmpty()) {
        postData.put("target_terminal_imeis", TextUtils.join(",", operation.targetTerminalIds));
      }
    } catch (org.json.JSONException e) {
      // A JSON failure surfaces as a ServiceEntitlementException carrying the cause.
      throw new ServiceEntitlementException(31, "Failed to put post data", e);
    }
  }

  /** The optional ODSA parameters (TS.43 section 6.4) by name. */
  private static Map<String, String> operationParameters(EsimOdsaOperation operation) {
    // LinkedHashMap keeps insertion order, so the parameters go out in the order listed here.
    Map<String, String> parameters = new java.util.LinkedHashMap<>();
    // An empty target list joins to "", which the POST body then leaves out.
    parameters.put("operation_targets", TextUtils.join(",", operation.operationTargets));
    parameters.put("companion_terminal_id", operation.companionTerminalId);
    parameters.put("companion_terminal_vendor", operation.companionTerminalVendor);
    parameters.put("companion_terminal_model", operation.companionTerminalModel);
    parameters.put("companion_terminal_sw_version", operation.companionTerminalSoftwareVersion);
    parameters.put("companion_terminal_friendly_name", operation.companionTerminalFriendlyName);
    parameters.put("companion_terminal_service", operation.companionTerminalService);
    parameters.put("companion_terminal_iccid", operation.companionTerminalIccid);
    parameters.put("companion_terminal_eid", operation.companionTerminalEid);
    parameters.put("terminal_iccid", operation.terminalIccid);
    parameters.put("terminal_eid", operation.terminalEid);
    parameters.put("target_terminal_id", operation.targetTerminalId);
    parameters.put("target_terminal_iccid", operation.targetTerminalIccid);
    parameters.put("target_terminal_eid", operation.targetTerminalEid);
    parameters.put("target_terminal_sn", operation.targetTerminalSerialNumber);
    parameters.put("target_terminal_model", operation.targetTerminalModel);
    parameters.put("old_terminal_iccid", operation.oldTerminalIccid);
    parameters.put("old_terminal_id", operation.oldTerminalId);
    parameters.put("message_response", operation.messageResponse);
    parameters.put("message_button", operation.messageButton);
    return parameters;
  }
}
