/*
 * Shows the error page after an eSIM profile transfer or conversion fails, and lets the user
 * retry, skip, close, download a profile another way, or open device info. Static builders put the
 * failure details into intent extras. deserializeIntentIfNeeded copies the persisted request and
 * original intent back onto the intent as ordinary extras. onCreate then reads them, picks a
 * header and a description from the request, its carrier metadata and the setting, convert and
 * cloud flags, and builds the footer buttons. finish() resets the stored transfer start time
 * unless onDownloadEsimClick has cleared shouldResetTransferTimer first.
 */
package com.android.euicc.ui.transfer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SubscriptionInfo;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appsearch.app.AppSearchEnvironmentFactory;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase;
import androidx.core.os.BuildCompat;

import com.airbnb.lottie.network.NetworkCache;
import com.android.euicc.EuiccApplication;
import com.android.euicc.appfunctions.EsimSetupFunctions;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.service.EuiccServiceException;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.ui.activation.BaseActivity;
import com.android.euicc.ui.dsds.SimMissingActivity;
import com.android.euicc.ui.notification.EuiccNotificationManager;
import com.android.euicc.ui.settings.DeviceInfoActivity;
import com.android.euicc.ui.suw.SuwFlowControllerActivity;
import com.android.euicc.util.DualIntent;
import com.google.android.euicc.R;
import com.google.android.gms.esim.ProfileInfo;
import com.google.android.gms.esim.ProfileTransferData;
import com.google.android.gms.esim.ProfileTransferMetaData;
import com.google.android.material.focus.FocusRingDrawable_IA;
import com.google.android.setupcompat.internal.TemplateLayout;
import com.google.android.setupcompat.logging.ScreenKey;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupcompat.template.FooterButton;
import com.google.android.setupcompat.template.FooterButton$Builder;
import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.template.FloatingBackButtonMixin;

import googledata.experiments.mobile.euicc.features.EsimActivation;

import java.util.List;

/**
 * The transfer esim error activity for transfer eSIM page
 *
 * <p>This UI is shown: 1. when local profile transfer failed, or 2. when cloud profile transfer is
 * ineligible
 */
public class ProfileTransferErrorActivity extends BaseActivity implements View.OnClickListener {
  /**
   * When true, finish() resets the stored transfer or conversion start time. onDownloadEsimClick
   * sets it to false just before finishing, so the time is kept when the user moves on to another
   * download flow.
   */
  public boolean shouldResetTransferTimer = true;

  /**
   * Read from the TRANSFER_REQUEST extra in onCreate. If it is null there, the page sets result 3
   * and finishes before any layout is built.
   */
  public ProfileTransferRequest mProfileTransferRequest;

  /**
   * Assigned only when the non-expressive layout shows the in-page "different network / different
   * way" row. onClick compares views against it by identity, so it stays null when that row is not
   * wired.
   */
  private ViewGroup mDownloadEsimButton;

  /**
   * Created in onCreate before the null-request check, so the error metric on that early exit and
   * the later impression and opt-in metrics all use the same key.
   */
  public ScreenKey profileTransferErrorScreen;
  /**
   * Set only outside the convert-from-settings branch of onCreate, from the request's transfer
   * data.
   */
  private ProfileInfo profileInfo;

  /**
   * A null originalIntent stays null; otherwise it is wrapped in a DualIntent with no second part.
   * The result is the plain intent held by the DualIntent built in getDualIntent, so both builders
   * write the same extra keys.
   */
  public static Intent getIntent(
      Context context,
      boolean inSetupWizard,
      boolean isActivationFail,
      Intent originalIntent,
      ProfileTransferRequest profileTransferRequest,
      boolean transferFromSetting,
      boolean forProvProfile) {
    return getDualIntent(
            context,
            inSetupWizard,
            isActivationFail,
            originalIntent == null
                ? null
                : new DualIntent(originalIntent, null),
            profileTransferRequest,
            transferFromSetting,
            forProvProfile)
        .intent;
  }

  /** Also marks whether the request belongs to a transfer of several profiles at once. */
  public static Intent getIntent(
      Context context,
      boolean inSetupWizard,
      boolean isActivationFail,
      Intent originalIntent,
      ProfileTransferRequest profileTransferRequest,
      boolean transferFromSetting,
      boolean forProvProfile,
      boolean isMultiTransfer) {
    // putExtra returns the same Intent, so the flag is added to the intent built by the
    // seven-argument overload.
    return getIntent(context, inSetupWizard, isActivationFail, originalIntent,
            profileTransferRequest, transferFromSetting, forProvProfile)
        .putExtra("is_multi_transfer", isMultiTransfer);
  }

