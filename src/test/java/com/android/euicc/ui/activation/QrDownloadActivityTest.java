/*
 * Tests the activation-code download screen end to end against a fake SM-DP+ server and a fake
 * eSIM card. Most tests run inside withOfferedProfile, which prepares a Google device with an
 * enabled eUICC, a card and a server that a debug build trusts, runs the test body, and then
 * undoes that setup. The body opens the screen either with a code (open) or through the scanner
 * with a generated QR image (pickedInTheScanner). It then steps through the fragments with
 * awaitShown and clicks, and finally checks the card's profiles. Two tests stand alone: one for an
 * LPA link forwarded to the setup entry point, and one for the typed-code field.
 */
package com.android.euicc.ui.activation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.telephony.euicc.EuiccManager;
import android.view.View;
import android.widget.EditText;
import com.android.euicc.Await;
import com.android.euicc.CardController;
import com.android.euicc.EuiccController;
import com.android.euicc.ProcessStart;
import com.android.euicc.ServedFlags;
import com.android.euicc.Slots;
import com.android.euicc.UserdebugBuild;
import com.android.euicc.data.CarrierInfo$Builder;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.ui.settings.ActivationCodeActivity;
import com.android.euicc.ui.suw.CurrentSuwInitActivity;
import com.android.euicc.ui.transfer.Screens;
import com.google.android.euicc.R;
import com.google.android.euicc.StartScreen;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import host.euicc.EuiccCardController;
import host.smdp.SmdpServer;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowBuild;

/** Download from an activation code. */
@RunWith(RobolectricTestRunner.class)
public class QrDownloadActivityTest {
    /**
     * The ICCID the server offers under matching ID MATCH-1; the download tests read it back from
     * the card.
     */
    private static final String NEW_ICCID = "8901410321111851075";

    @Test
    public void lpaLinkIsForwardedToTheEntryPointAsAnActivationCode() {
        ShadowBuild.setManufacturer("Google");
        Application app = ProcessStart.app();
        Activity activity = Robolectric.buildActivity(QrDownloadActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("LPA:1$smdp.example.com$CODE"))
                        .setClass(app, QrDownloadActivity.class)).setup().get();

