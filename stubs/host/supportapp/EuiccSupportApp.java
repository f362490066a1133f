// Stand-in for the phone's eUICC support app (com.google.euiccpixel), which updates the eUICC's OS
// when the app asks it to (com.android.euicc.telephony.START_OTA_IN_EUICC_SUPPORT_APP) and reports
// how the update goes (com.google.euiccpixel.telephony.ACTION_EUICC_SUPPORT_APP_OTA_STATUS_CHANGED,
// extra ota_status, with EuiccManager's OTA statuses). It keeps the eUICC's OS version and the OS
// update it carries, if any: with no newer update it reports that none is needed; otherwise it
// reports the update in progress, then installs it and reports success, or reports failure when
// the eUICC refuses the update.
package host.supportapp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.euicc.EuiccManager;

public final class EuiccSupportApp extends BroadcastReceiver {
    public static final String START_OTA = "com.android.euicc.telephony.START_OTA_IN_EUICC_SUPPORT_APP";
    public static final String OTA_STATUS_CHANGED =
            "com.google.euiccpixel.telephony.ACTION_EUICC_SUPPORT_APP_OTA_STATUS_CHANGED";

    private String osVersion;
    private String update;
    private boolean refused;

    /** The support app of an eUICC whose OS has this version, carrying no update yet. */
    public EuiccSupportApp(String osVersion) {
        this.osVersion = osVersion;
    }

    /** Starts the app on the phone: it listens for the update requests. */
    public void install(Context context) {
        context.registerReceiver(this, new IntentFilter(START_OTA), Context.RECEIVER_EXPORTED);
    }

    /** The OS update the app carries, and whether the eUICC refuses it. */
    public synchronized void carryUpdate(String version, boolean refusedByEuicc) {
        update = version;
        refused = refusedByEuicc;
    }

    public synchronized String osVersion() {
        return osVersion;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!START_OTA.equals(intent.getAction())) {
            return;
        }
        synchronized (this) {
            if (update == null || update.equals(osVersion)) {
                report(context, EuiccManager.EUICC_OTA_NOT_NEEDED);
                return;
            }
            report(context, EuiccManager.EUICC_OTA_IN_PROGRESS);
            if (refused) {
                report(context, EuiccManager.EUICC_OTA_FAILED);
                return;
            }
            osVersion = update;
            update = null;
        }
        report(context, EuiccManager.EUICC_OTA_SUCCEEDED);
    }

    private static void report(Context context, int status) {
        context.sendBroadcast(new Intent(OTA_STATUS_CHANGED).putExtra("ota_status", status));
    }
}
