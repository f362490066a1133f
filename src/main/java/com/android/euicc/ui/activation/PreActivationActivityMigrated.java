/*
 * Hosts PreActivationActivityLogic in an activity, created with a null task metadata updater. It
 * implements BaseFragment.FlowController by forwarding each onNext key and data bundle to the
 * logic unchanged.
 */
package com.android.euicc.ui.activation;

import android.os.Bundle;

import com.android.euicc.ui.suw.BaseActivityDuringBackgroundMigration;

public class PreActivationActivityMigrated
        extends
            BaseActivityDuringBackgroundMigration<
                    PreActivationActivityContract, PreActivationActivityLogic>
        implements BaseFragment.FlowController {

    public PreActivationActivityMigrated() {
        super(new PreActivationActivityLogic(null));
    }

    @Override
    public final void onNext(int key, Bundle data) {
        getLogic().onNext(key, data);
    }
}
