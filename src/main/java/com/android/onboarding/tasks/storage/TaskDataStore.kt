package com.android.onboarding.tasks.storage

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * Preferences data store holding onboarding task data.
 *
 * A corrupted store is replaced with empty preferences.
 */
val Context.taskDataStore: DataStore<Preferences> by
        preferencesDataStore(
            name = "OnboardingTaskDataStore",
            corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
        )
