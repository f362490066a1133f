package com.android.euicc.ui.activation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.telephony.euicc.EuiccManager;
import android.view.View;
import com.android.euicc.Await;
import com.android.euicc.CardController;
import com.android.euicc.EuiccController;
import com.android.euicc.ProcessStart;
import com.android.euicc.Slots;
import com.android.euicc.UserdebugBuild;
import com.android.euicc.data.CarrierInfo$Builder;
import com.android.euicc.ui.suw.CurrentSuwInitActivity;
import com.android.euicc.ui.transfer.Screens;
import com.google.android.euicc.R;
import host.euicc.EuiccCardController;
import host.smdp.SmdpServer;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

/** D5: download from an activation code. */
@RunWith(RobolectricTestRunner.class)
public class QrDownloadActivityTest {
    private static final String NEW_ICCID = "8901410321111851075";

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

    /** The code's SM-DP+ gives the metadata, the user confirms, and the profile lands on the card. */
    @Test
    public void activationCodeDownloadsTheOfferedProfileOntoTheCard() throws Exception {
        ShadowBuild.setManufacturer("Google");
        Application app = ProcessStart.app();
        ProcessStart.app();
        Slots.set(app, false);
        shadowOf(app.getSystemService(EuiccManager.class)).setIsEnabled(true);
        EuiccController.install(app);
        EuiccCardController.Card card = CardController.install().insertCard(Slots.EID);
        // A debug build trusts the SM-DP+ whose certificate lies in the app's files directory.
        UserdebugBuild.set(true);
        File trusted = new File(app.getExternalFilesDir(null), "smdp.der");
        try (SmdpServer smdp = SmdpServer.start()) {
            Files.write(trusted.toPath(), smdp.certificate());
            smdp.offerProfile("MATCH-1", NEW_ICCID, "Carrier New", "Unlimited");
            CarrierInfo$Builder carrier = new CarrierInfo$Builder();
            carrier.mDownloadType = 3;
            carrier.mSupportedMultipleProfiles = true;
            Intent intent = DownloadActivity.getDualIntent(1, carrier.build(), false, false, false, false, false,
                    false, false, false, app, null, null, false, false, true,
                    "1$" + smdp.address() + "$MATCH-1").intent;
            AppCompatActivity activity =
                    Robolectric.buildActivity(QrDownloadActivity.class, intent).setup().get();

            awaitShown(activity, SingleCarrierConfirmDownloadFragment.class);
            Screens.click(activity, activity.getString(R.string.res_download_button));
            awaitShown(activity, DownloadCompleteFragment.class);

            assertEquals(1, card.profiles().length);
            assertEquals(NEW_ICCID, card.profiles()[0].getIccid());
            assertEquals("Unlimited", card.profiles()[0].getProfileName());
            ArrayList<View> shownText = new ArrayList<>();
            activity.getWindow().getDecorView().findViewsWithText(shownText,
                    activity.getString(R.string.download_complete_text_with_carrier, "Carrier New"),
                    View.FIND_VIEWS_WITH_TEXT);
            assertEquals(1, shownText.size());
            Screens.click(activity, activity.getString(R.string.button_text_settings));
            assertTrue(activity.isFinishing());
            assertEquals(0, shadowOf(activity).getResultCode());
        } finally {
            trusted.delete();
            UserdebugBuild.set(false);
            CardController.remove();
        }
    }

    private static Fragment shown(AppCompatActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static void awaitShown(AppCompatActivity activity, Class<?> type) throws Exception {
        Await.until(() -> type.isInstance(shown(activity)));
        assertEquals(type, shown(activity).getClass());
    }
}
