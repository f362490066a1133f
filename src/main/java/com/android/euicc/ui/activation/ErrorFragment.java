/*
 * Builds an activation error screen whose title, description, device-info link and footer button
 * are chosen by a theme number and by the carrier details passed in. newInstance packs the inputs
 * into fragment arguments, and onCreate reads them back, derives a theme when none was given, and
 * starts an EID sidecar. The view is inflated empty and filled by updateUi: in onViewCreated only
 * if uiUpdated is already set, otherwise once the sidecar reports state 2 or 3 to onStateChange.
 * The footer button and back press both return errorBundle through handleResult, with results 0
 * and 2, and back also saves the theme and failure count.
 */
package com.android.euicc.ui.activation;

import com.android.euicc.sidecar.AbstractSidecar$Listener;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appsearch.app.AppSearchEnvironmentFactory;
import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;

import com.android.euicc.EuiccApplication;
import com.android.euicc.data.CarrierInfo;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.sidecar.AbstractGetEidSidecar;
import com.android.euicc.sidecar.AbstractSidecar;
import com.android.euicc.sidecar.GetEidSidecar;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.ui.settings.DeviceInfoActivity;
import com.android.euicc.util.ClickableTextBuilder;
import com.google.android.euicc.R;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupcompat.template.FooterButton;
import com.google.android.setupdesign.GlifLayout;

import java.util.List;

