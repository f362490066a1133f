/*
 * Confirms which carriers to download when several subscriptions are offered. Each subscription
 * group becomes a checkbox row, and an extra row lets the user add a different network. The set of
 * checked row indices is saved across recreation and enables the download button only while it is
 * non-empty. Selecting the extra row broadcasts that the download was abandoned and reports action
 * 1 to the host's FlowController. generateOutput builds the result bundle, and for action 0 it
 * adds the subscriptions of every checked group. Carrier icons are loaded on a thread pool when
 * the displayable carrier list gives an icon URL for that row's name.
 */
package com.android.euicc.ui.suw;

import com.android.euicc.ui.activation.BaseFragment;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.telephony.euicc.DownloadableSubscription;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appsearch.app.AppSearchEnvironmentFactory;
import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.collection.ArrayMap;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.euicc.EuiccApplication;
import com.android.euicc.data.CarrierInfo;
import com.android.euicc.data.CarrierInfo$IconLoadingTask;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.service.EuiccServiceImpl;
import com.android.euicc.ui.activation.BaseFragment.FlowController;
import com.android.euicc.ui.activation.CheckboxItem;
import com.android.euicc.ui.activation.CheckboxItem$OnCheckedChangeListener;
import com.android.euicc.ui.activation.ScaledCarrierIconUpdater;
import com.android.euicc.ui.settings.ActionClickListener;
import com.google.android.euicc.R;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupcompat.template.FooterButton;
import com.google.android.setupcompat.template.FooterButton$Builder;
import com.google.android.setupdesign.GlifRecyclerLayout;
import com.google.android.setupdesign.items.IItem;
import com.google.android.setupdesign.items.Item;
import com.google.android.setupdesign.items.ItemGroup;
import com.google.android.setupdesign.items.RecyclerItemAdapter;
import com.google.android.setupdesign.items.RecyclerItemAdapter$OnItemSelectedListener;
import com.google.android.wizardmanager.WizardActionDependency$Companion;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Fragment that prompts for confirmation when the user wants to download multiple subscriptions.
 */
