package com.android.onboarding.control.emulation;

import android.content.Context;

import com.android.euicc.ui.suw.BaseActivityLogic;

public class ActivityEmulator extends LifecycleEmulator {

    public ActivityEmulator(ActivityLogic logic) {
        super(logic);
    }

    @Override
    public void start() {
        BaseActivityLogic logic = (BaseActivityLogic) getLogic();
        // The logic runs against the application context rather than the emulator's own context.
        Context applicationContext = getContext().getApplicationContext();
        logic.context = applicationContext;
        logic.setIntent(getIntent());
        logic.setTask(getTask());

        // onCreate runs last, so the context, intent and task set above are already in place; it
        // gets no saved state.
        logic.onCreate(null);
    }

    /**
     * Runs the logic for the task with the intent: starts it, waits for its result and stops it.
     * A failure while stopping after an error does not hide that error.
     */
    public final Object run$ar$ds$f17ba297_0(Context context, com.android.onboarding.tasks.OnboardingTask task,
            android.content.Intent intent) {
        setContext(context.getApplicationContext());
        setIntent(intent);
        setTask(task);
        Object result;
        try {
            start();
            result = getLogic().waitForResult();
        } catch (RuntimeException | Error e) {
            try {
                stop();
            } catch (RuntimeException | Error ignored) {
            }
            throw e;
        }
        stop();
        return result;
    }

    @Override
    public void stop() {
        LifecycleLogic logic = getLogic();

    }

}
