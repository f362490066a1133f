/*
 * Applies a flag override from an intent in the current process, then pushes the same intent to
 * each enabled secondary process by binding to its committer service and calling applyOverride
 * over IPC. Each binding is one-shot: it is released right after the single remote call, whether
 * or not that call succeeded.
 */
package com.google.android.flib.phenotype.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.flib.log.Blog;
import com.google.android.flib.phenotype.ClientExperimentManager;
import com.google.android.flib.phenotype.IFlagCommitter;

/**
 * Utilities for applying an override.
 *
 * <p>The override is applied in the current process and then forwarded to every enabled secondary
 * process by binding to its committer service.
 */
public final class OverrideWriter {
  private static final String TAG = "OverrideWriter";

  private OverrideWriter() {}

  public static void applyOverride(Context context, Intent intent, boolean sendBroadcast) {
    ClientExperimentManager.get().applyOverride(intent, sendBroadcast);
    ClientExperimentManager.SecondaryProcessInfo[] secondaryProcessInfoArray =
        ClientExperimentManager.get().getSecondaryProcesses();
    if (secondaryProcessInfoArray.length > 0) {
      // bindService and unbindService are both called on this one context, as unbinding must use
      // the context that bound the connection.
      final Context appContext = context.getApplicationContext();
      for (final ClientExperimentManager.SecondaryProcessInfo secondaryProcessInfo :
          secondaryProcessInfoArray) {
        if (secondaryProcessInfo.isEnabled()) {
          Intent bindIntent = new Intent(appContext, secondaryProcessInfo.committerClazz);
          boolean bindServiceSuccess =
              appContext.bindService(
                  bindIntent,
                  new ServiceConnection() {
                    @Override
                    public void onServiceConnected(ComponentName name, IBinder service) {
                      try {
                        IFlagCommitter updater = IFlagCommitter.Stub.asInterface(service);
                        // The same intent and sendBroadcast flag used locally are forwarded, so
                        // every process applies identical overrides.
                        updater.applyOverride(intent, sendBroadcast);
                      } catch (RemoteException e) {
                        Blog.e(
                            TAG,
                            "Failed to notify secondary process in: %s",
                            name);
                      } finally {
                        appContext.unbindService(this);
                      }
                    }

                    @Override
                    public void onServiceDisconnected(ComponentName name) {}
                  },
                  Context.BIND_AUTO_CREATE);
          // A false bind throws, so enabled processes later in the array are not contacted; the
          // local override has already been applied by then.
          if (!bindServiceSuccess) {
            throw new IllegalStateException(
                secondaryProcessInfo.committerClazz + " is not a valid service.");
          }
        }
      }
    }
  }
}
