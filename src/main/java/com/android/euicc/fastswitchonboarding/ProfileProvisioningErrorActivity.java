/*
 * Error screen for a failed profile provisioning, started through the DualIntent that
 * getDualIntent builds. The extras it packs are read back in onCreate under the same keys.
 * onCreate picks a description from which of error text, carrier name and carrier contact are
 * present. When a resource flag allows, it appends EID text with a clickable link to
 * DeviceInfoActivity and then adds a primary footer button. finish clears the stored transfer or
 * conversion start time.
 */
package com.android.euicc.fastswitchonboarding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.ActionBarContextView$1;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Lifecycle$Event$Companion;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.ui.activation.BaseActivity;
import com.android.euicc.ui.settings.DeviceInfoActivity;
import com.android.euicc.util.DualIntent;
import com.android.euicc.util.TransferUtil;
import com.google.android.euicc.R;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupcompat.template.FooterButton$Builder;
import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.template.FloatingBackButtonMixin;

public final class ProfileProvisioningErrorActivity extends BaseActivity {
    /**
     * The extra keys here must match the getStringExtra and getIntExtra keys in onCreate; a
     * renamed key would silently read as null or the default.
     */
    public static DualIntent getDualIntent(Context context, boolean inSetupWizard, String carrierName, String carrierContact, String errorText, int resultCode) {
        DualIntent dualIntent = new DualIntent(context, ProfileProvisioningErrorActivity.class);
        dualIntent.putExtra("in_setup_wizard", inSetupWizard);
        dualIntent.putExtra$ar$ds$bf7be7a4_0("carrier_name", carrierName);
        dualIntent.putExtra$ar$ds$bf7be7a4_0("carrier_contact", carrierContact);
        dualIntent.putExtra$ar$ds$bf7be7a4_0("error_text", errorText);
        dualIntent.putExtra("result_code", resultCode);
        return dualIntent;
    }

    @Override // android.app.Activity
    public final void finish() {
        EuiccPrefs.resetStartTransferOrConversionTime();
        super.finish();
    }

