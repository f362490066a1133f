package com.android.onboarding.datastore

import android.os.PersistableBundle

/** Keeps the states of onboarding tasks across process restarts, keyed by the task's identity. */
interface OnboardingDataStore {
  /** Every task state stored, by task identity. */
  fun loadTaskStates(): Map<String, PersistableBundle>

  /** Stores [states] by task identity, replacing what was stored for the same tasks. */
  fun saveTaskStates(states: Map<String, PersistableBundle>)
}
