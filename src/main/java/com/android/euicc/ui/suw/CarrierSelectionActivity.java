/*
 * Shows the carriers from a CarrierInfoList intent extra and returns the user's pick to the caller
 * as the "carrier_index" result extra. getIntent builds the launch intent that onCreate later
 * reads. onCreate finishes at once if the list is missing or empty; otherwise it starts the EID
 * sidecar and builds one list item per carrier, optionally deduplicated by name, with icons loaded
 * in the background. It also sets up the manual-add item and the clickable info text. A tap either
 * goes straight to onSelected or first through a privacy confirmation dialog whose onConfirm
 * reuses the saved mChosenCarrierIndex.
 */
package com.android.euicc.ui.suw;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase;

import com.android.euicc.EuiccApplication;
import com.android.euicc.data.CarrierInfo;
import com.android.euicc.data.CarrierInfo$IconLoadingTask;
import com.android.euicc.data.CarrierInfoList;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.sidecar.AbstractGetEidSidecar;
import com.android.euicc.sidecar.GetEidSidecar;
import com.android.euicc.ui.activation.ScaledCarrierIconUpdater;
import com.android.euicc.ui.activation.ota.OtaUpdateErrorFragment$$ExternalSyntheticLambda0;
import com.android.euicc.ui.dialog.ConfirmDialogFragment;
import com.android.euicc.ui.dialog.ConfirmDialogFragment$OnConfirmListener;
import com.android.euicc.ui.settings.BaseSuwActivity;
import com.android.euicc.ui.settings.ActionClickListener;
import com.android.euicc.util.ClickableTextBuilder;
import com.google.android.euicc.R;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupcompat.template.FooterButton;
import com.google.android.setupcompat.template.FooterButton$Builder;
import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.GlifRecyclerLayout;
import com.google.android.setupdesign.items.IItem;
import com.google.android.setupdesign.items.Item;
import com.google.android.setupdesign.items.ItemGroup;
import com.google.android.setupdesign.items.RecyclerItemAdapter;
import com.google.android.setupdesign.items.RecyclerItemAdapter$OnItemSelectedListener;
import com.google.android.setupdesign.view.HeaderRecyclerView;

