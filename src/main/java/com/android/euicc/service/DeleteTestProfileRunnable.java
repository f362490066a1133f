/*
 * Runs one attempt at deleting test profiles once the internal eUICC service is bound: run asks it
 * to delete the TS48 test-profile ICCIDs on the first active eUICC slot, clears the stored delete
 * flag only on a zero result, and then reports the job finished to the owning service.
 */
package com.android.euicc.service;

import android.app.job.JobParameters;
import android.os.RemoteException;

import com.android.euicc.config.EuiccNtnProfileClassOverrideMapping;

import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.storage.EuiccPrefs;

public final class DeleteTestProfileRunnable extends InternalServiceUtil$InternalServiceRunnable {

  final JobParameters params;
  final DeleteTestProfileService service;
  final EuiccNtnProfileClassOverrideMapping profileFlags;

  public DeleteTestProfileRunnable(
      DeleteTestProfileService service, JobParameters params, EuiccNtnProfileClassOverrideMapping profileFlags) {
    this.params = params;
    this.profileFlags = profileFlags;
    this.service = service;
  }

  @Override
  public final Object run(IInternalEuiccService$Stub service) {
    if (service == null) {
      EuiccLog.get().e("delete_test_profiles: Cannot bind IInternalEuiccService.");
      // Binding failed, so the job is finished with a reschedule requested.
      this.service.jobFinished(params, true);
    } else {
      int slotId =
          EuiccApplication.sInstance.getUiccSlotsManager().getFirstActiveEuiccSlotId();
      try {
        int result = service.deleteTestProfiles(slotId,
                profileFlags.getTs48TestProfileIccidList());
        EuiccLog.get().i("delete_test_profiles: deleteTestProfiles result = %d.", result);
        // Only a zero result clears the stored flag; any other result, or a RemoteException,
        // leaves it set.
        if (result == 0) {
          EuiccPrefs.setDeleteTestProfile(false);
        }
      } catch (RemoteException e) {
        EuiccLog.get().e(e,
            "delete_test_profiles: Exception while deleting test profiles");
      }
      // Reached after a call attempt whatever its outcome, so no reschedule is requested.
      this.service.jobFinished(params, false);
    }
    return null;
  }
}
