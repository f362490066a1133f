/*
 * Handles secret-code broadcasts typed in the dialer and picks a debug action from the host of the
 * intent's data URI. The actions are reporting or toggling test mode, opening the test carrier
 * list, starting conversion of the first active physical SIM, resetting eUICC test memory,
 * refreshing embedded subscriptions, or switching SIM slots. Intents with another action or no URI
 * host are logged and dropped, and devices rejected by the device-info check only get the
 * carrier-list code. Memory reset and slot switching run on the AsyncTask thread pool, and slot
 * switching holds the broadcast open with goAsync until its result is shown through
 * showAlertDialog.
 */
package com.android.euicc.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.RemoteException;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.UiccSlotMapping;

import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;

import com.airbnb.lottie.network.NetworkCache;
import com.android.euicc.EuiccApplication;
import com.android.euicc.appfunctions.EsimSetupFunctions;
import com.android.euicc.config.EuiccNtnProfileClassOverrideMapping;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.service.IInternalEuiccService$Stub;
import com.android.euicc.service.InternalServiceUtil$InternalServiceRunnable;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.telephony.CarrierSwitchSlotException;
import com.android.euicc.telephony.DisableTestProfileAsyncTask;
import com.android.euicc.telephony.UiccSlotsException;
import com.android.euicc.ui.debug.CarrierListActivity;
import com.android.euicc.ui.dialog.AlertDialogActivity;
import com.android.euicc.ui.transfer.ConvertConfirmActivity;
import com.android.euicc.util.DeviceInfo;
import com.android.euicc.util.EuiccErrorMapper$ErrorResult;
import com.google.android.euicc.R;

import java.util.ArrayList;
import java.util.Collection;

/**
 * This receiver listens to dialer codes to switch telephony slots, enable/disable Test Mode and
 * report the current Test Mode state.
 *
 * <p>To enable Test Mode the user needs to enter the following code in the dialer:
 * *#*#37468378#*#* This will open a dialog indicating test mode has been enabled
 *
 * <p>To disable Test Mode the user needs to enter the following code in the dialer:
 * *#*#37468378#*#* This will open a dialog indicating test mode has been disabled and start
 * disabling the test eSIM profiles.
 *
 * <p>To get the current Test Mode state the user needs to enter the following code in dialer:
 * *#*#43837468378#*#* This will send a broadcast with the current state of Test Mode.
 *
 * <p>To enable Test Mode and show the list of test carriers, the user needs to enter the
 * following code in the dialer:
 * *#*#37462277437#*#* This code also works on devices not allowed to use the LPA features.
 *
 * <p>To convert the first active physical SIM, the user needs to enter the following code in the
 * dialer while in Test Mode:
 * *#*#77468378#*#*
 *
 * <p>To reset the test memory of the first active eUICC, the user needs to enter the following
 * code in the dialer while in Test Mode:
 * *#*#3746837873738#*#*
 *
 * <p>To switch between the physical and the embedded SIM, or between MEP and non-MEP mode on
 * multi-SIM devices, the user needs to enter the following code in the dialer:
 * *#*#794824746#*#*
 *
 * <p>To refresh embedded subscription, the user needs to enter the following code in the dialer:
 * *#*#37467337374#*#*
 */
public class DialerCodeReceiver extends BroadcastReceiver {
    /**
     * Carries the already resolved message text, not a resource id, to the dialog activity.
     */
    private static final String EXTRA_DIALOG_MESSAGE = "extra_dialog_message";
    /**
     * This receiver always sends false for this extra, so its dialogs never ask for the post-setup
     * SIM popup.
     */
    private static final String EXTRA_SHOW_POST_ESIM_SETUP_SIM_POPUP =
            "extra_show_post_setup_sim_popup";
    /**
     * Despite its name, this is compared with the intent action, not with the URI host.
     */
    private static final String DIALER_CODE_HOST_SECRET_CODES = "android.provider.Telephony.SECRET_CODE";
    /**
     * Each host below is a switch label in onReceive, so the values must stay distinct. They are
     * matched against the URI host, which holds only the digits and not the surrounding characters
     * the user types.
     */
    private static final String DIALER_CODE_HOST_TEST_MODE = "37468378";
    private static final String DIALER_CODE_HOST_TEST_MODE_STATE = "43837468378";
    private static final String DIALER_CODE_HOST_ACTIVATE_DEFAULT_SLOTS = "77468378";
    private static final String DIALER_CODE_HOST_RESET_TEST_MODE = "3746837873738";
    private static final String DIALER_CODE_HOST_REFRESH_EMBEDDED_SUBSCRIPTION = "37467337374";
    private static final String DIALER_CODE_HOST_CHINA_CONFIG = "794824746";
    private static final String DIALER_CODE_HOST_ACTIVATE_CARRIER_LIST = "37462277437";

