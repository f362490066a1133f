package com.android.euicc.ui.activation;

import android.graphics.drawable.Drawable;

import com.google.android.euicc.R;

/**
 * Background migrated Fragment that executes the main logic to fetch and load
 * profile configurations, alongside its corresponding progress bar UI.
 */
public class LoadConfigurationFragmentMigrated extends
        ProgressFragmentDuringBackgroundMigration {

    public LoadConfigurationFragmentMigrated() {
        // The logic runs with UI enabled, so consent dialogs and transitions are shown instead of
        // falling back to the QR scanner.
        super(/* logicTask= */ new LoadConfigurationFragmentLogic(/* usingUi= */ true));
    }

    @Override
    protected final Drawable getIcon() {
        return getContext().getDrawable(R.drawable.ic_placeholder);
    }

    @Override
    protected final String getProgressTitle() {
        return this.getString(R.string.get_default_sub_title);
    }

    @Override
    protected final CharSequence getProgressInfo() {
        return null;
    }
}
