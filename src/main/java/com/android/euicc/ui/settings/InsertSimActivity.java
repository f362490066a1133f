/*
 * Shows the insert-SIM step and finishes as soon as a physical SIM is detected. Callers build the
 * launch intent with getDualIntent or getIntent. onCreate reads the NON_TRANSFERABLE_PSIM and
 * IS_CLOUD_TRANSFER extras to choose the header text, the back behavior and the illustration.
 * onCreate also registers with EuiccSlotStatusHandler and hands it a slot-status sidecar, and
 * onDestroy unregisters. The caller learns the outcome from the result code: 2 for an inserted
 * SIM, RESULT_FIRST_USER for Skip in setup wizard, and RESULT_CANCELED for Cancel or for back in
 * the non-transferable case.
 */
package com.android.euicc.ui.settings;

import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;

import com.google.android.setupcompat.template.FooterButton$Builder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;


import com.airbnb.lottie.LottieAnimationView;
import com.android.euicc.EuiccApplication;
import com.android.euicc.sidecar.GetSlotsStatusSidecar;
import com.android.euicc.util.DeviceInfo;
import com.android.euicc.util.DualIntent;
import com.android.euicc.util.EuiccSlotStatusHandler;
import com.google.android.euicc.R;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupcompat.template.FooterButton;
import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.view.Illustration;
import com.google.android.setupdesign.view.IllustrationVideoView;

/**
 * Displays an instructions for how to insert a SIM card into an eUICC device. If the insertion
 * event is detected then the activity will automatically finish, otherwise there is a cancel button
 * to exit the activity early.
 */
