package com.android.euicc.ui.debug;

import android.content.Intent;
import android.view.View;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.dsds.SimMissingActivity;
import com.android.euicc.ui.onboarding.EsimOnboardingActivity;

/**
 * Click listener picked by the constructor integer. 15 is the "other options" button of the eSIM
 * onboarding screen: it leaves the companion choices for the page listing every way to add an
 * eSIM, which answers the onboarding screen's caller, and closes the onboarding screen.
 */
public final class GroupSimsActivity$$ExternalSyntheticLambda1 implements View.OnClickListener {
    private final Object target;
    private final int switching_field;

    public GroupSimsActivity$$ExternalSyntheticLambda1(Object target, int switchingField) {
        this.target = target;
        this.switching_field = switchingField;
    }

    @Override
    public final void onClick(View view) {
        switch (this.switching_field) {
            default:
                EsimOnboardingActivity activity = (EsimOnboardingActivity) this.target;
                EuiccLog.get().i("user chose other options (inSetupWizard=%b)", activity.inSetupWizard);
                Intent intent = SimMissingActivity.getIntent(activity, activity.inSetupWizard);
                // The discovery that led here is not run again.
                intent.putExtra("show_page_without_discovery", true);
                intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                activity.startActivity(intent);
                activity.finish();
                return;
        }
    }
}
