package com.android.euicc.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.service.euicc.EuiccService;
import android.telephony.TelephonyManager;
import android.telephony.euicc.EuiccManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

/** The platform's resolution screen asking the user to consent to turning a SIM off. */
@RunWith(RobolectricTestRunner.class)
public class CurrentSwitchConfirmDialogActivityTest {
    @Test
    public void consentFinishesWithOk() throws Exception {
        ShadowBuild.setManufacturer("Google");
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class))
                .setSimOperatorName("Example Mobile");
        EuiccManager euiccManager = RuntimeEnvironment.getApplication().getSystemService(EuiccManager.class);
        shadowOf(euiccManager).setEuiccManagerForCardId(1, euiccManager);
        Intent resolution = new Intent(EuiccService.ACTION_RESOLVE_DEACTIVATE_SIM)
                .putExtra("android.service.euicc.extra.RESOLUTION_CALLING_PACKAGE",
                        RuntimeEnvironment.getApplication().getPackageName())
                .putExtra("android.service.euicc.extra.RESOLUTION_CARD_ID", 1);
        Activity activity = Robolectric.buildActivity(CurrentSwitchConfirmDialogActivity.class, resolution).setup().get();
        // The carrier switch policy is checked in the background first.
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
