/*
 * Abstract base for setup-wizard progress screens. Subclasses supply the title, the description
 * text and whether to show an illustration instead of a spinner. Pressing back shows an error
 * dialog instead of leaving the screen.
 */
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

public abstract class SuwProgressFragment extends SuwBaseFragment implements SuwInitActivity$BackButtonAction {
    protected abstract CharSequence getProgressInfo();

    protected abstract String getProgressTitle();

    protected abstract boolean showProgressAnimation();

    @Override // com.android.euicc.ui.suw.SuwInitActivity$BackButtonAction
    public final void onBackButtonPressed() {
        // The back press shows an alert with request code 1 instead of navigating away, so
        // progress cannot be abandoned through back.
        AlertDialogFragment.show((AppCompatActivity) getActivity(), AlertDialogFragment$OnDismissListener.class, 1, getString(R.string.back_button_error_title), getString(R.string.back_button_error_msg));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((AppCompatActivity) getActivity()).setTitle(getProgressTitle());
        View rootView = inflater.inflate(R.layout.fragment_suw_progress, container, false);
        GlifLayout glifLayout = (GlifLayout) rootView.findViewById(R.id.suw_progress);
        glifLayout.setIcon(getIcon());
        // getProgressTitle() is called twice, once for the activity title and once for the header,
        // so subclasses should return the same value each time.
        glifLayout.setHeaderText(getProgressTitle());
        glifLayout.setDescriptionText(getProgressInfo());
        View progressCircle = rootView.findViewById(R.id.suw_progress_circle);
        View progressIllustration = rootView.findViewById(R.id.esim_progress_illo);
        // Exactly one of the spinner and the illustration is visible; the other is set to GONE so
        // it takes no space in the layout.
        if (showProgressAnimation()) {
            progressIllustration.setVisibility(View.VISIBLE);
            progressCircle.setVisibility(View.GONE);
        } else {
            progressCircle.setVisibility(View.VISIBLE);
            progressIllustration.setVisibility(View.GONE);
        }
        return rootView;
    }
}
