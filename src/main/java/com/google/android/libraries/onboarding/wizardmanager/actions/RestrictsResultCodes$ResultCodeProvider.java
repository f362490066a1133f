package com.google.android.libraries.onboarding.wizardmanager.actions;

/** A result of a wizard activity that stands for one result code of that activity. */
public interface RestrictsResultCodes$ResultCodeProvider {
  /** The result code the activity reports for this result. */
  int getResultCode();
}
