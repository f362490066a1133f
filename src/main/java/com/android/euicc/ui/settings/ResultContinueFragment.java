/*
 * Builds the closing screen after one or more eSIM profile downloads. show() packs the carrier
 * name, setup-wizard flag, success type and per-subscription results into fragment arguments and
 * replaces the given container, and onCreateView reads them back. onCreateView splits the results
 * by result code into downloaded and failed lists and derives distinct carrier names. From the
 * success type it picks the header, the optional partial-success text and the info line. The
 * footer button uses ActionClickListener selector 0 to finish the hosting activity, and the back
 * button hands off to the activity's carrier-selection step.
 */
package com.android.euicc.ui.settings;

import com.google.android.setupcompat.template.FooterButton$Builder;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.telephony.euicc.DownloadableSubscription;
import android.text.Html;
import android.text.TextUtils;
import android.util.ArraySet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appsearch.app.AppSearchEnvironmentFactory;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;

import com.android.euicc.data.DownloadResultContainer;
import com.android.euicc.ui.suw.SuwBaseFragment;
import com.android.euicc.ui.suw.SuwInitActivity$BackButtonAction;
import com.google.android.euicc.R;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupcompat.template.FooterButton;
import com.google.android.setupdesign.GlifLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/** Shows the result of profile downloads. */
public final class ResultContinueFragment extends SuwBaseFragment implements
        DownloadFlowActivity$DisableBackButton, SuwInitActivity$BackButtonAction {

    /**
     * Tag that show() uses when replacing the container.
     */
    private static final String TAG_RESULT_CONTINUE = "ResultContinueFragment";

    /**
     * Argument keys written by show() and read back in onCreateView.
     */
    private static final String ARG_CARRIER_NAME = "carrier";
    private static final String ARG_IN_SUW = "in_setup_wizard";
    private static final String ARG_SUCCESS_TYPE = "success_type";
    private static final String ARG_SUBS_RESULT = "download_results";
    /**
     * show() always stores 0 here. onCreateView picks the no-memory texts only when it reads 1.
     */
    private static final String ARG_ERROR_CODE = "error_code";
    private static final String ARG_USE_PARTNER_OVERLAY = "use_partner_overlay";

    /**
     * Filled in onCreateView from mAllSubs: result code 0 goes to the downloaded list and every
     * other code to the failed list.
     */
    private List<DownloadableSubscription> mDownloadedSubs;
    /**
     * Distinct carrier names of the downloaded subscriptions, or empty when any of them has no
     * name.
     */
    private List<String> mAllDownloadedCarriers;
    private List<DownloadableSubscription> mFailedSubs;
    private List<DownloadResultContainer> mAllSubs;
    /**
     * Read from arguments. The value 2 selects the partial-success title and the failure wording.
     * 0 and 1 hide the partial text.
     */
    private int mSuccessType;
    private int mErrorCode;

    /**
     * commit() only schedules the replacement, so the fragment is not yet attached when this
     * returns. The activity's layout must contain contentId.
     */
    public static void show(AppCompatActivity activity, String carrier, boolean inSetupWizard,
            int contentId, int successType, ArrayList<DownloadResultContainer> allSubs,
            boolean usePartnerResources) {
        final FragmentManager fm = activity.getSupportFragmentManager();
        final FragmentTransaction ft = fm.beginTransaction();
        final Fragment fragment = new ResultContinueFragment();
        final Bundle args = new Bundle();
        args.putString(ARG_CARRIER_NAME, carrier);
        args.putBoolean(ARG_IN_SUW, inSetupWizard);
        args.putInt(ARG_SUCCESS_TYPE, successType);
        args.putParcelableArrayList(ARG_SUBS_RESULT, allSubs);
        args.putInt(ARG_ERROR_CODE, 0);
        args.putBoolean(ARG_USE_PARTNER_OVERLAY,
                usePartnerResources);
        fragment.setArguments(args);
        ft.replace(contentId, fragment, TAG_RESULT_CONTINUE);
        ft.commit();
    }

    /**
     * Collects distinct carrier names through an ArraySet, which does not keep insertion order, so
     * get(0) later need not be the first subscription's carrier. One subscription with an empty
     * name makes the whole result empty, and callers treat that as the no-carrier case. Example:
     * names A, B, A give two entries, while A and an empty name give none.
     */
    private static final List getAllCarriers(List<DownloadableSubscription> subs) {
        Set<String> carriers = new ArraySet<>();
        for (DownloadableSubscription sub : subs) {
            if (TextUtils.isEmpty(sub.getCarrierName())) return Collections.emptyList();
            carriers.add(sub.getCarrierName());
        }
        return new ArrayList<>(carriers);
    }

    /**
     * Formats a count-based message and parses it as HTML so markup in the string resource
     * renders.
     */
    private static final CharSequence getTextItem1NoCarrier(int resId, int size) {
        return Html.fromHtml(
                AppSearchEnvironmentFactory.formatMessageWithCount(resId, size),
                Html.FROM_HTML_MODE_LEGACY);
    }

    /**
     * Same as getTextItem1NoCarrier, but the format arguments after resId are size, carrier, size.
     */
    private static final CharSequence getTextItem1WithCarrier(int resId, String carrier,
            int size) {
        return Html.fromHtml(
                AppSearchEnvironmentFactory.formatMessageWithCount(
                        resId, size, carrier, size), Html.FROM_HTML_MODE_LEGACY);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Results must be read first, because the split, the carrier list and the title all depend
        // on them.
        mAllSubs = mArguments.getParcelableArrayList(ARG_SUBS_RESULT);
        mDownloadedSubs = new ArrayList<>();
        mFailedSubs = new ArrayList<>();

        // Example: results with codes 0, 0, 5 give two downloaded subscriptions and one failed.
        for (int i = 0; i < mAllSubs.size(); i++) {
            if (mAllSubs.get(i).mResultCode == 0) {
                mDownloadedSubs.add(mAllSubs.get(i).mSubscription);
            } else {
                mFailedSubs.add(mAllSubs.get(i).mSubscription);
            }
        }

        mAllDownloadedCarriers = getAllCarriers(mDownloadedSubs);
        mErrorCode = mArguments.getInt(ARG_ERROR_CODE);
        usePartnerOverlay = mArguments.getBoolean(
                ARG_USE_PARTNER_OVERLAY);

        View view = inflater.inflate(R.layout.result_continue_screen, container, false);
        // Layers a green check badge over the SIM icon. Layer 1 sits at the bottom-end corner, and
        // layer 0 gets a right inset of 2.
        Drawable[] drawables = new Drawable[2];
        drawables[0] = getContext().getDrawable(R.drawable.ic_sim_card_alt_32dp_blue);
        drawables[1] = getContext().getDrawable(R.drawable.ic_check_circle_green_16dp);
        LayerDrawable layerDrawable = new LayerDrawable(drawables);
        layerDrawable.setLayerInsetRight(0, 2);
        layerDrawable.setLayerGravity(1, Gravity.BOTTOM | Gravity.END);
        GlifLayout mLayout = view.findViewById(R.id.glif_layout);
        mLayout.setIcon(layerDrawable);
        // Must be set before getTitle, which branches on it.
        mSuccessType = mArguments.getInt(ARG_SUCCESS_TYPE);
        mLayout.setHeaderText(getTitle());
        view.setAccessibilityPaneTitle(getTitle());
        final TextView result_continue_text = view.findViewById(R.id.result_continue_text);
        // Types 0 and 1 hide the extra text, as does an empty carrier list. Any other value shows
        // the partial-success text.
        if (mSuccessType == 0 || mSuccessType == 1 || mAllDownloadedCarriers.isEmpty()) {
            result_continue_text.setVisibility(View.GONE);
        } else {
            // Example: one carrier A with 3 downloaded subscriptions formats the single-carrier
            // text with count 3 and name A. Carriers A, B and C with 4 subscriptions use the count
            // 2, the subscription count 4, names A and B, and 1 for the carriers beyond those two.
            result_continue_text.setText(
                    mAllDownloadedCarriers.size() == 1
                            ? Html.fromHtml(
                                    AppSearchEnvironmentFactory.formatMessageWithCount(
                                            R.string.res_continue_text_partial_complete_single_carrier,
                                            mDownloadedSubs.size(),
                                            mDownloadedSubs.size(),
                                            mAllDownloadedCarriers.get(0)),
                                    Html.FROM_HTML_MODE_LEGACY)
                            : Html.fromHtml(
                                    AppSearchEnvironmentFactory.formatMessageWithCount(
                                            R.string.res_continue_text_partial_complete_multiple_carriers,
                                            mAllDownloadedCarriers.size() - 1,
                                            mDownloadedSubs.size(),
                                            mAllDownloadedCarriers.get(0),
                                            mAllDownloadedCarriers.get(1),
                                            mAllDownloadedCarriers.size() - 2),
                                    Html.FROM_HTML_MODE_LEGACY));
            GenericDocumentToPlatformConverter$ApiHelperForB.maybeApplyPartnerOverlay(
                    result_continue_text, usePartnerOverlay);
        }

        final TextView result_continue_info_1 = view.findViewById(R.id.result_continue_info_item_1);
        // Read as a CharSequence, although show() stores a String.
        final CharSequence carrierName = mArguments.getCharSequence(ARG_CARRIER_NAME);
        CharSequence carrierBy;
        // Type 1 names the carrier only when the downloads came from exactly one carrier. Type 2
        // describes the failures. Every other type uses the generic wording.
        switch (mSuccessType) {
            case 0:
                carrierBy = getString(R.string.res_continue_info_item_2_no_carrier_name);
                break;
            case 1:
                carrierBy = mAllDownloadedCarriers.size() == 1
                        ? getString(R.string.res_continue_info_item_2, carrierName)
                        : getString(R.string.res_continue_info_item_2_no_carrier_name);
                break;
            case 2:
                // Failure wording depends first on error code 1 versus any other code, then on
                // whether the failed carriers are unknown, one, or several. Example: failures from
                // A and B under code 1 give the no-memory multi-carrier text with A and a count of
                // 1. Unknown carriers use the count of failed subscriptions.
                List<String> mAllFailedCarriers = getAllCarriers(mFailedSubs);
                carrierBy =
                        (mErrorCode == 1)
                                ? (mAllFailedCarriers.isEmpty()
                                        ? getTextItem1NoCarrier(
                                                R.string.res_continue_info1_no_mem_no_carrier,
                                                mFailedSubs.size())
                                        : ((mAllFailedCarriers.size()
                                                        == 1)
                                                ? getTextItem1WithCarrier(
                                                        R.string
                                                                .res_continue_info1_no_mem_single_carrier,
                                                                mAllFailedCarriers.get(0),
                                                                mFailedSubs.size())
                                                : getTextItem1WithCarrier(
                                                        R.string
                                                                .res_continue_info1_no_mem_multi_carriers,
                                                                mAllFailedCarriers.get(0),
                                                                mAllFailedCarriers.size() - 1)))
                                : (mAllFailedCarriers.isEmpty()
                                        ? getTextItem1NoCarrier(
                                                R.string
                                                        .res_continue_info1_general_no_carrier,
                                                mFailedSubs.size())
                                        : ((mAllFailedCarriers.size()
                                                == 1)
                                                ? getTextItem1WithCarrier(
                                                        R.string
                                                                .res_continue_info1_general_single_carrier,
                                                                mAllFailedCarriers.get(0),
                                                                mFailedSubs.size())
                                                : getTextItem1WithCarrier(
                                                        R.string
                                                                .res_continue_info1_general_multi_carriers,
                                                                mAllFailedCarriers.get(0),
                                                                mAllFailedCarriers.size() - 1)));
                break;
            default:
                carrierBy = getString(R.string.res_continue_info_item_2_no_carrier_name);
                break;
        }
        result_continue_info_1.setText(carrierBy);
        GenericDocumentToPlatformConverter$ApiHelperForB.maybeApplyPartnerOverlay(
                result_continue_info_1, usePartnerOverlay);

        // Label is Next inside the setup wizard and Done otherwise.
        final int rid = inSetupWizard
                ? R.string.next_button
                : R.string.done_button;
        // Selector 0 makes this button finish the activity that hosts this fragment.
        FooterButton nextButton = new FooterButton$Builder(getContext())
                .setText(rid).setListener(new ActionClickListener(this, 0))
                .setButtonType(5)
                .setTheme(R.style.SudGlifButton_Primary).build();
        FooterBarMixin footer = mLayout.getMixin(FooterBarMixin.class);
        footer.setPrimaryButton(nextButton);
        return view;
    }

    /**
     * Example: type 2 with two of three subscriptions downloaded gives the partial-success title
     * with 2 and 3. Every other type uses the all-success message counted by the downloaded
     * subscriptions.
     */
    private String getTitle() {
        if (mSuccessType == 2) {
            return getString(R.string.res_continue_title_partial_success,
                    mDownloadedSubs.size(), mAllSubs.size());
        } else {
            return AppSearchEnvironmentFactory.formatMessageWithCount(
                    R.string.res_continue_title_all_success, mDownloadedSubs.size());
        }
    }

    @Override
    public final void onBackButtonPressed() {
        // Back does not pop this fragment. It delegates to the activity's
        // carrier-selection-or-finish step.
        mActivity.startCarrierSelectionActivityOrFinish();
    }

    @Override
    public final void isBackButtonDisabled$ar$ds() {}
}
