/*
 * Shows a selectable list of data plans, a help message and a secondary footer button. The help
 * message names the carrier and, when given, its customer service number. onCreate reads the
 * arguments that newInstance packs, and onCreateView builds one row per entry in mPhoneNumbers.
 * Tapping a row ends the screen with result 0 and that row's title under selected_data_plan.
 */
package com.android.euicc.ui.activation;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.ActionBarContextView$1;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.core.os.BuildCompat;

import com.google.android.euicc.R;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupcompat.template.FooterButton;
import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.items.IItem;
import com.google.android.setupdesign.items.Item;
import com.google.android.setupdesign.items.ItemGroup;
import com.google.android.setupdesign.items.ItemHierarchy;
import com.google.android.setupdesign.items.RecyclerItemAdapter;
import com.google.android.setupdesign.items.RecyclerItemAdapter$OnItemSelectedListener;
import com.google.android.setupdesign.items.ReflectionInflater;

import java.util.ArrayList;
import java.util.List;

/**
 * "Select your data plan" screen listing data plans for the user to pick from,
 * with a help message for contacting the carrier.
 */
public final class DataPlanSelectionFragment extends BaseFragment
    implements RecyclerItemAdapter$OnItemSelectedListener {
  private List<String> mPhoneNumbers;
  private String mCsTel;
  private String mCarrierName;
  private ItemGroup items;

  /** A plan selection screen whose arguments onCreate and the result reporting read. */
  public static DataPlanSelectionFragment newInstance(int requestCode, String authzToken,
      boolean inSetupWizard, String carrierName, String csTel) {
    Bundle args = new Bundle();
    args.putInt("request_code", requestCode);
    args.putString("authz_token", authzToken);
    args.putBoolean("in_setup_wizard", inSetupWizard);
    args.putString("carrier_name", carrierName);
    args.putString("customer_service_tel", csTel);
    DataPlanSelectionFragment fragment = new DataPlanSelectionFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    usePartnerOverlay = getArguments().getBoolean("use_partner_overlay");
    getArguments().getString("authz_token");
    mCarrierName = 
        getArguments().getString("carrier_name");
    mCsTel = 
        getArguments().getString("customer_service_tel");
    mPhoneNumbers = new ArrayList<>();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(
        R.layout.data_plan_select_fragment, container, false);

    GlifLayout layout = (GlifLayout) view.findViewById(R.id.glif_layout);

    RecyclerView recyclerView =
        (RecyclerView) view.findViewById(R.id.recycler_view);
    Context context = getContext();
    recyclerView.setLayoutManager(new LinearLayoutManager());
    ItemHierarchy hierarchy = (ItemHierarchy) new ReflectionInflater(context)
        .inflate(R.xml.items_multiple_carrier);
    RecyclerItemAdapter adapter = new RecyclerItemAdapter(hierarchy, usePartnerOverlay,
        BuildCompat.isAtLeastU() || !inSetupWizard);
    recyclerView.setAdapter(adapter);
    // Row taps reach onItemSelected through this listener.
    adapter.listener = this;

    items = (ItemGroup) hierarchy;
    // Each row's title is the entry's string itself, which onItemSelected later returns as the
    // chosen plan.
    for (String phoneNumber : mPhoneNumbers) {
      Item item = new Item();
      item.setTitle(phoneNumber);
      items.addChild(item);
    }

    String helpText;
    // A null or empty customer service number selects the help text that names only the carrier;
    // otherwise both carrier and number are filled in.
    if (TextUtils.isEmpty(mCsTel)) {
      helpText = getResources().getString(
          R.string.get_help_text_no_phone, mCarrierName);
    } else {
      helpText = getResources().getString(
          R.string.get_help_text, mCarrierName, mCsTel);
    }

    TextView msg = (TextView) view.findViewById(R.id.get_help_msg);
    msg.setText(helpText);
    msg.setVisibility(View.VISIBLE); 
    GenericDocumentToPlatformConverter$ApiHelperForB.maybeApplyPartnerOverlayInfoStyle$ar$ds(
        view.findViewById(R.id.info_view), msg, usePartnerOverlay);

    // In setup wizard the secondary button reads skip and reports action 7; elsewhere it reads
    // cancel and reports action 2.
    int messageId = true != inSetupWizard ? R.string.cancel_button : R.string.skip_button;
    int actionId = true != inSetupWizard ? 2 : 7;
    FooterButton secondaryButton = createSecondaryButton(messageId,
        actionId, new ActionBarContextView$1(this, 14, null));

    ((FooterBarMixin) layout.getMixin(FooterBarMixin.class))
        .setSecondaryButton(secondaryButton);
    return view;
  }

  @Override
  protected int getUiActionCode() {
    // Returned to BaseFragment as this screen's UI action code.
    return 14;
  }

  @Override
  public void onItemSelected(IItem item) {
    Item pickedItem = (Item) item;

    // The cast to String holds for the rows built in onCreateView, whose titles are set from
    // strings.
    String pickedDataPlan = (String) pickedItem.title;

    Bundle data = new Bundle();
    data.putString("selected_data_plan", pickedDataPlan);

    // Ends the screen with result 0 and the bundle holding the picked title.
    handleResult(0, data /* data */);
  }
}
