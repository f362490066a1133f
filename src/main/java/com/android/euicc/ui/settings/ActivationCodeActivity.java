/*
 * Screen where the user types an activation code by hand. It builds a footer with a secondary scan
 * button and a primary next button that starts disabled; a text watcher enables next once the
 * field holds non-blank text. Pressing next trims the text, wraps input with no '$' into
 * activation-code form, returns it to the caller with RESULT_OK and finishes with a fade
 * transition.
 */
package com.android.euicc.ui.settings;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.dsds.DispatchClickListener;
import com.google.android.euicc.R;
import com.google.android.gms.stats.WakeLock$AcquireCounter;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupcompat.template.FooterButton;
import com.google.android.setupcompat.template.FooterButton$Builder;
import com.google.android.setupdesign.GlifLayout;
import com.google.common.base.Strings;

/** Manually input activation code. */
public class ActivationCodeActivity extends BaseSuwActivity {

    /**
     * The in_setup_wizard extra set here is read back by BaseSuwActivity.onCreate to fill
     * inSetupWizard and the isSetupFlow flag, so callers inside the setup wizard pass true.
     */
    public static Intent getIntent(AppCompatActivity context, boolean isSetupWizard) {
        Intent intent = new Intent(context, ActivationCodeActivity.class);
        intent.putExtra("in_setup_wizard", isSetupWizard);
        return intent;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first so BaseSuwActivity's intent flags and theme choice are in
        // place before the layout is inflated.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activation_code);

        GlifLayout layout = findViewById(R.id.glif_layout);
        final EditText text = findViewById(R.id.activation_code);

        FooterBarMixin footer = layout.getMixin(FooterBarMixin.class);
        FooterButton$Builder scanBuilder = new FooterButton$Builder(this);
        scanBuilder.setText$ar$ds(R.string.activation_code_scan_button);
        scanBuilder.onClickListener = new DispatchClickListener(this, 8);
        scanBuilder.buttonType = 0;
        scanBuilder.theme = R.style.SudGlifButton_Secondary;
        footer.setSecondaryButton(scanBuilder.build());
        FooterButton$Builder nextBuilder = new FooterButton$Builder(this);
        nextBuilder.setText$ar$ds(R.string.next_button);
        nextBuilder.onClickListener =
                v -> {
                    // Trimming happens here, and the enable check below tests the trimmed text.
                    // Whitespace-only input therefore cannot be submitted.
                    String result = text.getText().toString().trim();
                    // Input without '$' is treated as an address alone: for example "abc" becomes
                    // "1$abc$". Input that already contains '$' is returned unchanged, without
                    // further checks.
                    if (!result.contains("$")) {
                        EuiccLog.get()
                                .i(
                                        "Input does not contain '$'. Assuming input"
                                                + " is SM-DP+ Address and generating"
                                                + " activation code");
                        result = "1$" + result + "$";
                    }
                    Intent data = new Intent();
                    // The same string goes under both keys, activation_code and result_string, so
                    // a caller reading either one receives it.
                    data.putExtra("activation_code", result);
                    data.putExtra("result_string", result);
                    WakeLock$AcquireCounter.getInstance$ar$class_merging$695ef2aa_0().save(16);
                    // setResult must come before finish, or the caller would not receive RESULT_OK
                    // with this data.
                    setResult(RESULT_OK, data);
                    finish();

                    // The transition is set right after finish so it applies to this activity's
                    // exit.
                    setForwardFadeTransition();
                };
        nextBuilder.buttonType = 5;
        nextBuilder.theme = R.style.SudGlifButton_Primary;
        FooterButton nextButton = nextBuilder.build();
        // Disabled at creation because the field starts empty; the watcher below is the only code
        // here that changes it.
        nextButton.setEnabled(false);
        footer.setPrimaryButton(nextButton);
        text.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(
                            CharSequence s, int start, int count, int after) {
                        // Do nothing.
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Do nothing.
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // The button is enabled for any text that is non-empty after trimming.
                        nextButton.setEnabled(
                                !Strings.isNullOrEmpty(text.getText().toString().trim()));
                    }
                });
    }
}
