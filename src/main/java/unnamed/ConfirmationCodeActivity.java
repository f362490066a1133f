/*
 * Shows either a confirmation-code entry screen or, when the resolvable-error bits include profile
 * policy rules, a screen that only explains the rules cannot be handled and offers a close button.
 * onCreate reads the intent extras to pick the mode, builds the matching layout and starts sidecar
 * fragments. One sidecar fetches the last attempted download; a second fetches the EID in
 * policy-rules mode only. onResume and onPause attach and detach this activity as their listener.
 * onSidecarChanged writes the carrier name and EID into whichever layout was built, once a sidecar
 * reaches success or error, and the policyRulesUnsupported flag set in onCreate steers both those
 * updates and the back-button result.
 */
package unnamed;

import android.os.Bundle;
import android.telephony.euicc.DownloadableSubscription;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.setupdesign.GlifLayout;

public class ConfirmationCodeActivity extends BaseThemedActivity implements ChoiceListener, SidecarCallback {

    /**
     * Read from the retried extra; setupViews shows the confirmation-code header only when this is
     * true.
     */
    private boolean confirmationCodeRetried;

    private EidSidecar resolutionSidecar;
    private LastDownloadSidecar downloadSidecar;

    /**
     * Stays -1 when extras are missing, when resolvable-error support is off, or when the
     * policy-rules branch is taken; only the confirmation-code branch under the feature flag reads
     * the card-id extra.
     */
    public int cardId;
    /**
     * True only in policy-rules mode; it chooses which layout's views onSidecarChanged fills and
     * whether back-press sets RESULT_CANCELED.
     */
    private boolean policyRulesUnsupported;
    /**
     * Null or empty selects the default wording in every text update; a non-empty name selects the
     * carrier-specific string.
     */
    private String carrierName;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Put on the intent before super.onCreate runs, so any intent read in the superclass's
        // onCreate already finds the setup-wizard flag.
        getIntent().putExtra("in_setup_wizard", EuiccPreferences.isInSetupWizard());
        super.onCreate(savedInstanceState);

        // Every field is reset here, so a recreated activity re-derives its mode from the extras
        // instead of keeping old values.
        cardId = -1;
        confirmationCodeRetried = false;
        policyRulesUnsupported = false;
        carrierName = null;
        Bundle extras = getIntent().getExtras();
        // With no extras neither layout is set, but the download sidecar below is still created
        // and fetched.
        if (extras != null) {
            if (FeatureFlags5.supportsResolvableErrors()) {
                // getInt yields 0 for an absent key, so a missing extra takes the
                // confirmation-code branch; for example a value of 2 or 3 reaches the policy-rules
                // screen, while 1 does not.
                int resolvableErrors = extras.getInt("android.service.euicc.extra.RESOLVABLE_ERRORS");
                Logger.getInstance().info("Got resolvableErrors: " + resolvableErrors);

                // Bit 2 marks profile policy rules, which cannot be resolved here
                if ((resolvableErrors & 2) == 0) {
                    Logger.getInstance().info("Resolving confirmation code");
                    confirmationCodeRetried = extras.getBoolean(
                            "android.service.euicc.extra.RESOLUTION_CONFIRMATION_CODE_RETRIED");
                    cardId = extras.getInt("android.service.euicc.extra.RESOLUTION_CARD_ID");

                    setupViews();
                } else {
                    Logger.getInstance().error("Profile policy rules not supported.");
                    // Only this branch creates the EID sidecar, so resolutionSidecar stays null in
                    // every other mode and the lifecycle methods check for that.
                    resolutionSidecar = EidSidecar.newInstance(getFragmentManager());
                    resolutionSidecar.fetchEid();
                    policyRulesUnsupported = true;

                    setContentView(R.layout.confirmation_code_policy_rules_unsupported);
                    DialogMixin mixin = (DialogMixin) ((GlifLayout) findViewById(R.id.sim_dialog))
                            .getMixin(DialogMixin.class);

                    ActionButtonConfigBuilder builder = new ActionButtonConfigBuilder(this);
                    builder.setText(R.string.close);
                    // Close action handled by ClickListener under kind 9.
                    builder.listener = new ClickListener(this, 9);
                    builder.buttonType = 5;
                    builder.theme = R.style.GlifPrimaryButton;

                    ActionButtonConfig config = builder.build();
                    mixin.setPrimaryButton(config);
                }
            } else {
                // Without resolvable-error support only the retried flag is read, and cardId keeps
                // its -1 default.
                confirmationCodeRetried = extras.getBoolean(
                        "android.service.euicc.extra.RESOLUTION_CONFIRMATION_CODE_RETRIED");
                setupViews();
            }
        }

