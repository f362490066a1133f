/*
 * Listens for the Phenotype update broadcast and, when it names this app's own package, enqueues
 * commit work for that package.
 */
package com.google.android.flib.phenotype.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.flib.phenotype.work.PhenotypeExperimentCommitWorker;

/** A {@link BroadcastReceiver} that receives update changed callbacks from Phenotype process. */
public class PhenotypeExperimentsChangedReceiver extends BroadcastReceiver {
  private static final String UPDATE_ACTION = "com.google.android.gms.phenotype.UPDATE";
  private static final String EXTRA_PACKAGE_NAME = "com.google.android.gms.phenotype.PACKAGE_NAME";

  @Override
  public void onReceive(Context context, Intent intent) {
    if (UPDATE_ACTION.equals(intent.getAction())) {
      String packageName = intent.getStringExtra(EXTRA_PACKAGE_NAME);
      // Updates for other packages, or with no package extra, are dropped; calling equals on the
      // app's own name keeps a null extra from throwing.
      if (context.getPackageName().equals(packageName)) {
        PhenotypeExperimentCommitWorker.enqueueWork(context, packageName);
      }
    }
  }
}
