/*
 * Fetches eUICC info1 for the first active eUICC slot on a background thread, logs it as Base64
 * and reports the outcome to the fragment as a toast. A dedicated HandlerThread supplies the
 * looper for the blocking card manager and is quit after the toast.
 */
package com.android.euicc.ui.settings;

import android.os.AsyncTask;
import android.os.HandlerThread;
import android.util.Base64;

import com.airbnb.lottie.network.NetworkCache;
import com.android.euicc.EuiccApplication;
import com.android.euicc.card.BlockingEuiccCardManager;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.service.EuiccServiceException;

final class DumpEuiccInfo1Task extends AsyncTask<Void, Void, Void> {

  final DevSettingsFragment fragment;

  public DumpEuiccInfo1Task(DevSettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  protected Void doInBackground(Void... voids) {
    // The thread is started before its looper is passed to the card manager.
    HandlerThread handlerThread =
        new HandlerThread("DevSettingsFragment.EuiccInfo1");
    handlerThread.start();
    BlockingEuiccCardManager blockingEuiccCardManager =
        new BlockingEuiccCardManager(
            fragment.getContext(), handlerThread.getLooper());
    String resultToastMessage;
    NetworkCache manager = EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging();
    try {
      byte[] info1 =
          blockingEuiccCardManager.requestEuiccInfo1(
              manager.getEidForSlot(manager.getFirstActiveEuiccSlotId()));
      if (info1 != null) {
        // NO_WRAP keeps the whole encoding on one log line.
        EuiccLog.get().i("EuiccInfo1 = " + Base64.encodeToString(info1, Base64.NO_WRAP));
        resultToastMessage = "See logcat for EuiccInfo1 output";
      } else {
        // A null result without an exception ends up here.
        resultToastMessage = "Unable to retrieve EuiccInfo1";
      }
    } catch (EuiccServiceException e) {
      e.printStackTrace();
      resultToastMessage = "Encountered exception retrieving EuiccInfo1";
    }
    fragment.showToast(resultToastMessage);
    // quitSafely lets messages already due on the looper still be handled before it stops.
    handlerThread.quitSafely();
    return null;
  }
}
