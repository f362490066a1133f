/*
 * Handles clicks on the battery check screen's two buttons. Choice 0 (start) goes on only if the
 * battery level can be read and is at least 10 percent; otherwise it shows a low-battery alert
 * parented to the fragment and returns without finishing. Choice 1, or a start that passes the
 * check, ends the step with result 0 and puts the choice in "user_choice".
 */
package unnamed;

import android.content.Context;
import android.os.BatteryManager;
import android.os.Bundle;
import android.view.View;

public final class BatteryCheckListener implements View.OnClickListener {
    /**
     * The screen that owns the button; it hosts the alert and receives the result.
     */
    public final BatteryCheckFragment fragment;
    public final int choice;

    public BatteryCheckListener(BatteryCheckFragment fragment, int choice) {
        this.fragment = fragment;
        this.choice = choice;
    }

    @Override
    public final void onClick(View v) {
        BatteryCheckFragment batteryCheckFragment = this.fragment;
        int chosenOption = this.choice;
        // Only the start option requires a sufficient battery level.
        if (chosenOption == 0) {
            BatteryManager manager =
                    (BatteryManager)
                            batteryCheckFragment
                                    .getActivity()
                                    .getSystemService(Context.BATTERY_SERVICE);
            // If the battery service is unavailable, the level can't be checked, so the same
            // low-battery alert with request code 1 is shown as for a low level.
            if (manager == null) {
                Logger.getInstance().error("Unable to get battery manager.");
                AlertDialogFragment.showAlertDialogForFragment(
                        batteryCheckFragment,
                        ChoiceListener.class,
                        /* requestCode= */ 1,
                        batteryCheckFragment.getString(R.string.battery_below_threshold_title),
                        batteryCheckFragment.getString(R.string.battery_below_threshold_msg));
                return;
            }
            // The capacity is a percentage: at 9 the alert is shown, and at 10 the step goes on.
            if (manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY) < 10) {
                AlertDialogFragment.showAlertDialogForFragment(
                        batteryCheckFragment,
                        ChoiceListener.class,
                        /* requestCode= */ 1,
                        batteryCheckFragment.getString(R.string.battery_below_threshold_title),
                        batteryCheckFragment.getString(R.string.battery_below_threshold_msg));
                return;
            }
        }
        // Both options finish with result code 0, so the caller tells them apart by "user_choice":
        // 0 for start, 1 for not now.
        Bundle result = new Bundle();
        result.putInt("user_choice", chosenOption);
        batteryCheckFragment.finishWithResult(0, result);
    }
}
