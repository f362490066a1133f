/*
 * Bundles several unrelated callbacks around one owner object, which is held as a plain Object
 * that each method casts to the type it needs. The @JavascriptInterface methods log the call. They
 * then post a task onto the portal activity's mJsInterfaceHandler, carrying the page's string
 * where there is one and a numeric selector, so the work leaves the WebView's JavaScript bridge
 * thread. The other methods act directly on an executor, a snackbar, a job service or an end-icon
 * layout. Callers must pass an owner of the type the called method expects.
 */
package com.android.euicc.ui.suw;

import android.app.job.JobParameters;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.EditText;

import androidx.core.view.ViewCompat$Api28Impl;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.activation.TS43CarrierWebPortalActivity$EuiccPortal$$ExternalSyntheticLambda0;
import com.google.android.euicc.pixel.cbrs.CbrsJobService;
import com.google.android.gms.libs.punchclock.threads.DelegatingScheduledExecutorService;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.textfield.EndCompoundLayout;
import com.google.android.material.textfield.TextInputLayout;

public final class EuiccPortal {
    /**
     * Each method casts this to its own expected type, so calling a method whose type differs from
     * the owner's runtime class throws ClassCastException.
     */
    public final Object owner;

    public EuiccPortal(Object euiccPortal) {
        this.owner = euiccPortal;
    }

    public EuiccPortal(Object euiccPortal, byte[] unused) {
        this.owner = euiccPortal;
    }

    @JavascriptInterface
    public void finishWithActivationCode(String encodedActivationCode) {
        EuiccLog.get().i("JSI: finishWithActivationCode: %s", encodedActivationCode);
        ((SuwCarrierWebPortalActivity) owner).mJsInterfaceHandler.post(
                new CurrentSuwInitActivityLogic$$ExternalSyntheticLambda4(
                        this, encodedActivationCode, 3, null));
    }

    @JavascriptInterface
    public void onPageLoaded() {
        // LOG OK - No Pii
        EuiccLog.get().i("JSI: onPageLoaded");
        ((SuwCarrierWebPortalActivity) owner).mJsInterfaceHandler.post(
                new TS43CarrierWebPortalActivity$EuiccPortal$$ExternalSyntheticLambda0(
                        this, 16));
    }

    @JavascriptInterface
    public void userAbort() {
        // LOG OK - No Pii
        EuiccLog.get().i("JSI: userAbort");
        ((SuwCarrierWebPortalActivity) owner).mJsInterfaceHandler.post(
                new TS43CarrierWebPortalActivity$EuiccPortal$$ExternalSyntheticLambda0(
                        this, 17));
    }

    @JavascriptInterface
    public void finishWithRestoredIccid(String encodedIccid) {
        // The ICCID is logged only after passing through iccid(), while the unchanged encodedIccid
        // is what gets posted to the handler.
        EuiccLog.get().i("JSI: finishWithRestoredIccid: %s",
                ViewCompat$Api28Impl.iccid(encodedIccid));
        ((SuwCarrierWebPortalActivity) owner).mJsInterfaceHandler.post(
                new CurrentSuwInitActivityLogic$$ExternalSyntheticLambda4(
                        this, encodedIccid, 5, null));
    }

    @JavascriptInterface
    public void finishWithDefaultSmdp(String address) {
        EuiccLog.get().i("JSI: finishWithDefaultSmdp: %s", address);
        ((SuwCarrierWebPortalActivity) owner).mJsInterfaceHandler.post(
                new CurrentSuwInitActivityLogic$$ExternalSyntheticLambda4(
                        this, address, 6, null));
    }

    public final void onDone(Object task) {
        DelegatingScheduledExecutorService delegatingScheduledExecutorService =
                (DelegatingScheduledExecutorService) owner;
        // The task is removed before waiters are woken, so any thread waiting on the lock sees the
        // updated set; notifyAll is called while holding the lock, as Object.notifyAll requires.
        delegatingScheduledExecutorService.repeatingTasks.remove(task);
        Object lock = delegatingScheduledExecutorService.lock;
        synchronized (lock) {
            lock.notifyAll();
        }
    }

    @JavascriptInterface
    public void finishWithError(String error) {
        EuiccLog.get().i("JSI: finishWithError: %s", error);
        ((SuwCarrierWebPortalActivity) owner).mJsInterfaceHandler.post(
                new CurrentSuwInitActivityLogic$$ExternalSyntheticLambda4(
                        this, error, 4, null));
    }

    public final void onDismiss(View view) {
        // A view that has no parent is left as it is, but the dismissal is dispatched in either
        // case.
        if (view.getParent() != null) {
            view.setVisibility(View.GONE);
        }
        ((BaseTransientBottomBar) owner).dispatchDismiss(0);
    }

    public final void onJobFinished(JobParameters jobParameters) {
        Integer jobId = Integer.valueOf(jobParameters.getJobId());
        // jobFinished is reported only when this id was still tracked, so a second call for the
        // same job, or a call for a job never tracked, does nothing.
        if (((CbrsJobService) owner).runningJobs.remove(jobId) != null) {
            EuiccLog.get().i("Job finished: %d", jobId);
            ((CbrsJobService) owner).jobFinished(jobParameters, false);
        }
    }

    public final void onEditTextAttached(TextInputLayout textInputLayout) {
        EndCompoundLayout endCompoundLayout = (EndCompoundLayout) owner;
        EditText editText = endCompoundLayout.editText;
        // Attaching the same EditText again changes nothing, which keeps the watcher from being
        // added twice.
        if (editText != textInputLayout.editText) {
            if (editText != null) {
                editText.removeTextChangedListener(endCompoundLayout.editTextWatcher);
                // The focus listener is cleared only if it is the one the end icon delegate
                // supplies, so a listener set by other code stays in place.
                if (endCompoundLayout.editText.getOnFocusChangeListener() ==
                        endCompoundLayout.getEndIconDelegate().getOnEditTextFocusChangeListener()) {
                    endCompoundLayout.editText.setOnFocusChangeListener(null);
                }
            }
            endCompoundLayout.editText = textInputLayout.editText;
            EditText attachedEditText = endCompoundLayout.editText;
            if (attachedEditText != null) {
                attachedEditText.addTextChangedListener(endCompoundLayout.editTextWatcher);
            }
            // The delegate is told of the new EditText even when it is null, and focus listeners
            // are then reapplied for that delegate.
            endCompoundLayout.getEndIconDelegate().onEditTextAttached(endCompoundLayout.editText);
            endCompoundLayout.setOnFocusChangeListenersIfNeeded(
                    endCompoundLayout.getEndIconDelegate());
        }
    }
}
