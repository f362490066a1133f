/*
 * A confirmation screen for downloading subscriptions from one carrier, whose name is taken from
 * the first subscription. theme selects the text: theme 0 uses header and description strings that
 * also depend on ConfigFactory.isEnabled. Themes 1 and 2 show an icon, a heading and a description
 * built from the first phone number. Both paths end by attaching the same primary button.
 * getSubscriptions returns the list unchanged.
 */
package unnamed;

import android.os.Bundle;
import android.telephony.euicc.DownloadableSubscription;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.setupcompat.logging.ScreenKey;
import com.google.android.setupdesign.GlifLayout;

import java.util.List;

public final class SingleCarrierConfirmFragment extends ActivationFragment {
    private ScreenKey screenKey;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558466, container, false);
        // The screen-view metric is reported only inside the setup wizard, where screenKey is also
        // set.
        if(this.inSetupWizard) {
            this.screenKey = ScreenKey.of("EuiccSingleCarrierConfirmDownload", this.getContext());
            SetupMetricsUtils.reportEventMetric(this.screenKey, "EuiccSingleCarrierConfirmDownload", this.getContext());
        }
        GlifLayout glifLayout = (GlifLayout) view.findViewById(2131362019);
        confirmButton = (Button) view.findViewById(2131362321);
        confirmButton.setOnClickListener(this);
        // One subscription gets one label and any other count gets another. In both cases clicks
        // go to this fragment as the OnClickListener.
        if (this.subscriptions.size() == 1) {
            confirmButton.setText(2131952440);
        } else {
            confirmButton.setText(2131952289);
        }
        // Precondition: subscriptions must be non-empty, otherwise get(0) throws
        // IndexOutOfBoundsException.
        String carrierName = ((DownloadableSubscription) this.subscriptions.get(0)).getCarrierName();
        // Default label for the primary button. Themes 1 and 2 replace it with their own label
        // below.
        int proceedButtonTextId = ConfigFactory.isEnabled(this.inSetupWizard) ? 2131952287 : 2131952273;
        // A theme outside 0–2 matches no case, so header and description keep their inflated
        // values while the buttons are still added.
        switch (this.theme) {
            case 0:
                String message = null;
                if (ConfigFactory.isEnabled(this.inSetupWizard)) {
                    message = getString(2131952303, carrierName);
                } else {
                    message = getString(2131952300, carrierName);
                }
                glifLayout.setHeaderText(message);
                view.setAccessibilityPaneTitle(message);
                CharSequence text = "";
                // The branches also differ in the fromHtml call: one uses the single-argument
                // form, the other passes 0 as flags.
                if (ConfigFactory.isEnabled(this.inSetupWizard)) {
                    text = Html.fromHtml(ResourceStrings.getPluralString(2131952301, this.subscriptions.size(), carrierName));
                } else {
                    text = Html.fromHtml(ResourceStrings.getPluralString(2131952249, this.subscriptions.size(), carrierName), 0);
                }
                glifLayout.setDescriptionText(text);
                break;
            case 1:
            case 2:
                glifLayout.setIcon(this.getContext().getDrawable(2131230974));
                String heading = this.getString(2131951779, carrierName);
                glifLayout.setHeaderText(heading);
                view.setAccessibilityPaneTitle(heading);
                // Theme 1 and theme 2 pick different description strings. Both need phoneNumbers
                // to hold at least one entry.
                String description = this.getString(this.theme == 1 ? 2131951778 : 2131951777, new Object[]{this.phoneNumbers.get(0)});
                glifLayout.setDescriptionText(description);
                proceedButtonTextId = 2131952421;
                break;
        }
        DialogMixin dialogMixin = (DialogMixin) glifLayout.getMixin(DialogMixin.class);
        dialogMixin.setPrimaryButton(this.createButton(proceedButtonTextId, this.createSkipListener()));
        // The secondary button exists only inside the setup wizard, matching the metric reporting
        // above.
        if (this.inSetupWizard) {
            dialogMixin.setSecondaryButton(this.createSecondaryButton(this.createRetryListener()));
        }
        return view;
    }

    @Override
    protected final int getStepId() {
        return 12;
    }

    @Override
    public final List getSubscriptions() {
        return this.subscriptions;
    }
}
