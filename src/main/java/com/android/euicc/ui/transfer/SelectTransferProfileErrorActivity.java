/*
 * Shows the error screen for an eSIM profile that cannot be transferred, taking its title and body
 * from the TransferProfileInfo passed in the launch intent. onCreate checks four cases in order: a
 * device-type or capability mismatch, an error text sent with the transfer metadata, a carrier
 * listed for filtering while the device is not carrier-locked, and, failing those, a carrier-lock
 * message built from the locked carrier names. The private getters format the strings for these
 * cases, and seeDeviceInfo turns one phrase of the message into a link. The footer buttons hand
 * clicks to TransferClickListener, which sets a result and finishes the screen.
 */
package com.android.euicc.ui.transfer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView$Api35Impl;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appsearch.app.AppSearchEnvironmentFactory;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase;

import com.android.euicc.data.CarrierInfoList$PersistableCreator;
import com.android.euicc.data.TransferProfileInfo;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.activation.BaseActivity;
import com.android.euicc.ui.settings.DeviceInfoActivity;
import com.google.android.euicc.R;
import com.google.android.gms.esim.DeviceInfo;
import com.google.android.gms.esim.ProfileInfo;
import com.google.android.gms.esim.ProfileTransferData;
import com.google.android.gms.esim.ProfileTransferMetaData;
import com.google.android.setupcompat.internal.TemplateLayout;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupcompat.template.FooterButton$Builder;
import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.template.FloatingBackButtonMixin;

import googledata.experiments.mobile.euicc.features.EsimActivation;

import java.util.List;

public class SelectTransferProfileErrorActivity extends BaseActivity {
    /**
     * Read from the "carrier_locked" extra and false when it is absent; getIntent below never sets
     * it. When true, onCreate skips the filtered-carrier branch and shows the carrier-lock message
     * instead.
     */
    private boolean isCarrierLocked;
    /**
     * Set once in onCreate from the launch intent, and every title, message and branch choice
     * comes from it. onCreate reads its transfer data without a null check, so the extra must be
     * present.
     */
    private TransferProfileInfo transferProfileInfo;

    /**
     * Used only when the transfer metadata carries its own error text. The carrier name is
     * included only if it is non-empty: for example, carrier "X" and text "T" give the
     * with-carrier-name string formatted with X and T, while an empty name gives the other string
     * formatted with T alone.
     */
    private final String getEligibilityErrorMessage(ProfileInfo profileInfo,
            ProfileTransferMetaData profileTransferMetaData) {
        String carrierName = profileInfo.carrierName;
        String errorText = profileTransferMetaData.errorText;
        if (TextUtils.isEmpty(carrierName)) {
            return getString(R.string.eligibility_error_message_from_carrier_no_carrier_name,
                    errorText);
        }
        return getString(R.string.eligibility_error_message_from_carrier_with_carrier_name,
                carrierName, errorText);
    }

    /**
     * Only these three extras are set. Because "carrier_locked" is not among them, an intent built
     * here makes onCreate treat the device as not carrier-locked unless the caller adds that
     * extra.
     */
    public static Intent getIntent(Context context, boolean inSetupWizard,
            TransferProfileInfo transferProfileInfo, boolean transferFromSetting) {
        Intent intent = new Intent(context, SelectTransferProfileErrorActivity.class);
        intent.putExtra("in_setup_wizard", inSetupWizard)
                .putExtra("transfer_profile_info", transferProfileInfo)
                .putExtra("transfer_from_setting", transferFromSetting);
        return intent;
    }

    /**
     * Returns an empty string when the feature flag is off, so appending the result in onCreate
     * then leaves the message unchanged.
     */
    private final String getLearnMoreTextStartingWithNewline() {
        if (EsimActivation.enableLearnMoreTextInTransferErrorScreen()) {
            return getString(R.string.profile_transfer_learn_more_text_pixel);
        }
        return "";
    }

