/*
 * Runs one of many unrelated tasks, chosen by the int kind given at construction, using three
 * untyped slots (first, second, third) whose types depend on that kind. The constructors differ
 * only in which argument lands in which slot, and two of them fix the third slot to a constant
 * string; run then casts each slot to the type its case expects, so a wrong kind or slot order
 * fails with ClassCastException. The cases include finishing a worker and notifying listeners,
 * enabling constraint proxy receivers, cancelling work by tag, adding links to text, scheduling
 * jobs from broadcasts, acknowledging a cloud message, replaying lifecycle callbacks, and turning
 * recorded durations into aggregated log events. Cases 0 and 1 run the same call and are reached
 * through the companion resolver class.
 */
package androidx.work;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.widget.DefaultItemAnimator$1;
import android.telephony.euicc.DownloadableSubscription;
import android.telephony.euicc.EuiccManager;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.textclassifier.TextClassifier;
import android.view.textclassifier.TextLinks;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.arch.core.executor.ArchTaskExecutor$2;
import androidx.concurrent.futures.CallbackToFutureAdapter$Completer;
import androidx.core.view.ViewCompat$Api31Impl;
import androidx.core.view.ViewCompat$Api23Impl;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.work.impl.ExecutionListener;
import androidx.work.impl.Processor;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryChargingProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$NetworkStateProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$StorageNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.model.WorkSpecDao_Impl;
import androidx.work.impl.utils.PackageManagerHelper;

import com.airbnb.lottie.network.NetworkCache;
import com.airbnb.lottie.network.NetworkFetcher;
import com.android.euicc.data.CarrierInfo;
import com.android.euicc.ui.activation.BaseActivity;
import com.android.euicc.ui.activation.EntitlementServerCommunicatorWrapper;
import com.android.euicc.ui.activation.TS43CarrierWebPortalActivity$$ExternalSyntheticLambda1;
import com.android.euicc.ui.activation.TS43CarrierWebPortalActivity$EuiccPortal;
import com.android.euicc.ui.activation.Ts43OpenIdAuthenticationDownloadActivity;
import com.google.android.euicc.pixel.cbrs.CbrsJobService;
import com.google.android.euicc.pixel.cbrs.EuiccGoogleCbrsReceiver;
import com.google.android.euicc.pixel.cbrs.Utils;
import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.cloudmessaging.MessengerIpcClient;
import com.google.android.gms.common.api.internal.ConnectionlessInProgressCalls;
import com.google.android.gms.common.api.internal.ConnectionlessLifecycleHelper;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleStateRegistry;
import com.google.android.gms.stats.WakeLock$AcquireCounter;
import com.google.android.gms.tasks.OnFailureCompletionListener$1;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.performance.primes.metrics.battery.BatteryMetricService;
import com.google.android.libraries.performance.primes.sampling.Sampler;
import com.google.android.libraries.security.app.SaferPendingIntent;
import com.google.android.setupcompat.internal.SetupCompatServiceInvoker;
import com.google.android.setupdesign.GlifLayout;
import com.google.common.collect.ListMultimap;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.concurrent.DelegatingScheduledExecutorService;
import com.google.firebase.concurrent.DelegatingScheduledExecutorService$$ExternalSyntheticLambda12;
import com.google.firebase.iid.FirebaseInstanceId$$ExternalSyntheticLambda2;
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

import googledata.experiments.mobile.euicc.features.Cbrs;

import j$.time.Duration;
import j$.util.Objects;
import j$.util.Optional;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

/**
 * Each instance carries one task: kind picks the branch in run, and only that branch reads the
 * three slots, so the caller must place every value in the slot the branch casts it to.
 */
