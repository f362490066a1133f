/*
 * Shows a screen telling the user to contact their carrier, with two layouts chosen by the
 * XOS_CARRIER_SELECTION intent extra. In that mode, the header and description are built from the
 * carrier name and support number. They can also use an app name looked up by carrier id in a
 * flag-supplied map. A list of device model, IMEIs and EID replaces the EID paragraph. Otherwise a
 * plain description is shown with a device-info link handled by DeviceInfoClickableSpan. Footer
 * buttons depend on whether the setup wizard is running.
 */
package com.android.euicc.ui.activation;

import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.ActionBarContextView$1;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.ArrayMap;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.os.BuildCompat;
import androidx.core.view.WindowInsetsCompat$TypeImpl30;

import com.airbnb.lottie.network.NetworkCache;
import com.android.euicc.EuiccApplication;
import com.android.euicc.data.CarrierInfoStore;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.service.EuiccServiceException;
import com.android.euicc.ui.settings.DeviceInfoItem;
import com.android.euicc.ui.transfer.TransferProfileSidecar$$ExternalSyntheticLambda21;
import com.android.euicc.util.LinkMovementMethodCompat;
import com.google.android.euicc.R;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupcompat.template.FooterButton;
import com.google.android.setupcompat.template.FooterButton$Builder;
import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.items.ItemGroup;
import com.google.android.setupdesign.items.ItemHierarchy;
import com.google.android.setupdesign.items.RecyclerItemAdapter;
import com.google.android.setupdesign.items.ReflectionInflater;

import googledata.experiments.mobile.euicc.features.EsimActivation;
import googledata.experiments.mobile.euicc.proto.CarrierAppNameMap;

import j$.util.DesugarCollections;

import java.util.Map;
import java.util.concurrent.Executor;

/** Activity which tells the user to contact their carrier. */
public class CarrierContactActivity extends DownloadActivity {
  /**
   * Background executor on which the different-network task is queued in onCreate.
   */
  final Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
  public GlifLayout mLayout;
  private TextView descriptionTextView;
  private TextView eidInformationTextView;
  public ItemGroup itemGroup;
  public Button seeAllButton;
  /**
   * Set from the intent in onCreate; selects the XOS layout, header strings and metric logging.
   */
  private boolean isXosCarrierSelection;
  /**
   * True only in XOS mode when carrierId is a key of carrierAppNameMap; then notification-style
   * strings are used.
   */
  private boolean isNotificationCarrier;
  /**
   * Set only when isNotificationCarrier is true; getNotificationDisplayName falls back to
   * mCarrierName when this is empty.
   */
  private String carrierAppName;
  private String carrierId;
  /**
   * Local copy of the flag's carrier-id to app-name entries, filled in onCreate.
   */
  private final Map carrierAppNameMap = new ArrayMap();

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Reset first so launches outside XOS mode always take the non-notification branches below.
    isNotificationCarrier = false;
    isXosCarrierSelection = getIntent().getBooleanExtra("XOS_CARRIER_SELECTION", false);
    if (isXosCarrierSelection) {
      mCarrierName = getIntent().getStringExtra("CARRIER_NAME");
      mCsTel = getIntent().getStringExtra("CS_TEL");
      carrierId = getIntent().getStringExtra("CARRIER_ID");
      final CarrierAppNameMap carrierAppNameMapFlog =
          EsimActivation.INSTANCE.get().carrierAppNameMapForNotificationBasedXosTransfer();
      // Copies every entry of the flag proto's map into the local map so later lookups use String
      // keys.
      for (Object s :
          DesugarCollections.unmodifiableMap(carrierAppNameMapFlog.carrierAppNames_).keySet()) {
        carrierAppNameMap.put(
            (String) s,
            (String) DesugarCollections.unmodifiableMap(carrierAppNameMapFlog.carrierAppNames_)
                .get(s));
      }
      // Example: with map {"123": "App"} and CARRIER_ID "123" this is true and carrierAppName
      // becomes "App"; an id not in the map gives false.
      isNotificationCarrier =
          carrierAppNameMap != null && !carrierAppNameMap.isEmpty() &&
          carrierAppNameMap.containsKey(carrierId);
      if (isNotificationCarrier) {
        carrierAppName = (String) carrierAppNameMap.get(carrierId);
      }
      EuiccLog.get()
          .i(
              "onCreate(): isNotificationCarrier= %b, carrierAppName = %s",
              isNotificationCarrier, carrierAppName);
    }
    setContentView(R.layout.carrier_contact_activity);
    EuiccLog.get()
        .i(
            "onCreate() inSetupWizard = %b, isXosCarrierSelection = %b",
            inSetupWizard, isXosCarrierSelection);
    // The layout is looked up only when not already set, so a preset mLayout is kept.
    if (mLayout == null) {
      mLayout = (GlifLayout) findViewById(R.id.glif_layout);
    }
    descriptionTextView = (TextView) findViewById(R.id.description_text);
    eidInformationTextView = (TextView) findViewById(R.id.eid_information_text);
    // No carrier name gives the general title in either mode; otherwise XOS mode picks the
    // notification or continue title, and the normal mode picks the contact title.
    if (TextUtils.isEmpty(mCarrierName)) {
      mLayout.setHeaderText(getString(R.string.contact_carrier_general_title));
    } else if (isXosCarrierSelection) {
      if (isNotificationCarrier) {
        mLayout.setHeaderText(
            getString(R.string.notification_carrier_title, getNotificationDisplayName()));
      } else {
        mLayout.setHeaderText(getString(R.string.continue_carrier_title, mCarrierName));
      }
    } else {
      mLayout.setHeaderText(getString(R.string.contact_carrier_title, mCarrierName));
    }

