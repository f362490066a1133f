/*
 * Base activity that picks window transitions by feature flag and applies one of two theme styles
 * before the base theme resource. In onCreate it prepares setup-wizard state before calling
 * super.onCreate. useDynamicTheme, computed there, is what onApplyThemeResource checks, and
 * isSetupFlow records whether the launching intent came from setup.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;

public class BaseThemedActivity extends Activity {
    public boolean useDynamicTheme;
    public boolean isSetupFlow;

    public final void overrideForwardTransition() {
        // With the new-transition flag on, TransitionUtils handles the transition and the
        // animation-resource pair below is skipped; the finish and backward variants follow the
        // same pattern.
        if (FeatureFlags5.isNewTransitionEnabled()) {
            TransitionUtils.applyOpenTransition(this, 2);
            return;
        }
        overridePendingTransition(2130772020, 2130772021);
    }

    protected final void overrideFinishTransition() {
        if (FeatureFlags5.isNewTransitionEnabled()) {
            TransitionUtils.applyCloseTransition(this, 3);
            return;
        }
        overridePendingTransition(android.R.anim.fade_in, 2130772024);
    }

    public final void overrideBackwardTransition() {
        if (FeatureFlags5.isNewTransitionEnabled()) {
            TransitionUtils.applyCloseTransition(this, 2);
            return;
        }
        overridePendingTransition(2130772022, 2130772023);
    }

    @Override // android.app.Activity
    protected final void onApplyThemeResource(Resources.Theme theme, int i, boolean z) {
        // The dynamic style needs both useDynamicTheme and a fresh isDynamicThemeEnabled check;
        // every other case gets the same fallback style.
        if (this.useDynamicTheme) {
            ThemeConfig themeConfig = ThemeHolder.config;
            if (ThemeHelper.isDynamicThemeEnabled(this)) {
                theme.applyStyle(2132017510, true);
            } else {
                theme.applyStyle(2132017525, true);
            }
        } else {
            theme.applyStyle(2132017525, true);
        }
        super.onApplyThemeResource(theme, i, z);
    }

    @Override // android.app.Activity
    protected void onCreate(Bundle bundle) {
        TransitionUtils.initWindowTransitions(this);
        TransitionUtils.initActivityTransitions(this);
        SetupWizardUtils.readIntentExtras(getIntent());
        // A missing extra counts as false, and the value is written back under "isSetupFlow" so
        // later readers of this intent see it.
        this.isSetupFlow = getIntent().getBooleanExtra("in_setup_wizard", false);
        getIntent().putExtra("isSetupFlow", this.isSetupFlow);
        SetupWizardUtils.prepareActivity(this);
        ThemeConfig themeConfig = ThemeHolder.config;
        this.useDynamicTheme = ThemeHelper.isDynamicThemeEnabled(this) && ThemeHelper.isDynamicColorEnabled(this);
        SetupWizardUtils.applyActivityStyle(this);
        super.onCreate(bundle);
    }
}
