/*
 * Runnable that carries out one of several unrelated deferred actions on a stored target object,
 * picked by an integer given at construction. The actions include text-field layout and end-icon
 * updates, footer button sizing and padding, starting a background task off the UI thread, and
 * cancelling a future. Others run Firebase messaging and installation work, save a queue to shared
 * preferences, finish a service that took too long with an intent, and run work through a
 * per-thread queue. run switches on the stored index and casts the single target field to the type
 * that branch expects, so an index paired with the wrong target fails with ClassCastException when
 * run. An index outside 0 to 14 falls to the default branch.
 */
package com.google.android.material.textfield;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.arch.core.executor.ArchTaskExecutor$2;

import com.android.euicc.ui.activation.TS43CarrierWebPortalActivity$EuiccPortal;
import com.google.android.euicc.R;
import com.google.android.gms.cloudmessaging.MessengerIpcClient;
import com.google.android.gms.cloudmessaging.Rpc;
import com.google.android.gms.common.api.internal.IStatusCallback$Stub;
import com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.setupcompat.bts.AbstractSetupBtsService;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupcompat.template.FooterButtonStyleUtils;
import com.google.android.setupdesign.GlifRecyclerLayout;
import com.google.common.flogger.context.ContextDataProvider;
import com.google.firebase.DataCollectionDefaultChange;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessaging$AutoInit;
import com.google.firebase.messaging.ProxyNotificationPreferences$$ExternalSyntheticLambda1;
import com.google.mlkit.common.model.RemoteModelManager$RemoteModelManagerRegistration;
import com.google.mlkit.common.sdkinternal.MlKitThreadPool;
import com.google.mlkit.logging.schema.InferenceCommonLogEvent;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Future;

public final class TextInputLayout$$ExternalSyntheticLambda0 implements Runnable {
    /**
     * Branch selector read by run; fixed at construction.
     */
    private final int caseIndex;

    /**
     * Target of the chosen branch, cast to a different type in each case.
     */
    public final Object TextInputLayout$$ExternalSyntheticLambda0$ar$f$0;

