/*
 * Bridges callbacks into objects of several different types through one stored reference: each
 * method casts the held object to the class it serves, such as the web portal activity, an
 * end-icon layout, a transfer sidecar, a settable future or a delegating executor. The
 * JavaScript-facing methods run on the WebView's own background thread. Each of them only logs and
 * posts the real work to the activity's mJsInterfaceHandler, which runs it on the thread that
 * created that handler. The remaining methods act directly on their target. An instance works only
 * with the methods that match the type it was built with; any other method fails with
 * ClassCastException.
 */
package com.android.euicc.ui.suw;

import android.os.SystemClock;
import android.webkit.JavascriptInterface;


import com.airbnb.lottie.network.NetworkCache;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.logging.Pii;
import com.android.euicc.ui.activation.TS43OpenIDAuthFragment$EuiccPortal$$ExternalSyntheticLambda0;
import com.android.euicc.ui.settings.DevSettingsFragment$$ExternalSyntheticLambda0;
import com.android.euicc.ui.transfer.TransferProfileSidecar;
import com.google.android.gms.esim.ProfileTransferCredential;
import com.google.android.material.textfield.EndCompoundLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.installations.local.PersistedInstallation;

import java.util.concurrent.ConcurrentMap;

public final class SuwCarrierWebPortalActivity$EuiccPortal {
        /**
         * Held as Object so one class can wrap unrelated targets; the cast in each method names
         * the target that method expects, and nothing checks the type at construction.
         */
        public final Object activity;
        /**
         * Called from page script; the posted runnable carries out the abort on the handler's
         * thread, so this call returns to the page at once.
         */
        @JavascriptInterface
        public void userAbort() {
            EuiccLog.get().i("JSI: userAbort");
            ((SuwCarrierWebPortalActivity)activity).mJsInterfaceHandler.post(new TS43OpenIDAuthFragment$EuiccPortal$$ExternalSyntheticLambda0(this, 12));
        }

        @JavascriptInterface
        public void onPageLoaded() {
            EuiccLog.get().i("JSI: onPageLoaded");
            ((SuwCarrierWebPortalActivity)activity).mJsInterfaceHandler.post(new TS43OpenIDAuthFragment$EuiccPortal$$ExternalSyntheticLambda0(this, 11));
        }

        /**
         * The server error code is logged as given and captured by the posted runnable; nothing
         * here checks it for null or empty.
         */
        @JavascriptInterface
        public void finishWithError(String serverErrorCode) {
            EuiccLog.get().i("JSI: finishWithError: %s", serverErrorCode);
            ((SuwCarrierWebPortalActivity)activity).mJsInterfaceHandler.post(new DevSettingsFragment$$ExternalSyntheticLambda0(this, serverErrorCode, 10));
        }

        /**
         * Unlike the other finish calls, the activation code itself is kept out of the log line
         * and only travels inside the posted runnable.
         */
        @JavascriptInterface
        public void finishWithActivationCode(String activationCode) {
            EuiccLog.get().i("JSI: finishWithActivationCode");
            ((SuwCarrierWebPortalActivity)activity).mJsInterfaceHandler.post(
                    new DevSettingsFragment$$ExternalSyntheticLambda0(this, activationCode, 9));
        }

        @JavascriptInterface
        public void finishWithDefaultSmdp(String activationCode) {
            EuiccLog.get().i("JSI: finishWithDefaultSmdp: %s", activationCode);
            ((SuwCarrierWebPortalActivity)activity).mJsInterfaceHandler.post(
                    new DevSettingsFragment$$ExternalSyntheticLambda0(this, activationCode, 12));
        }

        /**
         * The ICCID goes through Pii.iccid for the log line, while the runnable receives the raw
         * value.
         */
        @JavascriptInterface
        public void finishWithRestoredIccid(String iccid) {
            EuiccLog.get().i("JSI: finishWithRestoredIccid: %s", Pii.iccid(iccid));
            ((SuwCarrierWebPortalActivity)activity).mJsInterfaceHandler.post(
                    new DevSettingsFragment$$ExternalSyntheticLambda0(this, iccid, 11));
        }
    /**
     * Stores the target uncast, so a wrong type shows up only as a ClassCastException in the first
     * method that casts it.
     */
    public SuwCarrierWebPortalActivity$EuiccPortal(Object object) {
        this.activity = object;
    }

    public SuwCarrierWebPortalActivity$EuiccPortal(Object object, byte[] unused) {
        this.activity = object;
    }

