/*
 * Shows the setup wizard error screen with a generic failure message, support steps and a tappable
 * EID link. onCreate starts the EID sidecar. onCreateView reads the EID directly from the first
 * active eUICC slot and captures it for the link's click handler. That handler asks the sidecar
 * only when the direct read gave an empty string. The primary footer button and the back button
 * both call startCarrierSelectionActivityOrFinish on the host activity.
 */
package com.android.euicc.ui.suw;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;

import com.airbnb.lottie.network.NetworkCache;
import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.service.EuiccServiceException;
import com.android.euicc.sidecar.AbstractGetEidSidecar;
import com.android.euicc.sidecar.GetEidSidecar;
import com.android.euicc.ui.dialog.AlertDialogFragment;
import com.android.euicc.ui.dialog.AlertDialogFragment$OnDismissListener;
import com.android.euicc.ui.settings.QrCodeDialogFragment;
import com.android.euicc.util.ClickableTextBuilder;
import com.android.euicc.util.ClickableTextBuilder$OnClickListener;
import com.google.android.euicc.R;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupcompat.template.FooterButton$Builder;
import com.google.android.setupdesign.GlifLayout;

/** Fragment to display when an error happens. */
public final class SuwErrorFragment
        extends SuwBaseFragment
        implements SuwInitActivity$BackButtonAction, SuwInitActivity$GetTag {
    /**
     * Fallback EID source for the click handler, used when the direct slot read in onCreateView
     * yields nothing; it is started in onCreate, before the view exists.
     */
    public AbstractGetEidSidecar mEidSidecar;

    @Override
    public final String getFragmentTag() {
        return "SuwErrorFragment";
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mArguments.getString("customer_supported_tel");
        mEidSidecar = GetEidSidecar.get(getChildFragmentManager());
        mEidSidecar.run();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setTitle(getString(R.string.suw_failed_title));

        View root = inflater.inflate(R.layout.fragment_suw_error, container, false);

        GlifLayout layout = root.findViewById(R.id.glif_layout);
        layout.setIcon(getIcon());

        TextView errorText = root.findViewById(R.id.suw_error_text);
        errorText.setText(getString(R.string.suw_default_failed_msg_no_carrier));
        GenericDocumentToPlatformConverter$ApiHelperForB
                .maybeApplyPartnerOverlay(errorText, usePartnerOverlay);

        ViewGroup errorDetailsGroup = root.findViewById(R.id.suw_error_details_group);
        errorDetailsGroup.setVisibility(View.VISIBLE);

        TextView errorDetailText1 = root.findViewById(R.id.error_detail_item_1);
        errorDetailText1.setText(getString(R.string.suw_carrier_support_to_complete_activation_no_carrier_v2));
        GenericDocumentToPlatformConverter$ApiHelperForB
                .maybeApplyPartnerOverlay(errorDetailText1, usePartnerOverlay);

        NetworkCache slotsManager = EuiccApplication.sInstance
                .getUiccSlotsManager$ar$class_merging();

        String eid;
        // A failed slot read is logged and becomes an empty EID, which makes the click handler
        // consult the sidecar instead.
        try {
            eid = slotsManager.getEidForSlot(slotsManager.getFirstActiveEuiccSlotId());
        } catch (EuiccServiceException e) {
            EuiccLog.get().e("Failed to get EID: " + e.getMessage());
            eid = "";
        }
        // Final copy so the anonymous listener can capture it; the value is fixed when the view is
        // built.
        final String knownEid = eid;
        ClickableTextBuilder builder = new ClickableTextBuilder(getContext());
        builder.addClickableTextListener(
                R.string.eid_number,
                new ClickableTextBuilder$OnClickListener() {
                    @Override
                    public void onClick(int rid) {
                        // The direct read wins; the sidecar's EID is fetched only at click time,
                        // so a value it found after the view was built is still used.
                        String eid = knownEid;
                        if (TextUtils.isEmpty(knownEid)) {
                            eid = mEidSidecar.getEid();
                        }
                        // A non-empty EID opens the QR code dialog; otherwise an alert says the
                        // EID couldn't be found and points the user to the carrier.
                        if (GlobalSearchSessionImpl$ApiHelperForT.notEmpty(eid)) {
                            QrCodeDialogFragment.show$ar$ds$890dce63_0(
                                    (AppCompatActivity) getActivity(),
                                    AlertDialogFragment$OnDismissListener.class,
                                    getString(R.string.eid_qr_code_dialog_title),
                                    eid,
                                    usePartnerOverlay);
                        } else {
                            AlertDialogFragment.show(
                                    (AppCompatActivity) getActivity(),
                                    AlertDialogFragment$OnDismissListener.class,
                                    -1,
                                    getString(R.string.eid_not_found), /* title */
                                    getString(R.string.cant_get_eid_please_contact_carrier));
                        }
                    }
                });

        // The listener registered for R.string.eid_number applies while the help text is built
        // from R.string.get_help_ask_for_eid_v2.
        CharSequence textWithClickable = builder.build(R.string.get_help_ask_for_eid_v2);

        TextView errorDetailText2 = root.findViewById(R.id.error_detail_item_2);
        errorDetailText2.setText(textWithClickable);
        // LinkMovementMethod is what lets the clickable span in this text receive taps.
        errorDetailText2.setMovementMethod(LinkMovementMethod.getInstance());
        GenericDocumentToPlatformConverter$ApiHelperForB
                .maybeApplyPartnerOverlay(errorDetailText2, usePartnerOverlay);

        FooterBarMixin footerBarMixin = (FooterBarMixin) layout.getMixin(FooterBarMixin.class);
        // Inside setup wizard the button reads Next, otherwise the platform's OK label.
        int labelId = inSetupWizard ? R.string.next_button : android.R.string.ok;
        FooterButton$Builder nextButtonBuilder = new FooterButton$Builder(getContext());
        nextButtonBuilder.setText$ar$ds(labelId);
        nextButtonBuilder.onClickListener = view -> onNext();
        nextButtonBuilder.buttonType = 5;
        nextButtonBuilder.theme = R.style.SudGlifButton_Primary;
        footerBarMixin.setPrimaryButton(nextButtonBuilder.build());
        return root;
    }

    private void onNext() {
        mActivity.startCarrierSelectionActivityOrFinish();
    }

    @Override
    public void onBackButtonPressed() {
        mActivity.startCarrierSelectionActivityOrFinish();
    }
}
