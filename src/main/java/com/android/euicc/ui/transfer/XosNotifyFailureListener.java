/*
 * Logs that notifying the given XOS status failed. The exception is neither inspected nor
 * rethrown, so the failure stops here.
 */
package com.android.euicc.ui.transfer;

import com.android.euicc.logging.EuiccLog;
import com.google.android.gms.tasks.OnFailureListener;

public final class XosNotifyFailureListener implements OnFailureListener {
    public final int status;

    public XosNotifyFailureListener(int status) {
        this.status = status;
    }

    @Override
    public final void onFailure(Exception e) {
        EuiccLog.get().i("XOS: notify Status[%d] failed.", this.status);
    }
}
