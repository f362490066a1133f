package com.android.euicc.ui.activation.ota;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.telephony.UiccPortInfo;
import android.telephony.UiccSlotInfo;
import com.android.euicc.ProcessStart;
import com.android.euicc.ui.dialog.CurrentSwitchConfirmDialogActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

/**
 * D14: the eUICC OS update first makes sure the eSIM is usable; with the eSIM slot inactive it
 * asks the user's consent to turn it on before checking for an update.
 */
@RunWith(RobolectricTestRunner.class)
public class PreActivationOtaUpdateActivityTest {
    @Test
    public void inactiveEsimAsksForConsentFirst() throws Exception {
        ShadowBuild.setManufacturer("Google");
        Application app = ProcessStart.app();
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions);
        UiccSlotInfo psim = new UiccSlotInfo(false, "8901410321111851072", UiccSlotInfo.CARD_STATE_INFO_PRESENT,
                false, true, List.of(new UiccPortInfo("8901410321111851072", 0, 0, true)));
        UiccSlotInfo esim = new UiccSlotInfo(true, "89049032000001000000012345678901",
                UiccSlotInfo.CARD_STATE_INFO_PRESENT, false, false, List.of(new UiccPortInfo("", 0, -1, false)));
        shadowOf(app.getSystemService(TelephonyManager.class)).setUiccSlotsInfo(new UiccSlotInfo[] {psim, esim});

        Activity activity = Robolectric.buildActivity(PreActivationOtaUpdateActivity.class,
                new Intent(app, PreActivationOtaUpdateActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Intent consent = shadowOf(activity).getNextStartedActivity();
        assertEquals(CurrentSwitchConfirmDialogActivity.class.getName(), consent.getComponent().getClassName());
        assertTrue(consent.getBooleanExtra("called_by_lpa", false));
    }
}
