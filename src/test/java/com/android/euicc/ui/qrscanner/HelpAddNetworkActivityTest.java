/*
 * Robolectric test of the help page that the QR scanner opens. It installs a host and opens the
 * page with a customer service number, outside the setup wizard. It checks that the title and the
 * row labels are shown, then taps the link line of each of three rows and checks which screen each
 * one starts.
 */
package com.android.euicc.ui.qrscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.android.euicc.Host;
import com.android.euicc.ui.settings.ActivationCodeActivity;
import com.android.euicc.ui.settings.DeviceInfoActivity;
import com.android.euicc.ui.settings.InsertSimActivity;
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

/** The help page the QR scanner opens offers three other ways; each link opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class HelpAddNetworkActivityTest {
    @After
    public void removeHost() {
        Host.remove();
    }

    @Test
    public void eachWayOpensItsScreen() throws Exception {
        ShadowBuild.setManufacturer("Google");
        Host.install(true);
        Activity activity = Screens.open(new Intent(RuntimeEnvironment.getApplication(), HelpAddNetworkActivity.class)
                .putExtra("customer_service_tel", "611").putExtra("in_setup_wizard", false));

        List<String> texts = StartScreen.texts(activity.getWindow().getDecorView());
        // containsAll ignores order and any extra texts, so the page may show more than these five
        // strings. The full text list is printed as the failure message.
        assertTrue(texts.toString(), texts.containsAll(List.of(activity.getString(R.string.trouble_scanning),
                activity.getString(R.string.fix_qr_enter_manual_title),
                activity.getString(R.string.fix_qr_use_a_sim_card_title),
                activity.getString(R.string.fix_qr_conact_carrier_title), activity.getString(R.string.see_device_info))));
        // getNextStartedActivity takes each started intent off Robolectric's queue, so the three
        // taps each read their own intent, in order.
        assertEquals(ActivationCodeActivity.class.getName(), tap(activity, R.id.enter_manual));
        assertEquals(InsertSimActivity.class.getName(), tap(activity, R.id.use_a_sim_card));
        assertEquals(DeviceInfoActivity.class.getName(), tap(activity, R.id.contact_carrier));
    }

    /** Taps the link line of a row and names the screen it starts. */
    private static String tap(Activity activity, int row) {
        // The click goes to the sub-summary line inside the row, not to the row itself, because
        // that line is the link.
        activity.findViewById(row).findViewById(R.id.sud_items_sub_summary).performClick();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }
}