public final class MultipleCarrierConfirmDownloadFragment extends Fragment
        implements CheckboxItem$OnCheckedChangeListener,
                RecyclerItemAdapter$OnItemSelectedListener {

    private List mSubscriptions;
    /**
     * The keys are the carrier names used as row titles, and each value is the list of
     * subscriptions for that carrier; row index equals the position in this map.
     */
    private ArrayMap mSubscriptionMap;
    /**
     * Holds the row indices of checked groups, which are also positions in mSubscriptionMap; as a
     * set, repeated adds have no effect.
     */
    private HashSet mCheckedIndices;
    private boolean inSetupWizard;
    private boolean iosPairedInSuwOrTransferInSetting;
    /**
     * Set only when the host activity implements FlowController, otherwise it stays null.
     */
    public BaseFragment.FlowController mController;
    private FooterButton mDownloadButton;
    public int mRequestCode;

    @Override
    public final void onCheckedBoxChanged(CheckboxItem item, boolean checked) {
        if (checked) {
            this.mCheckedIndices.add(item.mIndex);
        } else {
            this.mCheckedIndices.remove(item.mIndex);
        }
        // The button is disabled again as soon as the last box is unchecked.
        this.mDownloadButton.setEnabled(!this.mCheckedIndices.isEmpty());
    }

    @Override
    public final void onItemSelected(IItem item) {
        // Only rows whose id is -1, as the different-network row is given in onCreateView, take
        // this path.
        if ((item instanceof Item) && ((Item) item).id == -1) {
            EuiccLog.get().v("Selected add another network item");
            LocalBroadcastManager.getInstance(EuiccApplication.sInstance)
                    .sendBroadcast$ar$ds(new Intent(EuiccServiceImpl.ACTION_DOWNLOAD_ABANDONED));
            this.mController.onNext(this.mRequestCode, generateOutput(1));
        }
    }

    /**
     * Any non-zero action returns only user_action. For action 0, the subscriptions of each
     * checked group are concatenated in HashSet iteration order. For example, checked indices {0,
     * 2} whose groups hold 2 and 1 subscriptions give a list of 3.
     */
    public final Bundle generateOutput(int action) {

        Bundle output = new Bundle();
        output.putInt("user_action", action);
        if (action != 0) {
            return output;
        }
        // An empty selection is only logged, and the bundle is still built with an empty list.
        if (this.mCheckedIndices.isEmpty()) {
            EuiccLog.get().wtf("At least one carrier should be selected before starting download");
        }

        ArrayList<DownloadableSubscription> downloadableSubscription = new ArrayList<>();
        for (int checkedIndex : (HashSet<Integer>) this.mCheckedIndices) {
            downloadableSubscription.addAll((Collection)this.mSubscriptionMap.valueAt(checkedIndex));
        }
        output.putParcelableArrayList("downloadable_subscription_list", downloadableSubscription);

        return output;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseFragment.FlowController) {
            this.mController = (BaseFragment.FlowController) context;
        } else {
            // The fragment is still attached, and mController stays null.
            EuiccLog.get().wtf("%s must implement FlowController", context);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments bundle is required; the request code defaults to 0 if it is missing.
        Bundle arguments = this.mArguments;
        this.mRequestCode = arguments.getInt("request_code");
        this.inSetupWizard = arguments.getBoolean("in_setup_wizard", false);
        this.iosPairedInSuwOrTransferInSetting =
                arguments.getBoolean("ios_paired_or_transfer_setting", false);

        GenericDocumentToPlatformConverter$ApiHelperForB.logIfUsedDefaultExtraValue$ar$ds$1fe9b6b5_0(arguments);

        this.mSubscriptions = arguments.getParcelableArrayList("subscriptions");
        this.mSubscriptionMap =
                WizardActionDependency$Companion.MethodCreationUtilHostClass0$ar$MethodMerging$dc56d17a_2(this.mSubscriptions);
        // The partner overlay flag is read but not used yet.
        arguments.getBoolean("use_partner_overlay", false);

        // A first creation starts with nothing checked, while a recreation restores the set saved
        // in onSaveInstanceState.
        if (savedInstanceState == null) {
            this.mCheckedIndices = new HashSet();
            return;
        }
        this.mCheckedIndices = (HashSet) savedInstanceState.getSerializable("checked_indices");
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GlifRecyclerLayout layout =
                (GlifRecyclerLayout)
                        inflater.inflate(
                                R.layout.multiple_carrier_download_confirm, container, false);
        layout.setHeaderText(R.string.q_multiple_carrier_confirm_title);
        FooterBarMixin mixin = layout.getMixin(FooterBarMixin.class);

        FooterButton$Builder builder = new FooterButton$Builder(getContext());
        builder.setText$ar$ds(R.string.res_activation_button);
        builder.onClickListener =
                new ActionClickListener(this, 3);
        builder.buttonType = 5;
        builder.theme = R.style.SudGlifButton_Primary;
        this.mDownloadButton = builder.build();
        // The initial state reflects restored checks, so the button stays enabled after recreation
        // when a row was checked.
        this.mDownloadButton.setEnabled(!this.mCheckedIndices.isEmpty());
        mixin.setPrimaryButton(this.mDownloadButton);
        // The skip button is added only inside the setup wizard.
        if (this.inSetupWizard) {
            FooterButton$Builder skipButtonBuilder = new FooterButton$Builder(getContext());
            skipButtonBuilder.setText$ar$ds(R.string.skip_button);
            skipButtonBuilder.onClickListener =
                    new ActionClickListener(this, 4);
            skipButtonBuilder.buttonType = 7;
            skipButtonBuilder.theme = R.style.SudGlifButton_Secondary;
            mixin.setSecondaryButton(skipButtonBuilder.build());
        }

        // The subtitle counts all subscriptions, while the rows count carrier groups.
        layout.setDescriptionText(
                AppSearchEnvironmentFactory.formatMessageWithCount(
                        R.string.q_multiple_carrier_metadata_confirm_subtitle,
                        this.mSubscriptions.size()));
        RecyclerItemAdapter adapter = (RecyclerItemAdapter) layout.getAdapter();
        ItemGroup itemGroup = (ItemGroup) adapter.itemHierarchy;
        // This list is used only to find icon URLs, which are matched to the map keys by carrier
        // name.
        List<CarrierInfo> carrierInfos =
                EuiccApplication.sInstance
                        .getActivationFlags$ar$class_merging$ar$class_merging$ar$class_merging()
                        .getDisplayableCarrierList(
                                this.inSetupWizard, this.iosPairedInSuwOrTransferInSetting)
                        .getCarrierList();
        ArrayMap carrierIconUrlMaps = new ArrayMap(0);
        for (CarrierInfo carrierInfo : carrierInfos) {
            carrierIconUrlMaps.put(carrierInfo.mCarrierName, carrierInfo.mIconUrl);
        }
        Resources resources = getResources();
        // One grey-tinted drawable instance is shared as the default icon for every row.
        Drawable drawable =
                ((AppCompatActivity) this.getActivity())
                        .getDrawable(R.drawable.ic_signal_cellular_alt_rounded_24dp);
        drawable.setTint(
                ((AppCompatActivity) this.getActivity()).getColor(R.color.suw_icon_grey));
        // Increments once per map entry, so each row's index equals its map position, as
        // generateOutput expects.
        int index = 0;

        for (Map.Entry entry : (Set<Map.Entry>) this.mSubscriptionMap.entrySet()) {
            // The checked state comes from the saved set, so restored selections are shown again.
            CheckboxItem item =
                    new CheckboxItem(index, this.mCheckedIndices.contains(Integer.valueOf(index)));
            item.setIcon(drawable);
            item.setTitle((String) entry.getKey());
            item.setSummary(
                    AppSearchEnvironmentFactory.formatMessageWithCount(
                            R.string.multiple_carrier_download_number_count,
                            ((List) entry.getValue()).size()));
            item.mListener = this;
            itemGroup.addChild(item);

            // Load the carrier icon asynchronously when an icon URL is known.
            String iconUrl = (String) carrierIconUrlMaps.get(entry.getKey());
            // Rows whose carrier name has no URL, or an empty one, keep the default icon.
            if (GlobalSearchSessionImpl$ApiHelperForT.notEmpty(iconUrl)) {
                new CarrierInfo$IconLoadingTask(iconUrl,
                        new ScaledCarrierIconUpdater(resources, item, 3))
                        .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
            }
            index++;
        }
        Item differentNetworkItem = new Item();
        Drawable addIcon =
                getResources()
                        .getDrawable(
                                R.drawable.ic_add_24dp,
                                ((AppCompatActivity) this.getActivity()).getTheme());
        addIcon.setTint(GenericDocumentToPlatformConverter$ApiHelperForB.getColorFromAttribute(getContext(), R.attr.colorPrimary));
        differentNetworkItem.setIcon(addIcon);
        differentNetworkItem.setTitle(getString(R.string.use_different_network));
        // The id -1 is what onItemSelected checks for.
        differentNetworkItem.id = -1;
        itemGroup.addChild(differentNetworkItem);
        // The listener is set after all rows are added.
        adapter.listener = this;
        return layout;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Only the checked indices are saved; everything else is rebuilt from the arguments.
        outState.putSerializable("checked_indices", this.mCheckedIndices);
    }
}
