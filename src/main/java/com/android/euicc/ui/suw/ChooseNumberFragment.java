/*
 * Lists the activated subscriptions and switches to the one the user taps through a
 * switch-subscription sidecar, then advances the host FlowController on success. Arguments supply
 * the subscriptions, a theme that picks the info message, a request code and a partner-overlay
 * flag. While a switch runs, further taps are ignored. A failed switch is retried once, and after
 * the second failure the item is disabled and its index is recorded. The switching flag, attempt
 * count, selected index and failed set are saved in instance state, so a rebuilt view still shows
 * "activating" or "could not activate" correctly. Sidecar callbacks are received only between
 * onResume and onPause.
 */
package com.android.euicc.ui.suw;

import com.android.euicc.ui.activation.BaseFragment;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.telephony.SubscriptionInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appsearch.app.AppSearchEnvironmentFactory;
import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.core.os.BuildCompat;

import com.android.euicc.data.ProfileConfigManager;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.sidecar.AbstractSidecar;
import com.android.euicc.sidecar.AbstractSidecar$Listener;
import com.android.euicc.sidecar.AbstractSwitchToSubscriptionSidecar;
import com.android.euicc.sidecar.SwitchToSubscriptionSidecar;
import com.android.euicc.storage.CachedProfileInformation;
import com.android.euicc.ui.activation.BaseFragment.FlowController;
import com.android.euicc.ui.activation.DisableableItem;
import com.google.android.euicc.R;
import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.items.IItem;
import com.google.android.setupdesign.items.Item;
import com.google.android.setupdesign.items.ItemGroup;
import com.google.android.setupdesign.items.ItemHierarchy;
import com.google.android.setupdesign.items.RecyclerItemAdapter;
import com.google.android.setupdesign.items.RecyclerItemAdapter$OnItemSelectedListener;
import com.google.android.setupdesign.items.ReflectionInflater;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class ChooseNumberFragment extends SuwBaseFragment
    implements RecyclerItemAdapter$OnItemSelectedListener, AbstractSidecar$Listener {
  /**
   * SubscriptionInfo entries; each list item's id is its index here.
   */
  private ArrayList mActivatedSubscriptions;
  private BaseFragment.FlowController mController;
  /**
   * Indices whose switch failed twice in a row; they are drawn disabled.
   */
  private HashSet mFailedSubscriptionIndices;
  private boolean mIsSwitching;
  private AbstractSwitchToSubscriptionSidecar mSwitchSubscriptionSidecar;
  private int mRequestCode;
  private int mSelectedSubscriptionIndex;
  private int mSwitchAttempts;
  private int mTheme;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // The host activity must implement FlowController; otherwise the problem is only logged and
    // mController stays unset.
    if (context instanceof BaseFragment.FlowController) {
      this.mController = (BaseFragment.FlowController) context;
    } else {
      EuiccLog.get().wtf("%s must implement FlowController", context);
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle args = this.mArguments;
    usePartnerOverlay = args.getBoolean("use_partner_overlay");
    mActivatedSubscriptions = args.getParcelableArrayList("activated_subscriptions");
    mTheme = args.getInt("theme");
    mRequestCode = args.getInt("request_code");
    // Fresh defaults, which are overwritten below when restoring saved state.
    mSwitchAttempts = 0;
    mSelectedSubscriptionIndex = -1;
    mSwitchSubscriptionSidecar =
        SwitchToSubscriptionSidecar.get(getChildFragmentManager());
    if (savedInstanceState == null) {
      mFailedSubscriptionIndices = new HashSet();
    } else {
      mFailedSubscriptionIndices =
          (HashSet) savedInstanceState.getSerializable("failed_subscriptions");
      mIsSwitching = savedInstanceState.getBoolean("is_switching");
      mSwitchAttempts = savedInstanceState.getInt("switch_attempts");
      mSelectedSubscriptionIndex = savedInstanceState.getInt("selected_subscription_index");
    }
  }

  @Override
  public final View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.choose_number_fragment, container, false);
    // The subtitle text is chosen according to how many subscriptions are listed.
    String subtitle =
        AppSearchEnvironmentFactory.formatMessageWithCount(
            R.string.choose_number_subtitle, mActivatedSubscriptions.size());
    GlifLayout layout = (GlifLayout) view.findViewById(R.id.glif_layout);
    layout.setDescriptionText(subtitle);
    RecyclerView list = (RecyclerView) view.findViewById(R.id.recycler_view);

    final Context context = getContext();
    list.setLayoutManager(new LinearLayoutManager());
    ItemHierarchy root =
        (ItemHierarchy) new ReflectionInflater(context).inflate(R.xml.items_multiple_carrier);
    RecyclerItemAdapter adapter =
        new RecyclerItemAdapter(
            root, usePartnerOverlay, BuildCompat.isAtLeastU() || !inSetupWizard);
    list.setAdapter(adapter);
    adapter.listener = this;

    ItemGroup subscriptionItems = (ItemGroup) root;

    int subscriptionIdx = 0;
    CachedProfileInformation profileInfo =
        CachedProfileInformation.get();
    // Each item's summary is chosen in priority order. The item being switched shows "activating".
    // Otherwise an item that failed twice is disabled and shows "could not activate". Otherwise
    // the formatted phone number appears, or a placeholder when shouldHideNumber rejects it for
    // the matching profile config.
    for (SubscriptionInfo subInfo : (List<SubscriptionInfo>) mActivatedSubscriptions) {
      DisableableItem item = new DisableableItem(0);
      item.setTitle(subInfo.getDisplayName());
      if (mIsSwitching && subscriptionIdx == mSelectedSubscriptionIndex) {
        item.setSummary(getString(R.string.choose_number_activating));
      } else if (mFailedSubscriptionIndices.contains(subscriptionIdx)) {
        item.setEnabled$ar$ds$9a71679a_0();
        item.setSummary(getString(R.string.choose_number_could_not_activate));
      } else {
        String formattedNumber = profileInfo.getFormattedPhone(subInfo.getIccId());
        if (GlobalSearchSessionImpl$ApiHelperForT.shouldHideNumber(formattedNumber,
            ProfileConfigManager.get().getMatchingProfileConfig(subInfo))) {
          item.setSummary(getString(R.string.choose_number_item_summary_unknown));
        } else {
          item.setSummary(formattedNumber);
        }
      }
      // The id is the list position, which onItemSelected and onStateChange use to index
      // mActivatedSubscriptions.
      item.id = subscriptionIdx++;
      subscriptionItems.addChild(item);
    }
    GenericDocumentToPlatformConverter$ApiHelperForB.maybeAddDividerLines(context,
        usePartnerOverlay, list, view.findViewById(R.id.top_divider));
    GenericDocumentToPlatformConverter$ApiHelperForB.maybeRemovePartnerOverlayPadding(
        usePartnerOverlay, view.findViewById(R.id.sud_layout_content));
    TextView info_msg = (TextView) view.findViewById(R.id.info_msg);
    // Theme 0 hides the message and 1 to 3 pick an error text; any other value leaves the layout's
    // own text.
    switch (mTheme) {
      case 0:
        info_msg.setVisibility(View.GONE);
        break;
      case 1:
        info_msg.setText(R.string.choose_number_error_no_space);
        break;
      case 2:
        info_msg.setText(R.string.choose_number_error_temp);
        break;
      case 3:
        info_msg.setText(R.string.choose_number_error_perm);
        break;
    }
    GenericDocumentToPlatformConverter$ApiHelperForB.maybeApplyPartnerOverlay(info_msg,
        usePartnerOverlay);
    return view;
  }

  @Override
  public final void onItemSelected(IItem item) {
    // Ignoring taps during a switch keeps at most one sidecar run and one selected index active.
    if (mIsSwitching) {
      return;
    }
    Item dItem = (Item) item;
    mSelectedSubscriptionIndex = dItem.id;
    // The sidecar is run with the platform subscription id, not the list index.
    mSwitchSubscriptionSidecar.run(
        ((SubscriptionInfo) mActivatedSubscriptions.get(mSelectedSubscriptionIndex))
            .getSubscriptionId());
    dItem.setSummary(getString(R.string.choose_number_activating));
    mIsSwitching = true;
  }

  @Override
  public final void onPause() {
    // The listener is removed while paused, so state changes are only handled while the fragment
    // is resumed.
    mSwitchSubscriptionSidecar.removeListener(this);
    super.onPause();
  }

  @Override
  public final void onResume() {
    super.onResume();
    mSwitchSubscriptionSidecar.addListener(this);
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    // These four values rebuild the switching state and the disabled items in onCreate after
    // recreation.
    outState.putBoolean("is_switching", mIsSwitching);
    outState.putInt("switch_attempts", mSwitchAttempts);
    outState.putInt("selected_subscription_index", mSelectedSubscriptionIndex);
    outState.putSerializable("failed_subscriptions", mFailedSubscriptionIndices);
  }

  @Override
  public final void onStateChange(AbstractSidecar sidecar) {
    if (sidecar == mSwitchSubscriptionSidecar) {
      int state = mSwitchSubscriptionSidecar.getState();
      // State 2 resets the sidecar and advances the flow with the request code. State 3 counts a
      // failed attempt.
      if (state == 2) {
        mSwitchSubscriptionSidecar.reset();
        mController.onNext(mRequestCode, null);
      } else if (state == 3) {
        SubscriptionInfo failedSub =
            (SubscriptionInfo) mActivatedSubscriptions.get(mSelectedSubscriptionIndex);
        // On the first failure the count becomes 1 and the same subscription is retried. On the
        // second failure it reaches 2, so the item is disabled and marked failed, the count,
        // selection and sidecar are reset, and the user may pick another number.
        mSwitchAttempts = mSwitchAttempts + 1;
        if (mSwitchAttempts >= 2) {
          EuiccLog.get()
              .e("Failed two switch to selected subscription %d times -- disabling item",
                  Integer.valueOf(2));
          // The adapter item is found by id, which equals the selected index.
          RecyclerView list = (RecyclerView) getView().findViewById(R.id.recycler_view);
          DisableableItem failedItem =
              (DisableableItem)
                  ((RecyclerItemAdapter) list.getAdapter()).findItemById(mSelectedSubscriptionIndex);
          failedItem.setEnabled$ar$ds$9a71679a_0();
          failedItem.setSummary(getString(R.string.choose_number_could_not_activate));
          mFailedSubscriptionIndices.add(mSelectedSubscriptionIndex);
          mIsSwitching = false;
          mSwitchAttempts = 0;
          mSelectedSubscriptionIndex = -1;
          mSwitchSubscriptionSidecar.reset();
          return;
        }
        EuiccLog.get()
            .e("Failed to switch to selected subscription %d -- retrying",
                Integer.valueOf(failedSub.getSubscriptionId()));
        // The sidecar is reset before the retry run is started.
        mSwitchSubscriptionSidecar.reset();
        mSwitchSubscriptionSidecar.run(failedSub.getSubscriptionId());
      }
    }
  }
}
