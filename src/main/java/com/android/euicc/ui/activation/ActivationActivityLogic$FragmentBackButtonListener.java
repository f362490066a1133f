package com.android.euicc.ui.activation;

/** A listener for back event from the fragment. */
public interface ActivationActivityLogic$FragmentBackButtonListener {
  /** Handle back button from fragment. */
  void onBackPressed();
}
