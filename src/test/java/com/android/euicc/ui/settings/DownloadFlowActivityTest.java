package com.android.euicc.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.telephony.euicc.EuiccManager;
import com.android.euicc.Await;
import com.android.euicc.CardController;
import com.android.euicc.EuiccController;
import com.android.euicc.ProcessStart;
import com.android.euicc.Slots;
import com.android.euicc.ui.qrscanner.DeprecatedQrScannerActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The older download flow asks for the default profile and, with none offered, scans a QR code. */
@RunWith(RobolectricTestRunner.class)
public class DownloadFlowActivityTest {
    @Test
    public void withoutADefaultProfileTheQrScannerOpens() throws Exception {
        Application app = ProcessStart.app();
        ProcessStart.app();
        // The phone's eUICC answers through the controller and the app's eSIM service; no default
        // server offers it a profile.
        Slots.set(app, false);
        shadowOf(app.getSystemService(EuiccManager.class)).setIsEnabled(true);
        EuiccController.install(app);
        CardController.install().insertCard(Slots.EID);
        try {
            Activity activity = Robolectric.buildActivity(DownloadFlowActivity.class,
                    new Intent(app, DownloadFlowActivity.class)).setup().get();
            Await.until(() -> shadowOf(activity).peekNextStartedActivity() != null);

            assertEquals(DeprecatedQrScannerActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        } finally {
            CardController.remove();
        }
    }
}
