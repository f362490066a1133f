/*
 * Ends provisioning through three sidecar fragments, each reporting through onSidecarChanged. When
 * the subscription list reaches state 2, the first embedded profile with profile class 1 is either
 * deleted or switched to. When that delete or switch sidecar reaches state 2, mobile data is
 * enabled and the fragment finishes with result 0. State 3 from any sidecar finishes with result
 * 3. Listeners are added in onResume and removed in onPause, so callbacks arrive only while the
 * fragment is resumed.
 */
package unnamed;

import android.os.Bundle;
import android.telephony.SubscriptionInfo;
import android.telephony.TelephonyManager;

import java.util.Arrays;
import java.util.Iterator;

public final class ProvisionProfileFragment extends GlifLoadingFragment implements SidecarCallback {
    private SubscriptionInfoListSidecar primaryController;
    private DeleteSubscriptionSidecar tertiaryController;
    private SwitchSubscriptionSidecar secondaryController;
    /**
     * Read from the download_result argument, 0 when absent; a value of 0 is one condition for the
     * delete path.
     */
    private int downloadResult;

    /**
     * Uses the application context's telephony service, and FeatureFlags5 chooses between
     * setDataEnabled and setCarrierDataEnabled.
     */
    private static void enableMobileData() {
        Logger.getInstance().info("Provisioning profile is enabled, network restriction is added.");
        TelephonyManager telephonyManager =
                (TelephonyManager) EuiccApp.appContext.getSystemService("phone");
        if (FeatureFlags5.isDataEnabledPreferred()) {
            telephonyManager.setDataEnabled(true);
        } else {
            telephonyManager.setCarrierDataEnabled(true);
        }
    }

    @Override
    public final void onSidecarChanged(SidecarFragment controller) {
        if (controller == primaryController) {
            int state = primaryController.state;
            switch (state) {
                case 2:
                    // Each branch clears the sidecar's state before acting on it.
                    primaryController.clearState();
                    SubscriptionInfo relatedProfile = null;
                    Iterator profilesIterator = primaryController.subscriptions.iterator();
                    while (true) {
                        if (!profilesIterator.hasNext()) {
                            break;
                        }
                        SubscriptionInfo info = (SubscriptionInfo) profilesIterator.next();
                        // First match wins; any later embedded class-1 profiles are ignored.
                        if (CardIdUtil.getProfileClass(info) == 1 && info.isEmbedded()) {
                            relatedProfile = info;
                            break;
                        }
                    }
                    // With no matching profile, the fragment finishes with result 0 and data
                    // settings stay untouched. Otherwise deletion is chosen only when
                    // downloadResult is 0 and FeatureFlags2 enables delete-after-provisioning.
                    // Failing that, the switch passes the profile's port index when FeatureFlags5
                    // supports ports.
                    if (relatedProfile == null) {
                        finishWithResult(0, null);
                    } else if (downloadResult == 0 && FeatureFlags2.INSTANCE.get().isDeleteAfterProvisioningEnabled()) {
                        tertiaryController.deleteProfiles(Arrays.asList(relatedProfile));
                    } else if (FeatureFlags5.isPortIndexSupported()) {
                        secondaryController.switchToSubscriptionOnPort(-1, relatedProfile.getPortIndex());
                    } else {
                        secondaryController.switchToSubscription(-1);
                    }
                    break;

                case 3:
                    primaryController.clearState();
                    finishWithResult(3, null);
                    break;

                case 0:
                case 1:
                // States 0, 1 and unknown values leave the state as it is and do nothing.
                default:
                    // no-op
                    break;
            }
        } else if (controller == secondaryController) {
            switch (secondaryController.state) {
                case 2:
                    secondaryController.clearState();
                    // Data is enabled only after a switch or a delete reaches state 2.
                    enableMobileData();
                    finishWithResult(0, null);
                    break;

                case 3:
                    secondaryController.clearState();
                    finishWithResult(3, null);
                    break;

                case 0:
                case 1:
                default:
                    // no-op
                    break;
            }
        } else if (controller == tertiaryController) {
            switch (tertiaryController.state) {
                case 2:
                    tertiaryController.clearState();
                    enableMobileData();
                    finishWithResult(0, null);
                    break;

                case 3:
                    tertiaryController.clearState();
                    finishWithResult(3, null);
                    break;

                case 0:
                case 1:
                default:
                    // no-op
                    break;
            }
        }
    }

    @Override
    protected final String getTitle() {
        return getString(2131951993);
    }

    @Override
    protected final CharSequence getMessage() {
        return null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        downloadResult = getArguments().getInt("download_result");
        // Sidecars come from the child fragment manager and are obtained before onResume registers
        // listeners on them.
        primaryController = SubscriptionInfoListSidecar.newInstance(getChildFragmentManager());
        secondaryController = SwitchSubscriptionSidecar.getInstance(getChildFragmentManager());
        tertiaryController = DeleteSubscriptionSidecar.get(getChildFragmentManager());
        finishWithResult(0, null);
    }

    @Override
    public final void onPause() {
        tertiaryController.removeListener(this);
        secondaryController.removeListener(this);
        primaryController.removeListener(this);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        primaryController.addListener(this);
        secondaryController.addListener(this);
        tertiaryController.addListener(this);
    }
}
