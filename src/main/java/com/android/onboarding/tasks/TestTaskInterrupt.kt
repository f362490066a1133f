/*
 * A test-only interrupt that carries one string and always reports the TEST reason. It writes that
 * string into a bundle under a key prefixed with TAG, and its companion reads the same key back.
 */
package com.android.onboarding.tasks

import android.os.PersistableBundle
import com.android.onboarding.contracts.annotations.InterruptReason
import com.android.onboarding.contracts.annotations.TaskInterrupt
import com.android.onboarding.encoding.Encoder

/** Interrupt used exclusively for testing. */
@Suppress("CanSealedSubClassBeObject")
internal data class TestTaskInterrupt(val value: String) : TaskInterrupt {

  override val reason: InterruptReason
    get() = InterruptReason.TEST

  override fun toPersistableBundle(): PersistableBundle =
      PersistableBundle().apply { putString("$TAG.VALUE", value) }

  /** Decodes a [TestTaskInterrupt] from its bundle form. */
  companion object : Encoder<PersistableBundle, TestTaskInterrupt> {
    private const val TAG = "com.android.onboarding.tasks.TestTaskInterrupt"

    /**
     * A bundle missing the key throws IllegalStateException instead of yielding a default value.
     */
    override fun encode(o: PersistableBundle): TestTaskInterrupt =
        TestTaskInterrupt(o.getString("$TAG.VALUE") ?: error("Cannot unbundle value"))
  }
}