public final class ErrorFragment extends BaseFragment
        implements ActivationActivity$FragmentBackButtonListener, AbstractSidecar$Listener {
    /**
     * Keys shared by newInstance and onCreate; each key must match on both sides or the value
     * reads back as its default.
     */
    private static final String ARG_THEME = "theme";
    private static final String ARG_CARRIER_NAME = "carrier_name";
    private static final String ARG_CUSTOMER_SERVICE_TEL_NUMBER =
            "customer_service_telephone_number";
    private static final String ARG_NUMBER_COUNT = "number_count";
    private static final String ARG_ERROR_MSG_DEBUG_ONLY = "error_msg_debug_only";
    private static final String ARG_ERROR_TEXT = "error_text";

    /**
     * Used only by theme 8, where it is inserted into the parked-profile failure message.
     */
    private String mErrorText;

    private View mView;
    /**
     * Selects the strings: 1 to 3 single carrier, 4 to 6 multiple carriers, 7 app required, 8
     * download failed; 0 means derive it in onCreate.
     */
    private int mTheme;
    private int mNumberFailedSubs;
    private String mCarrierName;
    private String mCsTel;
    private String mErrorMsgDebugOnly;
    private AbstractGetEidSidecar mEidSidecar;

    /**
     * Public so ActivationClickListener case 0 can return it; the same bundle is passed by the
     * footer button and by back.
     */
    public Bundle errorBundle;

    /**
     * Delegates with a null error text, so a theme 8 screen built this way shows the
     * permanent-error description.
     */
    public static ErrorFragment newInstance(
            int uiAction,
            int status,
            boolean inSetupWizard,
            String cameFrom,
            int theme,
            String carrierName,
            String customerServiceTelNumber,
            int numberCount,
            String errorMsgDebugOnly,
            boolean usePartnerOverlay) {
        return newInstance(
                uiAction,
                status,
                inSetupWizard,
                cameFrom,
                theme,
                carrierName,
                customerServiceTelNumber,
                numberCount,
                /* errorText= */ null,
                errorMsgDebugOnly,
                usePartnerOverlay);
    }

    public static ErrorFragment newInstance(
            int uiAction,
            int status,
            boolean inSetupWizard,
            String cameFrom,
            int theme,
            String carrierName,
            String customerServiceTelNumber,
            int numberCount,
            String errorText,
            String errorMsgDebugOnly,
            boolean usePartnerOverlay) {
        // The base arguments come from createArguments, and this fragment's own keys are added to
        // the same bundle.
        Bundle args =
                createArguments(uiAction, status, cameFrom, inSetupWizard, usePartnerOverlay);
        args.putInt(ARG_THEME, theme);
        args.putString(ARG_CARRIER_NAME, carrierName);
        args.putString(ARG_CUSTOMER_SERVICE_TEL_NUMBER, customerServiceTelNumber);
        args.putInt(ARG_NUMBER_COUNT, numberCount);
        args.putString(ARG_ERROR_TEXT, errorText);
        args.putString(ARG_ERROR_MSG_DEBUG_ONLY, errorMsgDebugOnly);

        ErrorFragment fragment = new ErrorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getUiActionCode() {
        // Fixed UI action code 17 for this screen.
        return 17;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // A missing theme or count reads as 0, which sends the theme through the derivation below.
        mTheme = args.getInt(ARG_THEME, 0);
        mCarrierName = args.getString(ARG_CARRIER_NAME);
        mCsTel = args.getString(ARG_CUSTOMER_SERVICE_TEL_NUMBER);
        mNumberFailedSubs = args.getInt(ARG_NUMBER_COUNT, 0);
        mErrorMsgDebugOnly = args.getString(ARG_ERROR_MSG_DEBUG_ONLY, null);
        mErrorText = args.getString(ARG_ERROR_TEXT, null);
        // The EID lookup starts at creation, but this fragment only listens while resumed
        // (onResume and onPause).
        mEidSidecar = GetEidSidecar.get(getChildFragmentManager());
        mEidSidecar.run();

        // The error code is always 0, and the bundle is created anew on each onCreate.
        errorBundle = new Bundle();
        errorBundle.putInt(
                "android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_ERROR_CODE",
                0);
        // No theme given: pick one from the number of failed subscriptions and the setup state.
        if (mTheme == 0) {
            // Worked cases: one failed subscription gives theme 1 in setup wizard or 2 outside it;
            // 0, 2 or more failures give 4 or 5.
            if (mNumberFailedSubs == 1) {
                mTheme =
                        (inSetupWizard
                                ? 1
                                : 2);
            } else {
                mTheme =
                        (inSetupWizard
                                ? 4
                                : 5);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstance) {
        // Kept in a field because onStateChange redraws from it instead of receiving a view.
        mView = inflater.inflate(R.layout.activation_error_fragment, container, false);
        return mView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Draws only when the sidecar has already finished, for example when the view is recreated
        // later; otherwise the first draw waits for onStateChange.
        if (uiUpdated) {
            updateUi(view);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mEidSidecar.addListener(this);
    }

    @Override
    public void onPause() {
        mEidSidecar.removeListener(this);
        super.onPause();
    }

    /**
     * The Gaia title is used only when the carrier is marked as needing an account and the
     * bootstrap network is in use; an empty carrier name skips both to the no-name title.
     */
    private CharSequence getTitle() {
        switch (mTheme) {
            case 1:
            case 2:
            case 3:
                if (!TextUtils.isEmpty(mCarrierName)) {
                    if (isGaiaAccountRequired(mCarrierName)
                            && EuiccApplication.sInstance.isBootstrapNetworkInUse) {
                        return getResources()
                                .getString(
                                        R.string.error_screen_title_single_gaia_require_carrier,
                                        mCarrierName);
                    } else {
                        return getResources()
                                .getString(R.string.error_screen_title_single_carrier, mCarrierName);
                    }
                }
                return getString(R.string.error_screen_title_single_carrier_no_name);
            case 4:
            case 5:
            case 6:
                return getString(R.string.error_screen_title_multiple_carrier);
            case 7:
                return TextUtils.isEmpty(mCarrierName)
                        ? getString(R.string.confirm_acti_success_title_with_app_no_name)
                        : getString(R.string.title_app_required, mCarrierName);
            case 8:
                return getString(R.string.download_fail_dialog_title);
        }
        // Unknown themes are logged as wtf and fall back to the single-carrier no-name title
        // instead of failing.
        EuiccLog.get().wtf("Unhandled theme: " + mTheme);
        return getString(R.string.error_screen_title_single_carrier_no_name);
    }

    @Nullable
    private CharSequence getSubMessage1() {
        switch (mTheme) {
            case 1:
            case 4:
                return AppSearchEnvironmentFactory.formatMessageWithCount(
                        R.string.temp_error_description_q, mNumberFailedSubs);
            case 2:
                return getPermanentErrorSubMessage1();
            case 5:
                return getString(R.string.perm_error_description_q_multi_carrier);
            case 3:
            case 6:
                return AppSearchEnvironmentFactory.formatMessageWithCount(
                        R.string.insufficient_space_description_q, mNumberFailedSubs);
            case 8:
                if (TextUtils.isEmpty(mErrorText)) {
                    return getPermanentErrorSubMessage1();
                }
                if (TextUtils.isEmpty(mCarrierName)) {
                    return getString(
                            R.string.download_parked_profile_failed_description_no_carrier_name,
                            mErrorText);
                }
                if (TextUtils.isEmpty(mCsTel)) {
                    return getString(
                            R.string.download_parked_profile_failed_description_no_phone,
                            mCarrierName,
                            mErrorText);
                }
                return getString(
                        R.string.download_parked_profile_failed_description,
                        mCarrierName,
                        mErrorText,
                        mCsTel);
        }
        return null;
    }

    /**
     * Chooses among the permanent-error wordings: no carrier name, no phone (or the Gaia variant
     * under the same conditions as the title), or name plus phone, each counted by
     * mNumberFailedSubs.
     */
    private CharSequence getPermanentErrorSubMessage1() {
        if (TextUtils.isEmpty(mCarrierName)) {
            return AppSearchEnvironmentFactory.formatMessageWithCount(
                    R.string.perm_error_description_q_no_phone_no_carrier_name, mNumberFailedSubs);
        } else if (TextUtils.isEmpty(mCsTel)) {
            if (isGaiaAccountRequired(mCarrierName)
                && EuiccApplication.sInstance.isBootstrapNetworkInUse) {
                return AppSearchEnvironmentFactory.formatMessageWithCount(
                        R.string.perm_error_description_gaia_require, mNumberFailedSubs);
            }
            return AppSearchEnvironmentFactory.formatMessageWithCount(
                    R.string.perm_error_description_q_no_phone, mNumberFailedSubs, mCarrierName);
        }
        return AppSearchEnvironmentFactory.formatMessageWithCount(
                R.string.perm_error_description_q, mNumberFailedSubs, mCarrierName, mCsTel);
    }

    /**
     * Scans the displayable carrier list for an exact, case-sensitive name match and returns that
     * entry's flag; the first match wins, and no match gives false.
     */
    private boolean isGaiaAccountRequired(String carrierName) {
        for (CarrierInfo carrierInfo : (List<CarrierInfo>) EuiccApplication.sInstance.getActivationFlags$ar$class_merging$ar$class_merging$ar$class_merging()
                .getDisplayableCarrierList(inSetupWizard, iosPairedInSuwOrTransferInSetting).getCarrierList()) {
            if (carrierName.equals(carrierInfo.mCarrierName)) {
                return carrierInfo.mGaiaAccountRequired;
            }
        }
        return false;
    }

    private void updateUi(View v) {
        GlifLayout layout = v.findViewById(R.id.glif_layout);
        layout.setHeaderText(getTitle());
        v.setAccessibilityPaneTitle(getTitle());
        layout.setIcon(getContext().getDrawable(R.drawable.ic_error_outline));

        ViewGroup errorDetailsGroup = v.findViewById(R.id.error_details_group);
        String headerText = null;
        // Only theme 7 gets a header text; it replaces the description and hides the whole details
        // group.
        if (mTheme == 7) {
            headerText =
                    TextUtils.isEmpty(mCarrierName)
                            ? getString(R.string.confirm_acti_success_sub_title_w_app_no_phone_no_name)
                            : getString(R.string.confirm_acti_success_sub_title_w_app_no_phone, mCarrierName);
        }
        if (headerText != null) {
            layout.setDescriptionText(headerText);
            errorDetailsGroup.setVisibility(View.GONE);
        } else {
            TextView detailItem1 = v.findViewById(R.id.error_detail_item_1);
            detailItem1.setText(getSubMessage1());
            // The first detail item is filled but hidden; the same message is shown as the layout
            // description instead.
            detailItem1.setVisibility(View.GONE);
            layout.setDescriptionText(getSubMessage1());

            TextView detailItem2 = v.findViewById(R.id.error_detail_item_2);
            CharSequence sub2 = null;
            // The device-info link is built only for themes 2, 5 and 8; for the others sub2 stays
            // null, so the second item's text is cleared.
            if (mTheme == 2
                    || mTheme == 5
                    || mTheme == 8) {
                try {
                    String showDeviceInfo = getString(R.string.see_device_info);
                    String content = getString(R.string.perm_error_q_sub2_eid, showDeviceInfo);
                    // The clickable span covers only the link words inside the formatted sentence,
                    // for example words at index 20 of length 15 span 20 to 35; when they are not
                    // found, start is -1 and the text stays plain.
                    int start = content.indexOf(showDeviceInfo);
                    int end = start + showDeviceInfo.length();
                    SpannableString spannable = new SpannableString(content);
                    if (start >= 0) {
                        spannable.setSpan(
                                new ClickableSpan() {
                                    @Override
                                    public void onClick(View view) {
                                        showEidQrCodeDialog();
                                    }

                                    @Override
                                    public void updateDrawState(TextPaint ds) {
                                        super.updateDrawState(ds);
                                        ds.setUnderlineText(true);
                                        ds.bgColor = android.graphics.Color.TRANSPARENT;
                                    }
                                },
                                start,
                                end,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                    sub2 = spannable;
                } catch (RuntimeException ex) {
                    Context context = getContext();
                    ClickableTextBuilder textBuilder = new ClickableTextBuilder(context);
                    textBuilder.addClickableTextListener(R.string.see_device_info, view -> {
                        showEidQrCodeDialog();
                    });
                    sub2 = textBuilder.build(R.string.perm_error_q_sub2_eid);
                }
            }
            detailItem2.setText(sub2);
            // LinkMovementMethod is what passes taps on the text to the ClickableSpan; without it
            // the link does not respond.
            detailItem2.setMovementMethod(LinkMovementMethod.getInstance());
            GenericDocumentToPlatformConverter$ApiHelperForB.maybeApplyPartnerOverlay(detailItem2, usePartnerOverlay);

            // The debug message appears only when debug features are on and the message is
            // non-empty; otherwise the view is left as inflated.
            if (EuiccApplication.sInstance.enableDebugFeatures()
                    && GlobalSearchSessionImpl$ApiHelperForT.notEmpty(mErrorMsgDebugOnly)) {
                TextView errorDebugMsg = v.findViewById(R.id.debug_message);
                errorDebugMsg.setText(mErrorMsgDebugOnly);
                GenericDocumentToPlatformConverter$ApiHelperForB.maybeApplyPartnerOverlay(errorDebugMsg, usePartnerOverlay);
                errorDebugMsg.setVisibility(View.VISIBLE);
            }
        }

        ButtonListener listener = new ButtonListener();
        // Setup wizard shows a Next button and other flows a Done button; both call the same
        // listener.
        FooterButton button =
                (inSetupWizard
                        ? createNextButton(listener)
                        : createDoneButton(listener));
        FooterBarMixin footerBarMixin = layout.getMixin(FooterBarMixin.class);
        footerBarMixin.setPrimaryButton(button);
    }

    // Opens the device info screen from the "see device info" link.
    public final void showEidQrCodeDialog() {
        Intent intent = DeviceInfoActivity.getIntent(getContext(), inSetupWizard);
        startActivity(intent);
    }

    /**
     * Returns result 0 with errorBundle, the same bundle back uses with result 2.
     */
    protected final class ButtonListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            handleResult(
                    0,
                    errorBundle);
        }
    }

    @Override
    public void onBackPressed() {
        // Saves the theme and failure count to preferences, in two separate edits, before result 2
        // is returned.
        EuiccPrefs.open().edit().putInt("activation_error_theme", mTheme).apply();
        EuiccPrefs.open().edit().putInt("number_failed_subs", mNumberFailedSubs).apply();
        handleResult(
                2,
                errorBundle);
    }

    @Override
    public void onStateChange(AbstractSidecar sidecar) {
        // Only states 2 and 3 count as finished; any other state leaves the screen undrawn.
        if (mEidSidecar.getState() != 2
                && mEidSidecar.getState() != 3) {
            return;
        }
        // The sidecar is reset before drawing, and uiUpdated is set so a later onViewCreated also
        // draws.
        mEidSidecar.reset();
        uiUpdated = true;
        updateUi(mView);
    }
}
