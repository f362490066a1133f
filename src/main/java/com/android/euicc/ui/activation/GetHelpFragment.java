/*
 * Builds a help screen whose text depends on the theme and carrier details in its arguments, and
 * shows the EID once a sidecar has fetched it. onCreate reads the arguments and starts the EID
 * sidecar, and the listener is attached between onResume and onPause. When the sidecar finishes,
 * whether it completed or failed, onStateChange marks the UI as updated and fills the inflated
 * view. onViewCreated repeats the fill for any view created after that point. The footer's
 * secondary button broadcasts an abandoned download and returns an output carrying choice 3.
 */
package com.android.euicc.ui.activation;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.euicc.EuiccApplication;
import com.android.euicc.appfunctions.EsimSetupFunctions;
import com.android.euicc.sidecar.AbstractGetEidSidecar;
import com.android.euicc.sidecar.AbstractSidecar;
import com.android.euicc.sidecar.AbstractSidecar$Listener;
import com.android.euicc.service.EuiccServiceImpl;
import com.android.euicc.sidecar.GetEidSidecar;
import com.google.android.euicc.R;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupcompat.template.FooterButton;
import com.google.android.setupdesign.GlifLayout;

/**
 * Provides help information, including the EID when available.
 */
public final class GetHelpFragment extends BaseFragment implements
        AbstractSidecar$Listener {
    private String mCarrierName;
    private int mNumberOfSubs;
    private String mCustomerServiceTel;
    private int mTheme;
    private AbstractGetEidSidecar mEidSidecar;

    private View mView;

    /**
     * Creates the fragment arguments, including the theme.
     */
    public static Bundle createArguments(int requestCode, int numberOfSubs, String customerServiceTel,
            boolean usePartnerOverlay, int theme, boolean addExtraHeaderHeight) {
        // The shared fields come from the five-argument createArguments; this overload adds only
        // the theme, which updateUi reads to choose the help text.
        Bundle output = createArguments(requestCode, numberOfSubs, customerServiceTel,
                usePartnerOverlay, addExtraHeaderHeight);
        output.putInt("theme", theme);
        return output;
    }

    /** The help screen for subscriptions of several carriers (theme 1), as DownloadActivity builds it. */
    public static GetHelpFragment newInstanceForMultipleCarriers(int requestCode, int downloadType,
            String carrierPkgName, boolean inSetupWizard, boolean usePartnerOverlay) {
        GetHelpFragment fragment = new GetHelpFragment();
        // No carrier name, subscription count or phone number is stored, so onCreate reads null
        // and 0 for them. The theme-1 branch in updateUi uses none of these values.
        fragment.setArguments(createArguments(requestCode, downloadType, carrierPkgName,
                inSetupWizard, 1, usePartnerOverlay));
        return fragment;
    }

    /** The help screen for one carrier (theme 0), with its name, number of subscriptions and phone. */
    public static GetHelpFragment newInstanceForSingleCarrier(int requestCode, int downloadType,
            String carrierPkgName, boolean inSetupWizard, int numberOfSubs, String carrierName,
            String csTel, boolean usePartnerOverlay) {
        Bundle arguments = createArguments(requestCode, downloadType, carrierPkgName,
                inSetupWizard, 0, usePartnerOverlay);
        arguments.putInt("number_of_subs", numberOfSubs);
        arguments.putString("carrier_name", carrierName);
        // The phone number is stored only when the notEmpty check passes; otherwise onCreate reads
        // null for customer_service_tel.
        if (GlobalSearchSessionImpl$ApiHelperForT.notEmpty(csTel)) {
            arguments.putString("customer_service_tel", csTel);
        }
        GetHelpFragment fragment = new GetHelpFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mCarrierName = getArguments().getString("carrier_name");
        mCustomerServiceTel = getArguments().getString("customer_service_tel");
        // A missing number_of_subs or theme reads as 0, so arguments without a theme get the
        // single-carrier texts.
        mNumberOfSubs = getArguments().getInt("number_of_subs");
        mTheme = getArguments().getInt("theme");

        mEidSidecar = GetEidSidecar.get(getChildFragmentManager());
        // run is called on every onCreate, including after recreation, since there is no
        // saved-state check.
        mEidSidecar.run();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The inflated view is kept in mView because the sidecar callback fills it later, outside
        // onCreateView and onViewCreated.
        mView = inflater.inflate(R.layout.fragment_get_help, container, false);
        return mView;
    }

    @Override
    public final void onPause() {
        mEidSidecar.removeListener(this);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        mEidSidecar.addListener(this);
    }

    @Override
    public final void onStateChange(AbstractSidecar sidecar) {
        // 2: complete, 3: error
        switch (mEidSidecar.getState()) {
            // Completion and error are handled alike: the screen is drawn either way, and whatever
            // getEid returns decides the text variant and whether the EID line is filled.
            case 2:
            case 3:
                mEidSidecar.reset();
                // uiUpdated is set before drawing, so any view created after this point is filled
                // again from onViewCreated with the same EID.
                uiUpdated = true;
                updateUi(mView, mEidSidecar.getEid());
                break;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Before the sidecar finishes, this does nothing and the layout stays as inflated. After
        // it finishes, a newly created view has none of the earlier changes and is filled again
        // here.
        if (uiUpdated) {
            updateUi(view, mEidSidecar.getEid());
        }
    }

    @Override
    protected final int getUiActionCode() {
        return 19;
    }

    /**
     * Abandons the download so that the user can switch networks. The confirm step's controller
     * gets choice 3, as from the confirm screen's own use-different-network button.
     */
    private void onUseDifferentNetwork() {
        LocalBroadcastManager.getInstance(EuiccApplication.sInstance)
                .sendBroadcast$ar$ds(new Intent(EuiccServiceImpl.ACTION_DOWNLOAD_ABANDONED));
        // The result is 0, not a failure: the switch to another network travels as choice 3 inside
        // the output bundle.
        handleResult(0, ConfirmDownloadFragment.generateOutput$ar$ds$7be0225c_0(3, null));
    }

    private void updateUi(View view, String eid) {
        GlifLayout layout = view.findViewById(R.id.get_help_screen);
        layout.setIcon(getIcon());
        setGlifAnimatedIcon(layout, R.raw.animated_icon_sim_card_download);

        FooterButton moreButton =
                createSecondaryButton(R.string.use_different_network_button,
                        3,
                        (v) -> {
                            onUseDifferentNetwork();
                        });
        FooterBarMixin footerMixin = layout.getMixin(FooterBarMixin.class);
        footerMixin.setSecondaryButton(moreButton);
        TextView item1 = view.findViewById(R.id.help_item_1);
        final String helpTxt;
        // Theme 1 (several carriers) names no carrier. A known customer service number is shown
        // with the carrier name and the number of subscriptions. Otherwise an empty EID picks the
        // text variant without the EID; both take the carrier name and the number of subscriptions.
        if (mTheme == 1) {
            helpTxt = getString(R.string.get_help_text_multiple_carriers_no_phone);
        } else if (GlobalSearchSessionImpl$ApiHelperForT.notEmpty(mCustomerServiceTel)) {
            helpTxt = getString(R.string.get_help_text_single_carrier,
                    mCarrierName, mCustomerServiceTel, mNumberOfSubs);
        } else if (TextUtils.isEmpty(eid)) {
            helpTxt = getString(R.string.get_help_text_single_carrier_no_phone,
                    mCarrierName, mNumberOfSubs);
        } else {
            // Example: with theme 0, no phone number and a non-empty EID, this text is formatted
            // with mCarrierName and mNumberOfSubs, and the EID itself appears in help_item_2
            // below.
            helpTxt = getString(R.string.get_help_text_single_carrier_no_phone_with_eid,
                    mCarrierName, mNumberOfSubs);
        }
        item1.setText(helpTxt);
        GenericDocumentToPlatformConverter$ApiHelperForB.maybeApplyPartnerOverlay(item1, usePartnerOverlay);

        // When the notEmpty check fails for the EID, help_item_2 keeps its inflated content and
        // only the help text is set.
        if (GlobalSearchSessionImpl$ApiHelperForT.notEmpty(eid)) {
            TextView item2 = view.findViewById(R.id.help_item_2);
            // The EID is shown as returned by EsimSetupFunctions.format, not as the raw string
            // read from the sidecar.
            item2.setText(EsimSetupFunctions.format(eid));
            GenericDocumentToPlatformConverter$ApiHelperForB.maybeApplyPartnerOverlay(item2, usePartnerOverlay);
        }
    }
}
