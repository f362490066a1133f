/*
 * Collects a confirmation code for a pending eSIM download and returns it to the caller, or shows
 * an error screen instead when the resolvable-error flags include policy rules. onCreate reads the
 * intent extras, builds one of the two layouts and starts a sidecar that fetches the last
 * attempted download, plus an EID sidecar on the error screen. Listeners are attached in onResume
 * and removed in onPause, so results reach onStateChange only while the screen is resumed.
 * onStateChange then fills in carrier-specific text and, on the error screen, the EID lines, with
 * mHasPpr choosing which layout's views are updated.
 */
package com.android.euicc.ui.settings;

import android.content.Intent;
import android.os.Bundle;
import android.service.euicc.EuiccService;
import android.support.v4.app.FragmentManager;
import android.telephony.euicc.DownloadableSubscription;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appsearch.app.AppSearchEnvironmentFactory;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.core.os.BuildCompat;

import com.android.euicc.appfunctions.EsimSetupFunctions;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.sidecar.AbstractGetEidSidecar;
import com.android.euicc.sidecar.AbstractGetLastAttemptedDownloadSidecar;
import com.android.euicc.sidecar.AbstractSidecar;
import com.android.euicc.sidecar.AbstractSidecar$Listener;
import com.android.euicc.sidecar.GetEidSidecar;
import com.android.euicc.sidecar.GetLastAttemptedDownloadSidecar;
import com.android.euicc.sidecar.GetLastAttemptedDownloadSidecarMigrated;
import com.android.euicc.sidecar.SidecarFragment;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.ui.debug.AddCarrierActivity$1;
import com.android.euicc.ui.dialog.AlertDialogFragment;
import com.android.euicc.ui.dialog.AlertDialogFragment$OnDismissListener;
import com.google.android.euicc.R;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupcompat.template.FooterButton;
import com.google.android.setupcompat.template.FooterButton$Builder;
import com.google.android.setupdesign.GlifLayout;

import googledata.experiments.mobile.euicc.features.EsimActivation;

