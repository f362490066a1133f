/*
 * Parental consent step (step id 47). It shows a header and a body whose linked text comes from
 * CarrierConfigManager2, with the customer service link wired to a click action. Its primary
 * button uses ClickListener type 0, which ends the step with result 0 and no data.
 */
package unnamed;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.setupdesign.GlifLayout;

public final class ConsentFragment extends BaseFragment {
    @Override
    protected final int getStepId() {
        return 47;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.consent_fragment, container, false);

        GlifLayout layout = view.findViewById(R.id.glif_layout);

        TextView titleText = layout.findViewById(R.id.header_text);
        titleText.setText(getString(R.string.consent_parental_header));
        // Both text views take the partner overlay style when usePartnerOverlay is set.
        SetupWizardUtils.applyContentTextStyle(titleText, this.usePartnerOverlay);

        TextView linksText = layout.findViewById(R.id.links_text);
        CarrierConfigManager2 configManager = CarrierConfigManager2.ofContext(getContext());
        // Registers ConsentFragment2 with type 2 as the action for the customer service link
        // resource.
        configManager.registerClickAction(R.string.consent_parental_cs_tel_url,
                new ConsentFragment2(this, 2));
        linksText.setText(configManager.getLinkedText(R.string.consent_parental_consent_body));

        // LinkMovementMethod makes the clickable spans in the body respond to taps; without it the
        // links are drawn but can't be tapped.
        linksText.setMovementMethod(LinkMovementMethod.getInstance());
        SetupWizardUtils.applyContentTextStyle(linksText, this.usePartnerOverlay);

        ((DialogMixin) layout.j(DialogMixin.class))
                .setPrimaryButton(createButton(2131952151, new ClickListener(this, 0)));

        return view;
    }
}
