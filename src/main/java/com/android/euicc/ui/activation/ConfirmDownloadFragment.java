/*
 * Base for the confirm-download screens. newInstance counts the distinct carrier names among the
 * downloadable subscriptions: exactly one builds the single-carrier subclass, otherwise the
 * multiple-carrier one. Both get shared arguments that onCreate unpacks into fields. A click on
 * mTertiaryButton ends the screen with result 0 and a bundle from generateOutput. Subclasses
 * supply the confirmed subscriptions through getConfirmedDownloadableSubscriptions.
 */
package com.android.euicc.ui.activation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.ServerLog;
import com.android.euicc.service.EuiccServiceImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Base class for confirm download fragments.
 */
public abstract class ConfirmDownloadFragment extends BaseFragment
        implements View.OnClickListener {
    public int mTheme;

    /**
     * The confirm screen (request 4), with the arguments DownloadActivity gives it: the
     * single-carrier one when the subscriptions name one carrier, else the multiple-carrier one.
     */
    public static ConfirmDownloadFragment newInstance(int downloadType, int theme,
            String carrierPkgName, boolean inSetupWizard, boolean iosPairedInSuwOrTransferInSetting,
            int activationType, List phoneNumbers, List subs, boolean usePartnerOverlay,
            boolean enableEsimAfterDownload, boolean hideUseDifferentNetworkButton) {
        // The loop stops once a second distinct name appears, since only whether there is exactly
        // one name matters. An empty list leaves the set empty and selects the multiple-carrier
        // fragment.
        java.util.Set<String> carrierNames = new android.util.ArraySet<>();
        for (Object sub : subs) {
            carrierNames.add(((android.telephony.euicc.DownloadableSubscription) sub).getCarrierName());
            if (carrierNames.size() > 1) {
                break;
            }
        }
        Bundle arguments =
                createArguments(4, downloadType, carrierPkgName, inSetupWizard, usePartnerOverlay);
        arguments.putInt("theme", theme);
        arguments.putInt("activation_type", activationType);
        // A null phone list is stored as an empty one, so onCreate reads back an empty list rather
        // than null.
        arguments.putStringArrayList("phone_numbers",
                phoneNumbers == null ? new ArrayList<String>() : new ArrayList<String>(phoneNumbers));
        arguments.putParcelableArrayList("subscriptions", new ArrayList(subs));
        arguments.putBoolean("ios_paired_or_transfer_setting", iosPairedInSuwOrTransferInSetting);
        arguments.putBoolean("enable_esim_after_download", enableEsimAfterDownload);
        arguments.putBoolean("hide_use_different_network", hideUseDifferentNetworkButton);
        ConfirmDownloadFragment fragment = carrierNames.size() == 1
                ? new SingleCarrierConfirmDownloadFragment()
                : new MultipleCarrierConfirmDownloadFragment();
        fragment.setArguments(arguments);
        return fragment;
    }
    public int mActivationType;
    protected List mPhoneNumbers;
    protected List subscriptions;
    protected boolean enableEsimAfterDownload;
    protected boolean hideUseDifferentNetworkButton;
    protected Button mTertiaryButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mTheme = getArguments().getInt("theme");
        mPhoneNumbers = getArguments().getStringArrayList("phone_numbers");
        mActivationType = getArguments().getInt("activation_type");
        subscriptions = getArguments().getParcelableArrayList(
                "subscriptions");
        enableEsimAfterDownload = getArguments().getBoolean(
                "enable_esim_after_download");
        hideUseDifferentNetworkButton = getArguments().getBoolean(
                "hide_use_different_network");
    }

    @Override
    public void onClick(View v) {
        // With one subscription, the tertiary button broadcasts the download-abandoned action,
        // logs UI action 34 and returns choice 3 with no list. With several, it logs 30 and
        // returns choice 2 carrying every subscription.
        if (v == mTertiaryButton) {
            if (subscriptions.size() == 1) {
                LocalBroadcastManager.getInstance(
                        EuiccApplication.sInstance).sendBroadcast$ar$ds(
                        new Intent(EuiccServiceImpl.ACTION_DOWNLOAD_ABANDONED));
                ServerLog.get().logUiAction(34);
                handleResult(0,
                        generateOutput$ar$ds$7be0225c_0(3,
                                null /* sub list */));
            } else {
                ServerLog.get().logUiAction(30);
                handleResult(0,
                        generateOutput$ar$ds$7be0225c_0(2,
                                subscriptions));
            }
        }
    }

    /**
     * Builds the result bundle. user_choice is always set, but the subscription list is copied
     * into a new ArrayList only when it is non-null and non-empty, so choice 3 above carries no
     * list key.
     */
    public static final Bundle generateOutput$ar$ds$7be0225c_0(int userChoice,
            List downloadableSubscriptions) {
        Bundle data = new Bundle();
        data.putInt("user_choice", userChoice);
        if (downloadableSubscriptions != null && !downloadableSubscriptions.isEmpty()) {
            data.putParcelableArrayList(
                    "downloadable_subscription_list",
                    new ArrayList<>(downloadableSubscriptions));
        }
        return data;
    }

    public abstract List getConfirmedDownloadableSubscriptions();
}
