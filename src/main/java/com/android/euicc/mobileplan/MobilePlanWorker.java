/*
 * Runs as a background WorkManager job that only checks whether the mobile plan service flag is
 * on. With the flag off it logs and reports failure; with it on it reports success without doing
 * other work.
 */
package com.android.euicc.mobileplan;

import android.content.Context;
import android.util.Log;

import androidx.core.view.ViewCompat$Api30Impl;
import androidx.work.ListenableWorker$Result$Failure;
import androidx.work.ListenableWorker$Result$Success;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import googledata.experiments.mobile.euicc.features.MobilePlan;

public class MobilePlanWorker extends Worker {
    public MobilePlanWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public final ViewCompat$Api30Impl doWork$ar$class_merging$ar$class_merging$ar$class_merging() {
        // A disabled flag gives a failed result rather than a retry, so WorkManager does not run
        // this work again on its own.
        if (!MobilePlan.INSTANCE.get().enableMobilePlanService()) {
            Log.i("MobilePlanWorker", "Skipping MobilePlanWorker: flag disabled");
            return new ListenableWorker$Result$Failure();
        }
        return new ListenableWorker$Result$Success();
    }
}
