/*
 * Runs the update in the background and exposes mProgress to the fragment that listens to it. run
 * sets mProgress to 0 and calls onOtaStart before starting the task. onOtaStop is called when the
 * task finishes and again in onDestroy. A true result sets mProgress to 100 and the SUCCESS state;
 * false sets ERROR.
 */
package com.android.euicc.ui.activation.ota;

import com.android.euicc.sidecar.AbstractSidecar;
import com.android.euicc.ui.activation.TS43OpenIDAuthFragment$EuiccPortal;

import android.os.Handler;
import android.os.Looper;

import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.sidecar.AsyncTaskSidecar;
import com.android.euicc.ui.activation.TS43OpenIDAuthFragment;

/** Worker class to run pre-activation ota update in background. */
public final class OtaUpdateSidecar extends AsyncTaskSidecar {
    public int mProgress;
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread.
     */
    public final Handler mProgressUpdateHandler;
    private final TS43OpenIDAuthFragment$EuiccPortal mOtaProgressUpdater;

    public OtaUpdateSidecar() {
        mProgressUpdateHandler = new Handler(Looper.getMainLooper());
        // The progress updater is built around this sidecar and is the object handed to the
        // background update.
        mOtaProgressUpdater = new TS43OpenIDAuthFragment$EuiccPortal(this);
    }

    @Override
    protected Object doInBackground(Object params) {
        return EuiccApplication.sInstance.getPreActivationOta().otaUpdate$ar$class_merging$ar$ds$ar$class_merging(mOtaProgressUpdater);
    }

    @Override
    public void onDestroy() {
        EuiccLog.get().i("OtaUpdateSidecar onDestroy");
        EuiccApplication.sInstance.getPreActivationOta().onOtaStop(getContext());
        super.onDestroy();
    }

    @Override
    protected void onPostExecute(Object result) {
        // The cast requires the update to return a non-null Boolean; null would throw while
        // unboxing.
        boolean succeed = (boolean) result;
        EuiccApplication.sInstance.getPreActivationOta().onOtaStop(getContext());
        if (succeed) {
            mProgress = 100;
            setState(AbstractSidecar.State.SUCCESS, 0);
        } else {
            setState(AbstractSidecar.State.ERROR, 0);
        }
    }

    public void run() {
        mProgress = 0;
        EuiccApplication.sInstance.getPreActivationOta().onOtaStart(getContext());
        super.run(null);
    }
}
