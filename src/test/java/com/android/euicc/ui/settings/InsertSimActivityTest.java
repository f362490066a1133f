package com.android.euicc.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.telephony.TelephonyManager;
import com.android.euicc.Await;
import com.android.euicc.Host;
import com.android.euicc.ProcessStart;
import com.android.euicc.ui.transfer.Screens;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

/** D2: the insert-SIM page ends by itself once a SIM is inserted into the running phone. */
@RunWith(RobolectricTestRunner.class)
public class InsertSimActivityTest {
    @After
    public void removeHost() {
        Host.remove();
    }

    @Test
    public void aSimInsertedEndsThePage() throws Exception {
        ShadowBuild.setManufacturer("Google");
        Application app = ProcessStart.app();
        Host.install(false);
        app.getSystemService(TelephonyManager.class).switchMultiSimConfig(2);
        Host.powerOn();
        Activity activity = Screens.open(InsertSimActivity.getIntent(app, false, false, false));
        assertFalse(activity.isFinishing());

        Host.insertSim();
        Await.until(activity::isFinishing);

        assertEquals(2, shadowOf(activity).getResultCode());
    }
}
