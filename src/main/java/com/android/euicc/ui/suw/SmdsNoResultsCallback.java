package com.android.euicc.ui.suw;

/**
 * Lets a caller react when SMDS returns no events.
 */
public interface SmdsNoResultsCallback {
  // Callback to notify that SMDS returned no events.
  void onSmdsEmptyEvents();
}
