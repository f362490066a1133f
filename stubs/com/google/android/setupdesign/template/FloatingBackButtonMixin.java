// Stand-in for setupdesign's FloatingBackButtonMixin: a back button floating over the page,
// hidden until shown; a click counts and goes back in the activity.
package com.google.android.setupdesign.template;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import com.google.android.setupcompat.internal.TemplateLayout;
import com.google.android.setupcompat.partnerconfig.PartnerConfigHelper;

public class FloatingBackButtonMixin {
    private final TemplateLayout layout;
    public Button backButton;
    public int clickCount;

    public FloatingBackButtonMixin(TemplateLayout layout) {
        this.layout = layout;
    }

    private Button ensureButton() {
        if (backButton == null) {
            backButton = new Button(layout.getContext());
            backButton.setText(android.R.string.cancel);
            backButton.setContentDescription("Back");
            backButton.setVisibility(View.GONE);
            backButton.setOnClickListener(v -> {
                clickCount++;
                Activity activity = PartnerConfigHelper.lookupActivityFromContext(layout.getContext());
                if (activity != null) {
                    activity.onBackPressed();
                }
            });
            layout.addOverlayView(backButton);
        }
        return backButton;
    }

    public void setVisibility(int visibility) {
        ensureButton().setVisibility(visibility);
    }
}
