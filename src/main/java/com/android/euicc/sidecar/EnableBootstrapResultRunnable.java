/*
 * Defers a one-argument call, for example a main-looper post, by storing a target object, an int
 * argument and a case index. When run is called, the case index decides which type the target is
 * cast to and which of its methods receives the argument. Each case casts without a check, so the
 * caller must pair each index with a target of the matching type, or run throws
 * ClassCastException. EnableBootstrapSidecarLogic.handleResult uses index 0 to deliver a bootstrap
 * result as a state change on the main looper.
 */
package com.android.euicc.sidecar;

import _COROUTINE._BOUNDARY;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.suw.BaseActivityLogic;
import com.android.onboarding.control.emulation.FragmentLifecycle;
import com.google.android.gms.common.api.internal.GoogleApiManager$ClientConnection;
import com.google.android.libraries.performance.primes.metrics.startup.StartupMeasure;
import com.google.android.setupcompat.template.FooterBarMixin;

import java.util.Set;

public final class EnableBootstrapResultRunnable implements Runnable {
    /**
     * The int passed to the chosen method; its meaning depends on the case, such as a state, a
     * result code or a visibility.
     */
    public final int arg;
    public final Object target;
    /**
     * Selects the branch in run; any value other than 0 to 5 falls to the footer-bar default.
     */
    private final int caseIndex;

    /**
     * Stores the same three fields as the Object constructor; the narrower parameter type only
     * limits what can be passed.
     */
    public EnableBootstrapResultRunnable(GoogleApiManager$ClientConnection connection, int value, int caseIndex) {
        this.caseIndex = caseIndex;
        this.arg = value;
        this.target = connection;
    }

    public EnableBootstrapResultRunnable(Object target, int value, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.arg = value;
    }

    @Override
    public final void run() {
        switch (caseIndex) {
            case 0:
                int state = arg;
                FragmentLifecycle lifecycle = (FragmentLifecycle) target;
                // The second setState argument is fixed at 0 here and in case 1.
                lifecycle.setState(state, 0);
                break;
            case 1:
                int state2 = arg;
                ((SidecarFragment) target).setState(state2, 0);
                break;
            case 2:
                int result = arg;
                ProfileDiscoverySidecar sidecar = (ProfileDiscoverySidecar) target;
                // The sidecar's state is set first, then each listener in mListeners gets the same
                // result value, in the set's iteration order.
                sidecar.setState(result);
                for (ProfileDiscoverySidecar$DiscoveryListener listener
                        : (Set<ProfileDiscoverySidecar$DiscoveryListener>) sidecar.mListeners) {
                    listener.onProfileDiscoveryComplete(result);
                }
                break;
            case 3:
                int result2 = arg;
                // Logs the result and sets it as the activity result before finish, so the caller
                // receives it when the activity closes.
                EuiccLog.get().i("Finish Oem xos transfer flow [%d]", new Object[]{result2});
                BaseActivityLogic baseActivity = (BaseActivityLogic) target;
                baseActivity.setResult(result2);
                baseActivity.finish();
                break;
            case 4:
                ((GoogleApiManager$ClientConnection) target).onConnectionSuspendedInternal(arg);
                break;
            case 5:
                StartupMeasure startupMeasure = (StartupMeasure) target;
                int activityHashCode = arg;
                // Passes the argument plus one: an argument of 7 reaches
                // markActivityStateAndRepost as 8.
                startupMeasure.markActivityStateAndRepost(activityHashCode + 1);
                break;
            default:
                boolean isIMEVisible;
                FooterBarMixin footerBarMixin = (FooterBarMixin) target;
                // getRootWindowInsets returns null when the button container is not attached to a
                // window, and that case counts as the IME not being visible.
                WindowInsets insets = footerBarMixin.buttonContainer.getRootWindowInsets();
                if (insets != null) {
                    WindowInsetsCompat compatInsets = WindowInsetsCompat.toWindowInsetsCompat(insets,
                            footerBarMixin.buttonContainer);
                    isIMEVisible = compatInsets.isVisible$ar$ds();
                } else {
                    isIMEVisible = false;
                }
                int visibility = arg;
                // While footerBarHiddenByIme is set, the incoming visibility is not recorded, so
                // the saved original value is kept while the footer is hidden.
                if (!footerBarMixin.footerBarHiddenByIme) {
                    footerBarMixin.originalFooterVisibility = visibility;
                }
                // The footer is forced to GONE only when the IME is visible and
                // the footer is not GONE already.
                if (isIMEVisible && footerBarMixin.buttonContainer.getVisibility() != 8) {
                    // The log message puts the visibility value between the two text fragments.
                    FooterBarMixin.LOG$ar$class_merging$ar$class_merging.atInfo(
                            _BOUNDARY._BOUNDARY$ar$MethodOutlining(visibility,
                                    "OnVisibilityChangeListener: FooterBar visibility is ",
                                    " but IME is visible. Forcing GONE."));
                    footerBarMixin.buttonContainer.setVisibility(View.GONE);
                    break;
                }
                break;
        }
    }
}
