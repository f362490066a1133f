/*
 * Runs one of eleven unrelated background tasks, chosen by caseId when run is called: eSIM
 * transfer or conversion credential requests, a subscription-wait timeout, a cloud-message
 * acknowledgement, several plain hand-offs to other components, an intent-handling wrapper, and a
 * flush of recorded barcode-detection durations into log events. The three Object fields hold the
 * captured arguments and are set once by a constructor. The constructors differ only in which
 * field receives each argument. The constructor used must therefore place values where the chosen
 * branch of run casts and reads them. A mismatch fails with a ClassCastException when run
 * executes, not when the object is built.
 */
package com.android.euicc.ui.transfer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SubscriptionManager;
import android.text.TextUtils;

import androidx.arch.core.executor.ArchTaskExecutor$2;

import com.android.euicc.fastswitchonboarding.FastSwitchOnboardingSidecar$$ExternalSyntheticLambda8;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.telephony.SubManagerWrapper;
import com.android.euicc.ui.activation.TS43OpenIDAuthFragment$EuiccPortal;
import com.android.euicc.ui.qrscanner.QrScannerSuccessListener;
import com.google.android.gms.clearcut.ProcessLevelExperimentIdDecoratorRegistry;
import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.cloudmessaging.MessengerIpcClient;
import com.google.android.gms.common.api.internal.ApiCallRunner$ListenerApiCallRunner$$ExternalSyntheticLambda0;
import com.google.android.gms.esim.ProfileConversionData;
import com.google.android.gms.esim.ProfileTransferData;
import com.google.android.gms.esim.internal.InternalEsimTransferClient;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.performance.primes.sampling.Sampler;
import com.google.android.libraries.phenotype.client.lockdown.FlagExemptionsReader;
import com.google.android.material.drawable.DrawableUtils$OutlineCompatR;
import com.google.android.setupcompat.internal.SetupCompatServiceInvoker;
import com.google.android.setupcompat.template.FooterBarMixin$$ExternalSyntheticLambda5;
import com.google.common.collect.ListMultimap;
import com.google.firebase.concurrent.DelegatingScheduledExecutorService;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.mlkit.logging.schema.AggregatedOnDeviceBarcodeDetectionLogEvent;
import com.google.mlkit.logging.schema.AggregatedOnDeviceBarcodeDetectionLogEvent$Builder;
import com.google.mlkit.logging.schema.AggregatedOnDeviceBarcodeDetectionLogEvent$LogEventKey;
import com.google.mlkit.logging.schema.DurationStats;
import com.google.mlkit.logging.schema.DurationStats$Builder;
import com.google.mlkit.logging.schema.MLKitEnum$ClientType;
import com.google.mlkit.logging.schema.MLKitEnum$EventName;
import com.google.mlkit.logging.schema.MLKitSdkLogEvent$Builder;
import com.google.mlkit.shared.logger.MLKitStatsLogger;
import com.google.mlkit.shared.logger.SchemaLogEvent;
import com.google.mlkit.vision.barcode.internal.BarcodeScannerTaskWithResource;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MultiTransferProfileSidecar$$ExternalSyntheticLambda71 implements Runnable {
    /**
     * Selects the branch in run. Values 0 to 9 have their own cases, and any other value falls to
     * the default branch, which flushes duration statistics.
     */
    private final int caseId;
    /**
     * Holds a captured argument whose type depends on caseId. In case 0 it holds the sidecar, in
     * case 3 the Context, and in the default branch the event name.
     */
    public final Object MultiTransferProfileSidecar$$ExternalSyntheticLambda71$ar$f$0;
    public final Object MultiTransferProfileSidecar$$ExternalSyntheticLambda71$ar$f$1;
    public final Object MultiTransferProfileSidecar$$ExternalSyntheticLambda71$ar$f$2;

    /**
     * The byte[] parameter is never read and only picks this overload. The arguments are stored
     * out of order: obj goes to the f$0 field, obj2 to f$2 and obj3 to f$1.
     */
    public MultiTransferProfileSidecar$$ExternalSyntheticLambda71(Object obj, Object obj2, Object obj3, int caseId, byte[] b) {
        this.caseId = caseId;
        this.MultiTransferProfileSidecar$$ExternalSyntheticLambda71$ar$f$0 = obj;
        this.MultiTransferProfileSidecar$$ExternalSyntheticLambda71$ar$f$2 = obj2;
        this.MultiTransferProfileSidecar$$ExternalSyntheticLambda71$ar$f$1 = obj3;
    }

    /**
     * The char[] parameter only picks this overload, and the arguments are stored in reverse
     * order: obj goes to f$2, obj2 to f$1 and obj3 to f$0.
     */
    public MultiTransferProfileSidecar$$ExternalSyntheticLambda71(Object obj, Object obj2, Object obj3, int caseId, char[] c) {
        this.caseId = caseId;
        this.MultiTransferProfileSidecar$$ExternalSyntheticLambda71$ar$f$2 = obj;
        this.MultiTransferProfileSidecar$$ExternalSyntheticLambda71$ar$f$1 = obj2;
        this.MultiTransferProfileSidecar$$ExternalSyntheticLambda71$ar$f$0 = obj3;
    }

    /**
     * Matches the reads in case 9: the service goes to f$1, the intent to f$0 and the registry to
     * f$2.
     */
    public MultiTransferProfileSidecar$$ExternalSyntheticLambda71(EnhancedIntentService enhancedIntentService, Intent intent, ProcessLevelExperimentIdDecoratorRegistry experimentIdRegistry, int caseId) {
        this.caseId = caseId;
        this.MultiTransferProfileSidecar$$ExternalSyntheticLambda71$ar$f$1 = enhancedIntentService;
        this.MultiTransferProfileSidecar$$ExternalSyntheticLambda71$ar$f$0 = intent;
        this.MultiTransferProfileSidecar$$ExternalSyntheticLambda71$ar$f$2 = experimentIdRegistry;
    }

    /**
     * Stores the arguments in the same order they are given, which suits cases such as 0 and 1,
     * where f$0 is the sidecar, f$1 the request data and f$2 the callback.
     */
    public MultiTransferProfileSidecar$$ExternalSyntheticLambda71(Object obj, Object obj2, Object obj3, int caseId) {
        this.caseId = caseId;
        this.MultiTransferProfileSidecar$$ExternalSyntheticLambda71$ar$f$0 = obj;
        this.MultiTransferProfileSidecar$$ExternalSyntheticLambda71$ar$f$1 = obj2;
        this.MultiTransferProfileSidecar$$ExternalSyntheticLambda71$ar$f$2 = obj3;
    }

    /**
     * Matches the default branch: the logger goes to f$2, the event name to f$0 and the portal to
     * f$1.
     */
    public MultiTransferProfileSidecar$$ExternalSyntheticLambda71(MLKitStatsLogger statsLogger, MLKitEnum$EventName eventName, TS43OpenIDAuthFragment$EuiccPortal euiccPortal, int caseId) {
        this.caseId = caseId;
        this.MultiTransferProfileSidecar$$ExternalSyntheticLambda71$ar$f$2 = statsLogger;
        this.MultiTransferProfileSidecar$$ExternalSyntheticLambda71$ar$f$0 = eventName;
        this.MultiTransferProfileSidecar$$ExternalSyntheticLambda71$ar$f$1 = euiccPortal;
    }

    /**
     * Each case returns on its own, so no case falls through into the next. Work that is started
     * asynchronously completes later, through the listeners attached here.
     */
    public final void run() {
        switch (this.caseId) {
            case 0:
                // Builds a new InternalEsimTransferClient from the sidecar's context each time,
                // then asks it for a transfer credential for the ProfileTransferData in f$1. The
                // returned Task is not awaited here.
                Object multiTransferProfileSidecar = this.MultiTransferProfileSidecar$$ExternalSyntheticLambda71$ar$f$0;
                Task retrieveProfileTransferCredential = new InternalEsimTransferClient(((MultiTransferProfileSidecar) multiTransferProfileSidecar).mContext).retrieveProfileTransferCredential((ProfileTransferData) this.MultiTransferProfileSidecar$$ExternalSyntheticLambda71$ar$f$1);
                Object multiTransferProfileCallback = this.MultiTransferProfileSidecar$$ExternalSyntheticLambda71$ar$f$2;
                // The success and failure listeners share the sidecar and request; the trailing
                // number picks the handler in each listener class (here, the sidecar's
                // activation-code ones).
                retrieveProfileTransferCredential.addOnSuccessListener$ar$ds$da2406da_0(new QrScannerSuccessListener(multiTransferProfileSidecar, multiTransferProfileCallback, 3));
                retrieveProfileTransferCredential.addOnFailureListener$ar$ds$cdc8d67c_0(new FastSwitchOnboardingSidecar$$ExternalSyntheticLambda8(multiTransferProfileSidecar, multiTransferProfileCallback, 11));
                return;
            case 1:
                Object multiTransferProfileSidecar2 = this.MultiTransferProfileSidecar$$ExternalSyntheticLambda71$ar$f$0;
                // Follows the same pattern as case 0 but requests a conversion credential, passes
                // null as the second argument, and selects handlers 7 and 6 instead of 3 and 11.
                Task fetchConversionCredentialWithConversionRequest = new InternalEsimTransferClient(((MultiTransferProfileSidecar) multiTransferProfileSidecar2).mContext).fetchConversionCredentialWithConversionRequest((ProfileConversionData) this.MultiTransferProfileSidecar$$ExternalSyntheticLambda71$ar$f$1, null);
                Object multiTransferProfileCallback2 = this.MultiTransferProfileSidecar$$ExternalSyntheticLambda71$ar$f$2;
                fetchConversionCredentialWithConversionRequest.addOnSuccessListener$ar$ds$da2406da_0(new QrScannerSuccessListener(multiTransferProfileSidecar2, multiTransferProfileCallback2, 7));
                fetchConversionCredentialWithConversionRequest.addOnFailureListener$ar$ds$cdc8d67c_0(new FastSwitchOnboardingSidecar$$ExternalSyntheticLambda8(multiTransferProfileSidecar2, multiTransferProfileCallback2, 6));
                return;
            case 2:
                // The compareAndSet lets only the first caller that finds the flag false do the
                // timeout work. If the flag is already true, the branch does nothing, so the
                // warning and the listener removal happen at most once for a given AtomicBoolean.
                if (((AtomicBoolean) this.MultiTransferProfileSidecar$$ExternalSyntheticLambda71$ar$f$2).compareAndSet(false, true)) {
                    TransferProfileSidecar transferProfileSidecar = (TransferProfileSidecar) this.MultiTransferProfileSidecar$$ExternalSyntheticLambda71$ar$f$0;
                    EuiccLog.get().w("Timed out waiting for subscription matching iccId; skipping nickname update");
                    SubscriptionManager.OnSubscriptionsChangedListener[] onSubscriptionsChangedListenerArr = (SubscriptionManager.OnSubscriptionsChangedListener[]) this.MultiTransferProfileSidecar$$ExternalSyntheticLambda71$ar$f$1;
                    // The listener is held in a one-element array, and element 0 is the one
                    // unregistered from the SubManagerWrapper built from the sidecar's context.
                    SubManagerWrapper.get(transferProfileSidecar.mContext).removeOnSubscriptionsChangedListener(onSubscriptionsChangedListenerArr[0]);
                    return;
                }
                return;
            case 3:
                CloudMessage cloudMessage = (CloudMessage) this.MultiTransferProfileSidecar$$ExternalSyntheticLambda71$ar$f$2;
                Task forResult;
                // TextUtils.isEmpty is true for both null and an empty ID. In that case, no IPC
                // request is made and an already-completed Task with a null result stands in.
                if (TextUtils.isEmpty(cloudMessage.getMessageId())) {
                    forResult = DrawableUtils$OutlineCompatR.forResult(null);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("google.message_id", cloudMessage.getMessageId());
                    Integer productId = cloudMessage.getProductId();
                    // The product ID is added only when the message has one, so the bundle may
                    // carry just the message ID and the flag.
                    if (productId != null) {
                        bundle.putInt("google.product_id", productId);
                    }
                    bundle.putBoolean("supports_message_handled", true);
                    // Sends the bundle as a one-way request of kind 2 through the
                    // MessengerIpcClient for the Context in f$0.
                    forResult = MessengerIpcClient.getInstance((Context) this.MultiTransferProfileSidecar$$ExternalSyntheticLambda71$ar$f$0).sendOneWayRequest(2, bundle);
                }
                Object obj = this.MultiTransferProfileSidecar$$ExternalSyntheticLambda71$ar$f$1;
                // The same completion listener, wrapping f$1, is attached whichever branch
                // produced forResult, so it runs in both the empty-ID and the IPC case.
                forResult.addOnCompleteListener$ar$ds$6dfdfa2c_0(new ArchTaskExecutor$2(6), new ApiCallRunner$ListenerApiCallRunner$$ExternalSyntheticLambda0(obj, 1));
                return;
            case 4:
                ((Sampler) this.MultiTransferProfileSidecar$$ExternalSyntheticLambda71$ar$f$2).fetchConfig$ar$class_merging((Lazy) this.MultiTransferProfileSidecar$$ExternalSyntheticLambda71$ar$f$1, (FlagExemptionsReader) this.MultiTransferProfileSidecar$$ExternalSyntheticLambda71$ar$f$0);
                return;
            case 5:
                ((SetupCompatServiceInvoker) this.MultiTransferProfileSidecar$$ExternalSyntheticLambda71$ar$f$2).invokeOnWindowFocusChanged((String) this.MultiTransferProfileSidecar$$ExternalSyntheticLambda71$ar$f$1, (Bundle) this.MultiTransferProfileSidecar$$ExternalSyntheticLambda71$ar$f$0);
                return;
            case 6:
                ((DelegatingScheduledExecutorService) this.MultiTransferProfileSidecar$$ExternalSyntheticLambda71$ar$f$0).delegate.execute(new FooterBarMixin$$ExternalSyntheticLambda5(this.MultiTransferProfileSidecar$$ExternalSyntheticLambda71$ar$f$1, this.MultiTransferProfileSidecar$$ExternalSyntheticLambda71$ar$f$2, 12));
                return;
            case 7:
                ((DelegatingScheduledExecutorService) this.MultiTransferProfileSidecar$$ExternalSyntheticLambda71$ar$f$0).delegate.execute(new FooterBarMixin$$ExternalSyntheticLambda5(this.MultiTransferProfileSidecar$$ExternalSyntheticLambda71$ar$f$1, this.MultiTransferProfileSidecar$$ExternalSyntheticLambda71$ar$f$2, 10));
                return;
            case 8:
                ((DelegatingScheduledExecutorService) this.MultiTransferProfileSidecar$$ExternalSyntheticLambda71$ar$f$0).delegate.execute(new FooterBarMixin$$ExternalSyntheticLambda5(this.MultiTransferProfileSidecar$$ExternalSyntheticLambda71$ar$f$1, this.MultiTransferProfileSidecar$$ExternalSyntheticLambda71$ar$f$2, 11));
                return;
            case 9:
                EnhancedIntentService enhancedIntentService = (EnhancedIntentService) this.MultiTransferProfileSidecar$$ExternalSyntheticLambda71$ar$f$1;
                Intent intent = (Intent) this.MultiTransferProfileSidecar$$ExternalSyntheticLambda71$ar$f$0;
                // The finally block sets the registry's result to null even if handleIntent
                // throws. Any exception still propagates out of run after that.
                try {
                    enhancedIntentService.handleIntent(intent);
                    return;
                } finally {
                    ((ProcessLevelExperimentIdDecoratorRegistry) this.MultiTransferProfileSidecar$$ExternalSyntheticLambda71$ar$f$2).setResult(null);
                }
            default:
                // Flushes the durations recorded for one event name. The map holds, for each event
                // name, a multimap from log-event key to duration values.
                Map map = ((MLKitStatsLogger) this.MultiTransferProfileSidecar$$ExternalSyntheticLambda71$ar$f$2).durationsMsMap;
                Object eventName = this.MultiTransferProfileSidecar$$ExternalSyntheticLambda71$ar$f$0;
                ListMultimap listMultimap = (ListMultimap) map.get(eventName);
                // With no entry for the event name, nothing is logged and the map is left
                // unchanged.
                if (listMultimap != null) {
                    for (Object logEventKey : listMultimap.keySet()) {
                        // Copies the values before sorting, so the order stored in the multimap is
                        // not changed. A key in a ListMultimap's keySet has at least one value, so
                        // the list is never empty and the average below never divides by zero.
                        ArrayList durations = new ArrayList(listMultimap.get(logEventKey));
                        Collections.sort(durations);
                        DurationStats$Builder builder = new DurationStats$Builder();
                        Iterator it = durations.iterator();
                        // For example, the values 30, 10 and 20 sort to 10, 20 and 30. They sum to
                        // 60, and the average is 60 / 3 = 20, because integer division truncates
                        // any remainder.
                        long durationSumMs = 0;
                        while (it.hasNext()) {
                            durationSumMs += ((Long) it.next()).longValue();
                        }
                        // The sign bit is cleared before each value is stored.
                        builder.DurationStats$Builder$ar$avgMs = (durationSumMs / ((long) durations.size())) & 0x7fffffffffffffffL;
                        // Fills the max, third-quartile, median, first-quartile and min slots from
                        // the same sorted list, using percentiles 100, 75, 50, 25 and 0.
                        builder.DurationStats$Builder$ar$maxMs = MLKitStatsLogger.percentile(durations, 100.0d) & 0x7fffffffffffffffL;
                        builder.DurationStats$Builder$ar$thirdQuartileMs = MLKitStatsLogger.percentile(durations, 75.0d) & 0x7fffffffffffffffL;
                        builder.DurationStats$Builder$ar$medianMs = MLKitStatsLogger.percentile(durations, 50.0d) & 0x7fffffffffffffffL;
                        builder.DurationStats$Builder$ar$firstQuartileMs = MLKitStatsLogger.percentile(durations, 25.0d) & 0x7fffffffffffffffL;
                        builder.DurationStats$Builder$ar$minMs = MLKitStatsLogger.percentile(durations, 0.0d) & 0x7fffffffffffffffL;
                        DurationStats durationStats = new DurationStats(builder);
                        MLKitSdkLogEvent$Builder builder2 = new MLKitSdkLogEvent$Builder();
                        Object euiccPortal = this.MultiTransferProfileSidecar$$ExternalSyntheticLambda71$ar$f$1;
                        // The sample count is taken from the copied list, so it equals the number
                        // of durations recorded for this key. For example, three durations give an
                        // eventCount of 3.
                        int sampleCount = durations.size();
                        // The client type is read through the portal's outer object: TYPE_THICK
                        // when isThickClient is true, otherwise TYPE_THIN.
                        builder2.MLKitSdkLogEvent$Builder$ar$clientType = true == ((BarcodeScannerTaskWithResource) ((TS43OpenIDAuthFragment$EuiccPortal) euiccPortal).outer).isThickClient ? MLKitEnum$ClientType.TYPE_THICK : MLKitEnum$ClientType.TYPE_THIN;
                        AggregatedOnDeviceBarcodeDetectionLogEvent$Builder builder3 = new AggregatedOnDeviceBarcodeDetectionLogEvent$Builder();
                        // The mask keeps the count non-negative as an int, matching the masking of
                        // the duration fields.
                        builder3.eventCount = sampleCount & 0x7fffffff;
                        builder3.logEventKey = (AggregatedOnDeviceBarcodeDetectionLogEvent$LogEventKey) logEventKey;
                        builder3.inferenceDurationStats = durationStats;
                        builder2.MLKitSdkLogEvent$Builder$ar$aggregatedOnDeviceBarcodeDetectionLogEvent = new AggregatedOnDeviceBarcodeDetectionLogEvent(builder3);
                        MLKitStatsLogger statsLogger = (MLKitStatsLogger) this.MultiTransferProfileSidecar$$ExternalSyntheticLambda71$ar$f$2;
                        // Produces one log event per key, each tagged with the event name held in
                        // f$0.
                        statsLogger.logEventWithEventName$ar$class_merging(new SchemaLogEvent(builder2, 0), (MLKitEnum$EventName) this.MultiTransferProfileSidecar$$ExternalSyntheticLambda71$ar$f$0);
                    }
                    // The entry is removed only after every key has been logged, so the next flush
                    // for this name starts empty. If logging throws partway through, the entry
                    // stays in the map.
                    map.remove(eventName);
                    return;
                }
                return;
        }
    }
}
