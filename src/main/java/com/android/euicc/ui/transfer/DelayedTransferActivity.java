/*
 * Shows a screen telling the user the transfer will finish later, with a single footer button that
 * closes it. getDualIntent packs the setup-wizard flag and carrier name; onCreate reads the name
 * back for the header and picks the description, icon and button from the setup-wizard and OEM
 * cross-OS flags. The result is set to 2 at creation and again in onCancelOrCloseClick, so the
 * caller sees 2 however the screen closes. onDestroy runs the close path only when
 * onSaveInstanceState was not called first, so a recreation does not close the flow a second time.
 */
package com.android.euicc.ui.transfer;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView$Api35Impl;
import android.text.TextUtils;
import android.view.View;

import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.core.os.BuildCompat;

import com.android.euicc.ui.activation.BaseActivity;
import com.android.euicc.util.DualIntent;
import com.google.android.euicc.R;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupcompat.template.FooterButton;
import com.google.android.setupcompat.template.FooterButton$Builder;
import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.template.FloatingBackButtonMixin;

import googledata.experiments.mobile.euicc.features.EsimActivation;

/** Activity containing information for delayed transfer */
public final class DelayedTransferActivity extends BaseActivity {

  // Flag to know if {@code onSaveInstance} is called to avoid duplicate calls for
  // {@code onCancelOrCloseClick}.
  private boolean isSavedInstance;

  /** The intent that opens this screen for a transfer of the given carrier's profile. */
  public static DualIntent getDualIntent(Context context, boolean inSetupWizard, String carrierName) {
    // The CARRIER_NAME extra written here is what onCreate reads to build the header.
    DualIntent intent = new DualIntent(context, DelayedTransferActivity.class);
    intent.putExtra$ar$ds$6f1f1d18_0("in_setup_wizard", inSetupWizard);
    intent.putExtra$ar$ds$bf7be7a4_0("CARRIER_NAME", carrierName);
    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Setting the result before any UI exists means that a back press or a system finish also
    // returns 2 to the caller.
    setResult(2);

    // The helper chooses the content view for the layout from the two styles given, one plain and
    // one expressive.
    setContentView(
        GenericDocumentToPlatformConverter$ApiHelperForB.getContentViewBasedOnTheme(
            this,
            R.layout.delayed_transfer_activity,
            R.style.DelayedTransferScreenStyle,
            R.style.DelayedTransferScreenStyleExpressive));

    // A null or empty name falls back to the generic title. For example, "" gives
    // delayed_transfer_title, while a name such as "X" is formatted into
    // delayed_transfer_title_with_carrier.
    final String carrierName = getIntent().getStringExtra("CARRIER_NAME");
    GlifLayout layout = (GlifLayout) findViewById(R.id.glif_layout);
    // Set headerText
    if (TextUtils.isEmpty(carrierName)) {
      layout.setHeaderText(getString(R.string.delayed_transfer_title));
    } else {
      layout.setHeaderText(getString(R.string.delayed_transfer_title_with_carrier, carrierName));
    }

    // Set descriptionText
    final String deviceName =
        EsimActivation.enableBuildModelCheck()
            ? Build.MODEL
            : getString(R.string.device);
    // When the build-model flag is on, deviceName is Build.MODEL; otherwise it is the localized
    // "device" string. It then fills the setup-wizard or the settings variant of the description.
    layout.setDescriptionText(
        inSetupWizard
            ? getString(R.string.delayed_transfer_description_suw, deviceName)
            : getString(R.string.delayed_transfer_description_settings, deviceName));

      // An OEM cross-OS transfer gets the transferring icon, and the block below adds the animated
      // compare-arrows icon for the same case. Any other transfer gets the placeholder icon.
      layout.setIcon(
          getDrawable(
              isOemXosTransfer
                  ? R.drawable.ic_transferring_screen_icon
                  : R.drawable.ic_placeholder));

    if (isOemXosTransfer) {
      RecyclerView$Api35Impl.setGlifAnimatedIcon$ar$ds(this, layout, R.raw.animated_icon_compare_arrows);
    }

    // Set primary button
    GlifLayout templateLayout = (GlifLayout) findViewById(R.id.glif_layout);
    // In setup wizard the button is type 5 with "next" text; otherwise it is type 4 with "done"
    // text, as chosen in createDelayedTransferFooterButton.
    int buttonType =
        inSetupWizard ? 5 : 4;
    FooterButton primaryButton = createDelayedTransferFooterButton(buttonType);
    ((FooterBarMixin) templateLayout.getMixin(FooterBarMixin.class))
        .setPrimaryButton(primaryButton);

    GlifLayout floatingLayout = (GlifLayout) findViewById(R.id.glif_layout);
    // The floating back button is hidden when the helper reports that it is not enabled for this
    // context. The null check covers layouts that provide no such mixin.
    if (!GenericDocumentToPlatformConverter$ApiHelperForB.isTransferBackButtonEnabled(
        getApplicationContext(), inSetupWizard)) {
      final FloatingBackButtonMixin floatingBackButtonMixin =
          (FloatingBackButtonMixin) floatingLayout.getMixin(FloatingBackButtonMixin.class);
      if (floatingBackButtonMixin != null) {
        floatingBackButtonMixin.setVisibility(View.GONE);
      }
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // This marks that the system saved state, which onDestroy reads to skip the close path.
    isSavedInstance = true;
  }

  @Override
  protected void onDestroy() {
    // Without this guard, a destroy after state was saved would also set the result and finish.
    if (!isSavedInstance) {
      onCancelOrCloseClick();
    }
    super.onDestroy();
  }

  /**
   * Every type shares one style and listener case 3, which calls onCancelOrCloseClick. Only the
   * type and the text vary with inSetupWizard.
   */
  private FooterButton createDelayedTransferFooterButton(int buttonType) {
    FooterButton$Builder builder = new FooterButton$Builder(getApplicationContext());
    builder.buttonType = buttonType;
    builder.setText$ar$ds(inSetupWizard ? R.string.next_button : R.string.done_button);
    builder.theme = R.style.DelayedTransferScreenButtonStyle;
    builder.onClickListener = new TransferActivityClickListener(this, 3);
    return builder.build();
  }

  public void onCancelOrCloseClick() {
    setResult(2);
    finish();
    BuildCompat.isAtLeastU();
  }

  @Override
  protected int getUiActionCode() {
    return 57;
  }
}