    @Override // com.android.euicc.ui.activation.BaseActivity
    protected final int getUiActionCode() {
        // Returns action code 55, the same code FastSwitchAccountMismatchActivity reports.
        return 55;
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(Lifecycle$Event$Companion.getContentViewBasedOnTheme(this, R.layout.bc_gliflayout_fragment, R.style.TransferErrorScreenStyle, R.style.TransferErrorScreenStyleExpressive));
        GlifLayout glifLayout = (GlifLayout) findViewById(R.id.glif_layout);
        // A layout without a GlifLayout ends the screen with RESULT_CANCELED before any extras are
        // read.
        if (glifLayout == null) {
            EuiccLog.get().e("GlifLayout not found in layout");
            setResult(Activity.RESULT_CANCELED);
            finish();
            return;
        }
        String carrierName = getIntent().getStringExtra("carrier_name");
        String carrierContact = getIntent().getStringExtra("carrier_contact");
        String errorText = getIntent().getStringExtra("error_text");
        // Falls back to 715 when the intent carries no result_code extra.
        int resultCode = getIntent().getIntExtra("result_code", 715);
        // Only the presence of the carrier name and error text is logged, not their contents.
        EuiccLog.get().i("Displaying provisioning error: inSetupWizard=%b, resultCode=%d, hasCarrierName=%b, hasErrorText=%b", Boolean.valueOf(this.inSetupWizard), Integer.valueOf(resultCode), Boolean.valueOf(!TextUtils.isEmpty(carrierName)), Boolean.valueOf(!TextUtils.isEmpty(errorText)));
        glifLayout.setIcon(getDrawable(R.drawable.ic_transfer_error_screen_icon));
        String title = getString(R.string.esim_onboarding_error_title);
        glifLayout.setHeaderText(title);
        glifLayout.setAccessibilityPaneTitle(title);
        if (!TransferUtil.isTransferBackButtonEnabled(getApplicationContext(), this.inSetupWizard) && glifLayout.getMixin(FloatingBackButtonMixin.class) != null) {
            ((FloatingBackButtonMixin) glifLayout.getMixin(FloatingBackButtonMixin.class)).setVisibility(View.GONE);
        }
        String description;
        // With error text, the carrier name and then the contact decide the template; for example,
        // error "E", carrier "C" and no contact use the with-carrier template filled with E and C.
        if (!TextUtils.isEmpty(errorText)) {
            if (TextUtils.isEmpty(carrierName)) {
                description = getString(R.string.profile_transfer_fail_carrier_specific_description_with_no_carrier_name, errorText);
            } else if (TextUtils.isEmpty(carrierContact)) {
                description = getString(R.string.profile_transfer_fail_carrier_specific_description_with_carrier, errorText, carrierName);
            } else {
                description = getString(R.string.profile_transfer_fail_carrier_specific_description_with_carrier_number, errorText, carrierName, carrierContact);
            }
        } else if (TextUtils.isEmpty(carrierName)) {
            description = getString(R.string.body_issue_with_sim_profile_no_name);
        } else if (TextUtils.isEmpty(carrierContact)) {
            description = getString(R.string.profile_transfer_non_recoverable_error_description_without_contact, carrierName);
        } else {
            description = getString(R.string.profile_transfer_non_recoverable_error_description, carrierName, carrierContact);
        }
        SpannableString spannableString;
        // When the flag is off, the description is wrapped as is, with no EID text or link.
        if (!getApplicationContext().getResources().getBoolean(R.bool.show_eid_in_error_screen)) {
            spannableString = new SpannableString(description);
        } else {
            String seeDeviceInfo = getString(R.string.see_device_info);
            // The EID paragraph follows a blank line, and the link label is formatted into it so
            // it can be found again below.
            String text = description + "\n\n" + getString(R.string.profile_transfer_added_eid_text, getString(R.string.contact_carrier_description_eid_additional), seeDeviceInfo);
            spannableString = new SpannableString(text);
            // Make the "see device info" part of the text a link to the device info screen
            int indexOf = text.indexOf(seeDeviceInfo);
            if (indexOf >= 0) {
                spannableString.setSpan(new ClickableSpan() {
                    @Override // android.text.style.ClickableSpan
                    public final void onClick(View view) {
                        // Opens DeviceInfoActivity and passes along this screen's Setup Wizard
                        // flag.
                        ProfileProvisioningErrorActivity profileProvisioningErrorActivity = ProfileProvisioningErrorActivity.this;
                        Intent intent = new Intent(ProfileProvisioningErrorActivity.this, DeviceInfoActivity.class);
                        intent.putExtra("in_setup_wizard", profileProvisioningErrorActivity.inSetupWizard);
                        profileProvisioningErrorActivity.startActivity(intent);
                    }

                    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
                    public final void updateDrawState(TextPaint textPaint) {
                        super.updateDrawState(textPaint);
                        // Adds an underline on top of the default ClickableSpan drawing so the
                        // link stands out.
                        textPaint.setUnderlineText(true);
                    }
                }, indexOf, seeDeviceInfo.length() + indexOf, 17);
            }
        }
        glifLayout.setDescriptionText(spannableString);
        // The same spannable set as the description is handed to linkifyTextViewDescription along
        // with the layout's description view.
        linkifyTextViewDescription(glifLayout.getDescriptionTextView(), spannableString);
        FooterBarMixin footerBarMixin = (FooterBarMixin) glifLayout.getMixin(FooterBarMixin.class);
        if (footerBarMixin != null) {
            FooterButton$Builder builder = new FooterButton$Builder(getApplicationContext());
            // Inside Setup Wizard the button reads Next; outside, it reads Close. The button type
            // switches with the same flag.
            builder.setText(true != this.inSetupWizard ? R.string.transfer_error_close_button_text : R.string.next_button);
            // Click handling is delegated to an ActionBarContextView$1 listener built with this
            // activity and the integer 10.
            builder.onClickListener = new ActionBarContextView$1(this, 10, null);
            builder.buttonType = true != this.inSetupWizard ? 2 : 5;
            builder.theme = R.style.TransferErrorScreenPrimaryButtonStyle;
            footerBarMixin.setPrimaryButton(builder.build());
        }
    }
}
