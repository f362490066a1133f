/*
 * Shows a detailed error page after a failed eSIM operation, picking title, body and detail text
 * from the operation, error, SM-DX subject and reason codes carried in a params proto. newInstance
 * stores the proto in the fragment arguments; onCreate starts a sidecar that fetches the EID,
 * parses the proto, and copies its codes into fields and into errorBundle. The page is filled only
 * once the sidecar reports a finished state through onStateChange, and that needs the views found
 * in onCreateView; onViewCreated fills it again if that has already happened once. Footer buttons
 * hand action codes to ActionClickListener, and back passes errorBundle to handleResult.
 */
package com.android.euicc.ui.activation;

import com.android.euicc.sidecar.AbstractSidecar$Listener;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.app.AppCompatActivity;
import android.telephony.euicc.EuiccManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appsearch.platformstorage.converter.PartnerOverlayHelper;

import com.android.euicc.proto.ErrorParams$DetailedErrorFragmentParams;
import com.android.euicc.sidecar.AbstractGetEidSidecar;
import com.android.euicc.sidecar.AbstractSidecar;
import com.android.euicc.sidecar.GetEidSidecar;
import com.android.euicc.util.DetailedErrorMessageUtil;
import com.android.euicc.util.LinkMovementMethodCompat;
import com.google.android.euicc.R;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupcompat.template.FooterButton;
import com.google.android.setupdesign.GlifLayout;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.contrib.android.ProtoParsers$InternalDontUse;

import googledata.experiments.mobile.euicc.features.ErrorReporting;

import java.util.Arrays;

/** Fragment with specific error messages based on the error code received. */
public final class DetailedErrorFragment extends BaseFragment implements AbstractSidecar$Listener {
    // Observing the getEid sidecar for progress.
    private AbstractGetEidSidecar getEidSidecar;

    private GlifLayout layout;
    /**
     * Built in onCreate from the parsed codes and handed to handleResult when back is pressed; it
     * stays null until onCreate has run.
     */
    public Bundle errorBundle;
    private View view;
    /**
     * Carrier name and support phone from the proto; either may be empty, and an empty one selects
     * the no_name or no_tel wording in updateUi.
     */
    private String carrierName;
    private String csTel;
    /**
     * operationCode and errorCode drive the numeric branches of updateUi, while subjectCode and
     * reasonCode matter only when operationCode is 10.
     */
    private int operationCode;
    private int errorCode;
    private String subjectCode;
    private String reasonCode;

    /**
     * Both detail lines are filled or hidden only when the detailed-error flag is on; otherwise
     * they stay as inflated.
     */
    private TextView errorDetailTextView;
    private TextView additionalInfoTextView;

