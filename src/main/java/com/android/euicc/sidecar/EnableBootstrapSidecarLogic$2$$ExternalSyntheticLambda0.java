package com.android.euicc.sidecar;

import android.app.Activity;

import com.android.euicc.ui.activation.SmdsDownloadActivityLogic;
import com.google.android.euicc.R;

/**
 * A UI-thread step of the SM-DS download screen's logic. Kind 13 ends the progress view once the
 * entitlement request is done: the flag is cleared and the fragment container comes back.
 */
public final class EnableBootstrapSidecarLogic$2$$ExternalSyntheticLambda0 implements Runnable {
    private final Object target;
    private final int kind;

    public EnableBootstrapSidecarLogic$2$$ExternalSyntheticLambda0(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind != 13) {
            throw new IllegalStateException("No step of kind " + kind);
        }
        SmdsDownloadActivityLogic logic = (SmdsDownloadActivityLogic) target;
        logic.isShowingProgressView = false;
        Activity activity = logic.activity;
        if (activity != null) {
            activity.setContentView(R.layout.activity_single_fragment);
        }
    }
}
