package com.android.euicc.ui.activation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import com.android.euicc.ProcessStart;
import com.android.euicc.ui.suw.CurrentSuwInitActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

/** D5: an LPA: link opened from another app is handed to the entry point as an activation code. */
@RunWith(RobolectricTestRunner.class)
public class QrDownloadActivityTest {
    @Test
    public void lpaLinkIsForwardedToTheEntryPointAsAnActivationCode() {
        ShadowBuild.setManufacturer("Google");
        Application app = ProcessStart.app();
        Activity activity = Robolectric.buildActivity(QrDownloadActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("LPA:1$smdp.example.com$CODE"))
                        .setClass(app, QrDownloadActivity.class)).setup().get();

        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CurrentSuwInitActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("download_flow_from_other_apps", false));
        assertEquals("LPA:1$smdp.example.com$CODE", next.getStringExtra("activation_code"));
    }
}
