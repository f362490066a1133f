package com.android.euicc.ui.activation;

import android.content.Context;
import android.os.Bundle;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import com.android.euicc.EuiccApplication;
import com.android.euicc.R;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.reflect.SubscriptionInfoReflector;
import com.android.euicc.sidecar.DeleteSubscriptionSidecar;
import com.android.euicc.sidecar.GetSubscriptionInfoListSidecar;
import com.android.euicc.sidecar.AbstractDeleteSubscriptionSidecar;
import com.android.euicc.sidecar.AbstractGetSubscriptionInfoListSidecar;
import com.android.euicc.sidecar.AbstractSidecar;
import com.android.euicc.sidecar.AbstractSidecar$Listener;
import com.android.euicc.sidecar.SidecarFragment;
import com.android.euicc.sidecar.SwitchToSubscriptionSidecar;
import com.android.euicc.util.BuildUtil;

import googledata.experiments.mobile.euicc.features.EsimProfile;

import java.util.Arrays;
import java.util.List;

/**
 * This class is used to check if the device has an embedded provisioning profile.
 *
 * If a provisioning profile exists, delete it after a successful download when the flag allows
 * deleting after activation. Otherwise, disable it.
 */
public class CheckProvProfileFragment extends ProgressFragment implements AbstractSidecar$Listener {

    private int mDownloadResult;

    private AbstractGetSubscriptionInfoListSidecar mGetSubscriptionInfoListSidecar;
    private AbstractDeleteSubscriptionSidecar mDeleteSubscriptionSidecar;
    private SwitchToSubscriptionSidecar mSwitchToSubscriptionSidecar;

    /**
     * Show the provisioning progress page and check if the provisioning profile needs to be
     * deleted. Also passes in the download result for the caller to pass it along through callback.
     *
     * @param cardId Card id
     * @param portIndex Port index
     * @param progressTitle Title for the progress page
     * @param downloadResult The download result for the class to pass it along through callback
     * @return An instance of CheckProvProfileFragment
     */
    public static CheckProvProfileFragment newInstance(int cardId, int portIndex,
            String progressTitle, int downloadResult) {
        Bundle args = createArguments(cardId, portIndex, progressTitle);
        args.putInt("download_result", downloadResult);
        CheckProvProfileFragment fragment = new CheckProvProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 0 means the download succeeded; any other value blocks deletion in
        // shouldDeleteProvProfile.
        mDownloadResult = getArguments().getInt("download_result");
        mGetSubscriptionInfoListSidecar = GetSubscriptionInfoListSidecar.get(getChildFragmentManager());
        mSwitchToSubscriptionSidecar =  SwitchToSubscriptionSidecar.get(getChildFragmentManager());
        mDeleteSubscriptionSidecar = DeleteSubscriptionSidecar.get(getChildFragmentManager());
        // Without the provisioning-profile API there is nothing to look up, so the flow reports
        // success right away with null data.
        if (BuildUtil.isProvProfileApiSupported()) {
            mGetSubscriptionInfoListSidecar.run();
        } else {
            handleResult(0 /* success */, null);
        }
    }

