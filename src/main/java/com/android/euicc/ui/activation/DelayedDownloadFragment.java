/*
 * Builds a single informational screen: an icon, a header formatted with the carrier name, a
 * description and one primary footer button. newInstance adds the carrier name to the shared
 * arguments, onCreate reads it back, and onCreateView puts it into the header. The same header
 * also serves as the accessibility pane title.
 */
package com.android.euicc.ui.activation;

import android.os.Bundle;
import android.support.v7.widget.ActionBarContextView$1;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.euicc.R;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupdesign.GlifLayout;

/**
 * Shows feedback that a downloading action will occur later.
 */
public final class DelayedDownloadFragment extends BaseFragment {

    /** The delayed-download screen for a parked profile (request 23), as SmdsDownloadActivity builds it. */
    public static DelayedDownloadFragment newInstance(int downloadType, String carrierPkgName,
            boolean inSetupWizard, boolean usePartnerOverlay, String carrierName) {
        Bundle args = createArguments(23, downloadType, carrierPkgName, inSetupWizard,
                usePartnerOverlay);
        args.putString("carrier_name", carrierName);
        DelayedDownloadFragment fragment = new DelayedDownloadFragment();
        fragment.setArguments(args);
        return fragment;
    }
    private String carrierName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        carrierName = getArguments().getString("carrier_name");
    }

    @Override
    protected int getUiActionCode() {
        // Returned to BaseFragment as this screen's UI action code.
        return 86;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(
                R.layout.bc_gliflayout_fragment, container, false
        );

        GlifLayout layout = (GlifLayout) view.findViewById(R.id.glif_layout);
        layout.setIcon(getContext().getDrawable(R.drawable.ic_placeholder));
        String header = getString(R.string.downloading_with_carrier_name_title,
                carrierName);
        layout.setHeaderText(header);
        view.setAccessibilityPaneTitle(header);

        // Setup wizard gets its own description and a Next button; outside it the screen shows the
        // settings description and a Done button.
        int desc = inSetupWizard
                ? R.string.delayed_download_description_suw
                : R.string.delayed_download_description_settings;
        layout.setDescriptionText(getString(desc));

        FooterBarMixin footerBarMixin = (FooterBarMixin) layout.getMixin(FooterBarMixin.class);
        if (inSetupWizard) {
            footerBarMixin.setPrimaryButton(createNextButton(new ActionBarContextView$1(this, 15, null)));
        } else {
            footerBarMixin.setPrimaryButton(createDoneButton(new ActionBarContextView$1(this, 16, null)));
        }
        return view;
    }
}
