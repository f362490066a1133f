/*
 * Shows a warning screen that must be confirmed before a profile conversion continues. onCreate
 * inflates a GlifLayout, sets a red warning icon, title and description, and attaches two footer
 * buttons built by createFooterButton. Clicks go through TransferActivityClickListener: the
 * confirm button leads to PIN lock verification and then closes this screen, and the cancel button
 * finishes it with RESULT_CANCELED, as the back key does.
 */
package com.android.euicc.ui.transfer;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase;
import androidx.core.os.BuildCompat;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.activation.BaseActivity;
import com.google.android.euicc.R;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupcompat.template.FooterButton;
import com.google.android.setupcompat.template.FooterButton$Builder;
import com.google.android.setupdesign.GlifLayout;

public class ConvertPrecautionsConfirmActivity extends BaseActivity {

  private GlifLayout layout;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    EuiccLog.get().i("onCreate");

    // Reads the transfer request parcelled under TRANSFER_REQUEST; the confirm path in
    // TransferActivityClickListener reads the same extra again from this activity's intent.
    ProfileTransferRequest profileTransferRequest =
        (ProfileTransferRequest) SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase.getParcelableExtra(
            getIntent(), "TRANSFER_REQUEST", ProfileTransferRequest.class);
    setContentView(R.layout.bc_gliflayout_fragment);
    // The lookup by glif_layout has to follow setContentView, because the id does not exist in the
    // view tree before the layout is inflated.
    if (layout == null) {
      layout = (GlifLayout) findViewById(R.id.glif_layout);
    }

    Drawable drawable = getDrawable(R.drawable.ic_warning_red_32dp);
    layout.setIcon(drawable);
    layout.setHeaderText(getString(R.string.convert_precaution_title));
    layout.setDescriptionText(getString(R.string.convert_precaution_description));

    if (layout == null) {
      layout = (GlifLayout) findViewById(R.id.bc_loading_layout);
    }
    // Type 5 builds the confirm button, wired to listener case 1 (PIN verification). Type 2 builds
    // the cancel button, wired to listener case 0.
    FooterButton primaryButton = createFooterButton(5);
    ((FooterBarMixin) layout.getMixin(FooterBarMixin.class)).setPrimaryButton(primaryButton);

    FooterButton secondaryButton = createFooterButton(2);
    ((FooterBarMixin) layout.getMixin(FooterBarMixin.class)).setSecondaryButton(secondaryButton);
  }

  /**
   * Maps a button type to its text, style and listener case. A type other than 5 or 2 gets a
   * builder with only buttonType set.
   */
  private FooterButton createFooterButton(int buttonType) {
    FooterButton$Builder builder = new FooterButton$Builder(getApplicationContext());
    builder.buttonType = buttonType;
    if (buttonType == 5) {
      builder.setText$ar$ds(R.string.convert_precaution_button);
      builder.theme = R.style.SudGlifButton_Primary;
      builder.onClickListener =
          new TransferActivityClickListener(ConvertPrecautionsConfirmActivity.this, 1);
    } else if (buttonType == 2) {
      builder.setText$ar$ds(R.string.cancel_button);
      builder.theme = R.style.SudGlifButton_Secondary;
      builder.onClickListener =
          new TransferActivityClickListener(ConvertPrecautionsConfirmActivity.this, 0);
    }
    return builder.build();
  }

  @Override
  public void onBackPressed() {
    // Back reports RESULT_CANCELED and finishes, the same outcome as the cancel button's listener
    // case 0.
    setResult(Activity.RESULT_CANCELED);
    finish();
    BuildCompat.isAtLeastU();
  }

  @Override
  protected int getUiActionCode() {
    return 81;
  }
}
