package com.android.onboarding.activity

import android.app.Activity
import android.os.Bundle
import com.android.onboarding.versions.DefaultOnboardingChanges
import com.android.onboarding.versions.OnboardingChanges

/**
 * An activity that, during the background migration, runs its logic class only where the current
 * process supports the change [useLogicClassChangeId].
 */
open class ActivityDuringBackgroundMigration(val useLogicClassChangeId: Long) : Activity() {

  /** The changes of this process, known from [onCreate] on unless set before. */
  var onboardingChanges: OnboardingChanges? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    if (onboardingChanges == null) {
      onboardingChanges = DefaultOnboardingChanges(this)
    }
    super.onCreate(savedInstanceState)
  }
}