    /**
     * With the device-type flag on, failure type 11 gives the device-type text and type 12 the
     * service-capability text, each followed by a blank line and the settings description. Any
     * other type, or the flag being off, falls through to the carrier-based message below.
     */
    private final String getNonTransferableMessage(ProfileInfo profileInfo,
            ProfileTransferData profileTransferData) {
        String string;
        ProfileTransferMetaData profileTransferMetaData = profileTransferData.profileTransferMetaData;
        if (EsimActivation.limitTransferBasedOnDeviceTypeCapabilities()) {
            EuiccLog.get().i("limitTransferBasedOnDeviceTypeCapabilities is enabled");
            int i = profileTransferMetaData.transferFailureType;
            if (i == 11) {
                DeviceInfo deviceInfo = profileTransferData.deviceInfo;
                String deviceTypeName = getString(R.string.device_name_phone);
                // Phone is the default name; only a non-null DeviceInfo whose deviceType is 1
                // switches it to tablet.
                if (deviceInfo != null && deviceInfo.deviceType == 1) {
                    deviceTypeName = getString(R.string.device_name_tablet);
                }
                string = getString(R.string.transfer_failure_device_type_mismatch_with_period,
                        deviceTypeName);
            } else if (i == 12) {
                string =
                        getString(R.string.transfer_failure_service_capability_mismatch_with_period);
            } else {
                // An empty string means no specific reason was found, so the isEmpty check below
                // falls through to the general message.
                string = "";
            }
            if (!TextUtils.isEmpty(string)) {
                return string + "\n\n" +
                        getString(
                                R.string.select_non_transferable_profile_transfer_description_in_setting_with_period);
            }
        }
        String carrierName = profileInfo.carrierName;
        String carrierContactNumber = profileTransferMetaData.carrierContactNumber;
        // The carrier name is checked before the contact number, so with no name the number is
        // never shown. Example: name "X" with number "123" gives the with-number string, and name
        // "X" with no number gives the name-only string.
        if (TextUtils.isEmpty(carrierName)) {
            return getString(R.string.eligibility_error_general_message_without_carrier);
        }
        if (TextUtils.isEmpty(carrierContactNumber)) {
            return getString(R.string.eligibility_error_general_message_with_carrier_no_number,
                    carrierName);
        }
        return getString(R.string.eligibility_error_general_message_with_carrier_with_number,
                carrierName, carrierContactNumber);
    }

    /**
     * Mismatch failures get the generic transfer error title. Any other failure type gets a title
     * that names the carrier when one is known.
     */
    private final String getNonTransferableTitle(ProfileInfo profileInfo,
            int transferFailureType) {
        if (!GenericDocumentToPlatformConverter$ApiHelperForB.isDeviceTypeOrCapabilityMismatch(transferFailureType)) {
            String carrierName = profileInfo.carrierName;
            if (TextUtils.isEmpty(carrierName)) {
                return getString(R.string.non_transferable_profile_error_title_no_carrier_name);
            }
            return getString(R.string.non_transferable_profile_error_title_with_carrier_name, carrierName);
        }
        return getString(R.string.profile_transfer_error_title);
    }

    /**
     * Makes the "see device info" phrase inside message a link to DeviceInfoActivity. If the phrase is
     * absent, phraseStart is -1, no span is set and the text is shown as plain text.
     */
    private final void seeDeviceInfo(String message, GlifLayout glifLayout) {
        String phrase = getString(R.string.see_device_info);
        int phraseStart = message.indexOf(phrase);
        // When the phrase is missing, phraseStart is -1 and phraseEnd works out to the phrase
        // length minus one. That value is used only inside the phraseStart check below, so it is
        // never applied.
        int phraseEnd = phrase.length() + phraseStart;
        SpannableString spannableString = new SpannableString(message);
        if (phraseStart >= 0) {
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public final void onClick(View v) {
                    SelectTransferProfileErrorActivity activity = SelectTransferProfileErrorActivity.this;
                    // Opens the device info screen, passing on the inherited inSetupWizard flag.
                    activity.startActivity(DeviceInfoActivity.getIntent(activity, activity.inSetupWizard));
                }

                @Override
                public final void updateDrawState(TextPaint textPaint) {
                    super.updateDrawState(textPaint);
                    textPaint.setUnderlineText(true);
                    // The transparent background means the link shows no highlight box. It appears
                    // only as underlined text in the link colour that the superclass sets.
                    textPaint.bgColor = android.graphics.Color.TRANSPARENT;
                }
            }, phraseStart, phraseEnd, android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        // Passing the SpannableString keeps the clickable span. The separate text view is hidden
        // just after, so the message appears only in the layout's description.
        glifLayout.setDescriptionText(spannableString);
        ((android.widget.TextView) findViewById(R.id.text)).setVisibility(View.GONE);
        linkifyTextViewDescription(glifLayout.getDescriptionTextView(), spannableString);
    }