    @Override
    public void onPause() {
        // Listeners are attached only between onResume and onPause, so sidecar results are handled
        // only while the fragment is resumed.
        mDeleteSubscriptionSidecar.removeListener(this);
        mSwitchToSubscriptionSidecar.removeListener(this);
        mGetSubscriptionInfoListSidecar.removeListener(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mGetSubscriptionInfoListSidecar.addListener(this);
        mSwitchToSubscriptionSidecar.addListener(this);
        mDeleteSubscriptionSidecar.addListener(this);
    }

    @Override
    public void onStateChange(AbstractSidecar fragment) {
        if (fragment == mGetSubscriptionInfoListSidecar) {
            switch (mGetSubscriptionInfoListSidecar.getState()) {
                case 2 /* finished */:
                    // Reset so the sidecar can run again; the subscription list is still read from
                    // it right after.
                    mGetSubscriptionInfoListSidecar.reset();
                    onGetAllEmbeddedSubscriptions(
                            mGetSubscriptionInfoListSidecar.getAllEmbeddedSubscriptions());
                    break;
                case 3 /* error */:
                    mGetSubscriptionInfoListSidecar.reset();
                    handleResult(3 /* error */, null /* data */);
                    break;
            }
        } else if (fragment == mSwitchToSubscriptionSidecar) {
            switch (mSwitchToSubscriptionSidecar.getState()) {
                case 2 /* finished */:
                    mSwitchToSubscriptionSidecar.reset();
                    // Data is turned on only after the switch finished; an error leaves data as it
                    // is and reports result 3.
                    disableNetworkRestriction();
                    handleResult(0 /* success */, null /* data */);
                    break;
                case 3 /* error */:
                    mSwitchToSubscriptionSidecar.reset();
                    handleResult(3 /* error */, null /* data */);
                    break;
            }
        } else if (fragment == mDeleteSubscriptionSidecar) {
            switch (mDeleteSubscriptionSidecar.getState()) {
                case 2 /* finished */:
                    mDeleteSubscriptionSidecar.reset();
                    // Same as after a switch: data is turned on only once the delete finished.
                    disableNetworkRestriction();
                    handleResult(0 /* success */, null /* data */);
                    break;
                case 3 /* error */:
                    mDeleteSubscriptionSidecar.reset();
                    handleResult(3 /* error */, null /* data */);
                    break;
            }
        }
    }

    @Override
    protected String getProgressTitle() {
        return getString(R.string.get_default_sub_title);
    }

    @Override
    protected String getProgressInfo() {
        return null;
    }

    private void onGetAllEmbeddedSubscriptions(List<SubscriptionInfo> subscriptions) {
        // Null when no entry is both provisioning class and embedded, including an empty list;
        // that case counts as success because there is nothing to undo.
        SubscriptionInfo info = getProvisioningProfile(subscriptions);
        if (info == null) {
            // Nothing to switch.
            handleResult(0 /* success */, null /* data */);
        } else if (shouldDeleteProvProfile()) {
            mDeleteSubscriptionSidecar.run(Arrays.asList(info));
        } else {
            if (BuildUtil.isAtLeastT()) {
                // Switching to INVALID_SUBSCRIPTION_ID names no target profile; on T and later the
                // provisioning profile's own port is passed so the switch applies to that port.
                mSwitchToSubscriptionSidecar.run(
                        SubscriptionManager.INVALID_SUBSCRIPTION_ID, info.getPortIndex());
            } else {
                mSwitchToSubscriptionSidecar.run(SubscriptionManager.INVALID_SUBSCRIPTION_ID);
            }
        }
    }

    private void disableNetworkRestriction() {
        EuiccLog.get().d("Provisioning profile is enabled, network restriction is added.");
        TelephonyManager tm =
                (TelephonyManager) EuiccApplication.get().getSystemService(
                        Context.TELEPHONY_SERVICE);
        // S and later use setDataEnabled; older builds use setCarrierDataEnabled.
        if (BuildUtil.isAtLeastS()) {
            tm.setDataEnabled(true);
        } else {
            tm.setCarrierDataEnabled(true);
        }
    }

    /**
     * Matches only entries that are both provisioning class and embedded, and returns the first
     * one; a null list is not handled.
     */
    private SubscriptionInfo getProvisioningProfile(List<SubscriptionInfo> subscriptions) {
        // There should be only one provisioning profile.
        for (SubscriptionInfo info : subscriptions) {
            if ((SubscriptionInfoReflector.getProfileClass(
                        info) == SubscriptionManager.PROFILE_CLASS_PROVISIONING)
                    && info.isEmbedded()) {
                return info;
            }
        }
        return null;
    }

    /**
     * Deletion needs both a successful download (result 0) and the delete-after-activation flag;
     * in every other case the profile is switched away from instead of deleted.
     */
    private boolean shouldDeleteProvProfile() {
        if (mDownloadResult != 0) {
            // Download failed, no downloaded profile to delete.
            return false;
        }

        if (!EsimProfile.provisioningProfileDeleteAfterActivation()) {
            // Flag disabled, no prov profile to delete.
            return false;
        }

        return true;
    }
}
