/*
 * Shows an error or carrier message screen whose text depends on the result, error and provider
 * codes stored in a ConfigProto. newInstance packs the proto into the arguments, and onCreate
 * unpacks it into plain fields and starts fetching the EID through a sidecar. The sidecar reports
 * back through onSidecarChanged only between onResume and onPause. Once it reaches state 2 or 3,
 * an ErrorDialogInfo is built from the stored fields plus the fetched EID. Its codes choose the
 * header, description and detail texts and the buttons shown in the views captured by
 * onCreateView, so those views must exist before the callback fires.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.setupdesign.GlifLayout;
import com.google.protobuf.contrib.android.ProtoParsers;

import java.util.Arrays;
import java.util.Objects;

public final class CarrierMessageFragment extends BaseFragment implements SidecarCallback {
    private String carrierName;

    private String iccid;

    /**
     * Filled from the proto's mode field; together with errorCode it also decides which primary
     * button and listener code are used.
     */
    private int resultType;

    private int errorCode;

    private String phoneNumber;

    private String activationSource;

    private View rootView;

    private EidSidecar loadingController;

    private GlifLayout layout;

    private TextView primaryText;

    private TextView secondaryText;

    /**
     * Header arguments come from the proto's revision, flags and name. The proto itself is wrapped
     * in a ProtoParsers holder inside a nested "params" bundle, and onCreate unwraps it from
     * either that nested form or a holder stored directly.
     */
    public static CarrierMessageFragment newInstance(final ConfigProto externalMessage,
            boolean usePartnerOverlay, boolean addAppBar) {
        final Bundle args = createArgumentsWithOverlay(externalMessage.revision,
                externalMessage.flags, externalMessage.name, addAppBar,
                usePartnerOverlay);
        final Bundle params = new Bundle();
        params.putParcelable("protoparsers", new ProtoParsers.InternalDontUse<>(null, externalMessage));
        args.putParcelable("params", params);
        final CarrierMessageFragment viewer = new CarrierMessageFragment();
        viewer.setArguments(args);
        return viewer;
    }

    @Override
    public final void onSidecarChanged(SidecarFragment sidecarFragment) {
        // Changes from any other sidecar are ignored.
        if (sidecarFragment != loadingController) {
            return;
        }
        int state = loadingController.state;
        // Only states 2 and 3 build the message; every other state waits for a later change.
        if (state != 2 && state != 3) {
            return;
        }
        // The sidecar is reset first; its eid field is still read from the same sidecar when
        // building the dialog info below.
        loadingController.reset();

        ErrorDialogInfo dialogInfo =
                new ErrorDialogInfo(
                        resultType,
                        errorCode,
                        phoneNumber,
                        activationSource,
                        carrierName,
                        iccid,
                        loadingController.eid,
                        getContext(),
                        this.getActivity(),
                        usePartnerOverlay);

        CharSequence title;
        CharSequence contentText;
        CharSequence infoText;

        if (dialogInfo.errorCode == 10) {
            // Server error: the message depends on the provider's error code and id.
            Objects.requireNonNull(dialogInfo.providerName);
            Objects.requireNonNull(dialogInfo.providerId);
            // Retry and cancel texts are the defaults; a pair that matches none of the branches
            // below keeps them and shows no detail text.
            title = dialogInfo.getRetryText();
            contentText = dialogInfo.getCancelText();
            if (dialogInfo.providerName.equals("8.1") && dialogInfo.providerId.equals("4.8")) {
                title = dialogInfo.getString(R.string.profile_download_unsuccessful);
                contentText = dialogInfo.getString(R.string.cannot_download_profile_4_8);
                infoText = dialogInfo.getString(R.string.cancel_eid_information);
            } else if (dialogInfo.providerName.equals("8.1.1")
                    && dialogInfo.providerId.equals("3.8")) {
                title = dialogInfo.getConfirmText();
                // The same three-way pattern repeats in later branches: no profile name picks the
                // generic string, a name without a nickname picks the with-name variant, and both
                // pick the variant that takes both arguments.
                if (TextUtils.isEmpty(dialogInfo.profileName)) {
                    contentText = dialogInfo.getString(R.string.unable_to_download_profile_3_8);
                } else if (TextUtils.isEmpty(dialogInfo.profileNickname)) {
                    contentText = dialogInfo.getString(
                            R.string.unable_to_download_profile_3_8_with_profile_name,
                            dialogInfo.profileName);
                } else {
                    contentText = dialogInfo.getString(
                            R.string.unable_to_download_profile_3_8_with_profile_name_nick_name,
                            dialogInfo.profileName, dialogInfo.profileNickname);
                }
                infoText = dialogInfo.getServerErrorDetail(
                        dialogInfo.providerName, dialogInfo.providerId);
            } else if (dialogInfo.providerName.equals("8.2.6")
                    && dialogInfo.providerId.equals("3.8")) {
                title = dialogInfo.getConfirmText();
                contentText = dialogInfo.getProfileDescription();
                infoText = dialogInfo.getServerErrorDetail(
                        dialogInfo.providerName, dialogInfo.providerId);
            } else if (dialogInfo.providerName.equals("8.2.7")
                    && dialogInfo.providerId.equals("6.4")) {
                title = dialogInfo.getConfirmText();
                if (TextUtils.isEmpty(dialogInfo.profileName)) {
                    contentText = dialogInfo.getString(R.string.invalid_profile_6_4);
                } else if (TextUtils.isEmpty(dialogInfo.profileNickname)) {
                    contentText = dialogInfo.getString(
                            R.string.invalid_profile_6_4_with_profile_name,
                            dialogInfo.profileName);
                } else {
                    contentText = dialogInfo.getString(
                            R.string.invalid_profile_6_4_with_profile_name_and_nick_name,
                            dialogInfo.profileName,
                            dialogInfo.profileNickname);
                }
                infoText = dialogInfo.getServerErrorDetail(
                        dialogInfo.providerName, dialogInfo.providerId);
            } else if (dialogInfo.providerName.equals("8.2")
                    && dialogInfo.providerId.equals("1.2")) {
                title = dialogInfo.getString(R.string.profile_installation_failed);
                if (TextUtils.isEmpty(dialogInfo.profileName)) {
                    contentText = dialogInfo.getString(R.string.cannot_install_profile_1_2);
                } else if (TextUtils.isEmpty(dialogInfo.profileNickname)) {
                    contentText = dialogInfo.getString(
                            R.string.cannot_install_profile_1_2_with_profile_name,
                            dialogInfo.profileName);
                } else {
                    contentText = dialogInfo.getString(
                            R.string.cannot_install_profile_1_2_with_profile_name_nick_name,
                            dialogInfo.profileName,
                            dialogInfo.profileNickname);
                }
                infoText = dialogInfo.getServerErrorDetail(
                        dialogInfo.providerName, dialogInfo.providerId);
            } else if (dialogInfo.providerName.equals("8.8.5")
                    && (dialogInfo.providerId.equals("6.4")
                    || dialogInfo.providerId.equals("4.10"))) {
                // Either provider id 6.4 or 4.10 matches here, so provider name "8.8.5" with id
                // "4.10" gets the same texts as with "6.4".
                title = dialogInfo.getConfirmText();
                if (TextUtils.isEmpty(dialogInfo.profileName)) {
                    contentText = dialogInfo.getString(
                            R.string.unable_to_download_profile_8_8_5);
                } else if (TextUtils.isEmpty(dialogInfo.profileNickname)) {
                    contentText = dialogInfo.getString(
                            R.string.unable_to_download_profile_8_8_5_with_profile_name,
                            dialogInfo.profileName);
                } else {
                    contentText = dialogInfo.getString(
                            R.string.unable_to_download_profile_8_8_5_with_profile_name_nick_name,
                            dialogInfo.profileName,
                            dialogInfo.profileNickname);
                }
                infoText = dialogInfo.getServerErrorDetail(
                        dialogInfo.providerName, dialogInfo.providerId);
            } else if (dialogInfo.providerName.equals("8.1.3")
                    && dialogInfo.providerId.equals("6.1")) {
                title = dialogInfo.getConfirmText();
                contentText = dialogInfo.getProfileDescription();
                infoText = dialogInfo.getServerErrorDetail(
                        dialogInfo.providerName, dialogInfo.providerId);
            } else {
                infoText = null;
            }
        } else if (dialogInfo.errorCode == 11
                && dialogInfo.subCode >= 100 && dialogInfo.subCode <= 999) {
            title = dialogInfo.getString(R.string.dialog_download_no_response_title);
            contentText = dialogInfo.getString(R.string.dialog_download_http_error_message);
            infoText = dialogInfo.getString(R.string.dialog_message_10017_detail);
        } else {
            title = dialogInfo.getRetryText();
            contentText = dialogInfo.getCancelText();
            int type = dialogInfo.errorCode;
            // For type 4 or 5 with subCode 10000, the description depends only on the profile
            // name, but the detail text also changes when a nickname is present.
            if ((type == 5 || type == 4) && dialogInfo.subCode == 10000) {
                title = dialogInfo.getConfirmText();
                if (TextUtils.isEmpty(dialogInfo.profileName)) {
                    contentText = dialogInfo.getString(R.string.cannot_allocating_ppr);
                } else {
                    contentText = dialogInfo.getString(R.string.cannot_allocating_ppr_with_profile_name,
                            dialogInfo.profileName);
                }
                if (TextUtils.isEmpty(dialogInfo.profileName)) {
                    infoText = dialogInfo.getString(R.string.dialog_message_10000_detail);
                } else if (TextUtils.isEmpty(dialogInfo.profileNickname)) {
                    infoText = dialogInfo.getString(
                            R.string.dialog_message_10000_detail_with_profile_name,
                            dialogInfo.profileName);
                } else {
                    infoText = dialogInfo.getString(
                            R.string.dialog_message_10000_detail_with_profile_name_nick_name,
                            dialogInfo.profileName, dialogInfo.profileNickname);
                }
            } else if (type == 7 && dialogInfo.subCode == 10004) {
                title = dialogInfo.getConfirmText();
                contentText = dialogInfo.getString(R.string.cannot_download_profile_4_8);
                infoText = dialogInfo.getString(R.string.cancel_eid_information);
            } else if (type == 7 && dialogInfo.subCode == 10009) {
                title = dialogInfo.getConfirmText();
                contentText = dialogInfo.getProfileDescription();
                infoText = dialogInfo.getErrorDetailMessage(dialogInfo.errorCode,
                        dialogInfo.subCode);
            } else if (type == 9
                    && Arrays.asList(10013, 10014, 10012, 10015, 10002)
                            .contains(dialogInfo.subCode)) {
                title = dialogInfo.getConfirmText();
                contentText = dialogInfo.getProfileDescription();
                infoText = dialogInfo.getErrorDetailMessage(dialogInfo.errorCode,
                        dialogInfo.subCode);
            } else if (dialogInfo.errorCode == 6 && dialogInfo.subCode == 10001) {
                title = dialogInfo.getString(R.string.dialog_download_not_enough_memory_title);
                contentText = dialogInfo.getString(R.string.dialog_download_not_enough_memory_message);
                infoText = dialogInfo.getString(R.string.dialog_message_10001_detail);
            } else if (dialogInfo.errorCode == 6 && dialogInfo.subCode == 10017) {
                title = dialogInfo.getString(R.string.dialog_download_no_response_title);
                contentText = dialogInfo.getString(R.string.dialog_download_no_response_message);
                infoText = dialogInfo.getString(R.string.dialog_message_10017_detail);
            } else {
                infoText = null;
            }
        }

        layout.setHeaderText(title);
        // The title also becomes the accessibility pane title of the window's root view.
        rootView.getRootView().setAccessibilityPaneTitle(title);
        // An empty description leaves whatever description the layout already had.
        if (!TextUtils.isEmpty(contentText)) {
            layout.setDescriptionText(contentText);
        }

        // When there is detail text, LinkMovementMethod makes any links in it clickable; with
        // none, the view is hidden.
        if (TextUtils.isEmpty(infoText)) {
            primaryText.setVisibility(View.GONE);
        } else {
            primaryText.setText(infoText);
            primaryText.setMovementMethod(LinkMovementMethod.getInstance());
            SetupWizardUtils.applyContentTextStyle(primaryText, usePartnerOverlay);
        }

        CharSequence secondaryInfoText = null;
        if (TextUtils.isEmpty(secondaryInfoText)) {
            secondaryText.setVisibility(View.GONE);
        } else {
            secondaryText.setText(secondaryInfoText);
            secondaryText.setMovementMethod(LinkMovementMethod.getInstance());
            SetupWizardUtils.applyContentTextStyle(secondaryText, usePartnerOverlay);
        }

        cns mixin =
                (cns) layout.getMixin(cns.class);

        // This check reads the fragment's own resultType and errorCode fields, not the values held
        // by dialogInfo, and chooses listener code 10 over 11.
        boolean downloadNoResponse =
                resultType == 6
                        && errorCode == 10017;
        ClickListener primaryListener;
        if (downloadNoResponse) {
            primaryListener =
                    new ClickListener(this, 10);
        } else {
            primaryListener = new ClickListener(this, 11);
        }
        // A back button is shown inside the setup wizard or for the no-response case; otherwise a
        // next button is shown. For example, outside the wizard with resultType 6 and errorCode
        // 10017, the back button is used.
        mixin.f(
                (!inSetupWizard && !downloadNoResponse)
                ? createNextButton(primaryListener)
                : createBackButton(primaryListener));
        // A cancel button styled with 2 and listener code 9 is added through the mixin's g method
        // alongside the primary button.
        cnu button =
                createStyledButton(
                        R.string.cancel,
                        2,
                        new ClickListener(this,
                                9));

        mixin =
                ((cns) layout.getMixin(cns.class));
        mixin.g(button);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The EID fetch starts as soon as the fragment is created; its outcome reaches
        // onSidecarChanged once the callback is registered in onResume.
        loadingController =
                EidSidecar.newInstance(
                        getChildFragmentManager());
        loadingController.fetchEid();
        Bundle arguments = this.getArguments();
        dhp defaultInstance = ConfigProto.DEFAULT_INSTANCE;
        dhe registry = dhe.a;
        dis message;
        try {
            Parcelable params = arguments.getParcelable("params");
            ProtoParsers.InternalDontUse parsers;
            if (params instanceof Bundle) {
                final Bundle bundle = (Bundle) params;
                // Setting the holder's class loader on the nested bundle lets it unparcel the
                // ProtoParsers holder.
                bundle.setClassLoader(ProtoParsers.InternalDontUse.class.getClassLoader());
                parsers = (ProtoParsers.InternalDontUse) bundle.getParcelable("protoparsers");
            } else {
                parsers = (ProtoParsers.InternalDontUse) params;
            }
            dis prototype = (dhp) defaultInstance.B(6);
            // Parse the serialized message only once and cache it.
            if (parsers.b == null) {
                // The bytes are parsed with the default instance's builder and the registry; a dhy
                // parse failure is rethrown as RuntimeException below.
                parsers.b = prototype.aU().d(parsers.a, registry).k();
            }
            message = parsers.b;
        } catch (dhy ex) {
            throw new RuntimeException(ex);
        }
        ConfigProto configProto = (ConfigProto) message;
        // This flag later decides between the back and next buttons.
        inSetupWizard = configProto.enabled;

        carrierName = configProto.source;
        iccid = configProto.tag;
        resultType = configProto.mode;
        errorCode = configProto.level;
        phoneNumber = configProto.label;
        activationSource = configProto.description;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The inflated view and its child views are kept in fields because onSidecarChanged fills
        // them in later.
        rootView = layoutInflater.inflate(R.layout.carrier_message_fragment,
            container, false);
        layout = (GlifLayout) rootView.findViewById(R.id.telephonyconnectivity_glif_layout);

        primaryText = (TextView) rootView.findViewById(R.id.primaryText);
        secondaryText = (TextView) rootView.findViewById(R.id.secondaryText);

        return rootView;
    }

    @Override
    public final void onPause() {
        // Unregistering before super.onPause means no sidecar callback reaches a paused fragment.
        loadingController.unregisterCallback(this);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        loadingController.registerCallback(this);
    }

    @Override
    protected final int getStepId() {
        // Step id reported for this screen is 17.
        return 17;
    }
}
