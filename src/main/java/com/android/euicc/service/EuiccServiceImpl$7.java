package com.android.euicc.service;

import androidx.room.RoomDatabaseKt__RoomDatabase_androidKt;

import com.airbnb.lottie.network.NetworkFetcher;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.activation.WebPortalActivity$EuiccPortal;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskImpl;

/**
 * Success listener whose action is picked by switching_field: 0 logs a removed activation code, 1
 * logs a stored one, and any other value calls trySetCanceled on a task. The success value is
 * never read. The target's type must match the mode, or the cast fails.
 */
public final class EuiccServiceImpl$7 implements OnSuccessListener {
    private final int switching_field;
    final Object EuiccServiceImpl$7$ar$val$profileIccId;

    public EuiccServiceImpl$7(Object target, int i) {
        this.switching_field = i;
        this.EuiccServiceImpl$7$ar$val$profileIccId = target;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        int i = this.switching_field;
        if (i != 0) {
            if (i != 1) {
                Void unused = (Void) obj;
                ((TaskImpl) ((NetworkFetcher) ((WebPortalActivity$EuiccPortal) this.EuiccServiceImpl$7$ar$val$profileIccId).mOwner).NetworkFetcher$ar$networkCache).trySetCanceled$ar$ds();
                return;
            }
            Void unused = (Void) obj;
            EuiccLog.get().i("stored activation code for iccId: " + RoomDatabaseKt__RoomDatabase_androidKt.iccid((String) this.EuiccServiceImpl$7$ar$val$profileIccId));
            return;
        }
        Void unused = (Void) obj;
        EuiccLog.get().i("removed activation code for iccId: " + RoomDatabaseKt__RoomDatabase_androidKt.iccid((String) this.EuiccServiceImpl$7$ar$val$profileIccId));
    }
}
