/*
 * Runs one of several unrelated background actions, chosen by kind in run(). Each constructor
 * fills the three captured slots in its own order, so a branch must read the slots the way its
 * constructor filled them. The actions are: adding links to text off the UI thread and handing the
 * result back, switching constraint proxy components on or off from broadcast extras, replaying
 * lifecycle steps on a callback, unregistering a receiver once, submitting a task to an executor,
 * logging the outcome of a future, and two setup-compat service calls. Branches that hold a
 * broadcast PendingResult finish it in a finally block.
 */
package com.android.euicc.ui.activation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentContainer;
import android.text.SpannableString;
import android.util.Log;
import android.view.textclassifier.TextClassifier;
import android.view.textclassifier.TextLinks;
import android.widget.TextView;

import androidx.work.Logger;
import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryChargingProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$NetworkStateProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$StorageNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;
import androidx.work.impl.utils.PackageManagerHelper;

import com.google.android.gms.common.api.internal.ConnectionlessLifecycleHelper;
import com.google.android.gms.common.api.internal.GoogleApiManager$GoogleApiProgressCallbacks$1;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragmentImpl;
import com.google.android.libraries.directboot.DirectBootUtils;
import com.google.android.libraries.performance.primes.metrics.crash.applicationexit.ApplicationExitMetricService;
import com.google.android.libraries.performance.primes.sampling.Sampler;
import com.google.android.setupcompat.internal.SetupCompatServiceInvoker;

import dagger.Lazy;

import java.util.Arrays;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

/** Runnable shared by several call sites; {@code kind} selects the action to run. */
public final class BaseActivity$$ExternalSyntheticLambda0 implements Runnable {
  /**
   * Values 0 to 6 have their own branch; any other value falls to default and calls
   * invokeBindBack.
   */
  private final int kind;
  /**
   * What each slot holds depends on the constructor that ran; run() casts it to the type its
   * branch expects.
   */
  public final Object captured0;
  public final Object captured1;
  public final Object captured2;

  /**
   * Used by kind 1: the intent goes to captured2, the context to captured0 and the pending result
   * to captured1.
   */
  public BaseActivity$$ExternalSyntheticLambda0(
      Intent intent, Context context, BroadcastReceiver.PendingResult pendingResult, int kind) {
    this.kind = kind;
    this.captured2 = intent;
    this.captured0 = context;
    this.captured1 = pendingResult;
  }

  /**
   * Used by kind 0, which reads the activity, view and text back from captured0, captured1 and
   * captured2.
   */
  public BaseActivity$$ExternalSyntheticLambda0(
      BaseActivity activity, TextView textView, String text, int kind) {
    this.kind = kind;
    this.captured0 = activity;
    this.captured1 = textView;
    this.captured2 = text;
  }

  /**
   * The fixed key stored in captured2 is what kind 2 uses to find the callback's saved state
   * inside the fragment's savedInstanceState.
   */
  public BaseActivity$$ExternalSyntheticLambda0(
      LifecycleFragmentImpl fragment, LifecycleCallback callback, int kind) {
    this.kind = kind;
    this.captured0 = fragment;
    this.captured1 = callback;
    this.captured2 = "ConnectionlessLifecycleHelper";
  }

  /**
   * Used by kind 4: the sampler goes to captured1, the lazy to captured0 and the executor to
   * captured2, and they are passed on in that same slot order.
   */
  public BaseActivity$$ExternalSyntheticLambda0(
      Sampler sampler, Lazy lazy, Executor executor, int kind) {
    this.kind = kind;
    this.captured1 = sampler;
    this.captured0 = lazy;
    this.captured2 = executor;
  }

  /**
   * Kind 5 reads a Future, a name and a PendingResult through this constructor. Kind 6 and default
   * read a SetupCompatServiceInvoker, a String and a Bundle.
   */
  public BaseActivity$$ExternalSyntheticLambda0(Object target, String name, Object extra, int kind) {
    this.kind = kind;
    this.captured0 = target;
    this.captured2 = name;
    this.captured1 = extra;
  }

  /**
   * Used by kind 3. Every runnable that shares the same AtomicBoolean tries to unregister the same
   * receiver, and only the first one does it.
   */
  public BaseActivity$$ExternalSyntheticLambda0(
      AtomicBoolean unregistered, Context context, BroadcastReceiver receiver, int kind) {
    this.kind = kind;
    this.captured2 = unregistered;
    this.captured0 = context;
    this.captured1 = receiver;
  }

