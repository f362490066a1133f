/*
 * Asks the user to confirm setting up a parked profile for one carrier, whose name travels in the
 * fragment arguments. newInstance packs the base arguments plus carrier_name, and onCreate reads
 * it back before onCreateView uses it in the title and description. Set up ends with result 0,
 * while Skip in setup wizard and Cancel elsewhere both go through onSkipped and end with result 1.
 * In setup wizard each choice, back included, also logs an opt-in metric for the
 * ParkedProfileDownloadConfirm screen: true for set up, false otherwise.
 */
package com.android.euicc.ui.activation;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appsearch.app.AppSearchEnvironmentFactory;

import com.android.euicc.appfunctions.EsimSetupFunctions;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.logging.ServerLog;
import com.google.android.euicc.R;
import com.google.android.setupcompat.logging.ScreenKey;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupdesign.GlifLayout;

public final class ParkedProfileConfirmationFragment extends BaseFragment  implements
        ActivationActivity$FragmentBackButtonListener {
    public String carrierName;
    /**
     * Builds arguments through BaseFragment.createArguments and adds carrier_name, the key
     * onCreate reads; a fragment created without it gets a null carrierName.
     */
    public static ParkedProfileConfirmationFragment newInstance(int subscriptionId,
            String subscriptionToken, boolean inSetupWizard, boolean isPreResetSubscriptionActive, String carrierName) {
        Bundle args = BaseFragment.createArguments(
                21,
                subscriptionId, subscriptionToken, inSetupWizard, isPreResetSubscriptionActive);
        args.putString("carrier_name", carrierName);
        ParkedProfileConfirmationFragment fragment = new ParkedProfileConfirmationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    protected int getUiActionCode() {
        return 83;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before onCreateView, which uses it for the title and description, and
        // onDownloadClicked also puts it in its log line.
        carrierName = getArguments().getString("carrier_name");
        if (inSetupWizard) {
            EsimSetupFunctions.logImpressionMetric(ScreenKey.of("ParkedProfileDownloadConfirm",
                    (AppCompatActivity) getActivity())
                  , "ParkedProfileDownloadConfirm", (AppCompatActivity) getActivity());
        }
        // Logged on every creation, in and out of setup wizard, unlike the impression above.
        ServerLog.get().logUiAction(83);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bc_gliflayout_fragment, container, false);
        GlifLayout layout = view.findViewById(R.id.glif_layout);
        layout.setIcon(getContext().getDrawable(R.drawable.ic_sim_card_alt_32dp_blue));
        setGlifAnimatedIcon(layout, R.raw.animated_icon_sim_card_download);
        String title = getString(R.string.result_download_title, carrierName);
        layout.setHeaderText(title);
        view.setAccessibilityPaneTitle(title);
        // The count is fixed at 1 and carrierName is passed as the message argument.
        layout.setDescriptionText(AppSearchEnvironmentFactory.formatMessageWithCount(
                R.string.result_download_metadata_text, 1, carrierName));

        FooterBarMixin mixin = layout.getMixin(FooterBarMixin.class);
        mixin.setPrimaryButton(createPrimaryButton(R.string.set_up_button, v -> onDownloadClicked()));
        if (inSetupWizard) {
           mixin.setSecondaryButton(createSkipButton(v -> onSkipped()));
        } else {
            mixin.setSecondaryButton(createCancelButton(v -> onSkipped()));
        }
        return view;
    }

    /** Set up: the opt-in is recorded in setup wizard and the flow goes on with result 0. */
    private void onDownloadClicked() {
        EuiccLog.get().i("Confirm download parked profile for: %s", carrierName);
        if (inSetupWizard) {
            EsimSetupFunctions.logOptinMetric(ScreenKey.of("ParkedProfileDownloadConfirm", (AppCompatActivity) getActivity()), "ParkedProfileDownloadConfirm", (AppCompatActivity) getActivity(), true);
        }
        handleResult(0, null);
    }

    /**
     * Shared by the Skip and Cancel buttons, so both paths return result 1; the false opt-in is
     * logged only in setup wizard.
     */
    public void onSkipped() {
        if (inSetupWizard) {
            EsimSetupFunctions.logOptinMetric(ScreenKey.of("ParkedProfileDownloadConfirm", (AppCompatActivity) getActivity()), "ParkedProfileDownloadConfirm", (AppCompatActivity) getActivity(), false);
        }
        handleResult(1, null);
    }

    @Override
    public void onBackPressed() {
        if (inSetupWizard) {
            EsimSetupFunctions.logOptinMetric(ScreenKey.of("ParkedProfileDownloadConfirm", (AppCompatActivity) getActivity()), "ParkedProfileDownloadConfirm", (AppCompatActivity) getActivity(), false);
        }
    }
}
