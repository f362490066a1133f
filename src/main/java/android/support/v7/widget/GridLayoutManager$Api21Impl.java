package android.support.v7.widget;

import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;

import com.android.euicc.util.TransferUtil;
import com.android.euicc.util.WebUtils$Settings;

/**
 * App statics that the optimizer merged into this helper: URL checks and the transfer telemetry
 * of the setup flow. Each one hands on to the class that holds the logic under its own name.
 */
public final class GridLayoutManager$Api21Impl {

    private GridLayoutManager$Api21Impl() {
    }

    public static int checkUrl(String url, WebUtils$Settings settings) {
        return GenericDocumentToPlatformConverter$ApiHelperForB.checkUrl(url, settings);
    }

    public static void logEsimTransferCarrierWebPortal$ar$ds$38091f62_0(int eventType, long duration, int eventResult, int errorCode) {
        TransferUtil.logEsimTransferCarrierWebPortal(eventType, duration, eventResult, errorCode);
    }

    /** Logs the end of a transfer session of the setup flow, which has no request at hand. */
    public static void logEsimTransferEndSessionInfo$ar$ds(long duration, int eventResult, int requestType, String errorCode) {
        TransferUtil.logEsimTransferEndSessionInfo(duration, eventResult, requestType, errorCode, true, null);
    }

    /** Logs the total duration of a transfer session of the setup flow. */
    public static void logEsimTransferTotalDuration(int eventResult, int requestType, String errorCode) {
        TransferUtil.logEsimTransferTotalDuration(eventResult, requestType, errorCode, true, null);
    }
}