        // The link is not handled here: the screen finishes at once and hands the whole string,
        // LPA: prefix included, to the setup entry point with the other-apps flag set.
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CurrentSuwInitActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("download_flow_from_other_apps", false));
        assertEquals("LPA:1$smdp.example.com$CODE", next.getStringExtra("activation_code"));
    }

    /** The code's SM-DP+ gives the metadata, the user confirms, and the profile lands on the card. */
    @Test
    public void activationCodeDownloadsTheOfferedProfileOntoTheCard() throws Exception {
        withOfferedProfile((app, smdp, card) -> {
            // Codes take the form 1$<SM-DP+ address>$<matching ID>, passed here without the LPA:
            // prefix that the scanner tests encode.
            AppCompatActivity activity = open(app, "1$" + smdp.address() + "$MATCH-1");

            awaitShown(activity, SingleCarrierConfirmDownloadFragment.class);
            Screens.click(activity, activity.getString(R.string.res_download_button));
            awaitShown(activity, DownloadCompleteFragment.class);

            // Exactly one profile means the download ran once; its ICCID and name are the ones
            // given to offerProfile.
            assertEquals(1, card.profiles().length);
            assertEquals(NEW_ICCID, card.profiles()[0].getIccid());
            assertEquals("Unlimited", card.profiles()[0].getProfileName());
            ArrayList<View> shownText = new ArrayList<>();
            activity.getWindow().getDecorView().findViewsWithText(shownText,
                    activity.getString(R.string.download_complete_text_with_carrier, "Carrier New"),
                    View.FIND_VIEWS_WITH_TEXT);
            // The completion text is formatted with the server's carrier name and must appear in
            // exactly one view.
            assertEquals(1, shownText.size());
            Screens.click(activity, activity.getString(R.string.button_text_settings));
            assertTrue(activity.isFinishing());
            assertEquals(0, shadowOf(activity).getResultCode());
        });
    }

    /**
     * The phone marked a profile as waiting for its SIM PIN, but no subscription has its ICCID:
     * "Enter pin" after the download ends on the error screen.
     */
    @Test
    public void enterPinForAProfileWithNoSubscriptionShowsAnError() throws Exception {
        withOfferedProfile((app, smdp, card) -> {
            AppCompatActivity activity = open(app, "1$" + smdp.address() + "$MATCH-1");
            awaitShown(activity, SingleCarrierConfirmDownloadFragment.class);
            // The mark is set after the confirm screen shows and before the download starts; the
            // marked ICCID differs from NEW_ICCID only in its last digit.
            EuiccPrefs.setSubIccidRequiresSimPin("8901410321111851076");
            Screens.click(activity, activity.getString(R.string.res_download_button));
            awaitShown(activity, ProfileDisabledConfirmationFragment.class);

            Screens.click(activity, activity.getString(R.string.res_enter_pin_button));
            awaitShown(activity, ErrorFragment.class);
        });
    }

    /** An image of the code, picked in the scanner, downloads the offered profile. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void qrImageOfTheCodeDownloadsTheOfferedProfile() throws Exception {
        // The NATIVE graphics mode makes bitmap pixels and PNG encoding real, so the scanner gets
        // an actual QR image to read.
        withOfferedProfile((app, smdp, card) -> {
            AppCompatActivity activity = pickedInTheScanner(app, "LPA:1$" + smdp.address() + "$MATCH-1");

            awaitShown(activity, SingleCarrierConfirmDownloadFragment.class);
            Screens.click(activity, activity.getString(R.string.res_download_button));
            awaitShown(activity, DownloadCompleteFragment.class);
            assertEquals(NEW_ICCID, card.profiles()[0].getIccid());
        });
    }

    /** An image of a code that is no activation code (its SM-DP+ and no matching ID) ends on "Incorrect QR code". */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void qrImageOfABadCodeShowsIncorrectQrCode() throws Exception {
        withOfferedProfile((app, smdp, card) -> {
            // The encoded text has the LPA: prefix and the address, but no 1$ field and no
            // matching ID.
            AppCompatActivity activity = pickedInTheScanner(app, "LPA:" + smdp.address());

            awaitShown(activity, DetailedErrorFragment.class);
            assertTrue(StartScreen.texts(activity.getWindow().getDecorView()).contains("Incorrect QR code"));
            // No profile reaches the card when the code is rejected.
            assertEquals(0, card.profiles().length);
        });
    }

    /** A typed code of only spaces cannot be sent: trimmed, it would go out as the code "1$$". */
    @Test
    public void typedCodeOfOnlySpacesCannotBeSent() throws Exception {
        Activity activity = StartScreen.open(ActivationCodeActivity.class.getName());
        ((EditText) activity.findViewById(R.id.activation_code)).setText("   ");

        ArrayList<View> next = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(
                next, activity.getString(R.string.next_button), View.FIND_VIEWS_WITH_TEXT);
        // The first view carrying the Next text is taken as the button; it must stay disabled
        // while the field holds only spaces.
        assertFalse(next.get(0).isEnabled());
    }

    /**
     * The test body that withOfferedProfile runs, given the app, the running server and the
     * inserted card.
     */
    private interface Offered {
        void run(Application app, SmdpServer smdp, EuiccCardController.Card card) throws Exception;
    }

    /** A Pixel with an eSIM, and an SM-DP+ that a debug build trusts, offering a profile for MATCH-1. */
    private static void withOfferedProfile(Offered then) throws Exception {
        ShadowBuild.setManufacturer("Google");
        Application app = ProcessStart.app();
        ProcessStart.app();
        Slots.set(app, false);
        // EuiccManager is switched on through its shadow before the controller is installed and
        // the card inserted.
        shadowOf(app.getSystemService(EuiccManager.class)).setIsEnabled(true);
        EuiccController.install(app);
        EuiccCardController.Card card = CardController.install().insertCard(Slots.EID);
        // A debug build trusts the SM-DP+ whose certificate lies in the app's files directory.
        UserdebugBuild.set(true);
        File trusted = new File(app.getExternalFilesDir(null), "smdp.der");
        // Try-with-resources closes the server after the body. The finally block runs even when an
        // assertion fails, restoring the certificate file, debug flag, served flags and card
        // controller for the next test.
        try (SmdpServer smdp = SmdpServer.start()) {
            // The certificate is written before the body opens any screen, so it is in place for
            // the first request to the server.
            Files.write(trusted.toPath(), smdp.certificate());
            smdp.offerProfile("MATCH-1", NEW_ICCID, "Carrier New", "Unlimited");
            then.run(app, smdp, card);
        } finally {
            trusted.delete();
            UserdebugBuild.set(false);
            ServedFlags.clear();
            CardController.remove();
        }
    }

    /** The QR download screen, with the activation code or, without one, its scanner open. */
    private static AppCompatActivity open(Application app, String activationCode) {
        CarrierInfo$Builder carrier = new CarrierInfo$Builder();
        // The screen is opened with download type 3 and multiple profiles supported. The boolean
        // before the code is true only when a code is given, so a null code leads to the scanner.
        carrier.mDownloadType = 3;
        carrier.mSupportedMultipleProfiles = true;
        Intent intent = DownloadActivity.getDualIntent(1, carrier.build(), false, false, false, false, false,
                false, false, false, app, null, null, false, false, activationCode != null, activationCode).intent;
        return Robolectric.buildActivity(QrDownloadActivity.class, intent).setup().get();
    }

    /**
     * The user opens the QR download's scanner and picks an image of the code in the image picker;
     * the scanner's result goes back to the download screen.
     */
    private static AppCompatActivity pickedInTheScanner(Application app, String code) throws Exception {
        ServedFlags.serve("45430050", "true"); // the scanner reads images
        AppCompatActivity activity = open(app, null);
        // The download screen started the scanner for a result; the request is kept so the
        // scanner's answer can be delivered back to it later.
        IntentForResult scan = shadowOf(activity).getNextStartedActivityForResult();
        Activity scanner = Screens.open(scan.intent);
        scanner.findViewById(R.id.image_picker_button).performClick();
        IntentForResult pick = shadowOf(scanner).getNextStartedActivityForResult();
        // ZXing encodes the text as a 400 by 400 matrix; each set module becomes a black pixel and
        // each clear one a white pixel.
        BitMatrix matrix = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 400, 400);
        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 400; x++) {
            for (int y = 0; y < 400; y++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        File image = new File(app.getCacheDir(), "qr.png");
        try (OutputStream out = new FileOutputStream(image)) {
            // PNG is lossless, so the quality argument of 100 does not change the pixels.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The image picker is answered with a file URI pointing at the PNG, as if the user had
        // picked it.
        shadowOf(scanner).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        Await.until(scanner::isFinishing);
        // The scanner's own result code and intent are passed into the download screen's pending
        // request, joining the two activities by hand.
        shadowOf(activity).receiveResult(scan.intent, shadowOf(scanner).getResultCode(),
                shadowOf(scanner).getResultIntent());
        return activity;
    }

    private static Fragment shown(AppCompatActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static void awaitShown(AppCompatActivity activity, Class<?> type) throws Exception {
        // Polls until the container holds the given type, then requires that exact class, so a
        // subclass would fail the assert.
        Await.until(() -> type.isInstance(shown(activity)));
        assertEquals(type, shown(activity).getClass());
    }
}
