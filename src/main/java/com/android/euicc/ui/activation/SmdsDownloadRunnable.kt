/*
 * Performs the parked-profile activation request off the main thread and routes its outcome back
 * into SmdsDownloadActivityLogic. run() asks an entitlement server communicator for the given URL
 * and carrier to activate a subscription from the verification token, the ICCID and the user's
 * response. It then drops the communicator and branches on the answer: no answer, delayed
 * download, direct download with an activation code, a retryable user-input error, or failure.
 * Each outcome logs a parked-profile event with the start time from the caller. In UI mode screens
 * are posted to the UI thread; headless, the matching step is started with a request code that
 * onNext later handles.
 */
package com.android.euicc.ui.activation

import androidx.core.view.`ViewCompat$Api30Impl` as Api35Impl
import android.support.v7.widget.`SdkFullVersionCompat$Api36Impl` as Api36Impl
import android.telephony.euicc.DownloadableSubscription
import androidx.work.impl.foreground.`SystemForegroundDispatcher$1`
import com.android.euicc.data.CarrierInfo
import com.android.euicc.entitlement.SubscriptionActivationInfo
import com.android.euicc.entitlement.SubscriptionActivationRequest
import com.android.euicc.entitlement.SubscriptionVerificationInfo
import com.android.euicc.logging.EuiccLog
import com.android.euicc.sidecar.`EnableBootstrapSidecarLogic$2$$ExternalSyntheticLambda0`
import com.android.euicc.storage.EuiccPrefs
import com.android.onboarding.nodes.AndroidNodeIdKt
import java.util.ArrayList

/**
 * verificationInfo is the same object the logic holds, so addRetry raises the count the logic sees
 * on the next round. retryMax limits those retries, and elapsedRealtime is the start time the
 * caller recorded.
 */