    // XOS mode hides the EID paragraph and shows a device-info list in its place.
    if (isXosCarrierSelection) {
      eidInformationTextView.setVisibility(View.GONE);
      String carrierSupportToSetUpMsg;
      String carrierSupport2ndMsg;
      String link;
      if (isNotificationCarrier) {
        // Name and phone are used only when both are non-empty; if either is missing, the generic
        // strings are used.
        if (!TextUtils.isEmpty(mCarrierName) && !TextUtils.isEmpty(mCsTel)) {
          carrierSupportToSetUpMsg =
              getString(R.string.xos_carrier_support_notification_message_with_carrier,
                  getNotificationDisplayName());
          carrierSupport2ndMsg =
              getString(
                  R.string.xos_carrier_support_notification_sim_message_with_carrier_contact,
                  mCarrierName, mCsTel);
        } else {
          carrierSupportToSetUpMsg =
              getString(R.string.xos_carrier_support_notification_message);
          carrierSupport2ndMsg =
              getString(R.string.xos_carrier_support_notification_sim_message);
        }

        // Notification messages are separated by a blank line, the others by a single space.
        link = "\n\n";
      } else {
        if (!TextUtils.isEmpty(mCarrierName) && !TextUtils.isEmpty(mCsTel)) {
          carrierSupportToSetUpMsg =
              getString(
                  R.string.xos_carrier_support_to_setup_sim_with_contact, mCarrierName, mCsTel);
        } else {
          carrierSupportToSetUpMsg = getString(R.string.xos_carrier_support_to_setup_sim);
        }
        carrierSupport2ndMsg = getString(R.string.xos_carrier_support_to_setup_sim_message);
        link = " ";
      }
      // The joined text is passed to the inherited link helper for the description view.
      linkifyTextViewDescription(
          descriptionTextView, carrierSupportToSetUpMsg + link + carrierSupport2ndMsg);
      TextView deviceInfoDescription = findViewById(R.id.device_info_tv);
      deviceInfoDescription.setVisibility(View.VISIBLE);
      RecyclerView recyclerView = findViewById(R.id.recycler_view);
      // Converts 2dp to pixels for this display, e.g. 4 px at density 2.0, used as the gap between
      // list rows.
      int verticalSpaceHeight =
          (int)
              TypedValue.applyDimension(
                  TypedValue.COMPLEX_UNIT_DIP,
                  2,
                  getResources().getDisplayMetrics());
      recyclerView.setLayoutManager(new LinearLayoutManager());
      recyclerView.addItemDecoration(
          new CarrierContactActivity$VerticalSpaceItemDecoration(verticalSpaceHeight));
      ItemHierarchy hierarchy = (ItemHierarchy) new ReflectionInflater(this).inflate(R.xml.items);
      // The adapter's last flag is true on Android U or later, or whenever the setup wizard is not
      // running.
      recyclerView.setAdapter(
          new RecyclerItemAdapter(
              hierarchy, false, BuildCompat.isAtLeastU() || !inSetupWizard));
      // The group with id R.id.list is where device info rows are appended, so it must be found
      // before addBasicDeviceInfoItems runs.
      itemGroup = (ItemGroup) ((ItemGroup) hierarchy).findItemById(R.id.list);
      addBasicDeviceInfoItems();
      recyclerView.setVisibility(View.VISIBLE);
      seeAllButton = findViewById(R.id.see_all_btn);
      seeAllButton.setOnClickListener(new ActionBarContextView$1(this, 10));
      seeAllButton.setVisibility(View.VISIBLE);
      // The header icon is removed in this mode.
      mLayout.setIcon(null);
    } else {
      // Load the carrier name into the main text
      if (!TextUtils.isEmpty(mCarrierName) && !TextUtils.isEmpty(mCsTel)) {
        descriptionTextView.setText(
            getString(R.string.contact_carrier_description, mCarrierName, mCsTel));
      } else {
        descriptionTextView.setText(getString(R.string.contact_carrier_general_description));
      }

      String eidDescriptionMain = getString(R.string.contact_carrier_description_eid_additional);
      String eidDescriptionLink = getString(R.string.see_device_info);
      // The link follows the main text after a newline, so the span starts at main length + 1;
      // e.g. main of 40 chars and link of 16 gives a span from 41 to 57.
      SpannableString spannableString =
          new SpannableString(eidDescriptionMain + "\n" + eidDescriptionLink);
      ClickableSpan clickableSpan = new DeviceInfoClickableSpan(this);
      spannableString.setSpan(
          clickableSpan,
          eidDescriptionMain.length() + 1,
          eidDescriptionMain.length() + 1 + eidDescriptionLink.length(),
          Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      eidInformationTextView.setText(spannableString);
      // A movement method is needed for the ClickableSpan to receive taps.
      eidInformationTextView.setMovementMethod(LinkMovementMethodCompat.getInstance());
    }

    if (mLayout == null) {
      mLayout = (GlifLayout) findViewById(R.id.bc_loading_layout);
    }
    // In the setup wizard the footer gets button types 5 (next) and 7 (skip); outside it, only
    // type 4 (done).
    if (inSetupWizard) {
      FooterButton back = createFooterButton(5);
      ((FooterBarMixin) mLayout.getMixin(FooterBarMixin.class)).setPrimaryButton(back);
      FooterButton skip = createFooterButton(7);
      ((FooterBarMixin) mLayout.getMixin(FooterBarMixin.class)).setSecondaryButton(skip);
    } else {
      FooterButton more = createFooterButton(4);
      ((FooterBarMixin) mLayout.getMixin(FooterBarMixin.class)).setPrimaryButton(more);
      CarrierInfoStore carrierStore = com.android.euicc.data.CarrierInfoStore$CarrierInfoStoreInstanceHolder.instance;
      var carrierInfoList = carrierStore.getDefaultCarrierList(false);
      // The direct-carrier flag is read here and handed to the background task.
      boolean supportXosTransferFromDirectCarrier = carrierInfoList.isDirect;
      // The task runs only when the flag enables the different-network button.
      if (EsimActivation.INSTANCE.get().enableDifferentNetworkButtonOnContactCarrierScreen()) {
        executor.execute(
          new TransferProfileSidecar$$ExternalSyntheticLambda21(
            this, supportXosTransferFromDirectCarrier, 1));
      }
    }
    // Only XOS launches record this event, with the carrier id, an empty second value and code 12.
    if (isXosCarrierSelection) {
      WindowInsetsCompat$TypeImpl30.logXosCarrierSelectionMetric(
          carrierId,
          "",
          12);
    }
  }

