package com.android.euicc.ui.activation;

import android.graphics.drawable.Drawable;

import com.google.android.euicc.R;

/**
 * Background migrated Fragment that executes the logic to query metadata
 * for eSIM profiles and displays the corresponding progress bar UI.
 */
public class GetMetadataFragmentMigrated extends ProgressFragmentDuringBackgroundMigration {

    /**
     * Subclasses construct and supply the logic controller.
     */
    protected GetMetadataFragmentMigrated(GetMetadataFragmentLogic logicController) {
        super(/* logicTask= */ logicController);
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
    protected CharSequence getProgressInfo() {
        throw null;
    }
}
