/*
 * Runs the TS.43 entitlement steps that provision an opportunistic subscription (MSO) grouped with
 * a primary MNO subscription, one step per job work item. doWork checks the feature flag, the
 * subscription and the carrier config, and runs EAP-AKA authentication when no token is stored for
 * that subscription. It then performs the operation named in the work item: CheckEligibility,
 * AcquireConfiguration or ManageSubscription. A step moves the flow on through schedule, which
 * arms an alarm that broadcasts a new work-item intent to the internal receiver. reschedule
 * repeats the current intent with per-carrier backoff until the retry list runs out. The token is
 * shared between steps through stored preferences, refreshed from each parsed reply, and cleared
 * on HTTP 511 so that the next run authenticates again.
 */
package com.google.android.euicc.pixel.cbrs;

import com.android.euicc.logging.Pii;
import _COROUTINE._BOUNDARY;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.job.JobParameters;
import android.app.job.JobWorkItem;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.euicc.DownloadableSubscription;
import android.telephony.euicc.EuiccManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase;
import androidx.room.RoomDatabaseKt__RoomDatabase_androidKt;

import com.airbnb.lottie.network.NetworkFetcher;
import com.android.euicc.logging.CbrsEventInfo;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.logging.LoggingEvent$Builder;
import com.android.euicc.logging.ServerLog;
import com.android.euicc.telephony.UiccSlotsManager$$ExternalSyntheticLambda21;
import com.android.euicc.ui.activation.TS43CarrierWebPortalActivity$EuiccPortal;
import com.android.euicc.util.TransferUtil$$ExternalSyntheticLambda10;
import com.android.libraries.entitlement.CarrierConfig;
import com.android.libraries.entitlement.CarrierConfig$Builder;
import com.android.libraries.entitlement.EsimOdsaOperation;
import com.android.libraries.entitlement.EsimOdsaOperation$Builder;
import com.android.libraries.entitlement.ServiceEntitlementException;
import com.android.libraries.entitlement.ServiceEntitlementRequest;
import com.android.libraries.entitlement.ServiceEntitlementRequest$Builder;
import com.android.libraries.entitlement.eapaka.EapAkaApi;
import com.android.libraries.entitlement.http.HttpResponse;
import com.android.onboarding.tasks.OnboardingTaskContractKt;
import com.google.android.euicc.pixel.cbrs.proto.CbrsCarrierConfig;
import com.google.android.gms.stats.WakeLock$AcquireCounter;
import com.google.android.libraries.security.app.SaferPendingIntent;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.flogger.context.ContextDataProvider;
import com.google.firebase.messaging.TopicsStore;

import googledata.experiments.mobile.euicc.features.Cbrs;

import j$.time.Duration;
import j$.time.Instant;
import j$.time.InstantSource;
import j$.util.Base64;
import j$.util.Collection$_EL;