import googledata.experiments.mobile.euicc.features.EsimActivation;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/** Displays a list of carriers that users can select. */
public class CarrierSelectionActivity extends BaseSuwActivity
    implements RecyclerItemAdapter$OnItemSelectedListener,
        ConfirmDialogFragment$OnConfirmListener {

  private CarrierInfoList mCarrierInfoList;
  /**
   * Index in mCarrierInfoList of the last tapped carrier. It is saved across recreation so that a
   * confirmation arriving after a restart still reports the right carrier.
   */
  private int mChosenCarrierIndex;

  private AbstractGetEidSidecar mEidSidecar;

  /**
   * The "carrier_info_list" extra is read back in onCreate as a CarrierInfoList parcelable.
   */
  public static Intent getIntent(
      AppCompatActivity activity, boolean inSetupWizard, CarrierInfoList carrierInfoList) {
    Intent intent = new Intent(activity, CarrierSelectionActivity.class);
    intent.putExtra("in_setup_wizard", inSetupWizard);
    intent.putExtra(
        "carrier_info_list",
        carrierInfoList);
    return intent;
  }

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Only restored on recreation; a fresh launch keeps the default of 0.
    if (savedInstanceState != null) {
      mChosenCarrierIndex = savedInstanceState.getInt("chosen_carrier_index");
    }

    mCarrierInfoList =
        (CarrierInfoList) SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase.getParcelableExtra(
            getIntent(), "carrier_info_list", CarrierInfoList.class);
    // Finishing before setContentView leaves no UI and no explicit result, so the caller gets the
    // default cancelled result.
    if (mCarrierInfoList == null || mCarrierInfoList.getCarrierList().isEmpty()) {
      finish();
      return;
    }

    setContentView(R.layout.carrier_selection);

    mEidSidecar = GetEidSidecar.get(getSupportFragmentManager());
    mEidSidecar.run();

    // Inside setup wizard a secondary skip button is added to the footer.
    if (inSetupWizard) {
      GlifLayout layout = (GlifLayout) findViewById(R.id.glif_layout);
      FooterButton$Builder builder = new FooterButton$Builder(this);
      builder.setText$ar$ds(R.string.skip_button);
      builder.onClickListener = new ActionClickListener(this, 2);
      builder.buttonType = 7;
      builder.theme = R.style.SudGlifButton_Secondary;
      FooterButton secondaryButton = builder.build();

      FooterBarMixin mixin = (FooterBarMixin) layout.getMixin(FooterBarMixin.class);
      mixin.setSecondaryButton(secondaryButton);
    }

    GlifRecyclerLayout layout = (GlifRecyclerLayout) findViewById(R.id.carrier_selection);

    // The recycler view's header is not shown.
    ((HeaderRecyclerView) layout.getRecyclerView()).header.setVisibility(View.GONE);

    RecyclerItemAdapter adapter = (RecyclerItemAdapter) layout.getAdapter();
    Resources res = this.getResources();
    Drawable defaultDrawable = getDrawable(R.drawable.ic_signal_cellular_alt_rounded_24dp);
    defaultDrawable.setTint(getColor(R.color.suw_icon_grey));
    adapter.listener = this;
    ItemGroup hierarchy = (ItemGroup) adapter.itemHierarchy;

    ItemGroup carrierListGroup = (ItemGroup) hierarchy.findItemById(R.id.carrier_list);
    // Item ids are positions in the original list and not in the shown list, because carrierId is
    // taken before the duplicate check. For [A, a, B] with deduplication, the shown ids are 0 and
    // 2, so onItemSelected can index mCarrierInfoList directly.
    int id = 0;
    // Keeps track of the names we've seen.
    Set<String> seen = new HashSet<>();

    for (CarrierInfo carrierInfo : (List<CarrierInfo>) mCarrierInfoList.getCarrierList()) {
      String carrierName = carrierInfo.mCarrierName;
      int carrierId = id++;

      if (EsimActivation.enableCarrierListDeduplication()) {
        // Null names count as empty, so with deduplication every null-named carrier after the
        // first is dropped. The shown title is then reset to the original casing at the later
        // assignment.
        carrierName = carrierName != null ? carrierName : "";
        // Compare using lowercase so that names with different capitalization are considered the
        // same carrier.
        carrierName = carrierName.toLowerCase(Locale.US);
        // Skip the carrier if its name was already added.
        if(!seen.add(carrierName)){
          continue;
        }
        carrierName = carrierInfo.mCarrierName;
      }

      Item item = new Item();
      item.setTitle(carrierName);
      item.id = carrierId;
      // Every item starts with the same shared grey default icon, which stays until the background
      // task replaces it.
      item.setIcon(defaultDrawable);

      // Each icon URL is fetched on the shared thread pool, and ScaledCarrierIconUpdater applies
      // the result to this item.
      new CarrierInfo$IconLoadingTask(
              carrierInfo.mIconUrl,
              new ScaledCarrierIconUpdater(res, item, 2))
          .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);

      carrierListGroup.addChild(item);
    }
    Item manualDownloadItem = (Item) hierarchy.findItemById(R.id.manually_add);
    manualDownloadItem.icon.setTint(getColor(R.color.suw_icon_grey));

    // The manual-add item is hidden when the SIM slot mapping reports no pSIM slot ids.
    if (EuiccApplication.sInstance
        .getSimSlotMapping$ar$class_merging()
        .getPsimSlotIds()
        .isEmpty()) {
      manualDownloadItem.setVisible(false);
    }

    // The message gets two clickable phrases; LinkMovementMethod is needed for the spans in the
    // TextView to react to taps.
    ClickableTextBuilder builder = new ClickableTextBuilder(this);
    builder.addClickableTextListener(R.string.scan_it_now,
        new OtaUpdateErrorFragment$$ExternalSyntheticLambda0(this, 4));
    builder.addClickableTextListener(R.string.find_it_here,
        new OtaUpdateErrorFragment$$ExternalSyntheticLambda0(this, 5));
    CharSequence msg = builder.build(R.string.manually_add_msg1_v2);
    TextView infoMsg = (TextView) findViewById(R.id.info_msg);
    infoMsg.setText(msg);
    infoMsg.setMovementMethod(LinkMovementMethod.getInstance());
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putInt("chosen_carrier_index", mChosenCarrierIndex);
  }

  @Override
  public final void onConfirm(int requestCode, boolean result, int dialog) {
    // A declined dialog leaves the screen open with no result set.
    if (result) {
      onSelected(mChosenCarrierIndex);
    }
  }

  @Override
  public final void onItemSelected(IItem iItem) {
    Item item = (Item) iItem;
    int carrierId = item.id;
    // The manual-add item is recognised by its resource id and reported to the caller as -2.
    if (carrierId != R.id.manually_add) {
      mChosenCarrierIndex = carrierId;
      CarrierInfo carrierInfo = (CarrierInfo) mCarrierInfoList.getCarrierList().get(mChosenCarrierIndex);
      // Download type 4, or type 2 when the carrier app has its own UI or needs the EID, requires
      // confirming a privacy warning naming the carrier first; the choice then completes through
      // onConfirm.
      if (carrierInfo.mDownloadType == 4
          || (carrierInfo.mDownloadType == 2
              && (carrierInfo.mCarrierAppHasOwnUi || carrierInfo.mCarrierAppNeedsEid))) {
        ConfirmDialogFragment.show$ar$ds$f0b34711_0(
            this,
            ConfirmDialogFragment$OnConfirmListener.class,
            1,
            null,
            this.getString(
                R.string.privacy_warning_message, new Object[] {carrierInfo.mCarrierName}));
      } else {
        onSelected(mChosenCarrierIndex);
      }
    } else {
      onSelected(-2);
    }
  }

  /**
   * The caller receives RESULT_OK with "carrier_index" set to the original list position, or -2
   * for manual add. The forward slide transition is applied after finish().
   */
  public final void onSelected(int selectedCarrierId) {
    EuiccLog.get().i("Item %d is selected from carrier selection screen.", selectedCarrierId);
    Intent data = new Intent();
    data.putExtra("carrier_index", selectedCarrierId);
    setResult(RESULT_OK, data);
    finish();
    setForwardSlideTransition();
  }
}
