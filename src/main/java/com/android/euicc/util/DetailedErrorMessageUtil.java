/*
 * Turns an eSIM operation failure, given as an operation code with a numeric error code or a
 * subject and reason code pair, into the localized title, body, details and extra-info texts that
 * error dialogs show. getErrorMessages picks one of three builders from the operation and error
 * codes; each builder starts from defaults and overrides them only for the code combinations it
 * knows. Many texts come in three variants, depending on whether a carrier name and a customer
 * service number are present. The default extra info is a clickable span that opens a QR code
 * dialog for the EID, or an error dialog when no EID is known, so it needs the stored activity.
 */
package com.android.euicc.util;

import android.app.Activity;
import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.android.euicc.R;
import com.android.euicc.ui.dialog.AlertDialogFragment;
import com.android.euicc.ui.dialog.AlertDialogFragment$OnDismissListener;
import com.android.euicc.ui.settings.QrCodeDialogFragment;
import com.google.common.base.Preconditions;

import java.util.Arrays;

/**
 * Contains relevant information about an error scenario. Provides conditional logic to expose text
 * to be used with various error related dialogs.
 */
public class DetailedErrorMessageUtil {

  private static final int TAG_DISMISS = 1;
  /**
   * Initial StringBuilder capacity for the operation code line, with one less for the error code
   * line; e.g. "Operation Code: 7" is 17 chars, within 24, and a longer value just grows the
   * builder.
   */
  private static final int OFFSET = 24;

  public int operationCode;
  public int errorCode;
  /**
   * Must be non-null when operationCode is 10, since the subject and reason branch checks both
   * before comparing.
   */
  public String subjectCode;
  public String reasonCode;
  /**
   * May be null or empty; each text then falls back to its variant without the name.
   */
  public String carrierName;
  /**
   * Only read once carrierName is non-empty, so a number without a name is never shown.
   */
  public String csTel;
  private String eid;
  private Context context;
  /**
   * When null, no EID link is built; when set, it must be an AppCompatActivity for the dialogs to
   * open.
   */
  private Activity activity;
  public boolean usePartnerOverlay;
  /** The kind of error shown, for the metric; 1, the general error, until a case sets another. */
  public int errorType = 1;

  /**
   * Stores every argument as given without checks; context must be non-null because every text
   * goes through getString.
   */
  public DetailedErrorMessageUtil(int operationCode,
      int errorCode, String subjectCode, String reasonCode, String carrierName,
      String csTel, String eid, Context context, Activity activity, boolean usePartnerOverlay) {
    this.operationCode = operationCode;
    this.errorCode = errorCode;
    this.subjectCode = subjectCode;
    this.reasonCode = reasonCode;
    this.carrierName = carrierName;
    this.csTel = csTel;
    this.eid = eid;
    this.context = context;
    this.activity = activity;
    this.usePartnerOverlay = usePartnerOverlay;
  }

  /** Logs the kind of error shown as an eSIM error metric. */
  public static void logMetricWithErrorType(int errorType) {
    EsimMetricsUtil.logEsimErrorMetric("DetailedErrorMessage", errorType);
  }

  /**
   * For example, operation 11 with error 404 gives the no-connection texts, while operation 11
   * with error 1000 falls through to the general case.
   */
  public ErrorMessages getErrorMessages() {
    if (operationCode == 10) {
      return getSmdxErrorMessages();
    } else if (operationCode == 11
        && (errorCode >= 100 && errorCode <= 999)) {
      // Error codes in this range indicate a missing network connection.
      return getNoConnectionErrorMessages();
    }

    return getGeneralErrorMessages();
  }

