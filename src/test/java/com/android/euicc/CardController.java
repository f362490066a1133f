package com.android.euicc;

import android.content.Intent;
import android.telephony.TelephonyManager;
import com.android.internal.telephony.euicc.IEuiccCardController;
import host.euicc.EuiccCardController;
import host.telephony.TelephonyStandIn;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowServiceManager;

/**
 * The phone's eUICC card controller, as telephony serves it to the framework's EuiccCardManager:
 * the card stand-in registered under telephony's service name. A card's REFRESH goes to the
 * telephony stand-in where the host has one; without one this plays telephony's part: the SIM
 * application state goes NOT_READY, then LOADED when a profile is enabled on the port. Robolectric
 * keeps registered services from test to test, so a test that installs it removes it afterwards;
 * this extends Robolectric's service manager only to reach its service table, which has no public
 * removal.
 */
public final class CardController extends ShadowServiceManager {
    /** The name TelephonyServiceManager gives the card controller. */
    private static final String SERVICE = "euicc_card_controller";

    private CardController() {}

    /** Installs an empty card controller; insert cards and profiles on it. */
    public static EuiccCardController install() {
        return install(null);
    }

    /** Installs an empty card controller whose cards' REFRESH goes to the telephony given. */
    public static EuiccCardController install(TelephonyStandIn telephony) {
        EuiccCardController controller = new EuiccCardController() {
            @Override
            protected void refresh(String cardId, int portIndex) {
                if (telephony != null) {
                    telephony.refresh(cardId, portIndex);
                    return;
                }
                sendState(TelephonyManager.SIM_STATE_NOT_READY, portIndex);
                if (card(cardId).enabledIccid(portIndex) != null) {
                    sendState(TelephonyManager.SIM_STATE_LOADED, portIndex);
                }
            }
        };
        addBinderService(SERVICE, IEuiccCardController.class, controller);
        return controller;
    }

    private static void sendState(int state, int portIndex) {
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent(TelephonyManager.ACTION_SIM_APPLICATION_STATE_CHANGED)
                        .putExtra(TelephonyManager.EXTRA_SIM_STATE, state)
                        .putExtra("port", portIndex));
    }

    public static void remove() {
        binderServices.remove(SERVICE);
    }
}