    private static final String DEVICE_NOT_SUPPORTED =
            "This is not supported on the device";

    /**
     * Runs on the main thread, and the broadcast counts as finished when this returns unless
     * goAsync was called. Only the slot-switch case calls goAsync here, and the test-mode-disable
     * case passes it on to its task.
     */
    @Override
    public final void onReceive(final Context context, Intent intent) {
        // The null checks run in order, so getHost is only called once getData is known to be
        // non-null.
        if (!(DIALER_CODE_HOST_SECRET_CODES.equals(intent.getAction())
                && intent.getData() != null && intent.getData().getHost() != null)) {
            EuiccLog.get().wtf("Unsupported intent: %s", intent);
            return;
        }
        final String dialerCodeHost = intent.getData().getHost();
        // The carrier-list code is exempt from this gate, so that one code still works on devices
        // without the feature.
        if (!DeviceInfo.isDeviceAllowedtoUseGoogleLpaFeature()
                && !dialerCodeHost.equals(DIALER_CODE_HOST_ACTIVATE_CARRIER_LIST)) {
            EuiccLog.get().i(DEVICE_NOT_SUPPORTED);
            return;
        }
        // A String switch matches with equals, and any host not listed falls through to the
        // default case.
        switch (dialerCodeHost) {
            case DIALER_CODE_HOST_TEST_MODE_STATE:
                EuiccPrefs.sendTestModeStateBroadcast();
                break;
            case DIALER_CODE_HOST_ACTIVATE_CARRIER_LIST: {
                // Test mode is switched on before the list opens, even if it was off, and no
                // test-mode check is made here.
                EuiccPrefs.setInTestMode(true);
                Intent activateSlotIntent = new Intent(context, CarrierListActivity.class);
                // Needed because a receiver's context is not an Activity, and starting an activity
                // from it without a new task is refused.
                activateSlotIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(activateSlotIntent);
                break;
            }
            case DIALER_CODE_HOST_ACTIVATE_DEFAULT_SLOTS: {
                // Unlike the carrier-list code, this action requires test mode to be on already.
                // Otherwise it only logs and returns.
                if (!EuiccPrefs.isInTestMode()) {
                    EuiccLog.get().i("Not in test mode");
                    return;
                }
                final Intent activateDefaultSlotIntent = new Intent(context,
                        ConvertConfirmActivity.class);
                SubscriptionInfo subInfo = GenericDocumentToPlatformConverter$ApiHelperForB
                        .getFirstActivePsimSubscription(context);
                // With no active physical SIM, the confirm activity is never started.
                if (subInfo == null) {
                    EuiccLog.get().i("There is no active pSIM");
                    return;
                }
                // Default Mode activation is only for the first physical SIM
                activateDefaultSlotIntent.putExtra("subId",
                        subInfo.getSubscriptionId());
                activateDefaultSlotIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                context.startActivity(activateDefaultSlotIntent);
                break;
            }
            case DIALER_CODE_HOST_RESET_TEST_MODE:
                if (!EuiccPrefs.isInTestMode()) {
                    EuiccLog.get().i("Not in test mode");
                    return;
                }
                EuiccLog.get().i("Requesting test memory reset");
                // The reset runs off the main thread because it binds a service and makes a remote
                // call. Its result is only logged.
                new AsyncTask<Void, Void, Integer>() {
                    @Override
                    protected Integer doInBackground(Void... voids) {
                        // The slot id is looked up on the background thread, just before the
                        // service call that uses it.
                        final int slotId = EuiccApplication.sInstance
                                .getUiccSlotsManager$ar$class_merging()
                                .getFirstActiveEuiccSlotId();
                        return (Integer) EuiccNtnProfileClassOverrideMapping
                                .runWithInternalService(context,
                                        new InternalServiceUtil$InternalServiceRunnable() {
                                            @Override
                                            public final Object run(
                                                    IInternalEuiccService$Stub service) {
                                                // A failed bind and a RemoteException both yield
                                                // 0xFFFF, which is nonzero, so onPostExecute logs
                                                // them as failures.
                                                if (service == null) {
                                                    EuiccLog.get().e(
                                                            "Cannot bind IInternalEuiccService.");
                                                    return 0xFFFF;
                                                }
                                                try {
                                                    return service.resetTestMemory(slotId);
                                                } catch (RemoteException e) {
                                                    EuiccLog.get().e(e,
                                                            "Exception while resetting test memory");
                                                    return 0xFFFF;
                                                }
                                            }
                                        });
                    }

                    @Override
                    protected void onPostExecute(Integer result) {
                        // Zero means success. Any other value is printed in hex, for example
                        // 0xFFFF logs as "Failed to reset test memory: 0xffff".
                        if (result != 0) {
                            EuiccLog.get().e("Failed to reset test memory: %#x", result);
                        } else {
                            EuiccLog.get().i("Test memory reset successfully");
                        }
                    }
                }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                break;
            case DIALER_CODE_HOST_REFRESH_EMBEDDED_SUBSCRIPTION:
                // Refreshes at once and returns, so the broadcast needs no goAsync here.
                SubscriptionManager subscriptionManager =
                        (SubscriptionManager) context.getSystemService(
                                Context.TELEPHONY_SUBSCRIPTION_SERVICE);
                EsimSetupFunctions.requestEmbeddedSubscriptionInfoListRefresh(subscriptionManager);
                EuiccLog.get().i("ESIMREFRESH - Refresh embedded subscription info list.");
                break;
            case DIALER_CODE_HOST_CHINA_CONFIG:
                // Keeps the broadcast alive while the task runs. It is released by finish in
                // onPostExecute after the result dialog has been started.
                final PendingResult pendingIntent = goAsync();
                // Slot-change notifications are muted under this class's simple name for the
                // duration of the switch, and onPostExecute re-enables them.
                SlotChangeHandler.get().disableNotification(getClass().getSimpleName());
                new AsyncTask<Void, Void, EuiccErrorMapper$ErrorResult>() {
                    @Override
                    public EuiccErrorMapper$ErrorResult doInBackground(Void... voids) {
                        try {
                            NetworkCache slotsManager =
                                    EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging();
                            // Without multi-SIM, the code flips between the physical and embedded
                            // SIM. If any removable slot is active it switches to embedded,
                            // otherwise to removable, and shows a dialog naming the result.
                            if (!slotsManager.multiSimEnabled()) {
                                if (slotsManager.isAnyRemovableSlotActive()) {
                                    slotsManager.switchToEmbeddedSlot(-1);
                                    return new EuiccErrorMapper$ErrorResult(R.string.esim_enabled, null);
                                } else {
                                    slotsManager.switchToRemovableSlot(-1);
                                    return new EuiccErrorMapper$ErrorResult(R.string.physical_sim_enabled, null);
                                }
                            } else {
                                // In the multi-SIM path, the card id of the first active eUICC
                                // slot decides both whether MEP is supported and which mode the
                                // device is in now.
                                int cardId =
                                        EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging()
                                                .getCardIdFromSlotIndex(
                                                        slotsManager.getFirstActiveEuiccSlotId());
                                // If the card does not support multiple enabled profiles, the
                                // mapping is left unchanged and only a message is returned.
                                if (!NetworkCache.isMultipleEnabledProfilesSupported(cardId)) {
                                    return new EuiccErrorMapper$ErrorResult(R.string.multi_active_device, null);
                                }
                                Collection<UiccSlotMapping> simSlotMapping =
                                        slotsManager.getTelephonyManager().getSimSlotMapping();
                                int toast;
                                // The new mapping starts as an empty list and is filled entry by
                                // entry from the current one.
                                Collection<UiccSlotMapping> newSlotMapping = new ArrayList<>();
                                if (NetworkCache.isDeviceInMEPMode(cardId)) {
                                    EuiccLog.get().i("Device in MEP Mode, switching to non-MEP mode");
                                    toast = R.string.switching_to_normal;
                                    // Only logical slot 0 is remapped, here to port 0 of the first
                                    // removable slot, and every other entry is copied as is. For
                                    // example, logical 0 on eUICC slot 1 port 0 and logical 1 on
                                    // slot 1 port 1 become logical 0 on the removable slot at port
                                    // 0, with logical 1 unchanged.
                                    for (UiccSlotMapping uiccSlotMapping : simSlotMapping) {
                                        if (uiccSlotMapping.getLogicalSlotIndex() == 0) {
                                            newSlotMapping.add(
                                                    new UiccSlotMapping(
                                                            0,
                                                            slotsManager
                                                                    .getFirstRemovableSlotIndex(),
                                                            0));
                                        } else {
                                            newSlotMapping.add(uiccSlotMapping);
                                        }
                                    }
                                } else {
                                    EuiccLog.get().i("Device in non-MEP mode, switching to MEP mode");
                                    toast = R.string.switching_to_mep;
                                    // Logical slot 0 moves to the first inactive eUICC port on the
                                    // first active non-removable slot, which puts two ports of
                                    // that card in use. The other entries are copied unchanged.
                                    for (UiccSlotMapping uiccSlotMapping : simSlotMapping) {
                                        if (uiccSlotMapping.getLogicalSlotIndex() == 0) {
                                            newSlotMapping.add(
                                                    new UiccSlotMapping(
                                                            slotsManager
                                                                    .getFirstInActiveEuiccPortIndex(),
                                                            slotsManager
                                                                    .getFirstNonRemovableActiveUiccSlotId(),
                                                            0));
                                        } else {
                                            newSlotMapping.add(uiccSlotMapping);
                                        }
                                    }
                                }
                                // The whole list is applied in one call only after every entry is
                                // built, so no mapping is ever left half applied.
                                slotsManager.setSimSlotMapping(newSlotMapping);
                                return new EuiccErrorMapper$ErrorResult(toast, null);
                            }
                        } catch (CarrierSwitchSlotException ex) {
                            EuiccLog.get().e(ex, "Unable to switch SIMs due to carrier policy.");
                            return new EuiccErrorMapper$ErrorResult(0, null);
                        } catch (UiccSlotsException ex) {
                            EuiccLog.get().e(ex, "Unable to switch SIMs");
                        } catch (InterruptedException ex) {
                            EuiccLog.get().e("Interrupted while switching SIMs");
                            // Restores the interrupt flag that catching InterruptedException
                            // cleared, so the pool thread still sees the interrupt.
                            Thread.currentThread().interrupt();
                        }
                        return new EuiccErrorMapper$ErrorResult(R.string.error_switching_sim, null);
                    }

                    @Override
                    public void onPostExecute(EuiccErrorMapper$ErrorResult errorResult) {
                        // Re-enable with the same tag that disabled the notification
                        SlotChangeHandler.get().enableNotification(
                                DialerCodeReceiver.this.getClass().getSimpleName());
                        // Zero skips the dialog, as for the carrier-policy case. Every other path
                        // carries a string resource.
                        if (errorResult.operationCode != 0) {
                            showAlertDialog(context, errorResult.operationCode);
                        }
                        // Must be the last step. Until finish is called the broadcast stays
                        // pending, and after it the process may be reclaimed.
                        pendingIntent.finish();
                    }
                }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                break;
            case DIALER_CODE_HOST_TEST_MODE:
                // The state is read before any change, so the dialog describes the new state. If
                // test mode was on, the user sees "disabled".
                boolean inTestMode = EuiccPrefs.isInTestMode();
                EuiccLog.get().i("Test mode code is received, current inTestMode: %b", inTestMode);
                showAlertDialog(context,
                        inTestMode ? R.string.test_mode_disabled : R.string.test_mode_enabled);
                SubscriptionManager sm = (SubscriptionManager) context.getSystemService(
                        Context.TELEPHONY_SUBSCRIPTION_SERVICE);

                // When test mode is on, this method does not clear the flag itself. It hands the
                // pending result and this receiver to the task that disables the test profiles.
                if (inTestMode) {
                    // goAsync() keeps the broadcast alive while the task runs.
                    DisableTestProfileAsyncTask task = new DisableTestProfileAsyncTask(goAsync(),
                            this);
                    task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } else {
                    // When test mode is turned on, the flag is set first and the embedded
                    // subscription list is then refreshed.
                    EuiccPrefs.setInTestMode(true);
                    EsimSetupFunctions.requestEmbeddedSubscriptionInfoListRefresh(sm);
                }
                break;
            default:
                EuiccLog.get().wtf("Unknown dialer code: %s", dialerCodeHost);
                break;
        }
    }

    /**
     * Shows an alert dialog with the given message.
     */
    public static final void showAlertDialog(Context context, int dialogMessage) {
        // Resolves the string resource with the given context before putting it in the intent.
        // NEW_TASK lets callers pass a non-Activity context, such as a receiver's.
        Intent startIntent = new Intent(context, AlertDialogActivity.class);

        startIntent.putExtra(EXTRA_DIALOG_MESSAGE, context.getString(dialogMessage));
        startIntent.putExtra(EXTRA_SHOW_POST_ESIM_SETUP_SIM_POPUP, false);
        startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(startIntent);
    }
}
