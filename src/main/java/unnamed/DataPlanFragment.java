/*
 * Shows a list of data plan names and finishes with the tapped plan's title under
 * "selected_data_plan". onCreate reads the carrier name and customer service number and creates
 * the dataPlans list, and onCreateView turns each entry into a selectable item. The description
 * includes the customer service number only when one is given, and the single button's label and
 * style depend on whether the screen runs inside the setup wizard.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.setupcompat.internal.TemplateLayout;
import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.items.Item;
import com.google.android.setupdesign.items.ItemGroup;

import java.util.ArrayList;
import java.util.List;

public final class DataPlanFragment extends BaseFragment implements con {
    private List dataPlans;
    private ItemGroup itemGroup;
    private String carrierName;
    private String customerServiceTel;

    @Override
    public final void a(coi selectableItem) {
        // The item's title is cast to String and returned as the selected plan name.
        String planName = (String) ((Item) selectableItem).title;
        Bundle resultData = new Bundle();
        resultData.putString("selected_data_plan", planName);
        finishWithResult(0, resultData);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.getArguments();
        usePartnerOverlay = arguments.getBoolean("use_partner_overlay");
        arguments.getString("authz_token");
        carrierName = arguments.getString("carrier_name");
        customerServiceTel = arguments.getString("customer_service_tel");

        dataPlans = new ArrayList();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater,
            ViewGroup container, Bundle savedInstanceState) {
        View rootView = layoutInflater.inflate(R.layout.data_plan_fragment, container, false);
        TemplateLayout layout = (GlifLayout) rootView.findViewById(R.id.telephonyconnectivity_glif_layout);
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.setup_content);

        Context context = getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager());

        cok itemHierarchy = (cok) new coq(context).c(R.xml.setup_items_all);
        cop recyclerViewAdapter =
                new cop(itemHierarchy, usePartnerOverlay, !inSetupWizard);
        recyclerView.S(recyclerViewAdapter);

        recyclerViewAdapter.g = this;

        itemGroup = (ItemGroup) itemHierarchy;

        // One item is added per plan name, in list order, with the name as its title.
        for (String plan : (List<String>) dataPlans) {
            Item item = new Item();
            item.setTitle(plan);
            itemGroup.addChild(item);
        }

        String description;
        // A null or empty customer service number selects the variant that mentions only the
        // carrier name.
        if (!TextUtils.isEmpty(customerServiceTel)) {
            description =
                    getResources().getString(R.string.data_plan_description,
                            carrierName,
                            customerServiceTel);
        } else {
            description =
                    getResources().getString(R.string.data_plan_description_no_customer_service,
                            carrierName);
        }

        TextView descriptionView = (TextView) rootView.findViewById(R.id.data_plan_description_text);
        descriptionView.setText(description);
        descriptionView.setVisibility(View.VISIBLE);
        SetupWizardUtils.applyInfoTextStyle(
            rootView.findViewById(R.id.telephonyconnectivity_title),
            null,
            descriptionView,
            usePartnerOverlay);

        // Outside the setup wizard the button is Cancel with style 2; inside it, Done with style
        // 7. Listener code 8 is used in both cases.
        cnu button =
                createStyledButton(
                        !inSetupWizard
                                ? R.string.cancel
                                : R.string.done,
                        inSetupWizard
                                ? 7
                                : 2,
                        new ClickListener(
                                this, 8));

        cns mixin =
                ((cns) layout.getMixin(cns.class));
        mixin.g(button);

        return rootView;
    }

    @Override
    protected final int getStepId() {
        // Step id reported for this screen is 14.
        return 14;
    }
}