  private ErrorMessages getSmdxErrorMessages() {
    // Throws NullPointerException before any text is built, so a missing code fails loudly rather
    // than matching no case.
    Preconditions.checkNotNull(subjectCode);
    Preconditions.checkNotNull(reasonCode);

    // Defaults are built first, so a pair matching no case below still yields the generic texts
    // with the EID link.
    CharSequence title = getDefaultTitle();
    CharSequence bodyText = getDefaultBodyText();
    CharSequence errorDetails = getDefaultErrorDetails();
    CharSequence additionalInfo = getDefaultAdditionalInfo();

    // Matching uses exact string equality, so "8.1.1" never matches the "8.1" case and each pair
    // is checked whole.
    if (subjectCode.equals("8.1") && reasonCode.equals("4.8")) {
      title = getCouldntActivateCarrierTitle();
      bodyText = getString(R.string.body_not_enough_space_to_download);
      errorDetails = getString(R.string.detail_delete_a_profile_before_retrying);
      // Dropping the extra info removes the EID link, which has no use when the fix is freeing
      // space.
      additionalInfo = null;
    } else if (subjectCode.equals("8.1.1") && reasonCode.equals("3.8")) {
      title = getCouldntActivateCarrierTitle();
      bodyText = getIssueWithSimProfileBodyText();
      errorDetails = getProvideInfoToCarrierErrorDetails(subjectCode, reasonCode);
    } else if (subjectCode.equals("8.2.6") && reasonCode.equals("3.8")) {
      title = getCouldntActivateCarrierTitle();
      bodyText = getIssueWithSimProfileBodyText();
      errorDetails = getProvideInfoToCarrierErrorDetails(subjectCode, reasonCode);
    } else if (subjectCode.equals("8.2.7") && reasonCode.equals("6.4")) {
      title = getCouldntActivateCarrierTitle();
      bodyText = getIssueWithSimProfileBodyText();
      errorDetails = getProvideInfoToCarrierErrorDetails(subjectCode, reasonCode);
    } else if (subjectCode.equals("8.2") && reasonCode.equals("1.2")) {
      title = getString(R.string.title_profile_already_downloaded);

      // Picks the richest text the data allows: no name gives the generic text, a name without a
      // number names the carrier, and both give name and number.
      if (TextUtils.isEmpty(carrierName)) {
        bodyText = getString(R.string.body_make_sure_not_already_downloaded_no_name);
      } else if (TextUtils.isEmpty(csTel)) {
        bodyText = getString(R.string.body_make_sure_not_already_downloaded_no_tel, carrierName);
      } else {
        bodyText = getString(R.string.body_make_sure_not_already_downloaded, carrierName, csTel);
      }
      errorDetails = getProvideInfoToCarrierErrorDetails(subjectCode, reasonCode);
    }

    return new ErrorMessages(title, bodyText, errorDetails, additionalInfo);
  }

  private ErrorMessages getNoConnectionErrorMessages() {
    CharSequence title = getString(R.string.title_no_connection);
    CharSequence bodyText = getString(R.string.body_need_wifi_or_mobile_connection);
    CharSequence errorDetails = getString(R.string.detail_try_adding_again);

    // No EID link is passed, since the user only needs a connection.
    return new ErrorMessages(title, bodyText, errorDetails, null);
  }

  private ErrorMessages getGeneralErrorMessages() {
    CharSequence title = getDefaultTitle();
    CharSequence bodyText = getDefaultBodyText();
    CharSequence errorDetails = getDefaultErrorDetails();
    CharSequence additionalInfo = getDefaultAdditionalInfo();

    // Both operations 4 and 5 share this case when the error code is 10000.
    if ((operationCode == 5 ||
        operationCode == 4) && errorCode ==
        10000) {
      // Device is locked to a carrier.
      title = getCouldntActivateCarrierTitle();

      if (TextUtils.isEmpty(carrierName)) {
        bodyText = getString(R.string.body_device_is_locked_no_name);
      } else {
        bodyText = getString(R.string.body_device_is_locked, carrierName);
      }

      // Checked apart from the body text, because the details add the customer service number
      // while the body only uses the name.
      if (TextUtils.isEmpty(carrierName)) {
        errorDetails = getString(R.string.detail_contact_carrier_to_unlock_no_name);
      } else if (TextUtils.isEmpty(csTel)) {
        errorDetails = getString(R.string.detail_contact_carrier_to_unlock_no_tel, carrierName);
      } else {
        errorDetails = getString(R.string.detail_contact_carrier_to_unlock, carrierName, csTel);
      }

      additionalInfo = null;
    } else if (operationCode == 7 && errorCode == 10004) {
      title = getCouldntActivateCarrierTitle();
      bodyText = getString(R.string.body_not_enough_space_to_download);

      errorDetails = getString(R.string.detail_delete_a_profile_before_retrying);

      additionalInfo = null;
    } else if (operationCode == 7 && errorCode == 10009) {
      title = getCouldntActivateCarrierTitle();
      bodyText = getIssueWithSimProfileBodyText();
      // Uses the int overload, so the details show operation and error codes instead of subject
      // and reason codes.
      errorDetails = getProvideInfoToCarrierErrorDetails(operationCode, errorCode);
    } else if (operationCode == 9 &&
        Arrays.asList(10013,
            10014,
            10012,
            10015,
            10002).contains(errorCode)) {

      title = getCouldntActivateCarrierTitle();
      bodyText = getIssueWithSimProfileBodyText();
      errorDetails = getProvideInfoToCarrierErrorDetails(operationCode, errorCode);
    } else if (operationCode == 6 && errorCode == 10001) {

      title = getString(R.string.title_incorrect_qr_code);
      bodyText = getString(R.string.body_check_qr_code_or_go_back);
      errorDetails = getString(R.string.detail_contact_carrier_for_more_help);

      additionalInfo = null;
    } else if (operationCode == 6 && errorCode == 10017) {

      title = getString(R.string.title_connect_to_wifi);
      bodyText = getString(R.string.body_need_wifi_connection);
      errorDetails = getString(R.string.detail_try_adding_again);

      additionalInfo = null;
    }

    return new ErrorMessages(title, bodyText, errorDetails, additionalInfo);
  }

