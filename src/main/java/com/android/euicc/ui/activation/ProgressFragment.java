/*
 * Base for loading screens that show a setup-style progress layout with a SIM download animation.
 * Subclasses supply the title and description through getProgressTitle and getProgressInfo. The
 * final onCreateView fills the layout once from them, and updateHeaderText refreshes the title
 * later. mLayout is null until onCreateView runs, which is why updateHeaderText checks it. Outside
 * setup wizard with an iOS pairing or transfer, the view is built but left invisible.
 */
package com.android.euicc.ui.activation;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;

import com.google.android.euicc.R;
import com.google.android.setupdesign.GlifLoadingLayout;

import googledata.experiments.mobile.euicc.features.EsimActivation;

public abstract class ProgressFragment extends BaseFragment {
    public GlifLoadingLayout mLayout;

    protected abstract CharSequence getProgressInfo();

    protected abstract String getProgressTitle();

    /**
     * Subclasses may override this. By default it follows the experiment flag, and it is consulted
     * only on the visible path of onCreateView.
     */
    public boolean addExtraHeaderHeight() {
        return EsimActivation.enlargeHeaderScrollViewHeightEnabled();
    }

    @Override
    protected int getUiActionCode() {
        return 0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bc_loading_fragment, container, false);
        GlifLoadingLayout glifLoadingLayout = (GlifLoadingLayout) view.findViewById(R.id.bc_loading_layout);
        this.mLayout = glifLoadingLayout;
        glifLoadingLayout.setIllustrationType("default");
        this.mLayout.setIcon(getIcon());
        setGlifAnimatedIcon(this.mLayout, R.raw.animated_icon_sim_card_download);
        this.mLayout.setHeaderText(getProgressTitle());
        // The pane title tracks the header so accessibility services announce the same text.
        view.setAccessibilityPaneTitle(getProgressTitle());
        this.mLayout.setDescriptionText(getProgressInfo());
        if (this.inSetupWizard || !this.iosPairedInSuwOrTransferInSetting) {
            if (addExtraHeaderHeight()) {
                GenericDocumentToPlatformConverter$ApiHelperForB.enlargeHeaderScrollViewHeight(view, (AppCompatActivity) getActivity());
            }
            return view;
        }
        // Outside setup wizard with a paired iOS device or a transfer, the progress screen stays hidden.
        this.mLayout.setVisibility(View.INVISIBLE);
        return view;
    }

    /**
     * Subclasses call this after their title changes. It does nothing before onCreateView has set
     * mLayout.
     */
    protected void updateHeaderText() {
        GlifLoadingLayout glifLoadingLayout = this.mLayout;
        if (glifLoadingLayout != null) {
            glifLoadingLayout.setHeaderText(getProgressTitle());
            this.mLayout.getRootView().setAccessibilityPaneTitle(getProgressTitle());
        }
    }
}
