package com.android.euicc.util;

import android.app.Activity;

/** Feedback utility; feedback is not available. */
public class EuiccFeedbackUtil {
  /**
   * Always false, so callers should check this before calling launchFeedback.
   */
  public boolean isEnabled() {
    return false;
  }

  /**
   * Does nothing on purpose.
   */
  public void launchFeedback(Activity activity) {}
}
