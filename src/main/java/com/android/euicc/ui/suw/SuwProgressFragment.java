package com.android.euicc.ui.suw;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.euicc.ui.dialog.AlertDialogFragment;
import com.android.euicc.ui.dialog.AlertDialogFragment$OnDismissListener;
import com.google.android.euicc.R;
import com.google.android.setupdesign.GlifLayout;

/**
 * Base for progress screens. Subclasses supply the title and description, and choose between the
 * illustration and the plain progress circle.
 */
public abstract class SuwProgressFragment extends SuwBaseFragment implements SuwInitActivity$BackButtonAction {
    protected abstract CharSequence getProgressInfo();

    protected abstract String getProgressTitle();

    protected abstract boolean showProgressAnimation();

    @Override // com.android.euicc.ui.suw.SuwInitActivity$BackButtonAction
    public final void onBackButtonPressed() {
        AlertDialogFragment.show((AppCompatActivity) getActivity(), AlertDialogFragment$OnDismissListener.class, 1, getString(R.string.back_button_error_title), getString(R.string.back_button_error_msg));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ((AppCompatActivity) getActivity()).setTitle(getProgressTitle());
        View inflate = layoutInflater.inflate(R.layout.fragment_suw_progress, viewGroup, false);
        GlifLayout glifLayout = (GlifLayout) inflate.findViewById(R.id.suw_progress);
        glifLayout.setIcon(getIcon());
        glifLayout.setHeaderText(getProgressTitle());
        glifLayout.setDescriptionText(getProgressInfo());
        View findViewById = inflate.findViewById(R.id.suw_progress_circle);
        View findViewById2 = inflate.findViewById(R.id.esim_progress_illo);
        // Exactly one of the two views is shown. The other is set to GONE so it takes up no space.
        if (showProgressAnimation()) {
            findViewById2.setVisibility(View.VISIBLE);
            findViewById.setVisibility(View.GONE);
        } else {
            findViewById.setVisibility(View.VISIBLE);
            findViewById2.setVisibility(View.GONE);
        }
        return inflate;
    }
}
