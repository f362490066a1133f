/*
 * Completion screen for carrier service setup. It shows a two-layer icon and a header and message
 * formatted with the carrier name, and hides a LinearLayout section. It also adds a primary button
 * whose label depends on setup wizard mode and whose listener is an ActionClickListener2 with code
 * 5. onPrimaryAction returns to carrier selection or finishes through the activity.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.setupdesign.GlifLayout;

public final class ServiceSetupCompleteFragment extends CarrierInfoFragment implements ActionListener, NamedFragment {
    @Override
    public final String getFragmentName() {
        return "SuwServiceSetupCompleteFragment";
    }

    @Override
    public final void onPrimaryAction() {
        this.setupActivity.selectCarrierOrFinish();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(2131558551, viewGroup, false);
        Drawable[] drawableArr = {DrawableCompat.getDrawable(getContext(), 2131230972), DrawableCompat.getDrawable(getContext(), 2131230928)};
        // Second layer is anchored to the bottom-end corner of the first
        LayerDrawable layerDrawable = new LayerDrawable(drawableArr);
        // Layer insets are in pixels, so this 2 is not scaled by screen density.
        layerDrawable.setLayerInsetRight(0, 2);
        layerDrawable.setLayerGravity(1, 8388693);
        GlifLayout glifLayout = (GlifLayout) inflate.findViewById(2131362019);
        glifLayout.setIcon(layerDrawable);
        glifLayout.setHeaderText(getString(2131951740, this.carrierName));
        ((TextView) inflate.findViewById(2131362174)).setText(getString(2131951739, this.carrierName));
        ((LinearLayout) inflate.findViewById(2131362171)).setVisibility(8);
        // Outside setup wizard mode the button uses one label, and inside it another.
        int i = true != this.inSetupWizard ? 2131951908 : 2131952151;
        ActionButtonConfigBuilder actionButtonConfigBuilder = new ActionButtonConfigBuilder(getContext());
        actionButtonConfigBuilder.setText(i);
        actionButtonConfigBuilder.listener = new ActionClickListener2(this, 5);
        actionButtonConfigBuilder.type = 5;
        actionButtonConfigBuilder.theme = 2132017762;
        ActionButtonConfig actionButtonConfig = actionButtonConfigBuilder.build();
        ((DialogMixin) glifLayout.getMixin(DialogMixin.class)).setPrimaryButton(actionButtonConfig);
        return inflate;
    }
}
