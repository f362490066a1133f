/*
 * Opens the older carrier picker outside the setup wizard, passing a two-carrier list as an extra,
 * and checks that both names are shown. It then clicks the second carrier and expects RESULT_OK
 * with carrier_index 1, the zero-based position of the pick in the list. The host is installed
 * first and removed after each test.
 */
package com.android.euicc.ui.suw;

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
import com.google.android.euicc.StartScreen;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

/** The older setup flow's carrier picker lists the carriers and returns the chosen one's index. */
@RunWith(RobolectricTestRunner.class)
public class CarrierSelectionActivityTest {
    @After
    public void removeHost() {
        Host.remove();
    }

    @Test
    public void listsTheCarriersAndReturnsThePick() throws Exception {
        ShadowBuild.setManufacturer("Google");
        Host.install(true);
        // The list's order defines the indexes: Carrier A is 0 and Carrier B is 1.
        CarrierInfoList carriers = new CarrierInfoList(List.of(carrier("Carrier A"), carrier("Carrier B")), false, false);
        Activity activity = Screens.open(new Intent(RuntimeEnvironment.getApplication(), CarrierSelectionActivity.class)
                .putExtra("in_setup_wizard", false).putExtra("carrier_info_list", carriers));

        List<String> texts = StartScreen.texts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Carrier A", "Carrier B")));
        // Clicking the picked name alone finishes the page; no confirm step follows.
        Screens.click(activity, "Carrier B");
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The default of -1 keeps a missing extra from passing; index 1 is the second of the two
        // carriers.
        assertEquals(1, shadowOf(activity).getResultIntent().getIntExtra("carrier_index", -1));
    }

    /**
     * Builds a minimal carrier by setting the builder's fields directly: only the name the list
     * displays and a download type of 1.
     */
    private static CarrierInfo carrier(String name) {
        CarrierInfo$Builder builder = new CarrierInfo$Builder();
        builder.mCarrierName = name;
        builder.mDownloadType = 1;
        return builder.build();
    }
}
