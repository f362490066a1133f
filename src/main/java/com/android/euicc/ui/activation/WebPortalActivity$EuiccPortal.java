/*
 * Exposes one owner object to several unrelated callbacks, and each method casts mOwner to the
 * type it needs. apply casts it to MaterialShapeDrawable, onConnectionFailed to
 * OnConnectionFailedListener, and onDismiss to BaseTransientBottomBar. The @JavascriptInterface
 * methods cast it to WebPortalActivity, which registers this object under the name "EuiccPortal"
 * in its WebView. Page script calls those methods on a WebView bridge thread rather than the UI
 * thread. So each one only logs and posts its work to the activity's mJsInterfaceHandler, which
 * the activity created on its main thread. Calling a method whose cast does not match the owner
 * throws ClassCastException.
 */
package com.android.euicc.ui.activation;

import android.service.euicc.EuiccProfileInfo;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;


import com.android.euicc.logging.EuiccLog;
import com.android.euicc.logging.Pii;
import com.android.euicc.sidecar.GetSubscriptionInfoListSidecar;
import com.android.euicc.util.WebUtils;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.material.shape.AdjustedCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.RelativeCornerSize;
import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class WebPortalActivity$EuiccPortal {

    // Owner object; its type depends on the member that uses it.
    public final Object mOwner;

    public WebPortalActivity$EuiccPortal(Object owner) {
        mOwner = owner;
    }

    /**
     * Relative corner sizes are returned unchanged. Any other size is wrapped in an
     * AdjustedCornerSize with the negated stroke inset of the owning drawable, so an inset of 2
     * gives an adjustment of -2.
     */
    public CornerSize apply(CornerSize size) {
        if (size instanceof RelativeCornerSize) {
            return size;
        }
        return new AdjustedCornerSize(
                -((MaterialShapeDrawable) mOwner).getStrokeInsetLength(), size);
    }

    @JavascriptInterface
    @SuppressWarnings("unused") // Method called through JavaScript
    public void finishWithActivationCode(String activationCode) {
        EuiccLog.get().i("JSI: finishWithActivationCode: %s", activationCode);
        WebPortalActivity activity = (WebPortalActivity) mOwner;
        // Posting defers the work to the main-thread handler, so setResult and finish inside
        // handleSuccess run there rather than on the bridge thread.
        activity.mJsInterfaceHandler.post(
                () -> {
                    activity.handleSuccess(activationCode);
                });
    }

    @JavascriptInterface
    @SuppressWarnings("unused") // Method called through JavaScript
    public void finishWithDefaultSmdp(String smdpAddress) {
        EuiccLog.get().i("JSI: finishWithDefaultSmdp: %s", smdpAddress);
        WebPortalActivity activity = (WebPortalActivity) mOwner;
        activity.mJsInterfaceHandler.post(
                () -> {
                    // The SM-DP address goes through the same handleSuccess as an activation code,
                    // so the caller receives it under the "activation_code" extra and cannot tell
                    // the two apart.
                    activity.handleSuccess(smdpAddress);
                });
    }

    @JavascriptInterface
    @SuppressWarnings("unused") // Method called through JavaScript
    public void finishWithError(String errorCode) {
        EuiccLog.get().i("JSI: finishWithError: %s", errorCode);
        WebPortalActivity activity = (WebPortalActivity) mOwner;
        activity.mJsInterfaceHandler.post(
                () -> {
                    // Routing through the static helper reports error 3 with errorCode attached as
                    // "server_error_code", but only when errorCode is non-empty.
                    WebPortalActivity._$$Nest$mhandleError$ar$ds(activity, errorCode);
                });
    }

    /**
     * Success in restoring profile.
     */
    @JavascriptInterface
    @SuppressWarnings("unused") // Method called through JavaScript
    public void finishWithRestoredIccid(String restoredIccid) {
        EuiccLog.get().i(
                "JSI: finishWithRestoredIccid: %s",
                Pii.iccid(restoredIccid));
        WebPortalActivity activity = (WebPortalActivity) mOwner;
        activity.mJsInterfaceHandler.post(
                () -> {
                    // Searches the profiles passed in the launching intent by ICCID, and the first
                    // match becomes the profile to restore. The onStateChange restore path later
                    // relies on this field.
                    for (EuiccProfileInfo profileInfo : activity.mExistingCarrierProfiles) {
                        if (TextUtils.equals(profileInfo.getIccid(), restoredIccid)) {
                            activity.mRestoredEuiccProfile = profileInfo;
                            break;
                        }
                    }
                    // With no matching ICCID the field stays unset, and the activity ends with the
                    // internal switch error instead of starting a sidecar.
                    if (activity.mRestoredEuiccProfile == null) {
                        EuiccLog.get().e("could not found restored euicc profile");
                        activity.handleError(WebUtils.RESULT_ERROR_SWITCH_INTERNAL);
                        return;
                    }

                    activity.mGetSubscriptionInfoListSidecar =
                            GetSubscriptionInfoListSidecar.get(
                                    activity.getSupportFragmentManager());
                    // The activity is registered as listener before run, so it receives every
                    // state change. The restore then continues in WebPortalActivity.onStateChange.
                    activity.mGetSubscriptionInfoListSidecar.addListener(activity);
                    activity.mGetSubscriptionInfoListSidecar.run();
                });
    }

    public void onConnectionFailed(ConnectionResult result) {
        ((OnConnectionFailedListener) mOwner).onConnectionFailed(result);
    }

    public void onDismiss(View view) {
        // The view is hidden only while it is still attached to a parent. The dismiss is
        // dispatched to the owning bar with code 0 in either case.
        if (view.getParent() != null) {
            view.setVisibility(View.GONE);
        }
        ((BaseTransientBottomBar) mOwner).dispatchDismiss(0);
    }

    @JavascriptInterface
    @SuppressWarnings("unused") // Method called through JavaScript
    public void userAbort() {
        EuiccLog.get().i("JSI: userAbort");
        WebPortalActivity activity = (WebPortalActivity) mOwner;
        activity.mJsInterfaceHandler.post(
                () -> activity.handleError(6));
    }

    @JavascriptInterface
    @SuppressWarnings("unused") // Method called through JavaScript
    public void onPageLoaded() {
        EuiccLog.get().i("JSI: onPageLoaded");
        WebPortalActivity activity = (WebPortalActivity) mOwner;
        activity.mJsInterfaceHandler.post(
                () -> {
                    // Cancelling the timer first stops the pending timeout from ending the
                    // activity after the page has reported that it loaded.
                    activity.cancelPageLoadTimer();
                    activity.mProgressLayout.setVisibility(View.GONE);
                });
    }
}