public final class WorkerKt$$ExternalSyntheticLambda1 implements Runnable {
    private final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final void run() {
        // Starts true and only case 2 overwrites it, so if the future fails or the thread is
        // interrupted the work is reported for rescheduling.
        boolean reschedule = true;
        // Stays null in case 11 unless the registry holds saved state, so onCreate can receive
        // null.
        Bundle bundle = null;
        switch (kind) {
            case 0:
                // The flag, completer and function come from the resolver below when it runs with
                // kind 0, so the flag its cancellation listener sets is the one passed here.
                WakeLock$AcquireCounter.Configuration$Builder$ar$MethodMerging((AtomicBoolean) first,
                        (CallbackToFutureAdapter$Completer) second, (Function0<?>) third);
                break;
            case 1:
                WakeLock$AcquireCounter.Configuration$Builder$ar$MethodMerging((AtomicBoolean) first,
                        (CallbackToFutureAdapter$Completer) second, (Function0<?>) third);
                break;
            case 2:
                Object workerWrapper = first;
                Object future = third;
                Object processor = second;
                try {
                    // The cast unboxes the future's Boolean, so a null result throws
                    // NullPointerException here, which the catch below does not handle.
                    reschedule = (Boolean) ((ListenableFuture<?>) future).get();
                } catch (InterruptedException | ExecutionException e) {
                    // Reschedule by default when the result is unavailable.
                }
                final Processor p = (Processor) processor;
                // Lookup, cleanup and listener notification all happen under the processor lock,
                // so no other holder of that lock sees a state in between.
                synchronized (p.mLock) {
                    final WorkGenerationalId g = ((WorkerWrapper) workerWrapper).getWorkGenerationalId();
                    final String id = g.workSpecId;
                    final WorkerWrapper w = p.getWorkerWrapperUnsafe(id);
                    // Identity check: the entry is removed only if the processor still maps this
                    // id to this exact wrapper, so a newer wrapper registered for the same id is
                    // left in place.
                    if (w == workerWrapper) {
                        p.cleanUpWorkerUnsafe(id);
                    }
                    Logger.get().debug(Processor.TAG,
                            p.getClass().getSimpleName() + " " + id + " executed; reschedule = " + reschedule);
                    // Listeners are called in list order while the lock is still held, each with
                    // the same generational id and reschedule flag.
                    for (ExecutionListener l: (List<ExecutionListener>) p.mOuterListeners) {
                        l.onExecuted(g, reschedule);
                    }
                }
                break;
            case 3:
                // The processor is read from a field of the third slot and given the first slot to
                // start; return leaves run just as break would.
                Processor inProgress = (Processor) ((ConnectionlessInProgressCalls)third).ConnectionlessInProgressCalls$ar$pendingResultsInProgress;
                NetworkCache nc = (NetworkCache) first;
                inProgress.startWork$ar$ds$ar$class_merging$ar$class_merging$ar$class_merging(nc);
                return;
            case 4:
                // The try/finally makes sure the pending broadcast result is finished even if
                // logging or a component update throws.
                try {
                    final Intent i = (Intent)third;
                    // Missing extras read as false, so an intent with none of these keys disables
                    // all four proxy receivers.
                    final boolean batteryNotLowProxyEnabled = i.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                    final boolean batteryChargingProxyEnabled = i.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                    final boolean storageNotLowProxyEnabled = i.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                    final boolean networkStateProxyEnabled = i.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
                    String msg = "Updating proxies: "
                            + "(BatteryNotLowProxy ("  + batteryNotLowProxyEnabled + "), "
                            + "BatteryChargingProxy (" + batteryChargingProxyEnabled + "), "
                            + "StorageNotLowProxy ("   + storageNotLowProxyEnabled + "), "
                            + "NetworkStateProxy ("    + networkStateProxyEnabled  + "), ";
                    Logger.get().debug(ConstraintProxyUpdateReceiver.TAG, msg);
                    Context ctx = (Context)first;
                    // Each proxy receiver is enabled or disabled on its own from its flag; for
                    // example, only the network flag true enables just the network proxy and
                    // disables the other three.
                    PackageManagerHelper.setComponentEnabled(ctx,
                            ConstraintProxy$BatteryNotLowProxy.class, batteryNotLowProxyEnabled);
                    PackageManagerHelper.setComponentEnabled(ctx,
                            ConstraintProxy$BatteryChargingProxy.class, batteryChargingProxyEnabled);
                    PackageManagerHelper.setComponentEnabled(ctx,
                            ConstraintProxy$StorageNotLowProxy.class, storageNotLowProxyEnabled);
                    PackageManagerHelper.setComponentEnabled(ctx,
                            ConstraintProxy$NetworkStateProxy.class, networkStateProxyEnabled);
                } finally {
                    ((BroadcastReceiver.PendingResult) second).finish();
                }
                break;
            case 5:
                final WorkManagerImpl workManagerImpl = (WorkManagerImpl) first;
                WorkSpecDao workSpecDao = ((WorkDatabase) second).workSpecDao();
                // With the constructor that takes a database and work manager, this tag is always
                // the fixed string set there.
                String tag = (String) third;
                // The query takes one bound argument, the tag, and returns the ids of tagged work
                // specs whose state is outside the listed set.
                final RoomSQLiteQuery workSpecIdAndStates = RoomSQLiteQuery.acquire("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM worktag WHERE tag=?)", 1);
                workSpecIdAndStates.bindString(1, tag);
                final RoomDatabase __db = ((WorkSpecDao_Impl)workSpecDao).__db;
                __db.assertNotSuspendingTransaction();
                final Cursor query = ViewCompat$Api31Impl.query$ar$ds(__db, workSpecIdAndStates);
                List<String> inputList;
                // Ids are copied out first so the cursor is closed and the query released before
                // any cancellation runs.
                try {
                    // The count only sizes the list; an empty result gives an empty list and
                    // nothing is cancelled.
                    inputList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        final String workId = query.getString(0);
                        inputList.add(workId);
                    }
                } finally {
                    query.close();
                    workSpecIdAndStates.release();
                }
                // Each matching id is cancelled separately through the work manager.
                for (final String workId : inputList) {
                    ViewCompat$Api23Impl.cancel(workManagerImpl, workId);
                }
                break;
            case 6:
                TextView textView = (TextView)first;
                BaseActivity baseActivity = ((BaseActivity)third);
                CharSequence text = (CharSequence) second;
                // The classifier comes from the text view, so links follow that view's classifier
                // settings.
                TextClassifier textClassifier = textView.getTextClassifier();
                // Only URLs, emails, phone numbers and addresses are linked; dates and date-times
                // are excluded.
                TextClassifier.EntityConfig cfg =
                    new TextClassifier.EntityConfig.Builder()
                    .setIncludedTypes(Arrays.asList(
                                TextClassifier.TYPE_URL,
                                TextClassifier.TYPE_EMAIL,
                                TextClassifier.TYPE_PHONE,
                                TextClassifier.TYPE_ADDRESS))
                    .setExcludedTypes(Arrays.asList(
                                TextClassifier.TYPE_DATE,
                                TextClassifier.TYPE_DATE_TIME))
                    .build();
                TextLinks.Request req =
                    new TextLinks.Request.Builder(text)
                        .setEntityConfig(cfg)
                        .build();
                // Add links to the text
                TextLinks links = textClassifier.generateLinks(req);
                // The text must be Spannable or the cast throws; the replace strategy replaces
                // existing link spans in it, and the null argument leaves span creation to the
                // platform.
                links.apply((Spannable) text, TextLinks.APPLY_STRATEGY_REPLACE, null);
                // Link generation runs on this thread, and only the update of the text view is
                // posted to the UI thread.
                Runnable r = new DefaultItemAnimator$1(
                        first, text, 20, (char[]) null);
                baseActivity.runOnUiThread(r);
                break;
            case 7:
                // The start time is stored on the activity before the server call, so elapsed time
                // can be measured from the moment the check began.
                long oidcAuthStart = System.currentTimeMillis();
                Ts43OpenIdAuthenticationDownloadActivity activity = (Ts43OpenIdAuthenticationDownloadActivity) second;
                activity.checkOidcAuthEligibilityStartTime = oidcAuthStart;
                EntitlementServerCommunicatorWrapper wrapper = EntitlementServerCommunicatorWrapper.get();
                CarrierInfo carrier = activity.carrier;
                // The eligibility check blocks this thread; its Optional result is posted to the
                // activity's handler rather than handled here.
                final Optional oidcAuthEligibility = wrapper
                    .getCommunicator$ar$class_merging((String)this.first, carrier)
                    .checkOidcAuthEligibility();
                activity.entitleServerHandler.post(
                        new TS43CarrierWebPortalActivity$$ExternalSyntheticLambda1(activity, oidcAuthEligibility, 6, null));
                ((ExecutorService) third).shutdown();
                break;
            case 8:
                // The value is read but not used afterwards.
                final int noOp = EuiccGoogleCbrsReceiver.NO_OP;
                Context context = (Context) this.first;
                // Context, intent and pending result arrive in first, third and second, as the
                // constructor taking an intent, context and pending result arranges.
                JobScheduler jobScheduler = (JobScheduler) context.getSystemService(JobScheduler.class);
                Intent intent = (Intent) this.third;
                String action = intent.getAction();
                JobInfo jobInfo;
                JobWorkItem workItem;
                Objects.checkIndex(0, 5);
                // A null action skips every branch but still reaches the finish call below.
                if (action != null) {
                    switch (action) {
                        case "android.telephony.action.CARRIER_CONFIG_CHANGED":
                            // Each handled action enqueues one work item for the same job service,
                            // under a different fixed job id per action.
                            jobInfo = new JobInfo.Builder(12, new ComponentName(context, CbrsJobService.class))
                                    .build();
                            workItem = new JobWorkItem(new Intent());
                            jobScheduler.enqueue(jobInfo, workItem);
                            break;
                        case "com.google.android.euicc.pixel.cbrs.Ts43Job.action_schedule":
                            jobInfo = new JobInfo.Builder(14, new ComponentName(context, CbrsJobService.class))
                                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                                    .build();
                            // The work item intent must be present in the extras; if it is absent,
                            // requireNonNull throws NullPointerException and nothing is enqueued.
                            Intent workItemIntent =
                                    java.util.Objects.requireNonNull(
                                            intent.getParcelableExtra("scheduled_job_work_item_intent", Intent.class));
                            workItem = new JobWorkItem(workItemIntent);
                            jobScheduler.enqueue(jobInfo, workItem);
                            break;
                        case "com.google.android.euicc.pixel.cbrs.MaintenanceJob.action_schedule":
                            jobInfo = new JobInfo.Builder(13, new ComponentName(context, CbrsJobService.class))
                                    .build();
                            workItem = new JobWorkItem(new Intent());
                            jobScheduler.enqueue(jobInfo, workItem);
                            break;
                        // After boot, arms a repeating alarm that broadcasts the maintenance
                        // schedule action to the receiver class in this package.
                        case "android.intent.action.LOCKED_BOOT_COMPLETED":
                            Intent maintenanceIntent = new Intent("com.google.android.euicc.pixel.cbrs.MaintenanceJob.action_schedule");
                            // The explicit component means only that receiver class gets the
                            // broadcast.
                            maintenanceIntent.setComponent(new ComponentName(context.getPackageName(), EuiccGoogleCbrsReceiver.class.getName()));
                            final PendingIntent maintenancePendingIntent = SaferPendingIntent.getBroadcast$ar$ds(context, maintenanceIntent);
                            // getClass() serves as a null check, throwing NullPointerException if
                            // no pending intent was returned.
                            maintenancePendingIntent.getClass();
                            final AlarmManager am = (AlarmManager) context.getSystemService(AlarmManager.class);
                            // ELAPSED_REALTIME counts time since
                            // boot and does not wake the device. The first alarm fires one
                            // interval from now, then repeats every interval. For example, 60
                            // minutes gives 3,600,000 ms for both.
                            am.setRepeating(AlarmManager.ELAPSED_REALTIME,
                                    SystemClock.elapsedRealtime()
                                            + Duration.ofMinutes(Cbrs.maintenanceIntervalMinutes()).toMillis(),
                                    Duration.ofMinutes(Cbrs.maintenanceIntervalMinutes()).toMillis(),
                                    maintenancePendingIntent);
                            break;
                        default:
                            break;
                    }

                }
                ((BroadcastReceiver.PendingResult) this.second).finish();
                break;
            case 9:
                // The download does not switch to the profile afterwards, and its outcome is sent
                // back through the pending intent for the download action.
                PendingIntent pendingIntent = Utils.getPendingIntent((Context) second, "com.google.android.euicc.pixel.cbrs.EUICC_CBRS_DOWNLOAD_SUBSCRIPTION");
                ((EuiccManager) third).downloadSubscription((DownloadableSubscription) first, false, pendingIntent);
                break;
            case 10:
                CloudMessage cloudMessage = (CloudMessage)first;
                Task task;
                // Without a message id nothing is sent, and an already completed task with a null
                // result stands in for the request.
                if (TextUtils.isEmpty(cloudMessage.getMessageId())) {
                    task = BatteryMetricService.forResult(null);
                } else {
                    // The request bundle carries the message id, the product id only when present,
                    // and a flag saying handled messages are supported.
                    Bundle data = new Bundle();
                    data.putString("google.message_id", cloudMessage.getMessageId());
                    Integer productId = cloudMessage.getProductId();
                    if (productId != null) {
                        data.putInt("google.product_id", productId);
                    }
                    data.putBoolean("supports_message_handled", true);
                    task = MessengerIpcClient.getInstance((Context)second).sendOneWayRequest(2, data);
                }
                // Whichever task was chosen, the callback in the third slot is attached through
                // the same completion listener.
                task.addOnCompleteListener$ar$ds$6dfdfa2c_0(new ArchTaskExecutor$2(4), new FirebaseInstanceId$$ExternalSyntheticLambda2(third, 1));
                break;
            case 11:
                LifecycleStateRegistry registry = (LifecycleStateRegistry) first;
                // Replays lifecycle callbacks up to the registry's status in order: above 0
                // onCreate, at least 2 onStart, at least 3 registerManagedApiKeys, at least 4
                // onStop; for example, status 3 gives onCreate, onStart and registerManagedApiKeys
                // but no onStop.
                if (registry.status > 0) {
                    Bundle b = registry.savedInstanceState;
                    if (b != null) {
                        // The saved state is looked up under the key in the third slot, which the
                        // registry constructor fixes.
                        bundle = b.getBundle((String)third);
                    }
                    ((LifecycleCallback) second).onCreate(bundle);
                }
                if (registry.status >= 2) ((LifecycleCallback) second).onStart();
                // When status is 3 or more, the callback must also be a
                // ConnectionlessLifecycleHelper, or this cast throws.
                if (registry.status >= 3) ((ConnectionlessLifecycleHelper) second).registerManagedApiKeys();
                if (registry.status >= 4) ((LifecycleCallback) second).onStop();
                break;
            case 12:
                // The second and first slots are wrapped in a new task and submitted to the
                // executor in the third slot; nothing waits for it.
                Sampler.submitFireAndForget(new OnFailureCompletionListener$1(second, first, 9), (Executor)third);
                break;
            case 13:
                ((SetupCompatServiceInvoker) first).invokeOnWindowFocusChanged(((String) third), (Bundle) second);
                break;
            case 14:
                ScrollView sv1 = (ScrollView) second;
                // The second scroll view is checked first and the first only if the second cannot
                // scroll; if neither can, run returns without notifying the layout.
                if (!GlifLayout.isContentScrollable$ar$ds(sv1)) {
                    sv1 = (ScrollView) first;
                    if (!GlifLayout.isContentScrollable$ar$ds(sv1)) {
                        return;
                    }
                }
                ((GlifLayout) third).onScrolling(false);
                break;
            case 15:
                // Cases 15, 16 and 17 differ only in the variant number passed to the wrapper,
                // which runs the third and first slots on the delegate executor of the second.
                Runnable delegatedTask = new DelegatingScheduledExecutorService$$ExternalSyntheticLambda12(third, first, 4, null);
                ((DelegatingScheduledExecutorService) second).delegate.execute(delegatedTask);
                break;
            case 16:
                delegatedTask = new DelegatingScheduledExecutorService$$ExternalSyntheticLambda12(third, first, 2, null);
                ((DelegatingScheduledExecutorService) second).delegate.execute(delegatedTask);
                break;
            case 17:
                delegatedTask = new DelegatingScheduledExecutorService$$ExternalSyntheticLambda12(third, first, 3, null);
                ((DelegatingScheduledExecutorService) second).delegate.execute(delegatedTask);
                break;
            case 18:
                // The result is set to null in the finally, so whoever waits on it is released
                // even if handling the intent throws.
                try {
                    ((EnhancedIntentService) third).handleIntent((Intent) second);
                } finally {
                    ((NetworkFetcher) first).setResult(null);
                }
                break;
            default:
                // Turns all durations recorded for one event name into one aggregated log event
                // per key, then drops them from the map.
                MLKitStatsLogger logger = (MLKitStatsLogger) first;
                Map durationsMsMap = logger.durationsMsMap;
                Object eventName = second;
                // If nothing was recorded for this event name, nothing is logged and the map is
                // left as it is.
                ListMultimap durationsByKey = (ListMultimap) durationsMsMap.get(eventName);
                if (durationsByKey != null) {
                    Iterator keyIterator = durationsByKey.keySet().iterator();
                    while (keyIterator.hasNext()) {
                        Object key = keyIterator.next();
                        // The durations are copied before sorting, so the multimap keeps its own
                        // order, and the percentiles below read the sorted copy.
                        List<Long> durations = new ArrayList<>(durationsByKey.get(key));
                        Collections.sort(durations);
                        DurationStats$Builder statsBuilder = new DurationStats$Builder();
                        long sum = 0L;
                        // Sums the durations; a multimap's key set only holds keys with at least
                        // one value, so the division below never divides by zero.
                        for (Long duration : durations) {
                            sum += duration;
                        }
                        // Integer division truncates: durations 10, 20 and 40 sum to 70, giving an
                        // average of 23.
                        Long avgMs = Long.valueOf(sum / durations.size());
                        avgMs.getClass();
                        // The mask clears the sign bit, so a non-negative value is unchanged and,
                        // for example, -1 would become Long.MAX_VALUE.
                        statsBuilder.DurationStats$Builder$ar$avgMs = (avgMs.longValue() & 0x7FFFFFFFFFFFFFFFL);
                        // Percentiles 100, 75, 50, 25 and 0 fill max, third quartile, median,
                        // first quartile and min, each masked the same way.
                        Long maxMs = Long.valueOf(MLKitStatsLogger.percentile(durations, 100.0D));
                        maxMs.getClass();
                        statsBuilder.DurationStats$Builder$ar$maxMs = (maxMs.longValue() & 0x7FFFFFFFFFFFFFFFL);
                        Long thirdQuartileMs = Long.valueOf(MLKitStatsLogger.percentile(durations, 75.0D));
                        thirdQuartileMs.getClass();
                        statsBuilder.DurationStats$Builder$ar$thirdQuartileMs = (thirdQuartileMs.longValue() & 0x7FFFFFFFFFFFFFFFL);
                        Long medianMs = Long.valueOf(MLKitStatsLogger.percentile(durations, 50.0D));
                        medianMs.getClass();
                        statsBuilder.DurationStats$Builder$ar$medianMs = (medianMs.longValue() & 0x7FFFFFFFFFFFFFFFL);
                        Long firstQuartileMs = Long.valueOf(MLKitStatsLogger.percentile(durations, 25.0D));
                        firstQuartileMs.getClass();
                        statsBuilder.DurationStats$Builder$ar$firstQuartileMs = (firstQuartileMs.longValue() & 0x7FFFFFFFFFFFFFFFL);
                        Long minMs = Long.valueOf(MLKitStatsLogger.percentile(durations, 0.0D));
                        minMs.getClass();
                        statsBuilder.DurationStats$Builder$ar$minMs = (minMs.longValue() & 0x7FFFFFFFFFFFFFFFL);
                        DurationStats durationStats = new DurationStats(statsBuilder);
                        // The event count is the number of recorded durations for this key, so
                        // three durations give a count of 3.
                        int eventCount = durations.size();
                        AggregatedOnDeviceBarcodeDetectionLogEvent$LogEventKey logEventKey =
                                (AggregatedOnDeviceBarcodeDetectionLogEvent$LogEventKey) key;
                        MLKitSdkLogEvent$Builder sdkEventBuilder = new MLKitSdkLogEvent$Builder();
                        // The client type is thick or thin according to a flag on the host object
                        // reached through the third slot.
                        sdkEventBuilder.MLKitSdkLogEvent$Builder$ar$clientType =
                                ((BarcodeScannerTaskWithResource)((TS43CarrierWebPortalActivity$EuiccPortal)third).host).isThickClient ?
                                        MLKitEnum$ClientType.TYPE_THICK : MLKitEnum$ClientType.TYPE_THIN;
                        AggregatedOnDeviceBarcodeDetectionLogEvent$Builder aggregatedBuilder =
                                new AggregatedOnDeviceBarcodeDetectionLogEvent$Builder();
                        Integer eventCountValue = Integer.valueOf(eventCount);
                        eventCountValue.getClass();
                        aggregatedBuilder.AggregatedOnDeviceBarcodeDetectionLogEvent$Builder$ar$eventCount =
                                (eventCountValue.intValue() & 0x7FFFFFFF);
                        aggregatedBuilder.AggregatedOnDeviceBarcodeDetectionLogEvent$Builder$ar$logEventKey =
                                logEventKey;
                        aggregatedBuilder.AggregatedOnDeviceBarcodeDetectionLogEvent$Builder$ar$inferenceDurationStats =
                                durationStats;
                        sdkEventBuilder.MLKitSdkLogEvent$Builder$ar$aggregatedOnDeviceBarcodeDetectionLogEvent = new AggregatedOnDeviceBarcodeDetectionLogEvent(
                                        aggregatedBuilder);
                        logger.logEventWithEventName$ar$class_merging(
                                new SchemaLogEvent(sdkEventBuilder, 0),
                                (MLKitEnum$EventName) eventName);
                    }
                    // The event name is removed only after every key has been logged, so the same
                    // durations are not reported twice.
                    durationsMsMap.remove(eventName);
                }
                break;
        }
    }

    /**
     * Puts the intent in third, context in first and pending result in second, the slots cases 4
     * and 8 read.
     */
    public WorkerKt$$ExternalSyntheticLambda1 (Intent i, Context ctx, BroadcastReceiver.PendingResult res, int type) {
        kind = type;
        third = i;
        first = ctx;
        second = res;
    }

    /**
     * Fixes the tag in the third slot, so case 5 always cancels work carrying that tag.
     */
    public WorkerKt$$ExternalSyntheticLambda1(WorkDatabase workDatabase, WorkManagerImpl workManagerImpl, int i) {
        kind = i;
        this.second = workDatabase;
        this.third = "esim_profile_notification";
        this.first = workManagerImpl;
    }

    /**
     * Fixes the saved-state key in the third slot that case 11 reads.
     */
    public WorkerKt$$ExternalSyntheticLambda1(LifecycleStateRegistry registry, LifecycleCallback callback, int type) {
        kind = type;
        this.second = callback;
        this.third = "ConnectionlessLifecycleHelper";
        this.first = registry;
    }

	/**
	 * Stores the arguments in slot order; none of the overloads below read their array parameter.
	 */
	public WorkerKt$$ExternalSyntheticLambda1(Object firstValue, Object secondValue, Object thirdValue, int type) {
        kind = type;
		this.first = firstValue;
		this.second = secondValue;
		this.third = thirdValue;
	}

	/**
	 * The byte array is never read; its type only selects this overload, which takes the slots in
	 * the order second, third, first.
	 */
	public WorkerKt$$ExternalSyntheticLambda1(Object secondValue, Object thirdValue, Object firstValue, int type, byte[] marker) {
        kind = type;
		this.second = secondValue;
		this.third = thirdValue;
		this.first = firstValue;
	}

    /**
     * The char array only selects this overload, which takes the slots in the order third, first,
     * second.
     */
    public WorkerKt$$ExternalSyntheticLambda1(Object thirdValue, Object firstValue, Object secondValue, int type, char[] marker) {
        kind = type;
        this.third = thirdValue;
        this.first = firstValue;
        this.second = secondValue;
    }

	/**
	 * The int array only selects this overload, which takes the slots in the order first, third,
	 * second.
	 */
	public WorkerKt$$ExternalSyntheticLambda1(Object firstValue, Object thirdValue, Object secondValue, int type, int[] marker) {
        kind = type;
		this.first = firstValue;
		this.third = thirdValue;
		this.second = secondValue;
	}

    /**
     * The short array only selects this overload, which takes the slots in the order second,
     * first, third.
     */
    public WorkerKt$$ExternalSyntheticLambda1(Object secondValue, Object firstValue, Object thirdValue, int type, short[] marker) {
        kind = type;
        this.second = secondValue;
        this.first = firstValue;
        this.third = thirdValue;
    }

	/**
	 * The boolean array only selects this overload, which takes the slots in the order third,
	 * second, first.
	 */
	public WorkerKt$$ExternalSyntheticLambda1(Object thirdValue, Object secondValue, Object firstValue, int type, boolean[] marker) {
        kind = type;
		this.third = thirdValue;
		this.second = secondValue;
		this.first = firstValue;
	}
}
