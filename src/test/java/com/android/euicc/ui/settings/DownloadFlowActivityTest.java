package com.android.euicc.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import com.android.euicc.ProcessStart;
import com.android.euicc.ui.qrscanner.DeprecatedQrScannerActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** D15: the older download flow asks for the default profile and, with none offered, scans a QR code. */
@RunWith(RobolectricTestRunner.class)
public class DownloadFlowActivityTest {
    @Test
    public void withoutADefaultProfileTheQrScannerOpens() throws Exception {
        Application app = ProcessStart.app();
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions);
        Activity activity = Robolectric.buildActivity(DownloadFlowActivity.class,
                new Intent(app, DownloadFlowActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(DeprecatedQrScannerActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
