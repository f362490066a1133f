package android.support.v7.widget;

import android.app.Activity;
import android.content.Intent;

import com.android.euicc.ui.transfer.ProfileTransferRequest;
import com.android.euicc.ui.transfer.TransferProfileSidecar;
import com.android.euicc.util.TransferUtil;
import com.google.android.gms.esim.ProfilesTransferData;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * The transfer statics of the setup flow that the optimizer merged into this helper. Each one
 * hands on to TransferUtil, with the setup-flow values the callers leave out.
 */
public final class TransferUtils {

    private TransferUtils() {
    }

    public static List getNonHiddedCarrierProfiles(ProfilesTransferData profilesTransferData) {
        return TransferUtil.getNonHiddedCarrierProfiles(profilesTransferData);
    }

    /** The profile infos of a setup-flow (not cross-OS) transfer. */
    public static ImmutableList getProfileInfoList(List profileTransferDataList) {
        return TransferUtil.getProfileInfoList(profileTransferDataList, false);
    }

    public static long getTransferableProfilesCount(ImmutableList profiles) {
        return TransferUtil.getTransferableProfilesCount(profiles);
    }

    public static void logEsimTransferEventData(int eventType, long startTime, ProfileTransferRequest request,
            int eventResult, int errorCode) {
        TransferUtil.logEsimTransferEventData(eventType, startTime, request, eventResult, errorCode, true, 0, "");
    }

    /** Logs the start (event 6) of the setup flow's transfer session. */
    public static void logEsimTransferStartSessionInfo(long duration, int eventResult, String errorCode) {
        TransferUtil.logEsimTransferStartSessionInfo(
                6, duration, eventResult, TransferProfileSidecar.get().getSessionType(false));
    }

    /** The selection or confirmation screen for the profiles; the one caller has no next intent. */
    public static Intent getIntentForSeamlessTransfer(Activity activity, ImmutableList profiles,
            Intent nextIntent, boolean isRetry, boolean inSetupWizard) {
        return TransferUtil.getIntentForSeamlessTransfer(
                activity, profiles, inSetupWizard, inSetupWizard, false, false, false, false, false);
    }
}