  /**
   * Writes the extras that onCreate and onDownloadEsimClick read back. The keys are
   * in_setup_wizard, ACTIVATION_FAIL, TRANSFER_REQUEST, original_intent, transfer_from_setting and
   * for_prov_profile.
   */
  public static DualIntent getDualIntent(
        Context context,
        boolean inSetupWizard,
        boolean isActivationFail,
        DualIntent originalDualIntent,
        ProfileTransferRequest profileTransferRequest,
        boolean transferFromSetting,
        boolean forProvProfile) {
      DualIntent dualIntent =
          new DualIntent(context, ProfileTransferErrorActivity.class);
      dualIntent.putExtra$ar$ds$6f1f1d18_0("in_setup_wizard", inSetupWizard);
      dualIntent.putExtra$ar$ds$6f1f1d18_0(
          "ACTIVATION_FAIL", isActivationFail);
      // The request is stored through ProfileTransferRequest$PersistableCreator.
      // deserializeIntentIfNeeded reads it back with the same creator.
      dualIntent.putExtra$ar$ds$877d533f_0(
          "TRANSFER_REQUEST",
          profileTransferRequest,
          ProfileTransferRequest$PersistableCreator.INSTANCE);
      dualIntent.putExtra$ar$ds$8e41b328_0("original_intent", originalDualIntent);
      dualIntent.putExtra$ar$ds$6f1f1d18_0(
          "transfer_from_setting", transferFromSetting);
      dualIntent.putExtra$ar$ds$6f1f1d18_0(
          "for_prov_profile", forProvProfile);
      return dualIntent;
    }

  /** Also marks whether the request belongs to a transfer of several profiles at once. */
  public static DualIntent getDualIntent(Context context, boolean inSetupWizard,
      boolean isActivationFail, DualIntent originalDualIntent,
      ProfileTransferRequest profileTransferRequest, boolean transferFromSetting,
      boolean forProvProfile, boolean isMultiTransfer) {
    // Builds the base intent first and then adds is_multi_transfer to that same DualIntent.
    DualIntent dualIntent = getDualIntent(context, inSetupWizard, isActivationFail,
        originalDualIntent, profileTransferRequest, transferFromSetting, forProvProfile);
    dualIntent.putExtra$ar$ds$6f1f1d18_0("is_multi_transfer", isMultiTransfer);
    return dualIntent;
  }

