/*
 * Sets eSIM power for one slot off the main thread through the app's OtaUpdater. It then shows the
 * outcome in the SwitchSlotActivity's status text and re-enables that activity's power buttons.
 */
package unnamed;

import android.os.AsyncTask;

import com.android.euicc.ui.settings.SwitchSlotActivity;

public final class SetEsimPowerTask extends AsyncTask {
    final int power;
    final SwitchSlotActivity activity;
    final int slot;

    public SetEsimPowerTask(SwitchSlotActivity activity, int power, int slot) {
        this.activity = activity;
        this.power = power;
        this.slot = slot;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        boolean success = false;
        Void[] voidArgs = (Void[]) params;

        try {
            OtaUpdater updater = EuiccApp.instance.getOtaUpdater();
            if (updater != null) {
                updater.setEsimPower(power, slot);
                Logger.getInstance().info("Successfully set eSIM power to: " + power);
                success = true;
            }
        } catch (OtaException e) {
            Logger.getInstance().error("Failed to set eSIM power to: " + power);
            success = false;
        }

        return success;
    }

    @Override
    protected final void onPostExecute(Object result) {
        boolean success = (Boolean) result;
        super.onPostExecute(success);

        activity.powerOnButton.setEnabled(true);
        activity.powerOffButton.setEnabled(true);

        if (success) {
            activity.statusText.setText("Successfully set eSIM power to: " + power);
        } else {
            activity.statusText.setText("Failed to set eSIM power to: " + power);
            Class clazz = getClass();
            SlotChangeHandler handler = SlotChangeHandler.getInstance();
            String key = clazz.getSimpleName();
            handler.releaseNotificationDisable(key);
        }

    }
}