  /**
   * Prefers the flag-provided app name; otherwise returns the carrier name, which may itself be
   * empty.
   */
  private final String getNotificationDisplayName() {
    if (TextUtils.isEmpty(carrierAppName)) {
      return mCarrierName;
    }

    return carrierAppName;
  }

  /**
   * Appends the model, one row per non-empty IMEI, and the EID, in that order, to itemGroup; rows
   * with empty values are skipped.
   */
  public final void addBasicDeviceInfoItems() {
    // Retrieve the device model
    itemGroup.addChild(
        new DeviceInfoItem(
            this, getString(R.string.device_name), Build.MODEL, false));
    // Retrieve all IMEIs
    var tm = (TelephonyManager) EuiccApplication.sInstance.getSystemService(TELEPHONY_SERVICE);
    for (int i = 0; i < tm.getPhoneCount(); i++) {
      // A single-slot device uses the slotless getImei(), and multi-slot devices query each slot.
      // Labels are 1-based, so slot 0 shows as number 1 even if another slot is skipped.
      var imei = tm.getPhoneCount() == 1 ? tm.getImei() : tm.getImei(i);
      if (!TextUtils.isEmpty(imei)) {
        var imeiLabel = getString(R.string.imei_number, (i + 1) + "");
        var imeiItem =
            new DeviceInfoItem(this, imeiLabel, imei, false);
        itemGroup.addChild(imeiItem);
      }
    }
    NetworkCache uiccSlotsManager = EuiccApplication.sInstance.getUiccSlotsManager();
    try {
      // If reading the EID fails, the error is logged and only the EID row is left out.
      var eid = uiccSlotsManager.getEidForSlot(-1);
      if (!TextUtils.isEmpty(eid)) {
        var eidItem =
            new DeviceInfoItem(this, getString(R.string.eid), eid, false);
        itemGroup.addChild(eidItem);
      }
    } catch (EuiccServiceException e) {
      EuiccLog.get().e(e, "Cannot get EID");
    }
  }

  /**
   * Type 4 gives a primary done button, 5 a primary next button, and any other value a secondary
   * skip button, each with its own click handler.
   */
  private final FooterButton createFooterButton(int rightButtonType) {
    FooterButton$Builder builder = new FooterButton$Builder(getApplicationContext());
    builder.buttonType = rightButtonType;
    if (rightButtonType == 4) {
      builder.setText(R.string.done_button);
      builder.theme = R.style.SudGlifButton_Primary;
      builder.onClickListener = new ActionBarContextView$1(this, 6, null);
    } else if (rightButtonType == 5) {
      builder.setText(R.string.next_button);
      builder.theme = R.style.SudGlifButton_Primary;
      builder.onClickListener = new ActionBarContextView$1(this, 7, null);
    } else {
      builder.setText(R.string.skip_button);
      builder.theme = R.style.SudGlifButton_Secondary;
      builder.onClickListener = new ActionBarContextView$1(this, 8, null);
    }
    return builder.build();
  }

  @Override
  public final void onBackPressed() {
    // Back press finishes with result code 3 instead of the default back handling.
    finishWithResult(3);
  }

  @Override
  protected final int getUiActionCode() {
    return 55;
  }
}