class SmdsDownloadRunnable(
    private val urlForDownloadType: String?,
    private val carrierInfo: CarrierInfo,
    private val verificationInfo: SubscriptionVerificationInfo,
    private val userResponse: String?,
    private val logic: SmdsDownloadActivityLogic<*>,
    private val elapsedRealtime: Long,
    private val retryMax: Int
) : Runnable {

    /**
     * Runs on the executor thread created in onNext for request 22, so the blocking server call
     * does not hold up the UI thread.
     */
    override fun run() {
        val activationResult =
            ParkedProfileDownloadTask.subscribeToParkedProfile(
                EntitlementServerCommunicatorWrapper.get()
                    .`getCommunicator$ar$class_merging`(urlForDownloadType, carrierInfo),
                    SubscriptionActivationRequest(
                        verificationInfo.authToken,
                        verificationInfo.iccId,
                        userResponse
                    )
                )

        // The communicator is removed right after its single call, with "" used as the key when
        // the URL is null.
        EntitlementServerCommunicatorWrapper.get()
            .`removeCommunicator$ar$ds`(urlForDownloadType ?: "")

        // This UI-thread task is posted once the server call returns, whatever the outcome, and
        // before any screen for the outcome.
        if (logic.isUsingUi) {
            logic.activity?.runOnUiThread(
                `EnableBootstrapSidecarLogic$2$$ExternalSyntheticLambda0`(logic, 13)
            )
        }

        // No activation info at all logs event 304 and shows an error with no server text.
        // Headless, the error runs as request 7, which onNext ends with result 4.
        if (activationResult.isEmpty) {
            EuiccLog.get().e("SubscriptionActivationInfo is empty.")
            Api36Impl.logEsimParkedProfileEventData(
                carrierInfo.mCarrierName,
                202,
                304,
                "",
                elapsedRealtime
            )
            val errorFragment =
                ErrorFragment.newInstance(
                    7,
                    logic.downloadType,
                    logic.inSetupWizard,
                    logic.carrierPkgName,
                    8,
                    carrierInfo.mCarrierName,
                    carrierInfo.mCustomerSupportNumber,
                    1,
                    null as String?,
                    null as String?,
                    false
                )
            if (logic.isUsingUi) {
                logic.activity?.runOnUiThread(
                    `SystemForegroundDispatcher$1`(logic, errorFragment, 10, null as ByteArray?)
                )
            } else {
                logic.startActivityForResultDual(
                    Api35Impl.`getDualIntent$ar$ds`(
                        logic.context,
                        ErrorFragment::class.java,
                        AndroidNodeIdKt.toPersistableBundle(
                            errorFragment.requireArguments(),
                            null
                        )
                    ),
                    7,
                    false
                )
            }
        } else {
            val subscriptionActivationInfo = activationResult.get() as SubscriptionActivationInfo
            // Result 1 means the download happens later. Event 302 is logged. In setup wizard the
            // delayed flag is set, and onCreate checks it to finish the next launch with 0. The
            // follow-up step uses request 23, which onNext ends with 0.
            if (subscriptionActivationInfo.result == 1) {
                EuiccLog.get().i(
                    "Successful delayed download: %s",
                    subscriptionActivationInfo
                )
                Api36Impl.logEsimParkedProfileEventData(
                    carrierInfo.mCarrierName,
                    202,
                    302,
                    "",
                    elapsedRealtime
                )
                if (logic.inSetupWizard) {
                    EuiccPrefs.setParkedProfileDelayedDownload()
                }
                val delayedDownloadFragment =
                    DelayedDownloadFragment.newInstance(
                        logic.downloadType,
                        logic.carrierPkgName,
                        logic.inSetupWizard,
                        false,
                        carrierInfo.mCarrierName
                    )
                if (logic.isUsingUi) {
                    logic.activity?.runOnUiThread(
                        `SystemForegroundDispatcher$1`(logic, delayedDownloadFragment, 11, null as ByteArray?)
                    )
                } else {
                    logic.startActivityForResultDual(
                        Api35Impl.`getDualIntent$ar$ds`(
                            logic.context,
                            DelayedDownloadFragment::class.java,
                            AndroidNodeIdKt.toPersistableBundle(
                                delayedDownloadFragment.requireArguments(),
                                null
                            )
                        ),
                        23,
                        false
                    )
                }
            } else if (subscriptionActivationInfo.result == 0) {
                // Result 0 carries an activation code. It is wrapped as the only
                // DownloadableSubscription for the metadata step with request 3, and onNext then
                // starts its download directly. Headless, showGetMetadataFragment is called from
                // this background thread.
                EuiccLog.get().i(
                    "Successful direct download: %s",
                    subscriptionActivationInfo
                )
                Api36Impl.logEsimParkedProfileEventData(
                    carrierInfo.mCarrierName,
                    202,
                    303,
                    "",
                    elapsedRealtime
                )
                val arrayList = ArrayList<DownloadableSubscription>()
                arrayList.add(
                    DownloadableSubscription.forActivationCode(
                        subscriptionActivationInfo.activationCode
                    )
                )
                if (logic.isUsingUi) {
                    logic.activity?.runOnUiThread(
                        `SystemForegroundDispatcher$1`(logic, arrayList, 12, null as CharArray?)
                    )
                } else {
                    logic.showGetMetadataFragment(3, arrayList)
                }
            } else {
                // Result 2 asks for the user's input again while retries stay below the limit. For
                // example, with retryMax 3, retries 0, 1 and 2 each allow another try, and at 3
                // the flow fails. The new screen gets the previous response and the server's error
                // text.
                if (subscriptionActivationInfo.result == 2 &&
                    verificationInfo.retries < retryMax
                ) {
                    verificationInfo.addRetry()
                    EuiccLog.get().i(
                        "Retry user input: %d of %d max retries",
                        verificationInfo.retries,
                        retryMax
                    )
                    Api36Impl.logEsimParkedProfileEventData(
                        carrierInfo.mCarrierName,
                        202,
                        306,
                        subscriptionActivationInfo.errorText,
                        elapsedRealtime
                    )
                    val userInputFragment =
                        Ts43UserInputFragment.newInstance(
                            logic.downloadType,
                            logic.carrierPkgName,
                            logic.inSetupWizard,
                            false,
                            carrierInfo.mCarrierName,
                            carrierInfo.userInputType,
                            verificationInfo,
                            userResponse,
                            subscriptionActivationInfo.errorText
                        )
                    if (logic.isUsingUi) {
                        logic.activity?.runOnUiThread(
                            `SystemForegroundDispatcher$1`(logic, userInputFragment, 13, null as CharArray?)
                        )
                    } else {
                        logic.startActivityForResultDual(
                            Api35Impl.`getDualIntent$ar$ds`(
                                logic.context,
                                Ts43UserInputFragment::class.java,
                                AndroidNodeIdKt.toPersistableBundle(
                                    userInputFragment.requireArguments(),
                                    null
                                )
                            ),
                            22,
                            false
                        )
                    }
                } else {
                    EuiccLog.get().e(
                        "Activation failed: %s.",
                        subscriptionActivationInfo
                    )
                    // Failure logs event 307 when result 2 has used up its retries and 305 for any
                    // other result. The error screen shows the server's error text.
                    Api36Impl.logEsimParkedProfileEventData(
                        carrierInfo.mCarrierName,
                        202,
                        if (subscriptionActivationInfo.result ==
                            2
                        ) {
                            307
                        } else {
                            305
                        },
                        subscriptionActivationInfo.errorText,
                        elapsedRealtime
                    )
                    val downloadErrorFragment =
                        ErrorFragment.newInstance(
                            7,
                            logic.downloadType,
                            logic.inSetupWizard,
                            logic.carrierPkgName,
                            8,
                            carrierInfo.mCarrierName,
                            carrierInfo.mCustomerSupportNumber,
                            1,
                            subscriptionActivationInfo.errorText,
                            null as String?,
                            false
                        )
                    if (logic.isUsingUi) {
                        logic.activity?.runOnUiThread(
                            `SystemForegroundDispatcher$1`(logic, downloadErrorFragment, 14, null as ByteArray?)
                        )
                    } else {
                        logic.startActivityForResultDual(
                            Api35Impl.`getDualIntent$ar$ds`(
                                logic.context,
                                ErrorFragment::class.java,
                                AndroidNodeIdKt.toPersistableBundle(
                                    downloadErrorFragment.requireArguments(),
                                    null
                                )
                            ),
                            7,
                            false
                        )
                    }
                }
            }
        }
    }
}