    /**
     * The proto travels in a nested Bundle under "params", wrapped in a
     * ProtoParsers$InternalDontUse holder at key "protoparsers", which is the shape onCreate
     * unwraps. Request code, download type and carrier package go through createArguments as plain
     * arguments.
     */
    public static DetailedErrorFragment newInstance(
            ErrorParams$DetailedErrorFragmentParams params,
            boolean inSetupWizard,
            boolean usePartnerOverlay) {
        Bundle args =
                createArguments(
                        params.requestCode_,
                        params.downloadType_,
                        params.carrierPkgName_,
                        usePartnerOverlay,
                        inSetupWizard);

        Bundle extraArgs = new Bundle();
        extraArgs.putParcelable("protoparsers", new ProtoParsers$InternalDontUse<>(null, params));
        args.putParcelable("params", extraArgs);

        DetailedErrorFragment fragment = new DetailedErrorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads layout, view and both text views, so it must run after onCreateView, and it uses the
     * EID, so it waits for the sidecar. Each branch picks defaults first and then overrides them
     * for known code combinations.
     */
    private void updateUi() {
        CharSequence headerText;
        CharSequence bodyText;
        CharSequence errorDetail = null;
        CharSequence additionalInfo;

        // All wording comes from this helper. It gets the just-fetched EID plus every code and
        // carrier string, and it holds the errorType that is logged at the end of the branch.
        DetailedErrorMessageUtil util =
                new DetailedErrorMessageUtil(
                        operationCode,
                        errorCode,
                        subjectCode,
                        reasonCode,
                        carrierName,
                        csTel,
                        getEidSidecar.getEid(),
                        getContext(),
                        (AppCompatActivity) getActivity(),
                        usePartnerOverlay);

        if (util.operationCode == 10) {
            // SM-DX error: pick the message from the subject and reason codes.
            headerText = util.getDefaultTitle();
            bodyText = util.getDefaultBodyText();

            // Codes are matched as whole strings, so subject "8.1.1" never falls into the "8.1"
            // case, and both the subject and the reason must match.
            if (util.subjectCode.equals("8.1") && util.reasonCode.equals("4.8")) {
                headerText = util.getString(R.string.title_cannot_download);
                bodyText = util.getString(R.string.body_not_enough_space_to_download);
                errorDetail = util.getString(R.string.detail_delete_a_profile_before_retrying);
                util.errorType = 5;
            } else if (util.subjectCode.equals("8.1.1") && util.reasonCode.equals("3.8")) {
                headerText = util.getCannotConnectToNetworkTitle();
                // Three body variants follow. No carrier name gives the no_name text with no
                // arguments. A name with an empty phone gives no_tel filled with the name. Both
                // present fills in name and phone.
                if (TextUtils.isEmpty(util.carrierName)) {
                    bodyText =
                            util.getString(
                                    R.string.body_issue_with_sim_profile_used_on_another_device_no_name);
                } else if (TextUtils.isEmpty(util.csTel)) {
                    bodyText =
                            util.getString(
                                    R.string.body_issue_with_sim_profile_used_on_another_device_no_tel,
                                    util.carrierName);
                } else {
                    bodyText =
                            util.getString(
                                    R.string.body_issue_with_sim_profile_used_on_another_device,
                                    util.carrierName,
                                    util.csTel);
                }
                // The carrier-facing detail is generated by the helper from the raw subject and
                // reason strings.
                errorDetail =
                        util.getProvideInfoToCarrierErrorDetails(
                                util.subjectCode, util.reasonCode);
                util.errorType = 7;
            } else if (util.subjectCode.equals("8.2.6") && util.reasonCode.equals("3.8")) {
                headerText = util.getCannotConnectToNetworkTitle();
                bodyText = util.getIssueWithSimProfileBodyText();
                errorDetail =
                        util.getProvideInfoToCarrierErrorDetails(
                                util.subjectCode, util.reasonCode);
                util.errorType = 2;
            } else if (util.subjectCode.equals("8.2.7") && util.reasonCode.equals("6.4")) {
                headerText = util.getCannotConnectToNetworkTitle();
                if (TextUtils.isEmpty(util.carrierName)) {
                    bodyText =
                            util.getString(
                                    R.string.body_issue_with_sim_profile_maximum_attempts_no_name);
                } else if (TextUtils.isEmpty(util.csTel)) {
                    bodyText =
                            util.getString(
                                    R.string.body_issue_with_sim_profile_maximum_attempts_no_tel,
                                    util.carrierName);
                } else {
                    bodyText =
                            util.getString(
                                    R.string.body_issue_with_sim_profile_maximum_attempts,
                                    util.carrierName,
                                    util.csTel);
                }
                errorDetail =
                        util.getProvideInfoToCarrierErrorDetails(
                                util.subjectCode, util.reasonCode);
                util.errorType = 8;
            } else if (util.subjectCode.equals("8.2") && util.reasonCode.equals("1.2")) {
                headerText =
                        util.getString(R.string.title_profile_already_downloaded);
                if (TextUtils.isEmpty(util.carrierName)) {
                    bodyText =
                            util.getString(
                                    R.string.body_make_sure_not_already_downloaded_no_name);
                } else if (TextUtils.isEmpty(util.csTel)) {
                    bodyText =
                            util.getString(
                                    R.string.body_make_sure_not_already_downloaded_no_tel,
                                    util.carrierName);
                } else {
                    bodyText =
                            util.getString(
                                    R.string.body_make_sure_not_already_downloaded,
                                    util.carrierName,
                                    util.csTel);
                }
                errorDetail =
                        util.getProvideInfoToCarrierErrorDetails(
                                util.subjectCode, util.reasonCode);
                util.errorType = 7;
            } else if (util.subjectCode.equals("8.8.5")
                    && (util.reasonCode.equals("6.4")
                            || util.reasonCode.equals("4.10"))) {
                // Subject 8.8.5 shares one expired-SIM message for reason 6.4 and reason 4.10.
                headerText = util.getCannotConnectToNetworkTitle();
                if (TextUtils.isEmpty(util.carrierName)) {
                    bodyText =
                            util.getString(R.string.body_sim_has_expired_no_name);
                } else if (TextUtils.isEmpty(util.csTel)) {
                    bodyText =
                            util.getString(R.string.body_sim_has_expired_no_tel, util.carrierName);
                } else {
                    bodyText =
                            util.getString(R.string.body_sim_has_expired, util.carrierName, util.csTel);
                }
                errorDetail =
                        util.getProvideInfoToCarrierErrorDetails(
                                util.subjectCode, util.reasonCode);
                util.errorType = 9;
            } else if (util.subjectCode.equals("8.1.3") && util.reasonCode.equals("6.1")) {
                headerText = util.getCannotConnectToNetworkTitle();
                bodyText = util.getIssueWithSimProfileBodyText();
                errorDetail =
                        util.getProvideInfoToCarrierErrorDetails(
                                util.subjectCode, util.reasonCode);
                util.errorType = 2;
            }

            // If no subject/reason pair matched, the default title and body stay. errorType is
            // logged with whatever value the helper started with.
            DetailedErrorMessageUtil.logMetricWithErrorType(util.errorType);
        } else if (util.operationCode == 11 && util.errorCode >= 100 && util.errorCode <= 999) {
            // Three-digit error codes on this operation mean there was no connection.
            headerText = util.getString(R.string.title_no_connection);
            // This branch sets no errorType and logs no metric, unlike the other two. The range is
            // inclusive: 100 and 999 match, 1000 does not.
            bodyText = util.getString(R.string.body_need_wifi_or_mobile_connection);
            errorDetail = util.getString(R.string.detail_try_adding_again);
        } else {
            headerText = util.getDefaultTitle();
            bodyText = util.getDefaultBodyText();

            // Operations 4 and 5 share the locked-device message, and it always uses the no_name
            // wording whatever carrierName holds.
            if ((util.operationCode == 5 || util.operationCode == 4) && util.errorCode == 10000) {
                headerText = util.getCannotConnectToNetworkTitle();
                bodyText = util.getString(R.string.body_device_is_locked_no_name);
                errorDetail = util.getString(R.string.detail_contact_carrier_to_unlock_no_name);
                util.errorType = 6;
            } else if (util.operationCode == 7 && util.errorCode == 10004) {
                headerText = util.getCannotConnectToNetworkTitle();
                bodyText = util.getString(R.string.body_not_enough_space_to_download);
                errorDetail = util.getString(R.string.detail_delete_a_profile_before_retrying);
                util.errorType = 5;
            } else if (util.operationCode == 7 && util.errorCode == 10009) {
                headerText = util.getCannotConnectToNetworkTitle();
                bodyText = util.getIssueWithSimProfileBodyText();
                // Here the detail is built from the numeric operation and error codes rather than
                // from subject and reason strings.
                errorDetail = util.getProvideInfoToCarrierErrorDetails(util.operationCode, 10009);
                util.errorType = 2;
            } else if (util.operationCode == 9
                    && Arrays.asList(10013, 10014, 10012, 10015, 10002)
                            .contains(util.errorCode)) {
                // For operation 9, five error codes are matched by boxed equality. For example,
                // 10012 lands here, while 10016 falls through to the defaults.
                headerText = util.getCannotConnectToNetworkTitle();
                bodyText = util.getIssueWithSimProfileBodyText();
                errorDetail =
                        util.getProvideInfoToCarrierErrorDetails(util.operationCode, util.errorCode);
                util.errorType = 2;
            } else if (util.operationCode == 6 && util.errorCode == 10001) {
                headerText = util.getString(R.string.title_incorrect_qr_code);
                bodyText = util.getString(R.string.body_check_qr_code_or_go_back);
                errorDetail = util.getString(R.string.detail_contact_carrier_for_more_help);
                util.errorType = 4;
            } else if (util.operationCode == 6 && util.errorCode == 10017) {
                // Operation 6 with error 10017 is also the case createPrimaryButton treats as the
                // Wi-Fi retry, so its primary button differs too.
                headerText = util.getString(R.string.title_no_connection);
                bodyText = util.getString(R.string.body_need_wifi_connection);
                errorDetail = util.getString(R.string.detail_try_adding_again);
                util.errorType = 3;
            }

            // Metric is logged with the errorType set above, or with the helper's starting value
            // when no override matched.
            DetailedErrorMessageUtil.logMetricWithErrorType(util.errorType);
        }

        // The header is always set, even when it is just the helper's default title.
        layout.setHeaderText(headerText);
        // Setting the pane title on the root view lets accessibility services announce the new
        // page by its header.
        view.getRootView().setAccessibilityPaneTitle(headerText);

        // An empty body leaves the layout's existing description text untouched instead of
        // blanking it.
        if (!TextUtils.isEmpty(bodyText)) {
            layout.setDescriptionText(bodyText);
        }

        // With the detailed-error flag off, only the primary button is added, and the two detail
        // views are neither filled nor hidden.
        if (!ErrorReporting.INSTANCE.get().showDetailedErrorMessage()) {
            FooterBarMixin footerBarMixin = layout.getMixin(FooterBarMixin.class);
            footerBarMixin.setPrimaryButton(createPrimaryButton());
        } else {
            // additionalInfo is set to null here, so the second detail view is hidden every time
            // this branch runs.
            additionalInfo = null;
            if (TextUtils.isEmpty(errorDetail)) {
                errorDetailTextView.setVisibility(View.GONE);
            } else {
                errorDetailTextView.setText(errorDetail);
                // The movement method lets links inside the detail text be followed by tapping
                // them.
                errorDetailTextView.setMovementMethod(LinkMovementMethodCompat.getInstance());
                // The partner overlay styling is applied only when usePartnerOverlay is set.
                PartnerOverlayHelper.maybeApplyPartnerOverlay(errorDetailTextView, usePartnerOverlay);
            }

            if (TextUtils.isEmpty(additionalInfo)) {
                additionalInfoTextView.setVisibility(View.GONE);
            } else {
                additionalInfoTextView.setText(additionalInfo);
                additionalInfoTextView.setMovementMethod(LinkMovementMethodCompat.getInstance());
                PartnerOverlayHelper.maybeApplyPartnerOverlay(additionalInfoTextView, usePartnerOverlay);
            }

            FooterBarMixin footerBarMixin = layout.getMixin(FooterBarMixin.class);
            footerBarMixin.setPrimaryButton(createPrimaryButton());
            // Cancel reports result 1, separate from the primary button's 4 or 0.
            FooterButton secondaryButton =
                    createSecondaryButton(
                            R.string.cancel_button,
                            FooterButton.ButtonType.CANCEL,
                            new ActionClickListener(
                                    DetailedErrorFragment.this,
                                    5));
            // The detailed-error branch is the only one that adds this cancel button, and its
            // listener carries action code 5.
            footerBarMixin.setSecondaryButton(secondaryButton);
        }
    }

    /**
     * The Wi-Fi retry case (operation 6, error 10017) reports result 4 (network error) and always
     * shows Next. Every other case reports 0 and shows Done outside setup wizard, Next inside it.
     */
    protected FooterButton createPrimaryButton() {
        // For WiFi retry error case, uses a specific listener and a different button label.
        boolean wifiRetryKb =
                operationCode == 6
                        && errorCode == 10017;
        // The Wi-Fi retry case passes action code 3 to the listener; every other case passes 4.
        ActionClickListener listener =
                wifiRetryKb
                        ? new ActionClickListener(DetailedErrorFragment.this, 3)
                        : new ActionClickListener(DetailedErrorFragment.this, 4);

        // For example, outside setup wizard, operation 6 with error 10001 gets Done, while error
        // 10017 gets Next.
        if (!inSetupWizard && !wifiRetryKb) {
            return createDoneButton(listener);
        } else {
            return createNextButton(listener);
        }
    }

    @Override
    protected int getUiActionCode() {
        return 17;
    }

    /**
     * Back hands the codes gathered in onCreate to handleResult with code 2.
     */
    public void onBackPressed() {
        handleResult(2, errorBundle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The EID lookup starts here, before any view exists, and its completion is what triggers
        // the first updateUi.
        getEidSidecar = GetEidSidecar.get(getChildFragmentManager());
        getEidSidecar.run();

        // Read the params proto stored in the arguments, parsing it lazily.
        Bundle arguments = mArguments;
        GeneratedMessageLite defaultInstance = ErrorParams$DetailedErrorFragmentParams.DEFAULT_INSTANCE;
        ExtensionRegistryLite registry = ExtensionRegistryLite.EMPTY_REGISTRY_LITE;
        MessageLite message;
        try {
            // The params entry is normally a Bundle wrapping the holder, as newInstance writes it,
            // but a bare holder is accepted too.
            Parcelable parcelable = arguments.getParcelable("params");
            ProtoParsers$InternalDontUse holder;
            if (parcelable instanceof Bundle) {
                Bundle paramsBundle = (Bundle) parcelable;
                // The class loader is set before reading so the nested holder can be unparcelled
                // after the arguments were restored from a parcel.
                paramsBundle.setClassLoader(ProtoParsers$InternalDontUse.class.getClassLoader());
                holder = (ProtoParsers$InternalDontUse) paramsBundle.getParcelable("protoparsers");
            } else {
                holder = (ProtoParsers$InternalDontUse) parcelable;
            }
            MessageLite prototype = (GeneratedMessageLite) defaultInstance.dynamicMethod(6, null);
            // Parsing happens only when the holder has no message yet, and the parsed result is
            // cached on the holder for later reads.
            if (holder.message == null) {
                holder.message = prototype.toBuilder().mergeFrom(holder.bytes, registry).build();
            }
            message = holder.message;
        } catch (InvalidProtocolBufferException e) {
            // A malformed payload surfaces as an unchecked exception, which stops fragment
            // creation.
            throw new RuntimeException(e);
        }
        ErrorParams$DetailedErrorFragmentParams params = (ErrorParams$DetailedErrorFragmentParams) message;
        // inSetupWizard is overwritten from the proto after super.onCreate has run, so the proto
        // value is the one createPrimaryButton sees.
        inSetupWizard = params.inSetupWizard_;

        carrierName = params.carrierName_;
        csTel = params.tel_;
        operationCode = params.operationCode_;
        errorCode = params.errorCode_;
        subjectCode = params.subjectCode_;
        reasonCode = params.reasonCode_;

        // The four codes are stored under the EuiccManager embedded-subscription extra keys,
        // matching what the page was built from.
        errorBundle = new Bundle();
        errorBundle.putInt(
                EuiccManager.EXTRA_EMBEDDED_SUBSCRIPTION_OPERATION_CODE, operationCode);
        errorBundle.putString(EuiccManager.EXTRA_EMBEDDED_SUBSCRIPTION_SMDX_SUBJECT_CODE,
                subjectCode);
        errorBundle.putString(EuiccManager.EXTRA_EMBEDDED_SUBSCRIPTION_SMDX_REASON_CODE,
                reasonCode);
        errorBundle.putInt(EuiccManager.EXTRA_EMBEDDED_SUBSCRIPTION_ERROR_CODE, errorCode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activation_error_fragment, container, false);
        layout = (GlifLayout) view.findViewById(R.id.glif_layout);
        errorDetailTextView = (TextView) view.findViewById(R.id.error_detail_item_1);
        additionalInfoTextView = (TextView) view.findViewById(R.id.error_detail_item_2);
        return view;
    }

    @Override
    public void onPause() {
        // Listening only between onResume and onPause keeps onStateChange from calling updateUi
        // while the fragment is not resumed.
        getEidSidecar.removeListener(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        getEidSidecar.addListener(this);
    }

    @Override
    public void onStateChange(AbstractSidecar sidecar) {
        // Only the EID sidecar is handled. States other than 2 and 3 are ignored, and the listener
        // stays registered for later changes.
        if (sidecar == getEidSidecar) {
            if (getEidSidecar.getState() == 2
                    || getEidSidecar.getState() == 3) {
                // The EID request has finished, so the error page can be filled in.
                getEidSidecar.reset();
                // uiUpdated records that the page has been filled, so onViewCreated repeats the
                // fill for a view created later.
                uiUpdated = true;
                updateUi();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Fills a view created after the EID result was already handled; before that happens,
        // onStateChange does the first fill.
        if (uiUpdated) {
            updateUi();
        }
    }
}
