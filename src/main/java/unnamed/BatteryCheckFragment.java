/*
 * Battery check step (step id 44) with a start button and a "not now" button. Each button gets a
 * BatteryCheckListener carrying choice 0 or 1; that listener checks the battery and ends the step.
 * The fragment is a ChoiceListener so that the low-battery alert can report back to it.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.setupdesign.GlifLayout;

public final class BatteryCheckFragment extends BaseFragment implements ChoiceListener {
    @Override
    protected final int getStepId() {
        return 44;
    }

    @Override
    public final View onCreateView(
            LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        View view =
                layoutInflater.inflate(R.layout.battery_check_fragment, container, /* attachToRoot= */ false);
        // The buttons are set through the DialogMixin that the GlifLayout returns for that class.
        DialogMixin dialogMixin =
                (DialogMixin) ((GlifLayout) view.findViewById(R.id.glif_layout)).j(DialogMixin.class);

        dialogMixin.setPrimaryButton(
                createButton(R.string.esim_transfer_start_button, createClickListener(0)));
        dialogMixin.setSecondaryButton(
                createStyledButton(
                        R.string.notnow_button, 2, createClickListener(1)));
        return view;
    }

    /**
     * When the low-battery alert is dismissed, nothing happens, so the user stays on this screen.
     */
    @Override
    public final void onChoiceMade(int id) {
    }

    private View.OnClickListener createClickListener(int type) {
        return new BatteryCheckListener(this, type);
    }
}