    /**
     * Binds a TextInputLayout target to the branch given by type.
     */
    public TextInputLayout$$ExternalSyntheticLambda0(TextInputLayout textInputLayout, int type, byte[] b) {
        this.caseIndex = type;
        this.TextInputLayout$$ExternalSyntheticLambda0$ar$f$0 = textInputLayout;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                ((TextInputLayout) this.TextInputLayout$$ExternalSyntheticLambda0$ar$f$0).editText.requestLayout();
                return;
            case 1:
                DropdownMenuEndIconDelegate dropdownMenuEndIconDelegate = (DropdownMenuEndIconDelegate) this.TextInputLayout$$ExternalSyntheticLambda0$ar$f$0;
                // Matches the end icon's checked state to whether the dropdown popup is showing,
                // and records the same value in the dirty flag.
                boolean isPopupShowing = dropdownMenuEndIconDelegate.autoCompleteTextView.isPopupShowing();
                dropdownMenuEndIconDelegate.setEndIconChecked(isPopupShowing);
                dropdownMenuEndIconDelegate.dropdownPopupDirty = isPopupShowing;
                return;
            case 2:
                CheckableImageButton checkableImageButton = ((TextInputLayout) this.TextInputLayout$$ExternalSyntheticLambda0$ar$f$0).endLayout.endIconView;
                // The click toggles the end icon; jumping drawables to the current state then
                // shows the new state at once, without a transition animation.
                checkableImageButton.performClick();
                checkableImageButton.jumpDrawablesToCurrentState();
                return;

            case 3:
                Object taskCompletionSource = ((IStatusCallback$Stub) this.TextInputLayout$$ExternalSyntheticLambda0$ar$f$0).IStatusCallback$Stub$ar$val$completionSource;
                String targetClassName = String.valueOf(taskCompletionSource.getClass().getSimpleName());
                // The completion-source object is used as an AbstractSetupBtsService, and
                // onStartTask runs only off the main looper. On the main thread an
                // IllegalThreadStateException naming that class is thrown instead.
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    ((AbstractSetupBtsService) taskCompletionSource).onStartTask();
                    return;
                }
                throw new IllegalThreadStateException(targetClassName.concat("::onStartTask").concat(
                        " cannot be called from the UI thread."));
            case 4: {
                FooterBarMixin footerBarMixin = (FooterBarMixin) this.TextInputLayout$$ExternalSyntheticLambda0$ar$f$0;

                // Width left after both window insets, e.g. a measured width of 1080 with insets
                // 40 and 40 gives 1000; the container must already be measured, or this is based
                // on 0.
                int formatIconWidth = footerBarMixin.buttonContainer.getMeasuredWidth()
                        - footerBarMixin.windowInsetLeft
                        - footerBarMixin.windowInsetRight;
                Context context = footerBarMixin.context;
                Button primaryButtonView = footerBarMixin.getPrimaryButtonView();
                int expressiveFooterButtonWidth =
                        context
                                .getResources()
                                .getDimensionPixelSize(
                                        R.dimen.suc_glif_expressive_down_button_width);
                int expressiveFooterButtonHeight =
                        context
                                .getResources()
                                .getDimensionPixelSize(
                                        R.dimen.suc_glif_expressive_down_button_height);

                // The primary button, if present, is given the fixed expressive width and height;
                // its params must be LinearLayout params for the cast to succeed.
                if (primaryButtonView != null) {
                    ViewGroup.LayoutParams layoutParams = primaryButtonView.getLayoutParams();
                    LinearLayout.LayoutParams buttonParams = (LinearLayout.LayoutParams) layoutParams;
                    buttonParams.width = expressiveFooterButtonWidth;
                    buttonParams.height = expressiveFooterButtonHeight;
                    primaryButtonView.setLayoutParams(buttonParams);
                }
                float buttonRadius =
                        context
                                .getResources()
                                .getDimension(R.dimen.suc_glif_expressive_down_button_radius);
                if (primaryButtonView != null) {
                    // A MaterialButton takes the radius truncated to int; another button gets the
                    // float radius on its GradientDrawable, and only if it has one.
                    if (primaryButtonView instanceof MaterialButton) {
                        ((MaterialButton) primaryButtonView).setCornerRadius((int) buttonRadius);
                    } else {
                        GradientDrawable gradientDrawable =
                                FooterButtonStyleUtils.getGradientDrawable(primaryButtonView);
                        if (gradientDrawable != null) {
                            gradientDrawable.setCornerRadius(buttonRadius);
                        }
                    }
                }
                // In two-pane layouts the buttons are placed by the container's start padding
                // instead of by centering.
                if (!footerBarMixin.isTwoPaneLayout()) {
                    // Single pane: the buttons are centered.
                    footerBarMixin.buttonContainer.setGravity(Gravity.CENTER);
                } else {
                    footerBarMixin.buttonContainer.setGravity(Gravity.CENTER_VERTICAL);
                    int layoutWidth = formatIconWidth;
                    int expressiveFooterButtonGap =
                            context
                                    .getResources()
                                    .getDimensionPixelSize(
                                            R.dimen.suc_glif_expressive_down_button_width);
                    LinearLayout.LayoutParams primaryBtnLyParams =
                            (LinearLayout.LayoutParams)
                                    footerBarMixin.getPrimaryButtonView().getLayoutParams();
                    // Horizontal margins of the primary button, subtracted so the margins do not
                    // push it past the computed position.
                    int margins = primaryBtnLyParams.getMarginStart()
                            + primaryBtnLyParams.getMarginEnd();

                    // Places the button group at three quarters of the usable width, less half the
                    // gap and the margins, shifted by the left inset. E.g. width 1000, gap 200,
                    // margins 16, left inset 40: round(750 - 100 - 16) + 40 = 674.
                    int newPaddingStart =
                            (int)
                                    (Math.round(0.75 * layoutWidth - expressiveFooterButtonGap / 2.0 - (double) margins)
                                            + footerBarMixin.windowInsetLeft);
                    // Only the start padding changes; top, end and bottom keep their current
                    // values.
                    footerBarMixin.buttonContainer.setPaddingRelative(
                            newPaddingStart,
                            footerBarMixin.buttonContainer.getPaddingTop(),
                            footerBarMixin.buttonContainer.getPaddingEnd(),
                            footerBarMixin.buttonContainer.getPaddingBottom());
                }
                return;
            }
            case 5:
                ((GlifRecyclerLayout) this.TextInputLayout$$ExternalSyntheticLambda0$ar$f$0).updateFooterBarBackground();
                return;
            case 6:
                ((Future) this.TextInputLayout$$ExternalSyntheticLambda0$ar$f$0).cancel(false);
                return;
            case 7:
                Map.Entry entry = (Map.Entry) this.TextInputLayout$$ExternalSyntheticLambda0$ar$f$0;
                // The entry key's host is the auto-init object; a sync is started only when
                // auto-init is enabled.
                FirebaseMessaging$AutoInit eventChangeEmitter = (FirebaseMessaging$AutoInit) ((TS43CarrierWebPortalActivity$EuiccPortal) entry.getKey()).host;
                if (eventChangeEmitter.isEnabled()) {
                    FirebaseMessaging firebaseMessaging = eventChangeEmitter.this$0;
                    firebaseMessaging.startSyncIfNecessary();
                    return;
                }
                return;
            case 8:
                FirebaseInstallations firebaseInstallations = (FirebaseInstallations) this.TextInputLayout$$ExternalSyntheticLambda0$ar$f$0;
                // Cases 8 and 9 make the same registration-or-refresh call.
                firebaseInstallations.doRegistrationOrRefresh$ar$ds();
                return;
            case 9:
                FirebaseInstallations firebaseInstallations2 = (FirebaseInstallations) this.TextInputLayout$$ExternalSyntheticLambda0$ar$f$0;
                firebaseInstallations2.doRegistrationOrRefresh$ar$ds();
                return;
            case 10:
                FirebaseMessaging firebaseMessaging2 = (FirebaseMessaging) this.TextInputLayout$$ExternalSyntheticLambda0$ar$f$0;
                // Starts a sync only when auto-init is enabled; otherwise does nothing.
                if (firebaseMessaging2.isAutoInitEnabled()) {
                    firebaseMessaging2.startSyncIfNecessary();
                    return;
                }
                return;
            case 11:
                FirebaseMessaging firebaseMessaging3 = (FirebaseMessaging) this.TextInputLayout$$ExternalSyntheticLambda0$ar$f$0;
                Context context2 = firebaseMessaging3.context;
                // Initialized before its preferences are read below.
                DataCollectionDefaultChange.initialize(context2);
                boolean shouldRetainProxyNotifications = firebaseMessaging3.shouldRetainProxyNotifications();
                SharedPreferences preferences = DataCollectionDefaultChange.getPreference(context2);
                // A request is sent only when no retention value is stored or the stored one
                // differs from the current setting, so an unchanged setting causes no call.
                if (!preferences.contains("proxy_retention") || preferences.getBoolean("proxy_retention", false) != shouldRetainProxyNotifications) {
                    Rpc gmsRpc = (Rpc) firebaseMessaging3.gmsRpc$ar$class_merging.DurationStats$ar$avgMs;
                    Task sendOneWayRequest;
                    // When the service version code is below this threshold, the task fails at
                    // once with SERVICE_NOT_AVAILABLE, so the success listener never runs.
                    if (gmsRpc.metadata$ar$class_merging$ar$class_merging.getGmsVersionCode() < 241100000) {
                        sendOneWayRequest = ContextDataProvider.forException(new IOException("SERVICE_NOT_AVAILABLE"));
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("proxy_retention", shouldRetainProxyNotifications);
                        // Sends the retention flag in a one-way request with code 4 to the
                        // messaging service.
                        sendOneWayRequest = MessengerIpcClient.getInstance(gmsRpc.context).sendOneWayRequest(4, bundle);
                    }

                    // On success the listener receives the context and the value that was sent.
                    sendOneWayRequest.addOnSuccessListener$ar$ds(new ArchTaskExecutor$2(13), new ProxyNotificationPreferences$$ExternalSyntheticLambda1(context2, shouldRetainProxyNotifications));
                }
                // Runs whether or not a request was sent; retained proxied notification data is
                // handled whenever retention is on.
                if (firebaseMessaging3.shouldRetainProxyNotifications()) {
                    firebaseMessaging3.handleProxiedNotificationData();
                    return;
                }
                return;
            case 12:
                InferenceCommonLogEvent inferenceCommonLogEvent = (InferenceCommonLogEvent) this.TextInputLayout$$ExternalSyntheticLambda0$ar$f$0;
                // Locks on the deque itself so other holders of that lock cannot change it while
                // it is written out.
                synchronized (inferenceCommonLogEvent.InferenceCommonLogEvent$ar$isColdCall) {
                    SharedPreferences.Editor editor = ((SharedPreferences) inferenceCommonLogEvent.InferenceCommonLogEvent$ar$errorCode).edit();
                    String prefKey = (String) inferenceCommonLogEvent.InferenceCommonLogEvent$ar$autoManageModelOnLowMemory;
                    StringBuilder sb = new StringBuilder();
                    Iterator it = ((ArrayDeque) inferenceCommonLogEvent.InferenceCommonLogEvent$ar$isColdCall).iterator();
                    while (it.hasNext()) {
                        // Each element is followed by the separator, leaving one at the end:
                        // ["a","b"] with "," is stored as "a,b,".
                        sb.append((String) it.next()).append((String) inferenceCommonLogEvent.InferenceCommonLogEvent$ar$autoManageModelOnBackground);
                    }
                    // commit writes the preference synchronously, while the lock is still held.
                    editor.putString(prefKey, sb.toString()).commit();
                }
                return;
            case 13:
                RemoteModelManager$RemoteModelManagerRegistration remoteModelManagerRegistration = (RemoteModelManager$RemoteModelManagerRegistration) this.TextInputLayout$$ExternalSyntheticLambda0$ar$f$0;
                // Logs the intent's action, then finishes the registration object.
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + ((Intent) remoteModelManagerRegistration.RemoteModelManager$RemoteModelManagerRegistration$ar$modelManagerInterfaceProvider).getAction() + " finishing.");
                remoteModelManagerRegistration.finish();
                return;
            case 14:
                Runnable runnable = (Runnable) this.TextInputLayout$$ExternalSyntheticLambda0$ar$f$0;
                // Queue held by the current thread, used to run the runnable on this thread.
                Deque deque = (Deque) MlKitThreadPool.queuedRunnables.get();
                MlKitThreadPool.runOnThisThread(deque, runnable);
                return;
            default:
                // Puts a fresh queue in the current thread's slot before running the wrapped
                // runnable, so case-14 work on this thread finds an empty queue.
                MlKitThreadPool.queuedRunnables.set(new ArrayDeque());
                ((Runnable) this.TextInputLayout$$ExternalSyntheticLambda0$ar$f$0).run();
                return;
        }
    }

    /**
     * General constructor: any target paired with the branch index cs.
     */
    public TextInputLayout$$ExternalSyntheticLambda0(Object target, int cs) {
        this.caseIndex = cs;
        this.TextInputLayout$$ExternalSyntheticLambda0$ar$f$0 = target;
    }
}
