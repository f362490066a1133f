/*
 * Runs a BaseActivityLogic through an emulated start. It hands the logic the application context
 * plus the intent and task kept by LifecycleEmulator, then calls onCreate. It also exposes the
 * inherited run under the alias its callers use.
 */
package com.android.onboarding.control.emulation;

import android.content.Context;

import com.android.euicc.ui.suw.BaseActivityLogic;

public class ActivityEmulator extends LifecycleEmulator {

    public ActivityEmulator(ActivityLogic logic) {
        super(logic);
    }

    @Override
    public void start() {
        // The cast requires the logic given to the constructor to be a BaseActivityLogic, and any
        // other ActivityLogic fails here with ClassCastException.
        BaseActivityLogic logic = (BaseActivityLogic) getLogic();
        Context applicationContext = getContext().getApplicationContext();
        logic.context = applicationContext;
        logic.setIntent(getIntent());
        logic.setTask(getTask());

        logic.onCreate(null);
    }

    /** The inherited run, under the name its callers use. */
    public final Object run$ar$ds$f17ba297_0(Context context, com.android.onboarding.tasks.OnboardingTask task,
            android.content.Intent intent) {
        return run(context, task, intent);
    }

    @Override
    public void stop() {
        LifecycleLogic logic = getLogic();

    }

}
