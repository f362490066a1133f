/*
 * Setup-wizard help screen. It shows carrier support text, a prompt to ask for the EID, and the
 * device's EID. onCreate copies the support number, line number and theme from the fragment
 * arguments. onCreateView then picks one of three help texts from them and reads the EID from the
 * first active eUICC slot. Inside the setup wizard it also adds a secondary skip button to the
 * footer.
 */
package com.android.euicc.ui.suw;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.airbnb.lottie.network.NetworkCache;
import com.android.euicc.EuiccApplication;
import com.android.euicc.appfunctions.EsimSetupFunctions;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.service.EuiccServiceException;
import com.android.euicc.ui.settings.ActionClickListener;
import com.google.android.euicc.R;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupcompat.template.FooterButton;
import com.google.android.setupcompat.template.FooterButton$Builder;
import com.google.android.setupdesign.GlifLayout;

public final class SuwGetHelpFragment extends SuwBaseFragment implements SuwInitActivity$GetTag {
    /**
     * Support phone number; when it is null or empty, the no-phone text is used.
     */
    private String mCsTel;
    private int mLineNumber;
    /**
     * A value of 1 selects the multiple-carrier text regardless of the other arguments.
     */
    private int mTheme;

    @Override
    public final String getFragmentTag() {
        return "SuwGetHelpFragment";
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mCsTel = this.mArguments.getString("customer_supported_tel");
        // getInt returns 0 when a key is missing, so a missing theme never selects the
        // multiple-carrier text.
        this.mLineNumber = this.mArguments.getInt("line_number");
        this.mTheme = this.mArguments.getInt("theme");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((AppCompatActivity) getActivity()).setTitle(getString(R.string.get_help_title));
        View rootView = inflater.inflate(R.layout.fragment_suw_get_help, container, false);
        GlifLayout glifLayout = (GlifLayout) rootView.findViewById(R.id.glif_layout);
        glifLayout.setIcon(getIcon());
        // The skip button appears only inside the setup wizard; elsewhere the footer is left
        // unchanged.
        if (this.inSetupWizard) {
            FooterButton$Builder builder = new FooterButton$Builder(getContext());
            builder.setText$ar$ds(R.string.get_help_skip_mobile_setup);
            builder.onClickListener = new ActionClickListener(this, 6);
            builder.buttonType = 7;
            builder.theme = R.style.SudGlifButton_Secondary;
            FooterButton skipButton = builder.build();
            ((FooterBarMixin) glifLayout.getMixin(FooterBarMixin.class)).setSecondaryButton(skipButton);
        }
        TextView helpItem1 = (TextView) rootView.findViewById(R.id.help_item_1);
        SpannableString spannableString;
        // Theme is checked first, so with theme 1 a supplied phone number is ignored and the
        // multiple-carrier no-phone text is shown.
        if (this.mTheme == 1) {
            spannableString = new SpannableString(getString(R.string.get_help_text_multiple_carriers_no_phone));
        } else if (TextUtils.isEmpty(this.mCsTel)) {
            spannableString = new SpannableString(getString(R.string.get_help_text_single_carrier_no_phone, this.mCarrierName, Integer.valueOf(this.mLineNumber)));
        } else {
            String helpText = getString(R.string.get_help_text_single_carrier, this.mCarrierName, this.mCsTel, Integer.valueOf(this.mLineNumber));
            spannableString = new SpannableString(helpText);
            // Show the support phone number in bold
            int telIndex = helpText.indexOf(this.mCsTel);
            // indexOf finds the first occurrence; for example, a number "12345" found at index 10
            // is bolded from 10 up to, but not including, 15.
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), telIndex, this.mCsTel.length() + telIndex, 0);
        }
        helpItem1.setText(spannableString);
        TextView helpItem2 = (TextView) rootView.findViewById(R.id.help_item_2);
        helpItem2.setText(getString(R.string.get_help_ask_for_eid_v2));
        TextView helpItem3 = (TextView) rootView.findViewById(R.id.help_item_3);
        String eid;
        try {
            NetworkCache slotsManager = EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging();
            // The EID comes from whichever eUICC slot the manager reports as the first active one.
            eid = slotsManager.getEidForSlot(slotsManager.getFirstActiveEuiccSlotId());
        } catch (EuiccServiceException e) {
            EuiccLog.get().e("Failed to get EID: ".concat(e.getMessage()));
            // On failure the EID line is formatted from empty text, so the screen still renders
            // without an EID.
            eid = "";
        }
        helpItem3.setText(EsimSetupFunctions.format(eid));
        // Shown whether or not the EID lookup succeeded.
        helpItem3.setVisibility(View.VISIBLE);
        return rootView;
    }
}
