package com.android.euicc.ui.activation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import com.android.euicc.ProcessStart;
import com.android.euicc.Slots;
import com.android.euicc.data.CarrierInfo$Builder;
import com.google.android.euicc.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

/**
 * D6-D8, D10, D11: the carrier's download type picks the download screen
 * (DownloadActivity.getDualIntent, as ActivationActivity routes it), and each screen starts its
 * way of getting the profile. The phone has no SM-DS/SM-DP+ answer and no carrier app here.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** A Pixel with an eSIM slot; the app holds the permissions it asks for, as when installed. */
    @Before
    public void pixel() throws Exception {
        ShadowBuild.setManufacturer("Google");
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions);
        ProcessStart.app();
        Slots.set(app, false);
    }

    private AppCompatActivity open(int downloadType, boolean multipleProfiles) {
        CarrierInfo$Builder carrier = new CarrierInfo$Builder();
        carrier.mCarrierName = "Example Mobile";
        carrier.mDownloadType = downloadType;
        carrier.mUrl = "https://portal.example.com/";
        carrier.mCarrierApp = "com.example.carrier";
        carrier.mCustomerSupportNumber = "611";
        carrier.mSupportedMultipleProfiles = multipleProfiles;
        Intent intent = DownloadActivity.getDualIntent(1, carrier.build(), false, false, false, false, false,
                false, false, false, app, null, null, false, false, false, null).intent;
        AppCompatActivity activity = Robolectric.buildActivity(classOf(intent), intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends AppCompatActivity> classOf(Intent intent) {
        try {
            return (Class<? extends AppCompatActivity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static Fragment shown(AppCompatActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void smdpDownloadWithoutAnAnswerFromTheDefaultServerShowsTheError() {
        AppCompatActivity activity = open(1, true);
        assertEquals(SmdpDownloadActivity.class, activity.getClass());
        assertEquals(ErrorFragment.class, shown(activity).getClass());
    }

    @Test
    public void smdsDiscoveryWithoutAnAnswerShowsTheError() {
        AppCompatActivity activity = open(5, false);
        assertEquals(SmdsDownloadActivity.class, activity.getClass());
        assertEquals(ErrorFragment.class, shown(activity).getClass());
    }

    @Test
    public void carrierAppDownloadWithoutTheCarrierAppShowsTheError() {
        AppCompatActivity activity = open(2, false);
        assertEquals(CarrierAppDownloadActivity.class, activity.getClass());
        assertEquals(ErrorFragment.class, shown(activity).getClass());
    }

    @Test
    public void carrierPortalDownloadOpensTheCarrierPortal() {
        AppCompatActivity activity = open(6, false);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CarrierPortalActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Example Mobile", next.getStringExtra("carrier_name"));
        assertEquals("611", next.getStringExtra("customer_service_tel"));
    }

    @Test
    public void ts43CarrierPortalDownloadOpensTheEntitlementPortal() {
        AppCompatActivity activity = open(8, false);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TS43CarrierWebPortalActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://portal.example.com/", next.getStringExtra("portal_url"));
        assertTrue(next.getBooleanExtra("is_oidc_flow", false));
    }
}
