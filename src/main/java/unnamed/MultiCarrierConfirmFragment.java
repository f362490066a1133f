/*
 * Lets the user choose which carriers' subscriptions to download when several carriers are
 * offered. onCreate builds carrierMap, which maps each carrier name to a list of subscriptions,
 * and restores checkedIndices. onCreateView then lists one checkbox row per map entry, plus a
 * final row that asks for another network. Checkbox callbacks keep checkedIndices and the proceed
 * button's enabled state in step. getSubscriptions collects every subscription of each checked
 * carrier. A row's position is the shared key, so the order of carrierMap.entrySet() must match
 * the indexes that valueAt uses.
 */
package unnamed;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.euicc.service.EuiccServiceImpl;
import com.android.euicc.ui.activation.CheckboxItem;
import com.google.android.setupcompat.logging.ScreenKey;
import com.google.android.setupdesign.GlifRecyclerLayout;
import com.google.android.setupdesign.items.Item;
import com.google.android.setupdesign.items.ItemGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MultiCarrierConfirmFragment extends ActivationFragment implements CheckboxListener, CheckboxListener2 {
    /**
     * Kept as a field so onCheckboxChanged can re-enable or disable it whenever the selection
     * changes.
     */
    private ActionButtonConfig proceedButton;
    private ScreenKey screenKey;
    /**
     * Holds the positions of checked rows as boxed Integers. It survives recreation through the
     * checked_indices entry written in onSaveInstanceState.
     */
    private HashSet checkedIndices;
    private IndexedMap carrierMap;

    @Override
    protected final int getStepId() {
        return 13;
    }

    @Override
    public final void onItemSelected(SelectableItem item) {
        // Only the row appended at the end of onCreateView is tagged with id -1. Selecting any
        // other item does nothing in this method.
        if (item instanceof Item && ((Item) item).id == -1) {
            Logger.getInstance().verbose("Selected add another network item");
            BroadcastSender.getInstance(EuiccApp.instance).sendBroadcast(new Intent(EuiccServiceImpl.ACTION_ADD_NETWORK));
            Telemetry.getInstance().onRetry(35);
            // Finishes with result 0 and arguments built from 3 and the full subscriptions list,
            // not just the checked carriers.
            finishWithResult(0, createArguments(3, subscriptions));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View inflated = layoutInflater.inflate(2131558498, viewGroup, false);
        GlifRecyclerLayout layout = (GlifRecyclerLayout) inflated.findViewById(2131362019);
        layout.setHeaderText(2131952247);
        inflated.setAccessibilityPaneTitle(getString(2131952247));
        DialogMixin mixin = (DialogMixin) layout.getMixin(DialogMixin.class);
        proceedButton = createButton(2131952273, createSkipListener());
        // The button starts disabled when nothing is checked, as on a first showing. After
        // recreation it reflects the restored checks.
        proceedButton.setEnabled(!this.checkedIndices.isEmpty());
        mixin.setPrimaryButton(proceedButton);
        if (this.inSetupWizard) {
            mixin.setSecondaryButton(createSecondaryButton(createRetryListener()));
            this.screenKey = ScreenKey.of("EuiccMultiCarrierConfirmDownload", this.getContext());
            SetupMetricsUtils.reportEventMetric(this.screenKey, "EuiccMultiCarrierConfirmDownload", this.getContext());
        }
        layout.setDescriptionText(ResourceStrings.getPluralString(2131952248, this.subscriptions.size()));
        ItemGroupAdapter adapter = (ItemGroupAdapter) layout.getAdapter();
        ItemGroup group = (ItemGroup) adapter.itemHierarchy;
        List carriers = EuiccApp.instance.getCarrierStore().forSetupWizard(this.inSetupWizard).getCarriers();
        // Lookup from carrier name to icon URL, keyed by the same names that carrierMap uses, so
        // each row can find its icon URL.
        IndexedMap carrierNameToIconUrlMap = new IndexedMap();
        for (CarrierInfo carrierInfo : (List<CarrierInfo>) carriers) {
            carrierNameToIconUrlMap.put(carrierInfo.name, carrierInfo.iconUrl);
        }
        // A single tinted Drawable instance is created once and set on every checkbox row.
        Drawable icon = getActivity().getDrawable(2131230965);
        icon.setTint(getActivity().getColor(2131101011));
        Resources resources = this.getResources();
        int index = 0;
        for (Map.Entry entry : (Set<Map.Entry>) carrierMap.entrySet()) {
            String carrierName = (String) entry.getKey();
            int numProfiles = ((List) entry.getValue()).size();
            // The row's position doubles as its index into carrierMap, and it starts checked if
            // that index was restored. Example: entries A with 2 subscriptions and B with 1 become
            // rows 0 and 1, with plural summaries for 2 and 1.
            CheckboxItem item = new CheckboxItem(index, this.checkedIndices.contains(index));
            item.setIcon(icon);
            item.setTitle(carrierName);
            item.setSummary(ResourceStrings.getPluralString(2131952147, numProfiles));
            item.listener = this;

            group.addChild(item);

            String carrierIconUrl = (String) carrierNameToIconUrlMap.get(entry.getKey());
            // The icon is fetched on AsyncTask's shared thread pool, off the UI thread, and only
            // when gq.u returns true for the URL. A carrier missing from the lookup yields a null
            // URL here.
            if (gq.u(carrierIconUrl)) {
                new CarrierIconLoader(carrierIconUrl, new CarrierIconCallback(resources, item, 0)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
            }
            index++;
        }
        Item addNewCarrierItem = new Item();
        Drawable icon1 = this.getResources().getDrawable(2131230918, this.getActivity().getTheme());
        icon1.setTint(SetupWizardUtils.resolveColor(this.getContext(), 2130968845));
        addNewCarrierItem.setIcon(icon1);
        addNewCarrierItem.setTitle(this.getString(2131952439));
        // -1 is the marker onItemSelected uses to recognise this row.
        addNewCarrierItem.id = -1;
        group.addChild(addNewCarrierItem);
        adapter.itemSelectedListener = this;
        return inflated;
    }

    @Override
    public final void onCheckboxChanged(CheckboxItem item, boolean selected) {
        if (selected) {
            // item.position is the index given when the row was built, which keeps checkedIndices
            // aligned with carrierMap. A repeated add leaves the HashSet unchanged.
            this.checkedIndices.add(item.position);
        } else {
            this.checkedIndices.remove(item.position);
        }
        // Example: checking rows 0 and 1 and then unchecking 0 leaves {1}, so the button stays
        // enabled. Unchecking 1 as well empties the set and disables it.
        this.proceedButton.setEnabled(!this.checkedIndices.isEmpty());
    }

    @Override
    public final List getSubscriptions() {
        // An empty selection is only logged. Execution continues and an empty list is returned.
        if (this.checkedIndices.isEmpty()) {
            Logger.getInstance().wtf("At least one carrier should be selected before starting download");
        }
        ArrayList downloadableSubscriptions = new ArrayList();
        // HashSet gives no ordering guarantee, so carriers' subscriptions may come out in any
        // order. Example: checked {0, 2}, with lists of 2 and 1 subscriptions, returns 3
        // subscriptions.
        for (Integer index : (HashSet<Integer>) this.checkedIndices) {
            downloadableSubscriptions.addAll((Collection) carrierMap.valueAt(index.intValue()));
        }
        return downloadableSubscriptions;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // carrierMap is rebuilt from subscriptions on every creation rather than saved. Restored
        // positions in checkedIndices are read against this rebuilt map.
        carrierMap = aw.A(subscriptions);
        if (savedInstanceState == null) {
            checkedIndices = new HashSet();
        } else {
            // The cast assumes the saved value under checked_indices is the HashSet written by
            // onSaveInstanceState.
            this.checkedIndices = (HashSet) savedInstanceState.getSerializable("checked_indices");
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putSerializable("checked_indices", this.checkedIndices);
        super.onSaveInstanceState(outState);
    }
}
