/*
 * Hosts PostActivationActivityLogic in an activity through the migration base class, creating the
 * logic with a null task metadata updater.
 */
package com.android.euicc.ui.activation;

import com.android.euicc.ui.suw.BaseActivityDuringBackgroundMigration;

public final class PostActivationActivityMigrated
        extends
            BaseActivityDuringBackgroundMigration<
                    PostActivationActivityContract, PostActivationActivityLogic> {

    public PostActivationActivityMigrated() {
        super(new PostActivationActivityLogic(null));
    }
}
