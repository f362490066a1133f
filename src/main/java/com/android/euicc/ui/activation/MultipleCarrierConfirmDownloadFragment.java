/*
 * Shows the carriers that have downloadable eSIM profiles as a checkable list, lets the user pick
 * any subset and hands the subscriptions of the picked carriers to the activation flow. onCreate
 * groups the fragment's subscriptions into an ArrayMap keyed by carrier name and restores the set
 * of checked positions. onCreateView builds one of two layouts, and both are filled by
 * addCarriers, whose row positions match the map's indices. Both checkbox listeners keep
 * mCheckedIndices current and enable the download button only while it is non-empty, and
 * getConfirmedDownloadableSubscriptions turns those indices back into subscriptions through
 * valueAt. The "use a different network" entry, either a list item or a button, abandons the
 * download.
 */
package com.android.euicc.ui.activation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView$Api35Impl;
import android.telephony.euicc.DownloadableSubscription;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appsearch.app.AppSearchEnvironmentFactory;
import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.collection.ArrayMap;
import androidx.core.os.BuildCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.euicc.EuiccApplication;
import com.android.euicc.appfunctions.EsimSetupFunctions;
import com.android.euicc.data.CarrierInfo;
import com.android.euicc.data.CarrierInfo$IconLoadingTask;
import com.android.euicc.data.CarrierInfo$IconUpdater;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.logging.ServerLog;
import com.android.euicc.service.EuiccServiceImpl;
import com.google.android.euicc.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.setupcompat.logging.ScreenKey;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupcompat.template.FooterButton;
import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.GlifRecyclerLayout;
import com.google.android.setupdesign.items.CheckBoxItem;
import com.google.android.setupdesign.items.IItem;
import com.google.android.setupdesign.items.Item;
import com.google.android.setupdesign.items.ItemGroup;
import com.google.android.setupdesign.items.ItemHierarchy;
import com.google.android.setupdesign.items.RecyclerItemAdapter;
import com.google.android.setupdesign.items.RecyclerItemAdapter$OnItemSelectedListener;
import com.google.android.setupdesign.items.ReflectionInflater;
import com.google.android.wizardmanager.WizardActionDependency$Companion;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public final class MultipleCarrierConfirmDownloadFragment extends ConfirmDownloadFragment
        implements CheckboxItem$OnCheckedChangeListener,
        RecyclerItemAdapter$OnItemSelectedListener,
        View.OnClickListener {
    /**
     * Maps each carrier name to that carrier's subscriptions; its index order fixes the checkbox
     * positions, so it must not change between addCarriers and
     * getConfirmedDownloadableSubscriptions.
     */
    private ArrayMap<String, List<DownloadableSubscription>> mSubscriptionMap;
    private ScreenKey multiCarrierConfirmDownloadScreenKey;
    /**
     * Positions in mSubscriptionMap of the checked carriers; saved as a Serializable in
     * onSaveInstanceState so checks survive recreation, and read by both layouts when they build
     * rows.
     */
    private HashSet<Integer> mCheckedIndices;
    /**
     * Primary footer button, enabled only while mCheckedIndices is non-empty; it is assigned in
     * onCreateView, so the checkbox callbacks rely on the view having been created.
     */
    private FooterButton mDownloadButton;
    protected int getUiActionCode() {
        return 13;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rebuilt from subscriptions on every creation rather than saved, so restored indices
        // point at the same carriers only if the grouping comes out in the same order.
        mSubscriptionMap =
                WizardActionDependency$Companion
                        .MethodCreationUtilHostClass0$ar$MethodMerging$dc56d17a_2(this.subscriptions);
        if (savedInstanceState == null) {
            mCheckedIndices = new HashSet();
        } else {
            // The key matches the one written in onSaveInstanceState.
            mCheckedIndices = (HashSet) savedInstanceState.getSerializable("checked_indices");
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view;
        GlifLayout layout;
        GenericDocumentToPlatformConverter$ApiHelperForB.applyThemeHelper(getContext());
        // Expressive style uses a plain RecyclerView with rows inflated from carrier_items, a
        // spacing decoration and a separate manual-add button; otherwise a GlifRecyclerLayout's
        // own adapter is reused and the add-network entry becomes an extra list row.
        if (GenericDocumentToPlatformConverter$ApiHelperForB.shouldApplyGlifExpressiveStyle(
                getContext())) {
            view = inflater.inflate(R.layout.multiple_carrier_download_confirm_recycler_view,
                    container, false);
            layout = view.findViewById(R.id.glif_layout);
            RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
            Context context = getContext();
            LinearLayoutManager layoutManager = new LinearLayoutManager();
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.addItemDecoration$ar$class_merging(new VerticalSpaceItemDecoration());
            ReflectionInflater itemInflater = new ReflectionInflater(context);
            ItemHierarchy hierarchy = (ItemHierarchy) itemInflater.inflate(R.xml.carrier_items);
            // The third argument is true on Android U or later, or whenever the flow runs outside
            // setup wizard.
            RecyclerItemAdapter adapter =
                    new RecyclerItemAdapter(hierarchy, usePartnerOverlay,
                            BuildCompat.isAtLeastU() || !inSetupWizard);
            recyclerView.setAdapter(adapter);
            adapter.listener = this;
            addCarriers((ItemGroup) hierarchy);
            // The add-network option appears only outside setup wizard and when not hidden; here
            // it is a button whose clicks reach onClick, with the info block's own description and
            // icon hidden.
            if (!inSetupWizard && !hideUseDifferentNetworkButton) {
                View addNetworkInfo = view.findViewById(R.id.add_network_info);
                View infoFrameView = view.findViewById(R.id.info_frame_view);
                TextView descriptionText =
                        addNetworkInfo.findViewById(R.id.sud_content_info_description);
                descriptionText.setVisibility(View.GONE);
                View icon = addNetworkInfo.findViewById(R.id.sud_content_info_icon_container);
                icon.setVisibility(View.GONE);
                MaterialButton button = view.findViewById(R.id.manual_add_button);
                button.setOnClickListener(this);
                button.setVisibility(View.VISIBLE);
                WizardActionDependency$Companion
                        .applyPartnerCustomizationExtraPaddingStyle(infoFrameView);
                addNetworkInfo.setVisibility(View.VISIBLE);
            }
        } else {
            view = inflater.inflate(R.layout.multiple_carrier_download_confirm, container, false);
            GlifRecyclerLayout recyclerLayout = view.findViewById(R.id.glif_layout);
            layout = recyclerLayout;
            RecyclerItemAdapter adapter = (RecyclerItemAdapter) recyclerLayout.getAdapter();
            ItemGroup itemHierarchy = (ItemGroup) adapter.itemHierarchy;
            addCarriers(itemHierarchy);
            if (!inSetupWizard && !hideUseDifferentNetworkButton) {
                Item addNetworkItem = new Item();
                Drawable addDrawable = getResources().getDrawable(R.drawable.ic_add_24dp,
                        ((AppCompatActivity) getActivity()).getTheme());
                addDrawable.setTint(GenericDocumentToPlatformConverter$ApiHelperForB
                        .getColorFromAttribute(getContext(), R.attr.colorPrimary));
                addNetworkItem.setIcon(addDrawable);
                addNetworkItem.setTitle(getString(R.string.use_different_network));
                // Id -1 marks the "use a different network" item.
                addNetworkItem.id = -1;
                // Appended after addCarriers, so it sits below every carrier row.
                itemHierarchy.addChild(addNetworkItem);
            }
            // Taps on the -1 row reach onItemSelected.
            adapter.listener = this;
        }
        layout.setHeaderText(R.string.q_multiple_carrier_confirm_title);
        view.setAccessibilityPaneTitle(getString(R.string.q_multiple_carrier_confirm_title));
        FooterBarMixin mixin = (FooterBarMixin) layout.getMixin(FooterBarMixin.class);
        mDownloadButton =
                createPrimaryButton(R.string.res_activation_button, v -> onDownloadClicked());
        // After recreation with saved checks the button starts enabled; on a fresh start the set
        // is empty and it starts disabled.
        mDownloadButton.setEnabled(!mCheckedIndices.isEmpty());
        mixin.setPrimaryButton(mDownloadButton);
        // Setup wizard gets a Skip button plus an impression log for this screen; elsewhere a
        // Cancel button.
        if (inSetupWizard) {
            mixin.setSecondaryButton(createSkipButton(v -> onSkipClicked()));
            multiCarrierConfirmDownloadScreenKey =
                    ScreenKey.of("EuiccMultiCarrierConfirmDownload", getContext());
            EsimSetupFunctions.logImpressionMetric(multiCarrierConfirmDownloadScreenKey,
                    "EuiccMultiCarrierConfirmDownload", getContext());
        } else {
            mixin.setSecondaryButton(createCancelButton(v -> onCancelClicked()));
        }
        // The count is the total number of subscriptions, not carriers: two carriers with 3 and 1
        // profiles give 4.
        layout.setDescriptionText(
                AppSearchEnvironmentFactory.formatMessageWithCount(
                        R.string.q_multiple_carrier_metadata_confirm_subtitle,
                        subscriptions.size()));
        return view;
    }
    /**
     * Adds one checkable row per map entry, in map order, with position i as its index or id so a
     * check maps back to mSubscriptionMap.valueAt(i). Every row starts with the same grey signal
     * icon, and rows whose carrier name has an icon URL in the displayable carrier list get it
     * replaced asynchronously.
     */
    private void addCarriers(ItemGroup itemHierarchy) {
        List<CarrierInfo> carrierInfoList =
                EuiccApplication.sInstance
                        .getActivationFlags$ar$class_merging$ar$class_merging$ar$class_merging()
                        .getDisplayableCarrierList(inSetupWizard, iosPairedInSuwOrTransferInSetting)
                        .getCarrierList();
        ArrayMap<String, String> carrierIcons = new ArrayMap<>(0);

        // Keyed by carrier name: if two entries share a name the later URL wins, and names missing
        // from the list look up null below.
        for (CarrierInfo carrierInfo : carrierInfoList) {
            carrierIcons.put(carrierInfo.mCarrierName, carrierInfo.mIconUrl);
        }
        Resources resources = getResources();
        Drawable drawable = ((AppCompatActivity) getActivity())
                .getDrawable(R.drawable.ic_signal_cellular_alt_rounded_24dp);
        // One drawable instance is shared by all rows until a row's own icon loads.
        drawable.setTint(((AppCompatActivity) getActivity()).getColor(R.color.suw_icon_grey));
        int i = 0;
        for (Map.Entry<String, List<DownloadableSubscription>> entry :
                mSubscriptionMap.entrySet()) {
            String carrierName = entry.getKey();
            int numProfiles = entry.getValue().size();
            Item item;
            if (GenericDocumentToPlatformConverter$ApiHelperForB
                    .shouldApplyGlifExpressiveStyle(getContext())) {
                // Expressive rows store the position in id, read back by onCheckedChange; other
                // rows keep it as an index read by onCheckedBoxChanged.
                item = new CheckBoxItem();
                ((CheckBoxItem)item).setChecked(mCheckedIndices.contains(i));
                ((CheckBoxItem)item).listener$ar$class_merging$ea09b1c9_0 = this;
                item.id = i;
            } else {
                item = new CheckboxItem(i, mCheckedIndices.contains(i));
                ((CheckboxItem)item).mListener = this;
            }
            item.setIcon(drawable);
            item.setTitle(carrierName);
            item.setSummary(
                    AppSearchEnvironmentFactory.formatMessageWithCount(
                            R.string.multiple_carrier_download_number_count,
                            numProfiles));
            itemHierarchy.addChild(item);
            String carrierIconUrl = carrierIcons.get(entry.getKey());
            if (GlobalSearchSessionImpl$ApiHelperForT.notEmpty(carrierIconUrl)) {
                // Loads off the main thread on the shared thread pool; each row gets its own task
                // and an updater that captures that row's item.
                new CarrierInfo$IconLoadingTask(
                        carrierIconUrl,
                        new CarrierInfo$IconUpdater() {
                            @Override
                            public void updateIcon(Drawable drawable) {
                                // Assumes the loaded drawable is a BitmapDrawable; the cast throws
                                // otherwise.
                                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                                int iconSize = resources
                                        .getDimensionPixelSize(R.dimen.carrier_icon_size);
                                // Scaled to a square of carrier_icon_size pixels with filtering,
                                // whatever the source's shape: a 120x60 image with a 48-pixel size
                                // becomes 48x48, stretched.
                                Bitmap resizedBitmap =
                                        Bitmap.createScaledBitmap(
                                                bitmap, iconSize, iconSize, /* filter= */ true);

                                drawable = new BitmapDrawable(resources, resizedBitmap);
                                item.setIcon(drawable);
                            }
                        }
                ).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
            // Advanced after every entry, so positions run from 0 to n-1 in map order with no
            // gaps.
            i++;
        }
    }
    /**
     * Callback for non-expressive rows; adding an index already present or removing one that is
     * absent leaves the set unchanged, so repeated events are harmless.
     */
    @Override
    public void onCheckedBoxChanged(CheckboxItem box, boolean isChecked) {
        if (isChecked) {
            mCheckedIndices.add(box.mIndex);
        } else {
            mCheckedIndices.remove(box.mIndex);
        }
        mDownloadButton.setEnabled(mCheckedIndices.isEmpty() == false);
    }
    /**
     * Same bookkeeping for expressive rows, using the item id set in addCarriers as the position.
     */
    @SuppressWarnings("InconsistentOverloads")
    public void onCheckedChange(CheckBoxItem item, boolean isChecked) {
        if (isChecked) {
            mCheckedIndices.add(item.id);
        } else {
            mCheckedIndices.remove(item.id);
        }
        mDownloadButton.setEnabled(mCheckedIndices.isEmpty() == false);
    }
    /**
     * Only the row with id -1 acts: it broadcasts ACTION_DOWNLOAD_ABANDONED locally, logs UI
     * action 35 and returns RESULT_CANCELED with choice 3 and all subscriptions; other taps are
     * ignored here.
     */
    @Override
    public void onItemSelected(IItem item) {
        if (item instanceof Item) {
            if (((Item)item).id == -1) {
                EuiccLog.get().v("Selected add another network item");
                LocalBroadcastManager.getInstance(EuiccApplication.sInstance)
                        .sendBroadcast$ar$ds(new Intent(EuiccServiceImpl.ACTION_DOWNLOAD_ABANDONED));
                ServerLog.get().logUiAction(35);
                handleResult(/* result= */ Activity.RESULT_CANCELED,
                        generateOutput$ar$ds$7be0225c_0(3,
                        subscriptions));
            }
        }
    }
    /**
     * Reached from the manual-add button in the expressive layout; only MaterialButton views act,
     * repeating the steps onItemSelected takes for the -1 row.
     */
    @Override
    public void onClick(View view) {
        if (view instanceof MaterialButton) {
            EuiccLog.get().v("Selected add another network item");
            LocalBroadcastManager.getInstance(EuiccApplication.sInstance)
                    .sendBroadcast$ar$ds(new Intent(EuiccServiceImpl.ACTION_DOWNLOAD_ABANDONED));
            ServerLog.get().logUiAction(35);
            handleResult(/* result= */ Activity.RESULT_CANCELED,
                    generateOutput$ar$ds$7be0225c_0(3,
                    subscriptions));
        }
    }
    /** Download: choice 0 with the subscriptions of the checked carriers. */
    private void onDownloadClicked() {
        handleResult(0, generateOutput$ar$ds$7be0225c_0(0, getConfirmedDownloadableSubscriptions()));
    }

    /** Skip, offered in setup wizard: choice 1, which ends the flow as skipped. */
    private void onSkipClicked() {
        handleResult(0, generateOutput$ar$ds$7be0225c_0(1, null));
    }

    /** Cancel, offered outside setup wizard: choice 4, which ends the flow as cancelled. */
    private void onCancelClicked() {
        handleResult(0, generateOutput$ar$ds$7be0225c_0(4, null));
    }

    /**
     * Collects the subscriptions of every checked carrier. With nothing checked it logs a wtf and
     * still returns an empty list. Order follows HashSet iteration, not screen order: with
     * positions 2 and 0 checked, carrier 2's profiles may come first.
     */
    @Override
    public List<DownloadableSubscription> getConfirmedDownloadableSubscriptions() {
        if (mCheckedIndices.isEmpty() == true) {
            EuiccLog.get().wtf("At least one carrier should be selected before starting download");
        }

        ArrayList<DownloadableSubscription> confirmedSubscriptions = new ArrayList<>();
        for (int index : mCheckedIndices) {
            confirmedSubscriptions.addAll(mSubscriptionMap.valueAt(index));
        }
        return confirmedSubscriptions;
    }
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stored before calling super, under the key onCreate reads back.
        outState.putSerializable("checked_indices", mCheckedIndices);
        super.onSaveInstanceState(outState);
    }


    /**
     * Gives every list row except the last a bottom offset of mVerticalSpaceHeight pixels; with
     * three rows, positions 0 and 1 get 2 pixels and position 2 gets none.
     */
    static final class VerticalSpaceItemDecoration
            extends RecyclerView$Api35Impl {
        // Bottom spacing, in pixels, between items.
        private final int mVerticalSpaceHeight = 2;

        VerticalSpaceItemDecoration() {
            super(0);
        }

        @Override
        public void getItemOffsets$ar$ds(
                Rect outRect, View view, RecyclerView parent) {
            // Skips the last adapter position so no gap trails the list.
            if (parent.getChildAdapterPosition(view) == parent.mAdapter.getItemCount() - 1) {
                return;
            }
            outRect.bottom = mVerticalSpaceHeight;
        }
    }
}
