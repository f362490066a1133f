/*
 * Runs the app's eSIM app functions under Robolectric the way an assistant calls them. Each test
 * builds a phone state (eUICC enabled, slots, subscription lists, served flags), then start()
 * hands a function name and parameters to a fresh EsimAppFunctionService, whose callback adds the
 * outcome to a list the test waits on. response() turns that outcome into "status [names]" for one
 * assertion, so a failed call surfaces as its own exception. Flows that need the user go through
 * AppFunctionTrampolineActivity: the tests take it from the app's started-activity queue, build
 * it, and feed it results by hand. Served flags, the carrier store and the card controller are all
 * reset in tearDown so no state reaches the next test.
 */
package com.android.euicc.appfunctions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.CancellationSignal;
import android.service.euicc.EuiccProfileInfo;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.euicc.EuiccManager;
import androidx.appfunctions.AppFunctionData$Builder;
import androidx.appfunctions.AppFunctionData;
import androidx.appfunctions.ExecuteAppFunctionRequest;
import androidx.appfunctions.ExecuteAppFunctionResponse;
import com.android.euicc.Await;
import com.android.euicc.CardController;
import com.android.euicc.EuiccController;
import com.android.euicc.Host;
import com.android.euicc.PlayServices;
import com.android.euicc.ProcessStart;
import com.android.euicc.ServedFlags;
import com.android.euicc.Slots;
import com.android.euicc.data.CarrierInfoStore$CarrierInfoStoreInstanceHolder;
import com.android.euicc.receiver.PhenotypeUpdatedReceiver;
import com.android.euicc.ui.dialog.ConfirmDialogFragment;
import com.android.euicc.ui.dialog.PrivilegedActionDialogActivity;
import com.android.euicc.ui.suw.CurrentSuwInitActivity;
import com.android.euicc.ui.transfer.SelectProfileTransferActivity;
import com.android.euicc.ui.transfer.TransferQrCodeActivity;
import host.euicc.EuiccCardController;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;

@RunWith(RobolectricTestRunner.class)
public class EsimAppFunctionServiceTest {
    /**
     * Function ids are this prefix plus the method name, so execute("convertSim", ...) asks for
     * "com.android.euicc.appfunctions.BaseEsimAppFunctionService#convertSim".
     */
    private static final String FUNCTION = "com.android.euicc.appfunctions.BaseEsimAppFunctionService#";
    private Application app;

    /**
     * The manufacturer and the flag are set before the app is obtained and the controller
     * installed, so everything after this sees them.
     */
    @Before
    public void setUp() {
        ShadowBuild.setManufacturer("Google");
        ServedFlags.serve("45791099", "true");
        app = ProcessStart.app();
        EuiccController.install(app);
    }

    @After
    public void tearDown() {
        // The app caches flag values it has read, so clearing here keeps one test's served flags
        // out of the next.
        ServedFlags.clear();
        CarrierInfoStore$CarrierInfoStoreInstanceHolder.instance.update(); // drops served carriers
        CardController.remove();
    }

    /**
     * Blocks until the callback has delivered something, then returns that first entry, which is
     * either a response or an Exception; response() tells the two apart.
     */
    private Object execute(String function, AppFunctionData parameters) throws Exception {
        List<Object> results = start(app, function, parameters);
        Await.until(() -> !results.isEmpty());
        return results.get(0);
    }

    /** Starts the app's function, as the assistant does; its result lands in the returned list. */
    public static List<Object> start(Application app, String function, AppFunctionData parameters) {
        // A new service per call, so nothing carries over between calls in one test; the result
        // may arrive after executeAppFunction returns, which is why it is collected into a list
        // instead of returned.
        EsimAppFunctionService service =
                Robolectric.buildService(EsimAppFunctionService.class).create().get();
        List<Object> results = new ArrayList<>();
        service.executeAppFunction(
                new ExecuteAppFunctionRequest(app.getPackageName(), FUNCTION + function, parameters),
                new CancellationSignal(), results::add);
        return results;
    }

    /** A phone with an active eUICC that EuiccManager reports enabled, and the given subscriptions. */
    private void eligiblePhone(SubscriptionInfo... subscriptions) {
        // Slots.set with false leaves only slot 0, the active eUICC; the same subscriptions fill
        // the active, available and all lists, so every lookup the functions make finds the same
        // set.
        shadowOf(app.getSystemService(EuiccManager.class)).setIsEnabled(true);
        Slots.set(app, false);
        SubscriptionManager subscriptionManager = app.getSystemService(SubscriptionManager.class);
        shadowOf(subscriptionManager).setActiveSubscriptionInfos(subscriptions);
        shadowOf(subscriptionManager).setAvailableSubscriptionInfos(subscriptions);
        shadowOf(subscriptionManager).setAllSubscriptionInfos(subscriptions);
    }

