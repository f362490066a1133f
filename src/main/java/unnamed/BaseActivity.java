/*
 * Hosts fragments in a single container, chooses screen transitions and theme styles, and times
 * how long the screen stays started. onCreate copies setup-wizard state from the intent and
 * computes setupTheme, which onApplyThemeResource reads. Every transition helper uses
 * TransitionUtils when FeatureFlags5 supports setup transitions and overridePendingTransition
 * otherwise. onStart stores a start time that onStop reports to telemetry under getScreenId.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.SystemClock;
import android.widget.TextView;

public abstract class BaseActivity extends Activity implements ChoiceListener {
    public boolean setupTheme;
    /**
     * Milliseconds since boot, set by onStart and read by onStop.
     */
    private long startTimeMillis;
    public boolean inSetupWizard;

    /**
     * Screen id that onStop reports to telemetry.
     */
    protected abstract int getScreenId();

    /**
     * No back stack entry is added, so Back does not restore the replaced fragment; the tag is the
     * fragment's simple class name.
     */
    protected final void replaceFragment(Fragment fragment) {
        getFragmentManager()
                .beginTransaction()
                .replace(R.id.container, fragment, fragment.getClass().getSimpleName())
                .commit();
    }

    /**
     * Back pops this transaction; the four animations are enter, exit, pop-enter and pop-exit, in
     * that order.
     */
    public final void replaceFragmentWithBackStack(Fragment fragment) {
        getFragmentManager()
                .beginTransaction()
                .setCustomAnimations(2130837544,
                        2130837545,
                        2130837542,
                        2130837543)
                .replace(R.id.container, fragment, fragment.getClass().getSimpleName())
                .addToBackStack(null)
                .commit();
    }

    /**
     * The fallback path only takes effect when this is called right after startActivity or finish.
     */
    protected final void applyForwardTransition() {
        if (FeatureFlags5.isSetupTransitionSupported()) {
            TransitionUtils.applyForwardTransition(this, 2);
        } else {
            overridePendingTransition(2130772020, 2130772021);
        }
    }

    /**
     * Does nothing when setup transitions are unsupported.
     */
    public final void applyModeTransition(boolean onExit) {
        if (!FeatureFlags5.isSetupTransitionSupported()) {
            return;
        } else {
            if (onExit) {
                TransitionUtils.applyWindowTransition(this);
            } else {
                TransitionUtils.resetWindowTransition(this);
            }
        }
    }

    public final void applyFadeTransition() {
        if (FeatureFlags5.isSetupTransitionSupported()) {
            TransitionUtils.applyBackwardTransition(this, 3);
        } else {
            overridePendingTransition(android.R.anim.fade_in, 2130772024);
        }
    }

    protected final void applyResetTransition() {
        if (FeatureFlags5.isSetupTransitionSupported()) {
            TransitionUtils.applyTransition(this, -1, true);
        } else {
            // Zeros for both animations turn off the pending animation.
            overridePendingTransition(0, 0);
        }
    }

    public final void applyExitTransition() {
        if (FeatureFlags5.isSetupTransitionSupported()) {
            TransitionUtils.applyBackwardTransition(this, 2);
        } else {
            overridePendingTransition(2130772022, 2130772023);
        }
    }

    /**
     * A null view starts no thread; otherwise each call starts a new thread.
     */
    protected final void loadTextAsync(TextView textView, String text) {
        if (textView == null) {
            return;
        }
        new Thread(new TaskRunnable2(this, textView, text, 0)).start();
    }

    @Override
    protected final void onApplyThemeResource(Resources.Theme theme, int resid, boolean first) {
        // The partner style applies only when setupTheme and usePartnerResource both hold. Force
        // true lets the style override attributes already set, and super still runs afterwards.
        if (setupTheme) {
            ConfigValue config = ConfigDefaults.value;
            if (SetupConfig.usePartnerResource(this)) {
                theme.applyStyle(2132017510, true);
            } else {
                theme.applyStyle(2132017525, true);
            }
        } else {
            theme.applyStyle(2132017525, true);
        }
        super.onApplyThemeResource(theme, resid, first);
    }

    @Override
    public void onChoiceMade(int choice) {}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window transitions are set up before super.onCreate. setupTheme is also computed before
        // super.onCreate, and onApplyThemeResource depends on it.
        TransitionUtils.resetWindowTransition(this);
        TransitionUtils.applyWindowTransition(this);
        ConfigValue config = ConfigDefaults.value;
        setupTheme = SetupConfig.useSetupTheme(this);
        SetupWizardUtils.checkIntent(getIntent());
        inSetupWizard = getIntent().getBooleanExtra("in_setup_wizard", false);
        // Mirrors in_setup_wizard, which reads as false when absent, under isSetupFlow on the same
        // intent.
        getIntent().putExtra("isSetupFlow", inSetupWizard);
        SetupWizardUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected final void onStart() {
        super.onStart();
        startTimeMillis = SystemClock.elapsedRealtime();
    }

    @Override
    protected final void onStop() {
        Telemetry telemetry = Telemetry.getInstance();
        int screenId = getScreenId();
        // Example: a start at 10000 ms and a stop at 13500 ms give 3500 ms, reported with download
        // type 0.
        long elapsedTime = SystemClock.elapsedRealtime() - startTimeMillis;
        telemetry.onProgress(screenId, 0 /* downloadType */, elapsedTime);
        super.onStop();
    }
}
