/*
 * Represents an onboarding task that ended in error: it keeps the raw result bundle, an error
 * message and a FailureReason. The result is decoded lazily from that bundle. Equality and hashing
 * use node identity plus the bundle's contents. Persisting adds the message and reason code to the
 * parent's bundle. The resolve overloads swap the parser and keep every other field.
 */
package com.android.onboarding.tasks

import android.os.PersistableBundle
import com.android.onboarding.contracts.annotations.InternalOnboardingApi
import com.android.onboarding.encoding.Encoder
import com.android.onboarding.encoding.WithResultDecoder
import com.android.onboarding.metadata.IString
import com.android.onboarding.metadata.OnboardingMetadataStore
import com.android.onboarding.nodes.NodeRef
import com.android.onboarding.nodes.refersTo
import com.android.onboarding.utils.contentDeepEquals
import com.android.onboarding.utils.forceToString
import com.android.onboarding.utils.generateHash
import java.util.Objects

/** The task has completed with an error state. */
public class Failure
@InternalOnboardingApi
public constructor(
  override val decoder: Encoder<*, *>?,
  override val nodeRef: NodeRef,
  override val nodeId: Long,
  override val resultBundle: PersistableBundle?,
  override val metadata: OnboardingMetadataStore,
  public val errorMessage: IString,
  private val failureReason: FailureReason,
) : OnboardingTaskState.Completed() {

  // Computed by createResult on first access and cached after that.
  public val result: Any? by lazy { createResult() }

  val type: String
    get() = "Failed"

  override fun equals(other: Any?): Boolean {
    return when {
      other !is com.android.onboarding.tasks.Failure -> false
      !other.refersTo(this) -> false
      // Compares bundle contents, not references; hashCode hashes the same bundle by content.
      !other.resultBundle.contentDeepEquals(resultBundle) -> false
      other.errorMessage != errorMessage -> false
      other.failureReason != failureReason -> false
      else -> true
    }
  }

  override fun hashCode(): Int {
    // Hashes the fields equals compares, so equal failures hash alike.
    return Objects.hash(
      nodeComponent,
      nodeName,
      nodeId,
      resultBundle.generateHash(),
      errorMessage,
      failureReason,
    )
  }

  @InternalOnboardingApi
  override fun toPersistableBundle(): PersistableBundle {
    return super.toPersistableBundle().apply {
      putString("com.android.onboarding.task.ERROR", errorMessage.value)
      // Stores the enum's numeric code, for example TIMEOUT as 1, not its name.
      putInt("com.android.onboarding.task.FAILURE_REASON", failureReason.code)
    }
  }

  override fun toString(): String {
    return "OnboardingTaskState.Failure(${identity()}, " +
      "errorMessage=$errorMessage, failureReason=$failureReason, " +
      "result=${resultBundle?.forceToString()})"
  }

  // Builds a new Failure, so the lazy result is computed again with the new parser.
  override fun resolve(encoder: Encoder<*, *>?): com.android.onboarding.tasks.Failure =
    com.android.onboarding.tasks.Failure(encoder, nodeRef, nodeId, resultBundle, metadata, errorMessage, failureReason)

  // Passes only the decoder's resultDecoder on to the other resolve.
  override fun resolve(decoder: WithResultDecoder?): OnboardingTaskState = resolve(decoder?.resultDecoder)
}
