package com.android.euicc.config;

import android.telephony.SubscriptionInfo;

import com.android.euicc.data.CarrierInfoList;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Flags related to initial LPA activation.
 */
public class EuiccActivationFlags {
    /**
     * Gets the CarrierList according to different conditions.
     *
     * @param inSetupWizard Whether the request comes from the setup wizard.
     * @return The CarrierList.
     */
    public CarrierInfoList getCarrierList(boolean inSetupWizard) {
        // Returns the empty instance whether or not the request comes from setup wizard.
        return CarrierInfoList.getEmptyInstance();
    }

    /**
     * Returns the dimensions we want to try to look up values for.
     */
    protected Map<String, Integer> getCarrierListDimensions() {
        // Protected so subclasses can supply dimensions; the default supplies none.
        return Collections.emptyMap();
    }

    /**
     * Returns the key associated with the given dimension value.
     */
    public String getCarrierListDimensionValue(String dimension) {
        // Null means no value for the dimension; callers must handle null.
        return null;
    }

    /**
     * Returns the JSON string encoding the extra fields to show for each profile.
     */
    public String getProfileSpecificBehaviorJson() {
        // Null means there are no extra profile fields to show.
        return null;
    }

    /**
     * Provides the timeout for the Parallel.incompleteRun when sending a request for an activation
     * code.
     *
     * <p>This is also the maximum wait time for the activity to populate the slot.
     *
     * @return the maximum run time
     */
    public long getActivationCodeReturningTimeoutMillis() {
        // 15 seconds; this matches EuiccSuwFlags.getWaitActivationCodeTimeoutMillis.
        return 15000;
    }

    /**
     * Maximum expected load time for the carrier webpage.
     *
     * @return the maximum load time
     */
    public long getWebPortalPageLoadTimeoutMillis() {
        // 60 seconds; this matches the value in EuiccSuwFlags.
        return 60000;
    }

    /**
     * Returns the list of carrier app package names which we should notify regardless of the
     * registered/authorized status. Carrier app will get the broadcast {@link
     * TelephonyManager#ACTION_CARRIER_SIGNAL_REQUEST_NETWORK_FAILED}. If the carrier app gets
     * unauthorized, they should also handle the case when user taps the notification.
     *
     * @return the list of carrier apps we will always notify.
     */
    public List<String> getCarrierAppNotifyList() {
        // Empty by default, so only carrier apps that are registered or authorized get notified.
        return Collections.emptyList();
    }

    /**
     * Profile needs to be toggled during WebPortal restore. Not all LPA devices strictly follow the
     * spec to restore profiles automatically after the ResetMemoryCommand.
     *
     * @param subInfo the subscription to be restored.
     *
     * @return true if the profile should be toggled. False otherwise.
     */
    public boolean isProfileToggleNeededDuringWebPortalRestore(SubscriptionInfo subInfo) {
        // Ignores subInfo and always returns false by default.
        return false;
    }

    /**
     * Some eUICCs have applets or initial setup seeded on the chip that will be erased when
     * deleting operational profiles. This can be friendly disabled by toggling an initial (test)
     * Profile instead on such devices.
     *
     * @return list of devices have this issue.
     */
    public List<String> getDevicesWithAraMApplet() {
        // Empty list means no device takes the toggle-instead-of-delete path.
        return Collections.emptyList();
    }

    /**
     * Some devices require disabling the boot profile before attempting to enable another profile.
     *
     * @return true if it's needed. False otherwise.
     */
    public boolean disableProfileBeforeSwitch() {
        // Defaults to true, so the boot profile is disabled before another is enabled.
        return true;
    }

    /**
     * Off by default.
     */
    public boolean shouldHandleSimPinLock() {
        return false;
    }
}