        // Obtained through the fragment manager under a fixed tag and fetched at once; results
        // reach this activity only after onResume registers it as listener.
        downloadSidecar = (LastDownloadSidecar) SidecarFragment.get(
                getFragmentManager(), "GetLastAttemptedDownloadSidecar", LastDownloadSidecar.class, null);
        downloadSidecar.fetchLastDownload();
    }

    /**
     * Builds the confirmation-code layout: a cancel button, a confirm primary button whose
     * listener receives the code field so it can read the entered text, a skip secondary button,
     * and a text watcher on the code field.
     */
    private void setupViews() {
        setContentView(R.layout.confirmation_code_screen);

        Button cancelButton = (Button) findViewById(R.id.cancel);
        EditText confirmationCodeText = (EditText) findViewById(R.id.confirmation_code);
        TextView header = (TextView) findViewById(R.id.confirmation_code_header);

        SetupWizardUtils.applyContentTextStyle(header, isDarkTheme);

        cancelButton.setOnClickListener(new ClickListener(this, 10));

        DialogMixin dialogMixin = (DialogMixin) ((GlifLayout) findViewById(R.id.sim_dialog))
                .getMixin(DialogMixin.class);

        ActionButtonConfigBuilder confirmBuilder = new ActionButtonConfigBuilder(this);
        confirmBuilder.setText(R.string.confirmation_code_confirm);
        confirmBuilder.listener = new ButtonClickListener(this, confirmationCodeText, 0);
        confirmBuilder.buttonType = 5;
        confirmBuilder.theme = R.style.GlifPrimaryButton;
        ActionButtonConfig confirmConfig = confirmBuilder.build();
        // The confirm button starts disabled; the InputTextWatcher added below receives this same
        // config together with the field.
        confirmConfig.setEnabled(false);
        dialogMixin.setPrimaryButton(confirmConfig);
        ActionButtonConfigBuilder skipBuilder = new ActionButtonConfigBuilder(this);
        skipBuilder.setText(R.string.confirmation_code_skip);
        skipBuilder.listener = new ClickListener(this, 11);
        skipBuilder.buttonType = 7;
        skipBuilder.theme = R.style.GlifSecondaryButton;
        ActionButtonConfig skipConfig = skipBuilder.build();
        dialogMixin.setSecondaryButton(skipConfig);

        confirmationCodeText.addTextChangedListener(new InputTextWatcher(confirmationCodeText, confirmConfig, 0));

        // The retry header appears only when the resolution reports a retried confirmation code.
        header.setVisibility(confirmationCodeRetried ? View.VISIBLE : View.GONE);
    }

    @Override
    protected final void onResume() {
        super.onResume();
        // Listeners live only between onResume and onPause, so sidecar results are delivered to
        // the activity only while it is resumed.
        downloadSidecar.addListener(this);
        if (resolutionSidecar != null) {
            resolutionSidecar.addListener(this);
        }
    }

    @Override
    protected final void onPause() {
        if (resolutionSidecar != null) {
            resolutionSidecar.removeListener(this);
        }
        // Removed in the reverse order they were added in onResume.
        downloadSidecar.removeListener(this);
        super.onPause();
    }

    @Override
    public final void onSidecarChanged(SidecarFragment sidecar) {
        // Sidecars are matched by identity against the two fields; only states 2 and 3 change the
        // UI, and any other state is ignored.
        if (sidecar == downloadSidecar) {
            switch (downloadSidecar.state) {
                case 3: // error
                Logger.getInstance().error("mGetDownloadSidecar returns ERROR result.");
                // An error still falls through to update the texts below
                case 2: // success
                // A null subscription leaves carrierName as it was, which after onCreate is null
                // and selects the default texts.
                DownloadableSubscription subscription = downloadSidecar.lastSubscription;
                if (subscription != null) {
                    carrierName = subscription.getCarrierName();
                }

                downloadSidecar.reset();

                // Policy-rules mode writes the layout header and the subheader; otherwise only the
                // info text of the confirmation-code screen is set. For example carrierName "X"
                // selects the _with_carrier / _carrier_name variants with "X" substituted.
                if (policyRulesUnsupported) {
                    GlifLayout layout = (GlifLayout) findViewById(R.id.sim_dialog);
                    if (TextUtils.isEmpty(carrierName)) {
                        layout.q(getResources().getString(
                                R.string.confirmation_code_policy_rules_unsupported_message));
                    } else {
                        layout.q(getResources().getString(
                                R.string.confirmation_code_policy_rules_unsupported_message_with_carrier,
                                carrierName));
                    }

                    TextView subHeader = (TextView) findViewById(R.id.confirmation_code_subheader);
                    subHeader.setText(TextUtils.isEmpty(carrierName)
                            ? ResourceStrings.getQuantityText(
                            R.string.confirmation_code_policy_rules_unsupported_info_default, 1)
                            : ResourceStrings.getQuantityText(
                            R.string.confirmation_code_policy_rules_unsupported_info_carrier_name,
                            1, carrierName));

                    SetupWizardUtils.applyContentTextStyle(subHeader, isDarkTheme);
                } else {
                    TextView descriptionView = (TextView) findViewById(R.id.confirmation_code_info);
                    if (TextUtils.isEmpty(carrierName)) {
                        descriptionView.setText(getString(R.string.confirmation_code_info_default));
                        SetupWizardUtils.applyContentTextStyle(descriptionView, isDarkTheme);
                    } else {
                        descriptionView.setText(getString(R.string.confirmation_code_info_carrier_name,
                                carrierName));
                        SetupWizardUtils.applyContentTextStyle(descriptionView, isDarkTheme);
                    }
                }
                break;
            }
        } else if (sidecar == resolutionSidecar) {
            // Built before the switch but used only by the success branch in policy-rules mode.
            String euiccRequest = getString(R.string.euicc_request);
            String description = getString(R.string.manual_enter_eid_description, euiccRequest);

            TextView descriptionView =
                    (TextView) findViewById(R.id.confirmation_code_eid_description);
            TextView eidView = (TextView) findViewById(R.id.confirmation_code_eid);

            switch (resolutionSidecar.state) {
                case 3: // error
                // On error both EID views are hidden, matching the empty-EID case below.
                resolutionSidecar.reset();
                Logger.getInstance().error("Failed to get Eid.");

                descriptionView.setVisibility(View.GONE);
                eidView.setVisibility(View.GONE);
                break;
                case 2: // success
                resolutionSidecar.reset();

                String eid = resolutionSidecar.eid;
                // The EID views exist only in the policy-rules layout, so other modes leave them
                // untouched.
                if (policyRulesUnsupported) {
                    // An empty formatted EID hides the views in the same way as a fetch error.
                    String displayEid =
                            ExceptionUtils.formatEid(eid);
                    if (TextUtils.isEmpty(displayEid)) {
                        descriptionView.setVisibility(View.GONE);
                        eidView.setVisibility(View.GONE);
                    } else {
                        descriptionView.setText(description);
                        SetupWizardUtils.applyContentTextStyle(descriptionView, isDarkTheme);
                        eidView.setText(displayEid);
                        SetupWizardUtils.applyContentTextStyle(eidView, isDarkTheme);
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void onChoiceMade(int choice) {

    }

    @Override
    public final void onBackPressed() {
        if (!policyRulesUnsupported) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
