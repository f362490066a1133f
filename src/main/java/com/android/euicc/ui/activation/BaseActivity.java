/*
 * Base class for the activation-flow activities. onCreate copies launch extras into the flags that
 * subclasses read, restores two saved UI values, checks whether partner styling applies, and
 * records whether the orchestrated flow is in use. onStart may hide the setup progress indicator
 * and stamps a start time. onStop turns that time into a UI-action log entry using the subclass's
 * getUiActionCode. The remaining helpers swap the fragment in the single container, apply screen
 * transitions that differ on Android U and later, and set activity results in the form the
 * orchestrated flow needs.
 */
package com.android.euicc.ui.activation;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.BackStackRecord;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.core.os.BuildCompat;
import androidx.room.RoomDatabaseKt__RoomDatabase_androidKt$startTransactionCoroutine$2$1;

import com.airbnb.lottie.parser.moshi.MethodOutliningHostClass0;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.logging.ServerLog;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.ui.dialog.AlertDialogFragment$OnDismissListener;
import com.android.euicc.util.DualIntent;
import com.android.onboarding.versions.DefaultOnboardingChanges;
import com.android.onboarding.versions.OnboardingChanges;
import com.google.android.euicc.R;
import com.google.android.libraries.performance.primes.metrics.jank.DisplayStats;
import com.google.android.setupcompat.partnerconfig.PartnerConfigHelper;
import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.template.FloatingSetupProgressIndicatorMixin;
import com.google.android.setupdesign.util.ThemeHelper;
import com.google.common.logging.Euicc$CosmicRayFlowType;

