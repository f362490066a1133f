// Stand-in for the phone's eUICC controller: the system service ("econtroller") behind
// EuiccManager, reached through the binder IEuiccController. The phone starts it before any app
// starts, and binds the LPA's eSIM service and telephony to it once they run. It keeps the
// carriers whose physical SIMs may be converted, as the app pushes them, and answers the conversion
// question from them. It hands the profile jobs (switch, rename, delete, erase, metadata, default
// list, download) to the eSIM service that the host bound (the app's own EuiccService), naming the
// card's slot and the subscription's ICCID as telephony lists them, and reports that service's
// result through the caller's callback PendingIntent; after a job that changed the card's profiles,
// telephony (where the host gives one) lists them again before the result is sent. Until the eSIM
// service is bound, a job fails as for an unknown card. A switch without a port goes, for a caller
// targeting Android 13 or later, to the port Android's controller picks; for a caller holding
// WRITE_EMBEDDED_SUBSCRIPTIONS it deactivates the SIM in the way. After a switch's
// resolution screen it continues the switch on the port the user chose. It answers which ports are
// available from telephony's card list. Every other call answers nothing, false or null: no job makes them here.
package host.euicc;

import android.Manifest;
import android.app.ActivityThread;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.service.euicc.DownloadSubscriptionResult;
import android.service.euicc.EuiccService;
import android.service.euicc.GetDefaultDownloadableSubscriptionListResult;
import android.service.euicc.GetDownloadableSubscriptionMetadataResult;
import android.service.euicc.IDeleteSubscriptionCallback;
import android.service.euicc.IDownloadSubscriptionCallback;
import android.service.euicc.IEraseSubscriptionsCallback;
import android.service.euicc.IEuiccService;
import android.service.euicc.IGetDefaultDownloadableSubscriptionListCallback;
import android.service.euicc.IGetDownloadableSubscriptionMetadataCallback;
import android.service.euicc.ISwitchToSubscriptionCallback;
import android.service.euicc.IUpdateSubscriptionNicknameCallback;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.telephony.UiccCardInfo;
import android.telephony.UiccPortInfo;
import android.telephony.euicc.DownloadableSubscription;
import android.telephony.euicc.EuiccInfo;
import android.telephony.euicc.EuiccManager;
import android.text.TextUtils;

