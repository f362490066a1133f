/*
 * Lets the user choose which carriers' downloadable subscriptions to install. onCreate groups the
 * "subscriptions" argument by carrier into carrierMap and restores the checked positions.
 * onCreateView renders one checkbox item per carrier entry, numbered by iteration order, plus an
 * add-network item with id -1. Checkbox changes update checkedIndices and keep the primary button
 * enabled only while something is checked. buildResultBundle turns the checked positions back into
 * subscriptions, and onItemClicked reports its result to the host through
 * FlowController.onFlowResult with requestCode.
 */
package unnamed;

import android.app.Fragment;
import android.content.Context;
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
import com.google.android.setupdesign.GlifRecyclerLayout;
import com.google.android.setupdesign.items.Item;
import com.google.android.setupdesign.items.ItemGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public final class SubscriptionSelectFragment extends Fragment implements CheckboxListener, CheckboxListener2 {
    private List subscriptions;
    /**
     * Kept so that onCheckboxChanged can switch the primary button on and off.
     */
    private ActionButtonConfig footerButtons;
    /**
     * Iterated in onCreateView as carrier name to subscription list; its iteration order gives
     * each checkbox its position.
     */
    private mq carrierMap;
    public int requestCode;
    public FlowController mFlowController;
    private boolean inSetupWizard;
    /**
     * Checked checkbox positions. onSaveInstanceState stores them and onCreate restores them, so
     * checks survive recreation.
     */
    private HashSet checkedIndices;

    @Override  // android.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // A host that is not a FlowController only produces a wtf log, and mFlowController stays
        // null.
        if(context instanceof FlowController) {
            this.mFlowController = (FlowController)context;
            return;
        }
        unnamed.Logger.getInstance().wtf("%s must implement FlowController", new Object[]{context});
    }

    @Override  // android.app.Fragment
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.getArguments();
        this.requestCode = arguments.getInt("request_code");
        this.inSetupWizard = arguments.getBoolean("in_setup_wizard", false);
        SetupWizardUtils.logMissingFragmentExtra(arguments);
        this.subscriptions = arguments.getParcelableArrayList("subscriptions");
        // The grouping is rebuilt from the arguments on every creation, so the positions kept in
        // checkedIndices still refer to the same entries after restore.
        this.carrierMap = ExceptionUtils.groupByCarrier(this.subscriptions);
        arguments.getBoolean("use_partner_overlay", false);
        if(savedInstanceState == null) {
            this.checkedIndices = new HashSet();
            return;
        }
        // Restored as the same Serializable HashSet of Integer positions that onSaveInstanceState
        // wrote.
        this.checkedIndices = (HashSet)savedInstanceState.getSerializable("checked_indices");
    }

    @Override  // android.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558498, container, false);
        GlifRecyclerLayout layout = (GlifRecyclerLayout)view;
        layout.setHeaderText(2131952247);
        DialogMixin footerMixin = (DialogMixin)layout.getMixin(DialogMixin.class);
        ActionButtonConfigBuilder primaryButtonBuilder = new ActionButtonConfigBuilder(this.getContext());
        primaryButtonBuilder.setText(2131952273);
        primaryButtonBuilder.listener = new ActionClickListener2(this, 0);
        primaryButtonBuilder.type = 5;
        primaryButtonBuilder.theme = 2132017762;
        ActionButtonConfig primaryButton = primaryButtonBuilder.build();
        this.footerButtons = primaryButton;
        // Starts disabled on a first visit with nothing checked, and enabled after recreation when
        // checks were restored.
        primaryButton.setEnabled(!this.checkedIndices.isEmpty());
        footerMixin.setPrimaryButton(this.footerButtons);
        // The secondary footer button is added only inside the setup wizard.
        if(this.inSetupWizard) {
            ActionButtonConfigBuilder secondaryButtonBuilder = new ActionButtonConfigBuilder(this.getContext());
            secondaryButtonBuilder.setText(2131952341);
            secondaryButtonBuilder.listener = new ActionClickListener2(this, 2);
            secondaryButtonBuilder.type = 7;
            secondaryButtonBuilder.theme = 2132017763;
            ActionButtonConfig secondaryButton = secondaryButtonBuilder.build();
            footerMixin.setSecondaryButton(secondaryButton);
        }
        String description = ResourceStrings.format(2131952248, new Object[]{this.subscriptions.size()});
        layout.setDescriptionText(description);
        SubscriptionSelectAdapter adapter = (SubscriptionSelectAdapter)layout.getAdapter();
        ItemGroup itemGroup = (ItemGroup)adapter.itemGroup;
        // The full carrier list is loaded only to look up each carrier's icon URL by name.
        List carriers = EuiccApp.instance.getCarrierProvider().loadCarrierList(this.inSetupWizard).getList();
        // Carrier name to icon URL
        mq iconUrls = new mq();
        for(Object object: carriers) {
            iconUrls.put(((CarrierInfo)object).name, ((CarrierInfo)object).iconUrl);
        }
        Resources resources = this.getResources();
        // One tinted placeholder drawable is set on every carrier item. An icon load starts only
        // for carriers with a non-empty URL.
        Drawable placeholderIcon = this.getActivity().getDrawable(2131230965);
        placeholderIcon.setTint(this.getActivity().getColor(2131101011));
        int index = 0;
        for(Object object: this.carrierMap.entrySet()) {
            String carrierName = (String)((Map.Entry)object).getKey();
            int count = ((List)((Map.Entry)object).getValue()).size();
            // index follows carrierMap's iteration order, and that position is what
            // onCheckboxChanged stores and buildResultBundle resolves. Example: carriers A with 2
            // subscriptions and B with 1 become item 0 "A" with a count of 2 and item 1 "B" with a
            // count of 1.
            CheckboxItem checkboxItem = new CheckboxItem(index, this.checkedIndices.contains(index));
            checkboxItem.setIcon(placeholderIcon);
            checkboxItem.setTitle(carrierName);
            checkboxItem.setSummary(ResourceStrings.format(2131952147, new Object[]{count}));
            checkboxItem.listener = this;
            itemGroup.addChild(checkboxItem);
            String url = (String)iconUrls.get(((Map.Entry)object).getKey());
            if(StringUtils.isNotEmpty(url)) {
                // Icons load on the AsyncTask thread pool, so onCreateView returns before they
                // finish.
                new CarrierIconLoader(url, new CarrierIconCallback(resources, checkboxItem, 3)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
            }
            ++index;
        }
        // Entry that lets the user add another network
        Item addItem = new Item();
        Drawable addIcon = this.getResources().getDrawable(2131230918, this.getActivity().getTheme());
        int tint = SetupWizardUtils.resolveThemeAttribute(this.getContext(), 2130968845);
        addIcon.setTint(tint);
        addItem.setIcon(addIcon);
        addItem.setTitle(this.getString(2131952439));
        // The id -1 marks this entry for onItemClicked; carrier items use their checkbox listener
        // instead.
        addItem.id = -1;
        itemGroup.addChild(addItem);
        adapter.listener = this;
        return view;
    }

    @Override  // unnamed.CheckboxListener
    public final void onCheckboxChanged(CheckboxItem checkboxItem, boolean checked) {
        if(checked) {
            this.checkedIndices.add(checkboxItem.position);
        }
        else {
            this.checkedIndices.remove(checkboxItem.position);
        }
        this.footerButtons.setEnabled(!this.checkedIndices.isEmpty());
    }

    @Override  // unnamed.CheckboxListener2
    public final void onItemClicked(SelectableItem selectableItem) {
        // Only the add-network item reacts here. It sends ADD_NETWORK_ACTION as a broadcast and
        // then reports user action 1 with no subscription list.
        if(selectableItem instanceof Item && ((Item)selectableItem).id == -1) {
            unnamed.Logger.getInstance().verbose("Selected add another network item");
            BroadcastSender.from(EuiccApp.instance).send(new Intent(EuiccServiceImpl.ADD_NETWORK_ACTION));
            Bundle result = this.buildResultBundle(1);
            this.mFlowController.onFlowResult(this.requestCode, result);
        }
    }

    @Override  // android.app.Fragment
    public final void onSaveInstanceState(Bundle outState) {
        // Saved under the same key that onCreate reads back.
        outState.putSerializable("checked_indices", this.checkedIndices);
        super.onSaveInstanceState(outState);
    }

    /**
     * User action 0 collects the subscriptions of every checked carrier under
     * "downloadable_subscription_list"; any other action carries only the action code. With
     * nothing checked, it only logs a wtf and stores an empty list. HashSet iteration order is
     * unspecified, so the carriers' groups may appear in any order.
     */
    public final Bundle buildResultBundle(int userAction) {
        Bundle bundle = new Bundle();
        bundle.putInt("user_action", userAction);
        switch(userAction) {
            case 0: {
                if(this.checkedIndices.isEmpty()) {
                    unnamed.Logger.getInstance().wtf("At least one carrier should be selected before starting download");
                }
                ArrayList selected = new ArrayList();
                for(Object checkedIndex: this.checkedIndices) {
                    selected.addAll(((Collection)this.carrierMap.f(((Integer)checkedIndex).intValue())));
                }
                bundle.putParcelableArrayList("downloadable_subscription_list", selected);
                break;
            }
            default: {
                break;
            }
        }
        return bundle;
    }
}
