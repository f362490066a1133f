/*
 * Tests the eUICC OS update screen against a fake card whose OS version and access rules are set
 * by hand. The update tests start the card with rules that need the update, serve one or two image
 * files through flags, consent on the screen, and wait for the complete or error fragment. The
 * card's OS version read afterwards shows which image, if any, took effect. Other tests cover a
 * card whose rules can be removed without an update, and an inactive eSIM slot that asks for
 * switch consent. Served flags and the host are cleared after every test.
 */
package com.android.euicc.ui.activation.ota;

import static host.Tlv.tlv;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.BatteryManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.telephony.TelephonyManager;
import android.telephony.UiccPortInfo;
import android.telephony.UiccSlotInfo;
import android.view.View;
import android.widget.TextView;
import com.android.euicc.Await;
import com.android.euicc.Host;
import com.android.euicc.ProcessStart;
import com.android.euicc.ServedFlags;
import com.android.euicc.telephony.EuiccUpdater;
import com.android.euicc.ui.dialog.CurrentSwitchConfirmDialogActivity;
import com.google.android.euicc.R;
import com.google.android.euicc.StartScreen;
import com.google.android.euicc.pixel.telephony.EuiccGooglePreActivationOtaUpdate;
import googledata.experiments.mobile.euicc.features.EsimOta;
import host.euicc.EuiccCardController;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HexFormat;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

/**
 * The eUICC OS update first makes sure the eSIM is usable; with the eSIM slot inactive it
 * asks the user's consent to turn it on before checking for an update. A card whose ARA-M gives
 * FeliCa access needs the update: with the user's consent it loads the images the flags name.
 */
@RunWith(RobolectricTestRunner.class)
public class PreActivationOtaUpdateActivityTest {
    @After
    public void tearDown() {
        ServedFlags.clear();
        Host.remove();
    }

    @Test
    public void consentLoadsBothImagesAndTheCardRunsTheSecondImagesOs() throws Exception {
        startWithCardNeedingUpdate();
        // Images are served under flags 80 and 81: the first carries version 00020005 and the
        // second 00020006.
        serveImage("80", version("00020005", "000200050001"));
        serveImage("81", version("00020006", "000200060001"));
        assertTrue(consentAndUpdate() instanceof OtaUpdateCompleteFragment);
        // The version reads as the OS, binary and last-byte parts joined by hyphens. The second
        // record's 00020006, 000200060001 and byte 1 give 00020006-000200060001-01.
        assertEquals("00020006-000200060001-01", EuiccUpdater.get().getNonCachedOsVersion());
    }

    @Test
    public void anImageTheCardRefusesEndsOnTheErrorScreenWithTheOsUnchanged() throws Exception {
        startWithCardNeedingUpdate();
        // An image whose OS lacks its version record.
        serveImage("80", new byte[2]);
        assertTrue(consentAndUpdate() instanceof OtaUpdateErrorFragment);
        // The version set at start remains, so the refused image left the card's OS as it was.
        assertEquals("00020004-000200040001-01", EuiccUpdater.get().getNonCachedOsVersion());
    }

    @Test
    public void aRetriedSecondImageKeepsTheFirstImagesProgressAndCountsItsSegmentsOnce() throws Exception {
        startWithCardNeedingUpdate();
        serveImage("80", version("00020005", "000200050001"));
        // The card takes this image's first segment and refuses its last, so each retry resends both.
        serveImage("81", new byte[2]);
        assertTrue(consentAndUpdate() instanceof OtaUpdateErrorFragment);
        // Half the commands (790 of 1580) are done once the first image is in.
        assertEquals(790, EuiccGooglePreActivationOtaUpdate.get().mCommandGroupFinished);
    }

    @Test
    public void anAramWithFeliCaRulesIsDeletedAndNoUpdateIsNeeded() throws Exception {
        EuiccCardController.Card card = startWithFeliCaRules();
        // Here the rules are not kept, and the screen finishes by itself; no consent or update
        // fragment is awaited.
        Activity activity = StartScreen.open(PreActivationOtaUpdateActivity.class.getName());
        Await.until(activity::isFinishing);

        assertTrue(activity.isFinishing());
        // The command is an ISO 7816 SELECT by name: class 0, instruction A4, P1 04.
        assertEquals("6A82", card.transmit(0, 0xA4, 0x04, 0, "A00000015141434C00")); // no ARA-M to select
        // The OS version is still the one set at start, so no image was loaded.
        assertEquals("00020004-000200040001-01", EuiccUpdater.get().getNonCachedOsVersion());
    }

    private static void startWithCardNeedingUpdate() throws Exception {
        // The ARA-M's issuer keeps it, so only the update takes the FeliCa rules away.
        startWithFeliCaRules().keepAccessRules();
    }

