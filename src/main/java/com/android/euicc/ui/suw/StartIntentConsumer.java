/*
 * Launches the next setup page from a DualIntent through the flow-controller logic. If a list is
 * given and cosmicRayTransferSupported accepts it, the page starts for result and this activity
 * finishes. Otherwise the intent gets flag bits set and starts directly.
 */
package com.android.euicc.ui.suw;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.util.DualIntent;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.function.Consumer;

public final class StartIntentConsumer implements Consumer {
  private final SuwFlowControllerActivityLogic logic;
  private final ArrayList list;
  private final String name;

  public StartIntentConsumer(SuwFlowControllerActivityLogic logic, ArrayList list, String name) {
    this.logic = logic;
    this.list = list;
    this.name = name;
  }

  @Override
  public void accept(Object nextIntent) {
    SuwFlowControllerActivityLogic logic = this.logic;
    ArrayList list = this.list;
    DualIntent intent = (DualIntent) nextIntent;
    // A null list skips this check. The list is copied into an ImmutableList before the logic sees
    // it.
    if (list != null && logic.cosmicRayTransferSupported(ImmutableList.copyOf(list))) {
      EuiccLog.get().i("Starting %s for result as the previous page", name);
      // finish is in the finally block, so it runs even when the return is taken or the start
      // throws.
      try {
        logic.startActivityForResultDual(intent, 1006);
        return;
      } finally {
        logic.finish();
      }
    }
    intent.setFlags(0x2000000);
    logic.startActivityDualCompat(intent);
  }
}