/** Base class of the activation flow activities. */
public abstract class BaseActivity extends AppCompatActivity implements
        AlertDialogFragment$OnDismissListener {
    /**
     * These two values survive recreation through the keys written in onSaveInstanceState and read
     * back in onCreate.
     */
    protected int descriptionTextResId = 0;
    protected int layoutVisibility = View.VISIBLE;
    /**
     * Launch flags filled from intent extras in onCreate; each is false when its extra is absent.
     */
    protected boolean inDeferredSetupWizard;
    protected boolean iosPairedForMigration;
    public boolean inSetupWizard;
    protected boolean iosPairedInSuwOrTransferInSetting;
    protected boolean convertFromSetting;
    public boolean transferFromSetting;
    protected boolean isRoamingTransferSupportedInSetting;
    protected boolean deviceAuthenticationFailed;
    public boolean isExtraForProvProfile;
    public boolean isEmptySmds;
    public boolean isCloudTransfer;
    public boolean isOemXosTransfer;
    /**
     * Set in onCreate from the partner config check; onApplyThemeResource reads it, and subclasses
     * pass it on to fragments.
     */
    public boolean usePartnerOverlay;
    /**
     * Uses elapsedRealtime, which is monotonic, so a wall-clock change between onStart and onStop
     * does not distort the logged duration.
     */
    private long mStartTime;
    /**
     * Stays null until onCreate creates it; while it is null, useOrchestratedFlow returns false.
     */
    private OnboardingChanges onboardingChanges = null;

    /**
     * Subclass hook, run in onCreate before any extras are read; the default does nothing.
     */
    protected void deserializeIntentIfNeeded() {}

    protected final void linkifyTextViewDescription(TextView tvDescription, String description) {
        linkifyTextViewDescription(tvDescription, new SpannableString(description));
    }

    protected final void linkifyTextViewDescription(
            TextView tvDescription, SpannableString description) {
        // A null view is ignored; otherwise the runnable, given the activity, the view, the text
        // and the value 7, runs on a new thread rather than the caller's.
        if (tvDescription == null) {
            return;
        }
        new Thread(new RoomDatabaseKt__RoomDatabase_androidKt$startTransactionCoroutine$2$1(this, tvDescription, description, 7)).start();
    }

    @Override
    protected final void onApplyThemeResource(Resources.Theme theme, int resid, boolean first) {
        // The day-night overlay is applied only when partner styling is on and the setup wizard
        // enables day-night; every other case gets HeavyThemeOverlay.
        if (usePartnerOverlay) {
            var registry = ThemeHelper.LOG$ar$class_merging$ar$class_merging;
            if (PartnerConfigHelper.isSetupWizardDayNightEnabled(this)) {
                theme.applyStyle(R.style.BcStyleThemeOverlay, true);
            } else {
                theme.applyStyle(R.style.HeavyThemeOverlay, true);
            }
        } else {
            theme.applyStyle(R.style.HeavyThemeOverlay, true);
        }
        super.onApplyThemeResource(theme, resid, first);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Created first because useOrchestratedFlow, called at the end of onCreate, depends on it;
        // deserializeIntentIfNeeded then runs before the extras below are read from the intent.
        onboardingChanges = new DefaultOnboardingChanges(this);
        deserializeIntentIfNeeded();
        var registry = ThemeHelper.LOG$ar$class_merging$ar$class_merging;
        usePartnerOverlay = PartnerConfigHelper.shouldApplyMaterialYouStyle(this);
        GenericDocumentToPlatformConverter$ApiHelperForB.logIfUsedDefaultExtraValue$ar$ds(getIntent());
        inSetupWizard = getIntent().getBooleanExtra("in_setup_wizard", false);
        inDeferredSetupWizard = getIntent().getBooleanExtra("deferredSetup", false);
        iosPairedInSuwOrTransferInSetting =
                getIntent().getBooleanExtra("ios_paired_or_transfer_setting", false);
        iosPairedForMigration = getIntent().getBooleanExtra("ios_paired_for_migration", false);
        transferFromSetting =
                getIntent().getBooleanExtra("transfer_from_setting", false);
        convertFromSetting = getIntent().getBooleanExtra("convert_from_setting", false);
        isRoamingTransferSupportedInSetting = getIntent().getBooleanExtra("transfer_from_setting_roaming_supported",
                false);
        deviceAuthenticationFailed =
                getIntent().getBooleanExtra("device_authentication_failed", false);
        isExtraForProvProfile = getIntent().getBooleanExtra("for_prov_profile", false);
        isEmptySmds = getIntent().getBooleanExtra("is_smds_result_empty", false);
        isCloudTransfer = getIntent().getBooleanExtra("is_cloud_transfer", false);
        isOemXosTransfer = getIntent().getBooleanExtra("is_oem_xos_transfer", false);

        // Restores saved values only on recreation; a fresh start keeps the defaults 0 and
        // VISIBLE.
        if (savedInstanceState != null) {
            descriptionTextResId = savedInstanceState.getInt("description_text_res_id");
            layoutVisibility = savedInstanceState.getInt("layout_visibility");
        }
        // Writes the two setup flags back into the intent under new keys before the theme helper
        // and super.onCreate run.
        getIntent().putExtra("isSetupFlow", inSetupWizard);
        getIntent().putExtra("isDeferredSetupFlow", inDeferredSetupWizard);
        GenericDocumentToPlatformConverter$ApiHelperForB.applyThemeHelper(this);
        EuiccLog.get().v(MethodOutliningHostClass0.MethodOutliningHostClass0$ar$MethodOutlining$dc56d17a_0(this, "[Euicc Component Trace]: ", " onCreate()"));
        super.onCreate(savedInstanceState);
        // Checked after super.onCreate; the flow type reported to ServerLog is orchestrated only
        // when useOrchestratedFlow is true.
        boolean orchestratedFlow = useOrchestratedFlow();
        ServerLog.setCosmicRayFlowType(orchestratedFlow ? Euicc$CosmicRayFlowType.ORCHESTRATED_COSMIC_RAY_FLOW
                : Euicc$CosmicRayFlowType.NON_COSMIC_RAY_FLOW);
    }

    @Override
    public void onDismiss(int request) {
        // Do nothing
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("description_text_res_id", descriptionTextResId);
        outState.putInt("layout_visibility", layoutVisibility);
    }

    @Override
    protected void onStart() {
        super.onStart();
        GlifLayout glifLayout = (GlifLayout) findViewById(R.id.glif_layout);
        // Applies only in the setup wizard, with a GLIF layout and its floating indicator mixin;
        // because the stored flag defaults to false, the indicator is hidden unless the pref was
        // set to true.
        if (inSetupWizard && glifLayout!= null) {
            FloatingSetupProgressIndicatorMixin floatingSetupProgressIndicatorMixin =
                    (FloatingSetupProgressIndicatorMixin) glifLayout.getMixin(FloatingSetupProgressIndicatorMixin.class);
            if (floatingSetupProgressIndicatorMixin != null) {
                boolean showSetupProgressIndicator = EuiccPrefs.open().getBoolean("should_show_suw_progress_indicator",
                        false);
                if (!showSetupProgressIndicator) {
                    floatingSetupProgressIndicatorMixin.showSetupProgressIndicator = false;
                    View indicatorContainer = floatingSetupProgressIndicatorMixin.indicatorContainer;
                    if (indicatorContainer != null) {
                        indicatorContainer.setVisibility(View.GONE);
                    }
                }
            }
        }
        mStartTime = SystemClock.elapsedRealtime();
    }

    @Override
    protected void onStop() {
        // Logs the time since the most recent onStart under the subclass's action code; onStart
        // resets the start time on each run.
        final long duration = GlobalSearchSessionImpl$ApiHelperForT.getDuration(mStartTime);
        ServerLog.get().logUiAction(getUiActionCode(), 0, duration);
        super.onStop();
    }

    protected abstract int getUiActionCode();

    /**
     * Replaces the container without a back-stack entry or animations, tagging the fragment with
     * its simple class name.
     */
    protected void replaceFragment(Fragment fragment) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = new BackStackRecord(manager);
        transaction.replace$ar$ds(R.id.fragment_container, fragment, fragment.getClass()
                .getSimpleName());
        transaction.commit();
    }

    /**
     * Like replaceFragment, but adds a back-stack entry so Back pops it, with forward slides on
     * entry and backward slides on pop.
     */
    public void replaceFragmentAndAddToBackstack(Fragment fragment) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = new BackStackRecord(manager);
        transaction.mEnterAnim = R.animator.sud_slide_next_in;
        transaction.mExitAnim = R.animator.sud_slide_next_out;
        transaction.mPopEnterAnim = R.animator.sud_slide_back_in;
        transaction.mPopExitAnim = R.animator.sud_slide_back_out;
        transaction.replace$ar$ds(R.id.fragment_container, fragment, fragment.getClass()
                .getSimpleName());
        transaction.addToBackStack$ar$ds();
        transaction.commit();
    }

    /**
     * On U and later the DisplayStats helper applies the backward transition; older releases use
     * the setup slide-back animations.
     */
    public final void setBackwardSlideTransition() {
        if (BuildCompat.isAtLeastU()) {
            DisplayStats.applyBackwardTransition$ar$ds(this);
        } else {
            overridePendingTransition(
                    R.anim.sud_slide_back_in,
                    R.anim.sud_slide_back_out);
        }
    }

    /**
     * Sets the transition of a screen that has just finished: a backward slide when it was left by
     * cancel or back, a forward slide otherwise. On U and later the theme's transitions apply.
     */
    public final void setFinishAnimation(boolean isBackward) {
        if (BuildCompat.isAtLeastU()) {
            return;
        }
        if (isBackward) {
            overridePendingTransition(R.anim.sud_slide_back_in, R.anim.sud_slide_back_out);
        } else {
            overridePendingTransition(R.anim.sud_slide_next_in, R.anim.sud_slide_next_out);
        }
    }

    /**
     * Before U, the new screen fades in while the old one is held in place by sud_stay.
     */
    public final void setForwardFadeTransition() {
        if (BuildCompat.isAtLeastU()) {
            DisplayStats.applyForwardTransition(this, 3);
        } else {
            overridePendingTransition(
                    android.R.anim.fade_in,
                    R.anim.sud_stay);
        }
    }

    public final void setForwardNoneTransition() {
        if (BuildCompat.isAtLeastU()) {
            DisplayStats.applyForwardTransition(this, -1, true);
        } else {
            // Zero for both animations turns off the transition on older releases.
            overridePendingTransition(0, 0);
        }
    }

    public final void setForwardSlideTransition() {
        if (BuildCompat.isAtLeastU()) {
            DisplayStats.applyForwardTransition(this, 2);
        } else {
            overridePendingTransition(
                    R.anim.sud_slide_next_in,
                    R.anim.sud_slide_next_out);
        }
    }

    /**
     * The orchestrated flow gets the persistable intent converted to a plain Intent; otherwise the
     * wrapped intent is used directly.
     */
    public final void setResultDual(int result, DualIntent dualIntent) {
        if (useOrchestratedFlow()) {
            setResult(result, dualIntent.persistableIntent.toIntent());
        } else {
            setResult(result, dualIntent.intent);
        }
    }

    /**
     * All three must hold: onboardingChanges exists, the current process supports the given
     * change, and the launch intent has is_orchestrated set to true.
     */
    public final boolean useOrchestratedFlow() {
        return this.onboardingChanges != null
                && this.onboardingChanges.currentProcessSupportsChange(444632096L)
                && getIntent().getBooleanExtra("is_orchestrated", false);
    }
}
