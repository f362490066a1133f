/*
 * Asks the user to confirm downloading the subscriptions found for a carrier. The static show
 * method packs the subscription list and the setup-wizard flag into the fragment's arguments and
 * puts the fragment in the given container. onCreateView reads these back and builds the header,
 * the count-based description and the footer buttons. The hosting activity must implement
 * DownloadConfirmationFragment$DownloadConfirmationActionCallback, which onAttach enforces. The
 * different-carrier button reports to that callback.
 */
package com.android.euicc.ui.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.BackStackRecord;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.telephony.euicc.DownloadableSubscription;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appsearch.app.AppSearchEnvironmentFactory;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.euicc.EuiccApplication;
import com.android.euicc.service.EuiccServiceImpl;
import com.android.euicc.ui.dsds.DispatchClickListener;
import com.google.android.euicc.R;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupcompat.template.FooterButton;
import com.google.android.setupcompat.template.FooterButton$Builder;
import com.google.android.setupdesign.GlifLayout;

import java.util.ArrayList;

public final class DownloadConfirmationFragment extends Fragment implements View.OnClickListener {
    /**
     * Set in onAttach from the host context and used by onClick.
     */
    public DownloadConfirmationFragment$DownloadConfirmationActionCallback mActivityCallback;
    private Button mDifferentCarrierButton;
    /**
     * Read from the arguments in onCreateView. Its first element supplies the carrier name, so the
     * list must not be empty.
     */
    public ArrayList mSubscriptionList;
    private boolean inSetupWizard;

    /**
     * Shows the fragment.
     *
     * @param activity the activity object to add fragment into
     * @param subs the downloadable subscriptions to confirm
     * @param inSetupWizard whether this fragment is shown in setup wizard
     * @param containerViewId the fragment container view ID.
     */
    public static void show$ar$ds$841d82de_0(
            AppCompatActivity activity,
            ArrayList subs,
            boolean inSetupWizard,
            int containerViewId) {
        // replace removes whatever fragment is in the container. The transaction is never added to
        // the back stack, so Back does not bring the previous fragment back.
        FragmentManager manager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = new BackStackRecord(manager);

        DownloadConfirmationFragment fragment = new DownloadConfirmationFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("sub_list", subs);
        args.putBoolean("in_setup_wizard", inSetupWizard);
        fragment.setArguments(args);

        transaction.replace$ar$ds(containerViewId, fragment, "DownloadConfirmationFragment");

        // commit does not run the transaction at once; it schedules it.
        transaction.commit();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Casting here makes a host that lacks the callback fail as soon as the fragment is
        // attached, not later on the first click.
        try {
            mActivityCallback = (DownloadConfirmationFragment$DownloadConfirmationActionCallback) context;
        } catch (ClassCastException e) {
            // The exception is thrown again with the host's description added, so it is clear
            // which host lacks the interface.
            String contextText = String.valueOf(context.toString());
            throw new ClassCastException(
                    contextText.concat(" must implement DownloadConfirmationActionCallback"));
        }
    }

    @Override
    public final void onClick(View view) {
        // Only the tertiary button is handled here; the footer buttons are given
        // DispatchClickListener instances instead.
        if (view == mDifferentCarrierButton) {
            // The abandon broadcast is sent within the app before the activity is told, so
            // anything listening sees the current download dropped first.
            LocalBroadcastManager.getInstance(EuiccApplication.sInstance)
                    .sendBroadcast$ar$ds(new Intent(EuiccServiceImpl.ACTION_DOWNLOAD_ABANDONED));
            mActivityCallback.onDownloadAddDifferentCarrier();
        }
    }

    @Override
    public final View onCreateView(
            LayoutInflater layoutInflater,
            ViewGroup viewGroup,
            Bundle bundle) {
        View inflate = layoutInflater
                .inflate(R.layout.download_confirmation_screen, viewGroup, false);
        GlifLayout glifLayout = inflate.findViewById(R.id.glif_layout);
        // The list and the flag come from the arguments that show stored in the bundle.
        mSubscriptionList = mArguments.getParcelableArrayList("sub_list");
        inSetupWizard = mArguments.getBoolean("in_setup_wizard");
        mArguments.getBoolean("use_partner_overlay", false);

        FooterBarMixin footerBarMixin = (FooterBarMixin)glifLayout.getMixin(FooterBarMixin.class);

        FooterButton$Builder positiveBuilder = new FooterButton$Builder(getContext());
        positiveBuilder.setText$ar$ds(R.string.res_start_button);
        positiveBuilder.onClickListener = new DispatchClickListener(this, 13);
        positiveBuilder.buttonType = 5;
        positiveBuilder.theme = R.style.SudGlifButton_Primary;
        FooterButton positiveButton = positiveBuilder.build();
        footerBarMixin.setPrimaryButton(positiveButton);

        FooterButton secondaryButton = null;
        // More than one subscription gives a need-help secondary button. A single subscription
        // gives a skip button, but only in setup wizard. For example, one subscription outside
        // setup wizard shows only the primary button and the tertiary one.
        if (mSubscriptionList.size() > 1) {
            FooterButton$Builder secondaryBuilder = new FooterButton$Builder(getContext());
            secondaryBuilder.setText$ar$ds(R.string.res_need_help_button);
            secondaryBuilder.onClickListener = new DispatchClickListener(this, 14);
            secondaryBuilder.buttonType = 0;
            secondaryBuilder.theme = R.style.SudGlifButton_Secondary;
            secondaryButton = secondaryBuilder.build();
        } else {
            if (inSetupWizard) {
                FooterButton$Builder secondaryBuilder = new FooterButton$Builder(getContext());
                secondaryBuilder.setText$ar$ds(R.string.skip_button);
                secondaryBuilder.onClickListener = new DispatchClickListener(this, 15);
                secondaryBuilder.buttonType = 7;
                secondaryBuilder.theme = R.style.SudGlifButton_Secondary;
                secondaryButton = secondaryBuilder.build();
            }
        }
        if (secondaryButton != null) {
            footerBarMixin.setSecondaryButton(secondaryButton);
        }

        mDifferentCarrierButton = inflate.findViewById(R.id.tertiary_button);
        mDifferentCarrierButton.setOnClickListener(this);
        // The first subscription's carrier name is used for the title and reused in the
        // description.
        String carrierName = ((DownloadableSubscription) mSubscriptionList.get(0)).getCarrierName();
        String title = getString(R.string.result_download_title, new Object[]{carrierName});
        glifLayout.setHeaderText(title);
        // The pane title matches the header, so accessibility services announce the same text when
        // the pane appears.
        inflate.setAccessibilityPaneTitle(title);

        // The subscription count is passed to pick the message and is also given as the second
        // format argument, after the carrier name. With three subscriptions, for example, the
        // count argument is 3.
        int subSize = mSubscriptionList.size();
        Object[] formatArgs = new Object[2];
        formatArgs[0] = carrierName;
        formatArgs[1] = mSubscriptionList.size();
        int options = 0;
        String desc = AppSearchEnvironmentFactory.formatMessageWithCount(
                R.string.result_download_text, subSize, formatArgs);
        // Flag 0 is the legacy HTML mode, so markup in the formatted string is rendered rather
        // than shown as text.
        glifLayout.setDescriptionText(Html.fromHtml(desc, options));

        return inflate;
    }
}
