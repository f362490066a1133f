/*
 * Shows the final activation screen: a title and subtitle chosen from the carrier name, the
 * device's phone number and whether a carrier app still has to be set up, plus up to two bullet
 * lines for error themes, one of them showing the EID. onCreate reads the arguments written by
 * newInstance, finds the phone number of the first active embedded subscription and starts the EID
 * sidecar. The screen is drawn only after that sidecar reaches state 2 or 3, through
 * onStateChange, and is redrawn in onViewCreated if the view is recreated afterwards. The sidecar
 * listener is attached only between onResume and onPause. onConfirm maps a consent dialog's answer
 * to result codes.
 */
package com.android.euicc.ui.activation;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.telephony.SubscriptionInfo;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appsearch.app.AppSearchEnvironmentFactory;
import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;

import com.android.euicc.appfunctions.EsimSetupFunctions;
import com.android.euicc.data.DownloadResultContainer;
import com.android.euicc.data.EsimProfileConfig;
import com.android.euicc.data.ProfileConfigManager;
import com.android.euicc.logging.BootstrapLog;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.service.DisableProvProfileService;
import com.android.euicc.sidecar.AbstractGetEidSidecar;
import com.android.euicc.sidecar.AbstractSidecar;
import com.android.euicc.sidecar.AbstractSidecar$Listener;
import com.android.euicc.sidecar.GetEidSidecar;
import com.android.euicc.ui.activation.ActivationActivity$FragmentBackButtonListener;
import com.android.euicc.ui.dialog.ConfirmDialogFragment$OnConfirmListener;
import com.google.android.euicc.R;
import com.google.android.setupcompat.logging.ScreenKey;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupcompat.template.FooterButton;
import com.google.android.setupdesign.GlifLayout;

import java.util.ArrayList;

/**
 * Final fragment that explains the activation result and nextsteps (if applicable).
 */
