/*
 * Handles the broadcast that updates the constraint proxies and logs and ignores every other
 * action. For that action it moves the work to the WorkManager task thread, where
 * ConstraintProxyUpdateReceiver$1 case 0 reads the flags and finishes the broadcast.
 */
package androidx.work.impl.background.systemalarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.work.Logger;
import androidx.work.impl.WorkManagerImpl;

public class ConstraintProxyUpdateReceiver extends BroadcastReceiver {
    public static final String TAG = Logger.tagWithPrefix("ConstrntProxyUpdtRecvr");

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // A null intent gives a null action, which is logged as "null" and ignored like any other
        // unknown action.
        String action = intent != null ? intent.getAction() : null;
        if (!"androidx.work.impl.background.systemalarm.UpdateProxies".equals(action)) {
            String actionName = String.valueOf(action);
            Logger.get().debug(TAG, "Ignoring unknown action ".concat(actionName));
            return;
        }
        // goAsync keeps the broadcast open after onReceive returns; it stays open until case 0
        // calls finish in its finally block.
        BroadcastReceiver.PendingResult pendingResult = goAsync();
        final WorkManagerImpl workManagerImpl = WorkManagerImpl.getInstance(context);
        workManagerImpl.mWorkTaskExecutor$ar$class_merging$ar$class_merging.executeOnTaskThread(new ConstraintProxyUpdateReceiver$1(intent, context, pendingResult, 0));
    }
}
