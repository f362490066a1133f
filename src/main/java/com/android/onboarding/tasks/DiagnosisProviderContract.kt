/*
 * Carries an optional delay in and an integer hash out of a provider, converting each to and from
 * a PersistableBundle. Encoding goes through each type's toPersistableBundle and decoding through
 * its companion object, and the four getters hand these to ProviderContract.
 */
package com.android.onboarding.tasks

import android.os.PersistableBundle
import com.android.onboarding.encoding.Encoder
import com.android.onboarding.nodes.ComponentRef
import com.android.onboarding.utils.persistable.Persistable
import java.time.Duration

/**
 * Provider contract for diagnosis.
 *
 * The input carries an optional delay, the output the identity hash of the provider's owner.
 */
class DiagnosisProviderContract(
    ref: ComponentRef,
) : ProviderContract<DiagnosisProviderContract.Input, DiagnosisProviderContract.Output>(ref, "DiagnosisProviderContract") {

  data class Input(val delayFor: Duration? = null) : Persistable {
    /**
     * A null delay is stored as a null string and decodes back to null; otherwise the Duration is
     * stored in ISO-8601 text, e.g. five seconds as PT5S.
     */
    override fun toPersistableBundle(): PersistableBundle =
        PersistableBundle().apply { putString("delayFor", delayFor?.toString()) }

    /** Decodes an [Input] from its bundle form. */
    companion object : Encoder<PersistableBundle, Input> {
      /**
       * Duration.parse throws on text that is not ISO-8601, so a malformed value fails here.
       */
      override fun encode(o: PersistableBundle): Input =
          Input(o.getString("delayFor")?.let(Duration::parse))
    }
  }

  data class Output(val ownerIdentityHash: Int) : Persistable {
    override fun toPersistableBundle(): PersistableBundle =
        PersistableBundle().apply { putInt("ownerIdentityHash", ownerIdentityHash) }

    /** Decodes an [Output] from its bundle form. */
    companion object : Encoder<PersistableBundle, Output> {
      /**
       * getInt returns 0 when the key is absent, so a bundle without it decodes to Output(0).
       */
      override fun encode(o: PersistableBundle): Output = Output(o.getInt("ownerIdentityHash"))
    }
  }

  override fun getInputEncoder(): Encoder<Input, PersistableBundle> =
      Encoder<Input, PersistableBundle>(Input::toPersistableBundle)

  override fun getInputDecoder(): Encoder<PersistableBundle, Input> = Input

  override fun getResultEncoder(): Encoder<Output, PersistableBundle> =
      Encoder<Output, PersistableBundle>(Output::toPersistableBundle)

  override fun getResultDecoder(): Encoder<PersistableBundle, Output> = Output
}
