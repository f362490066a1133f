/*
 * Shows a carrier message during a profile transfer and can collect free text, ending with
 * RESULT_OK plus "user_input" and "user_accepted" extras. getDualIntent builds the launch intent.
 * deserializeIntentIfNeeded rewrites message_info as the ProfileTransferMessageInfo type that
 * onCreate reads. onCreate builds the header, description, icon and buttons from messageInfo
 * fields, with resource-string fallbacks. Accepting checks the text against an optional pattern
 * and either finishes or shows an error. Rejecting and back both open a cancel dialog whose action
 * finishes as declined.
 */
package com.android.euicc.ui.transfer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView$Api35Impl;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appsearch.app.AppSearchEnvironmentFactory;
import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase;

import com.android.euicc.data.CarrierInfoList$PersistableCreator;
import com.android.euicc.ui.activation.BaseActivity;
import com.android.euicc.util.DualIntent;
import com.google.android.euicc.R;
import com.google.android.gms.esim.ProfileTransferMessageInfo;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupcompat.template.FooterButton;
import com.google.android.setupcompat.template.FooterButton$Builder;
import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.template.FloatingBackButtonMixin;

public final class UserInputActivity extends BaseActivity {
    private String carrierName;
    /**
     * Stays null unless messageInfo asks for an accept button, which is why the text watcher
     * checks it before use.
     */
    public FooterButton continueButton;
    private String errorText;
    private ProfileTransferMessageInfo messageInfo;
    private FooterButton rejectButton;
    /**
     * Earlier input passed back in by the caller, so onCreate can redisplay it together with an
     * error.
     */
    private String userResponse;

