/*
 * Shows the download-complete page after a carrier profile download, with an icon, a header, and
 * text that names the carrier when a name is given. newInstance packs request code 6, the download
 * output, the setup-wizard and overlay flags and the carrier name into the arguments. onCreate
 * reads them back, may disable the provisioning profile and clears a stored pSIM switch-back flag,
 * and onCreateView builds the page from them. Back does nothing on this page, so the primary
 * button is the only way forward.
 */
package com.android.euicc.ui.activation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appsearch.app.AppSearchEnvironmentFactory;

import com.android.euicc.service.DisableProvProfileService;
import com.android.euicc.storage.EuiccPrefs;
import com.google.android.euicc.R;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupdesign.GlifLayout;
import com.google.common.base.StringUtil;

/** Fragment to show "Download complete" page after successfully downloading a new carrier. */
public final class DownloadCompleteFragment extends BaseFragment
        implements ActivationActivity$FragmentBackButtonListener {
    /**
     * Read from the "output" argument in onCreate; it stays null until then.
     */
    public Bundle output;
    private String carrierName;

    /** The download-complete screen (request 6) for the download output, as DownloadActivity builds it. */
    public static DownloadCompleteFragment newInstance(Bundle output, boolean inSetupWizard,
            boolean usePartnerOverlay, String carrierName) {
        Bundle arguments = new Bundle();
        // Request code 6 is fixed for this page; callers choose only the output, the flags and the
        // name.
        arguments.putInt("request_code", 6);
        arguments.putParcelable("output", output);
        arguments.putBoolean("in_setup_wizard", inSetupWizard);
        arguments.putBoolean("use_partner_overlay", usePartnerOverlay);
        arguments.putString("carrier_name", carrierName);
        DownloadCompleteFragment fragment = new DownloadCompleteFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    private CharSequence getTitle() {
        return getResources().getString(R.string.download_complete_title);
    }

    @Override
    public void onBackPressed() {
        // Back is ignored on this page.
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate must run before onCreateView, which reads carrierName to pick the description.
        output = mArguments.getParcelable("output");
        carrierName = mArguments.getString("carrier_name");

        // The provisioning profile is disabled only when that feature flag is on; otherwise it is
        // left alone.
        if (AppSearchEnvironmentFactory.get().provisioningProfileEnabled()) {
            DisableProvProfileService.disableProvProfile(getContext());
        }

        // Clear the pSIM switch-back check flag.
        EuiccPrefs.open().edit().putBoolean("psim_switch_back_check_needed", false)
                .apply();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bc_gliflayout_fragment, container, false);

        GlifLayout layout = (GlifLayout) view.findViewById(R.id.glif_layout);
        // A static SIM icon is set first, and the animated download icon is then applied through
        // setGlifAnimatedIcon.
        layout.setIcon(getContext().getDrawable(R.drawable.ic_sim_card_alt_32dp_blue));
        setGlifAnimatedIcon(layout, R.raw.animated_icon_sim_card_download);
        layout.setHeaderText(getTitle());
        // The header doubles as the accessibility pane title, so the page is announced by name.
        view.setAccessibilityPaneTitle(getTitle());

        // An empty or whitespace-only name, such as "  ", gives the generic text; any other name
        // is formatted into the carrier variant.
        if (StringUtil.isEmptyOrWhitespace(carrierName)) {
            layout.setDescriptionText(
                    getResources()
                            .getString(R.string.download_complete_text));
        } else {
            layout.setDescriptionText(
                    getResources()
                            .getString(
                                    R.string.download_complete_text_with_carrier,
                                    carrierName));
        }

        // Only a primary button is added, so this page has no cancel or secondary action.
        FooterBarMixin mixin = layout.getMixin(FooterBarMixin.class);

        // Outside setup wizard the button is labelled Settings and inside it Next. Both report
        // the fragment's output as result 0.
        mixin.setPrimaryButton(
                createPrimaryButton(
                        !inSetupWizard ? R.string.button_text_settings : R.string.next_button,
                        new ActionClickListener(DownloadCompleteFragment.this, 6)));
        return view;
    }

    @Override
    protected int getUiActionCode() {
        return 51;
    }
}
