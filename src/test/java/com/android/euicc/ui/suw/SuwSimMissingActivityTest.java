package com.android.euicc.ui.suw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import com.android.euicc.ui.activation.ActivationActivity;
import com.android.euicc.ui.transfer.Screens;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class SuwSimMissingActivityTest {
    @Test
    public void insertSimPageOffersTheEsimDownload() throws Exception {
        ShadowBuild.setManufacturer("Google");
        Activity activity = Screens.open(SuwSimMissingActivity.getDualIntent(RuntimeEnvironment.getApplication(), true).intent);

        Intent next = Screens.click(activity, "Download eSIM");

        assertEquals(ActivationActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