    /**
     * Both accept and decline use RESULT_OK; the decision travels only in the boolean extra, so a
     * decline is never reported as RESULT_CANCELED.
     */
    final void endWithResult(String userInput, boolean userConsent) {
        Intent intent = new Intent();
        intent.putExtra("user_input", userInput);
        intent.putExtra("user_accepted", userConsent);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * The userInput and errorText values end up in showErrorText. For example, userInput "1234"
     * with errorText null reopens the screen with 1234 in the field and the default retry message
     * under it.
     */
    public static DualIntent getDualIntent(Context context, boolean inSetupWizard, String carrierName, ProfileTransferMessageInfo messageInfo, String userInput, String errorText) {
        DualIntent dualIntent = new DualIntent(context, UserInputActivity.class);
        dualIntent.putExtra$ar$ds$6f1f1d18_0("in_setup_wizard", inSetupWizard);
        dualIntent.putExtra$ar$ds$bf7be7a4_0("carrier_name", carrierName);
        // Stored through the persistable creator so the extra survives in the persistable form.
        // deserializeIntentIfNeeded turns it back into a parcelable.
        dualIntent.putExtra$ar$ds$877d533f_0("message_info", messageInfo, CarrierInfoList$PersistableCreator.INSTANCE$ar$class_merging$16dc4b89_0);
        dualIntent.putExtra$ar$ds$bf7be7a4_0("user_response", userInput);
        dualIntent.putExtra$ar$ds$bf7be7a4_0("error_text", errorText);
        return dualIntent;
    }

    /**
     * The dialog style follows the expressive-theme check. In both styles, the listener ends the
     * screen with consent false and the text typed so far, whatever action code the dialog
     * reports.
     */
    private final void showCancelTransferDialog(final String userInput) {
        if (GenericDocumentToPlatformConverter$ApiHelperForB.shouldApplyGlifExpressiveStyle(this)) {
            AppSearchEnvironmentFactory.showCancelTransferDialog(this, new ActionListener() {
                @Override
                public final void onAction(int action) {
                    endWithResult(userInput, false);
                }
            });
            return;
        }
        GlobalSearchSessionImpl$ApiHelperForT.showCancelTransferDialog(this, new ActionListener() {
            @Override
            public final void onAction(int action) {
                endWithResult(userInput, false);
            }
        });
    }

    private final void showErrorText(String userInput, String errorText) {
        // With empty input no error is shown, even when errorText is set, so a first launch with
        // only an error string shows a clean field.
        if (TextUtils.isEmpty(userInput)) {
            return;
        }
        TextInputLayout textInputLayout = (TextInputLayout) findViewById(R.id.user_input_layout);
        textInputLayout.setError(TextUtils.isEmpty(errorText) ? getString(R.string.user_input_retry) : errorText);
        textInputLayout.setErrorEnabled(true);
        textInputLayout.setEndIconMode(-1);
        // Puts the rejected text back into the field so the user can edit it instead of retyping
        // it.
        textInputLayout.editText.setText(userInput);
    }

    @Override
    protected final void deserializeIntentIfNeeded() {
        getIntent().putExtra("message_info", AppSearchEnvironmentFactory.getPersistableParcelableExtra(getIntent(), "message_info", CarrierInfoList$PersistableCreator.INSTANCE$ar$class_merging$16dc4b89_0, ProfileTransferMessageInfo.class));
    }

    @Override
    protected final int getUiActionCode() {
        return 84;
    }

    @Override
    public final void onBackPressed() {
        EditText editText = (EditText) findViewById(R.id.user_input);
        // Falls back to an empty string when the field is not found, so the cancel dialog always
        // has text to pass on.
        showCancelTransferDialog(editText != null ? editText.getText().toString() : "");
    }

    /**
     * String.matches must match the whole input. With pattern "\d{4}", "12a4" shows the validation
     * error and the screen stays open, while "1234" ends the screen as accepted. An empty pattern
     * skips validation.
     */
    public final void onButtonPressed(EditText userInputEditText, boolean userAccepted) {
        String userInput = userInputEditText.getText().toString();
        if (userAccepted) {
            // The carrier may require the free text to match a pattern before accepting.
            if (!TextUtils.isEmpty(this.messageInfo.acceptFreetextValidation) && !userInput.matches(this.messageInfo.acceptFreetextValidation)) {
                showErrorText(userInput, this.messageInfo.acceptFreetextValidationFailedErrorText);
                return;
            } else {
                endWithResult(userInput, true);
                return;
            }
        }
        showCancelTransferDialog(userInput);
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        String title;
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        this.carrierName = intent.getStringExtra("carrier_name");
        // Read as a ProfileTransferMessageInfo. The code below reads its message, acceptButton,
        // rejectButton and acceptFreetext fields without null checks, so the caller must supply a
        // complete object.
        this.messageInfo = (ProfileTransferMessageInfo) SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase.getParcelableExtra(intent, "message_info", ProfileTransferMessageInfo.class);
        this.userResponse = intent.getStringExtra("user_response");
        this.errorText = intent.getStringExtra("error_text");
        setContentView(GenericDocumentToPlatformConverter$ApiHelperForB.getContentViewBasedOnTheme(this, R.layout.user_input, R.style.TransferUserInputScreenStyle, R.style.TransferUserInputScreenStyleExpressive));
        // Must run after setContentView, because showErrorText looks up the input layout.
        showErrorText(this.userResponse, this.errorText);
        GlifLayout glifLayout = (GlifLayout) findViewById(R.id.glif_layout);
        // inSetupWizard is inherited from BaseActivity. The floating back button is hidden only
        // when transfer back is disabled and the layout actually has that mixin.
        if (!GenericDocumentToPlatformConverter$ApiHelperForB.isTransferBackButtonEnabled(getApplicationContext(), inSetupWizard) && glifLayout.getMixin(FloatingBackButtonMixin.class) != null) {
            ((FloatingBackButtonMixin) glifLayout.getMixin(FloatingBackButtonMixin.class)).setVisibility(View.GONE);
        }
        final EditText editText = (EditText) findViewById(R.id.user_input);
        editText.setHint(TextUtils.isEmpty(this.messageInfo.acceptFreetextHint) ? getString(R.string.user_input_hint) : this.messageInfo.acceptFreetextHint);
        // The title comes from messageInfo.title first, then the carrier-name template, then the
        // generic title. For example, an empty title with carrier name "X" gives the template
        // filled with X.
        if (TextUtils.isEmpty(this.messageInfo.title)) {
            title = !TextUtils.isEmpty(this.carrierName) ? getString(R.string.user_input_title_with_carrier_name, this.carrierName) : getString(R.string.user_input_title);
        } else {
            title = this.messageInfo.title;
        }
        glifLayout.setHeaderText(title);
        glifLayout.setAccessibilityPaneTitle(title);
        // Windows line endings in the carrier message are turned into plain newlines before
        // display.
        glifLayout.setDescriptionText(this.messageInfo.message.replace("\r\n", "\n"));
        glifLayout.setIcon(getDrawable(true != this.isOemXosTransfer ? R.drawable.ic_compare_arrows : R.drawable.ic_transferring_screen_icon));
        RecyclerView$Api35Impl.setGlifAnimatedIcon$ar$ds(this, glifLayout, R.raw.animated_icon_compare_arrows);
        // Buttons are shown only when their flag equals the string "1"; any other value leaves
        // that footer slot empty.
        if (this.messageInfo.acceptButton.equals("1")) {
            FooterBarMixin footerBarMixin = (FooterBarMixin) glifLayout.getMixin(FooterBarMixin.class);
            String acceptLabel = this.messageInfo.acceptButtonLabel;
            if (TextUtils.isEmpty(acceptLabel)) {
                acceptLabel = getString(R.string.continue_button);
            }
            FooterButton$Builder builder = new FooterButton$Builder(getApplicationContext());
            builder.buttonType = 5;
            builder.text = acceptLabel;
            builder.theme = R.style.TransferUserInputScreenButtonStyle;
            builder.onClickListener = new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    onButtonPressed(editText, true);
                }
            };
            // Kept in a field so the text watcher can enable and disable it later.
            this.continueButton = builder.build();
            footerBarMixin.setPrimaryButton(this.continueButton);
        }
        if (this.messageInfo.rejectButton.equals("1")) {
            FooterBarMixin footerBarMixin2 = (FooterBarMixin) glifLayout.getMixin(FooterBarMixin.class);
            String rejectLabel = this.messageInfo.rejectButtonLabel;
            if (TextUtils.isEmpty(rejectLabel)) {
                // The fallback label depends on the inherited inSetupWizard flag. It uses the skip
                // label inside setup wizard and the cancel label outside it.
                rejectLabel = getString(true != this.inSetupWizard ? R.string.cancel_button : R.string.skip_button);
            }
            FooterButton$Builder builder = new FooterButton$Builder(getApplicationContext());
            builder.buttonType = 7;
            builder.text = rejectLabel;
            builder.theme = R.style.SudGlifButton_Secondary;
            builder.onClickListener = new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    onButtonPressed(editText, false);
                }
            };
            this.rejectButton = builder.build();
            footerBarMixin2.setSecondaryButton(this.rejectButton);
        }
        if (this.messageInfo.acceptFreetext.equals("1")) {
            FooterButton footerButton = this.continueButton;
            if (footerButton != null) {
                // The continue button starts enabled only if the field already holds text, for
                // example a redisplayed earlier response.
                footerButton.setEnabled(!TextUtils.isEmpty(editText.getText().toString()));
            }
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public final void afterTextChanged(Editable s) {
                }

                @Override
                public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public final void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (UserInputActivity.this.continueButton != null) {
                        // The state is recomputed on every change, so clearing the field disables
                        // accept again.
                        UserInputActivity.this.continueButton.setEnabled(!TextUtils.isEmpty(editText.getText().toString()));
                    }
                }
            });
            return;
        }
        // Without free text the field is hidden, but accept still sends its current text, which is
        // empty unless an earlier response was redisplayed.
        editText.setVisibility(View.GONE);
    }

    @Override
    protected final void onPause() {
        super.onPause();
        getWindow().clearFlags(128);
    }

    @Override
    protected final void onResume() {
        super.onResume();
        // Added on every resume and cleared in onPause, so the display stays on only while this
        // screen is in the foreground.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
