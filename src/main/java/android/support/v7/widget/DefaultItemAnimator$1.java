package android.support.v7.widget;

import android.text.TextUtils;
import android.widget.TextView;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.sidecar.AbstractSidecar;
import com.android.euicc.sidecar.GetActivationCodeFromCarrierSidecar;

/**
 * Runnable posted to the main thread with two captured values; caseId picks the work. Case 20
 * either shows linked text in its view or hands a carrier's activation code to its sidecar.
 */
public final class DefaultItemAnimator$1 implements Runnable {
    private final Object first;
    private final Object second;
    private final int caseId;

    public DefaultItemAnimator$1(Object first, Object second, int caseId) {
        this.first = first;
        this.second = second;
        this.caseId = caseId;
    }

    public DefaultItemAnimator$1(Object first, Object second, int caseId, char[] unused) {
        this(first, second, caseId);
    }

    public DefaultItemAnimator$1(Object first, Object second, int caseId, byte[] unused) {
        this(first, second, caseId);
    }

    @Override
    public final void run() {
        if (caseId != 20) {
            EuiccLog.get().e("Unknown runnable case: %d", caseId);
            return;
        }
        if (first instanceof TextView) {
            // The text already carries the classifier's link spans.
            ((TextView) first).setText((CharSequence) second);
            return;
        }
        GetActivationCodeFromCarrierSidecar sidecar = (GetActivationCodeFromCarrierSidecar) first;
        // The response timeout is dropped first so it cannot overwrite the state set here.
        sidecar.mTimeoutHandler.removeMessages(2);
        if (TextUtils.isEmpty((String) second)) {
            EuiccLog.get().e("Error activation code cannot be empty.");
            sidecar.setState(AbstractSidecar.State.ERROR, 0);
        } else {
            sidecar.mActivationCode = (String) second;
            sidecar.setState(AbstractSidecar.State.SUCCESS, 0);
        }
        sidecar.unbindService();
    }
}
