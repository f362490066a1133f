// Stand-in for the phone's eUICC controller: the system service ("econtroller") behind
// EuiccManager, reached through the binder IEuiccController. The host installs it. It keeps the
// carriers whose physical SIMs may be converted, as the app pushes them, and answers the conversion
// question from them; it hands a deletion to the eSIM service that the host bound (the app's own
// EuiccService) and reports that service's result through the caller's callback PendingIntent.
// Every other call answers nothing, false or null: no job joined to it makes them yet.
package host.euicc;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.service.euicc.EuiccService;
import android.service.euicc.IDeleteSubscriptionCallback;
import android.service.euicc.IEuiccService;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.telephony.UiccCardInfo;
import android.telephony.euicc.DownloadableSubscription;
import android.telephony.euicc.EuiccInfo;
import android.telephony.euicc.EuiccManager;

import com.android.internal.telephony.euicc.IEuiccController;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class EuiccControllerStandIn extends IEuiccController.Stub {
    private final Context context;
    private final IEuiccService euiccService;
    private final Set<Integer> psimConversionCarriers = new HashSet<>();

    /** The controller of the phone whose context is given, with the eSIM service bound to it. */
    public EuiccControllerStandIn(Context context, IEuiccService euiccService) {
        this.context = context;
        this.euiccService = euiccService;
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
                context.getSystemService(SubscriptionManager.class).getActiveSubscriptionInfo(subId);
        return info != null && psimConversionCarriers.contains(info.getCarrierId());
    }

    /**
     * Asks the eSIM service to delete the profile of the subscription from the card, then sends the
     * callback: OK when the service answers RESULT_OK, otherwise ERROR with the service's code.
     */
    @Override
    public void deleteSubscription(int cardId, int subId, String callingPackage,
            PendingIntent callbackIntent) {
        List<SubscriptionInfo> available =
                context.getSystemService(SubscriptionManager.class).getAvailableSubscriptionInfoList();
        for (SubscriptionInfo info : available == null ? List.<SubscriptionInfo>of() : available) {
            if (info.getSubscriptionId() == subId && info.isEmbedded()) {
                try {
                    euiccService.deleteSubscription(defaultCardIdIfUnset(cardId), info.getIccId(),
                            new IDeleteSubscriptionCallback.Stub() {
                                @Override
                                public void onComplete(int result) {
                                    sendResult(callbackIntent, result);
                                }
                            });
                } catch (RemoteException e) {
                    sendResult(callbackIntent, EuiccService.RESULT_FIRST_USER);
                }
                return;
            }
        }
        // No embedded profile has that subscription id.
        sendResult(callbackIntent, EuiccService.RESULT_FIRST_USER);
    }

    /** A caller that has not picked a card means the phone's eUICC: the first one telephony lists. */
    private int defaultCardIdIfUnset(int cardId) {
        if (cardId != TelephonyManager.UNINITIALIZED_CARD_ID) {
            return cardId;
        }
        for (UiccCardInfo card : context.getSystemService(TelephonyManager.class).getUiccCardsInfo()) {
            if (card.isEuicc()) {
                return card.getCardId();
            }
        }
        return TelephonyManager.UNSUPPORTED_CARD_ID;
    }

    private void sendResult(PendingIntent callbackIntent, int serviceResult) {
        Intent extras = new Intent();
        int code = EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_OK;
        if (serviceResult != EuiccService.RESULT_OK) {
            code = EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_ERROR;
            extras.putExtra(EuiccManager.EXTRA_EMBEDDED_SUBSCRIPTION_DETAILED_CODE, serviceResult);
        }
        try {
            callbackIntent.send(context, code, extras);
        } catch (PendingIntent.CanceledException e) {
            // The caller has gone; nobody waits for the result.
        }
    }

    @Override
    public void continueOperation(int cardId, Intent resolutionIntent, Bundle resolutionExtras) {}

    @Override
    public void getDownloadableSubscriptionMetadata(int cardId, DownloadableSubscription subscription,
            String callingPackage, PendingIntent callbackIntent) {}

    @Override
    public void getDefaultDownloadableSubscriptionList(int cardId, String callingPackage,
            PendingIntent callbackIntent) {}

    @Override
    public String getEid(int cardId, String callingPackage) {
        return null;
    }

    @Override
    public int getOtaStatus(int cardId) {
        return 0;
    }

    @Override
    public void downloadSubscription(int cardId, DownloadableSubscription subscription,
            boolean switchAfterDownload, String callingPackage, Bundle resolvedBundle,
            PendingIntent callbackIntent) {}

    @Override
    public EuiccInfo getEuiccInfo(int cardId) {
        return null;
    }

    @Override
    public void switchToSubscription(int cardId, int subId, String callingPackage,
            PendingIntent callbackIntent) {}

    @Override
    public void switchToSubscriptionWithPort(int cardId, int subId, int portIndex,
            String callingPackage, PendingIntent callbackIntent) {}

    @Override
    public void updateSubscriptionNickname(int cardId, int subId, String nickname,
            String callingPackage, PendingIntent callbackIntent) {}

    @Override
    public void eraseSubscriptions(int cardId, PendingIntent callbackIntent) {}

    @Override
    public void eraseSubscriptionsWithOptions(int cardId, int options, PendingIntent callbackIntent) {}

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
    public boolean isSimPortAvailable(int cardId, int portIndex, String callingPackage) {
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
