/*
 * Packs many small, unrelated tasks into one Runnable whose run() branches on caseId and reads
 * three untyped Object fields whose meaning changes from case to case. Each constructor stores its
 * arguments in its own slot order, so a caller must use the constructor whose order matches what
 * its case casts, or run() throws ClassCastException. Case 0 applies the proxy flags from a
 * broadcast and then finishes that broadcast. Case 1 reports a finished worker to a Processor. The
 * other cases generate text links, replay lifecycle callbacks, unregister a receiver once, log a
 * snapshot update, or hand work to executors and invokers.
 */
package androidx.work.impl.background.systemalarm;

import androidx.work.WorkerKt$$ExternalSyntheticLambda1;

import _COROUTINE._BOUNDARY;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.textclassifier.TextClassifier;
import android.view.textclassifier.TextLinks;
import android.widget.TextView;

import androidx.work.Logger;
import androidx.work.impl.ExecutionListener;
import androidx.work.impl.Processor;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.utils.PackageManagerHelper;

import com.airbnb.lottie.network.NetworkFetcher;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.service.EuiccServiceImpl$4;
import com.android.euicc.ui.activation.BaseActivity;
import com.android.euicc.ui.activation.EntitlementServerCommunicatorWrapper;
import com.android.euicc.ui.activation.Ts43OpenIdAuthenticationDownloadActivity;
import com.android.euicc.ui.transfer.TransferProfileSidecar$$ExternalSyntheticLambda4;
import com.android.libraries.entitlement.CarrierConfig;
import com.android.libraries.entitlement.ServiceEntitlementException;
import com.android.libraries.entitlement.ServiceEntitlementRequest;
import com.android.libraries.entitlement.ServiceEntitlementRequest$Builder;
import com.android.libraries.entitlement.eapaka.EapAkaApi;
import com.google.android.gms.common.api.internal.ConnectionlessLifecycleHelper;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragmentImpl;
import com.google.android.libraries.directboot.DirectBootUtils;
import com.google.android.libraries.phenotype.client.stable.MobStoreFlagStore$$ExternalSyntheticLambda7;
import com.google.android.setupcompat.internal.SetupCompatServiceInvoker;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.DataCollectionDefaultChange;
import com.google.firebase.concurrent.DelegatingScheduledExecutorService;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.firebase.messaging.TopicsStore;

import j$.util.Optional;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

// Shared runnable; caseId selects which task run() performs.
public final class ConstraintProxyUpdateReceiver$1 implements Runnable {
    /**
     * Chooses the branch in run(), is fixed at construction, and any value not matched by cases 0
     * to 12 falls to the default branch.
     */
    private final int caseId;
    /**
     * Despite its name, this slot holds whatever each case needs: a Context, WorkerWrapper,
     * BaseActivity, LifecycleFragmentImpl, future, invoker or NetworkFetcher.
     */
    final Object context;
    /**
     * This slot likewise varies by case: an Intent, future, text, key string, AtomicBoolean,
     * Executor, name string or EnhancedIntentService.
     */
    final Object intent;

