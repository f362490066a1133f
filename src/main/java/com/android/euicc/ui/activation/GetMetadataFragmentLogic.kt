/*
 * Fetches the default downloadable subscription list through a sidecar and reports the outcome to
 * the flow through handleResult. The sidecar choice (UI sidecar from the child fragment manager,
 * or a logic-only one) and the listener pairing in onResume/onPause follow the same pattern as the
 * subscription info fetch. The request is started only on a fresh create, and in UI mode the
 * screen is kept on while the fragment is resumed. On success the subscriptions are pulled from a
 * Parcelable array extra of the sidecar's result intent; an absent or empty array is reported as a
 * failure.
 */
package com.android.euicc.ui.activation

import com.android.onboarding.utils.persistable.PersistableSerializer
import com.android.euicc.data.`CarrierInfoList$PersistableCreator`
import android.os.Bundle
import android.os.Parcelable
import android.telephony.euicc.DownloadableSubscription
import android.view.WindowManager
import com.android.euicc.data.CarrierInfoList
import com.android.euicc.logging.EuiccLog
import com.android.euicc.sidecar.AbstractGetDefaultDownloadableSubscriptionListSidecar
import com.android.euicc.sidecar.AbstractSidecar
import com.android.euicc.sidecar.`AbstractSidecar$Listener` as Listener
import com.android.euicc.sidecar.AbstractSidecarFragmentLogic
import com.android.euicc.sidecar.GetDefaultDownloadableSubscriptionListSidecarLogic
import com.android.euicc.sidecar.GetDefaultDownloadableSubscriptionListSidecarMigrated
import com.android.euicc.util.DualIntent

/**
 * Fetch the default downloadable subscription list.
 *
 * The flow gets notified via the result code upon success and failure, and if successful, the
 * "subscriptions" value of the Intent will contain the DownloadableSubscription list.
 */
class GetMetadataFragmentLogic(usingUi: Boolean) :
    BaseFragmentLogic(usingUi), Listener {

    /**
     * Assigned in onCreate; remains null until then, so the lifecycle methods use safe calls.
     */
    private var getDefaultSubscriptionListSidecar: AbstractGetDefaultDownloadableSubscriptionListSidecar? = null

    override fun getUiActionCode() = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val fragmentManager = if (isUsingUi) fragment?.childFragmentManager else null
        val context = context
        getDefaultSubscriptionListSidecar = if (fragmentManager != null) {
            GetDefaultDownloadableSubscriptionListSidecarMigrated.get(fragmentManager)
        } else {
            GetDefaultDownloadableSubscriptionListSidecarLogic(context, false)
        }

        // With saved state the fetch is not started again, so a recreated fragment does not issue
        // a second request.
        if (savedInstanceState == null) {
            getDefaultSubscriptionListSidecar?.run()
        }
    }

    override fun onDestroy() {
        // Finishes only the logic-only sidecar. The safe cast skips a null field or any sidecar
        // that is not an AbstractSidecarFragmentLogic.
        if (!isUsingUi) {
            getDefaultSubscriptionListSidecar.let {
                (it as? AbstractSidecarFragmentLogic)?.emulateOnFinish()
            }
        }
        super.onDestroy()
    }

    override fun onPause() {
        getDefaultSubscriptionListSidecar?.removeListener(this)

        // Clears the keep-screen-on flag set in onResume. This requires UI mode and an attached
        // activity with a window; otherwise nothing happens.
        if (isUsingUi) {
            fragment?.activity?.window?.clearFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
            )
        }
    }

    override fun onResume() {
        // Keeps the display awake while the fragment is resumed and the fetch may still be
        // running.
        if (isUsingUi) {
            fragment?.activity?.window?.addFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
            )
        }

        getDefaultSubscriptionListSidecar?.addListener(this)
    }

    override fun onStateChange(sidecar: AbstractSidecar?) {
        val getDefaultSubscriptionListSidecar = getDefaultSubscriptionListSidecar
        // Drops callbacks that arrive before onCreate or come from a different sidecar. Any state
        // other than 2 or 3 is ignored.
        if (getDefaultSubscriptionListSidecar == null ||
                sidecar != getDefaultSubscriptionListSidecar) {
            return
        }

        when (getDefaultSubscriptionListSidecar.state) {
            // Failure
            3 -> {
                // The sidecar's resultCode is logged before reset() so the failure cause is
                // recorded.
                EuiccLog.get().e(
                    "Error retrieving default subscription list with result code: %d.",
                    getDefaultSubscriptionListSidecar.resultCode
                )
                getDefaultSubscriptionListSidecar.reset()
                handleResult(3, null)
            }
            // Success
            2 -> {
                EuiccLog.get().i(
                    "Get default subscription list with result code: %d.",
                    getDefaultSubscriptionListSidecar.resultCode
                )
                // The result intent and its parcels are read before reset() is called on the
                // sidecar.
                val resultIntent = getDefaultSubscriptionListSidecar.resultIntent
                val parcels: Array<Parcelable?>? = resultIntent?.getParcelableArrayExtra(
                    "android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_DOWNLOADABLE_SUBSCRIPTIONS"
                )
                getDefaultSubscriptionListSidecar.reset()
                // Worked cases: a null intent or a missing extra gives null. An empty array is
                // turned into null by takeUnless. An array of two items where only one is a
                // DownloadableSubscription gives a list of one. A non-empty array with no
                // DownloadableSubscription at all gives an empty list, not null, and still takes
                // the success branch.
                val displayable = parcels
                    ?.takeUnless { it.isEmpty() }
                    ?.mapNotNull { it as? DownloadableSubscription }
                if (displayable == null) {
                    EuiccLog.get().e("Subscription list is empty. No subscriptions retrieved from default servers")
                    // The same failure code 3 as a sidecar error, so the flow cannot tell "no
                    // subscriptions" apart from a fetch failure.
                    handleResult(3, null)
                } else {
                    handleResult(
                        0, DualIntent().apply {
                            // Copies the list into an ArrayList and stores it under
                            // "subscriptions" with the CarrierInfoList serializer, with result
                            // code 0.
                            `putExtra$ar$ds$5583fa51_0`(
                                "subscriptions",
                                ArrayList(displayable),
                                `CarrierInfoList$PersistableCreator`.`INSTANCE$ar$class_merging$9e06a8ca_0` as PersistableSerializer<DownloadableSubscription>
                            )
                        }
                    )
                }
            }
        }
    }
}