    private static EuiccCardController.Card startWithFeliCaRules() throws Exception {
        EuiccCardController.Card card = Host.install(false);
        // Sets the card's OS version under the applet ID that EsimOta gives; these parts read back
        // as 00020004-000200040001-01.
        card.setOsVersion(EsimOta.euiccItlAid(), "00020004", "000200040001", "01");
        // Its ARA-M lets every app reach the FeliCa applet.
        card.setAccessRules("A0000006800200000003000000000001");
        // The card is powered on only after its version and rules are set.
        Host.powerOn();
        return card;
    }

    private static byte[] version(String os, String binary) {
        // Builds the version record: tag FE holding B1 with the OS bytes, B2 with the binary bytes
        // and B3 with the single byte 1.
        return tlv(0xFE, tlv(0xB1, HexFormat.of().parseHex(os)), tlv(0xB2, HexFormat.of().parseHex(binary)),
                tlv(0xB3, new byte[] {1}));
    }

    /** An image file (hex) whose OS, in two segments, begins with the version record given. */
    private static void serveImage(String flag, byte[] version) throws Exception {
        // Arrays.copyOf pads with zero bytes, so the record starts a 600-byte OS and the rest is
        // zeros; given new byte[2], the whole OS is zeros.
        byte[] os = Arrays.copyOf(version, 600);
        // The OS is split into two 300-byte segments, each under tag 86 inside A3, after one-byte
        // fields under BF23 and A2.
        byte[] image = tlv(0x30, tlv(0xBF36, tlv(0xBF23, tlv(0x80, new byte[1])), tlv(0xA2, tlv(0x87, new byte[1])),
                tlv(0xA3, tlv(0x86, Arrays.copyOf(os, 300)), tlv(0x86, Arrays.copyOfRange(os, 300, 600)))));
        File file = new File(ProcessStart.app().getFilesDir(), flag + ".img");
        // The file holds the image as hex text, and the flag named by the first argument carries
        // the file's path.
        Files.writeString(file.toPath(), HexFormat.of().formatHex(image));
        ServedFlags.serve(flag, file.getPath());
    }

    /** Opens the update, consents on a charged phone and returns the screen of its result. */
    private static Fragment consentAndUpdate() throws Exception {
        AppCompatActivity activity = (AppCompatActivity) StartScreen.open(PreActivationOtaUpdateActivity.class.getName());
        // Battery capacity is set to 80 before the consent click, so the phone reads as charged
        // when the update is chosen.
        shadowOf(activity.getSystemService(BatteryManager.class)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 80);
        FragmentManager fragments = activity.getSupportFragmentManager();
        Await.until(() -> fragments.findFragmentById(R.id.fragment_container) instanceof OtaUpdateUserConsentFragment);
        String update = activity.getString(R.string.update_button);
        // Every touchable text view whose text equals the Update label is clicked.
        for (View view : activity.getWindow().getDecorView().getTouchables()) {
            if (view instanceof TextView && update.contentEquals(((TextView) view).getText())) {
                view.performClick();
            }
        }
        // Waiting for either end fragment lets one helper serve both the success and the failure
        // tests.
        Await.until(() -> fragments.findFragmentById(R.id.fragment_container) instanceof OtaUpdateCompleteFragment
                || fragments.findFragmentById(R.id.fragment_container) instanceof OtaUpdateErrorFragment);
        return fragments.findFragmentById(R.id.fragment_container);
    }

    @Test
    public void inactiveEsimAsksForConsentFirst() throws Exception {
        ShadowBuild.setManufacturer("Google");
        Application app = ProcessStart.app();
        ProcessStart.app();
        // The physical slot holds a removable non-eUICC card whose single port is active on
        // logical slot 0.
        UiccSlotInfo psim = new UiccSlotInfo(false, "8901410321111851072", UiccSlotInfo.CARD_STATE_INFO_PRESENT,
                false, true, List.of(new UiccPortInfo("8901410321111851072", 0, 0, true)));
        // The eSIM slot is an eUICC whose only port has an empty ICCID, no logical slot (-1) and
        // is inactive.
        UiccSlotInfo esim = new UiccSlotInfo(true, "89049032000001000000012345678901",
                UiccSlotInfo.CARD_STATE_INFO_PRESENT, false, false, List.of(new UiccPortInfo("", 0, -1, false)));
        shadowOf(app.getSystemService(TelephonyManager.class)).setUiccSlotsInfo(new UiccSlotInfo[] {psim, esim});

        Activity activity = Robolectric.buildActivity(PreActivationOtaUpdateActivity.class,
                new Intent(app, PreActivationOtaUpdateActivity.class)).setup().get();
        // Running the main looper lets posted work start the next screen before the started intent
        // is read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent consent = shadowOf(activity).getNextStartedActivity();
        assertEquals(CurrentSwitchConfirmDialogActivity.class.getName(), consent.getComponent().getClassName());
        // The consent dialog must be told it was called by the LPA.
        assertTrue(consent.getBooleanExtra("called_by_lpa", false));
    }
}
