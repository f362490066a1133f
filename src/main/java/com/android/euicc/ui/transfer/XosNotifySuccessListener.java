/*
 * Logs that an XOS status notification succeeded. The task result must be null or a Void, since
 * the cast applied to it would otherwise throw.
 */
package com.android.euicc.ui.transfer;

import com.android.euicc.logging.EuiccLog;
import com.google.android.gms.tasks.OnSuccessListener;

public final class XosNotifySuccessListener implements OnSuccessListener {
    public final int status;

    public XosNotifySuccessListener(int status) {
        this.status = status;
    }

    @Override
    public final void onSuccess(Object result) {
        Void v = (Void) result;
        EuiccLog.get().i("XOS: notify Status[%d] success.", this.status);
    }
}
