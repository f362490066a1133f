/*
 * Shows a setup-style screen that asks the user to type an answer, with title, message and button
 * labels taken from a SubscriptionVerificationInfo where present. newInstance packs every value
 * into the arguments with request code 22, onCreate reads them back into fields, and onCreateView
 * builds the layout from those fields. A non-empty earlier response marks a retry: the field is
 * prefilled and an error is shown. In setup wizard, an impression is logged on creation and a
 * failed opt-in on back, both under the ParkedProfileDownloadUserInput screen key.
 */
package com.android.euicc.ui.activation;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.android.euicc.appfunctions.EsimSetupFunctions;
import com.android.euicc.entitlement.SubscriptionVerificationInfo;
import com.android.euicc.logging.ServerLog;
import com.android.euicc.ui.debug.AddCarrierActivity$1;
import com.android.euicc.ui.settings.ActivationCodeActivity$$ExternalSyntheticLambda1;
import com.google.android.euicc.R;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.setupcompat.logging.ScreenKey;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupcompat.template.FooterButton;
import com.google.android.setupdesign.GlifLayout;

public final class Ts43UserInputFragment extends BaseFragment
        implements ActivationActivity$FragmentBackButtonListener {

    private String carrierName;
    private SubscriptionVerificationInfo subscriptionVerificationInfo;
    /**
     * Input type applied to the text field, used only when free text is accepted.
     */
    private int userInputType;
    /**
     * The earlier answer; when it is non-empty, the screen is treated as a retry.
     */
    private String userResponse;
    /**
     * Shown as the field error on a retry; when empty, a default retry text is used instead.
     */
    private String errorMessage;

    public static Ts43UserInputFragment newInstance(int downloadType, String carrierPkgName, boolean inSetupWizard, boolean usePartnerOverlay, String carrierName, int userInputType, SubscriptionVerificationInfo subscriptionVerificationInfo, String userResponse, String errorMessage) {
        // createArguments fills the shared arguments for request 22; the values added after it use
        // the keys that onCreate reads.
        Bundle args = createArguments(22, downloadType, carrierPkgName, inSetupWizard, usePartnerOverlay);
        args.putString("carrier_name", carrierName);
        args.putInt("user_input_type", userInputType);
        args.putParcelable("subscription_verification_info",
                subscriptionVerificationInfo);
        args.putString("user_response", userResponse);
        args.putString("error_message", errorMessage);
        Ts43UserInputFragment fragment = new Ts43UserInputFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected final int getUiActionCode() {
        // The same value is logged as a UI action in onCreate.
        return 84;
    }

    @Override
    public final void onBackPressed() {
        // Only in setup wizard is a back press recorded, as a failed opt-in under the same screen
        // key used for impressions; no navigation happens here.
        if (inSetupWizard) {
            EsimSetupFunctions.logOptinMetric(
                    ScreenKey.of(
                            "ParkedProfileDownloadUserInput",
                            (AppCompatActivity) getActivity()),
                    "ParkedProfileDownloadUserInput",
                    (AppCompatActivity) getActivity(),
                    /* isSuccess= */ false);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Expects the bundle that newInstance sets; the fields below read every key it adds.
        Bundle args = getArguments();
        carrierName = args.getString("carrier_name");
        userInputType = args.getInt("user_input_type");
        subscriptionVerificationInfo =
                args.getParcelable(
                        "subscription_verification_info");
        userResponse = args.getString("user_response");
        errorMessage = args.getString("error_message");
        if (inSetupWizard) {
            // The screen key stays fixed, while the logged name tells a first attempt from a
            // retry; for example, a stored response of "abc" logs
            // ParkedProfileDownloadUserInputRetry.
            String screenName =
                    !TextUtils.isEmpty(userResponse)
                            ? "ParkedProfileDownloadUserInputRetry"
                            : "ParkedProfileDownloadUserInput";
            EsimSetupFunctions.logImpressionMetric(
                    ScreenKey.of(
                            "ParkedProfileDownloadUserInput",
                            (AppCompatActivity) getActivity()),
                    screenName,
                    (AppCompatActivity) getActivity());
        }
        ServerLog.get().logUiAction(84);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.user_input, container, false);
        // On a retry, the layout shows the supplied error message or the default retry text, a
        // custom end icon, and the earlier answer prefilled.
        if (!TextUtils.isEmpty(userResponse)) {
            TextInputLayout userInputLayout = v.findViewById(R.id.user_input_layout);
            userInputLayout.setError(
                    TextUtils.isEmpty(errorMessage)
                            ? getString(R.string.user_input_retry)
                            : errorMessage);
            userInputLayout.setErrorEnabled(true);
            userInputLayout.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
            userInputLayout.getEditText().setText(userResponse);
        }

        EditText activityCodeEditText = v.findViewById(R.id.user_input);

        GlifLayout layout = v.findViewById(R.id.glif_layout);
        layout.setIcon(getContext().getDrawable(R.drawable.ic_signal_cellular_alt_rounded_32dp));

        // The title falls back in order: the info's title, then the title with the carrier name,
        // then the plain title.
        String title =
                TextUtils.isEmpty(subscriptionVerificationInfo.title)
                        ? (TextUtils.isEmpty(carrierName)
                        ? getString(R.string.user_input_title)
                        : getString(R.string.user_input_title_with_carrier_name, carrierName))
                        : subscriptionVerificationInfo.title;
        layout.setHeaderText(title);
        v.setAccessibilityPaneTitle(title);
        layout.setDescriptionText(subscriptionVerificationInfo.message);

        FooterBarMixin footerBarMixin = layout.getMixin(FooterBarMixin.class);
        String rejectButtonText = subscriptionVerificationInfo.rejectButtonText;
        // In setup wizard the secondary label is always the skip text; otherwise it is the info's
        // reject text, or cancel when that is empty. Clicks go to an ActivationClickListener built
        // with 10.
        footerBarMixin.setSecondaryButton(
                createSecondaryButton(
                        TextUtils.isEmpty(rejectButtonText) || inSetupWizard ? getString(
                                (!inSetupWizard) ? R.string.cancel_button
                                        : R.string.skip_button) : rejectButtonText,
                        7,
                        new ActivationClickListener(this, 10)));

        String acceptButtonText = subscriptionVerificationInfo.acceptButtonText;
        // The primary label is the info's accept text, unless that is empty or the screen is in
        // setup wizard, in which case it is continue. The click handler receives the text field.
        FooterButton footerButton =
                createPrimaryButton(
                        TextUtils.isEmpty(acceptButtonText) ||  inSetupWizard? getString(R.string.continue_button) : acceptButtonText,
                        new ActivationCodeActivity$$ExternalSyntheticLambda1(this, activityCodeEditText, 1));
        footerBarMixin.setPrimaryButton(footerButton);

        // An acceptFreetext of "1" shows the text field with userInputType and starts the button
        // disabled, attaching a watcher that holds both the field and the button. Any other value
        // hides the field and leaves the button enabled.
        if (subscriptionVerificationInfo.acceptFreetext.equals("1")) {
            footerButton.setEnabled(false);
            activityCodeEditText.setInputType(userInputType);
            activityCodeEditText.addTextChangedListener(
                    new AddCarrierActivity$1(activityCodeEditText, footerButton, 1));
        } else {
            activityCodeEditText.setVisibility(View.GONE);
        }
        return v;
    }
}