import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * TS.43-based operations for CBRS onboarding.
 *
 * <p>A single job handles several operations, selected by the JobWorkItem's intent, see
 * {@link #doWork}.
 */
public final class Ts43Job extends Job {
  /**
   * Builds the intent that doWork reads back. Operation 0, 1 and 2 select CheckEligibility,
   * AcquireConfiguration and ManageSubscription in doWork's switch, and the session id travels as
   * a Serializable UUID. A fresh intent has no retry_count, so scheduling one restarts
   * reschedule's backoff at the first period.
   */
  public static Intent createJobWorkItemIntent(
      int mnoSubId, int operation, UUID ts43SessionId) {
    Intent intent = new Intent();
    intent.putExtra("mno_sub_id", mnoSubId);
    intent.putExtra("operation", operation);
    intent.putExtra("session_id", ts43SessionId);
    return intent;
  }

  private final Context context;
  private final SubscriptionManager subscriptionManager;
  private final EuiccManager euiccManager;
  /**
   * Times the authentication step; its start and end feed the durations passed to logCbrsEvent.
   */
  private final InstantSource instantSource;

  public Ts43Job(
      JobParameters params,
      Context context,
      SubscriptionManager subscriptionManager,
      EuiccManager euiccManager,
      InstantSource instantSource,
      TS43CarrierWebPortalActivity$EuiccPortal carrierWebPortal) {
    super(params, carrierWebPortal);
    this.context = context;
    this.subscriptionManager = subscriptionManager;
    this.euiccManager = euiccManager;
    this.instantSource = instantSource;
  }

  /**
   * Every exit either drops the work item silently or arranges a later run through schedule or
   * reschedule; nothing is returned to the caller.
   */
  @Override
  public void doWork(JobWorkItem jobWorkItem) {
    // With the flag off, the work item is dropped and nothing is rescheduled.
    if (!Cbrs.enabled()) {
      EuiccLog.get().i("CBRS provisioning is disabled");
      return;
    }

    Intent jobIntent = jobWorkItem.getIntent();
    // -1 marks a missing extra and is handled like a subscription that cannot be found.
    int mnoSubId = jobIntent.getIntExtra("mno_sub_id", -1);
    EuiccLog.get().i(_BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_3(mnoSubId, "getSubscriptionInfo subId: "));
    final SubscriptionInfo mnoInfo;
    if (mnoSubId == -1) {
      mnoInfo = null;
    } else {
      // Searches the full subscription list and takes the first entry accepted by the filter built
      // from mnoSubId, or null if there is none.
      mnoInfo =
          (SubscriptionInfo)
              Collection$_EL.stream(subscriptionManager.getAllSubscriptionInfoList())
                  .filter(new UiccSlotsManager$$ExternalSyntheticLambda21(mnoSubId, 10))
                  .findFirst()
                  .orElse(null);
    }
    if (mnoInfo == null) {
      EuiccLog.get()
          .i("MNO subId=%d not found", jobIntent.getIntExtra("mno_sub_id", -1));
      return;
    }

    // A missing operation extra gives -1. That value reaches the switch default after
    // authentication and does nothing.
    final int operation = jobIntent.getIntExtra("operation", -1);
    UUID ts43SessionIdTmp = (UUID) SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase.getSerializableExtra(
            jobIntent, "session_id", UUID.class);
    // Dereferencing the result throws NullPointerException when the helper returns no session id,
    // so the item fails before any network call.
    ts43SessionIdTmp.getClass();
    final UUID ts43SessionId = ts43SessionIdTmp;
    // The carrier config found by carrierId supplies the endpoint, the EAP-AKA realm, the app name
    // and the retry periods. Without it the job stops.
    CbrsCarrierConfig cbrsCarrierConfig = Utils.getCbrsCarrierConfig(mnoInfo.getCarrierId());
    if (cbrsCarrierConfig == null) {
      EuiccLog.get()
          .i("CBRS carrier config not found for carrierId=%d", mnoInfo.getCarrierId());
      return;
    }

    // If MNO subId is already no longer active, reject work item w/o rescheduling
    if (!subscriptionManager.isActiveSubscriptionId(mnoInfo.getSubscriptionId())) {
      EuiccLog.get()
          .i("MNO subId=%d became inactive, aborting job", mnoInfo.getSubscriptionId());
      return;
    }

    Context context = this.context;
    String esFqdn = cbrsCarrierConfig.esFqdn_;
    String eapAkaRealm = cbrsCarrierConfig.eapAkaRealm_;
    // Configures every entitlement request of this run: the client id literal, HTTP POST, the
    // server URL from esFqdn and the EAP-AKA realm from the carrier config.
    CarrierConfig$Builder carrierConfigBuilder = CarrierConfig.builder();
    carrierConfigBuilder.clientTs43 = "client-Primary-ODSA";
    carrierConfigBuilder.setUseHttpPost$ar$ds(true);
    carrierConfigBuilder.setServerUrl$ar$ds(esFqdn);
    carrierConfigBuilder.setEapAkaRealm$ar$ds(eapAkaRealm);
    // The casts below show that its fields carry a CarrierConfig and an EapAkaApi used for
    // authentication. Each operation also sends its request through it.
    final TopicsStore esProvider =
        new TopicsStore(context, carrierConfigBuilder.build(), mnoInfo.getSubscriptionId());

    // Get Auth Token
    Instant authStart = instantSource.instant();
    // 0: token available, 1: rejected with 403, 2: failed, retry later
    int ts43AuthResult;
    // Authentication runs only when no token is stored. A stored token is reused as is, and the
    // 511 handling in each operation clears it if the server rejects it.
    if (TextUtils.isEmpty(OnboardingTaskContractKt.getTs43Token(context, mnoInfo.getSubscriptionId()))) {
      ServiceEntitlementRequest$Builder authRequestBuilder = ServiceEntitlementRequest.builder();
      authRequestBuilder.entitlementVersion = "11.0";
      authRequestBuilder.acceptContentType = "application/json";
      authRequestBuilder.setAppName$ar$ds(cbrsCarrierConfig.appName_);
      final ServiceEntitlementRequest request = authRequestBuilder.build();
      try {
        // Requests the ap2009 app. Every request carries the session id in the X-Session-Id
        // header, so all steps of one session share it.
        ImmutableList<String> appIds = ImmutableList.of("ap2009");
        ImmutableMap<String, String> headers =
            ImmutableMap.of("X-Session-Id", ts43SessionId.toString());
        CarrierConfig esConfig = (CarrierConfig) esProvider.TopicsStore$ar$sharedPreferences;
        boolean useHttpPost = esConfig.useHttpPost;
        EapAkaApi eapAkaApi = (EapAkaApi) esProvider.TopicsStore$ar$syncExecutor;
        JSONObject postData = null;
        Uri.Builder urlBuilder = null;
        // POST puts the authentication and entitlement parameters into a JSON body, while GET
        // appends them to the server URL. Exactly one of postData and urlBuilder is therefore set
        // for the requests below.
        if (useHttpPost) {
          postData = new JSONObject();
          eapAkaApi.appendParametersForAuthentication(postData, request, esConfig);
          eapAkaApi.appendParametersForServiceEntitlementRequest(postData, appIds, request);
        } else {
          urlBuilder = Uri.parse(esConfig.serverUrl).buildUpon();
          eapAkaApi.appendParametersForAuthentication(urlBuilder, request, esConfig);
          eapAkaApi.appendParametersForServiceEntitlementRequest(urlBuilder, appIds, request);
        }
        String userAgent =
            eapAkaApi.getUserAgent(
                esConfig.clientTs43,
                request.terminalVendor,
                request.terminalModel,
                request.terminalSoftwareVersion);
        HttpResponse authResponse;
        // With an authentication token in the request, a single request is enough. Otherwise a
        // full EAP-AKA exchange follows: fetch a challenge with the EAP relay content type, then
        // answer it.
        if (!TextUtils.isEmpty(request.authenticationToken)) {
          Log.d("ServiceEntitlement", "Fast Re-Authentication");
          if (useHttpPost) {
            authResponse =
                EapAkaApi.httpPost$ar$ds$469ba9ab_0(
                    postData, esConfig, request.acceptContentType, userAgent, headers);
          } else {
            authResponse =
                EapAkaApi.httpGet$ar$ds(
                    urlBuilder.toString(), esConfig, request.acceptContentType, userAgent, headers);
          }
        } else {
          Log.d("ServiceEntitlement", "Full Authentication");
          HttpResponse challengeResponse;
          if (useHttpPost) {
            challengeResponse =
                EapAkaApi.httpPost$ar$ds$469ba9ab_0(
                    postData,
                    esConfig,
                    "application/vnd.gsma.eap-relay.v1.0+json",
                    userAgent,
                    headers);
          } else {
            challengeResponse =
                EapAkaApi.httpGet$ar$ds(
                    urlBuilder.toString(),
                    esConfig,
                    "application/vnd.gsma.eap-relay.v1.0+json",
                    userAgent,
                    headers);
          }
          String eapAkaChallenge = EapAkaApi.getEapAkaChallenge$ar$ds(challengeResponse);
          // A reply with no parsable challenge becomes a ServiceEntitlementException carrying the
          // body, so it is logged and handled like any other request failure below.
          if (eapAkaChallenge == null) {
            throw new ServiceEntitlementException(
                32, "Failed to parse EAP-AKA challenge: " + challengeResponse.body);
          }
          // Turns the cookies set by the challenge reply into request headers that go back with
          // the challenge answer.
          List<String> cookies =
              NetworkFetcher.parseSetCookieHeaders$ar$class_merging(challengeResponse.cookies)
                  .toCookieHeaders();
          authResponse =
              eapAkaApi.respondToEapAkaChallenge(
                  esConfig, eapAkaChallenge, cookies, 3, request.acceptContentType, userAgent, headers);
        }
        // A body that is not JSON throws JSONException and leads to result 2. parseToken yields ""
        // when Token is missing, and updateToken ignores "", so the re-read below decides success.
        JSONObject authJson = new JSONObject(authResponse.body);
        updateToken(mnoInfo.getSubscriptionId(), parseToken(authJson));
        // Success is judged by reading the stored token back. A reply without a token is logged as
        // event 2 result 5 and is retried later.
        if (TextUtils.isEmpty(
            OnboardingTaskContractKt.getTs43Token(this.context, mnoInfo.getSubscriptionId()))) {
          logCbrsEvent(
            Duration.between(authStart, instantSource.instant()),
            2,
            5,
            mnoInfo.getCarrierId(),
            ts43SessionId,
            0,
            0);
          ts43AuthResult = 2;
        } else {
          logCbrsEvent(
            Duration.between(authStart, instantSource.instant()),
            2,
            2,
            mnoInfo.getCarrierId(),
            ts43SessionId,
            0,
            0);
          ts43AuthResult = 0;
        }
      } catch (ServiceEntitlementException e) {
        Duration duration = Duration.between(authStart, this.instantSource.instant());
        logCbrsEvent(
          duration,
          2,
          3,
          mnoInfo.getCarrierId(),
          ts43SessionId,
          e.mError,
          e.mHttpStatus);
        // Only HTTP 403 ends the job for good. Any other status, for example 500, gives result 2
        // and a backoff retry.
        ts43AuthResult = e.mHttpStatus == 403 ? 1 : 2;
      } catch (JSONException e) {
        logCbrsEvent(
          Duration.between(authStart, this.instantSource.instant()),
          2,
          5,
          mnoInfo.getCarrierId(),
          ts43SessionId,
          0,
          0);
        ts43AuthResult = 2;
      }
    } else {
      // Token already exists
      ts43AuthResult = 0;
    }

    // Result 2 retries the same intent with backoff. Result 1 drops it, and nothing else schedules
    // further work for it.
    if (ts43AuthResult == 2) {
      reschedule(jobIntent, cbrsCarrierConfig);
      return;
    } else if (ts43AuthResult == 1) {
      EuiccLog.get().i("Token fetch failed with 403, aborting job");
      return;
    }

    EuiccLog.get().i("Token fetch successful, executing operation %d", operation);
    // Each case sends one ODSA request with the stored token and logs its outcome under its own
    // event number (3, 4 or 5). It then schedules the next step, retries or stops.
    switch (operation) {
      case 0: // CheckEligibility
        {
          Instant ts43OperationStart = Instant.now();
          Ts43Job$CheckEligibilityResponse response;
          try {
            ServiceEntitlementRequest$Builder requestBuilder = ServiceEntitlementRequest.builder();
            requestBuilder.entitlementVersion = "11.0";
            requestBuilder.acceptContentType = "application/json";
            requestBuilder.setAuthenticationToken$ar$ds(
                OnboardingTaskContractKt.getTs43Token(context, mnoInfo.getSubscriptionId()));
            requestBuilder.setAppName$ar$ds(cbrsCarrierConfig.appName_);
            ServiceEntitlementRequest request = requestBuilder.build();
            EsimOdsaOperation$Builder operationBuilder = EsimOdsaOperation.builder();
            operationBuilder.operation = "CheckEligibility";
            EsimOdsaOperation operationParams = operationBuilder.build();
            String responseString =
                esProvider.performEsimOdsa$ar$ds$d86804ac_0(
                  request,
                  operationParams,
                  ImmutableMap.of("X-Session-Id", ts43SessionId.toString()));
            JSONObject responseJson = new JSONObject(responseString);
            // The reply's token replaces the stored one after the try block. A missing ap2009,
            // OperationResult or PrimaryAppEligibility throws JSONException, which is logged as
            // result 5 and rescheduled.
            String token2 = parseToken(responseJson);
            String operationResult =
                responseJson
                    .getJSONObject("ap2009")
                    .getString("OperationResult");
            String eligibility =
                responseJson
                    .getJSONObject("ap2009")
                    .getString("PrimaryAppEligibility");
            // Read from ap2009 itself. It is null when absent or when the unit is unknown.
            Duration pollingInterval =
                parsePollingInterval(responseJson.getJSONObject("ap2009"));
            response =
                new Ts43Job$CheckEligibilityResponse(
                    token2,
                    operationResult,
                    eligibility,
                    pollingInterval);
          } catch (ServiceEntitlementException e) {
            Duration duration = Duration.between(ts43OperationStart, Instant.now());
            logCbrsEvent(
              duration,
              3,
              3,
              mnoInfo.getCarrierId(),
              ts43SessionId,
              e.mError,
              e.mHttpStatus);
            // On HTTP 511 the token is cleared and the same operation is queued at once in a fresh
            // intent. The next run authenticates again and the retry count starts over at zero.
            if (e.mHttpStatus == 511) {
              // Reset token instead of rescheduling and attempt to restart w/ original args
              OnboardingTaskContractKt.resetTs43Token(context, mnoInfo.getSubscriptionId());
              schedule(
                  createJobWorkItemIntent(
                      mnoInfo.getSubscriptionId(),
                      0,
                      ts43SessionId),
                  Duration.ZERO);
            } else {
              reschedule(jobIntent, cbrsCarrierConfig);
            }
            return;
          } catch (JSONException e) {
            logCbrsEvent(
              Duration.between(ts43OperationStart, Instant.now()),
              3,
              5,
              mnoInfo.getCarrierId(),
              ts43SessionId,
              0,
              0);
            reschedule(jobIntent, cbrsCarrierConfig);
            return;
          }
          // The token is stored before OperationResult is checked, so even a failed operation
          // reply refreshes it.
          updateToken(mnoInfo.getSubscriptionId(), response.token);

          // Any OperationResult other than "1" is logged as result 4 and retried with backoff.
          if (!response.operationResult.equals("1")) {
            logCbrsEvent(
              Duration.between(ts43OperationStart, Instant.now()),
              3,
              4,
              mnoInfo.getCarrierId(),
              ts43SessionId,
              0,
              0);
            reschedule(jobIntent, cbrsCarrierConfig);
            return;
          }

          logCbrsEvent(
            Duration.between(ts43OperationStart, Instant.now()),
            3,
            2,
            mnoInfo.getCarrierId(),
            ts43SessionId,
            0,
            0);

          // When eligible, AcquireConfiguration runs right away in the same session.
          if (response.primaryAppEligibility.equals("1")) {
            schedule(
                createJobWorkItemIntent(
                    mnoInfo.getSubscriptionId(),
                    1,
                    ts43SessionId),
                Duration.ZERO);
            return;
          } else {
            // Not eligible: remove any MSO and check again after the server's polling interval
            SubscriptionInfo mso = Utils.getMsoForMno(subscriptionManager, mnoInfo);
            if (mso != null) {
              Utils.deleteMsoAndUngroup$ar$ds(
                  context, euiccManager, subscriptionManager, mnoInfo, mso);
            }
            // For example, PollingInterval 30 with no unit checks again in 30 minutes. A null
            // interval ends the flow until a new work item arrives.
            if (response.pollingInterval != null) {
              schedule(
                  createJobWorkItemIntent(
                      mnoInfo.getSubscriptionId(),
                      0,
                      ts43SessionId),
                  response.pollingInterval);
            } else {
              EuiccLog.get().i("No reschedule on empty interval");
            }
            return;
          }
        }
      case 1: // AcquireConfiguration
        {
          Instant ts43OperationStart = Instant.now();
          Ts43Job$AcquireConfigurationResponse response;
          try {
            // With no EID, no request is sent. The placeholder's OperationResult "" is not "1", so
            // the result-4 branch logs it and reschedules.
            String eid = euiccManager.getEid();
            if (eid == null) {
              response =
                  new Ts43Job$AcquireConfigurationResponse(
                      "",
                      "",
                      "",
                      "",
                      Duration.ZERO,
                      new Ts43Job$DownloadInfo("", ""));
            } else {
              // The ICCID of the existing MSO, or "" when there is none, is sent as the terminal
              // ICCID.
              String iccid = "";
              SubscriptionInfo mso = Utils.getMsoForMno(subscriptionManager, mnoInfo);
              if (mso != null) {
                iccid = mso.getIccId();
              }

              ServiceEntitlementRequest$Builder requestBuilder = ServiceEntitlementRequest.builder();
              requestBuilder.entitlementVersion = "11.0";
              requestBuilder.acceptContentType = "application/json";
              requestBuilder.setAuthenticationToken$ar$ds(
                  OnboardingTaskContractKt.getTs43Token(context, mnoInfo.getSubscriptionId()));
              requestBuilder.setAppName$ar$ds(cbrsCarrierConfig.appName_);
              final ServiceEntitlementRequest request = requestBuilder.build();
              EsimOdsaOperation$Builder operationBuilder = EsimOdsaOperation.builder();
              operationBuilder.operation = "AcquireConfiguration";
              operationBuilder.setTerminalIccid$ar$ds(iccid);
              operationBuilder.terminalEid = eid;
              EsimOdsaOperation operationParams = operationBuilder.build();

              String responseString =
                  esProvider.performEsimOdsa$ar$ds$d86804ac_0(
                    request,
                    operationParams,
                    ImmutableMap.of("X-Session-Id", ts43SessionId.toString()));
              JSONObject responseJson = new JSONObject(responseString);
              String updatedToken = parseToken(responseJson);
              String operationResult =
                  responseJson
                      .getJSONObject("ap2009")
                      .getString("OperationResult");
              // ServiceStatus and ICCID are both required inside PrimaryConfiguration. Missing
              // either throws JSONException and leads to a retry.
              String serviceStatus =
                      responseJson
                          .getJSONObject("ap2009")
                          .getJSONObject("PrimaryConfiguration")
                          .getString("ServiceStatus");
              String iccidIe =
                      responseJson
                          .getJSONObject("ap2009")
                          .getJSONObject("PrimaryConfiguration")
                          .getString("ICCID");
              JSONObject primaryConfig = responseJson.getJSONObject("ap2009")
                  .getJSONObject("PrimaryConfiguration");
              Duration pollingInterval =
                      parsePollingInterval(primaryConfig);
              // Defaults to one minute, so status "2" below always schedules a poll with a
              // non-null delay.
              if (pollingInterval == null) {
                pollingInterval = Duration.ofMinutes(1);
              }
              // Taken from PrimaryConfiguration here, whereas ManageSubscription reads
              // DownloadInfo directly from ap2009.
              Ts43Job$DownloadInfo downloadInfo =
                      parseDownloadInfo(
                          responseJson
                              .getJSONObject("ap2009")
                              .getJSONObject("PrimaryConfiguration"));

              response =
                  new Ts43Job$AcquireConfigurationResponse(
                      updatedToken,
                      operationResult,
                      iccidIe,
                      serviceStatus,
                      pollingInterval,
                      downloadInfo);
            }
          } catch (ServiceEntitlementException e) {
            Duration duration = Duration.between(ts43OperationStart, Instant.now());
            logCbrsEvent(
              duration,
              4,
              3,
              mnoInfo.getCarrierId(),
              ts43SessionId,
              e.mError,
              e.mHttpStatus);
            // Same 511 handling as CheckEligibility, but it restarts AcquireConfiguration.
            if (e.mHttpStatus == 511) {
              // Reset token instead of rescheduling and attempt to restart w/ original args
              OnboardingTaskContractKt.resetTs43Token(context, mnoInfo.getSubscriptionId());
              schedule(
                  createJobWorkItemIntent(
                      mnoInfo.getSubscriptionId(),
                      1,
                      ts43SessionId),
                  Duration.ZERO);
            } else {
              reschedule(jobIntent, cbrsCarrierConfig);
            }
            return;
          } catch (JSONException e) {
            logCbrsEvent(
              Duration.between(ts43OperationStart, Instant.now()),
              4,
              5,
              mnoInfo.getCarrierId(),
              ts43SessionId,
              0,
              0);
            reschedule(jobIntent, cbrsCarrierConfig);
            return;
          }
          updateToken(mnoInfo.getSubscriptionId(), response.token);

          if (!response.operationResult.equals("1")) {
            logCbrsEvent(
              Duration.between(ts43OperationStart, Instant.now()),
              4,
              4,
              mnoInfo.getCarrierId(),
              ts43SessionId,
              0,
              0);
            reschedule(jobIntent, cbrsCarrierConfig);
            return;
          }
          logCbrsEvent(
            Duration.between(ts43OperationStart, Instant.now()),
            4,
            2,
            mnoInfo.getCarrierId(),
            ts43SessionId,
            0,
            0);

          EuiccLog.get()
              .i("Acquire Configuration Status: " + response.serviceStatus);
          // Status "3" moves on to ManageSubscription, "2" polls again after the interval, "4"
          // deletes the MSO, and "1" downloads or replaces it. Any other status ends the flow.
          switch (response.serviceStatus) {
            case "3":
              schedule(
                  createJobWorkItemIntent(
                      mnoInfo.getSubscriptionId(),
                      2,
                      ts43SessionId),
                  Duration.ZERO);
              return;
            case "2":
              // Poll again after the server's interval.
              schedule(
                  createJobWorkItemIntent(
                      mnoInfo.getSubscriptionId(),
                      1,
                      ts43SessionId),
                  response.pollingInterval);
              return;
            case "4":
              // Remove the MSO, if any.
              SubscriptionInfo mso = Utils.getMsoForMno(subscriptionManager, mnoInfo);
              if (mso != null) {
                Utils.deleteMsoAndUngroup$ar$ds(
                    context, euiccManager, subscriptionManager, mnoInfo, mso);
              }
              return;
            // The ICCID passed here comes from PrimaryConfiguration, not the ProfileIccid inside
            // the download info.
            case "1":
              // Download or update the MSO described by the download info
              handleDownloadInfo(
                  mnoInfo,
                  response.iccId,
                  response.downloadInfo,
                  ts43SessionId,
                  jobIntent,
                  cbrsCarrierConfig);
              return;
            default:
              return;
          }
        }
      case 2: // ManageSubscription
        {
          Instant ts43OperationStart = Instant.now();
          Ts43Job$ManageSubscriptionResponse response;
          try {
            String eid = euiccManager.getEid();
            // With no EID, the empty placeholder fails the OperationResult check below and is
            // rescheduled, and no request is sent.
            if (eid == null) {
              response =
                  new Ts43Job$ManageSubscriptionResponse(
                      "", "", "", new Ts43Job$DownloadInfo("", ""));
            } else {
              ServiceEntitlementRequest$Builder requestBuilder = ServiceEntitlementRequest.builder();
              requestBuilder.entitlementVersion = "11.0";
              requestBuilder.acceptContentType = "application/json";
              requestBuilder.setAuthenticationToken$ar$ds(
                  OnboardingTaskContractKt.getTs43Token(context, mnoInfo.getSubscriptionId()));
              requestBuilder.setAppName$ar$ds(cbrsCarrierConfig.appName_);
              ServiceEntitlementRequest request = requestBuilder.build();
                // ManageSubscription sends only the EID, with no terminal ICCID.
                EsimOdsaOperation$Builder builder = EsimOdsaOperation.builder();
                builder.operation = "ManageSubscription";
                builder.terminalEid = eid;
                    EsimOdsaOperation operationParams = builder.build();
              String responseString =
                esProvider.performEsimOdsa$ar$ds$d86804ac_0(
                    request,
                    operationParams,
                    ImmutableMap.of("X-Session-Id", ts43SessionId.toString()));
              JSONObject responseJson = new JSONObject(responseString);
              String token3 = parseToken(responseJson);
              String operationResult =
                  responseJson
                      .getJSONObject("ap2009")
                      .getString("OperationResult");
              String subscriptionResult =
                  responseJson
                      .getJSONObject("ap2009")
                      .getString("SubscriptionResult");
              // A missing DownloadInfo does not fail the operation. parseDownloadInfo returns
              // empty values, and a later download then refuses them.
              Ts43Job$DownloadInfo downloadInfo =
                  parseDownloadInfo(responseJson.getJSONObject("ap2009"));

              response =
                  new Ts43Job$ManageSubscriptionResponse(
                      token3, operationResult, subscriptionResult, downloadInfo);
            }
          } catch (ServiceEntitlementException e) {
            Duration duration = Duration.between(ts43OperationStart, Instant.now());
            logCbrsEvent(
              duration,
              5,
              3,
              mnoInfo.getCarrierId(),
              ts43SessionId,
              e.mError,
              e.mHttpStatus);
            // Same 511 handling, restarting ManageSubscription.
            if (e.mHttpStatus == 511) {
              // Reset token instead of rescheduling and attempt to restart w/ original args
              OnboardingTaskContractKt.resetTs43Token(context, mnoInfo.getSubscriptionId());
              schedule(
                  createJobWorkItemIntent(
                      mnoInfo.getSubscriptionId(),
                      2,
                      ts43SessionId),
                  Duration.ZERO);
            } else {
              reschedule(jobIntent, cbrsCarrierConfig);
            }
            return;
          } catch (JSONException e) {
            logCbrsEvent(
              Duration.between(ts43OperationStart, Instant.now()),
              5,
              5,
              mnoInfo.getCarrierId(),
              ts43SessionId,
              0,
              0);
            reschedule(jobIntent, cbrsCarrierConfig);
            return;
          }

          updateToken(mnoInfo.getSubscriptionId(), response.token);

          if (!response.operationResult.equals("1")) {
            logCbrsEvent(
              Duration.between(ts43OperationStart, Instant.now()),
              5,
              4,
              mnoInfo.getCarrierId(),
              ts43SessionId,
              0,
              0);
            reschedule(jobIntent, cbrsCarrierConfig);
            return;
          }
          logCbrsEvent(
            Duration.between(ts43OperationStart, Instant.now()),
            5,
            2,
            mnoInfo.getCarrierId(),
            ts43SessionId,
            0,
            0);

          EuiccLog.get()
              .i("Manage Subscription result: " + response.subscriptionResult);
          // Status "2" downloads using the ICCID carried inside the download info, and "4" returns
          // to AcquireConfiguration. Any other status ends the flow.
          switch (response.subscriptionResult) {
            case "2":
              Ts43Job$DownloadInfo downloadInfo = response.downloadInfo;
              handleDownloadInfo(
                  mnoInfo,
                  downloadInfo.profileIccid,
                  downloadInfo,
                  ts43SessionId,
                  jobIntent,
                  cbrsCarrierConfig);
              return;
            case "4":
              schedule(
                  createJobWorkItemIntent(
                      mnoInfo.getSubscriptionId(),
                      1,
                      ts43SessionId),
                  Duration.ZERO);
              return;
            default:
              return;
          }
        }
      // Unknown operations end the item after authentication, with no retry.
      default:
        return;
    }
  }

  /**
   * Returns true only after the downloaded profile is found, made opportunistic, grouped with the
   * MNO and switched to. An empty code or ICCID returns false before any download, and callers
   * turn false into a backoff retry.
   */
  private final boolean downloadMsoAndGroup(
      String activationCode, String iccid, SubscriptionInfo mno) {
    if (TextUtils.isEmpty(activationCode) || TextUtils.isEmpty(iccid)) {
      return false;
    }

    EuiccLog.get().i("downloadMsoAndGroup iccid: %s", Pii.s(iccid));
    DownloadableSubscription sub =
        DownloadableSubscription.forActivationCode(activationCode);
    Context context = this.context;
    EuiccLog.get().i("CBRS: downloadSubscription");
    WakeLock$AcquireCounter.getInstance$ar$class_merging$695ef2aa_0().save(13);
    // The value returned by this call is not read. Whether the download worked is decided only by
    // the lookup below.
    Utils.callEuiccManagerAndAwaitPendingIntent(
        context,
        new DownloadSubscriptionRunnable(euiccManager, sub, context),
        "com.google.android.euicc.pixel.cbrs.EUICC_CBRS_DOWNLOAD_SUBSCRIPTION",
        600L);

    SubscriptionManager subscriptionManager = this.subscriptionManager;
    // Looks for the first subscription accepted by the filter built from the ICCID. If none is
    // present, the method returns false.
    SubscriptionInfo mso =
        (SubscriptionInfo)
            Collection$_EL.stream(subscriptionManager.getAllSubscriptionInfoList())
                .filter(
                    new TransferUtil$$ExternalSyntheticLambda10(iccid, 17))
                .findFirst()
                .orElse(null);
    if (mso == null) {
      return false;
    }

    // The MSO is marked opportunistic and grouped with the MNO before the switch. The group
    // therefore already exists when switchToSubscription runs.
    subscriptionManager.setOpportunistic(true, mso.getSubscriptionId());
    subscriptionManager.createSubscriptionGroup(
        ImmutableList.of(mno.getSubscriptionId(), mso.getSubscriptionId()));

    Utils.switchToSubscription$ar$ds(context, euiccManager, mso.getSubscriptionId());
    return true;
  }

  /**
   * Compares the MSO currently grouped with the MNO against the target ICCID. If there is none, it
   * downloads. If the ICCID differs, it deletes the old MSO and downloads. If it matches, it does
   * nothing. For example, an MSO with ICCID A and a target ICCID B leads to deleting A and
   * downloading B. A failed download always reschedules the current intent.
   */
  private final void handleDownloadInfo(
      SubscriptionInfo mno,
      String iccid,
      Ts43Job$DownloadInfo downloadInfo,
      UUID ts43SessionId,
      Intent jobIntent,
      CbrsCarrierConfig cbrsCarrierConfig) {
    SubscriptionInfo mso = Utils.getMsoForMno(subscriptionManager, mno);
    if (mso == null) {
      // Download MSO and create group
      if (!downloadMsoAndGroup(downloadInfo.profileActivationCode, iccid, mno)) {
        reschedule(jobIntent, cbrsCarrierConfig);
        return;
      }

      // After a successful download, AcquireConfiguration runs again at once, sending the new
      // MSO's ICCID so the server can report the resulting status.
      schedule(
          createJobWorkItemIntent(
              mno.getSubscriptionId(),
              1,
              ts43SessionId),
          Duration.ZERO);
    } else if (!mso.getIccId().equals(iccid)) {
      // Update MSO
      Utils.deleteMsoAndUngroup$ar$ds(
          context, euiccManager, subscriptionManager, mno, mso);
      if (!downloadMsoAndGroup(downloadInfo.profileActivationCode, iccid, mno)) {
        reschedule(jobIntent, cbrsCarrierConfig);
        return;
      }

      schedule(
          createJobWorkItemIntent(
              mno.getSubscriptionId(),
              1,
              ts43SessionId),
          Duration.ZERO);
    } else {
      // Do nothing. MSO already matches what is in DownloadInfo.
    }
  }

  /**
   * Logs a CBRS event. Events: 2 auth, 3 CheckEligibility, 4 AcquireConfiguration,
   * 5 ManageSubscription. Results: 2 success, 3 request failed, 4 operation failed,
   * 5 response not usable.
   */
  private static void logCbrsEvent(
      Duration duration,
      int event,
      int result,
      int carrierId,
      UUID ts43SessionId,
      int failCode,
      int httpStatus) {
    // Writes a readable line built by the helper name lookups for event and result, and then sends
    // the structured server event.
    EuiccLog.get()
        .i("Event: " + ContextDataProvider.toString$ar$edu$3a9e7691_0(event) + " :result: "
            + ContextDataProvider.toString$ar$edu$e20846b2_0(result) + " :failCode: " + failCode
            + " :httpStatus: " + httpStatus);
    ServerLog serverLog = ServerLog.get();
    LoggingEvent$Builder builder = new LoggingEvent$Builder();
    // Shifts the result down by one. For example, success 2 becomes 1 and request failure 3
    // becomes 2.
    builder.eventResult = result - 1;
    builder.eventDuration = duration.toMillis();
    builder.cbrsEventInfo =
        new CbrsEventInfo(event, result, carrierId, ts43SessionId.toString(), failCode, httpStatus);
    serverLog.logEuiccEvent(builder.build$ar$edu(15));
  }

  /**
   * Never returns null and never throws. Fields that cannot be read come back as "", which
   * downloadMsoAndGroup treats as "no download".
   */
  private static Ts43Job$DownloadInfo parseDownloadInfo(JSONObject response) {
    String iccid;
    String activationCode;
    try {
      // A missing DownloadInfo object throws JSONException here, and both values fall back to "".
      JSONObject downloadInfo = response.getJSONObject("DownloadInfo");
      iccid = downloadInfo.optString("ProfileIccid", "");
      activationCode = downloadInfo.optString("ProfileActivationCode", "");
      String silentPush = downloadInfo.optString("ProfileSmdpAddress", "");

      // ProfileActivationCode takes priority and is Base64-decoded into a String using the
      // platform default charset. Invalid Base64 gives "".
      if (!activationCode.isEmpty()) {
        try {
          activationCode = new String(Base64.getDecoder().decode(activationCode));
        } catch (IllegalArgumentException e) {
          activationCode = "";
        }
      } else if (!silentPush.isEmpty()) {
        List<String> smdpAddresses =
            silentPush.isEmpty()
                ? ImmutableList.of()
                : ImmutableList.copyOf(silentPush.split("\\s*,\\s*"));

        if (!smdpAddresses.isEmpty()) {
          String addr = smdpAddresses.get(0);

          if (addr.startsWith("http://")) {
            addr = addr.substring(7);
        } else if (addr.startsWith("https://")) {
        addr = addr.substring(8);
     }
     activationCode = _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_6(addr, "1$", "$");
        }
      }
    } catch (JSONException e) {
      EuiccLog.get().i("Download info parsing failed");
      iccid = "";
      activationCode = "";
    }

    return new Ts43Job$DownloadInfo(activationCode, iccid);
  }

  /**
   * Returns "" when the Token object or its token string is missing. updateToken skips "", so the
   * stored token survives.
   */
  private static String parseToken(JSONObject response) {
    try {
      return response.getJSONObject("Token").getString("token");
    } catch (JSONException e) {
      EuiccLog.get().i("Token parsing failed");
      return "";
    }
  }

  /**
   * The unit defaults to "0" (minutes). For example, 5 with unit "1" gives 5 seconds and 5 with
   * unit "2" gives 500 ms. A missing or non-integer PollingInterval, or any other unit, returns
   * null.
   */
  private static Duration parsePollingInterval(JSONObject response) {
    final int duration;
    final String unit;
    try {
      duration = response.getInt("PollingInterval");
        unit = response.optString("PollingIntervalUnit", "0");
    } catch (JSONException e) {
      EuiccLog.get().i("interval parsing failed");
      return null;
    }

    switch (unit) {
      case "0":
        return Duration.ofMinutes(duration);
      case "1":
        return Duration.ofSeconds(duration);
      case "2":
        return Duration.ofMillis(duration * 100L);
    }

    return null;
  }

  /**
   * Applies the carrier's list of backoff periods. For a list [30, 60, 120], the first call waits
   * 30 s and the third waits 120 s. The fourth finds the count 4 larger than the list size of 3,
   * so it logs and gives up. An empty list means no retry at all.
   */
  private final void reschedule(Intent jobIntent, CbrsCarrierConfig cbrsCarrierConfig) {
    int nextRetryCount = jobIntent.getIntExtra("retry_count", 0) + 1;
    if (nextRetryCount > cbrsCarrierConfig.ts43RetryPeriodSeconds_.size()) {
      EuiccLog.get().i("Retry count exceeded");
      return;
    }

    // The count is written into the same intent, so the alarm carries it and the next run's
    // reschedule continues from it.
    jobIntent.putExtra("retry_count", nextRetryCount);

    int retryPeriodSeconds =
      cbrsCarrierConfig.ts43RetryPeriodSeconds_.getInt(nextRetryCount - 1);

    schedule(jobIntent, Duration.ofSeconds(retryPeriodSeconds));
  }

  /**
   * Does not run the work directly. It wraps the work-item intent in an explicit broadcast to the
   * internal receiver and arms an alarm for it after the delay.
   */
  private final void schedule(Intent jobWorkItemIntent, Duration delay) {
    Intent intent = new Intent("com.google.android.euicc.pixel.cbrs.Ts43Job.action_schedule");
    Context context = this.context;
    intent.setComponent(
        new ComponentName(
            context.getPackageName(), EuiccGoogleCbrsInternalReceiver.class.getName()));
    intent.putExtra("scheduled_job_work_item_intent", jobWorkItemIntent);

    PendingIntent receiverPendingIntent = SaferPendingIntent.getBroadcast$ar$ds(context, intent);
    // Dereferencing the pending intent throws NullPointerException when it could not be created,
    // so scheduling cannot fail silently.
    receiverPendingIntent.getClass();

    AlarmManager alarmManager =
      context.getSystemService(AlarmManager.class);
    // ELAPSED_REALTIME counts from boot, so wall-clock changes do not move the alarm, and it does
    // not wake the device. Duration.ZERO fires as soon as the alarm is delivered.
    alarmManager.set(AlarmManager.ELAPSED_REALTIME, 
      SystemClock.elapsedRealtime() + delay.toMillis(), receiverPendingIntent);
  }

  /**
   * Empty or null tokens are ignored, so a reply without a token keeps the previous one. commit
   * writes synchronously, so doWork's immediate re-read sees the new value.
   */
  private final void updateToken(int mnoId, String token) {
    if (!TextUtils.isEmpty(token)) {
      OnboardingTaskContractKt.open(context).edit().putString(_BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_3(mnoId, "ts_43_token_"), token).commit();
    }
  }
}