/** A screen to input confirmation code. */
public class ConfirmationCodeActivity extends BaseSuwActivity
    implements AlertDialogFragment$OnDismissListener, AbstractSidecar$Listener {
  /**
   * Fetches the last attempted download; its carrier name personalises the description or the
   * error header.
   */
  private AbstractGetLastAttemptedDownloadSidecar mGetDownloadSidecar;
  /**
   * Null unless the policy-rules error screen is shown, since only that path creates and runs it.
   */
  private AbstractGetEidSidecar mEidSidecar;
  /**
   * True when the policy-rules error screen is shown; it picks which layout onStateChange fills
   * and whether back sets a result.
   */
  private boolean mHasPpr;

  /**
   * Stays -1 unless read from the extras on the confirmation-code path; it is sent back with the
   * code on T and later.
   */
  public int mCardId;
  /**
   * Remains null when there is no last download or it has no carrier name, which selects the
   * generic texts.
   */
  private String mCarrierName;
  /**
   * Set from the extras and only used to show the try-again text.
   */
  private boolean mRetried;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Put on the intent before super.onCreate runs, so anything reading the intent during the
    // superclass's creation already sees the flag.
    getIntent().putExtra("in_setup_wizard",
      EuiccPrefs.getInSetupWizard());
    super.onCreate(savedInstanceState);
    // Defaults are reset here; when extras are missing neither layout is set, but the download
    // sidecar still runs below.
    mCardId = -1;
    mRetried = false;
    mHasPpr = false;
    mCarrierName = null;
    // Get the extra from the intent
    Bundle extras = getIntent().getExtras();
    if (extras != null) {
      int resolvableErrors = extras.getInt(
          EuiccService.EXTRA_RESOLVABLE_ERRORS);
      EuiccLog.get().i("Got resolvableErrors: " + resolvableErrors);
      // Check if there is no PPR.
      if ((resolvableErrors & EuiccService.RESOLVABLE_ERROR_POLICY_RULES) == 0) {
        EuiccLog.get().i("Resolving confirmation code");
        mRetried = extras.getBoolean(EuiccService.EXTRA_RESOLUTION_CONFIRMATION_CODE_RETRIED);
        mCardId = extras.getInt(EuiccService.EXTRA_RESOLUTION_CARD_ID);
        setContentView(R.layout.confirmation_code);
        EditText confirmationCodeView = findViewById(R.id.confirmation_code);
        LinearLayout linearLayout = findViewById(R.id.linear_layout);
        TextView tryAgainText = findViewById(R.id.confirm_code_try_again);
        Button whatButton = findViewById(R.id.confirmation_code_what_button);
        whatButton.setOnClickListener(v -> showConfirmationCodeDialog());
        linearLayout.setVisibility(View.VISIBLE);
        GenericDocumentToPlatformConverter$ApiHelperForB.maybeApplyPartnerOverlay(tryAgainText, usePartnerOverlay);
        tryAgainText.setTextColor(getColor(R.color.suw_error_red));

        GlifLayout layout = findViewById(R.id.glif_layout);
        FooterButton$Builder nextButtonBuilder = new FooterButton$Builder(this);
        nextButtonBuilder.setText$ar$ds(R.string.next_button);
        // The field's text is read when the button is clicked, not when the listener is built.
        nextButtonBuilder.onClickListener =
            (View view) -> onNextPressed(confirmationCodeView.getText().toString());
        nextButtonBuilder.buttonType = 5;
        nextButtonBuilder.theme = R.style.SudGlifButton_Primary;
        FooterButton nextButton = nextButtonBuilder.build();
        // The button starts disabled; the text listener added below is given both the field and
        // this button.
        nextButton.setEnabled(false);
        FooterBarMixin footerBarMixin = layout.getMixin(FooterBarMixin.class);
        footerBarMixin.setPrimaryButton(nextButton);
        FooterButton$Builder skipButtonBuilder = new FooterButton$Builder(this);
        skipButtonBuilder.setText$ar$ds(R.string.skip_button);
        skipButtonBuilder.onClickListener = (View view) -> onSkipPressed();
        skipButtonBuilder.buttonType = 7;
        skipButtonBuilder.theme = R.style.SudGlifButton_Secondary;
        FooterButton skipButton = skipButtonBuilder.build();
        footerBarMixin.setSecondaryButton(skipButton);
        confirmationCodeView.addTextChangedListener(
            new AddCarrierActivity$1(confirmationCodeView, nextButton, 5));
        // The red try-again text appears only when the caller marks this attempt as a retry.
        tryAgainText.setVisibility(mRetried ? View.VISIBLE : View.GONE);
      } else {
        // Profile Policy Rules are not supported.
        EuiccLog.get().e("Profile policy rules not supported.");
        // The EID fills the second and third error detail lines once the sidecar reports back in
        // onStateChange.
        mEidSidecar = GetEidSidecar.get(getSupportFragmentManager());
        mEidSidecar.run();
        mHasPpr = true;

        setContentView(R.layout.activation_error_fragment);
        GlifLayout errorLayout = findViewById(R.id.glif_layout);
        FooterButton$Builder okButtonBuilder = new FooterButton$Builder(this);
        okButtonBuilder.setText$ar$ds(R.string.next_button);
        // Finishes without calling setResult, so the activity's default result of RESULT_CANCELED
        // is returned unless one was set earlier.
        okButtonBuilder.onClickListener = (View view) -> finish();
        okButtonBuilder.buttonType = 5;
        okButtonBuilder.theme = R.style.SudGlifButton_Primary;
        FooterButton okButton = okButtonBuilder.build();
        FooterBarMixin footerBarMixin = errorLayout.getMixin(FooterBarMixin.class);
        footerBarMixin.setPrimaryButton(okButton);
      }
    }

    final FragmentManager fm = getSupportFragmentManager();
    // Both the migrated and the original sidecar class are registered under the same tag, the
    // original class's simple name; the feature flag only picks the class.
    mGetDownloadSidecar =
      EsimActivation.enableCosmicRayDownloadLogicMigration() ?
        SidecarFragment.get(
          fm,
          GetLastAttemptedDownloadSidecar.class.getSimpleName(),
          GetLastAttemptedDownloadSidecarMigrated.class,
          null
        )
        :
        SidecarFragment.get(
          fm,
          GetLastAttemptedDownloadSidecar.class.getSimpleName(),
          GetLastAttemptedDownloadSidecar.class,
          null
        );
    // Runs on every path, including when the intent has no extras.
    mGetDownloadSidecar.run();
  }

  /**
   * Nothing to do when the explanation dialog closes.
   */
  @Override
  public final void onDismiss(int requestId) {
  }

  @Override
  protected final void onPause() {
    // Null-checked because the EID sidecar exists only on the error screen.
    if(mEidSidecar != null){
      mEidSidecar.removeListener(this);
    }
    mGetDownloadSidecar.removeListener(this);
    super.onPause();
  }

  @Override
  protected final void onResume() {
    super.onResume();
    mGetDownloadSidecar.addListener(this);
    if(mEidSidecar != null){
      mEidSidecar.addListener(this);
    }
  }

  private void showConfirmationCodeDialog() {
    String title = getString(R.string.confirmation_code_plain_text);
    String message = getString(R.string.confirmation_code_body_text);
    // Shown with request id 0; onDismiss ignores whatever id comes back.
    AlertDialogFragment.show(this, null, 0, title, message);
  }

  private void onNextPressed(String code) {
    Intent intent = new Intent();
    intent.putExtra(EuiccService.EXTRA_RESOLUTION_CONFIRMATION_CODE, code);
    // The card id goes into the result only on T and later.
    if (BuildCompat.isAtLeastT()) {
      intent.putExtra(EuiccService.EXTRA_RESOLUTION_CARD_ID, mCardId);
    }
    // RESULT_OK with the typed code; an empty code cannot normally be sent because the button
    // starts disabled.
    setResult(RESULT_OK, intent);
    finish();
  }

  private void onSkipPressed() {
    setResult(RESULT_CANCELED);
    finish();
  }

  @Override
  public final void onBackPressed() {
    // If pressing back is allowed, set result to RESULT_CANCELED
    // Otherwise ignore the error, so user has to complete download flow.
    if (!mHasPpr) {
      // On the error screen no result is set here, so whatever result the activity already holds
      // is returned.
      setResult(RESULT_CANCELED);
    }
    finish();
  }

  @Override
  public final void onStateChange(final AbstractSidecar sidecar) {
    // Sidecars are told apart by identity, since both report to this one listener.
    if (sidecar == mGetDownloadSidecar) {
      // State 2 is success, state 3 is error.
      if (mGetDownloadSidecar.getState() == AbstractSidecar.State.SUCCESS
          || mGetDownloadSidecar.getState() == AbstractSidecar.State.ERROR) {
        if (mGetDownloadSidecar.getState() == AbstractSidecar.State.ERROR) {
          EuiccLog.get().e("mGetDownloadSidecar returns ERROR result.");
        }
        // Read even after ERROR; a null subscription leaves mCarrierName as it was, null from
        // onCreate.
        DownloadableSubscription subscription = mGetDownloadSidecar.getLastAttemptedDownload();
        if (subscription != null) {
          mCarrierName = subscription.getCarrierName();
        }
        mGetDownloadSidecar.reset();

        if (mHasPpr) {
          GlifLayout layout = findViewById(R.id.glif_layout);
          // TextUtils.isEmpty treats null and "" alike, so either falls back to the
          // multiple-carrier title.
          if (TextUtils.isEmpty(mCarrierName)) {
            // If carrier name is unknown.
            layout.setHeaderText(getResources()
                    .getString(R.string.error_screen_title_multiple_carrier));
          } else {
            layout.setHeaderText(
                    getResources().getString(
                            R.string.error_screen_title_single_carrier,
                            mCarrierName));
          }

          TextView errorTextView1 = findViewById(R.id.error_detail_item_1);
          if (TextUtils.isEmpty(mCarrierName)) {
            // Both variants pass a count of 1; only the second also takes the carrier name as a
            // format argument.
            errorTextView1.setText(
                    AppSearchEnvironmentFactory.formatMessageWithCount(R.string.perm_error_description_q_no_phone_no_carrier_name, 1));
          } else {
            errorTextView1.setText(
                    AppSearchEnvironmentFactory.formatMessageWithCount(R.string.perm_error_description_q_no_phone, 1, mCarrierName));
          }
          GenericDocumentToPlatformConverter$ApiHelperForB.maybeApplyPartnerOverlay(errorTextView1, usePartnerOverlay);
        } else {
          GlifLayout layout = findViewById(R.id.glif_layout);
          String description = getString(R.string.confirmation_code_body_text);
          // The generic body text is replaced only when a carrier name is known, e.g. null keeps
          // the generic text.
          if (!TextUtils.isEmpty(mCarrierName)) {
            description = getString(R.string.confirmation_code_body_text_with_carrier, mCarrierName);
          }
          layout.setDescriptionText(description);
        }
      }
    } else if(sidecar == mEidSidecar) {
        // Built before the state check, though it is only used on success with the error screen.
        final String subTitle2 = getString(R.string.perm_error_q_sub2_eid,
                getString(R.string.see_eid_number));
        TextView errorTextView2 = findViewById(R.id.error_detail_item_2);
        TextView errorTextView3 = findViewById(R.id.error_detail_item_3);
        // States other than SUCCESS and ERROR, such as running, leave the EID lines untouched.
        if (mEidSidecar.getState() == AbstractSidecar.State.SUCCESS) {
          mEidSidecar.reset();
          final String eid = mEidSidecar.getEid();
          if (mHasPpr) {
            final String formattedEid = EsimSetupFunctions.format(eid);
            // An EID that formats to empty hides both lines instead of showing a blank value.
            if (TextUtils.isEmpty(formattedEid)) {
              errorTextView2.setVisibility(View.GONE);
              errorTextView3.setVisibility(View.GONE);
              return;
            }
            errorTextView2.setText(subTitle2);
            GenericDocumentToPlatformConverter$ApiHelperForB.maybeApplyPartnerOverlay(
                    errorTextView2, usePartnerOverlay);
            errorTextView3.setText(formattedEid);
            GenericDocumentToPlatformConverter$ApiHelperForB.maybeApplyPartnerOverlay(
                    errorTextView3, usePartnerOverlay);
          }
        } else if (mEidSidecar.getState() == AbstractSidecar.State.ERROR) {
          mEidSidecar.reset();
          EuiccLog.get().e("Failed to get Eid.");
          errorTextView2.setVisibility(View.GONE);
          errorTextView3.setVisibility(View.GONE);
        }
    }
  }
}
