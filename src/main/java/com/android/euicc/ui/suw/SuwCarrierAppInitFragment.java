/*
 * Fills the SuwProgressFragment hooks with a placeholder icon, the default-subscription title, no
 * progress info and no progress animation.
 */
package com.android.euicc.ui.suw;

import android.graphics.drawable.Drawable;

import com.google.android.euicc.R;

/** Progress fragment for initializing carrier-branded apps in the setup wizard. */
public final class SuwCarrierAppInitFragment extends SuwProgressFragment {

    @Override
    protected final Drawable getIcon() {
        return getContext().getDrawable(R.drawable.ic_placeholder);
    }

    @Override
    protected final CharSequence getProgressInfo() {
        return null;
    }

    @Override
    protected final String getProgressTitle() {
        return getString(R.string.get_default_sub_title);
    }

    @Override
    protected final boolean showProgressAnimation() {
        return false;
    }
}
