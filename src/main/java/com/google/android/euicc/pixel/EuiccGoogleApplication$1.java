/*
 * Handles the result of a Phenotype configuration registration for EuiccGoogleApplication and
 * always releases the shared latch. On success with non-null Configurations, it commits the
 * snapshot token through the Phenotype client and invalidates cached content-provider data for the
 * euicc package. On failure it only logs. Each path counts the latch down once, so a thread
 * waiting on it resumes in every outcome.
 */
package com.google.android.euicc.pixel;

import android.util.Log;

import com.google.android.gms.phenotype.Phenotype;
import com.google.android.libraries.phenotype.client.ConfigurationContentLoader;
import com.google.android.libraries.phenotype.client.PhenotypeConstants;
import com.google.android.libraries.phenotype.client.api.Configurations;
import com.google.common.util.concurrent.FutureCallback;

import java.util.concurrent.CountDownLatch;

class EuiccGoogleApplication$1 implements FutureCallback<Configurations> {
	final EuiccGoogleApplication application;
	final CountDownLatch latch;
	
	EuiccGoogleApplication$1(EuiccGoogleApplication eGA,
					         CountDownLatch cDL) {
				this.application = eGA;
				this.latch = cDL;
			}
	
	@Override
	public void onSuccess(Configurations configurations) {
	    Log.d("EuiccGoogle", "Successfully registerSync'ed in EuiccGoogleApplication,"
	            + " config is null: " + (configurations == null));
	    if (configurations != null) {
	        Phenotype.getInstance(application.getApplicationContext())
	                .commitToConfiguration(configurations.getSnapshotToken());
	        // Mark the cache of the PhenotypeProvider dirty since an update happens.
	        ConfigurationContentLoader.invalidateCache(
	                PhenotypeConstants.getContentProviderUri(
	                        "com.google.android.euicc#com.google.android.euicc"));
	    }
	    // This sits outside the null check, so a null result still releases the waiting thread.
	    latch.countDown();
	}

	@Override
	public void onFailure(Throwable t) {
	    Log.e("EuiccGoogle", "Failed to registerSync in EuiccGoogleApplication");
	    latch.countDown();
	}
};
