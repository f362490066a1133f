// Stand-in for the handler callback of Material's SnackbarManager: it handles a snackbar's timeout
// message; the merged manager it is made for keeps no snackbar records, so no message is handled.
package com.google.android.material.snackbar;

import android.os.Handler;
import android.os.Message;

public final class SnackbarManager$1 implements Handler.Callback {
    final Object manager;

    public SnackbarManager$1(Object manager) {
        this.manager = manager;
    }

    @Override
    public boolean handleMessage(Message message) {
        return false;
    }
}
