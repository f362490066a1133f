/*
 * Shows the result screen after one or more eSIM downloads. show() packs the carrier, setup-wizard
 * flag, success type and download results into arguments and swaps the fragment into a container.
 * onCreateView splits the results into successful and failed subscriptions by result code and
 * derives carrier-name lists from them. It then builds the header title, an optional summary line
 * and a subtitle, worded by success type, error code and number of distinct carriers. The single
 * action button is configured through the layout's DialogMixin.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.telephony.euicc.DownloadableSubscription;
import android.text.Html;
import android.text.TextUtils;
import android.util.ArraySet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.setupdesign.GlifLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class DownloadResultFragment
        extends CarrierInfoFragment
        implements ActionCompleteCallback, ActionListener {
    private static final String ARG_SUCCESS_TYPE = "success_type";
    private static final String ARG_ERROR_CODE = "error_code";
    private static final String ARG_DOWNLOAD_RESULTS = "download_results";
    private static final String TAG_NEXT = "ResultContinueFragment";

    /**
     * Values for the error_code argument; show() always stores NO_ERROR.
     */
    public static final int NO_ERROR = 0;
    public static final int ERROR = 1;

    /**
     * Values for success_type. FAILED switches the header to a successes-out-of-total form and
     * allows the summary line.
     */
    public static final int INT_SUCCESS = 0;
    public static final int EXT_SUCCESS = 1;
    public static final int FAILED = 2;

    /**
     * Raw list read from the arguments in onCreateView; each element is cast to DownloadResult
     * when used.
     */
    private List downloadResults;
    private List successfulSubscriptions;
    /**
     * Distinct carrier names of the successful subscriptions, or empty when any of them has no
     * name.
     */
    private List carrierNames;
    private List failedSubscriptions;
    private int successType;
    private int errorCode;

    /**
     * Replaces whatever is in containerId with a new instance tagged ResultContinueFragment.
     * commit schedules the transaction rather than running it at once.
     */
    public static void show(Activity parent, String carrier, boolean inSetupWizard,
            int containerId, int successType, ArrayList downloadResults,
            boolean usePartnerResource) {
        FragmentTransaction ft = parent.getFragmentManager().beginTransaction();
        DownloadResultFragment fragment = new DownloadResultFragment();
        Bundle args = new Bundle();
        args.putString("carrier", carrier);
        args.putBoolean("in_setup_wizard", inSetupWizard);
        args.putInt(ARG_SUCCESS_TYPE, successType);
        args.putParcelableArrayList(ARG_DOWNLOAD_RESULTS, downloadResults);
        args.putInt(ARG_ERROR_CODE, NO_ERROR);
        args.putBoolean("use_partner_overlay", usePartnerResource);
        fragment.setArguments(args);
        ft.replace(containerId, fragment, TAG_NEXT).commit();
    }

    /**
     * Needs successType, successfulSubscriptions and downloadResults already set, which is why it
     * runs only after onCreateView fills them. For FAILED it formats the successful count against
     * the total, e.g. 1 and 3 for one success among three results. Otherwise it uses a quantity
     * string keyed by the successful count alone.
     */
    private final String buildTitle() {
        String title;
        if (successType == 2) {
            title = getString(2131952286, successfulSubscriptions.size(), downloadResults.size());
        } else {
            title = QuantityStrings.get(2131952285, successfulSubscriptions.size());
        }
        return title;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onNextClick() {
        super.setupActivity.proceed();
    }

    // Returns an empty list as soon as one subscription has no carrier name.
    private static final List collectCarrierNames(List subscriptions) {
        // The set keeps each name once, so two subscriptions from one carrier plus one from
        // another give a two-name list. An empty input gives an empty list.
        Set carrierNames = new ArraySet();
        for (Object subscription : subscriptions) {
            DownloadableSubscription sub = (DownloadableSubscription) subscription;
            String carrierName = sub.getCarrierName();
            if (TextUtils.isEmpty(carrierName)) {
                return Collections.emptyList();
            }
            carrierNames.add(carrierName);
        }
        return new ArrayList(carrierNames);
    }

    /**
     * Both helpers parse the resolved quantity string as legacy-mode HTML, so markup in the
     * resource is rendered as styled text.
     */
    private static final CharSequence formatHtmlCount(int resId, int count) {
        String message = QuantityStrings.get(resId, count);
        return Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY);
    }

    private static final CharSequence formatHtmlCarrier(int resId, String name, int count) {
        String message = QuantityStrings.get(resId, count, name, count);
        return Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        CharSequence summaryText;
        CharSequence titleText;
        downloadResults = getArguments().getParcelableArrayList(ARG_DOWNLOAD_RESULTS);
        successfulSubscriptions = new ArrayList();
        failedSubscriptions = new ArrayList();

        // A result with resultCode 0 counts as a success and any other code as a failure. Only
        // each result's subscription is kept.
        for (int index = 0; index < downloadResults.size(); index++) {
            boolean success = ((DownloadResult) downloadResults.get(index)).resultCode == 0;
            if (success) {
                successfulSubscriptions.add(((DownloadResult) downloadResults.get(index)).subscription);
            } else {
                failedSubscriptions.add(((DownloadResult) downloadResults.get(index)).subscription);
            }
        }
        // Built from successes only; failed names are collected separately in the FAILED subtitle
        // branch.
        carrierNames = collectCarrierNames(successfulSubscriptions);
        errorCode = getArguments().getInt(ARG_ERROR_CODE);
        usePartnerOverlay = getArguments().getBoolean("use_partner_overlay");
        View view = inflater.inflate(2131558551, container, false);
        Drawable badgeWithBackground = Drawables.get(this.getContext(), 2131230972);
        // Stacks two drawables for the header icon: the first layer is inset on the right by 2,
        // and the second is placed by gravity inside the bounds.
        Drawable[] drawables = new Drawable[]{badgeWithBackground, Drawables.get(this.getContext(), 2131230928)};
        LayerDrawable combinedDrawable = new LayerDrawable(drawables);
        combinedDrawable.setLayerInsetRight(0, 2);
        combinedDrawable.setLayerGravity(1, 8388693);
        GlifLayout layout = view.findViewById(R.id.setup_header);
        layout.setIcon(combinedDrawable);

        // Must be read before buildTitle on the next line, which branches on it.
        this.successType = getArguments().getInt(ARG_SUCCESS_TYPE);

        titleText = buildTitle();
        layout.setHeaderText(titleText);
        view.setAccessibilityPaneTitle(titleText);

        TextView n2Label = view.findViewById(R.id.n2_label);
        // The summary line shows only for success types other than INT_SUCCESS and EXT_SUCCESS,
        // and only when every successful subscription has a carrier name.
        if (this.successType == INT_SUCCESS || this.successType == EXT_SUCCESS) {
            n2Label.setVisibility(View.GONE);
        } else if (carrierNames.isEmpty()) {
            n2Label.setVisibility(View.GONE);
        } else {
            // With one distinct carrier, the quantity comes from the success count. With several,
            // it comes from the number of carriers beyond the first, and the arguments are the
            // success count, the first two names and the count beyond those two. For example,
            // three carriers and four successes give quantity 2 and arguments 4, first, second, 1.
            if (carrierNames.size() == 1) {
                summaryText = Html.fromHtml(QuantityStrings.get(2131952284,
                        successfulSubscriptions.size(), successfulSubscriptions.size(), carrierNames.get(0)),
                        Html.FROM_HTML_MODE_LEGACY);
            } else {
                summaryText = Html.fromHtml(QuantityStrings.get(2131952283,
                        carrierNames.size() - 1, successfulSubscriptions.size(), carrierNames.get(0), carrierNames.get(1), carrierNames.size() - 2),
                        Html.FROM_HTML_MODE_LEGACY);
            }
            n2Label.setText(summaryText);
            SetupWizardUtils.applyPartnerTextStyle(n2Label, usePartnerOverlay);
        }

        TextView subtitle = view.findViewById(R.id.subtitle);
        CharSequence carrierName = getArguments().getCharSequence("carrier");
        // titleText is reused here for the subtitle; the header text set above keeps its value.
        switch (this.successType) {
            case INT_SUCCESS:
                titleText = getString(2131952282);
                break;
            case EXT_SUCCESS:
                // The carrier argument is named only when the successful subscriptions share
                // exactly one carrier name. Otherwise the generic INT_SUCCESS text is used.
                if (carrierNames.size() == 1) {
                    titleText = getString(2131952281, carrierName);
                } else {
                    titleText = getString(2131952282);
                }
                break;
            case FAILED:
                // Failed names follow the carrierNames rule, so the list is empty when any failed
                // subscription lacks a name. No names gives a failure count, one name gives that
                // name with the failure count, and several give the first name with the number of
                // others (names A, B, C give A and 2). errorCode picks between two string sets of
                // this same shape.
                List failedCarrierNames = collectCarrierNames(failedSubscriptions);
                if (this.errorCode != ERROR) {
                    if (failedCarrierNames.isEmpty()) {
                        titleText = formatHtmlCount(2131952275, failedSubscriptions.size());
                    } else if (failedCarrierNames.size() == 1) {
                        titleText = formatHtmlCarrier(2131952276,
                                (String) failedCarrierNames.get(0), failedSubscriptions.size());
                    } else {
                        titleText = formatHtmlCarrier(2131952274,
                                (String) failedCarrierNames.get(0), failedCarrierNames.size() - 1);
                    }
                } else if (failedCarrierNames.isEmpty()) {
                    titleText = formatHtmlCount(2131952278, failedSubscriptions.size());
                } else if (failedCarrierNames.size() == 1) {
                    titleText = formatHtmlCarrier(2131952279,
                            (String) failedCarrierNames.get(0), failedSubscriptions.size());
                } else {
                    titleText = formatHtmlCarrier(2131952277,
                            (String) failedCarrierNames.get(0), failedCarrierNames.size() - 1);
                }

                break;
            default:
                titleText = getString(2131952282);
        }

        subtitle.setText(titleText);
        SetupWizardUtils.applyPartnerTextStyle(subtitle, usePartnerOverlay);

        int buttonStringRes = 2131951908;
        // The button label differs inside setup wizard.
        if (inSetupWizard) {
            buttonStringRes = 2131952151;
        }

        // The button is described by an ActionButtonConfig and installed through the layout's
        // DialogMixin, not set on a view directly.
        ActionButtonConfigBuilder builder = new ActionButtonConfigBuilder(getContext());
        builder.setLabel(buttonStringRes);
        builder.listener = new ButtonClickListener(this, 20);
        builder.buttonType = 5;
        builder.theme = 2132017762;
        ActionButtonConfig config = builder.build();

        ((DialogMixin) layout.getMixin(DialogMixin.class)).setButton(config);
        return view;
    }
}