  @Override
  protected final void deserializeIntentIfNeeded() {
    Intent originalIntent = getIntent();
      // Unpacks the nested original intent and the persisted request. Both are then put back on
      // the activity's own intent under the same keys, so the later plain getParcelableExtra reads
      // of TRANSFER_REQUEST and original_intent find them.
      Intent originalIntent2 = AppSearchEnvironmentFactory.getSubIntent(getIntent(),
          "original_intent");
      ProfileTransferRequest persistedProfileTransferRequest =
          (ProfileTransferRequest) AppSearchEnvironmentFactory.getPersistableParcelableExtra(getIntent(),
              "TRANSFER_REQUEST",
              ProfileTransferRequest$PersistableCreator.INSTANCE,
              ProfileTransferRequest.class);
      // putExtra returns the same Intent it was called on, so originalIntent3 is the activity's
      // intent and not a copy.
      Intent originalIntent3 =
          originalIntent.putExtra("original_intent", originalIntent2);
      originalIntent3.putExtra("TRANSFER_REQUEST", persistedProfileTransferRequest);
  }

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Reads the request that deserializeIntentIfNeeded placed back as a plain parcelable extra.
    mProfileTransferRequest =
        ((ProfileTransferRequest)
            SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase.getParcelableExtra(getIntent(),
                "TRANSFER_REQUEST",
                ProfileTransferRequest.class));
    profileTransferErrorScreen = ScreenKey.of("EuiccProfileTransferError", this);
    if (mProfileTransferRequest == null) {
      EuiccLog.get().w("No transfer request found. Unable to display the error page");
      // Result 3 is also the value passed to the error metric below.
      setResult(3);
      EsimSetupFunctions.logErrorMetric(
          profileTransferErrorScreen,
          "ProfileTransferError",
          getApplicationContext(),
          3);
      finish();
      BuildCompat.isAtLeastU();
      return;
    }
    // These inherited flags are set from the intent here, before any layout branch reads them.
    transferFromSetting =
        getIntent().getBooleanExtra("transfer_from_setting", false);
    convertFromSetting = getIntent().getBooleanExtra("convert_from_setting", false);
    deviceAuthenticationFailed =
        getIntent().getBooleanExtra("device_authentication_failed", false);
    // Uses the non-short-circuit & on two booleans. For example, a recoverable request opened from
    // convert-in-settings gives true & false = false, so the retry layout is never offered for
    // conversions.
    boolean showRecoverableError =
        mProfileTransferRequest.isRecoverableError() & !convertFromSetting;
    boolean activationFail = getIntent().getBooleanExtra("ACTIVATION_FAIL", false);
    EuiccLog.get()
        .i(
            "onCreate: inSetupWizard = %b, isRecoverableError = %b, isActivationFail = %b, request = %s,"
                + " transferFromSetting = %b, convertFromSetting = %b, isOemXosTransfer = %b",
            inSetupWizard,
            showRecoverableError,
            activationFail,
            mProfileTransferRequest,
            transferFromSetting,
            convertFromSetting,
            isOemXosTransfer);
    // The helper picks between the normal and the expressive screen style for the same layout.
    setContentView(
        GenericDocumentToPlatformConverter$ApiHelperForB.getContentViewBasedOnTheme(
            /* activity= */ this,
            R.layout.transfer_esim_error_activity,
            R.style.TransferErrorScreenStyle,
            R.style.TransferErrorScreenStyleExpressive));
    // Entering from settings, whether for a transfer or a conversion, cancels the pending delayed
    // transfer notification.
    if (transferFromSetting || convertFromSetting) {
      EuiccNotificationManager.get().cancelDelayedTransferNotification();
    }
    GlifLayout layout = (GlifLayout) findViewById(R.id.glif_layout);
    layout.setIcon(getDrawable(R.drawable.ic_transfer_error_screen_icon));
    // Hides the floating back button only when the helper reports back as disabled and the layout
    // actually has that mixin.
    if (!GenericDocumentToPlatformConverter$ApiHelperForB.isTransferBackButtonEnabled(
        getApplicationContext(), inSetupWizard)) {
      if (layout.getMixin(FloatingBackButtonMixin.class) != null) {
        ((FloatingBackButtonMixin) layout.getMixin(FloatingBackButtonMixin.class)).setVisibility(View.GONE);
      }
    }
    String errorText = mProfileTransferRequest.errorText;
    // For a cloud transfer with no error text on the request, the eligibility error from the
    // transfer metadata is used instead. This path needs mProfileTransferData and its metadata to
    // be non-null.
    if (isCloudTransfer && TextUtils.isEmpty(errorText)) {
      String cloudTransferErrorText = mProfileTransferRequest.mProfileTransferData.profileTransferMetaData.errorText;
      if (!TextUtils.isEmpty(cloudTransferErrorText)) {
        EuiccLog.get()
            .i("Setting eligibility error text for cloud transfer: %s", cloudTransferErrorText);
        errorText = cloudTransferErrorText;
      }
    }
    // The convert-from-settings branch builds its text from two sources. The first is the active
    // subscription found by subId. The second is the profile and carrier metadata in the request,
    // which replaces the description when enough of it is present.
    if (convertFromSetting) {
      GlifLayout layout2 = (GlifLayout) findViewById(R.id.glif_layout);
      layout2.setIcon(getDrawable(R.drawable.ic_warning_red_32dp));
      // Carrier IDs that get the general error text with no contact details. The list comes from
      // an experiment flag.
      List<Integer> carrierList =
          EsimActivation.showGeneralErrorTextWithoutContactInfoCarrierList().element_;
      Object[] logArgs = {carrierList};
      EuiccLog.get().i("carriersWithCustomErrorMessages = %s", logArgs);
      layout2.setHeaderText(getString(R.string.convert_failure_title));
      // "Additional" here tracks the error text. When errorText is null or empty, no added EID
      // line is built and the descriptions without error text are chosen.
      boolean isAdditionalTextEmpty = FocusRingDrawable_IA.stringIsNullOrEmpty(errorText);
      String contactCarrierText = getString(R.string.contact_carrier_description_eid_additional);
      String infoText = getString(R.string.see_device_info);
      // setAddedText links the last characters of this string, as many as the see_device_info text
      // has. The format is therefore expected to end with its second argument, infoText.
      String additionalText =
          isAdditionalTextEmpty
              ? ""
              : getString(R.string.profile_transfer_added_eid_text, contactCarrierText, infoText);
      String descriptionText = "";

      // With device authentication failed, only the fixed no-lock description shows, and the
      // separate added-text view is hidden.
      if (deviceAuthenticationFailed) {
        descriptionText = getString(R.string.convert_failure_description_with_no_lock);
        layout2.setDescriptionText(descriptionText);
        ((TextView) findViewById(R.id.text)).setVisibility(View.GONE);
      } else {
        // Description chosen from the subscription. With no active subscription, no carrier name
        // is used. A carrier ID in the flag list gets the general text. Any other carrier gets its
        // display name, for example "...with_carrier" filled with errorText and the display name.
        SubscriptionInfo subInfo =
            GenericDocumentToPlatformConverter$ApiHelperForB.getActiveSubscriptionInfo(this, mProfileTransferRequest.subId);
        if (subInfo == null) {
          if (!isAdditionalTextEmpty) {
            descriptionText =
                getString(R.string.convert_failure_carrier_specific_description_with_no_carrier_name, errorText);
          } else {
            descriptionText = getString(R.string.convert_failure_description_with_no_carrier_name);
          }
        } else if (carrierList.contains(subInfo.getCarrierId())) {
          if (!isAdditionalTextEmpty) {
            descriptionText = getString(R.string.profile_transfer_fail_carrier_specific_description_for_general_error_text_without_contact_info, errorText);
          } else {
            descriptionText = getString(R.string.convert_failure_description);
          }
        } else {
          if (!isAdditionalTextEmpty) {
            descriptionText =
                getString(R.string.convert_failure_carrier_specific_description_with_carrier, errorText, subInfo.getDisplayName());
          } else {
            descriptionText = getString(R.string.convert_failure_description_with_carrier, subInfo.getDisplayName());
          }
        }

        // Any null step in data, profileInfo or metadata keeps the subscription-based description
        // computed above. Each path below the authentication check also shows the added EID text
        // through setAddedText.
        ProfileTransferData data = mProfileTransferRequest.mProfileTransferData;
        if (data == null) {
          layout2.setDescriptionText(descriptionText);
          setAddedText(additionalText);
        } else {
          ProfileInfo convertProfileInfo = data.profileInfo;
          if (convertProfileInfo == null) {
            layout2.setDescriptionText(descriptionText);
            setAddedText(additionalText);
          } else {
            ProfileTransferMetaData metadata = data.profileTransferMetaData;
            if (metadata == null) {
              layout2.setDescriptionText(descriptionText);
              setAddedText(additionalText);
            } else {
              // The profile's own carrier ID is checked against the same flag list. A listed
              // carrier gets the general error text even when a contact number exists.
              if (carrierList.contains(convertProfileInfo.carrierId)) {
                String carrierSpecificDescription;
                if (!isAdditionalTextEmpty) {
                  carrierSpecificDescription = getString(R.string.profile_transfer_fail_carrier_specific_description_for_general_error_text_without_contact_info, errorText);
                } else {
                  carrierSpecificDescription = getString(R.string.convert_failure_description);
                }
                layout2.setDescriptionText(carrierSpecificDescription);
                setAddedText(additionalText);
              } else {
                // An empty carrier name falls back to the subscription-based text and skips the
                // contact variants.
                String carrierName = convertProfileInfo.carrierName;
                if (TextUtils.isEmpty(carrierName)) {
                  layout2.setDescriptionText(descriptionText);
                  setAddedText(additionalText);
                } else {
                  String carrierContactNumber = metadata.carrierContactNumber;
                  if (TextUtils.isEmpty(carrierContactNumber)) {
                    String noContactSpecificDescription;
                    if (!isAdditionalTextEmpty) {
                      noContactSpecificDescription = getString(R.string.convert_failure_carrier_specific_description_with_carrier, errorText, carrierName);
                    } else {
                      noContactSpecificDescription = getString(R.string.convert_failure_description_with_carrier, carrierName);
                    }
                    layout2.setDescriptionText(noContactSpecificDescription);
                    setAddedText(additionalText);
                  } else {
                    // With a number, the URL decides between the number-only and the
                    // number-plus-URL strings. For example, name "X", number "N", empty URL and no
                    // error text gives convert_failure_description_with_carrier_number("X", "N").
                    String carrierUrl = metadata.carrierContactUrl;
                    String contactSpecificDescription;
                    if (!TextUtils.isEmpty(carrierUrl)) {
                      if (!isAdditionalTextEmpty) {
                        contactSpecificDescription = getString(R.string.convert_failure_carrier_specific_description_with_carrier_number_url, errorText, carrierName, carrierContactNumber, carrierUrl);
                      } else {
                        contactSpecificDescription = getString(R.string.convert_failure_description_with_carrier_number_url, carrierName, carrierContactNumber, carrierUrl);
                      }
                    } else {
                      if (!isAdditionalTextEmpty) {
                        contactSpecificDescription = getString(R.string.convert_failure_carrier_specific_description_with_carrier_number, errorText, carrierName, carrierContactNumber);
                      } else {
                        contactSpecificDescription = getString(R.string.convert_failure_description_with_carrier_number, carrierName, carrierContactNumber);
                      }
                    }
                    layout2.setDescriptionText(contactSpecificDescription);
                    setAddedText(additionalText);
                  }
                }
              }
            }
          }
        }
      }
    } else {
      // Outside conversions, the transfer data and its profileInfo are read without null checks,
      // so a request reaching here must carry both. The cases are tried in order: activation
      // failure, non-empty error text, recoverable error, and otherwise the non-recoverable text.
      ProfileTransferData data = mProfileTransferRequest.mProfileTransferData;
      ProfileInfo data_profileInfo = data.profileInfo;
      profileInfo = data_profileInfo;
      if (activationFail) {
        String profileName = data_profileInfo.profileNickName;
        String carrierName = profileInfo.carrierName;
        ProfileTransferMetaData metadata = data.profileTransferMetaData;
        // The contact shown is the phone number, or the contact URL when the number is empty.
        String carrierContact = metadata.carrierContactNumber;
        if (TextUtils.isEmpty(carrierContact)) {
          carrierContact = metadata.carrierContactUrl;
        }
        String eid = "";

        NetworkCache uiccSlotsManager = EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging();
        try {
          // Slot -1 is passed to the slots manager as given. If the lookup throws, the error is
          // logged, eid stays empty and the page is still shown.
          eid = uiccSlotsManager.getEidForSlot(-1);
        } catch (EuiccServiceException e) {
          EuiccLog.get().e(e, "Cannot get EID");
        }
        String headerText = getString(R.string.profile_transfer_activation_fail_title);
        String descriptionText;
        // A resource boolean decides whether the EID is part of the activation-failure message.
        if (getApplicationContext().getResources().getBoolean(R.bool.show_eid_in_error_screen)) {
          descriptionText = getString(R.string.profile_transfer_activation_fail_description, profileName, carrierName, carrierContact, eid);
        } else {
          descriptionText = getString(R.string.profile_transfer_activation_fail_description_without_eid, profileName, carrierName, carrierContact);
        }

        ((GlifLayout) findViewById(R.id.glif_layout)).setHeaderText(headerText);
        TextView descTextView = (TextView) findViewById(R.id.text);
        // The activation-failure text goes into the separate text view, not the layout's
        // description.
        linkifyTextViewDescription(descTextView, descriptionText);

      } else if (!TextUtils.isEmpty(errorText)) {
        // Non-empty error text path. Like the later branches, it dereferences the transfer
        // metadata directly.
        ProfileTransferMetaData metadata = mProfileTransferRequest.mProfileTransferData.profileTransferMetaData;
        String headerText = getString(R.string.esim_transfer_generic_error_tittle);
        String calculatedDescription;
        String additionalTextForSpan = getString(R.string.contact_carrier_description_eid_additional);
        String eidText = getString(R.string.see_device_info);

        List<Integer> carrierList = EsimActivation.showGeneralErrorTextWithoutContactInfoCarrierList().element_;
        boolean shouldShowCustomGeneralErrorMessages = carrierList.contains(profileInfo.carrierId);

        Object[] logArgs = {shouldShowCustomGeneralErrorMessages};
        EuiccLog.get().i("shouldShowCustomGeneralErrorMessages = %b", logArgs);

        String carrierName = profileInfo.carrierName;
        String carrierPhoneNumber = metadata.carrierContactNumber;
        String carrierUrl = metadata.carrierContactUrl;

        // Order of choice: a flagged carrier ID, then a missing carrier name, then a missing phone
        // number, then a missing URL, and otherwise the full variant. For example, name "X",
        // number "N" and an empty URL select the "...with_carrier_number" string with errorText,
        // "X" and "N".
        if (shouldShowCustomGeneralErrorMessages) {
          calculatedDescription =
              getString(
                  R.string
                      .profile_transfer_fail_carrier_specific_description_for_general_error_text_without_contact_info,
                  errorText);
        } else if (TextUtils.isEmpty(carrierName)) {
          calculatedDescription =
              getString(
                  R.string
                      .profile_transfer_fail_carrier_specific_description_with_no_carrier_name,
                  errorText);
        } else if (TextUtils.isEmpty(carrierPhoneNumber)) {
          calculatedDescription =
              getString(
                  R.string.profile_transfer_fail_carrier_specific_description_with_carrier,
                  errorText,
                  carrierName);
        } else if (TextUtils.isEmpty(carrierUrl)) {
          calculatedDescription =
              getString(
                  R.string
                      .profile_transfer_fail_carrier_specific_description_with_carrier_number,
                  errorText,
                  carrierName,
                  carrierPhoneNumber);
        } else {
          calculatedDescription =
              getString(
                  R.string
                      .profile_transfer_fail_carrier_specific_description_with_carrier_number_url,
                  errorText,
                  carrierName,
                  carrierPhoneNumber,
                  carrierUrl);
        }

        GlifLayout layout2 = (GlifLayout) findViewById(R.id.glif_layout);
        layout2.setHeaderText(headerText);

        SpannableString spannableer;
        if (getApplicationContext().getResources().getBoolean(R.bool.show_eid_in_error_screen)) {
          // Appends a blank line, the EID hint ending in the see_device_info text, and the
          // optional learn-more text.
          String description =
              calculatedDescription
                  + "\n\n"
                  + getString(
                    R.string.profile_transfer_added_eid_text, additionalTextForSpan, eidText)
                  + getLearnMoreTextStartingWithNewline();

          spannableer = new SpannableString(description);
          // indexOf finds the first match of the link text anywhere in the combined string. A
          // result of -1 leaves the text with no clickable span.
          int indexOf = description.indexOf(eidText);

          if (indexOf >= 0) {
            spannableer.setSpan(
                new ClickableSpan() {
                  @Override
                  public void onClick(View v) {
                    onLinkClick();
                  }

                  @Override
                  public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(true);
                    // Keeps the link underlined with a transparent background, so the tapped span
                    // is not highlighted.
                    ds.bgColor = android.graphics.Color.TRANSPARENT;
                  }
                },
                indexOf,
                indexOf + eidText.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
          }
        } else {
          spannableer = new SpannableString(calculatedDescription);
        }

        // The description view carries the whole message, so the separate text view is hidden.
        layout2.setDescriptionText(spannableer);
        ((TextView) findViewById(R.id.text)).setVisibility(View.GONE);
        linkifyTextViewDescription(layout2.getDescriptionTextView(), spannableer);
      } else if (showRecoverableError) {
        // Recoverable errors use generic strings with no carrier details. The wording depends only
        // on whether the page is in setup wizard.
        GlifLayout layout2 = (GlifLayout) findViewById(R.id.glif_layout);
        layout2.setHeaderText(getString(R.string.profile_transfer_error_title));
        if (inSetupWizard) {
          layout2.setDescriptionText(
              getString(R.string.profile_transfer_suw_recoverable_error_description));
        } else {
          layout2.setDescriptionText(
              getString(R.string.profile_transfer_recoverable_error_description));
        }
      } else {
        GlifLayout layout2 = (GlifLayout) findViewById(R.id.glif_layout);
        // Non-recoverable path. As with activation failure, the contact falls back from the phone
        // number to the URL.
        String carrierName = profileInfo.carrierName;
        ProfileTransferMetaData metadata = mProfileTransferRequest.mProfileTransferData.profileTransferMetaData;
        String carrierContact = metadata.carrierContactNumber;
        if (TextUtils.isEmpty(carrierContact)) {
          carrierContact = metadata.carrierContactUrl;
        }
        String descriptionText;
        // profileType 1 selects the convert title and strings; any other type uses the transfer
        // ones.
        if (profileInfo.profileType == 1) {
          layout2.setHeaderText(getString(R.string.profile_convert_error_title));
          if (TextUtils.isEmpty(carrierContact)) {
            descriptionText =
                getString(
                    R.string.profile_convert_non_recoverable_error_description_without_contact,
                    carrierName);
          } else {
            descriptionText =
                getString(
                    R.string.profile_convert_non_recoverable_error_description,
                    carrierName,
                    carrierContact);
          }
        } else {
          layout2.setHeaderText(getString(R.string.profile_transfer_error_title));
          if (TextUtils.isEmpty(carrierContact)) {
            descriptionText =
                getString(
                    R.string.profile_transfer_non_recoverable_error_description_without_contact,
                    carrierName);
          } else {
            descriptionText =
                getString(
                    R.string.profile_transfer_non_recoverable_error_description,
                    carrierName,
                    carrierContact);
          }
        }
        // Both the experiment flag and being outside setup wizard are required. The description is
        // then replaced only when transfer_result_code is exactly 48542; a missing extra reads as
        // 0 and keeps the text.
        if (EsimActivation.enableCustomMessageForTransferTimeout() && !inSetupWizard) {
          if (getIntent().getIntExtra("transfer_result_code", 0) == 48542) {
            descriptionText =
                getString(
                    R.string.profile_transfer_non_recoverable_timeout_error_description,
                    carrierName);
          }
        }

        // Stays null when the EID resource is false or the link text is not found. The plain-text
        // path below then still hides the separate view and passes a new SpannableString.
        SpannableString spannableErrorText = null;
        if (getApplicationContext().getResources().getBoolean(R.bool.show_eid_in_error_screen)) {
          String addedTextString = getString(R.string.see_device_info);
          descriptionText =
              descriptionText
                  + "\n\n"
                  + getString(
                      R.string.profile_transfer_added_eid_text,
                      getString(R.string.contact_carrier_description_eid_additional),
                      addedTextString)
                  + getLearnMoreTextStartingWithNewline();

          int indexOf2 = descriptionText.indexOf(addedTextString);
          if (indexOf2 >= 0) {
            spannableErrorText = new SpannableString(descriptionText);
            spannableErrorText.setSpan(
                new ClickableSpan() {

                  @Override
                  public void onClick(View view) {
                    onLinkClick();
                  }

                  @Override
                  public void updateDrawState(TextPaint textPaint) {
                    super.updateDrawState(textPaint);
                    textPaint.setUnderlineText(true);
                    textPaint.bgColor = android.graphics.Color.TRANSPARENT;
                  }
                },
                indexOf2,
                indexOf2 + addedTextString.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
          }
        }
        if (spannableErrorText != null) {
          layout2.setDescriptionText(spannableErrorText);
          ((TextView) findViewById(R.id.text)).setVisibility(View.GONE);
          linkifyTextViewDescription(layout2.getDescriptionTextView(), spannableErrorText);
        } else {
          layout2.setDescriptionText(descriptionText);
          ((TextView) findViewById(R.id.text)).setVisibility(View.GONE);
          linkifyTextViewDescription(
              layout2.getDescriptionTextView(), new SpannableString(descriptionText));
        }
      }
      // && binds tighter than ||. The extra option appears for a non-OEM-XOS transfer that is
      // either cloud, or in setup wizard and not from settings. For example, a cloud transfer
      // outside setup wizard qualifies.
      if (!isOemXosTransfer && (!transferFromSetting && inSetupWizard || isCloudTransfer)) {
        // The expressive style puts the option in the footer as button type 1. Otherwise the
        // esim_layout row inside the content frame is wired to onClick and labelled to match.
        if (GenericDocumentToPlatformConverter$ApiHelperForB.shouldApplyGlifExpressiveStyle(this)) {
          GlifLayout layout3 = (GlifLayout) findViewById(R.id.glif_layout);
          FooterButton secondaryButton = createFooterButton(1, false);
          ((FooterBarMixin) layout3.getMixin(FooterBarMixin.class))
              .setSecondaryButton(secondaryButton);
        } else {
          mDownloadEsimButton = (ViewGroup) findViewById(R.id.glif_layout)
              .findViewById(R.id.content_frame)
              .findViewById(R.id.esim_layout);
          mDownloadEsimButton.setOnClickListener(this);
          ((ImageView) mDownloadEsimButton.findViewById(R.id.sud_items_icon))
              .setImageDrawable(getDrawable(R.drawable.quantum_ic_add_vd_theme_24));
          ((TextView) mDownloadEsimButton.findViewById(R.id.sud_items_title))
              .setText(
                  isCloudTransfer
                      ? R.string.try_different_way_button
                      : R.string.use_different_network_button);
        }
      }
    }

    // Retry is offered only for a recoverable error that is not an activation failure. Both
    // operands are evaluated because & is used.
    boolean shouldShowRetry = (!activationFail) & showRecoverableError;
    TemplateLayout layout5 = (GlifLayout) findViewById(R.id.glif_layout);
    FooterButton last_button;
    // The last button is type 7 (skip) in setup wizard and type 2 otherwise.
    if (inSetupWizard) {
      last_button = createFooterButton(7, shouldShowRetry);
    } else {
      last_button = createFooterButton(2, shouldShowRetry);
    }
    // With retry, retry is primary and the last button secondary. Without retry, a page not opened
    // from settings gets a Next button. Authentication failure puts the last button in the
    // secondary slot; any other settings case puts it in the primary slot.
    if (shouldShowRetry) {
      FooterButton retry_button = createFooterButton(5, true);
      ((FooterBarMixin) layout5.getMixin(FooterBarMixin.class))
          .setPrimaryButton(retry_button);
      ((FooterBarMixin) layout5.getMixin(FooterBarMixin.class))
          .setSecondaryButton(last_button);
    } else {
      if (!transferFromSetting && !convertFromSetting) {
        FooterButton footerButton = createFooterButton(5, false);
        ((FooterBarMixin) layout5.getMixin(FooterBarMixin.class))
            .setPrimaryButton(footerButton);
      } else if (deviceAuthenticationFailed) {
        ((FooterBarMixin) layout5.getMixin(FooterBarMixin.class))
            .setSecondaryButton(last_button);
      } else {
        ((FooterBarMixin) layout5.getMixin(FooterBarMixin.class))
            .setPrimaryButton(last_button);
      }
    }
  }