    @Override
    protected final void deserializeIntentIfNeeded() {
        // Reads the transfer_profile_info extra again through the persistable creator and stores
        // the result back under the same key. A later getParcelableExtra call, such as the one in
        // onCreate, then gets a TransferProfileInfo.
        getIntent().putExtra("transfer_profile_info", AppSearchEnvironmentFactory.getPersistableParcelableExtra(getIntent(), "transfer_profile_info", CarrierInfoList$PersistableCreator.INSTANCE, TransferProfileInfo.class));
    }

    @Override
    protected final int getUiActionCode() {
        return 55;
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        String titleCarrierName;
        super.onCreate(savedInstanceState);
        // The transfer info and carrier-lock flag are read before any view is built, because the
        // header text and the buttons depend on them.
        this.transferProfileInfo = (TransferProfileInfo) SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase.getParcelableExtra(getIntent(), "transfer_profile_info", TransferProfileInfo.class);
        this.isCarrierLocked = getIntent().getBooleanExtra("carrier_locked", false);
        EuiccLog.get().i("onCreate: inSetupWizard = %b, request = %s, transferFromSetting = %b, isCarrierLocked = %b", this.inSetupWizard, this.transferProfileInfo, this.transferFromSetting, this.isCarrierLocked);
        // A theme helper chooses the content view, given both the regular and the expressive
        // transfer error styles.
        setContentView(GenericDocumentToPlatformConverter$ApiHelperForB.getContentViewBasedOnTheme(this, R.layout.transfer_esim_error_activity, R.style.TransferErrorScreenStyle, R.style.TransferErrorScreenStyleExpressive));
        GlifLayout glifLayout = (GlifLayout) findViewById(R.id.glif_layout);
        glifLayout.setIcon(getDrawable(R.drawable.ic_transfer_error_screen_icon));
        GlifLayout glifLayout2 = (GlifLayout) findViewById(R.id.glif_layout);
        ProfileTransferData profileTransferData = this.transferProfileInfo.mProfileTransferData;
        ProfileInfo profileInfo = profileTransferData.profileInfo;
        ProfileTransferMetaData profileTransferMetaData = profileTransferData.profileTransferMetaData;
        // The order of the branches matters. A mismatch takes precedence over a carrier error
        // text, which in turn takes precedence over the filtering check, so a profile with both a
        // mismatch and an error text gets the mismatch screen.
        if (GenericDocumentToPlatformConverter$ApiHelperForB.isDeviceTypeOrCapabilityMismatch(profileTransferMetaData.transferFailureType)) {
            glifLayout2.setHeaderText(getNonTransferableTitle(profileInfo, profileTransferMetaData.transferFailureType));
            String nonTransferableMessage = getNonTransferableMessage(profileInfo, profileTransferData);
            String learnMoreTextStartingWithNewline2 = getLearnMoreTextStartingWithNewline();
            // The learn-more suffix is added before linking, so seeDeviceInfo searches the whole
            // combined text for the device-info phrase.
            seeDeviceInfo(String.valueOf(nonTransferableMessage).concat(String.valueOf(learnMoreTextStartingWithNewline2)), glifLayout2);
        } else if (!TextUtils.isEmpty(profileTransferMetaData.errorText)) {
            glifLayout2.setHeaderText(getString(R.string.download_fail_dialog_title));
            glifLayout2.setDescriptionText(getEligibilityErrorMessage(profileInfo, profileTransferMetaData));
            // The description is set first, and the same message is then built again and passed to
            // linkifyTextViewDescription for that description view.
            linkifyTextViewDescription(glifLayout2.getDescriptionTextView(), getEligibilityErrorMessage(profileInfo, profileTransferMetaData));
        } else if (!this.isCarrierLocked && (this.transferProfileInfo.carrierIdsToBeFiltered.contains(-1) || this.transferProfileInfo.carrierIdsToBeFiltered.contains(profileInfo.carrierId))) {
            glifLayout2.setHeaderText(getNonTransferableTitle(profileInfo, profileTransferMetaData.transferFailureType));
            String nonTransferableMessage2 = getNonTransferableMessage(profileInfo, profileTransferData);
            String learnMoreTextStartingWithNewline3 = getLearnMoreTextStartingWithNewline();
            // Same rendering as the mismatch branch. It is reached here when a filter list holding
            // -1 matches every carrier; otherwise only the profile's own carrierId matches. For
            // example, a filter list of [-1] with carrierId 310 still lands here when the device
            // is not carrier-locked.
            seeDeviceInfo(String.valueOf(nonTransferableMessage2).concat(String.valueOf(learnMoreTextStartingWithNewline3)), glifLayout2);
        } else {
            List<String> list = this.transferProfileInfo.lockedCarrierNames;
            String messageCarrierName = "";
            if (list == null || list.isEmpty()) {
                titleCarrierName = "";
            } else {
                // No names give an empty string and the no-carrier-name title, one name is used as
                // it is, and two or more names are passed to RecyclerView$Api35Impl.m$ar$ds, whose
                // result is used.
                titleCarrierName = list.size() >= 2 ? RecyclerView$Api35Impl.m$ar$ds(list) : list.get(0);
            }
            EuiccLog.get().i("getDeviceLockedTitle: carrierName[%s]", titleCarrierName);
            glifLayout2.setHeaderText(android.text.TextUtils.isEmpty(titleCarrierName) ? getString(R.string.subsidy_locked_non_transferable_profile_error_title_no_carrier_name) : getString(R.string.subsidy_locked_non_transferable_profile_error_title_with_carrier_name, titleCarrierName));
            List<String> list2 = this.transferProfileInfo.lockedCarrierNames;
            if (list2 != null && !list2.isEmpty()) {
                // The same choice is made again for the body, starting from the empty default
                // above, so a null or empty list gives the no-carrier-name message.
                messageCarrierName = list2.size() >= 2 ? RecyclerView$Api35Impl.m$ar$ds(list2) : list2.get(0);
            }
            EuiccLog.get().i("getDeviceLockedMessage: carrierName[%s]", messageCarrierName);
            glifLayout2.setDescriptionText(android.text.TextUtils.isEmpty(messageCarrierName) ? getString(R.string.subsidy_locked_non_transferable_profile_error_message_no_carrier_name) : getString(R.string.subsidy_locked_non_transferable_profile_error_message_with_carrier_name, messageCarrierName));
        }
        TemplateLayout footerLayout = (GlifLayout) findViewById(R.id.glif_layout);
        // The primary button reads Next by default and OK when the transfer started from settings.
        // Either way, action 0 of TransferClickListener sets RESULT_OK and finishes the screen.
        int i = R.string.next_button;
        if (this.transferFromSetting) {
            i = R.string.ok_button;
        }
        FooterButton$Builder builder = new FooterButton$Builder(getApplicationContext());
        builder.buttonType = 4;
        builder.setText(i);
        builder.theme = R.style.TransferErrorScreenPrimaryButtonStyle;
        builder.buttonType = 2;
        builder.onClickListener = new TransferClickListener(this, 0);
        ((FooterBarMixin) footerLayout.getMixin(FooterBarMixin.class)).setPrimaryButton(builder.build());
        // The secondary button appears only outside OEM XOS transfers, and then only in setup
        // wizard or in a cloud transfer. A cloud transfer takes the label "try a different way"
        // rather than "use a different network". Its action 2 finishes with result code 5.
        if (!this.isOemXosTransfer && (this.inSetupWizard || this.isCloudTransfer)) {
            EuiccLog.get().i("Set footer buttons for %s", true != this.isCloudTransfer ? "SetupWizard" : "cloud transfer");
            FooterButton$Builder builder2 = new FooterButton$Builder(getApplicationContext());
            builder2.buttonType = 5;
            builder2.text = getString(true != this.isCloudTransfer ? R.string.use_different_network_button : R.string.try_different_way_button);
            builder2.onClickListener = new TransferClickListener(this, 2);
            builder2.theme = R.style.SudGlifButton_Secondary;
            ((FooterBarMixin) footerLayout.getMixin(FooterBarMixin.class)).setSecondaryButton(builder2.build());
        }
        // The floating back button is hidden only when the helper reports it disabled and the
        // layout actually has that mixin, which avoids calling setVisibility on null.
        if (!GenericDocumentToPlatformConverter$ApiHelperForB.isTransferBackButtonEnabled(getApplicationContext(), this.inSetupWizard) && glifLayout.getMixin(FloatingBackButtonMixin.class) != null) {
            ((FloatingBackButtonMixin) glifLayout.getMixin(FloatingBackButtonMixin.class)).setVisibility(View.GONE);
        }
    }
}
