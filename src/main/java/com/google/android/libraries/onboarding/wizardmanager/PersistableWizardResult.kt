/*
 * Wraps a wizard result code and an optional intent, and writes them into a PersistableBundle
 * under fixed keys.
 */
package com.google.android.libraries.onboarding.wizardmanager

import android.os.PersistableBundle

import com.android.onboarding.utils.persistable.Persistable
import com.android.onboarding.utils.persistable.PersistableIntent
import com.android.onboarding.utils.persistable.putPersistable

/** Wrapper around result code and optional intent from the wizard. */
data class PersistableWizardResult(
  private val resultCode: Int,
  private val intent: PersistableIntent?,
) : Persistable {

  constructor(resultCode: Int) : this(resultCode, null)

  override fun toPersistableBundle(): PersistableBundle =
    PersistableBundle().also {
      it.putInt("result_code", resultCode)
      // When the intent is null the key is left out, so a reader must treat a missing intent key
      // as no intent.
      intent?.let { value -> it.putPersistable("intent", value) }
    }
}
