/*
 * Exposes an IFlagCommitter binder so another process can write a configuration into this
 * process's base shared preferences and server token, trigger the experiments-changed broadcast,
 * or apply an override; each call delegates to this process's ClientExperimentManager singleton.
 */
package com.google.android.flib.phenotype.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.google.android.flib.phenotype.ClientExperimentManager;
import com.google.android.flib.phenotype.IFlagCommitter;
import com.google.android.gms.phenotype.Configurations;
import com.google.android.gms.phenotype.PhenotypeFlagCommitter;

/**
 * Service running in a secondary process that lets the main process commit flags, announce that
 * all processes have committed, and apply overrides in this process.
 */
public abstract class SecondaryProcessFlagCommitter extends Service {
  private final IFlagCommitter.Stub binder =
      new IFlagCommitter.Stub() {
        @Override
        public void commit(Configurations flags) {
          // Preferences are written before the server token is set, the same order the main
          // process uses when it commits.
          PhenotypeFlagCommitter.writeToSharedPrefs(
              ClientExperimentManager.get().getBaseSharedPreferences(), flags);
          ClientExperimentManager.get().setServerToken(flags.serverToken);
        }

        @Override
        public void onAllProcessesCommitted() {
          ClientExperimentManager.get().sendExperimentsChangedBroadcast();
        }

        @Override
        public void applyOverride(Intent intent, boolean sendBroadcast) {
          ClientExperimentManager.get().applyOverride(intent, sendBroadcast);
        }
      };

  @Override
  public IBinder onBind(Intent unused) {
    // The intent is ignored and every bind receives the same binder instance.
    return binder;
  }
}
