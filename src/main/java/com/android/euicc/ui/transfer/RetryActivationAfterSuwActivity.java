/*
 * Shows a single screen with an icon, an animated icon, a header, a description and one Next
 * footer button whose only action is to log and finish the activity. All setup happens in onCreate
 * right after the layout is inflated, since the footer mixin and text are taken from that layout.
 * getUiActionCode returns 92 to BaseActivity.
 */
package com.android.euicc.ui.transfer;

import com.google.android.setupcompat.template.FooterButton$Builder;

import android.os.Bundle;
import android.support.v7.widget.GlifAnimationHelper;
import android.view.View;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.activation.BaseActivity;
import com.google.android.euicc.R;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupcompat.template.FooterButton;
import com.google.android.setupdesign.GlifLayout;

public class RetryActivationAfterSuwActivity extends BaseActivity {
  @Override
  protected int getUiActionCode() {
    return 92;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.retry_activation_after_suw);

    GlifLayout layout = findViewById(R.id.activation_after_suw_layout);
    FooterBarMixin footerBarMixin = layout.getMixin(FooterBarMixin.class);

    // Next starts nothing else; finishing returns to whatever lies beneath this activity.
    View.OnClickListener primaryButtonCallback =
        v -> {
          EuiccLog.get().i("RetryActivationAfterSuwActivity: primaryButtonCallback");
          finish();
        };
    FooterButton primaryButton =
        new FooterButton$Builder(this)
            .setText(R.string.sud_next_button_label)
            .setListener(primaryButtonCallback)
            .setButtonType(FooterButton.ButtonType.NEXT)
            .setTheme(R.style.SudGlifButton_Primary)
            .build();
    footerBarMixin.setPrimaryButton(primaryButton);

    layout.setIcon(getDrawable(R.drawable.ic_network_signal_blue));
    // The static icon is set first and the animated icon helper is then applied to the same
    // layout.
    GlifAnimationHelper.setGlifAnimatedIcon(
        this, layout, R.raw.animated_icon_signal_cellular_alt);
    layout.setHeaderText(getString(R.string.profile_transfer_retry_activation_after_suw_title));
    layout.setDescriptionText(
        getString(R.string.profile_transfer_retry_activation_after_suw_description));
  }
}
