/*
 * Error screen for the setup flow. It fills a GLIF layout with the carrier icon, texts and a
 * support link, and its primary footer button continues the flow. The EID for that link comes from
 * two sources. onCreateView reads it synchronously for the active slot, while onCreate starts an
 * EidSidecar fetch as a fallback. SupportLinkClickListener receives the synchronous value and
 * reads the sidecar's value when the link is tapped. onRetry hands control back to the setup
 * activity.
 */
package unnamed;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.setupdesign.GlifLayout;

public final class ErrorFragment extends CarrierInfoFragment implements ActionListener, NamedFragment {
    public EidSidecar eidManager;

    @Override  // android.app.Fragment
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getArguments().getString("customer_supported_tel");
        // The sidecar is kept in the child fragment manager, so it belongs to this fragment. The
        // fetch starts immediately, which gives the EID time to arrive before the link is tapped.
        EidSidecar eidSidecar = EidSidecar.newInstance(this.getChildFragmentManager());
        this.eidManager = eidSidecar;
        eidSidecar.fetchEid();
    }

    @Override  // android.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.getActivity().setTitle(this.getString(2131952365));
        View view = inflater.inflate(2131558472, container, false);
        GlifLayout layout = (GlifLayout)view.findViewById(2131362019);
        // getCarrierIcon comes from CarrierInfoFragment and depends on the fields that
        // super.onCreate filled.
        layout.setIcon(this.getCarrierIcon());
        TextView descriptionView = (TextView)view.findViewById(2131362300);
        descriptionView.setText(this.getString(2131952363));
        SetupWizardUtils.applyContentTextStyle(descriptionView, this.usePartnerOverlay);
        ((ViewGroup)view.findViewById(2131362299)).setVisibility(0);
        TextView messageView = (TextView)view.findViewById(2131361986);
        messageView.setText(this.getString(2131952360));
        SetupWizardUtils.applyContentTextStyle(messageView, this.usePartnerOverlay);
        EuiccSlotManager slotManager = EuiccApp.instance.getSlotManager();
        String eid;
        try {
            // Asks the slot manager for the EID of the currently active physical slot; this can
            // throw EuiccException3.
            eid = slotManager.getEidForSlot(slotManager.getActivePhysicalSlotIndex());
        }
        catch(EuiccException3 e) {
            unnamed.Logger.getInstance().error("Failed to get EID: ".concat(e.getMessage()));
            // An empty EID is not fatal. SupportLinkClickListener then falls back to the sidecar's
            // fetched value.
            eid = "";
        }
        CarrierConfigManager linkBuilder = CarrierConfigManager.ofContext(this.getContext());
        // The click action must be registered before getLinkedText builds the text, so that the
        // link inside it triggers SupportLinkClickListener.
        linkBuilder.registerClickAction(2131951949, new SupportLinkClickListener(this, eid));
        CharSequence linkedText = linkBuilder.getLinkedText(2131951995);
        TextView linkView = (TextView)view.findViewById(2131361987);
        linkView.setText(linkedText);
        // Without LinkMovementMethod, the clickable spans in a TextView do not respond to taps.
        linkView.setMovementMethod(LinkMovementMethod.getInstance());
        SetupWizardUtils.applyContentTextStyle(linkView, this.usePartnerOverlay);
        DialogMixin footerMixin = (DialogMixin)layout.getMixin(DialogMixin.class);
        // The button label depends on inSetupWizard, which comes from the fragment arguments.
        int buttonText = this.inSetupWizard ? 2131952151 : 17039370;
        ActionButtonConfigBuilder buttonBuilder = new ActionButtonConfigBuilder(this.getContext());
        buttonBuilder.setText(buttonText);
        buttonBuilder.listener = new ActionClickListener2(this, 3);
        buttonBuilder.type = 5;
        buttonBuilder.theme = 2132017762;
        ActionButtonConfig primaryButton = buttonBuilder.build();
        footerMixin.setPrimaryButton(primaryButton);
        return view;
    }

    @Override  // unnamed.NamedFragment
    public final String getFragmentName() {
        return "SuwErrorFragment";
    }

    @Override  // unnamed.ActionListener
    public final void onRetry() {
        // Leaves it to the setup activity whether to show carrier selection again or finish.
        this.setupActivity.selectCarrierOrFinish();
    }
}
