package com.android.euicc.ui.activation;

import android.graphics.drawable.Drawable;

import com.google.android.euicc.R;

/**
 * Background migrated Fragment responsible for executing the eSIM profile enablement
 * logic and displaying the corresponding progress bar UI.
 */
public final class EnableEsimFragmentMigrated extends
        ProgressFragmentDuringBackgroundMigration {

    @Override
    protected final CharSequence getProgressInfo() {
        // No info line is shown under the title.
        return null;
    }

    public EnableEsimFragmentMigrated() {
        // The logic runs with UI enabled, so this fragment shows the progress screen while the
        // profile is enabled.
        super(/* logicTask= */ new EnableEsimFragmentLogic(/* isUsingUi= */ true));
    }

    @Override
    protected final Drawable getIcon() {
        return this.getContext().getDrawable(R.drawable.ic_placeholder);
    }

    @Override
    protected final String getProgressTitle() {
        return this.getString(R.string.get_default_sub_title);
    }
}
