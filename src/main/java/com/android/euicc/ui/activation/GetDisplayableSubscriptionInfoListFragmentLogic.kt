/*
 * Starts a sidecar that fetches the subscription info list and reports the outcome to the flow
 * through handleResult. In UI mode the sidecar comes from the fragment's child fragment manager;
 * otherwise a plain logic sidecar is built from the context. The fetch is started in onCreate, but
 * this object only listens between onResume and onPause. onStateChange acts only on the terminal
 * states: it resets the sidecar and passes a result code, plus a DualIntent on success.
 */
package com.android.euicc.ui.activation

import com.android.onboarding.utils.persistable.PersistableSerializer
import com.android.euicc.data.`CarrierInfoList$PersistableCreator`
import android.os.Bundle
import com.android.euicc.data.CarrierInfoList
import com.android.euicc.data.SubscriptionMetadata
import com.android.euicc.sidecar.AbstractGetSubscriptionInfoListSidecar
import com.android.euicc.sidecar.AbstractSidecar
import com.android.euicc.sidecar.`AbstractSidecar$Listener` as Listener
import com.android.euicc.sidecar.AbstractSidecarFragmentLogic
import com.android.euicc.sidecar.GetSubscriptionInfoListSidecarLogic
import com.android.euicc.sidecar.GetSubscriptionInfoListSidecarMigrated
import com.android.euicc.ui.activation.`ActivationActivityLogic$FragmentBackButtonListener` as FragmentBackButtonListener
import com.android.euicc.util.DualIntent

/**
 * Fetch subscriptions in order to display them.
 *
 * The flow gets notified via the result code upon success and failure, and if successful, the
 * "subscription_metadata_list" value of the Intent will contain the list of subscriptions and
 * "has_removable_card" whether a removable card is present.
 */
class GetDisplayableSubscriptionInfoListFragmentLogic(usingUi: Boolean) :
    BaseFragmentLogic(usingUi), Listener, FragmentBackButtonListener {

    /**
     * Set in onCreate and null before it, which is why every use goes through a safe call or a
     * null check.
     */
    private var getSubscriptionsSidecar: AbstractGetSubscriptionInfoListSidecar? = null

    override fun getUiActionCode() = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A fragment manager is looked up only when isUsingUi is true and a fragment is attached.
        // A null here selects the logic-only sidecar instead.
        val fragmentManager = if (isUsingUi) fragment?.childFragmentManager else null
        val context = context
        getSubscriptionsSidecar = if (fragmentManager != null) {
            GetSubscriptionInfoListSidecarMigrated.get(fragmentManager)
        } else {
            GetSubscriptionInfoListSidecarLogic(context, false)
        }

        // Runs on every onCreate, including recreation with saved state, unlike
        // GetMetadataFragmentLogic.
        getSubscriptionsSidecar?.run()
    }

    override fun onBackPressed() {
        // Do nothing.
    }

    override fun onDestroy() {
        // Only the non-UI sidecar is finished here. The safe cast makes this a no-op when the
        // field is null or the sidecar is not an AbstractSidecarFragmentLogic.
        if (!isUsingUi) {
            getSubscriptionsSidecar.let {
                (it as? AbstractSidecarFragmentLogic)?.emulateOnFinish()
            }
        }
        super.onDestroy()
    }

    override fun onPause() {
        // Paired with onResume, so state changes are not delivered to this object while it is
        // paused.
        getSubscriptionsSidecar?.removeListener(this)
    }

    override fun onResume() {
        getSubscriptionsSidecar?.addListener(this)
    }

    override fun onStateChange(sidecar: AbstractSidecar?) {
        val getSubscriptionsSidecar = getSubscriptionsSidecar
        // Ignores callbacks that arrive before onCreate or from any other sidecar. States other
        // than 2 and 3 fall through the when with no action.
        if (getSubscriptionsSidecar == null || sidecar != getSubscriptionsSidecar) {
            return
        }

        when (getSubscriptionsSidecar.state) {
            // Failure
            3 -> {
                // Reset comes before reporting so the sidecar is out of its terminal state when
                // the flow moves on.
                getSubscriptionsSidecar.reset()
                handleResult(3, null)
            }
            // Success
            2 -> {
                getSubscriptionsSidecar.reset()
                // Converts displayableSubInfoList with CarrierInfoList.fromSubscriptionInfoList
                // and stores it under "subscription_metadata_list" with the CarrierInfoList
                // serializer. Result code 0 goes with this intent, while the failure branch passes
                // 3 and no intent.
                this.getSubscriptionsSidecar?.let { sidecar ->
                    handleResult(0, DualIntent().apply {
                        `putExtra$ar$ds$5583fa51_0`(
                            "subscription_metadata_list",
                            CarrierInfoList.fromSubscriptionInfoList(sidecar.displayableSubInfoList),
                            `CarrierInfoList$PersistableCreator`.`INSTANCE$ar$class_merging$87cdfc0f_0` as PersistableSerializer<SubscriptionMetadata>
                        )
                        putExtra(
                            "has_removable_card",
                            sidecar.hasRemovableCard()
                        )
                    })
                }
            }
        }
    }
}