public final class ActivationCompleteFragment extends BaseFragment implements
        ActivationActivity$FragmentBackButtonListener, AbstractSidecar$Listener, ConfirmDialogFragment$OnConfirmListener {

    /**
     * Together with mCarrierApp and mDownloadType, decides whether the title and subtitle use the
     * carrier-app wording.
     */
    private boolean mIsCarrierPkgLoaded;
    private int mTheme;
    private String mCarrierApp;
    /**
     * 2 enables the carrier-app title and subtitle; 5 makes theme 6 take the carrier name from the
     * download results instead of the arguments.
     */
    private int mDownloadType;
    /**
     * DownloadResultContainer items; may be null when the argument was not supplied.
     */
    private ArrayList downloadResultContainers;

    private View mView;
    private String mCarrierName;
    /**
     * Carrier customer service number, used only in the error bullet text.
     */
    private String mCsTel;
    /**
     * The device's own number, or empty when the profile config hides it; the empty case selects
     * the no-phone strings.
     */
    private String mCurTel;
    private AbstractGetEidSidecar mEidSidecar;

    private ScreenKey activationCompleteScreenKey;

    /**
     * Passed to data-consent logging in onConfirm; nothing in this class assigns it.
     */
    public long startTime;

    /**
     * The generic success title is used unless all three hold: notEmpty(mCarrierApp) is true, the
     * carrier package is not loaded, and mDownloadType is 2. Only in that case does the carrier
     * name matter; for example, carrier app set, not loaded, type 2 and name "X" gives the
     * with-app title filled with "X".
     */
    private CharSequence getTitle() {
        CharSequence title = null;
        if (!GlobalSearchSessionImpl$ApiHelperForT.notEmpty(mCarrierApp) || mIsCarrierPkgLoaded
                || mDownloadType != 2) {
            title = getResources().getString(R.string.confirm_acti_success_title);
        } else if (TextUtils.isEmpty(mCarrierName)) {
            title = getResources().getString(R.string.confirm_acti_success_title_with_app_no_name);
        } else {
            title = getResources().getString(R.string.confirm_acti_success_title_with_app,
                    mCarrierName);
        }
        return title;
    }

    /**
     * Same three-part test as getTitle. The generic branch differs only by whether mCurTel is
     * empty. The carrier-app branch splits first on inSetupWizard, which selects setup-wizard or
     * settings wording, then on an empty name and an empty number, giving four strings for each.
     */
    private CharSequence getSubtitle() {
        CharSequence subtitle = null;
        if (!GlobalSearchSessionImpl$ApiHelperForT.notEmpty(mCarrierApp) || mIsCarrierPkgLoaded
                || mDownloadType != 2) {
            if (TextUtils.isEmpty(mCurTel)) {
                subtitle = getResources().getString(R.string.confirm_acti_success_sub_title_no_phone);
            } else {
                subtitle = getResources()
                        .getString(R.string.confirm_acti_success_sub_title, mCurTel);
            }
        } else if (inSetupWizard) {
            if (TextUtils.isEmpty(mCarrierName)) {
                if (TextUtils.isEmpty(mCurTel)) {
                    subtitle = getResources().getString(
                            R.string.confirm_acti_success_sub_title_w_app_no_phone_no_name);
                } else {
                    subtitle = getResources().getString(
                            R.string.confirm_acti_success_sub_title_w_app_no_name,
                            mCurTel);
                }
            } else {
                if (TextUtils.isEmpty(mCurTel)) {
                    subtitle = getResources().getString(
                            R.string.confirm_acti_success_sub_title_w_app_no_phone,
                            mCarrierName);
                } else {
                    subtitle = getResources().getString(
                            R.string.confirm_acti_success_sub_title_w_app,
                            mCurTel, mCarrierName);
                }
            }
        } else {
            // Settings wording when not in the setup wizard; same name and number split as the
            // branch above.
            if (TextUtils.isEmpty(mCarrierName)) {
                if (TextUtils.isEmpty(mCurTel)) {
                    subtitle = getResources().getString(
                            R.string.confirm_acti_success_sub_title_w_app_no_phone_no_name_setting);
                } else {
                    subtitle = getResources().getString(
                            R.string.confirm_acti_success_sub_title_w_app_no_name_setting,
                            mCurTel);
                }
            } else {
                if (TextUtils.isEmpty(mCurTel)) {
                    subtitle = getResources().getString(
                            R.string.confirm_acti_success_sub_title_w_app_no_phone_setting,
                            mCarrierName);
                } else {
                    subtitle = getResources().getString(
                            R.string.confirm_acti_success_sub_title_w_app_setting,
                            mCurTel, mCarrierName);
                }
            }
        }
        return subtitle;
    }

    /**
     * Creates a new instance of {@link ActivationCompleteFragment}.
     *
     * @param requestCode Request code for this UI flow
     * @param theme Result theme
     * @param inSetupWizard {@code true} if we are running in the setup wizard
     * @param carrierName Carrier name to display (optional)
     * @param customerServiceTel Carrier phone number for assistance (optional)
     * @param downloadType Type of download
     */
    public static ActivationCompleteFragment newInstance(int requestCode, int theme,
            boolean inSetupWizard, String carrierName, String customerServiceTel, String carrierApp,
            int downloadType, boolean isCarrierPkgLoaded, boolean usePartnerOverlay,
            ArrayList downloadResultContainers) {
        // The keys here must match the ones onCreate reads back from getArguments.
        Bundle args = new Bundle();
        args.putInt("request_code", requestCode);
        args.putInt("theme", theme);
        args.putBoolean("in_setup_wizard", inSetupWizard);
        args.putString("carrier_name", carrierName);
        args.putString("customer_service_tel", customerServiceTel);
        args.putString("carrier_app", carrierApp);
        args.putInt("download_type", downloadType);
        args.putBoolean("is_carrier_pkg_loaded", isCarrierPkgLoaded);
        args.putBoolean("use_partner_overlay", usePartnerOverlay);
        args.putParcelableArrayList("download_result_containers", downloadResultContainers);

        ActivationCompleteFragment fragment = new ActivationCompleteFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once and reused for the impression metric in onResume and the continue metric on
        // the finish button.
        activationCompleteScreenKey = ScreenKey.of("EuiccActivationComplete",
                getContext());

        Bundle args = getArguments();
        mTheme = args.getInt("theme");
        mCarrierName = args.getString("carrier_name");
        mCsTel = args.getString("customer_service_tel");
        // The number shown comes from the first active embedded subscription, including invisible
        // ones, not from the arguments.
        SubscriptionInfo si = GenericDocumentToPlatformConverter$ApiHelperForB
                .getFirstActiveEmbeddedSubscriptionIncludingInvisible();
        EsimProfileConfig profileConfig =
                ProfileConfigManager.get().getMatchingProfileConfig(si);
        final String phoneNumber = GenericDocumentToPlatformConverter$ApiHelperForB.getPhoneNumber(si);
        // Replaced by an empty string when shouldHideNumber says so, which makes getSubtitle pick
        // a no-phone string.
        mCurTel = GlobalSearchSessionImpl$ApiHelperForT.shouldHideNumber(phoneNumber, profileConfig)
                ? "" : phoneNumber;

        mCarrierApp = args.getString("carrier_app");
        mIsCarrierPkgLoaded = args.getBoolean("is_carrier_pkg_loaded");
        mDownloadType = args.getInt("download_type");
        // Can be null; the theme 6 branch of updateUi checks for that before iterating.
        downloadResultContainers = args.getParcelableArrayList("download_result_containers");

        // When this flag is on, the provisioning profile is disabled as soon as the final screen
        // is created.
        if (AppSearchEnvironmentFactory.get$ar$class_merging$5e598765_0$ar$class_merging().provisioningProfileEnabled()) {
            DisableProvProfileService.disableProvProfile(getContext());
        }

        EuiccLog.get().i("ActivationComplete downloadType[%d] carrierApp[%s] carrierPkgLoaded[%b]",
                mDownloadType, mCarrierApp, mIsCarrierPkgLoaded);

        // Obtained from the child fragment manager and started here. Its result reaches
        // onStateChange only while this fragment is registered as a listener in onResume.
        mEidSidecar = GetEidSidecar.get(getChildFragmentManager());
        mEidSidecar.run();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Kept so onStateChange, which has no view parameter, can draw into it once the EID
        // arrives.
        mView = inflater.inflate(R.layout.activation_complete_screen,
                container, false /* attachToRoot */);
        return mView;
    }

    /**
     * Fills the whole screen: icon, animation, title, subtitle, the two bullet lines and the
     * footer button. It is called only after the EID sidecar has finished, so the EID is final
     * here.
     */
    private void updateUi(View view, String eid) {
        final GlifLayout layout = view.findViewById(R.id.glif_layout);
        Drawable icon;
        // The expressive style uses the plain SIM icon. Otherwise a two-layer drawable is built:
        // the SIM icon inset 2 on the right, with a green check badge pinned to the bottom-end
        // corner.
        if (GenericDocumentToPlatformConverter$ApiHelperForB.shouldApplyGlifExpressiveStyle(getContext())) {
            icon = getContext().getDrawable(R.drawable.ic_sim_card_alt_32dp_blue);
        } else {
            Drawable[] layers = new Drawable[2];
            layers[0] = getContext().getDrawable(R.drawable.ic_sim_card_alt_32dp_blue);
            layers[1] = getContext().getDrawable(R.drawable.ic_check_circle_green_16dp);
            LayerDrawable layerDrawable = new LayerDrawable(layers);
            layerDrawable.setLayerInsetRight(0 /* index */, /* inset= */ 2);
            layerDrawable.setLayerGravity(1 /* index */, Gravity.BOTTOM | Gravity.END);
            icon = layerDrawable;
        }
        layout.setIcon(icon);
        setGlifAnimatedIcon(layout, R.raw.animated_icon_sim_card_download);
        layout.setHeaderText(getTitle());
        // Reuses the header text so accessibility services announce the same title for this pane.
        view.setAccessibilityPaneTitle(getTitle());
        layout.setDescriptionText(getSubtitle());

        // Add bullet list entries.
        final TextView info1 = view.findViewById(R.id.result_continue_info_item_1);
        final CharSequence info1Text;
        // For themes 2 and 6 the string is chosen in order: missing EID first, then missing
        // carrier name, then missing phone. For example, theme 2 with an empty EID, name "X" and
        // no service number gives the no-EID, no-phone string filled with "X".
        switch (mTheme) {
            case 2: // permanent error
                if (TextUtils.isEmpty(eid)) {
                    if (TextUtils.isEmpty(mCarrierName)) {
                        info1Text = getResources().getString(
                                R.string.confirm_acti_perm_error_sub1_no_eid_no_carrier_name);
                        break;
                    }
                    if (TextUtils.isEmpty(mCsTel)) {
                        info1Text = getResources().getString(
                                R.string.confirm_acti_perm_error_sub1_no_eid_no_phone, mCarrierName);
                        break;
                    }
                    info1Text = getResources().getString(
                            R.string.confirm_acti_perm_error_sub1_no_eid, mCarrierName, mCsTel);
                    break;
                }
                if (TextUtils.isEmpty(mCarrierName)) {
                    info1Text = getResources().getString(
                            R.string.confirm_acti_perm_error_sub1_no_carrier_name);
                    break;
                }
                if (TextUtils.isEmpty(mCsTel)) {
                    info1Text = getResources().getString(R.string.confirm_acti_perm_error_sub1_no_phone, mCarrierName);
                    break;
                }
                info1Text = getResources().getString(R.string.confirm_acti_perm_error_sub1, mCarrierName, mCsTel);
                break;
            case 6: { // permanent error, multiple profiles
                String carrierName = mCarrierName;
                String phone = mCsTel;
                // For download type 5 the argument name and phone are discarded. The name comes
                // from the first container with result code 1 and a non-null subscription, and
                // phone stays null. So only the no-phone or no-carrier-name strings can be chosen,
                // never the ones that include a number.
                if (mDownloadType == 5) {
                    carrierName = null;
                    phone = null;
                    if (downloadResultContainers != null) {
                        int size = downloadResultContainers.size();
                        for (int i = 0; i < size; i++) {
                            DownloadResultContainer c =
                                    (DownloadResultContainer) downloadResultContainers.get(i);
                            // The break keeps the first matching container's name; later successes
                            // are not considered.
                            if (c.mResultCode == 1 && c.mSubscription != null) {
                                carrierName = c.mSubscription.getCarrierName();
                                break;
                            }
                        }
                    }
                }
                if (TextUtils.isEmpty(eid)) {
                    if (TextUtils.isEmpty(carrierName)) {
                        info1Text = getResources().getString(
                                R.string.confirm_acti_perm_error_sub1_no_eid_multi_no_carrier_name);
                        break;
                    }
                    if (TextUtils.isEmpty(phone)) {
                        info1Text = getResources().getString(
                                R.string.confirm_acti_perm_error_sub1_no_eid_multi_no_phone,
                                carrierName);
                        break;
                    }
                    info1Text = getResources().getString(
                            R.string.confirm_acti_perm_error_sub1_no_eid_multi,
                            carrierName, phone);
                    break;
                }
                if (TextUtils.isEmpty(carrierName)) {
                    info1Text = getResources().getString(
                            R.string.confirm_acti_perm_error_sub1_multi_no_carrier_name);
                    break;
                }
                if (TextUtils.isEmpty(phone)) {
                    info1Text = getResources().getString(R.string.confirm_acti_perm_error_sub1_multi_no_phone, carrierName);
                    break;
                }
                info1Text = getResources().getString(R.string.confirm_acti_perm_error_sub1_multi, carrierName, phone);
                break;
            }
            case 1: // temporary error
                info1Text = getResources().getString(R.string.confirm_acti_temp_error_sub1);
                break;
            case 5: // temporary error, multiple profiles
                info1Text = getResources().getString(R.string.confirm_acti_temp_error_sub1_multi);
                break;
            case 3: // no space
                info1Text = getResources().getString(R.string.confirm_acti_no_space_sub1);
                break;
            case 4: // no space, multiple profiles
                info1Text = getResources().getString(R.string.confirm_acti_no_space_sub1_multi);
                break;
            // Any other theme has no first bullet.
            default:
                info1Text = null;
        }
        // Hidden instead of left empty so the layout's placeholder item does not show.
        if (info1Text == null) {
            info1.setVisibility(View.GONE);
        } else {
            info1.setText(info1Text);
            // The partner overlay is applied only to a bullet that is actually shown.
            GenericDocumentToPlatformConverter$ApiHelperForB.maybeApplyPartnerOverlay(
                    info1, usePartnerOverlay);
        }

        // The EID is shown only for permanent failure themes.
        final TextView info2 = view.findViewById(R.id.result_continue_info_item_2);
        final CharSequence info2Text;
        switch (mTheme) {
            case 2:
            case 6:
                // Only the permanent-error themes show the formatted EID, even when the EID is
                // empty. If format returns null, the line is hidden like in the other themes.
                info2Text = EsimSetupFunctions.format(eid);
                break;
            default:
                info2Text = null;
        }
        if (info2Text == null) {
            info2.setVisibility(View.GONE);
        } else {
            info2.setText(info2Text);
            GenericDocumentToPlatformConverter$ApiHelperForB.maybeApplyPartnerOverlay(
                    info2, usePartnerOverlay);
        }

        // Labelled Next in the setup wizard and Finish elsewhere. The click sets RESULT_OK on the
        // activity, logs the continue metric, and only then ends the step with RESULT_FIRST_USER.
        final FooterButton finishButton = createPrimaryButton(
                inSetupWizard ? R.string.next_button : R.string.finish_button,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getActivity().setResult(Activity.RESULT_OK);
                        logContinueAction(activationCompleteScreenKey);
                        finishAction(Activity.RESULT_FIRST_USER);
                    }});
        // The footer button is attached through the layout's FooterBarMixin rather than placed in
        // the view hierarchy.
        final FooterBarMixin footerBarMixin = layout.getMixin(FooterBarMixin.class);
        footerBarMixin.setPrimaryButton(finishButton);
    }

    @Override
    protected int getUiActionCode() {
        // UI action code for this screen; BackgroundDownloadFragment returns 8 for its own.
        return 7;
    }

    /** In the setup wizard, logs that the user went on from this screen. */
    private void logContinueAction(ScreenKey screenKey) {
        // Outside the setup wizard, no opt-in metric is recorded.
        if (inSetupWizard) {
            EsimSetupFunctions.logOptinMetric(
                    screenKey, "EuiccActivationComplete", getContext(), true);
        }
    }

    /** Ends this step; the flow controller ends the flow for this request code. */
    private void finishAction(int result) {
        handleResult(result, null);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Paired with removeListener in onPause, so sidecar updates reach this fragment only while
        // it is resumed.
        mEidSidecar.addListener(this);
        if (inSetupWizard) {
            EsimSetupFunctions.logImpressionMetric(
                activationCompleteScreenKey,
                    "EuiccActivationComplete", getContext());
        }
    }

    @Override
    public void onPause() {
        mEidSidecar.removeListener(this);
        super.onPause();
    }

    @Override
    public void onStateChange(AbstractSidecar sidecar) {
        // Only states 2 and 3 end the wait for the EID; every other state is ignored and the
        // screen stays undrawn.
        if (mEidSidecar.getState() != 2 &&
                mEidSidecar.getState() != 3) {
            return;
        }
        // Reset so the finished state is not handled again. uiUpdated records that drawing
        // happened, so onViewCreated can redraw a recreated view.
        mEidSidecar.reset();
        uiUpdated = true;
        updateUi(mView, mEidSidecar.getEid());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        EuiccLog.get().i("ActivationComplete onViewCreated eid[%s] state[%s]",
                mEidSidecar.getEid(), mEidSidecar.getState());
        // On the first creation uiUpdated is still false and drawing is left to onStateChange;
        // after view recreation the screen is redrawn immediately from the sidecar's EID.
        if (uiUpdated) {
            updateUi(view, mEidSidecar.getEid());
        }
    }

    @Override
    public void onBackPressed() {
        // Intentional no-op, disable back.
    }

    /**
     * Handles the answer to the data enable consent dialog.
     */
    @Override
    public void onConfirm(int tag, boolean confirmation, int checkedItemPosition) {
        // Only tag 1 is handled, and any other tag is just logged. The consent is logged with
        // startTime before the result: confirmed gives 0, declined with item 1 checked gives 2,
        // and declined with any other item gives 1.
        EuiccLog.get().i("onConfirm tag: " + tag + " confirmed: "
                + confirmation + " itemPosition: " + checkedItemPosition);
        switch(tag) {
            case 1:
                BootstrapLog.logDataEnableUserConsent(confirmation, startTime);
                if (confirmation) {
                    handleResult(0, null);
                } else {
                    if (checkedItemPosition == 1) {
                        handleResult(2, null);
                    } else {
                        handleResult(1, null);
                    }
                }
                break;
        }
    }
}
