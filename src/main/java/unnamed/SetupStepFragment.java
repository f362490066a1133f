/*
 * Abstract base for a setup step screen. Subclasses supply the title, the description and which of
 * two views to show. onCreateView sets the activity title and the GLIF header, description and
 * carrier icon from them. The final onPrimaryAction opens an alert dialog with a ChoiceListener
 * instead of advancing, and subclasses cannot change that.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.setupdesign.GlifLayout;

public abstract class SetupStepFragment extends CarrierInfoFragment implements ActionListener {
    @Override
    public final void onPrimaryAction() {
        AlertDialogFragment.showAlertDialog(getActivity(), ChoiceListener.class, 1, (String) null, getString(2131951653));
    }

    protected abstract CharSequence getDescription();

    protected abstract String getTitle();

    protected abstract boolean isAlternateLayout();

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        getActivity().setTitle(getTitle());
        View inflate = layoutInflater.inflate(2131558474, viewGroup, false);
        GlifLayout glifLayout = (GlifLayout) inflate.findViewById(2131362301);
        glifLayout.setIcon(getCarrierIcon());
        glifLayout.setHeaderText(getTitle());
        glifLayout.setDescriptionText(getDescription());
        View findViewById = inflate.findViewById(2131362302);
        View findViewById2 = inflate.findViewById(2131361995);
        // Exactly one of the two views is shown: 0 is View.VISIBLE and 8 is View.GONE.
        if (isAlternateLayout()) {
            findViewById2.setVisibility(0);
            findViewById.setVisibility(8);
        } else {
            findViewById.setVisibility(0);
            findViewById2.setVisibility(8);
        }
        return inflate;
    }
}