        /**
         * True only when the first string maps to a non-null entry in the map held by the target's
         * firebaseApp field and the second string is empty; the lookup runs first, so a null
         * second string throws only when that entry exists.
         */
        public final boolean isRead(String string, String string2) {
            return ((NetworkCache)((ConcurrentMap)((PersistedInstallation)this.activity).firebaseApp).get(string)) != null && string2.equals("");
        }
    /**
     * Moves the end-icon layout's listeners from its previous EditText to the one the
     * TextInputLayout now holds; returning early when both are the same object keeps the text
     * watcher from being added twice.
     */
    public final void onEditTextAttached(TextInputLayout textInputLayout) {
        if (((EndCompoundLayout)this.activity).editText == textInputLayout.editText) {
            return;
        }
        if (((EndCompoundLayout)this.activity).editText != null) {
            ((EndCompoundLayout)this.activity).editText.removeTextChangedListener(((EndCompoundLayout)this.activity).editTextWatcher);
            // The focus listener is cleared only if it is the one the end-icon delegate supplies,
            // so a listener that other code set on the old EditText stays in place.
            if (((EndCompoundLayout)this.activity).editText.getOnFocusChangeListener() == ((EndCompoundLayout)this.activity).getEndIconDelegate().getOnEditTextFocusChangeListener()) {
                ((EndCompoundLayout)this.activity).editText.setOnFocusChangeListener(null);
            }
        }
        ((EndCompoundLayout)this.activity).editText = textInputLayout.editText;
        // The new EditText may be null: the watcher is attached only when it exists, but the
        // delegate and focus-listener setup below still run with the null value.
        if (((EndCompoundLayout)this.activity).editText != null) {
            ((EndCompoundLayout)this.activity).editText.addTextChangedListener(((EndCompoundLayout)this.activity).editTextWatcher);
        }
        ((EndCompoundLayout)this.activity).getEndIconDelegate().onEditTextAttached(((EndCompoundLayout)this.activity).editText);
        ((EndCompoundLayout)this.activity).setOnFocusChangeListenersIfNeeded(((EndCompoundLayout)this.activity).getEndIconDelegate());
    }

    /**
     * Both signals are dropped before the result is delivered, so neither is still referenced
     * while onSuccessRetrieveActivationCode runs.
     */
    public final void onVerifiedTransferCredential(ProfileTransferCredential profileTransferCredential) {
        ((TransferProfileSidecar)this.activity).transferSignal = null;
        ((TransferProfileSidecar)this.activity).cancellationSignal = null;
        // Updates the sidecar's waiting-for-PIN field through its static accessor, as
        // onVerifiedTransfer also does.
        TransferProfileSidecar._$$Nest$fputmWaitingForPinResponse$ar$ds(((TransferProfileSidecar)this.activity));
        EuiccLog.get().i("onSuccessRetrieveActivationCode along with pin verification");
        ((TransferProfileSidecar)this.activity).onSuccessRetrieveActivationCode(profileTransferCredential);
    }

    /**
     * Only when PIN verification is required does it stamp the start time and move the transfer
     * state; the accessor call at the end runs in both cases.
     */
    public final void onVerifiedTransfer(boolean verifyPin) {
        EuiccLog.get().i("onTransferVerified value %b", verifyPin);
        if (verifyPin) {
            // elapsedRealtime counts from boot and ignores wall-clock changes, so later
            // elapsed-time measurements against this stamp stay monotonic.
            long currentTime = SystemClock.elapsedRealtime();
            ((TransferProfileSidecar)this.activity).mEsimRetrieveTokenStartTime = currentTime;
            ((TransferProfileSidecar)this.activity).onTransferStateChanged(6, -1);
        }
        TransferProfileSidecar._$$Nest$fputmWaitingForPinResponse$ar$ds(((TransferProfileSidecar)this.activity));
    }

    /** As the completer of a scheduled future (a SettableFuture): completes it with the value. */
    public final boolean set(Object value) {
        // Guava returns false when the future was already completed or cancelled, and the value is
        // then discarded.
        return ((com.google.common.util.concurrent.SettableFuture) this.activity).set(value);
    }

    /** As the completer of a scheduled future: fails it with the throwable. */
    public final boolean setException(Throwable throwable) {
        // Same rule as set: false means the future was already done and the throwable is dropped.
        return ((com.google.common.util.concurrent.SettableFuture) this.activity).setException(throwable);
    }

    /** As the done-callback of a punchclock executor's repeating task: the executor stops tracking it. */
    public final void onDone(Object task) {
        com.google.android.gms.libs.punchclock.threads.DelegatingScheduledExecutorService service = (com.google.android.gms.libs.punchclock.threads.DelegatingScheduledExecutorService) this.activity;
        // Removal and notifyAll happen under the service's lock, so any thread waiting on that
        // lock for the repeating-task set to change wakes up and rechecks it.
        synchronized (service.lock) {
            service.repeatingTasks.remove(task);
            service.lock.notifyAll();
        }
    }
}
