/*
 * Background task run when a broadcast is received, with the broadcast's PendingResult finished in
 * onPostExecute. It reads and resets setup state, notifies carrier apps when activation was
 * skipped with no active subscription, dismisses the pending notification when that flag is on,
 * and runs the completion hook. Then, under a lock and only if the context is still alive and
 * slot-change handling is enabled, it inspects slots and may post a DSDS notification or start a
 * subscription chooser or switch dialog. Last, it clears in_setup_wizard and runs pending profile
 * tasks.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import com.android.euicc.ui.dsds.DsdsDialogActivity;

import java.lang.ref.WeakReference;
import java.util.List;

/** Does final work necessary when SUW is complete, after the activation flow. */
public final class SuwFinishedTask extends AsyncTask<Void, Void, Void> {
  private final Object lock = new Object();
  /**
   * A weak reference keeps the task from holding the context alive; if it has been collected, the
   * carrier and slot steps are skipped but the cleanup at the end still runs.
   */
  private final WeakReference<Context> contextRef;
  /**
   * Finishing is deferred to onPostExecute so the broadcast stays active until the background work
   * is done.
   */
  private final BroadcastReceiver.PendingResult pendingResult;

  public SuwFinishedTask(Context context, BroadcastReceiver.PendingResult pendingResult) {
    contextRef = new WeakReference<>(context);
    this.pendingResult = pendingResult;
  }