  public CharSequence getDefaultTitle() {
    return getString(R.string.title_network_not_activated);
  }

  /**
   * Public alias, so callers outside get the carrier-specific title without reaching the private
   * builder.
   */
  public CharSequence getCannotConnectToNetworkTitle() {
    return getCouldntActivateCarrierTitle();
  }

  private CharSequence getCouldntActivateCarrierTitle() {
    if (TextUtils.isEmpty(carrierName)) {
      return getString(R.string.title_couldnt_activate_carrier_no_name);
    } else {
      return getString(R.string.title_couldnt_activate_carrier, carrierName);
    }
  }

  public CharSequence getDefaultBodyText() {
    return getString(R.string.body_something_went_wrong);
  }

  public CharSequence getIssueWithSimProfileBodyText() {
    CharSequence bodyText;

    if (TextUtils.isEmpty(carrierName)) {
      bodyText = getString(R.string.body_issue_with_sim_profile_no_name);
    } else if (TextUtils.isEmpty(csTel)) {
      bodyText = getString(R.string.body_issue_with_sim_profile_no_tel, carrierName);
    } else {
      bodyText = getString(R.string.body_issue_with_sim_profile, carrierName, csTel);
    }
    return bodyText;
  }

  private CharSequence getDefaultErrorDetails() {
    // Null means the dialog gets no details line unless a case sets one.
    return null;
  }

  public CharSequence getProvideInfoToCarrierErrorDetails(String subjectCode, String reasonCode) {
    // The labels are literal English strings and are not taken from resources; only the
    // surrounding sentence is localized.
    return getString(R.string.detail_provide_info_to_carrier,
        "Subject Code: " + subjectCode,
        "Reason Code: " + reasonCode);
  }

  public CharSequence getProvideInfoToCarrierErrorDetails(int operationCode, int errorCode) {
    StringBuilder tempOperationCode = new StringBuilder(OFFSET);
    tempOperationCode.append("Operation Code: ").append(operationCode);
    StringBuilder tempErrorCode = new StringBuilder(OFFSET - 1);
    tempErrorCode.append("Error Code: ").append(errorCode);
    return getString(R.string.detail_provide_info_to_carrier, tempOperationCode.toString(),
        tempErrorCode.toString());
  }

  private CharSequence getDefaultAdditionalInfo() {
    // Without an activity no dialog could be shown, so the link is left out and the extra info is
    // null.
    if (activity == null) {
      return null;
    }

    // The lambda reads the eid field when tapped, not when the span is built.
    return ClickableTextBuilder.newInstance(context)
        .addClickableTextListener(R.string.eid_number, v -> showEidQrCodeDialog(eid))
        .build(R.string.detail_may_need_eid_number);
  }

  private void showEidQrCodeDialog(String eid) {
    // A null or empty EID opens an error dialog in place of a QR code.
    if (!TextUtils.isEmpty(eid)) {
      QrCodeDialogFragment.show$ar$ds$890dce63_0(
          (AppCompatActivity) activity,
          AlertDialogFragment$OnDismissListener.class,
          activity.getString(R.string.eid_qr_code_dialog_title),
          eid,
          true);
    } else {
      AlertDialogFragment.show(
          (AppCompatActivity) activity,
          AlertDialogFragment$OnDismissListener.class,
          -1,
          activity.getString(R.string.eid_not_found),
          activity.getString(R.string.cant_get_eid_please_contact_carrier));
    }
  }

  public String getString(int resId, Object... formatArgs) {
    // Formats the resource with the given arguments through the stored context; with none, the
    // plain string is returned.
    return context.getString(resId, formatArgs);
  }

  /**
   * Contains the various error scenario messages to be passed to the pertinent dialogs.
   */
  public static class ErrorMessages {

    /**
     * Private with getters only, so the texts cannot change after construction.
     */
    private CharSequence title;
    private CharSequence bodyText;
    private CharSequence errorDetails;
    private CharSequence additionalInfo;

    /**
     * Any part may be null; the builders pass null for details or extra info when a case omits
     * them.
     */
    public ErrorMessages(CharSequence title, CharSequence bodyText, CharSequence errorDetails,
                         CharSequence additionalInfo) {
      this.title = title;
      this.bodyText = bodyText;
      this.errorDetails = errorDetails;
      this.additionalInfo = additionalInfo;
    }

    public CharSequence getTitle() {
      return title;
    }

    public CharSequence getBodyText() {
      return bodyText;
    }

    public CharSequence getErrorDetails() {
      return errorDetails;
    }

    public CharSequence getAdditionalInfo() {
      return additionalInfo;
    }
  }
}
