package com.android.euicc.ui.settings;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.Fragment$InstantiationException;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;

import com.google.android.euicc.R;
import com.google.android.setupdesign.GlifLayout;

/**
 * Base fragment class for progress screens.
 *
 * <p>Progress screens will have an icon in top and header text.
 * When a progress screen is shown, it replaces any other fragment currently
 * placed in the activity's content.
 */
public abstract class ProgressFragment extends Fragment {
    protected boolean usePartnerOverlay;
    protected boolean inSetupWizard;

    private TextView mProgressInfo;

    /**
     * Create a progress fragment and add it to the activity's content.
     */
    public static void show$ar$ds$c35497f3_0(
            Class progressFragmentClass,
            AppCompatActivity activity, Bundle args) {
        FragmentManager fm = activity.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ProgressFragment progressFragment;
        try {
            // newInstance needs a public no-argument constructor; its checked reflection failures
            // are rethrown as the support library's unchecked Fragment$InstantiationException.
            progressFragment = (ProgressFragment) progressFragmentClass.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new Fragment$InstantiationException("Cannot create progress fragment instance", e);
        }

        if (args != null) {
            progressFragment.setArguments(args);
        }
        // Replaces whatever is in the activity's root content view, so only one progress screen is
        // shown at a time; the tag lets it be found again later.
        ft.replace$ar$ds(android.R.id.content, progressFragment, "ProgressFragment");
        // The commit is queued, so onCreateView runs after this method returns.
        ft.commit();
    }

    /**
     * Final so subclasses vary only the icon, title and info text through the hooks below.
     */
    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached here because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.progress_screen, container, false);

        GlifLayout layout = (GlifLayout) view.findViewById(R.id.progress_screen);
        layout.setIcon(getIcon());
        layout.setHeaderText(getProgressTitle());

        mProgressInfo = (TextView) view.findViewById(R.id.progress_screen_info);
        mProgressInfo.setText(getProgressInfo());

        final Bundle args = getArguments() != null ? getArguments() : new Bundle();
        // An absent key reads as false.
        usePartnerOverlay = args.getBoolean("use_partner_overlay", false);
        inSetupWizard = args.getBoolean("in_setup_wizard", false);
        GenericDocumentToPlatformConverter$ApiHelperForB.logIfUsedDefaultExtraValue$ar$ds$1fe9b6b5_0(args);
        return view;
    }

    /** Return the icon for the progress screen. */
    protected Drawable getIcon() {
        // Default icon; subclasses override getIcon to change it.
        return getContext().getDrawable(R.drawable.ic_sim_card_alt_32dp_blue);
    }
    /** Return the title for the progress screen. */
    protected abstract String getProgressTitle();
    /** Return the progress info to display. */
    protected abstract CharSequence getProgressInfo();

}