  private void setAddedText(String addedText) {
    // Empty or null text leaves the text view untouched. This happens in the convert branch
    // whenever errorText is empty.
    if (TextUtils.isEmpty(addedText)) {
      return;
    }
    String addedTextString = getString(R.string.see_device_info);
    SpannableString spannableString = new SpannableString(addedText);
    ClickableSpan clickableSpan = new ClickableSpan() {
      @Override
      public void onClick(View view) {
        onLinkClick();
      }

      @Override
      public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(true);
        ds.bgColor = android.graphics.Color.TRANSPARENT;
      }
    };
    // The span covers the trailing characters, as many as the see_device_info text has. For
    // example, a 40-character string whose link text has 16 characters gives the span [24, 40).
    int start = addedText.length() - addedTextString.length();
    spannableString.setSpan(clickableSpan, start, addedText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    TextView addedTextView = (TextView) findViewById(R.id.text);
    linkifyTextViewDescription(addedTextView, spannableString);
  }

  /**
   * Maps a footer button type to its text, theme and click listener. The listener gets a distinct
   * code: 4 for retry, 5 for Next, 6 for skip, 7 for the alternate option, and 8 for type 2 or any
   * other value.
   */
  private FooterButton createFooterButton(int buttonType, boolean shouldShowRetry) {
    FooterButton$Builder builder =
        new FooterButton$Builder(getApplicationContext());
    int buttonResId;
    int textResId;
    builder.buttonType = buttonType;
    if (buttonType == 5) {
      // With retry, the label depends on whether the transfer came from settings; without it, type
      // 5 becomes a Next button.
      if (shouldShowRetry) {
        if (transferFromSetting) {
          textResId = R.string.transfer_error_retry_button_text;
        } else {
          textResId = R.string.profile_transfer_retry_button;
        }
        builder.setText$ar$ds(textResId);
        builder.theme = R.style.TransferErrorScreenPrimaryButtonStyle;
        builder.onClickListener = new ConvertPrecautionsConfirmClickListener(this, 4);
      } else {
        textResId = R.string.next_button;
        builder.setText$ar$ds(textResId);
        builder.theme = R.style.TransferErrorScreenPrimaryButtonStyle;
        builder.onClickListener = new ConvertPrecautionsConfirmClickListener(this, 5);
      }
    } else if (buttonType == 7) {
      textResId = R.string.skip_button;
      builder.setText$ar$ds(textResId);
      builder.theme = R.style.TransferErrorScreenSecondaryButtonStyle;
      builder.onClickListener = new ConvertPrecautionsConfirmClickListener(this, 6);
    } else if (buttonType == 1) {
      if (isCloudTransfer) {
        buttonResId = R.string.try_different_way_button;
      } else {
        buttonResId = R.string.use_different_network_button;
      }
      builder.setText$ar$ds(buttonResId);
      builder.theme = R.style.TransferErrorScreenSecondaryButtonStyle;
      builder.onClickListener = new ConvertPrecautionsConfirmClickListener(this, 7);
    } else {
      // The final branch also serves type 2. It shows Cancel unless the page came from settings;
      // from settings, a cloud transfer shows OK and any other transfer shows Close.
      if (!transferFromSetting && !convertFromSetting) {
        textResId = R.string.cancel_button;
      } else {
        if (isCloudTransfer) {
          textResId = R.string.ok_button;
        } else {
          textResId = R.string.transfer_error_close_button_text;
        }
      }
      builder.setText$ar$ds(textResId);
      builder.theme = R.style.TransferErrorScreenSecondaryButtonStyle;
      builder.onClickListener = new ConvertPrecautionsConfirmClickListener(this, 8);
    }
    return builder.build();
  }


