/*
 * Robolectric test of the dual-SIM dialog. With one eSIM profile on port 0 and the host powered
 * on, it opens the dialog for caller 1 and presses the positive button of the latest alert dialog.
 * Once the activity is finishing, it checks for an OK result, two active modems and an active
 * subscription in slot index 1.
 */
package com.android.euicc.ui.dsds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.service.euicc.EuiccProfileInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import com.android.euicc.Await;
import com.android.euicc.Host;
import com.android.euicc.ProcessStart;
import com.android.euicc.Slots;
import com.android.euicc.ui.transfer.Screens;
import host.euicc.EuiccCardController;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;

/** On a dual-SIM capable phone with an enabled eSIM and a pSIM, "Yes" turns dual SIM on. */
@RunWith(RobolectricTestRunner.class)
public class DsdsDialogActivityTest {
    @After
    public void removeHost() {
        Host.remove();
    }

    @Test
    public void yesRunsBothSims() throws Exception {
        // The manufacturer is set before ProcessStart.app(), so the app starts with the build
        // already in place.
        ShadowBuild.setManufacturer("Google");
        Application app = ProcessStart.app();
        EuiccCardController.Card card = Host.install(true);
        card.putProfile(new EuiccProfileInfo.Builder(Slots.ESIM_ICCID).build(), 0);
        Host.powerOn();
        Activity activity = Screens.open(new Intent(app, DsdsDialogActivity.class).putExtra("caller", 1));

        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The telephony state is read only after the activity is finishing, so the assertions see
        // what the positive button left behind.
        Await.until(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(2, app.getSystemService(TelephonyManager.class).getActiveModemCount());
        // An active subscription for slot index 1 shows that dual SIM is switched on and that the
        // second slot is also in use.
        assertNotNull(app.getSystemService(SubscriptionManager.class).getActiveSubscriptionInfoForSimSlotIndex(1));
    }
}
