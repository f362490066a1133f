package com.android.euicc;

import android.app.Application;
import android.telephony.euicc.EuiccManager;
import host.euicc.EuiccCardController;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The phone around the app, set up once for the README start and the tests alike: the SIM slots
 * (slot 0's eUICC, slot 1's physical SIM where asked), telephony's card controller with that
 * eUICC, and the eUICC controller bound to the app's EuiccService. A job's test gives only its
 * input (the card's profiles, flags, a server's offers) and removes the host after.
 */
public final class Host {
    private Host() {}

    /** Installs the phone's programs for the test's Application; returns slot 0's eUICC. */
    public static EuiccCardController.Card install(boolean psimInserted) {
        Application app = ProcessStart.app();
        Slots.set(app, psimInserted);
        shadowOf(app.getSystemService(EuiccManager.class)).setIsEnabled(true);
        EuiccCardController.Card card = CardController.install().insertCard(Slots.EID);
        EuiccController.install(app);
        PlayServices.install(app);
        return card;
    }

    /** Removes what Robolectric would otherwise keep for the next test. */
    public static void remove() {
        CardController.remove();
    }
}
