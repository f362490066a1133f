/*
 * Help screen for the setup flow. onCreate reads a support phone number, a line number and a theme
 * from the fragment arguments. onCreateView then builds a GLIF layout with the carrier icon, a
 * help text chosen from those values, and the default card's EID. In setup wizard mode it also
 * adds a secondary button whose listener is an ActionClickListener2 with code 4. The EID comes
 * from the shared slot manager; if that throws, only an error is logged.
 */
package unnamed;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.setupdesign.GlifLayout;

public final class GetHelpFragment extends CarrierInfoFragment implements NamedFragment {
    private String customerSupportedTel;
    private int lineNumber;
    private int theme;

    @Override
    public final String getFragmentName() {
        return "SuwGetHelpFragment";
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A missing key yields null for the phone number and 0 for the line number and theme, so
        // theme 0 selects one of the carrier-name texts below.
        this.customerSupportedTel = getArguments().getString("customer_supported_tel");
        this.lineNumber = getArguments().getInt("line_number");
        this.theme = getArguments().getInt("theme");
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        SpannableString spannableString;
        getActivity().setTitle(getString(2131952003));
        View inflate = layoutInflater.inflate(2131558473, viewGroup, false);
        GlifLayout glifLayout = (GlifLayout) inflate.findViewById(2131362019);
        glifLayout.setIcon(getCarrierIcon());
        if (this.inSetupWizard) {
            ActionButtonConfigBuilder actionButtonConfigBuilder = new ActionButtonConfigBuilder(getContext());
            actionButtonConfigBuilder.setText(2131951996);
            actionButtonConfigBuilder.listener = new ActionClickListener2(this, 4);
            actionButtonConfigBuilder.type = 7;
            actionButtonConfigBuilder.theme = 2132017763;
            ActionButtonConfig actionButtonConfig = actionButtonConfigBuilder.build();
            ((DialogMixin) glifLayout.getMixin(DialogMixin.class)).setSecondaryButton(actionButtonConfig);
        }
        TextView textView = (TextView) inflate.findViewById(2131362024);
        // There are three text variants. Theme 1 uses a fixed string. Otherwise the carrier name
        // and line number are formatted in, together with the phone number when it is non-empty;
        // null and "" both count as absent.
        if (this.theme == 1) {
            String string = getString(2131951998);
            spannableString = new SpannableString(string);
        } else if (TextUtils.isEmpty(this.customerSupportedTel)) {
            String string2 = getString(2131952001, this.carrierName, Integer.valueOf(this.lineNumber));
            spannableString = new SpannableString(string2);
        } else {
            String string3 = getString(2131952000, this.carrierName, this.customerSupportedTel, Integer.valueOf(this.lineNumber));
            SpannableString spannableString2 = new SpannableString(string3);
            // Show the support phone number in bold
            int indexOf = string3.indexOf(this.customerSupportedTel);
            // The span covers the first occurrence of the number in the formatted text. For
            // example, a 12-character number found at index 40 spans 40 to 52.
            spannableString2.setSpan(new StyleSpan(1), indexOf, this.customerSupportedTel.length() + indexOf, 0);
            spannableString = spannableString2;
        }
        textView.setText(spannableString);
        ((TextView) inflate.findViewById(2131362025)).setText(getString(2131951995));
        TextView textView2 = (TextView) inflate.findViewById(2131362026);
        // Starting from an empty string means formatEid still gets a value when the EID lookup
        // throws.
        String str = "";
        try {
            EuiccSlotManager slotManager = EuiccServices.instance.getSlotManager();
            str = slotManager.getEid(slotManager.getDefaultCardId());
        } catch (EuiccException3 e) {
            Logger logger = Logger.get();
            String message = e.getMessage();
            Object[] objArr = new Object[0];
            logger.error("Failed to get EID: ".concat(message), objArr);
        }
        textView2.setText(ExceptionUtils.formatEid(str));
        // 0 is View.VISIBLE, so the EID row is shown even when the lookup failed.
        textView2.setVisibility(0);
        return inflate;
    }
}
