/*
 * Window-insets and curve helpers, together with static hand-offs for profile-transfer result
 * codes, request details and transfer telemetry. Only the insets listener and the Cubic builder do
 * work of their own. The others forward their arguments unchanged and return the target's result.
 * No state is held, so the methods are independent of one another and of call order.
 */
package androidx.core.view;

import android.view.View;
import android.view.WindowInsets;

import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.browser.customtabs.CustomTabsIntent$Api24Impl;
import androidx.graphics.shapes.Cubic;
import androidx.lifecycle.ReportFragment$LifecycleCallbacks$Companion;
import androidx.window.extensions.embedding.ActivityEmbeddingComponent;

import com.android.euicc.data.TransferProfileInfo;
import com.android.euicc.logging.EsimTransferEventInfo;
import com.android.euicc.ui.transfer.ProfileTransferRequest;
import com.android.euicc.util.TransferUtil;

/**
 * ViewCompat's API 21 helper, into which the optimizer merged the app's transfer statics: result
 * codes, request details and transfer telemetry. Each app static hands on to the class that holds
 * the logic under its own name.
 */
public final class ViewCompat$Api21Impl {

    private ViewCompat$Api21Impl() {
    }

    /** Passes the insets the view receives through listener, or removes the listener for null. */
    public static void setOnApplyWindowInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        // A null listener clears any listener already on the view instead of installing a wrapper
        // that would call null.
        if (listener == null) {
            view.setOnApplyWindowInsetsListener(null);
            return;
        }
        // The lambda wraps each platform WindowInsets in a WindowInsetsCompat, gives it to the
        // listener, then unwraps the listener's result for the platform.
        view.setOnApplyWindowInsetsListener((v, insets) -> {
            WindowInsets applied =
                    listener.onApplyWindowInsets(v, WindowInsetsCompat.toWindowInsetsCompat(insets)).toWindowInsets();
            // When the returned compat object holds no platform insets, the original insets go
            // back, so the view never receives null from this wrapper.
            return applied != null ? applied : insets;
        });
    }

    /** The cubic curve through the anchor and control points given as x, y pairs. */
    public static Cubic Cubic(float anchor0X, float anchor0Y, float control0X, float control0Y,
            float control1X, float control1Y, float anchor1X, float anchor1Y) {
        // The eight floats go into one array in curve order, with anchors at indices 0–1 and 6–7
        // and controls at 2–5. For example, Cubic(0, 0, 1, 0, 1, 1, 2, 1) yields {0, 0, 1, 0, 1,
        // 1, 2, 1}.
        return new Cubic(new float[] {
            anchor0X, anchor0Y, control0X, control0Y, control1X, control1Y, anchor1X, anchor1Y
        });
    }

    public static boolean isEmbeddingAvailable$ar$ds() {
        // This is the same hand-off as EmbeddingConfiguration$Builder.isEmbeddingAvailable$ar$ds,
        // so both return one answer.
        return ReportFragment$LifecycleCallbacks$Companion.isEmbeddingAvailable();
    }

    public static ActivityEmbeddingComponent emptyActivityEmbeddingProxy$ar$ds() {
        return ReportFragment$LifecycleCallbacks$Companion.emptyActivityEmbeddingProxy();
    }

    public static int getTransferResultCode(String transferStatus) {
        // The status string is mapped to an int by TransferUtil; the handling of unknown or null
        // status lives there.
        return TransferUtil.getTransferResultCode(transferStatus);
    }

    public static int getCarrierIdFromTransferRequest(ProfileTransferRequest request) {
        return TransferUtil.getCarrierIdFromTransferRequest(request);
    }

    public static int getTransferTypeFromTransferRequest(ProfileTransferRequest request) {
        return TransferUtil.getTransferTypeFromTransferRequest(request);
    }

    public static int getProfileTypeFromTransferRequest(ProfileTransferRequest request) {
        return TransferUtil.getProfileTypeFromTransferRequest(request);
    }

    public static String getErrorText(String endSessionReason) {
        return TransferUtil.getErrorText(endSessionReason);
    }

    /**
     * Whether an event counts as a retry depends on both the request and the eventType.
     */
    public static boolean getIsEventRetry(ProfileTransferRequest request, int eventType) {
        return TransferUtil.getIsEventRetry(request, eventType);
    }

    public static boolean isDeviceSupportsMultipleEnabledProfiles() {
        return TransferUtil.isDeviceSupportsMultipleEnabledProfiles();
    }

    public static boolean isPsimPreferred(TransferProfileInfo item, boolean setupFlow) {
        return TransferUtil.isPsimPreferred(item, setupFlow);
    }

    public static void logTransferMetricInfo(EsimTransferEventInfo info) {
        CustomTabsIntent$Api24Impl.logTransferMetricInfo(info);
    }

    public static void logEsimTransferEventData(int eventType, long startTime, ProfileTransferRequest request,
            int eventResult, int transferEventResultCode, boolean inSetupWizard) {
        // All six values are passed in the same order, so the argument order at call sites must
        // match this signature exactly.
        GenericDocumentToPlatformConverter$ApiHelperForB.logEsimTransferEventData(
                eventType, startTime, request, eventResult, transferEventResultCode, inSetupWizard);
    }
}