    /** A screen lock and a Wi-Fi connection, which a conversion needs. */
    public static void securedOnWifi(Application app) {
        // The capabilities are attached to the active network, so a check of the current
        // connection sees Wi-Fi with internet access.
        shadowOf(app.getSystemService(KeyguardManager.class)).setIsDeviceSecure(true);
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
    }

    /** Opens the trampoline the launcher started, which starts its target for a result. */
    private Activity nextTrampoline() throws Exception {
        // The trampoline is started asynchronously, so this waits for it to appear in the queue
        // and checks it is the trampoline before building it; setup() runs it to resumed, where it
        // starts its target for a result.
        Await.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(AppFunctionTrampolineActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(AppFunctionTrampolineActivity.class, started).setup().get();
    }

    /**
     * The fragment is added after the activity is set up, so this polls until the tag resolves
     * instead of reading it once.
     */
    private static Fragment awaitFragment(AppCompatActivity activity, String tag) throws Exception {
        Await.until(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * The ICCID is the prefix plus the id, e.g. id 1 gives "8901000000000000001"; every
     * subscription sits in slot 0 with carrier id 1, and only embedded decides eSIM or pSIM.
     */
    private static SubscriptionInfo subscription(int id, String name, boolean embedded) {
        return SubscriptionInfoBuilder.newBuilder().setId(id).setSimSlotIndex(0)
                .setIccId("890100000000000000" + id).setDisplayName(name).setCarrierId(1)
                .setIsEmbedded(embedded).buildSubscriptionInfo();
    }

    /** The status and names of a function's response. */
    private static String response(Object result, String namesKey) {
        // An Exception handed to the callback is rethrown with its message and cause, so the test
        // fails on the function's own error instead of on the cast below.
        if (result instanceof Exception) {
            throw new AssertionError(result.toString(), (Exception) result);
        }
        AppFunctionData value = ((ExecuteAppFunctionResponse.Success) result).getReturnValue()
                .getAppFunctionData(ExecuteAppFunctionResponse.PROPERTY_RETURN_VALUE);
        // The list prints in its own toString form, so a deletion of "Work" reads "SUCCESS [Work]"
        // and an empty list reads "[]".
        return value.getStringOrNull("status") + " " + value.getStringList(namesKey);
    }

    @Test
    public void deleteByAnAmbiguousNameAsksWhichProfile() throws Exception {
        // "wor" matches both embedded names, so the function cannot pick one and answers with
        // both; the pSIM does not appear among the candidates.
        eligiblePhone(subscription(1, "Work", true), subscription(2, "Work travel", true),
                subscription(3, "Carrier SIM", false));
        AppFunctionData$Builder names = new AppFunctionData$Builder(null, "");
        names.setStringList$ar$ds("profileDisplayNames", Arrays.asList("wor"));

        assertEquals("NEEDS_DISAMBIGUATION [Work, Work travel]",
                response(execute("deleteEsimProfile", names.build()), "profileNames"));
    }

    @Test
    public void deleteConfirmsTheCredentialThenDeletesTheProfileThroughThePrivilegedDialog() throws Exception {
        eligiblePhone(subscription(1, "Work", true), subscription(3, "Carrier SIM", false));
        // The card holds the active profile and Work's profile under Work's ICCID; after the
        // deletion only the active one may remain.
        EuiccCardController.Card card = CardController.install().insertCard(Slots.EID);
        card.putProfile(new EuiccProfileInfo.Builder(Slots.ESIM_ICCID)
                .setProfileClass(EuiccProfileInfo.PROFILE_CLASS_OPERATIONAL).build(), 0);
        card.putProfile(new EuiccProfileInfo.Builder(subscription(1, "Work", true).getIccId())
                .setProfileClass(EuiccProfileInfo.PROFILE_CLASS_OPERATIONAL).build(), -1);
        shadowOf(app.getSystemService(KeyguardManager.class)).setIsDeviceSecure(true);
        ProcessStart.app();
        AppFunctionData$Builder names = new AppFunctionData$Builder(null, "");
        names.setStringList$ar$ds("profileDisplayNames", Arrays.asList("work"));
        List<Object> results = start(app, "deleteEsimProfile", names.build());

        // The screen lock is confirmed first.
        Activity credentialCheck = nextTrampoline();
        IntentForResult confirm = shadowOf(credentialCheck).getNextStartedActivityForResult();
        assertEquals(KeyguardManager.ACTION_CONFIRM_DEVICE_CREDENTIAL, confirm.intent.getAction());
        // Clears the app's queue, which also holds the confirm request, so the next
        // nextTrampoline() waits for the trampoline started after the credential result.
        shadowOf(app).clearNextStartedActivities();
        shadowOf(credentialCheck).receiveResult(confirm.intent, Activity.RESULT_OK, null);

        // Then the privileged dialog deletes the profile: the controller hands it to the app's
        // eSIM service, which deletes it from the card.
        Activity deletion = nextTrampoline();
        IntentForResult delete = shadowOf(deletion).getNextStartedActivityForResult();
        // Subscription 1 is "Work", the one named "work" in the parameters.
        assertEquals(1, delete.intent.getIntExtra("android.telephony.euicc.extra.SUBSCRIPTION_ID", -1));
        AppCompatActivity dialog =
                Robolectric.buildActivity(PrivilegedActionDialogActivity.class, delete.intent).setup().get();
        ((ConfirmDialogFragment) awaitFragment(dialog, "ConfirmDialogFragment"))
                .onClick(null, DialogInterface.BUTTON_POSITIVE);
        Await.until(dialog::isFinishing);
        assertEquals(1, card.profiles().length);
        assertEquals(Slots.ESIM_ICCID, card.profiles()[0].getIccid());

        // The dialog ends as done, which the function reports with the deleted profile's name.
        shadowOf(deletion).receiveResult(delete.intent, shadowOf(dialog).getResultCode(), null);
        Await.until(() -> !results.isEmpty());
        assertEquals("SUCCESS [Work]", response(results.get(0), "profileNames"));
    }

    @Test
    public void deleteEndsAsCanceledWhenTheCredentialCheckIsClosedWithoutAResult() throws Exception {
        eligiblePhone(subscription(1, "Work", true), subscription(3, "Carrier SIM", false));
        shadowOf(app.getSystemService(KeyguardManager.class)).setIsDeviceSecure(true);
        AppFunctionData$Builder names = new AppFunctionData$Builder(null, "");
        names.setStringList$ar$ds("profileDisplayNames", Arrays.asList("work"));
        List<Object> results = start(app, "deleteEsimProfile", names.build());

        // The user removes the trampoline's task from recents while the credential screen is open:
        // the system finishes and destroys the trampoline, and no result comes back.
        Await.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        ActivityController<AppFunctionTrampolineActivity> trampoline = Robolectric.buildActivity(
                AppFunctionTrampolineActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        // Finishing and then walking the lifecycle down to destroy, with no receiveResult, is how
        // the task removal is reproduced; the function must still answer, with USER_CANCELED and
        // no names.
        trampoline.get().finish();
        trampoline.pause().stop().destroy();

        Await.until(() -> !results.isEmpty());
        assertEquals("USER_CANCELED []", response(results.get(0), "profileNames"));
    }

    @Test
    public void convertStartsTheConversionFlowForACarrierTheAppPushed() throws Exception {
        eligiblePhone(subscription(1, "Carrier SIM", false), subscription(3, "Travel", true));
        securedOnWifi(app);
        // The flag and the carrier list are served first, then the receiver's method reads them
        // into the app; the pSIM here has carrier id 1, which subscription() gives every SIM.
        ServedFlags.serve("45615667", "true");
        ServedFlags.serve("45624397", "CAE="); // the carrier list [1], as Base64 of its proto
        PhenotypeUpdatedReceiver.setPsimConversionSupportedCarriers(app);

        // The function answers SUCCESS and leaves a started activity: CurrentSuwInitActivity
        // wrapping the conversion intent under "trampolined_activity", which carries the pSIM's
        // subId 1.
        assertEquals("SUCCESS []", response(execute("convertSim", AppFunctionData.EMPTY), "profileNames"));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(CurrentSuwInitActivity.class.getName(), started.getComponent().getClassName());
        Intent convert = started.getParcelableExtra("trampolined_activity");
        assertEquals("android.service.euicc.action.CONVERT_TO_EMBEDDED_SUBSCRIPTION", convert.getAction());
        assertEquals(1, convert.getIntExtra("subId", -1));
    }

    @Test
    public void convertRefusesACarrierNeitherTheAppNorThePhoneConverts() throws Exception {
        // Nothing here serves a carrier list, so the pSIM's carrier id 1 is not among the carriers
        // the app converts.
        eligiblePhone(subscription(1, "Carrier SIM", false));
        securedOnWifi(app);

        assertEquals("CARRIER_UNSUPPORTED []",
                response(execute("convertSim", AppFunctionData.EMPTY), "profileNames"));
    }

    @Test
    public void convertWithTwoPsimsAndNoUniqueNameAsksWhichSim() throws Exception {
        // "o" occurs in "Work" and in "Personal" but not in "Travel", and Travel is embedded
        // anyway, so two pSIMs match and the function asks which.
        eligiblePhone(subscription(1, "Work", false), subscription(2, "Personal", false),
                subscription(3, "Travel", true));
        AppFunctionData$Builder name = new AppFunctionData$Builder(null, "");
        name.setString$ar$ds("profileDisplayName", "o");

        assertEquals("NEEDS_DISAMBIGUATION [Work, Personal]",
                response(execute("convertSim", name.build()), "profileNames"));
    }

    /**
     * A phone whose transfer flags are served on: without the source device it asks which one, then
     * it is asked to transfer from an Android phone.
     */
    private Intent transferFromAnAndroidPhone() throws Exception {
        // Two calls: without isIosTransfer the function only asks for the source device, listing
        // "Android"; with isIosTransfer false it succeeds and starts the flow, whose wrapped
        // target is returned for the caller to check.
        eligiblePhone(subscription(3, "Travel", true));
        ServedFlags.serve("45386022", "true"); // eSIM transfer
        ServedFlags.serve("45425864", "true"); // device-to-device transfer in settings
        ServedFlags.serve("45628936", "true"); // roaming transfer in settings
        ServedFlags.serve("45680182", "true"); // cloud eSIM discovery
        ServedFlags.serve("64", "CgYKAWNKATE="); // the carrier "c" with carrier id 1
        ServedFlags.serve("102", "CgcKAnVzEgFj"); // the US carrier list [c]
        CarrierInfoStore$CarrierInfoStoreInstanceHolder.instance.update(); // reads the served carriers
        assertEquals("NEEDS_DEVICE_DISAMBIGUATION [Android]",
                response(execute("transferEsim", AppFunctionData.EMPTY), "allowedDevices"));

        AppFunctionData$Builder source = new AppFunctionData$Builder(null, "");
        source.setBoolean$ar$ds("isIosTransfer", false);

        assertEquals("SUCCESS []", response(execute("transferEsim", source.build()), "allowedDevices"));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(CurrentSuwInitActivity.class.getName(), started.getComponent().getClassName());
        return started.getParcelableExtra("trampolined_activity");
    }

    @Test
    public void transferFromAnAndroidPhoneWithNoCloudProfileOpensTheDeviceToDeviceTransfer() throws Exception {
        Host.install(false);

        Intent transfer = transferFromAnAndroidPhone();

        assertEquals(TransferQrCodeActivity.class.getName(), transfer.getComponent().getClassName());
        // The default of true makes the assertion require the extra to be present and false.
        assertEquals(false, transfer.getBooleanExtra("is_xos_transfer", true));
    }

    @Test
    public void transferFromAnAndroidPhoneWhoseProfileTheCloudKeepsOpensTheCloudTransfer() throws Exception {
        Host.install(false);
        // A cloud profile kept for the old phone sends the flow to the cloud transfer screen; the
        // previous test, without one, ends in the device-to-device screen.
        PlayServices.transfer().addCloudProfile("8901000000000000018", "Carrier One", 1, "Old Phone");

        Intent transfer = transferFromAnAndroidPhone();

        assertEquals(SelectProfileTransferActivity.class.getName(), transfer.getComponent().getClassName());
        // The default of false makes the assertion require the extra to be present and true.
        assertTrue(transfer.getBooleanExtra("is_cloud_transfer", false));
    }

    @Test
    public void setupEsimOpensTheSetupFlow() throws Exception {
        // No eligiblePhone() here: setup needs no subscriptions, and the result only has to be a
        // Success.
        Object result = execute("setupEsim", AppFunctionData.EMPTY);

        assertTrue(result instanceof ExecuteAppFunctionResponse.Success);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(CurrentSuwInitActivity.class.getName(), started.getComponent().getClassName());
        // The default of false makes the assertion require the setup flow to be started with
        // provisioning forced.
        assertTrue(started.getBooleanExtra("android.telephony.euicc.extra.FORCE_PROVISION", false));
    }
}
