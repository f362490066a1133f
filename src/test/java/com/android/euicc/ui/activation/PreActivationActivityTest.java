package com.android.euicc.ui.activation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.android.euicc.Host;
import com.android.euicc.data.CarrierInfo;
import com.android.euicc.data.CarrierInfo$Builder;
import com.android.euicc.data.CarrierInfoList;
import com.android.euicc.ui.transfer.Screens;
import com.google.android.euicc.R;
import com.google.android.euicc.StartScreen;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

/** D4: with a list of carriers the activation first asks which one; the pick goes back as its index. */
@RunWith(RobolectricTestRunner.class)
public class PreActivationActivityTest {
    @After
    public void removeHost() {
        Host.remove();
    }

    @Test
    public void carrierPickListsTheCarriersAndReturnsTheChosenOne() throws Exception {
        ShadowBuild.setManufacturer("Google");
        Host.install(false);
        CarrierInfoList carriers = new CarrierInfoList(List.of(carrier("Carrier A"), carrier("Carrier B")), false, false);
        Activity activity = Screens.open(new Intent(RuntimeEnvironment.getApplication(), PreActivationActivity.class)
                .putExtra("force_provision", true).putExtra("carrier_info_list", carriers));
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(CarrierConfirmActivity.class.getName(), pick.getComponent().getClassName());

        Activity confirm = Screens.open(pick);
        List<String> texts = StartScreen.texts(confirm.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Carrier A", "Carrier B",
                confirm.getString(R.string.use_different_network))));
        Screens.click(confirm, "Carrier B");
        assertTrue(confirm.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).getResultCode());
        assertEquals(1, shadowOf(confirm).getResultIntent().getIntExtra("carrier_index", -2));
    }

    private static CarrierInfo carrier(String name) {
        CarrierInfo$Builder builder = new CarrierInfo$Builder();
        builder.mCarrierName = name;
        builder.mDownloadType = 1;
        return builder.build();
    }
}
