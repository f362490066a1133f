package com.android.euicc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.telephony.euicc.EuiccManager;
import host.euicc.EuiccCardController;
import host.telephony.TelephonyStandIn;

/**
 * The phone around the app, set up once for the README start and the tests alike: telephony with
 * the SIM slots (slot 0's eUICC, with two ports where asked, and slot 1's SIM tray, with a physical
 * SIM where asked or inserted while the phone runs), the card controller with that
 * eUICC, the eUICC controller bound to the app's EuiccService, the app's own services bound as
 * Android binds them, the modem service GRil, the eUICC support app, the cloud messaging service,
 * Play services' eSIM transfer and provisioning services and a browser, for the app as the phone
 * installed it ({@link ProcessStart#app}). A job's test gives only its
 * input (the card's profiles, flags, a server's offers), starts the phone where its SIMs should be
 * loaded and listed, and removes the host after.
 */
public final class Host {
    private Host() {}

    /** Installs the phone's programs for the test's Application; returns slot 0's eUICC. */
    public static EuiccCardController.Card install(boolean psimInserted) {
        return install(psimInserted, 1);
    }

    /**
     * Installs the phone with an eUICC of that many ports; with more than one, the phone runs that
     * many SIMs, one on each port. Returns slot 0's eUICC.
     */
    public static EuiccCardController.Card install(boolean psimInserted, int ports) {
        Application app = ProcessStart.app();
        installBrowser(app.getPackageManager());
        BoundServices.install();
        Gril.install(app);
        SupportApp.install(app);
        shadowOf(app.getSystemService(EuiccManager.class)).setIsEnabled(true);
        shadowOf(app.getSystemService(EuiccManager.class)).setEid(Slots.EID);
        TelephonyStandIn telephony = Telephony.install(app);
        EuiccCardController.Card card = CardController.install(telephony).insertCard(Slots.EID);
        telephony.insertEuicc(Slots.EID, card, ports);
        telephony.insertTray();
        telephony.switchMultiSimConfig(ports);
        if (psimInserted) {
            insertSim();
        }
        EuiccController.install(app, telephony);
        CloudMessaging.install();
        PlayServices.install(app);
        return card;
    }

    /** A browser: a package whose activity opens web links. */
    private static void installBrowser(PackageManager pm) {
        ComponentName browser = new ComponentName("host.browser", "host.browser.Browser");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addCategory(Intent.CATEGORY_BROWSABLE);
        filter.addDataScheme("http");
        filter.addDataScheme("https");
        shadowOf(pm).addActivityIfNotPresent(browser);
        shadowOf(pm).addIntentFilterForActivity(browser, filter);
    }

    /** Gives the eSIM profile with that ICCID its USIM: the IMSI, operator and AKA answer. */
    public static void putUsim(String iccid, String imsi, String operator, byte[] res) {
        Telephony.current.putUsim(iccid, imsi, operator, res);
    }

    /** The phone starts with its cards as they are: telephony loads the SIMs and lists the profiles. */
    public static void powerOn() throws InterruptedException {
        Telephony.powerOn();
    }

    /**
     * Inserts the physical SIM into slot 1's tray, with its USIM; on a running phone telephony
     * announces it, and loads it where the tray has a modem.
     */
    public static void insertSim() {
        Telephony.current.putUsim(Slots.PSIM_ICCID, Slots.PSIM_IMSI, Slots.PSIM_OPERATOR, Slots.PSIM_RES);
        Telephony.current.insertSim(Slots.PSIM_ICCID, Slots.PSIM_CARRIER_ID, Slots.PSIM_NAME);
    }

    /** Takes the physical SIM out of slot 1's tray; on a running phone telephony announces it. */
    public static void removeSim() {
        Telephony.current.removeSim();
    }

    /** Removes what Robolectric would otherwise keep for the next test. */
    public static void remove() {
        CardController.remove();
        BoundServices.remove();
        Gril.remove();
        Telephony.remove();
        CloudMessaging.remove();
    }
}
