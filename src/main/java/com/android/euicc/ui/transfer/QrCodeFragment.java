/*
 * Shows a setup-style screen with a QR code built from a deeplink URL, a description, and a cancel
 * footer button, and reports user choices to the host activity as ActionListener button ids.
 * onAttach requires the host to be an ActionListener, onCreate reads the URL, device name and
 * flags from the arguments, and onCreateView inflates the GlifLayout with its progress bar
 * showing. The QR image is filled in by setQrImageView, which hides the progress bar; it runs from
 * onCreateView when a URL was passed in, from onViewCreated with a saved URL, and, being public,
 * at any later point. Only the URL is kept in saved state; the other fields are read again from
 * the arguments.
 */
package com.android.euicc.ui.transfer;

import com.google.android.setupcompat.template.FooterButton$Builder;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appsearch.platformstorage.converter.TransferUiHelper;

import com.android.euicc.util.LinkMovementMethodCompat;
import com.google.android.euicc.R;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupcompat.template.FooterButton;
import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.template.FloatingBackButtonMixin;

import googledata.experiments.mobile.euicc.features.EsimActivation;

public final class QrCodeFragment extends Fragment {
  /**
   * Host activity, set in onAttach; the manual-pair span, the cancel button and the
   * transfer-another-way button all report through it.
   */
  public ActionListener listener;

  /**
   * URL encoded into the QR code; a value found in saved state replaces the argument value in
   * onViewCreated.
   */
  public String deeplinkUrl;