    /**
     * Case 0 layout: the broadcast Intent, the receiving Context, and the PendingResult that must
     * be finished once the work is done.
     */
    public ConstraintProxyUpdateReceiver$1(Intent intent, Context context, BroadcastReceiver.PendingResult pendingResult, int i) {
        this.caseId = i;
        this.intent = intent;
        this.context = context;
        this.pendingResult = pendingResult;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean reschedule;
        switch (this.caseId) {
            case 0:
                try {
                    // Each missing extra reads as false, so a broadcast without a key passes false
                    // for that proxy class.
                    boolean batteryNotLow = ((Intent) this.intent).getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                    boolean batteryCharging = ((Intent) this.intent).getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                    boolean storageNotLow = ((Intent) this.intent).getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                    boolean networkState = ((Intent) this.intent).getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
                    Logger.get().debug(ConstraintProxyUpdateReceiver.TAG, "Updating proxies: (BatteryNotLowProxy (" + batteryNotLow + "), BatteryChargingProxy (" + batteryCharging + "), StorageNotLowProxy (" + storageNotLow + "), NetworkStateProxy (" + networkState + "), ");
                    PackageManagerHelper.setComponentEnabled((Context) this.context, ConstraintProxy$BatteryNotLowProxy.class, batteryNotLow);
                    PackageManagerHelper.setComponentEnabled((Context) this.context, ConstraintProxy$BatteryChargingProxy.class, batteryCharging);
                    PackageManagerHelper.setComponentEnabled((Context) this.context, ConstraintProxy$StorageNotLowProxy.class, storageNotLow);
                    PackageManagerHelper.setComponentEnabled((Context) this.context, ConstraintProxy$NetworkStateProxy.class, networkState);
                    // Returning here still runs the finally block, so the broadcast is finished
                    // both on success and when a setComponentEnabled call throws.
                    return;
                } finally {
                    ((BroadcastReceiver.PendingResult) this.pendingResult).finish();
                }
            case 1:
                try {
                    // If waiting on the future is interrupted or the work failed, the worker is
                    // reported with reschedule = true instead of its own result.
                    reschedule = ((Boolean) ((ListenableFuture) this.intent).get()).booleanValue();
                } catch (InterruptedException unused) {
                    reschedule = true;
                } catch (ExecutionException unused2) {
                    reschedule = true;
                }
                Processor processor = (Processor) this.pendingResult;
                // Cleanup and listener callbacks run under the processor lock, so a check against
                // the processor's wrapper table and the notifications happen as one step.
                synchronized (processor.mLock) {
                    WorkerWrapper workerWrapper = (WorkerWrapper) this.context;
                    WorkGenerationalId workGenerationalId = workerWrapper.getWorkGenerationalId();
                    String workSpecId = workGenerationalId.workSpecId;
                    // Cleans up only when the wrapper registered for this id is this exact object,
                    // so a newer wrapper for the same workSpecId is left in place.
                    if (processor.getWorkerWrapperUnsafe(workSpecId) == workerWrapper) {
                        processor.cleanUpWorkerUnsafe(workSpecId);
                    }
                    Logger.get().debug(Processor.TAG, processor.getClass().getSimpleName() + " " + workSpecId + " executed; reschedule = " + reschedule);
                    for (ExecutionListener executionListener : (List<ExecutionListener>) processor.mOuterListeners) {
                        executionListener.onExecuted(workGenerationalId, reschedule);
                    }
                }
                return;
            case 2:
                TextView textView = (TextView) this.pendingResult;
                CharSequence text = (CharSequence) this.intent;
                TextClassifier textClassifier = textView.getTextClassifier();
                // Asks for url, email, phone and address links and leaves dates and datetimes
                // unlinked.
                TextClassifier.EntityConfig entityConfig = new TextClassifier.EntityConfig.Builder().setIncludedTypes(Arrays.asList("url", "email", "phone", "address")).setExcludedTypes(Arrays.asList("date", "datetime")).build();
                TextLinks.Request linksRequest = new TextLinks.Request.Builder(text).setEntityConfig(entityConfig).build();
                SpannableString spannableString = new SpannableString(text);
                // Links are applied to a separate SpannableString copy, and only the copy is
                // handed to the UI thread, so the TextView is touched only through runOnUiThread.
                textClassifier.generateLinks(linksRequest).apply(spannableString, 1, null);
                ((BaseActivity) this.context).runOnUiThread(new EuiccServiceImpl$4(textView, spannableString, 3));
                return;
            case 3:
                // The OIDC eligibility check of Ts43OpenIdAuthenticationDownloadActivity, as the
                // main version runs it: serverUrl, activity, executor.
                new WorkerKt$$ExternalSyntheticLambda1(this.context, this.pendingResult, this.intent, 7).run();
                return;
            case 4:
                // Replays, in order, each lifecycle step the fragment has already passed. For
                // example, status 3 calls onCreate, onStart and registerManagedApiKeys but not
                // onStop, and status 0 calls nothing.
                if (((LifecycleFragmentImpl) this.context).status > 0) {
                    Object callback = this.pendingResult;
                    LifecycleFragmentImpl lifecycleFragmentImpl = (LifecycleFragmentImpl) this.context;
                    Bundle bundle = lifecycleFragmentImpl.savedInstanceState;
                    ((LifecycleCallback) callback).onCreate(bundle != null ? bundle.getBundle((String) this.intent) : null);
                }
                if (((LifecycleFragmentImpl) this.context).status >= 2) {
                    ((LifecycleCallback) this.pendingResult).onStart();
                }
                if (((LifecycleFragmentImpl) this.context).status >= 3) {
                    ((ConnectionlessLifecycleHelper) this.pendingResult).registerManagedApiKeys();
                }
                if (((LifecycleFragmentImpl) this.context).status >= 4) {
                    ((LifecycleCallback) this.pendingResult).onStop();
                    return;
                }
                return;
            case 5:
                int i = DirectBootUtils.DirectBootUtils$ar$NoOp;
                // compareAndSet lets only the first run unregister the receiver, so repeated or
                // concurrent runs do not unregister it twice.
                if (((AtomicBoolean) this.intent).compareAndSet(false, true)) {
                    ((Context) this.context).unregisterReceiver((BroadcastReceiver) this.pendingResult);
                    return;
                }
                return;
            case 6:
                // Wraps the object held in pendingResult in a lambda with its own case 18 and
                // submits it to the executor stored in intent.
                DataCollectionDefaultChange.submit$ar$ds(new TransferProfileSidecar$$ExternalSyntheticLambda4(this.pendingResult, 18), (Executor) this.intent);
                return;
            case 7:
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) this.pendingResult;
                Object future = this.context;
                String name = (String) this.intent;
                try {
                    try {
                        // An ExecutionException from the future is logged as a failed update and
                        // not rethrown.
                        DataCollectionDefaultChange.getDone((Future) future);
                        Log.i("PhenotypeBackgroundRecv", _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_6(name, "Successfully updated snapshot for "));
                    } catch (ExecutionException e) {
                        Log.w("PhenotypeBackgroundRecv", _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_6(name, "Failed to update local snapshot for "), e);
                    }
                } catch (Throwable th) {
                    // Any other throwable still finishes the broadcast before it propagates, and
                    // the normal path finishes it below, so each path calls finish once.
                    pendingResult.finish();
                    throw th;
                }
                pendingResult.finish();
                return;
            case 8:
                ((SetupCompatServiceInvoker) this.context).invokeOnWindowFocusChanged((String) this.intent, (Bundle) this.pendingResult);
                return;
            case 9:
                ((SetupCompatServiceInvoker) this.context).invokeBindBack((String) this.intent, (Bundle) this.pendingResult);
                return;
            case 10:
                ((DelegatingScheduledExecutorService) this.pendingResult).delegate.execute(new MobStoreFlagStore$$ExternalSyntheticLambda7(this.intent, this.context, 7, null));
                return;
            case 11:
                ((DelegatingScheduledExecutorService) this.pendingResult).delegate.execute(new MobStoreFlagStore$$ExternalSyntheticLambda7(this.intent, this.context, 10, null));
                return;
            case 12:
                ((DelegatingScheduledExecutorService) this.pendingResult).delegate.execute(new MobStoreFlagStore$$ExternalSyntheticLambda7(this.intent, this.context, 8, null));
                return;
            default:
                try {
                    ((EnhancedIntentService) this.intent).handleIntent((Intent) this.pendingResult);
                    return;
                } finally {
                    ((com.airbnb.lottie.network.NetworkFetcher) this.context).setResult(null);
                }
        }
    }

    /**
     * The key used by case 4 is fixed here, so this constructor fits that case only.
     */
    public ConstraintProxyUpdateReceiver$1(LifecycleFragmentImpl lifecycleFragmentImpl, LifecycleCallback lifecycleCallback, int i) {
        this.caseId = i;
        this.context = lifecycleFragmentImpl;
        this.pendingResult = lifecycleCallback;
        this.intent = "ConnectionlessLifecycleHelper";
    }

    /**
     * Case 2 layout: the activity that posts to the UI thread, the target TextView, and the text
     * to scan for links.
     */
    public ConstraintProxyUpdateReceiver$1(BaseActivity baseActivity, TextView textView, String str, int i) {
        this.caseId = i;
        this.context = baseActivity;
        this.pendingResult = textView;
        this.intent = str;
    }

    /**
     * The slot order here (context, a name string in intent, then pendingResult) matches cases 7,
     * 8 and 9.
     */
    public ConstraintProxyUpdateReceiver$1(Object obj, String str, Object obj2, int i) {
        this.caseId = i;
        this.context = obj;
        this.intent = str;
        this.pendingResult = obj2;
    }

    /**
     * The executor lands in intent, the layout that case 6 casts.
     */
    public ConstraintProxyUpdateReceiver$1(Object obj, Object obj2, Executor executor, int i) {
        this.caseId = i;
        this.pendingResult = obj;
        this.context = obj2;
        this.intent = executor;
    }

    /**
     * Unlike the constructor at 216, the second argument goes to intent and the third to context.
     */
    public ConstraintProxyUpdateReceiver$1(Object obj, Object obj2, Object obj3, int i) {
        this.caseId = i;
        this.pendingResult = obj;
        this.intent = obj2;
        this.context = obj3;
    }

    /**
     * Holds a PendingResult only in cases 0 and 7; elsewhere it holds a Processor, TextView,
     * callback, receiver, Bundle, executor or Intent.
     */
    final Object pendingResult;

    /**
     * Default-case layout: the service goes to intent, the Intent to be handled goes to
     * pendingResult, and the fetcher that gets the result goes to context.
     */
    public ConstraintProxyUpdateReceiver$1(EnhancedIntentService enhancedIntentService, Intent intent, NetworkFetcher networkFetcher, int i) {
        this.caseId = i;
        this.intent = enhancedIntentService;
        this.pendingResult = intent;
        this.context = networkFetcher;
    }

    /**
     * Case 5 layout: the once-only flag, the Context to unregister from, and the receiver.
     */
    public ConstraintProxyUpdateReceiver$1(AtomicBoolean atomicBoolean, Context context, BroadcastReceiver broadcastReceiver, int i) {
        this.caseId = i;
        this.intent = atomicBoolean;
        this.context = context;
        this.pendingResult = broadcastReceiver;
    }
}
