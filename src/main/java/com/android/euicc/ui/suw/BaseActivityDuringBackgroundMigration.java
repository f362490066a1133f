/*
 * Forwards this activity's lifecycle callbacks to a BaseActivityLogic object supplied through the
 * constructor, so the screen's behaviour lives in that object rather than in the activity
 * subclass. onCreate hands the logic this activity as both its activity and its context, plus a
 * DualIntent wrapping the launch intent, before calling logic.onCreate. Most callbacks run the
 * superclass first and then the logic. onBackPressed goes only to the logic, and onCreate may hand
 * over the intent before super.onCreate depending on a feature flag.
 */
package com.android.euicc.ui.suw;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.android.euicc.ui.activation.BaseActivity;
import com.android.euicc.util.DualIntent;
import com.android.onboarding.contracts.OnboardingActivityApiContract;

import googledata.experiments.mobile.euicc.features.EsimActivation;

import java.util.Objects;

public class BaseActivityDuringBackgroundMigration<
        ActivityContractT extends OnboardingActivityApiContract<Intent, ?>,
        LogicT extends BaseActivityLogic<ActivityContractT>>
        extends BaseActivity {

    public final BaseActivityLogic logic;

    public BaseActivityDuringBackgroundMigration(BaseActivityLogic logic) {
        this.logic = logic;
    }

    @Override
    protected int getUiActionCode() {
        return logic.getUiActionCode();
    }

    @Override
    protected final void onActivityResult(final int requestCode, final int resultCode,
            final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Null result data reaches the logic as a null DualIntent rather than a wrapper around
        // nothing.
        DualIntent dualIntent = data != null ? new DualIntent(data, null)
            : null;

        logic.onActivityResult(requestCode, resultCode, dualIntent);
    }

    @Override
    public final void onBackPressed() {
        // super is not called, so the logic alone decides what back does.
        logic.onBackPressed();
    }

    @Override
    public final void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        logic.onConfigurationChanged();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // With the flag on, the logic gets a copy of the launch intent before super.onCreate runs.
        // With it off, the intent is set afterwards, and requireNonNull throws if the activity has
        // no intent.
        if (EsimActivation.enableCosmicRayDownloadLogicMigration()) {
            logic.setDualIntent(new DualIntent(new Intent(this.getIntent()), null));
        }

        super.onCreate(savedInstanceState);

        // Set before logic.onCreate so the logic can use its activity and context there.
        logic.activity = this;
        logic.context = this;

        if (!EsimActivation.enableCosmicRayDownloadLogicMigration()) {
            logic.setDualIntent(new DualIntent(Objects.requireNonNull(this.getIntent()), null));
        }
        logic.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        logic.onDestroy();
    }

    @Override
    protected final void onPause() {
        super.onPause();
        logic.onPause();
    }

    @Override
    protected final void onResume() {
        super.onResume();
        logic.onResume();
    }

}
