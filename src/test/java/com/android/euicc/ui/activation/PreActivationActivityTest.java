/*
 * Exercises two activation screens that start child screens and act on what comes back. The
 * carrier test opens the pre-activation screen with a two-entry carrier list, follows the request
 * it starts to the confirm screen, opens that request on its own and reads the index the confirm
 * screen returns. The portal test feeds a result into the multi-type download screen by hand, lets
 * the main looper run, clicks through the intro and passes the portal's result back. Each test
 * installs the host with a Google manufacturer, and the host is removed after every test so it
 * never leaks into the next.
 */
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
import org.robolectric.shadows.ShadowLooper;

/** With a list of carriers the activation first asks which one; the pick goes back as its index. */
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
        // The order of entries fixes the indices, so Carrier A is 0 and Carrier B is 1; both
        // trailing flags of the list are false.
        CarrierInfoList carriers = new CarrierInfoList(List.of(carrier("Carrier A"), carrier("Carrier B")), false, false);
        Activity activity = Screens.open(new Intent(RuntimeEnvironment.getApplication(), PreActivationActivity.class)
                .putExtra("force_provision", true).putExtra("carrier_info_list", carriers));
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(CarrierConfirmActivity.class.getName(), pick.getComponent().getClassName());

        // The request's intent is opened directly, so the confirm screen runs from exactly the
        // extras the pre-activation screen put in it.
        Activity confirm = Screens.open(pick);
        List<String> texts = StartScreen.texts(confirm.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Carrier A", "Carrier B",
                confirm.getString(R.string.use_different_network))));
        Screens.click(confirm, "Carrier B");
        assertTrue(confirm.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).getResultCode());
        // The default of -2 tells a missing extra apart from a real index and from -1; picking the
        // second entry must give 1.
        assertEquals(1, shadowOf(confirm).getResultIntent().getIntExtra("carrier_index", -2));
    }

    /**
     * When the carrier's first download type is cancelled, its carrier portal is next; the
     * user goes on from the portal's intro, and the portal download's result ends the screen.
     */
    @Test
    public void portalAfterACancelledFirstTypeEndsWithItsResult() throws Exception {
        ShadowBuild.setManufacturer("Google");
        Host.install(false);
        CarrierInfo$Builder builder = new CarrierInfo$Builder();
        builder.mCarrierName = "Carrier A";
        builder.mDownloadType = 1;
        builder.mDownloadTypes = List.of(1, 6);
        Activity activity = Screens.open(new Intent(RuntimeEnvironment.getApplication(),
                MultiTypeDownloadActivity.class).putExtra("activation_type", 2)
                .putExtra("carrier_info", builder.build()));
        // The first type's screen is never run; result code 4 is injected straight into the
        // activity as the answer to that request.
        Intent first = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(first, 4, null);
        // Idling the main looper runs work posted while handling the result, so the portal intro
        // is on screen before its button is looked up.
        ShadowLooper.idleMainLooper();

        Screens.click(activity, activity.getString(R.string.msg_sign_in_button, "Carrier A"));
        Intent portal = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(CarrierPortalDownloadActivity.class.getName(), portal.getComponent().getClassName());
        // The portal's result code 0 must come out as the screen's own result code.
        shadowOf(activity).receiveResult(portal, 0, null);
        assertTrue(activity.isFinishing());
        assertEquals(0, shadowOf(activity).getResultCode());
    }

    /**
     * Builds a carrier with only a name and download type 1; every other builder field keeps its
     * default.
     */
    private static CarrierInfo carrier(String name) {
        CarrierInfo$Builder builder = new CarrierInfo$Builder();
        builder.mCarrierName = name;
        builder.mDownloadType = 1;
        return builder.build();
    }
}
