/*
 * Handles a launch from a settings search by building an intent for the setup-wizard init
 * activity, marked as outside the setup wizard, according to the incoming action. Only the two
 * recognised actions produce a target; the transfer action also adds two boolean extras. The
 * target is started with its result forwarded, and this activity finishes on every path.
 */
package com.android.euicc.service;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.suw.CurrentSuwInitActivity;

import j$.util.Objects;

public class EuiccSearchTrampolineActivity extends Activity {
    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // A missing intent ends the activity at once without starting anything.
        if (intent == null) {
            finish();
            return;
        }

        String action = intent.getAction();
        EuiccLog.get().d("Intercepted Settings search launch. Action = " + action);

        Intent targetIntent = null;
        // Objects.equals accepts a null action, so a null or unknown action leaves targetIntent
        // null and only logs an error.
        if (Objects.equals(action, "android.telephony.euicc.action.PROVISION_EMBEDDED_SUBSCRIPTION")) {
            targetIntent = new Intent(this, CurrentSuwInitActivity.class);
            targetIntent.putExtra("in_setup_wizard", false);

        } else if (Objects.equals(action, "com.android.euicc.action.TRANSFER_FROM_IPHONE")) {
            targetIntent = new Intent(this, CurrentSuwInitActivity.class);
            targetIntent.putExtra("in_setup_wizard", false);
            targetIntent.putExtra("is_oem_xos_transfer", true);
            targetIntent.putExtra("transfer_from_setting_roaming_supported",
                    true);
        }

        if (targetIntent != null) {
            // Both targets are built with an explicit class, so the class name is what gets
            // logged.
            String targetName = targetIntent.getComponent() != null
                    ? targetIntent.getComponent().getClassName() : targetIntent.getAction();
            EuiccLog.get().d("Forwarding launch safely to activity: " + targetName, new Object[0]);

            // This forwards the started activity's result to this activity's caller, which matters
            // because this activity finishes immediately.
            targetIntent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
            startActivity(targetIntent);
        } else {
            EuiccLog.get().e("No target LPA activity found to forward starting action: " + action,
                    new Object[0]);
        }

        finish();
    }
}