  private String deviceName;
  private boolean isXosTransfer;
  private boolean isOemXosTransfer;
  private boolean inSetupWizard;
  /**
   * Kept from onCreateView so setQrImageView can reach the QR view; while it is null,
   * setQrImageView does nothing.
   */
  private GlifLayout glifLayout;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Failing here surfaces a wrong host at attach time, not at the first click that would use
    // listener.
    if (context instanceof ActionListener) {
      listener = (ActionListener) context;
    } else {
      throw new IllegalStateException("Containing activity must implement ActionListener");
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // With no arguments every lookup hits an empty bundle, so the strings come back null and the
    // flags false.
    Bundle args = getArguments() != null ? getArguments() : Bundle.EMPTY;

    deeplinkUrl = args.getString(ARG_DEEPLINK_URL);
    deviceName = args.getString(ARG_DEVICE_NAME);
    isXosTransfer = args.getBoolean(ARG_IS_XOS_TRANSFER);
    isOemXosTransfer = args.getBoolean(ARG_IS_OEM_XOS_TRANSFER);
    inSetupWizard = args.getBoolean(ARG_IN_SETUP_WIZARD);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Unless the helper asks for default overlay styles, the inflater is cloned onto a themed
    // context, using the expressive header style when the helper says to apply it, so the inflated
    // layout picks up that theme.
    inflater =
        !TransferUiHelper.useDefaultStylesForOverlay()
            ? inflater.cloneInContext(
                TransferUiHelper.shouldApplyGlifExpressiveStyle(getContext())
                    ? new ContextThemeWrapper(
                        getContext(), R.style.TransferQrCodeHeaderStyleExpressive)
                    : new ContextThemeWrapper(getContext(), R.style.TransferQrCodeHeaderStyle))
            : inflater;

    glifLayout = (GlifLayout) inflater.inflate(R.layout.qr_code_fragment, container, false);
    // The progress bar keeps spinning until setQrImageView gets a URL to draw.
    glifLayout.setProgressBarShown(true);
    glifLayout.setHeaderText(R.string.transfer_qrcode_scan_title);
    glifLayout.setIcon(getContext().getDrawable(R.drawable.ic_qr_code_scan));

    // Used only when the isXosTransfer branch below leaves spannableDescText null.
    String descriptionText =
        TextUtils.isEmpty(deviceName)
            ? getString(R.string.qrcode_body_text)
            : getString(R.string.qrcode_body_text_with_device, deviceName);
    SpannableString spannableDescText = null;
    if (isXosTransfer) {
      String pairManuallyStr = getString(R.string.xos_pair_device_manually);
      String pairManuallyDesc =
          getString(R.string.xos_qr_code_description_for_manual_pair, pairManuallyStr);
      // Append pair manually info after the description
      String xosDescription =
          getString(R.string.xos_qr_code_description) + " " + pairManuallyDesc;

      spannableDescText = new SpannableString(xosDescription);
      // lastIndexOf finds the link text in the appended part, not an earlier match in the leading
      // description; both -1 (not found) and 0 fail the check below, leaving the text without a
      // link.
      int startPos = xosDescription.lastIndexOf(pairManuallyStr);
      if (startPos > 0) {
        ClickableSpan clickableSpan =
            new ClickableSpan() {
              @Override
              public void onClick(View unused) {
                listener.onButtonClick(ActionListener.BUTTON_ID_PAIR_DEVICE_MANUALLY);
              }
            };
        int endPos = startPos + pairManuallyStr.length();
        // SPAN_INCLUSIVE_EXCLUSIVE makes text inserted at the start join the link and text
        // inserted at the end stay outside it.
        spannableDescText.setSpan(clickableSpan, startPos, endPos, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
      }

      // Without a link movement method the ClickableSpan would not receive taps.
      glifLayout
          .getDescriptionTextView()
          .setMovementMethod(LinkMovementMethodCompat.getInstance());
      glifLayout.setDescriptionText(spannableDescText);
      // A transparent highlight stops a tapped span from showing a selection color.
      glifLayout.getDescriptionTextView().setHighlightColor(Color.TRANSPARENT);
      ((LinearLayout) glifLayout.findViewById(R.id.info_outline_layout)).setVisibility(View.VISIBLE);
      glifLayout.findViewById(R.id.view_placeholder).setVisibility(View.VISIBLE);
    }

    // Non-null only after the isXosTransfer branch, so the plain description is used for every
    // other flow.
    if (spannableDescText == null) {
      glifLayout.setDescriptionText(descriptionText);
    }

    // A null or empty URL leaves the progress bar up and the QR view empty.
    if (!TextUtils.isEmpty(deeplinkUrl)) {
      setQrImageView(deeplinkUrl);
    }

    FooterBarMixin mixin = glifLayout.getMixin(FooterBarMixin.class);

    FooterButton secondaryButton =
        new FooterButton$Builder(getContext())
            .setText(R.string.transfer_qr_code_cancel_button)
            .setListener(v -> listener.onButtonClick(ActionListener.BUTTON_ID_CANCEL))
            .setButtonType(FooterButton.ButtonType.CANCEL)
            .setTheme(R.style.TransferQrCodeSudGlifButtonStyleSecondary)
            .build();

    mixin.setSecondaryButton(secondaryButton);

    // The floating back button is hidden only when the helper reports back as disabled for this
    // context and setup-wizard flag, and only if the layout carries that mixin.
    if (!TransferUiHelper.isTransferBackButtonEnabled(getContext(), inSetupWizard)
        && glifLayout.getMixin(FloatingBackButtonMixin.class) != null) {
      ((FloatingBackButtonMixin) glifLayout.getMixin(FloatingBackButtonMixin.class))
          .setVisibility(View.GONE);
    }

    return glifLayout;
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    // Saves the current field value, which may have been assigned after the arguments were read,
    // so onViewCreated can redraw the code after recreation.
    outState.putString(ARG_DEEPLINK_URL, deeplinkUrl);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // On recreation the saved URL wins over the argument value, and setQrImageView may run a
    // second time after onCreateView already ran it.
    if (savedInstanceState != null) {
      deeplinkUrl = savedInstanceState.getString(ARG_DEEPLINK_URL);
      if (!TextUtils.isEmpty(deeplinkUrl)) {
        setQrImageView(deeplinkUrl);
      }
    }
  }

  /**
   * Hands the URL to QrCodeView, whose next onDraw encodes it; the parameter shadows the field and
   * does not update deeplinkUrl.
   */
  public void setQrImageView(String deeplinkUrl) {
    if (glifLayout != null) {
      glifLayout.setProgressBarShown(false);
      QrCodeView qrView = glifLayout.findViewById(R.id.qr_code_view);
      qrView.qrCodeContents = deeplinkUrl;
      qrView.invalidate();

      // The transfer-another-way button appears only when isXosTransfer is true, isOemXosTransfer
      // is false and the EsimActivation flag is on, and only once a URL has been set.
      if (!isOemXosTransfer
          && isXosTransfer
          && EsimActivation.enableXosCarrierSelectionSettingFlow()) {
        // Enable the "transfer_another_way" button and add the OnClickListener.
        Button transferAnotherWayButton =
            glifLayout.findViewById(R.id.button_transfer_another_way);
        transferAnotherWayButton.setVisibility(View.VISIBLE);
        transferAnotherWayButton.setOnClickListener(
            v -> listener.onButtonClick(ActionListener.BUTTON_ID_TRANSFER_ANOTHER_WAY));
      }
    }
  }

  /**
   * Argument keys; ARG_DEEPLINK_URL also keys the saved-state bundle.
   */
  private static final String ARG_DEEPLINK_URL = "deeplinkUrl";

  private static final String ARG_DEVICE_NAME = "deviceName";

  private static final String ARG_IS_XOS_TRANSFER = "isXosTransfer";
  private static final String ARG_IS_OEM_XOS_TRANSFER = "isOemXosTransfer";
  private static final String ARG_IN_SETUP_WIZARD = "inSetupWizard";
}
