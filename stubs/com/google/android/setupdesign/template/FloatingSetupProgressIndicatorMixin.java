// Stand-in for setupdesign's FloatingSetupProgressIndicatorMixin: the setup progress indicator.
// The progress comes from the setup wizard's view model, which only the setup wizard supplies;
// without it the indicator stays hidden and the bottom sheet has nothing to show.
package com.google.android.setupdesign.template;

import android.view.View;

import com.google.android.setupcompat.internal.TemplateLayout;
import com.google.android.setupdesign.data.SetupProgressViewModel;

public class FloatingSetupProgressIndicatorMixin {
    private final TemplateLayout layout;
    public SetupProgressViewModel setupProgressViewModel;
    public boolean showSetupProgressIndicator;
    public View indicatorContainer;

    public FloatingSetupProgressIndicatorMixin(TemplateLayout layout) {
        this.layout = layout;
    }

    /**
     * Opens the progress bottom sheet, which lists the steps of the setup wizard's view model;
     * no view model is ever set here (only the setup wizard supplies one), so there is no sheet.
     */
    public void showBottomSheet() {
    }
}
