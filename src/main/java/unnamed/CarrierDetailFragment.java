/*
 * Shows details for one carrier, whose name is read from the fragment arguments in onCreate.
 * onCreateView then formats that name into the header, the description and the primary button
 * label. onCreate has to run before onCreateView, or carrierName would still be null when the
 * strings are built.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.setupdesign.GlifLayout;

public final class CarrierDetailFragment extends BaseFragment {
    private String carrierName;

    @Override
    protected final int getStepId() {
        return 20;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is assumed non-null, so a fragment created without arguments throws here.
        // If the bundle lacks carrier_name, carrierName stays null.
        this.carrierName = this.getArguments().getString("carrier_name");
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View root = layoutInflater.inflate(2131558520, viewGroup, false);
        GlifLayout layout = (GlifLayout) root.findViewById(2131362019);
        layout.setHeaderText(this.getString(2131952417, this.carrierName));
        TextView descTextView = (TextView) layout.findViewById(2131362082);
        descTextView.setText(this.getString(2131952080, this.carrierName));
        SetupWizardUtils.applyTextStyle(descTextView, this.usePartnerOverlay);
        DialogMixin overlay = (DialogMixin) layout.getMixin(DialogMixin.class);
        overlay.setPrimaryButton(this.createTextButton(this.getString(2131952081, this.carrierName), new ClickListener2(this, 17)));
        // The primary button is always present, but a second button is added only inside the setup
        // wizard. Outside it the screen offers a single action.
        if (this.inSetupWizard) {
            overlay.setSecondaryButton(this.createSecondaryButton(new ClickListener2(this, 18)));
        }
        return root;
    }
}