  @Override
  public final void onClick(View view) {
    // Only the in-layout download row is handled; clicks from other views are ignored.
    if (view == mDownloadEsimButton) {
      onDownloadEsimClick();
    }
  }

  @Override
  protected final void onResume() {
    super.onResume();
    // In setup wizard, each resume logs an impression and stores transfer_fail_page_displayed as
    // true.
    if (inSetupWizard) {
      EsimSetupFunctions.logImpressionMetric(
          profileTransferErrorScreen, "EuiccProfileTransferError", getApplicationContext());
    }
    if (inSetupWizard) {
      EuiccPrefs.open().edit().putBoolean("transfer_fail_page_displayed", true).apply();
    }
  }

  public final void onDownloadEsimClick() {
    if (inSetupWizard) {
      EsimSetupFunctions.logOptinMetric(
          profileTransferErrorScreen,
          "ProfileTransferErrorOptInDownloadEsim",
          getApplicationContext(),
          true);
    }
    Intent intent;
    // A cloud transfer goes to the SIM-missing page with discovery skipped. Any other transfer
    // goes back through the setup flow controller, asking it to trigger an eSIM download.
    if (isCloudTransfer) {
      Intent simMissingIntent = SimMissingActivity.getIntent(this, inSetupWizard);
      intent = simMissingIntent.putExtra("show_page_without_discovery", true);
    } else {
      boolean isActivationFail =
          getIntent().getBooleanExtra("ACTIVATION_FAIL", false);
      // Reads the original intent that deserializeIntentIfNeeded restored as a plain extra.
      Intent originalIntent =
          (Intent)
              SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase.getParcelableExtra(getIntent(),
                  "original_intent",
                  Intent.class);
      intent =
          SuwFlowControllerActivity.getIntent(this, inSetupWizard, originalIntent)
              .putExtra("TRIGGER_ESIM_DOWNLOAD", true)
              .putExtra("TRIGGERED_FROM_DELAYED_NOTIFICATION", true)
              .putExtra("PREVIOUS_PAGE", "ProfileTransferErrorActivity")
              .putExtra("TRANSFER_REQUEST", mProfileTransferRequest)
              .putExtra("ACTIVATION_FAIL", isActivationFail)
              .setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
    }
    try {
      startActivity(intent);
    } finally {
      shouldResetTransferTimer = false;
      finish();
      BuildCompat.isAtLeastU();
    }
  }

