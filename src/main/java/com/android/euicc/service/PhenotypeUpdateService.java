/*
 * Handles queued work after a flag update. It registers a flag sync and waits on a latch for up to
 * the configured slow-read timeout. Then, only when the intent's action extra names the phenotype
 * update action, it logs the flag state and refreshes the country, pSIM-conversion carrier,
 * profile config, timeout and carrier info caches. Because the wait is bounded, the refresh runs
 * even if the latch is never released.
 */
package com.android.euicc.service;

import android.content.Intent;

import androidx.appsearch.app.AppSearchEnvironmentFactory;
import androidx.core.app.JobIntentService;

import com.android.euicc.EuiccApplication;
import com.android.euicc.data.CarrierInfoStore$CarrierInfoStoreInstanceHolder;
import com.android.euicc.data.ProfileConfigManager;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.receiver.PhenotypeUpdatedReceiver;
import com.android.euicc.util.EuiccPhenotypeUtil;

import googledata.experiments.mobile.euicc.features.EsimPhenotype;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class PhenotypeUpdateService extends JobIntentService {

    public static final int NO_OP = 0;

    @Override
    protected final void onHandleWork(Intent intent) {
        EuiccLog.get().i("PhenotypeUpdateService:onHandleWork");
        EuiccApplication euiccApplication = EuiccApplication.sInstance;
        CountDownLatch countDownLatch = new CountDownLatch(1);
        EuiccPhenotypeUtil.registerSync(euiccApplication, new PhenotypeUpdateService$1(euiccApplication, countDownLatch));
        try {
            // await returns false on timeout; that result is ignored, so the refresh goes ahead
            // with whatever flag values are loaded.
            countDownLatch.await(EuiccApplication.sInstance.getPhenotypeUtil().getPhenotypeSlowReadTimeoutMillis(euiccApplication), TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            EuiccLog.get().e("Timed out waiting for flag sync in PhenotypeUpdatedReceiver");
        }
        String string = intent.getExtras().getString("action");
        // Comparing from the constant side makes a missing action string simply skip the refresh.
        if ("com.google.android.gms.phenotype.UPDATE".equals(string)) {
            EuiccLog.get().i("EsimPhenotype.isAvailable: " + EsimPhenotype.isAvailable() + " rootSmds: " + AppSearchEnvironmentFactory.get$ar$class_merging$5e598765_0$ar$class_merging().getRootSmdsAddress());
            PhenotypeUpdatedReceiver.updateGlobalCountryCache();
            PhenotypeUpdatedReceiver.setSupportedCountries(euiccApplication);
            PhenotypeUpdatedReceiver.setPsimConversionSupportedCarriers(euiccApplication);
            ProfileConfigManager.get().loadProfileConfigInfo();
            // The country, carrier and profile caches are refreshed before the timeout values and
            // carrier info.
            PhenotypeUpdatedReceiver.updateGlobalTimeoutValues();
            CarrierInfoStore$CarrierInfoStoreInstanceHolder.instance.update();
        }
    }
}
