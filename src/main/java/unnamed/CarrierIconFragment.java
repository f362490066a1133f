/*
 * Builds a screen whose icon is made of two drawables stacked in a LayerDrawable. Its only button
 * is a primary one, wired to a ClickListener built from this fragment and 1.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.setupdesign.GlifLayout;

public final class CarrierIconFragment extends BaseFragment {
    @Override
    protected final int getStepId() {
        return 46;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View root = layoutInflater.inflate(2131558517, viewGroup, false);
        GlifLayout layout = (GlifLayout) root.findViewById(2131362019);
        // Layer 0 is drawn first and layer 1 is drawn on top of it, so the second drawable
        // overlays the first.
        Drawable[] icons = new Drawable[]{pe.a(this.getContext(), 2131230975), pe.a(this.getContext(), 2131230928)};
        LayerDrawable icon = new LayerDrawable(icons);
        // Insets the bottom layer's right edge by 2 pixels and gives the top layer an explicit
        // gravity. The overlay then sits at one spot over the base icon instead of filling its
        // bounds.
        icon.setLayerInsetRight(0, 2);
        icon.setLayerGravity(1, 8388693);
        layout.setIcon(icon);
        DialogMixin overlay = (DialogMixin) layout.getMixin(DialogMixin.class);
        overlay.setPrimaryButton(createButton(2131951786, new ClickListener(this, 1)));
        return root;
    }
}
