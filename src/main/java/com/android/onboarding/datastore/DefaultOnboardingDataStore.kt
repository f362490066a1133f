/*
 * Stores task states in a Preferences DataStore. Saving serializes each bundle with writeToStream,
 * Base64-encodes it without line wrapping, and stores the text under "task_state:" plus the task
 * identity. Loading reverses each step. Both calls block the calling thread in runBlocking until
 * the DataStore answers.
 */
package com.android.onboarding.datastore

import android.content.Context
import android.os.PersistableBundle
import android.util.Base64
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.android.onboarding.utils.logging.OnboardingLog
import com.android.onboarding.versions.OnboardingChanges
import com.google.android.gms.clearcut.ProcessLevelExperimentIdDecoratorRegistry
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * Keeps task states in the task preferences [dataStore]: each state is written as its persistable
 * bundle, under a key made of a prefix and the task's identity.
 */
class DefaultOnboardingDataStore(
  val context: Context,
  val experimentRegistry: ProcessLevelExperimentIdDecoratorRegistry,
  val onboardingChanges: OnboardingChanges,
  val coroutineScope: CoroutineScope,
  private val dataStore: DataStore<Preferences>,
) : OnboardingDataStore {

  /**
   * Reads only the first snapshot of the data flow, then returns.
   */
  override fun loadTaskStates(): Map<String, PersistableBundle> = runBlocking {
    val stored = dataStore.data.first().asMap()
    buildMap {
      for ((key, value) in stored) {
        // Skips keys without the prefix and non-string values, so other preferences in the same
        // store are ignored. For example, "task_state:abc" loads as identity "abc".
        if (!key.name.startsWith(KEY_PREFIX) || value !is String) continue
        try {
          val bytes = Base64.decode(value, Base64.NO_WRAP)
          put(key.name.removePrefix(KEY_PREFIX), PersistableBundle.readFromStream(ByteArrayInputStream(bytes)))
        } catch (e: Exception) {
          OnboardingLog.w(TAG, "Dropping unreadable state of ${key.name}", e)
        }
      }
    }
  }

  override fun saveTaskStates(states: Map<String, PersistableBundle>) {
    // With nothing to store, no edit transaction is opened.
    if (states.isEmpty()) return
    runBlocking {
      // All states go into one edit. Keys named in the map are overwritten, and stored states not
      // in the map stay untouched.
      dataStore.edit { preferences ->
        for ((identity, bundle) in states) {
          val out = ByteArrayOutputStream()
          bundle.writeToStream(out)
          preferences[Preferences.Key<String>(KEY_PREFIX + identity)] =
            Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
        }
      }
    }
  }

  private companion object {
    const val TAG = "OnboardingDataStore"
    const val KEY_PREFIX = "task_state:"
  }
}
