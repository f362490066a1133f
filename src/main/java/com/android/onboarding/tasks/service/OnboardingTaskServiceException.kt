/*
 * Base exception for task-service failures that carries a node identity, a message, a cause and a
 * type tag, and travels as a PersistableBundle. Writing stores the ref fields plus MESSAGE, CAUSE
 * (serialized bytes widened to ints) and TYPE. The companion reads these back and builds the
 * client or server subclass chosen by TYPE. Equality compares message, the cause's stack trace
 * text, type and ref, and hashCode uses the same parts.
 */
package com.android.onboarding.tasks.service

import com.android.onboarding.nodes.`UniqueNodeRef$Stable`
import android.os.PersistableBundle
import com.android.onboarding.nodes.generateHash
import com.android.onboarding.nodes.refersTo
import com.android.onboarding.nodes.UniqueNodeRef
import com.android.onboarding.utils.await
import com.android.onboarding.utils.persistable.Persistable
import com.android.onboarding.utils.persistable.PersistableDeserializer
import com.google.mlkit.logging.schema.acceleration.`ValidationTestResult$Result` as Result
import java.util.Objects

open class OnboardingTaskServiceException (
    ref: UniqueNodeRef,
    override val message: String?,
    override val cause: Throwable,
    private val type: String
) : Exception(message, cause), Persistable, `UniqueNodeRef$Stable` by ref.asUniqueNodeRef() {

    companion object: PersistableDeserializer<OnboardingTaskServiceException> {
        private fun deserializeException(from: PersistableBundle): OnboardingTaskServiceException {
            // A missing MESSAGE or CAUSE makes requireNotNull throw an IllegalArgumentException.
            val message = requireNotNull(from.getString("MESSAGE"))
            // Each stored int is narrowed back to the byte it was widened from. If the bytes
            // cannot be rebuilt into a Throwable, an IllegalStateException with the error's
            // message becomes the cause, so the outer exception still decodes.
            val cause = requireNotNull(from.getIntArray("CAUSE"))
                .map { it.toByte() }
                .toByteArray()
                .let { buffer -> try { Result.deserialize(buffer.inputStream()) as Throwable }
                    catch (e: Throwable) { IllegalStateException("Cause deserialisation failed: ${e.message}") } }
            val ref = UniqueNodeRef.fromPersistableBundle(from)
            val type = from.getString("TYPE")

            // Only "CLIENT" and "SERVER" are accepted; any other TYPE, including a missing one,
            // throws.
            return when(type){
                "CLIENT" -> OnboardingTaskServiceClientException(ref, cause, message)
                "SERVER" -> OnboardingTaskServiceServerException(ref, cause, message)
                else -> throw IllegalStateException("Unknown OnboardingTaskServiceException($type)")
            }
        }

        /**
         * Suspends until the stream delivers its bundle, then decodes it as for a plain bundle.
         */
        suspend fun fromPersistableBundle(stream: IPersistableBundleStream): OnboardingTaskServiceException {
            return deserializeException(stream.await())
        }

        override fun fromPersistableBundle(bundle: PersistableBundle): OnboardingTaskServiceException {
            return deserializeException(bundle)
        }
    }

    override fun equals(other: Any?): Boolean {
        // Causes are compared by their stack trace text, not by identity, so an exception rebuilt
        // from a bundle can equal the one it came from.
        if ( other !is OnboardingTaskServiceException) return false
        if ( other.message != message ) return false
        return other.cause.stackTraceToString() == this.cause.stackTraceToString() &&
                other.type == this.type &&
                other.refersTo(this)
    }

    /**
     * Hashes the same four parts that equals compares, with the ref folded in through
     * generateHash.
     */
    override fun hashCode(): Int {
        return Objects.hash(
            message,
            cause.stackTraceToString(),
            type,
            generateHash(this)
        )
    }

    /**
     * Prefixes the node identity, e.g. "[id] message".
     */
    override fun getLocalizedMessage(): String {
        return "[${identity()}] ${super.getLocalizedMessage()}"
    }

    override fun toPersistableBundle(): PersistableBundle {
        val persistableBundle = UniqueNodeRef.toPersistableBundle(this)
        // If the cause cannot be serialized, an IllegalStateException naming the cause's message
        // and the failure is serialized in its place.
        val serializedCause = cause.let { try { Result.serialize(it) }
            catch (e: Throwable) { Result.serialize(IllegalStateException("Cause (${cause.message}) serialisation failed: ${e.message}")) }
        }

        persistableBundle.putString("MESSAGE", message)
        // PersistableBundle has no byte array type, so each byte is widened to an int, e.g. byte
        // -1 is stored as -1 and narrowed back on reading.
        persistableBundle.putIntArray("CAUSE", serializedCause.map { it.toInt() }.toIntArray())
        persistableBundle.putString("TYPE", type)

        return persistableBundle
    }
}
