/*
 * Binds the activation contract to a new ActivationActivityLogic through the background-migration
 * base activity and adds no behaviour of its own.
 */
package com.android.euicc.ui.activation;

import com.android.euicc.ui.suw.BaseActivityDuringBackgroundMigration;

public class ActivationActivityMigrated
    extends BaseActivityDuringBackgroundMigration<
        ActivationActivityContract, ActivationActivityLogic> {
  public ActivationActivityMigrated() {
    super(new ActivationActivityLogic());
  }
}