import com.android.internal.telephony.euicc.IEuiccController;
import host.telephony.TelephonyStandIn;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class EuiccControllerStandIn extends IEuiccController.Stub {
    private volatile IEuiccService euiccService;
    private volatile TelephonyStandIn telephony;
    private final Set<Integer> psimConversionCarriers = new HashSet<>();

    /**
     * Binds the eSIM service and the phone's telephony, which keeps the subscriptions (null where
     * the host has none).
     */
    public void bind(IEuiccService euiccService, TelephonyStandIn telephony) {
        this.telephony = telephony;
        this.euiccService = euiccService;
    }

    /** The phone's context: here the app's, whose system services stand for the phone's. */
    private static Context context() {
        return ActivityThread.currentApplication();
    }

    @Override
    public synchronized void setPsimConversionSupportedCarriers(int[] carrierIds) {
        psimConversionCarriers.clear();
        for (int carrierId : carrierIds) {
            psimConversionCarriers.add(carrierId);
        }
    }

    /** True when the subscription is active and its carrier is one the app pushed. */
    @Override
    public synchronized boolean isPsimConversionSupported(int subId) {
        SubscriptionInfo info =
                context().getSystemService(SubscriptionManager.class).getActiveSubscriptionInfo(subId);
        return info != null && psimConversionCarriers.contains(info.getCarrierId());
    }

    /**
     * Asks the eSIM service to delete the profile of the subscription from the card, then sends the
     * callback: OK when the service answers RESULT_OK, otherwise ERROR with the service's code.
     */
    @Override
    public void deleteSubscription(int cardId, int subId, String callingPackage,
            PendingIntent callbackIntent) {
        UiccCardInfo card = euicc(cardId);
        String iccid = embeddedIccid(subId);
        if (card == null || iccid == null) {
            sendResult(callbackIntent, EuiccService.RESULT_FIRST_USER, null);
            return;
        }
        try {
            euiccService.deleteSubscription(card.getPhysicalSlotIndex(), iccid,
                    new IDeleteSubscriptionCallback.Stub() {
                        @Override
                        public void onComplete(int result) {
                            sendResultAfterRefresh(card, callbackIntent, result, null);
                        }
                    });
        } catch (RemoteException e) {
            sendResult(callbackIntent, EuiccService.RESULT_FIRST_USER, null);
        }
    }

    /**
     * A switch without a port. For a caller targeting Android 13 or later the controller picks the
     * port, as Android's does: port 0 on a card of one port; with one modem running, the card's
     * active port; otherwise an active port with no subscription on it or an opportunistic one, and
     * port 0 where there is none. For an older caller the eSIM service picks the port itself.
     */
    @Override
    public void switchToSubscription(int cardId, int subId, String callingPackage,
            PendingIntent callbackIntent) {
        UiccCardInfo card = euicc(cardId);
        if (card != null && targetSdk(callingPackage) >= Build.VERSION_CODES.TIRAMISU) {
            switchTo(cardId, subId, resolvedPort(card), true, canWrite(callingPackage), callbackIntent);
        } else {
            switchTo(cardId, subId, 0, false, canWrite(callingPackage), callbackIntent);
        }
    }

    private static int targetSdk(String callingPackage) {
        try {
            return context().getPackageManager().getApplicationInfo(callingPackage, 0).targetSdkVersion;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    private static int resolvedPort(UiccCardInfo card) {
        if (!card.isMultipleEnabledProfilesSupported()) {
            return 0;
        }
        boolean oneModem = context().getSystemService(TelephonyManager.class).getActiveModemCount() == 1;
        SubscriptionManager subscriptions = context().getSystemService(SubscriptionManager.class);
        for (UiccPortInfo port : card.getPorts()) {
            if (port.isActive()) {
                SubscriptionInfo active =
                        subscriptions.getActiveSubscriptionInfoForSimSlotIndex(port.getLogicalSlotIndex());
                if (oneModem || active == null || active.isOpportunistic()) {
                    return port.getPortIndex();
                }
            }
        }
        return 0;
    }

    /** Enables the subscription's profile on the port; subscription id -1 disables the port's profile. */
    @Override
    public void switchToSubscriptionWithPort(int cardId, int subId, int portIndex,
            String callingPackage, PendingIntent callbackIntent) {
        switchTo(cardId, subId, portIndex, true, canWrite(callingPackage), callbackIntent);
    }

    /**
     * Whether the caller holds WRITE_EMBEDDED_SUBSCRIPTIONS: as Android's controller does, its
     * switch deactivates the SIM in the way without asking the user.
     */
    private static boolean canWrite(String callingPackage) {
        return context().getPackageManager().checkPermission(Manifest.permission.WRITE_EMBEDDED_SUBSCRIPTIONS,
                callingPackage) == PackageManager.PERMISSION_GRANTED;
    }

    private void switchTo(int cardId, int subId, int portIndex, boolean usePortIndex,
            boolean forceDeactivateSim, PendingIntent callbackIntent) {
        UiccCardInfo card = euicc(cardId);
        String iccid = subId == SubscriptionManager.INVALID_SUBSCRIPTION_ID ? null : embeddedIccid(subId);
        if (card == null || (iccid == null && subId != SubscriptionManager.INVALID_SUBSCRIPTION_ID)) {
            sendResult(callbackIntent, EuiccService.RESULT_FIRST_USER, null);
            return;
        }
        try {
            euiccService.switchToSubscription(card.getPhysicalSlotIndex(), portIndex, iccid, forceDeactivateSim,
                    new ISwitchToSubscriptionCallback.Stub() {
                        @Override
                        public void onComplete(int result) {
                            sendResultAfterRefresh(card, callbackIntent, result, null);
                        }
                    }, usePortIndex);
        } catch (RemoteException e) {
            sendResult(callbackIntent, EuiccService.RESULT_FIRST_USER, null);
        }
    }

    @Override
    public void updateSubscriptionNickname(int cardId, int subId, String nickname,
            String callingPackage, PendingIntent callbackIntent) {
        UiccCardInfo card = euicc(cardId);
        String iccid = embeddedIccid(subId);
        if (card == null || iccid == null) {
            sendResult(callbackIntent, EuiccService.RESULT_FIRST_USER, null);
            return;
        }
        try {
            euiccService.updateSubscriptionNickname(card.getPhysicalSlotIndex(), iccid, nickname,
                    new IUpdateSubscriptionNicknameCallback.Stub() {
                        @Override
                        public void onComplete(int result) {
                            sendResultAfterRefresh(card, callbackIntent, result, null);
                        }
                    });
        } catch (RemoteException e) {
            sendResult(callbackIntent, EuiccService.RESULT_FIRST_USER, null);
        }
    }

    @Override
    public void eraseSubscriptions(int cardId, PendingIntent callbackIntent) {
        erase(cardId, null, callbackIntent);
    }

    @Override
    public void eraseSubscriptionsWithOptions(int cardId, int options, PendingIntent callbackIntent) {
        erase(cardId, options, callbackIntent);
    }

    /** Erases the card's profiles through the service: by the reset options, or by its own default. */
    private void erase(int cardId, Integer options, PendingIntent callbackIntent) {
        UiccCardInfo card = euicc(cardId);
        if (card == null) {
            sendResult(callbackIntent, EuiccService.RESULT_FIRST_USER, null);
            return;
        }
        IEraseSubscriptionsCallback callback = new IEraseSubscriptionsCallback.Stub() {
            @Override
            public void onComplete(int result) {
                sendResultAfterRefresh(card, callbackIntent, result, null);
            }
        };
        try {
            if (options == null) {
                euiccService.eraseSubscriptions(card.getPhysicalSlotIndex(), callback);
            } else {
                euiccService.eraseSubscriptionsWithOptions(card.getPhysicalSlotIndex(), options, callback);
            }
        } catch (RemoteException e) {
            sendResult(callbackIntent, EuiccService.RESULT_FIRST_USER, null);
        }
    }

    /** The service's metadata for the subscription; on success the callback carries it. */
    @Override
    public void getDownloadableSubscriptionMetadata(int cardId, DownloadableSubscription subscription,
            String callingPackage, PendingIntent callbackIntent) {
        UiccCardInfo card = euicc(cardId);
        if (card == null) {
            sendResult(callbackIntent, EuiccService.RESULT_FIRST_USER, null);
            return;
        }
        try {
            euiccService.getDownloadableSubscriptionMetadata(card.getPhysicalSlotIndex(),
                    firstAvailablePort(card, callingPackage), subscription, false, false,
                    new IGetDownloadableSubscriptionMetadataCallback.Stub() {
                        @Override
                        public void onComplete(GetDownloadableSubscriptionMetadataResult result) {
                            Intent extras = new Intent().putExtra(
                                    EuiccManager.EXTRA_EMBEDDED_SUBSCRIPTION_DOWNLOADABLE_SUBSCRIPTION,
                                    result.getDownloadableSubscription());
                            sendResult(callbackIntent, result.getResult(), extras);
                        }
                    });
        } catch (RemoteException e) {
            sendResult(callbackIntent, EuiccService.RESULT_FIRST_USER, null);
        }
    }

    /** The subscriptions the default servers offer this card; on success the callback carries them. */
    @Override
    public void getDefaultDownloadableSubscriptionList(int cardId, String callingPackage,
            PendingIntent callbackIntent) {
        UiccCardInfo card = euicc(cardId);
        if (card == null) {
            sendResult(callbackIntent, EuiccService.RESULT_FIRST_USER, null);
            return;
        }
        try {
            euiccService.getDefaultDownloadableSubscriptionList(card.getPhysicalSlotIndex(), false,
                    new IGetDefaultDownloadableSubscriptionListCallback.Stub() {
                        @Override
                        public void onComplete(GetDefaultDownloadableSubscriptionListResult result) {
                            List<DownloadableSubscription> offered = result.getDownloadableSubscriptions();
                            Intent extras = new Intent();
                            if (offered != null) {
                                extras.putExtra(
                                        EuiccManager.EXTRA_EMBEDDED_SUBSCRIPTION_DOWNLOADABLE_SUBSCRIPTIONS,
                                        offered.toArray(new DownloadableSubscription[0]));
                            }
                            sendResult(callbackIntent, result.getResult(), extras);
                        }
                    });
        } catch (RemoteException e) {
            sendResult(callbackIntent, EuiccService.RESULT_FIRST_USER, null);
        }
    }

    /** Downloads the subscription onto the card, to be enabled on its first available port if asked. */
    @Override
    public void downloadSubscription(int cardId, DownloadableSubscription subscription,
            boolean switchAfterDownload, String callingPackage, Bundle resolvedBundle,
            PendingIntent callbackIntent) {
        UiccCardInfo card = euicc(cardId);
        if (card == null) {
            sendResult(callbackIntent, EuiccService.RESULT_FIRST_USER, null);
            return;
        }
        try {
            euiccService.downloadSubscription(card.getPhysicalSlotIndex(),
                    firstAvailablePort(card, callingPackage), subscription, switchAfterDownload, false,
                    resolvedBundle == null ? new Bundle() : resolvedBundle,
                    new IDownloadSubscriptionCallback.Stub() {
                        @Override
                        public void onComplete(DownloadSubscriptionResult result) {
                            sendResultAfterRefresh(card, callbackIntent, result.getResult(), null);
                        }
                    });
        } catch (RemoteException e) {
            sendResult(callbackIntent, EuiccService.RESULT_FIRST_USER, null);
        }
    }

    /**
     * A port of an eUICC is available when it is active and either has no profile enabled or the
     * caller may replace that profile: the LPA, which holds WRITE_EMBEDDED_SUBSCRIPTIONS.
     */
    @Override
    public boolean isSimPortAvailable(int cardId, int portIndex, String callingPackage) {
        UiccCardInfo card = euicc(cardId);
        if (card == null) {
            return false;
        }
        for (UiccPortInfo port : card.getPorts()) {
            if (port.getPortIndex() == portIndex && port.isActive()) {
                return TextUtils.isEmpty(port.getIccId()) || canWrite(callingPackage);
            }
        }
        return false;
    }

    private int firstAvailablePort(UiccCardInfo card, String callingPackage) {
        for (UiccPortInfo port : card.getPorts()) {
            if (isSimPortAvailable(card.getCardId(), port.getPortIndex(), callingPackage)) {
                return port.getPortIndex();
            }
        }
        return 0;
    }

    /**
     * The eUICC the caller names by card id, as telephony lists the cards; a caller that has not
     * picked one means the phone's eUICC, the first one listed. Null for a card that is no eUICC.
     */
    private UiccCardInfo euicc(int cardId) {
        if (euiccService == null) {
            return null;
        }
        List<UiccCardInfo> cards = context().getSystemService(TelephonyManager.class).getUiccCardsInfo();
        for (UiccCardInfo card : cards == null ? List.<UiccCardInfo>of() : cards) {
            if (card.isEuicc() && (cardId == TelephonyManager.UNINITIALIZED_CARD_ID
                    || card.getCardId() == cardId)) {
                return card;
            }
        }
        return null;
    }

    /** The ICCID of the embedded profile behind the subscription id, or null. */
    private String embeddedIccid(int subId) {
        List<SubscriptionInfo> available =
                context().getSystemService(SubscriptionManager.class).getAvailableSubscriptionInfoList();
        for (SubscriptionInfo info : available == null ? List.<SubscriptionInfo>of() : available) {
            if (info.getSubscriptionId() == subId && info.isEmbedded()) {
                return info.getIccId();
            }
        }
        return null;
    }

    /**
     * After a job that succeeded, telephony lists the card's profiles again (as the subscriptions it
     * keeps); then the caller's callback is sent.
     */
    private void sendResultAfterRefresh(UiccCardInfo card, PendingIntent callbackIntent, int serviceResult,
            Intent extras) {
        if (telephony == null || serviceResult != EuiccService.RESULT_OK) {
            sendResult(callbackIntent, serviceResult, extras);
            return;
        }
        telephony.refreshEmbeddedSubscriptions(card.getPhysicalSlotIndex(),
                () -> sendResult(callbackIntent, serviceResult, extras));
    }

    /**
     * Sends the caller's callback with the service's result: OK for RESULT_OK, otherwise ERROR with
     * the service's code as the detailed code. A service error that asks for a resolution is sent
     * as an error too: this controller starts no resolution screens.
     */
    private void sendResult(PendingIntent callbackIntent, int serviceResult, Intent extras) {
        Intent fillIn = extras == null ? new Intent() : extras;
        int code = EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_OK;
        if (serviceResult != EuiccService.RESULT_OK) {
            code = EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_ERROR;
            fillIn.putExtra(EuiccManager.EXTRA_EMBEDDED_SUBSCRIPTION_DETAILED_CODE, serviceResult);
        }
        try {
            callbackIntent.send(context(), code, fillIn);
        } catch (PendingIntent.CanceledException e) {
            // The caller has gone; nobody waits for the result.
        }
    }

    /**
     * Continues a switch after its resolution screen: with the user's consent, to the resolution's
     * subscription on the port the screen chose; without it, the switch fails with an error.
     */
    @Override
    public void continueOperation(int cardId, Intent resolutionIntent, Bundle resolutionExtras) {
        PendingIntent callbackIntent = resolutionIntent.getParcelableExtra(
                EuiccManager.EXTRA_EMBEDDED_SUBSCRIPTION_RESOLUTION_CALLBACK_INTENT, PendingIntent.class);
        if (!resolutionExtras.getBoolean(EuiccService.EXTRA_RESOLUTION_CONSENT)) {
            sendResult(callbackIntent, EuiccService.RESULT_FIRST_USER, null);
            return;
        }
        switchTo(cardId, resolutionIntent.getIntExtra(EuiccService.EXTRA_RESOLUTION_SUBSCRIPTION_ID,
                SubscriptionManager.INVALID_SUBSCRIPTION_ID),
                resolutionExtras.getInt(EuiccService.EXTRA_RESOLUTION_PORT_INDEX), true, false, callbackIntent);
    }

    @Override
    public String getEid(int cardId, String callingPackage) {
        return null;
    }

    @Override
    public int getOtaStatus(int cardId) {
        return 0;
    }

    @Override
    public EuiccInfo getEuiccInfo(int cardId) {
        return null;
    }

    @Override
    public void retainSubscriptionsForFactoryReset(int cardId, PendingIntent callbackIntent) {}

    @Override
    public void setSupportedCountries(boolean isSupported, List<String> countriesList) {}

    @Override
    public List<String> getSupportedCountries(boolean isSupported) {
        return null;
    }

    @Override
    public boolean isSupportedCountry(String countryIso) {
        return false;
    }

    @Override
    public boolean hasCarrierPrivilegesForPackageOnAnyPhone(String callingPackage) {
        return false;
    }

    @Override
    public boolean isCompatChangeEnabled(String callingPackage, long changeId) {
        return false;
    }

    @Override
    public long getAvailableMemoryInBytes(int cardId, String callingPackage) {
        return 0;
    }
}
