/*
 * Bundles several unrelated jobs behind one Runnable: each constructor fills payload, primary and
 * secondary with different types, and run casts them according to kind. The jobs are link
 * detection for a TextView, toggling constraint proxy components from intent extras, replaying
 * lifecycle callbacks, unregistering a receiver once, scheduling a TaskCallback on an executor,
 * waiting on a Future and logging, and dispatching a result or a failure. A kind must be used with
 * the constructor whose field types its branch casts to. The branches that hold a PendingResult
 * finish it in a finally block.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.util.Log;
import android.view.textclassifier.TextClassifier;
import android.view.textclassifier.TextLinks;
import android.widget.TextView;

import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryChargingProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$NetworkStateProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$StorageNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.util.Arrays;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

// Runs one of several tasks, chosen by kind.
public final class TaskRunnable2 implements Runnable {
    private final int kind;
    public final Object payload;
    public final Object primary;
    public final Object secondary;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Adds links for URLs, e-mails, phone numbers and addresses, then shows the text on the UI thread.
                TextView textView = (TextView) this.secondary;
                CharSequence text = (CharSequence) this.payload;
                TextClassifier textClassifier = textView.getTextClassifier();
                TextClassifier.EntityConfig build = new TextClassifier.EntityConfig.Builder()
                        .setIncludedTypes(Arrays.asList("url", "email", "phone", "address"))
                        .setExcludedTypes(Arrays.asList("date", "datetime")).build();
                TextLinks.Request build2 = new TextLinks.Request.Builder(text).setEntityConfig(
                        build).build();
                SpannableString spannableString = new SpannableString(text);
                textClassifier.generateLinks(build2).apply(spannableString, 1, null);
                // Only the text update is posted through runOnUiThread; classification and span
                // building happen on whichever thread calls run.
                TaskRunnable3 showLinks = new TaskRunnable3(textView, spannableString, 0);
                ((BaseActivity) this.primary).runOnUiThread(showLinks);
                return;
            case 1:
                // The finally block finishes the broadcast's PendingResult even when a toggle
                // throws.
                try {
                    // Missing extras default to false, so a proxy whose key is absent is passed
                    // false. Example: an intent carrying only KEY_NETWORK_STATE_PROXY_ENABLED=true
                    // passes true for NetworkStateProxy and false for the other three.
                    boolean booleanExtra = ((Intent) this.payload).getBooleanExtra(
                            "KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                    boolean booleanExtra2 = ((Intent) this.payload).getBooleanExtra(
                            "KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                    boolean booleanExtra3 = ((Intent) this.payload).getBooleanExtra(
                            "KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                    boolean booleanExtra4 = ((Intent) this.payload).getBooleanExtra(
                            "KEY_NETWORK_STATE_PROXY_ENABLED", false);
                    WorkLogger.get().debug(ConstraintProxyUpdateReceiver.TAG,
                            "Updating proxies: (BatteryNotLowProxy (" + booleanExtra + "), BatteryChargingProxy (" + booleanExtra2 + "), StorageNotLowProxy (" + booleanExtra3 + "), NetworkStateProxy (" + booleanExtra4 + "), ");
                    ComponentEnabler.setComponentEnabled((Context) this.primary,
                            ConstraintProxy$BatteryNotLowProxy.class, booleanExtra);
                    ComponentEnabler.setComponentEnabled((Context) this.primary,
                            ConstraintProxy$BatteryChargingProxy.class, booleanExtra2);
                    ComponentEnabler.setComponentEnabled((Context) this.primary,
                            ConstraintProxy$StorageNotLowProxy.class, booleanExtra3);
                    ComponentEnabler.setComponentEnabled((Context) this.primary,
                            ConstraintProxy$NetworkStateProxy.class, booleanExtra4);
                    return;
                } finally {
                    ((BroadcastReceiver.PendingResult) this.secondary).finish();
                }
            case 2:
                // Replays the lifecycle events up to the helper's current stage.
                Bundle bundle = null;
                // The saved bundle is looked up under the payload key, which the lifecycle
                // constructor fixes; with no savedState, onCreate receives null. Example: stage 3
                // runs onCreate, onStart and start, but not onStop.
                if (((LifecycleHelperState) this.primary).stage > 0) {
                    LifecycleCallback lifecycleCallback = (LifecycleCallback) this.secondary;
                    Bundle bundle2 = ((LifecycleHelperState) this.primary).savedState;
                    if (bundle2 != null) {
                        bundle = bundle2.getBundle((String) this.payload);
                    }
                    lifecycleCallback.onCreate(bundle);
                }
                if (((LifecycleHelperState) this.primary).stage >= 2) {
                    ((LifecycleCallback) this.secondary).onStart();
                }
                // Stage 3 and above casts the callback to LifecycleStarter, so the callback must
                // implement that too.
                if (((LifecycleHelperState) this.primary).stage >= 3) {
                    ((LifecycleStarter) this.secondary).start();
                }
                if (((LifecycleHelperState) this.primary).stage >= 4) {
                    ((LifecycleCallback) this.secondary).onStop();
                    return;
                }
                return;
            case 3:
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.payload;
                Context context = (Context) this.primary;
                BroadcastReceiver broadcastReceiver = (BroadcastReceiver) this.secondary;
                int i2 = DirectBootUtils.MODE_DEFAULT;
                // compareAndSet lets only the first run flip the shared flag, so the receiver is
                // unregistered at most once even when several runnables share that flag.
                if (atomicBoolean.compareAndSet(false, true)) {
                    context.unregisterReceiver(broadcastReceiver);
                    return;
                }
                return;
            case 4:
                TaskOwner taskOwner = (TaskOwner) this.secondary;
                TaskHost taskHost = (TaskHost) this.primary;
                Executor executor = (Executor) this.payload;
                // Wraps the owner and host in a TaskCallback of kind 2 and hands it, with the
                // executor, to MathUtil.execute.
                MathUtil.execute(new TaskCallback(taskOwner, taskHost, 2), executor);
                return;
            case 5:
                try {
                    try {
                        // Only ExecutionException is caught and logged as a warning; any other
                        // exception propagates, though the finally block still finishes the
                        // PendingResult.
                        MathUtil.getDone((Future) this.primary);
                        Log.i("PhenotypeBackgroundRecv", StringUtils2.concat((String) this.payload,
                                "Successfully updated snapshot for "));
                    } catch (ExecutionException e) {
                        Log.w("PhenotypeBackgroundRecv", StringUtils2.concat((String) this.payload,
                                "Failed to update local snapshot for "), e);
                    }
                } finally {
                    ((BroadcastReceiver.PendingResult) this.secondary).finish();
                }
                return;
            // Kind 6 passes the key and bundle to dispatchResult, and every kind not handled above
            // goes to dispatchFailure.
            case 6:
                ((ResultDispatcher) this.primary).dispatchResult((String) this.payload,
                        (Bundle) this.secondary);
                return;
            default:
                ((ResultDispatcher) this.primary).dispatchFailure((String) this.payload,
                        (Bundle) this.secondary);
                return;
        }
    }

    public TaskRunnable2(Intent intent, Context context, BroadcastReceiver.PendingResult pendingResult, int i) {
        this.kind = i;
        this.payload = intent;
        this.primary = context;
        this.secondary = pendingResult;
    }

    public TaskRunnable2(BaseActivity baseActivity, TextView textView, String str, int i) {
        this.kind = i;
        this.primary = baseActivity;
        this.secondary = textView;
        this.payload = str;
    }

    public TaskRunnable2(LifecycleHelperState lifecycleHelperState, LifecycleCallback lifecycleCallback, int i) {
        this.kind = i;
        this.primary = lifecycleHelperState;
        this.secondary = lifecycleCallback;
        // Fixed key under which kind 2 reads the saved state bundle.
        this.payload = "ConnectionlessLifecycleHelper";
    }

    public TaskRunnable2(TaskOwner taskOwner, TaskHost taskHost, Executor executor, int i) {
        this.kind = i;
        this.secondary = taskOwner;
        this.primary = taskHost;
        this.payload = executor;
    }

    public TaskRunnable2(ResultDispatcher resultDispatcher, String str, Bundle bundle, int i) {
        this.kind = i;
        this.primary = resultDispatcher;
        this.payload = str;
        this.secondary = bundle;
    }

    public TaskRunnable2(ResultRequest resultRequest, String str, BroadcastReceiver.PendingResult pendingResult, int i) {
        this.kind = i;
        this.primary = resultRequest;
        this.payload = str;
        this.secondary = pendingResult;
    }

    /**
     * The flag is the only shared state, so passing one AtomicBoolean to several runnables ties
     * them to a single unregister.
     */
    public TaskRunnable2(AtomicBoolean atomicBoolean, Context context, BroadcastReceiver broadcastReceiver, int i) {
        this.kind = i;
        this.payload = atomicBoolean;
        this.primary = context;
        this.secondary = broadcastReceiver;
    }
}
