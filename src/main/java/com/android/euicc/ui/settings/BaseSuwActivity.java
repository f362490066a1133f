/*
 * Base activity for setup wizard screens. onCreate reads the in_setup_wizard extra, copies it to
 * isSetupFlow on the intent and decides usePartnerOverlay before calling super.onCreate;
 * onApplyThemeResource then picks the overlay style from that flag. Three helpers choose screen
 * transitions, using DisplayStats on Android U and later and overridePendingTransition below it.
 */
package com.android.euicc.ui.settings;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.core.os.BuildCompat;

import com.google.android.euicc.R;
import com.google.android.libraries.performance.primes.metrics.jank.DisplayStats;
import com.google.android.setupcompat.partnerconfig.PartnerConfigHelper;

/** Base class for SUW activities. */
public class BaseSuwActivity extends AppCompatActivity {
    /**
     * Taken from the in_setup_wizard extra in onCreate; false when the extra is absent.
     */
    public boolean inSetupWizard;
    /**
     * True only when both the DayNight and Material You partner checks pass. It starts false, so
     * any theme application before onCreate sets it gets HeavyThemeOverlay.
     */
    public boolean usePartnerOverlay;

    @Override
    protected final void onApplyThemeResource(Resources.Theme theme, int resid, boolean first) {
        // usePartnerOverlay already required the DayNight check, so the inner else is reached only
        // if that check now answers differently.
        if (usePartnerOverlay) {
            // Apply the partner-customizable overlay, choosing the DayNight variant when enabled.
            if (PartnerConfigHelper.isSetupWizardDayNightEnabled(this)) {
                theme.applyStyle(R.style.BcStyleThemeOverlay, true);
            } else {
                theme.applyStyle(R.style.HeavyThemeOverlay, true);
            }
        } else {
            // Apply the legacy style theme.
            theme.applyStyle(R.style.HeavyThemeOverlay, true);
        }
        super.onApplyThemeResource(theme, resid, first);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        GenericDocumentToPlatformConverter$ApiHelperForB.logIfUsedDefaultExtraValue$ar$ds(getIntent());
        // Read before super.onCreate so subclasses and theme code can rely on it being set.
        inSetupWizard = getIntent().getBooleanExtra("in_setup_wizard", false);

        // Mark the intent as a setup flow so the setup wizard theme logic follows it.
        getIntent().putExtra("isSetupFlow", inSetupWizard);
        GenericDocumentToPlatformConverter$ApiHelperForB.useNightMode(this);
        // Check if we should enable the partner customization to setup wizard pages.
        usePartnerOverlay =
                PartnerConfigHelper.isSetupWizardDayNightEnabled(this)
                        && PartnerConfigHelper.shouldApplyMaterialYouStyle(this);
        // Apply the suggested theme for setup wizard.
        GenericDocumentToPlatformConverter$ApiHelperForB.applyThemeHelper(this);
        // Both the setup flag and usePartnerOverlay are set above, so theme work triggered from
        // super.onCreate sees their final values.
        super.onCreate(savedInstanceState);
    }

    protected final void setForwardFadeTransition() {
        // Each of the three transition helpers branches the same way: the DisplayStats call on U
        // and later, the older overridePendingTransition with matching enter and exit animations
        // otherwise.
        if (BuildCompat.isAtLeastU()) {
            DisplayStats.applyForwardTransition(
                    this, 3);
        } else {
            overridePendingTransition(android.R.anim.fade_in, R.anim.sud_stay);
        }
    }

    public final void setForwardSlideTransition() {
        if (BuildCompat.isAtLeastU()) {
            DisplayStats.applyForwardTransition(
                    this, 2);
        } else {
            overridePendingTransition(R.anim.sud_slide_next_in, R.anim.sud_slide_next_out);
        }
    }

    public final void setBackwardSlideTransition() {
        if (BuildCompat.isAtLeastU()) {
            DisplayStats.applyBackwardTransition$ar$ds(this);
        } else {
            overridePendingTransition(R.anim.sud_slide_back_in, R.anim.sud_slide_back_out);
        }
    }
}