  @Override // java.lang.Runnable
  public final void run() {
    switch (kind) {
      case 0:
        {
          BaseActivity activity = (BaseActivity) this.captured0;
          TextView textView = (TextView) this.captured1;
          CharSequence text = (CharSequence) this.captured2;
          // Link detection runs on this worker thread, and only the final text update is posted to
          // the UI thread.
          TextClassifier classifier = textView.getTextClassifier();
          // Only URLs, emails, phone numbers and addresses become links. Dates and date-times are
          // excluded, so they stay plain text.
          TextClassifier.EntityConfig entityConfig =
              new TextClassifier.EntityConfig.Builder()
                  .setIncludedTypes(Arrays.asList("url", "email", "phone", "address"))
                  .setExcludedTypes(Arrays.asList("date", "datetime"))
                  .build();
          TextLinks.Request request =
              new TextLinks.Request.Builder(text).setEntityConfig(entityConfig).build();
          // Links are applied to a new SpannableString, so the caller's text object is left
          // unchanged.
          SpannableString spannableString = new SpannableString(text);
          classifier.generateLinks(request).apply(spannableString, 1, null);
          // TextView changes must happen on the UI thread. Kind 0 of the other runnable sets the
          // link movement method and the linked text there.
          activity.runOnUiThread(
              new BaseActivity$$ExternalSyntheticLambda1(textView, spannableString, 0));
          return;
        }
      case 1:
        // The try/finally makes sure pendingResult.finish() runs even if logging or a
        // setComponentEnabled call throws, so the async broadcast is always ended.
        try {
          // A missing extra reads as false, which turns that proxy component off.
          boolean booleanExtra =
              ((Intent) this.captured2).getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
          boolean booleanExtra2 =
              ((Intent) this.captured2).getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
          boolean booleanExtra3 =
              ((Intent) this.captured2).getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
          boolean booleanExtra4 =
              ((Intent) this.captured2).getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
          StringBuilder sb = new StringBuilder();
          sb.append("Updating proxies: (BatteryNotLowProxy (");
          sb.append(booleanExtra);
          sb.append("), BatteryChargingProxy (");
          sb.append(booleanExtra2);
          sb.append("), StorageNotLowProxy (");
          sb.append(booleanExtra3);
          sb.append("), NetworkStateProxy (");
          sb.append(booleanExtra4);
          sb.append("), ");
          Logger.get().debug(ConstraintProxyUpdateReceiver.TAG, sb.toString());
          // Each proxy receiver's enabled state follows its own flag. For example, only
          // NetworkStateProxy true enables that one proxy and disables the other three.
          PackageManagerHelper.setComponentEnabled(
              (Context) this.captured0, ConstraintProxy$BatteryNotLowProxy.class, booleanExtra);
          PackageManagerHelper.setComponentEnabled(
              (Context) this.captured0, ConstraintProxy$BatteryChargingProxy.class, booleanExtra2);
          PackageManagerHelper.setComponentEnabled(
              (Context) this.captured0, ConstraintProxy$StorageNotLowProxy.class, booleanExtra3);
          PackageManagerHelper.setComponentEnabled(
              (Context) this.captured0, ConstraintProxy$NetworkStateProxy.class, booleanExtra4);
        } finally {
          ((BroadcastReceiver.PendingResult) this.captured1).finish();
        }
        return;
      case 2:
        LifecycleFragmentImpl lifecycleFragmentImpl = (LifecycleFragmentImpl) this.captured0;
        // Steps are replayed in order, based on how far the fragment's status has got. For
        // example, status 3 gives onCreate, onStart and registerManagedApiKeys but no onStop, and
        // status 0 replays nothing.
        if (lifecycleFragmentImpl.status > 0) {
          LifecycleCallback lifecycleCallback = (LifecycleCallback) this.captured1;
          Bundle bundle = lifecycleFragmentImpl.savedInstanceState;
          Bundle callbackState = null;
          // If there is no saved state, onCreate receives null.
          if (bundle != null) {
            callbackState = bundle.getBundle((String) this.captured2);
          }
          lifecycleCallback.onCreate(callbackState);
        }
        if (((LifecycleFragmentImpl) this.captured0).status >= 2) {
          ((LifecycleCallback) this.captured1).onStart();
        }
        if (((LifecycleFragmentImpl) this.captured0).status >= 3) {
          ((ConnectionlessLifecycleHelper) this.captured1)
              .registerManagedApiKeys();
        }
        if (((LifecycleFragmentImpl) this.captured0).status >= 4) {
          ((LifecycleCallback) this.captured1).onStop();
          return;
        }
        return;
      case 3:
        // compareAndSet lets only one caller flip false to true. A repeated or concurrent run
        // therefore never calls unregisterReceiver a second time, which would throw for a receiver
        // that is no longer registered.
        AtomicBoolean atomicBoolean = (AtomicBoolean) this.captured2;
        int noOp = DirectBootUtils.DirectBootUtils$ar$NoOp;
        // Unregister the receiver only once.
        if (atomicBoolean.compareAndSet(false, true)) {
          Context context = (Context) this.captured0;
          context.unregisterReceiver((BroadcastReceiver) this.captured1);
          return;
        }
        return;
      case 4:
        // Wraps captured1 and captured0 into a task and submits it on the executor in captured2;
        // no other work is done here.
        ApplicationExitMetricService.submit$ar$ds(
            new GoogleApiManager$GoogleApiProgressCallbacks$1(
                this.captured1, this.captured0, 9, (char[]) null),
            (Executor) this.captured2);
        return;
      case 5:
        Future future = (Future) this.captured0;
        String str = (String) this.captured2;
        try {
          try {
            // The future's outcome picks the log line: success logs at info, and an
            // ExecutionException logs at warn with its cause. Any other exception propagates, but
            // the finally block still finishes the pending result.
            ApplicationExitMetricService.getDone(future);
            Log.i("PhenotypeBackgroundRecv", FragmentContainer.FragmentContainer$ar$MethodOutlining$dc56d17a_6(str, "Successfully updated snapshot for "));
          } catch (ExecutionException e) {
            Log.w("PhenotypeBackgroundRecv", FragmentContainer.FragmentContainer$ar$MethodOutlining$dc56d17a_6(str, "Failed to update local snapshot for "), e);
          }
        } finally {
          ((BroadcastReceiver.PendingResult) this.captured1).finish();
        }
        return;
      case 6:
        ((SetupCompatServiceInvoker) this.captured0).invokeOnWindowFocusChanged((String) this.captured2, (Bundle) this.captured1);
        return;
      default:
        ((SetupCompatServiceInvoker) this.captured0).invokeBindBack((String) this.captured2, (Bundle) this.captured1);
        return;
    }
  }
}
