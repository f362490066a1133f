package com.android.euicc.service;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.sidecar.ProfileDiscoverySidecar;
import com.google.android.setupcompat.bts.AbstractSetupBtsService;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** SUW background task service (BTS) to handle profile discovery. */
public class SuwBtsService extends AbstractSetupBtsService {

  ExecutorService executorService;

  /**
   * A new single-thread executor is created on first use or after onDestroy shut the old one down,
   * so tasks on one executor run one at a time.
   */
  @Override
  public Executor getExecutor() {
    if (executorService == null || executorService.isShutdown()) {
      executorService = Executors.newSingleThreadExecutor();
    }
    return executorService;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (executorService != null && !executorService.isShutdown()) executorService.shutdown();
  }

  @Override
  protected String getIntentAction() {
    return "com.google.android.euicc.SUW_BACKGROUND_TASK_SERVICE";
  }

  @Override
  public void onStartTask() {
    EuiccLog.get().i("Start Bts Task");
    // Discovery that has not started (-1) is started here; both branches then report the task
    // finished right away.
    if (ProfileDiscoverySidecar.get().mState != -1) {
      // The discovery has started or finish, jump out of the bts process
      EuiccLog.get().i("The discovery has been started or finished. No more task");
      onTaskFinished$ar$ds();
    } else {
      ProfileDiscoverySidecar.get().startProfilesDiscovery(true);
      onTaskFinished$ar$ds();
    }
  }
}
