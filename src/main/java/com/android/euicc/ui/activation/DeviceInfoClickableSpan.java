/*
 * Clickable span for the device-info link in the contact screen's EID paragraph. A tap opens
 * DeviceInfoActivity, passing whether the setup wizard is running. Drawing underlines the link and
 * sets its background to the theme's window background color.
 */
package com.android.euicc.ui.activation;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.View;

import com.android.euicc.ui.settings.DeviceInfoActivity;

/** Styling and interaction for the {@link CarrierContactActivity} EID description. */
final class DeviceInfoClickableSpan extends ClickableSpan {
  final CarrierContactActivity contactActivity;

  public DeviceInfoClickableSpan(CarrierContactActivity carrierContactActivity) {
    contactActivity = carrierContactActivity;
  }

  @Override
  public final void onClick(View widget) {
    var viewDeviceInfoIntent =
        DeviceInfoActivity.getIntent(contactActivity, contactActivity.inSetupWizard);
    contactActivity.startActivity(viewDeviceInfoIntent);
  }

  @Override
  public final void updateDrawState(TextPaint ds) {
    super.updateDrawState(ds);
    ds.setUnderlineText(true);
    TypedValue typedValue = new TypedValue();
    // If windowBackground resolves to something other than a color, such as a drawable, the
    // paint's current bgColor is kept.
    contactActivity.getTheme().resolveAttribute(android.R.attr.windowBackground, typedValue, true);
    int defaultColor =
        typedValue.type >= TypedValue.TYPE_FIRST_COLOR_INT
                && typedValue.type <= TypedValue.TYPE_LAST_COLOR_INT
            ? typedValue.data
            : ds.bgColor;
    ds.bgColor = defaultColor;
  }
}
