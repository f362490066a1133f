package com.android.euicc.ui.transfer;

import com.android.euicc.ui.suw.BaseActivityDuringBackgroundMigration;

/** Screen of companion onboarding: provisions the profile chosen for this device. */
public class FastSwitchOnboardingActivity extends BaseActivityDuringBackgroundMigration {
    public FastSwitchOnboardingActivity() {
        super(new FastSwitchOnboardingActivityLogic());
    }
}
