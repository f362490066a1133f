package androidx.work.impl.foreground;

import android.support.v4.app.Fragment;
import android.text.Spannable;
import android.widget.TextView;
import com.android.euicc.data.CarrierInfo;
import com.android.euicc.fastswitchonboarding.FastSwitchOnboardingLpaHelper$AccountEmailCallback;
import com.android.euicc.sidecar.GetActivationCodeFromCarrierSidecar;
import com.android.euicc.ui.activation.BaseActivity$$ExternalSyntheticLambda1;
import com.android.euicc.ui.activation.CarrierContactActivity;
import com.android.euicc.ui.activation.SmdsDownloadActivityLogic;
import com.android.euicc.ui.activation.TS43OpenIDAuthFragment;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupcompat.template.FooterButton;
import java.util.List;
import j$.util.Optional;

/**
 * Runnables that the optimizer merged under this name: each hands a result to its target, mostly on
 * the main thread. index picks the action; where two merged actions share an index, the target's
 * type tells them apart. The marker argument only told apart the merged constructors.
 */
public final class SystemForegroundDispatcher$1 implements Runnable {
    private final Object target;
    private final Object value;
    private final int index;

    public SystemForegroundDispatcher$1(Object target, Object value, int index) {
        this.target = target;
        this.value = value;
        this.index = index;
    }

    public SystemForegroundDispatcher$1(Object target, Object value, int index, Object marker) {
        this(target, value, index);
    }

    @Override
    public void run() {
        switch (index) {
            case 4:
                // The default backup account's email, or "" when there is none.
                ((FastSwitchOnboardingLpaHelper$AccountEmailCallback) target).onAccountEmailResolved((String) value);
                return;
            case 9:
                addSecondaryFooterButton();
                return;
            case 10:
                if (target instanceof GetActivationCodeFromCarrierSidecar) {
                    // The carrier app's activation code: the sidecar succeeds with it or fails on
                    // an empty one.
                    new BaseActivity$$ExternalSyntheticLambda1(target, value, 1).run();
                    return;
                }
                showFragment();
                return;
            case 11:
                if (target instanceof TextView) {
                    // The linkified description goes into its text view.
                    new BaseActivity$$ExternalSyntheticLambda1((TextView) target, (Spannable) value, 0).run();
                    return;
                }
                showFragment();
                return;
            case 12:
                if (value instanceof FooterButton) {
                    addSecondaryFooterButton();
                    return;
                }
                // An immediate download: the metadata of the activation code's subscription.
                ((SmdsDownloadActivityLogic) target).showGetMetadataFragment(3, (List) value);
                return;
            case 13:
            case 14:
                showFragment();
                return;
            case 15:
                ((SmdsDownloadActivityLogic) target).showProgress(((CarrierInfo) value).mCarrierName);
                return;
            case 20:
                // The entitlement server's subscription service info, empty on failure.
                ((TS43OpenIDAuthFragment) target).transferEsimProfile((Optional) value);
                return;
            default:
                throw new IllegalStateException("No action " + index + " for " + target);
        }
    }

    /** The carrier contact screen's "use a different network" button. */
    private void addSecondaryFooterButton() {
        ((FooterBarMixin) ((CarrierContactActivity) target).mLayout.getMixin(FooterBarMixin.class))
                .setSecondaryButton((FooterButton) value);
    }

    /** The download screen's next fragment (error, delayed download, user input). */
    private void showFragment() {
        ((SmdsDownloadActivityLogic) target).replaceFragment((Fragment) value);
    }
}