  /**
   * Result 1 ends the page; in setup wizard it logs opt-outs for both the download and retry
   * choices.
   */
  public final void onSkipClick() {
    setResult(1);
    if (inSetupWizard) {
      EsimSetupFunctions.logOptinMetric(
          profileTransferErrorScreen,
          "ProfileTransferErrorOptInDownloadEsim",
          getApplicationContext(),
          false);
      EsimSetupFunctions.logOptinMetric(
          profileTransferErrorScreen,
          "ProfileTransferErrorOptInRetry",
          getApplicationContext(),
          false);
    }
    // Routed through the overridden finish(), so the transfer start time is reset here.
    finish();
    BuildCompat.isAtLeastU();
  }

  /**
   * Reached from every clickable see-device-info span on this page.
   */
  public final void onLinkClick() {
    startActivity(DeviceInfoActivity.getIntent(this, inSetupWizard));
  }

  @Override
  public final void finish() {
    // Every finish on this page, including the early exit for a null request, passes through here.
    if (shouldResetTransferTimer) {
      EuiccPrefs.resetStartTransferOrConversionTime();
    }
    super.finish();
  }

  private String getLearnMoreTextStartingWithNewline() {
    // Without the experiment flag this returns "", so the appended descriptions end at the EID
    // text.
    if (EsimActivation.enableLearnMoreTextInTransferErrorScreen()) {
      return getString(R.string.profile_transfer_learn_more_text_pixel);
    }
    return "";
  }

  @Override
  protected final int getUiActionCode() {
    return 55;
  }
}