public class InsertSimActivity extends BaseSuwActivity
        implements EuiccSlotStatusHandler.SimInsertedListener {
    /**
     * Read from the intent extra in onCreate. It swaps in the non-transferable header and
     * description and selects the Lottie-only illustration branch. Together with isCloudTransfer,
     * it decides whether back reports RESULT_CANCELED.
     */
    private boolean isNonTransferablePsim;
    /**
     * Consulted only by onBackPressed. A cloud transfer leaves the back result to the default
     * handling.
     */
    private boolean isCloudTransfer;
    public boolean isResultSet;

    /**
     * The extra keys written here must match the keys onCreate reads. There a missing extra
     * defaults to false, so an intent built without them shows the plain insert screen.
     */
    public static DualIntent getDualIntent(
            Context context,
            boolean inSetupWizard,
            boolean isNonTransferablePsim,
            boolean isCloudTransfer) {
        DualIntent intent = new DualIntent(context, InsertSimActivity.class);
        intent.putExtra$ar$ds$6f1f1d18_0("in_setup_wizard", inSetupWizard);
        intent.putExtra$ar$ds$6f1f1d18_0("NON_TRANSFERABLE_PSIM", isNonTransferablePsim);
        intent.putExtra$ar$ds$6f1f1d18_0("IS_CLOUD_TRANSFER", isCloudTransfer);
        return intent;
    }

    /** For a transfer that is not a cloud transfer. */
    public static Intent getIntent(
            Context context, boolean inSetupWizard, boolean isNonTransferablePsim) {
        // Fixes isCloudTransfer to false, so back from a non-transferable screen launched this way
        // reports RESULT_CANCELED.
        return getIntent(context, inSetupWizard, isNonTransferablePsim, false);
    }

    public static Intent getIntent(
            Context context,
            boolean inSetupWizard,
            boolean isNonTransferablePsim,
            boolean isCloudTransfer) {
        return getDualIntent(context, inSetupWizard, isNonTransferablePsim, isCloudTransfer)
                .intent;
    }

    @Override
    public final void onBackPressed() {
        // Example: NON_TRANSFERABLE_PSIM true with IS_CLOUD_TRANSFER false sets RESULT_CANCELED
        // and a backward slide. Any other combination goes straight to the default back handling.
        if (isNonTransferablePsim && !isCloudTransfer) {
            setResult(Activity.RESULT_CANCELED);
            finish();
            setBackwardSlideTransition();
        }
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.insert_removable_sim);
        isNonTransferablePsim = getIntent().getBooleanExtra("NON_TRANSFERABLE_PSIM", false);
        isCloudTransfer = getIntent().getBooleanExtra("IS_CLOUD_TRANSFER", false);

        // The header and description change only for a non-transferable pSIM. Otherwise the texts
        // from the insert_removable_sim layout stay.
        if (isNonTransferablePsim) {
            GlifLayout layout = findViewById(R.id.glif_layout);
            layout.setHeaderText(getString(R.string.non_transferable_psim_select_title));
            layout.setDescriptionText(getString(R.string.non_transferable_psim_select_text));
        }

        // Inside setup wizard the secondary button is Skip, which returns RESULT_FIRST_USER with a
        // forward slide. Elsewhere it is Cancel, which returns RESULT_CANCELED with a backward
        // slide.
        if (inSetupWizard) {
            FooterButton$Builder builder = new FooterButton$Builder(this);
            builder.setText$ar$ds(R.string.skip_button);
            builder.onClickListener = (view) -> {
                setResult(Activity.RESULT_FIRST_USER);
                finish();
                setForwardSlideTransition();
            };
            builder.buttonType = 7;
            builder.theme = R.style.SudGlifButton_Secondary;
            FooterButton skip = builder.build();
            FooterBarMixin mixin =
                    ((GlifLayout) findViewById(R.id.glif_layout))
                            .getMixin(FooterBarMixin.class);
            mixin.setSecondaryButton(skip);
        } else {
            FooterButton$Builder builder = new FooterButton$Builder(this);
            builder.setText$ar$ds(R.string.cancel_button);
            builder.onClickListener = (view) -> {
                setResult(Activity.RESULT_CANCELED);
                finish();
                setBackwardSlideTransition();
            };
            builder.buttonType = 2;
            builder.theme = R.style.SudGlifButton_Secondary;
            FooterButton cancel = builder.build();
            FooterBarMixin mixin =
                    ((GlifLayout) findViewById(R.id.glif_layout))
                            .getMixin(FooterBarMixin.class);
            mixin.setSecondaryButton(cancel);
        }

        // Show an illustration of inserting a PSIM.
        IllustrationVideoView videoView = findViewById(R.id.insert_psim_animation);
        LottieAnimationView lottieView = findViewById(R.id.insert_psim_animation_lottie);

        // There are three illustration paths: a Lottie animation for a non-transferable pSIM, a
        // choice among Lottie, video or placeholder on Pixel devices, and a static drawable on
        // every other device.
        if (isNonTransferablePsim) {
            int simAnimationRawResId = EuiccApplication.sInstance
                    .getActivationFlags$ar$class_merging$ar$class_merging$ar$class_merging()
                    .getSimIllustrationLottie();
            // A resource id of 0 means no override is configured. In that case the base SIM Lottie
            // is shown instead, with the dark-theme flag false.
            if (simAnimationRawResId != 0) {
                GenericDocumentToPlatformConverter$ApiHelperForB.displayLottieView(this, lottieView, simAnimationRawResId, /* isDarkTheme= */ true);
            } else {
                GenericDocumentToPlatformConverter$ApiHelperForB.displayLottieView(this,
                        lottieView,
                        EuiccApplication.sInstance
                                .getActivationFlags$ar$class_merging$ar$class_merging$ar$class_merging()
                                .getBaseSimIllustrationLottie(this, true),
                        false);
            }
            lottieView.loop$ar$ds();
        } else if (DeviceInfo.isPixelDevice(this.getApplicationContext())) {
            int simAnimationRawResId =
                    EuiccApplication.sInstance
                            .getActivationFlags$ar$class_merging$ar$class_merging$ar$class_merging()
                            .getSimIllustrationLottie();
            // The override Lottie is used only when it is set and isIllustrationP25AboveDevice is
            // false. Otherwise a configured video is tried first, then the placeholder Lottie.
            if (simAnimationRawResId != 0
                    && !GenericDocumentToPlatformConverter$ApiHelperForB.isIllustrationP25AboveDevice(this)) {
                GenericDocumentToPlatformConverter$ApiHelperForB.displayLottieView$ar$ds(
                        this, lottieView, simAnimationRawResId, /* isDarkTheme= */ true);
            } else {
                Pair<Integer, String> simIllustrationInfo =
                        (Pair) EuiccApplication.sInstance
                                .getActivationFlags$ar$class_merging$ar$class_merging$ar$class_merging()
                                .getSimIllustration$ar$ds();
                // The pair's first and second values are passed to setVideoResource. INVISIBLE
                // keeps the Lottie view's layout space while the video view is shown in its place.
                if (simIllustrationInfo != null) {
                    lottieView.setVisibility(View.INVISIBLE);
                    videoView.setVisibility(View.VISIBLE);
                    videoView.setVideoResource(simIllustrationInfo.first, simIllustrationInfo.second);
                } else {
                    // display placeholder lottie if no resource override specified
                    View illustrationTarget = lottieView.getRootView().findViewById(
                            R.id.illustration_frame);
                    // Bottom-left is checked before bottom, so a device reporting both gets the
                    // bottom-left description, and top-left is the fallback. The description goes
                    // on the illustration frame, not on the Lottie view.
                    if (EuiccApplication.sInstance.getEuiccDevicesFlags$ar$class_merging$ar$class_merging()
                            .isSimTrayOnBottomLeft()) {
                        illustrationTarget.setContentDescription(
                                getString(R.string.sim_illustration_bottom_left_alt_text));
                    } else if (EuiccApplication.sInstance.getEuiccDevicesFlags$ar$class_merging$ar$class_merging()
                            .isSimTrayOnBottom()) {
                        illustrationTarget.setContentDescription(
                                getString(R.string.sim_illustration_bottom_alt_text));
                    } else {
                        illustrationTarget.setContentDescription(
                                getString(R.string.sim_illustration_top_left_alt_text));
                    }
                    GenericDocumentToPlatformConverter$ApiHelperForB.displayLottieView$ar$ds(
                            this,
                            lottieView,
                            EuiccApplication.sInstance
                                    .getActivationFlags$ar$class_merging$ar$class_merging$ar$class_merging()
                                    .getBaseSimIllustrationLottie(this, true),
                            false);
                }
            }
        } else {
            // GONE removes the Lottie view from the layout so the static illustration takes its
            // place.
            lottieView.setVisibility(View.GONE);
            Illustration illustration = findViewById(R.id.insert_psim_illustration);
            illustration.setIllustration(getDrawable(R.drawable.gms_sim_illustration_198_224));
            illustration.setVisibility(View.VISIBLE);
        }

        // The listener and the slot-status sidecar are both set on the handler returned by
        // EuiccSlotStatusHandler.get(). The sidecar comes from this activity's fragment manager,
        // and onDestroy removes the listener again.
        EuiccSlotStatusHandler.get().addSimInsertedListener(this);
        EuiccSlotStatusHandler.get().setSlotsStatusSidecar(GetSlotsStatusSidecar.get(getSupportFragmentManager()));
    }

    @Override
    public final void onDestroy() {
        // To avoid leaks
        EuiccSlotStatusHandler.get().removeSimInsertedListener(this);
        super.onDestroy();
    }

    /**
     * Result code 2 is the code callers read as an inserted SIM. NoQrCodeActivity maps it to
     * RESULT_OK with cancel_reason 1.
     */
    @Override
    public final void onSimInserted() {
        // User inserted the sim card, let's skip this activity.
        setResult(2);
        finish();
        setForwardSlideTransition();
    }
}
