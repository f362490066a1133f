/*
 * Forwards an activity's lifecycle callbacks to a logic object, adapting Android types on the way.
 * onCreate must give the logic its launch intent, activity, context and onboarding changes before
 * calling its onCreate. Most callbacks run the superclass first and then the logic; back press
 * goes to the logic alone.
 */
package com.android.euicc.ui.suw

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle

import com.android.euicc.ui.activation.BaseActivity
import com.android.euicc.util.DualIntent
import com.android.onboarding.contracts.OnboardingActivityApiContract
import com.android.onboarding.versions.DefaultOnboardingChanges

/**
 * Version of [BaseActivity] that forwards its lifecycle callbacks to a [BaseActivityLogic].
 */
open class BaseActivityDuringBackgroundMigration<
    ActivityContractT : OnboardingActivityApiContract<Intent, *>,
    LogicT : BaseActivityLogic<ActivityContractT>,
> : BaseActivity {
    /**
     * Must be set by the logic constructor, or by a subclass before onCreate, or the first access
     * throws UninitializedPropertyAccessException.
     */
    protected lateinit var logic: LogicT

    protected constructor()

    constructor(logic: LogicT) {
        this.logic = logic
    }

    override fun getUiActionCode(): Int = logic.uiActionCode

    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null result intent stays null; any other intent is wrapped with a null second part.
        logic.onActivityResult(
            requestCode,
            resultCode,
            if (data == null) null else DualIntent(data, null),
        )
    }

    override fun onBackPressed() {
        // super.onBackPressed is not called here.
        logic.onBackPressed()
    }

    final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        logic.onConfigurationChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so it is already in place while the superclass runs.
        logic.dualIntent = DualIntent(Intent(getIntent()), null)
        super.onCreate(savedInstanceState)
        logic.activity = this
        logic.context = this
        // Keeps any value set earlier and only fills in a default when none exists.
        if (logic.onboardingChanges == null) {
            logic.onboardingChanges = DefaultOnboardingChanges(this)
        }
        logic.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        logic.onDestroy()
    }

    final override fun onPause() {
        super.onPause()
        logic.onPause()
    }

    final override fun onResume() {
        super.onResume()
        logic.onResume()
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        logic.onSaveInstanceState(outState)
    }

    final override fun onStart() {
        super.onStart()
        logic.onStart()
    }

    final override fun onStop() {
        super.onStop()
        logic.onStop()
    }
}