  @Override
  protected Void doInBackground(Void... voids) {
    // A missing key counts as skipped; the value is read before resetSuwState is called.
    boolean skippedActivation =
        EuiccPrefs.getPreferences().getBoolean("skipped_esim_activation_flow_in_suw", true);
    EuiccPrefs.resetSuwState();
    Context context = contextRef.get();
    if (context != null) {
      SubscriptionManager sm =
          (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
      List<SubscriptionInfo> subInfoList = sm.getActiveSubscriptionInfoList();
      // Example: skipped, carrier apps present, and a null or empty subscription list means
      // carrier apps are notified; any active subscription suppresses it.
      if (skippedActivation
          && CarrierApps.hasCarrierApps()
          && (subInfoList == null || subInfoList.isEmpty())) {
        // Notify carrier apps about the skip status
        AppLogger.instance().debug("Sending notification to carrier apps.");
        CarrierNotifications.sendToCarrierApps(context,
            EuiccApplication.instance.getCardInfo().getCardId());
      }
    }

    if (PostSuwFlags.isEnabled()) {
      PendingNotification.dismiss();
    }
    SuwCompletionHook.getInstance().onSuwFinished();

    synchronized (lock) {
      if (context != null) {
        SlotChangeHandler slotChangeHandler = SlotChangeHandler.getInstance();
        if (!SlotChangeFlags.isEnabled()) {
          AppLogger.instance().debug(
              "Flag is turned off. Do not handle slot change events after SUW is finished.");
        } else {
          try {
            // With more than one active slot nothing is changed and only "Already in DSDS mode."
            // is logged.
            if (!EuiccApplication.instance.getSlotManager().hasMultipleActiveSlots()) {
              // Slots must be refreshed before removable presence and the slot fields are read.
              slotChangeHandler.updateSlots();
              boolean isCurrentRemovablePresent = slotChangeHandler.isCurrentRemovablePresent();
              AppLogger.instance().debug(StringConcat.ofBoolean(isCurrentRemovablePresent,
                  "isCurrentRemovablePresent in onSuwFinished="));
              // A missing removable or embedded slot ends the check; the finally block still marks
              // it done.
              if (slotChangeHandler.removableSlot == null) {
                AppLogger.instance().info("mRemovableSlot is null in onSuwFinished.");
              } else if (slotChangeHandler.embeddedSlot == null) {
                AppLogger.instance().warn("embeddedSlot is null in onSuwFinished.");
              } else {
                // Profiles are refreshed before asking whether an enabled eSIM profile exists.
                slotChangeHandler.updateProfiles(context);
                boolean isEnabledEsimPresent = slotChangeHandler.isEnabledEsimProfileExists();
                AppLogger.instance().debug(StringConcat.ofBoolean(isEnabledEsimPresent,
                    "isEnabledEsimProfileExists in onSuwFinished="));
                // Both a current removable SIM and an enabled eSIM: a multi-SIM-capable device
                // gets the notification; otherwise slot mode 1 runs the pSIM-inserted handling.
                if (isCurrentRemovablePresent && isEnabledEsimPresent) {
                  TelephonyManager tm = (TelephonyManager) EuiccApplication.instance.getSystemService(
                      Context.TELEPHONY_SERVICE);
                  if (tm.isMultiSimSupported() == TelephonyManager.MULTISIM_ALLOWED) {
                    AppLogger.instance().debug("DSDS condition satisfied. Show notification.");
                    DsdsNotifier notifier = DsdsNotifier.getInstance();
                    Intent settingsIntent = new Intent("android.settings.MOBILE_NETWORK_LIST");
                    Intent dialogIntent = new Intent(notifier.context, DsdsDialogActivity.class);
                    dialogIntent.putExtra("caller", 3);
                    // The settings intent is added first and the dialog next, so the dialog is on
                    // top of the built stack.
                    IntentStackBuilder stackBuilder = IntentStackBuilder.create(notifier.context);
                    stackBuilder.addFirstIntent(settingsIntent);
                    stackBuilder.addNextIntent(dialogIntent);
                    PendingIntent contentIntent = stackBuilder.buildPendingIntent();
                    Notification.Builder builder =
                        new Notification.Builder(notifier.context, "euicc_setup")
                            .setContentTitle(notifier.context.getString(2131951942))
                            .setContentText(notifier.context.getString(2131951941))
                            .setContentIntent(contentIntent)
                            .setSmallIcon(2131230940)
                            .setAutoCancel(true);
                    // Posting again with id 5 replaces an earlier notification; auto-cancel
                    // removes it when tapped.
                    notifier.notificationManager.notify(5, builder.build());
                  } else {
                    if (EuiccPrefs.getSlotMode() == 1) {
                      atrDebugPsimInserted();
                      SlotChangeHandler.handlePsimInsertedDuringSuw(context);
                    }
                  }
                } else if (EuiccPrefs.getSlotMode() == 2) {
                  // Slot mode 2 with no removable SIM, an enabled eSIM, and the embedded slot at
                  // logical index 0.
                  if (!isCurrentRemovablePresent
                      && isEnabledEsimPresent
                      && slotChangeHandler.embeddedSlot.logicalSlotIndex == 0) {
                    // More than one enabled eSIM opens the chooser, exactly one opens the confirm
                    // dialog for that subscription, and zero does nothing.
                    if (slotChangeHandler.enabledEsimProfiles.size() > 1) {
                      // Multiple eSIM profiles; let the user choose one.
                      AppLogger.instance().debug("Multiple eSIM profiles. Start ChooseSubscriptionsActivity to "
                          + "choose number after SUW.");
                      SlotChangeHandler.startChooseSubscriptions(context);
                    } else if (slotChangeHandler.enabledEsimProfiles.size() == 1) {
                      // Only 1 eSIM profile. Show dialog to confirm switch to eSIM.
                      AppLogger.instance().debug("Only 1 eSIM profile. Start SwitchSlotConfirmDialogActivity to "
                          + "confirm switch after SUW.");
                      SlotChangeHandler.startSwitchSlotConfirmDialog(context,
                          (SubscriptionInfo) slotChangeHandler.enabledEsimSubscriptions.get(0));
                    }
                  }
                }
              }
            } else {
              AppLogger.instance().debug("Already in DSDS mode.");
            }
          } catch (EuiccException e) {
            // A slot query failure is logged rather than rethrown, so the cleanup after this block
            // still runs.
            AppLogger.instance().error(e, "Failed getting slots status in onSuwFinished.");
          } finally {
            // Whenever there's an exception or fail into one of those non-exception conditions
            // above, this finally block effectively makes sure we unset the in progress flag.
            AppLogger.instance().debug("setSuwFinishedCheckSlotsDone");
            // Reached only when the context is alive and the flag is on; in other cases this
            // marker is not set here.
            EuiccPrefs.setSuwFinishedCheckSlotsDone();
          }
        }
      }

      // Removed even when the context was collected; apply writes the change asynchronously.
      EuiccPrefs.getPreferences().edit().remove(
          "in_setup_wizard").apply();
      // Runs last, after in_setup_wizard is cleared, while the lock is still held.
      ProfileTaskScheduler.getInstance().runPendingTasks();
    }
    return null;
  }

  /**
   * Logs only; it changes no state.
   */
  private static void atrDebugPsimInserted() {
    AppLogger.instance().debug("pSIM and enabled profile exist after SUW; "
        + "DSDS condition doesn't satisfied; User inserted pSIM during SUW.");
  }

  @Override
  protected void onPostExecute(Void result) {
    // Runs on the main thread after doInBackground; AsyncTask skips onPostExecute if the task was
    // cancelled.
    pendingResult.finish();
  }
}
