/*
 * Starts a profile-printing task when the print-profiles action arrives. goAsync keeps the
 * broadcast pending until that task finishes it.
 */
package com.google.android.euicc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class PrintProfilesReceiver extends BroadcastReceiver {

    public PrintProfilesReceiver() {
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        final String action = intent.getAction();
        if ("com.google.android.euicc.ACTION_PRINT_PROFILES".equals(action)) {
            new PrintProfilesTask(goAsync());
        }
    }
}
