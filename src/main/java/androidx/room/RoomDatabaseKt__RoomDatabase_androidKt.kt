/*
 * Gathers unrelated static helpers and a small delegating base class. The Room parts decide where
 * a suspend transaction block runs: inside the transaction already open, on a transaction
 * dispatcher inherited from the caller, or through a Runnable handed to the database's transaction
 * executor, which later resumes the suspended caller. hashBytes is a self-contained 64-bit hash
 * over little-endian word loads that picks a mixing path by input length; load64, load32 and
 * weakHashLength32WithSeeds are used only by it. translate converts extension window-layout data
 * into the library's WindowLayoutInfo and filters folding features by their bounds. The remaining
 * helpers build metadata, map codes to names or values, and forward client construction to an
 * overload that subclasses must supply.
 */
package androidx.room

import _COROUTINE._BOUNDARY
import android.content.Context
import android.os.Build
import android.os.Looper
import androidx.window.core.Bounds
import androidx.window.core.ExtensionsUtil
import androidx.window.core.FailedSpecification
import androidx.window.core.ValidSpecification
import androidx.window.embedding.SplitAttributes
import androidx.window.embedding.SplitAttributes.SplitType
import androidx.window.embedding.`SplitAttributes$SplitType$Companion$$ExternalSyntheticLambda0`
import androidx.window.extensions.layout.FoldingFeature
import androidx.window.layout.FoldingFeature.State
import androidx.window.layout.HardwareFoldingFeature
import androidx.window.layout.HardwareFoldingFeature.Type
import androidx.window.layout.WindowLayoutInfo
import androidx.window.layout.WindowLayoutInfo.EngagementMode
import androidx.window.layout.WindowMetrics
import androidx.window.layout.util.DensityCompatHelper
import androidx.window.layout.util.DensityCompatHelperBaseImpl
import com.google.android.gms.clearcut.internal.PlayLoggerContext
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.ApiMetadata
import com.google.android.gms.common.api.ComplianceOptions
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.SourceUserContext
import com.google.android.gms.common.api.internal.ConnectionCallbacks
import com.google.android.gms.common.api.internal.OnConnectionFailedListener
import com.google.android.gms.common.internal.ClientSettings
import com.google.android.wizardmanager.WizardActionDependency
import com.google.mlkit.logging.schema.OnDeviceFaceLoadLogEvent
import com.google.mlkit.logging.schema.OnDeviceImageLabelCreateLogEvent
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.LinkedHashSet
import java.util.Objects
import java.util.concurrent.RejectedExecutionException
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import com.google.android.gms.common.api.`Api$Client`
import com.google.android.gms.common.api.`GoogleApiClient$ConnectionCallbacks`
import com.google.android.gms.common.api.`GoogleApiClient$OnConnectionFailedListener`

open class RoomDatabaseKt__RoomDatabase_androidKt() {

  /**
   * The secondary constructors ignore their argument and run the no-argument constructor; only the
   * parameter type tells them apart.
   */
  constructor(marker: ByteArray?) : this()

  constructor(variant: Int) : this()

  /** The SmdsFlags base: global-setting overrides in debug or test mode, else none. */
  open fun getPushSupportedAddresses(context: android.content.Context?): com.google.common.collect.ImmutableList<String> =
    android.support.v7.widget.`AppCompatReceiveContentHelper$OnDropApi24Impl`().getPushSupportedAddresses(context) as com.google.common.collect.ImmutableList<String>

  /**
   * Like the method above, this forwards to a new delegate created on each call and returns its
   * answer unchanged; nothing is cached between calls.
   */
  open fun getRootSmdsAddress(context: android.content.Context?): String? =
    android.support.v7.widget.`AppCompatReceiveContentHelper$OnDropApi24Impl`().getRootSmdsAddress(context)

  /**
   * Forwards to a freshly built delegate in the same way, but takes a non-null context where the
   * two methods above accept null.
   */
  open fun getDefaultSmdpAddressOverride(context: android.content.Context): String? =
    android.support.v7.widget.`AppCompatReceiveContentHelper$OnDropApi24Impl`().getDefaultSmdpAddressOverride(context)

  companion object {

    // Builds the metadata from the three constructor values, then sets the strip flag on the new
    // object before returning it, so callers receive it fully configured.
    @JvmStatic
    fun buildApiMetadata(
      options: ComplianceOptions?,
      complianceFlag: Boolean,
      context: SourceUserContext?,
      shouldStripFromParcel: Boolean
    ): ApiMetadata {
      val metadata = ApiMetadata(options, complianceFlag, context)
      metadata.shouldStripFromParcel = shouldStripFromParcel
      return metadata
    }

    // Chooses one of three places to run block. It runs directly in the caller when the database
    // is in compatibility mode, open and already inside a transaction, so a nested call starts no
    // second transaction here. Otherwise it runs on the transaction dispatcher carried by a
    // TransactionElement in the caller's context, or, failing that, on a new transaction coroutine
    // started through the database's transaction executor.
    @Suppress("DEPRECATION")
    @JvmStatic
    suspend fun <R> compatTransactionCoroutineExecute(db: RoomDatabase, block: suspend () -> R): R {
      // Use inherited transaction context if available.
      val context = coroutineContext
      return if (db.inCompatibilityMode() && db.isOpenInternal() && db.inTransaction()) {
        block()
      } else {
        // A context with no TransactionElement gives null here, and the code falls through to
        // starting a new transaction coroutine.
        val dispatcher = context[TransactionElement]?.transactionDispatcher
        if (dispatcher != null) {
          withContext(dispatcher) { block() }
        } else {
          startTransactionCoroutine(db) { block() }
        }
      }
    }

    // Runs sql through the connection's usePrepared with a shared lambda instance as the statement
    // callback, and suspends until usePrepared returns.
    @JvmStatic
    suspend fun execSQL(connection: PooledConnection, sql: String) {
      connection.usePrepared(sql, `TransactorKt$execSQL$2`.INSTANCE as (Any?) -> Any?)
    }

    // Values are one-based ordinals; falls back to the first value when none matches.
    @JvmStatic
    fun fromInt(value: Int): Int {
      // Only the first three entries of the returned array are checked, so a match must lie among
      // them; a value v matches the entry equal to v + 1.
      val values = OnDeviceFaceLoadLogEvent.`MethodCreationUtilHostClass0$ar$MethodMerging$dc56d17a_10`()
      for (index in 0 until 3) {
        val candidate = values[index]
        val ordinal = candidate - 1
        if (candidate == 0) {
          throw NullPointerException()
        }
        if (ordinal == value) {
          return candidate
        }
      }
      return 1
    }

    // Values are one-based ordinals; falls back to the first value when none matches.
    @JvmStatic
    fun fromIntOfSix(value: Int): Int {
      // Worked example: value 0 returns 1, value 4 returns 5 and value 5 returns 6. Value 6, or
      // any negative value, matches nothing and returns 1.
      val values = intArrayOf(1, 2, 3, 4, 5, 6)
      for (index in 0 until 6) {
        val candidate = values[index]
        val ordinal = candidate - 1
        if (candidate == 0) {
          throw NullPointerException()
        }
        if (ordinal == value) {
          return candidate
        }
      }
      return 1
    }

    // Picks one of two shared instances by platform level: API 34 (UPSIDE_DOWN_CAKE) and later get
    // one field, earlier releases get the other.
    @JvmStatic
    fun getInstance(): DensityCompatHelper {
      return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) DensityCompatHelperBaseImpl.`INSTANCE$ar$class_merging$5bad0679_0`
      else DensityCompatHelperBaseImpl.INSTANCE
    }

    // Prefers the named log source. When the name is null or empty it falls back to the numeric
    // source as decimal text, and to an empty string when that number is zero or negative.
    // Example: a null name with logSource 42 gives "42"; with 0 it gives "".
    @JvmStatic
    fun getLogSource(context: PlayLoggerContext): String {
      var logSourceName = context.logSourceName
      if (com.google.common.base.Strings.isNullOrEmpty(logSourceName)) {
        val logSource = context.logSource
        logSourceName = if (logSource > 0) logSource.toString() else ""
      }
      return logSourceName
    }

    // Codes missing from the table, such as 1, 9, 11 and 12, and any value outside -1..23 go to
    // the outlined helper together with the "unknown status code: " prefix.
    @JvmStatic
    fun getStatusCodeString(statusCode: Int): String {
      return when (statusCode) {
        -1 -> "SUCCESS_CACHE"
        0 -> "SUCCESS"
        2 -> "SERVICE_VERSION_UPDATE_REQUIRED"
        3 -> "SERVICE_DISABLED"
        4 -> "SIGN_IN_REQUIRED"
        5 -> "INVALID_ACCOUNT"
        6 -> "RESOLUTION_REQUIRED"
        7 -> "NETWORK_ERROR"
        8 -> "INTERNAL_ERROR"
        10 -> "DEVELOPER_ERROR"
        13 -> "ERROR"
        14 -> "INTERRUPTED"
        15 -> "TIMEOUT"
        16 -> "CANCELED"
        17 -> "API_NOT_CONNECTED"
        18 -> "DEAD_CLIENT"
        19 -> "REMOTE_EXCEPTION"
        20 -> "CONNECTION_SUSPENDED_DURING_CALL"
        21 -> "RECONNECTION_TIMED_OUT_DURING_UPDATE"
        22 -> "RECONNECTION_TIMED_OUT"
        23 -> "RATE_LIMIT_EXCEEDED"
        else -> _BOUNDARY.`_BOUNDARY$ar$MethodOutlining$dc56d17a_1`(statusCode, "unknown status code: ")
      }
    }

    // Joins a fixed prefix, the table name and the trigger type with underscores; table "users"
    // and type "INSERT" give room_table_modification_trigger_users_INSERT. Neither part is
    // escaped, so underscores inside them pass through as they are.
    @JvmStatic
    fun getTriggerName(tableName: String, triggerType: String): String {
      return "room_table_modification_trigger_" + tableName + "_" + triggerType
    }

    // 64-bit hash of the bytes, with separate paths by input length.
    @JvmStatic
    fun hashBytes(bytes: ByteArray): Long {
      // The length bands are checked in order: over 64 bytes uses the block loop; then 33 to 64,
      // 17 to 32, 8 to 16, 4 to 7 and 1 to 3 each have their own branch; an empty array returns
      // the bare constant. Every multi-byte read is little-endian, through load64 or load32.
      var length = bytes.size
      if (length > 32) {
        if (length <= 64) {
          // For 33 to 64 bytes, words are read from both ends (offsets 0, 8, 16 and 24, and
          // length-32 through length-8), so for 40 bytes the head and tail reads overlap rather
          // than leave gaps.
          val head0 = load64(bytes, 0) * -7286425919675154353L
          val head8 = load64(bytes, 8)
          val tail8 = load64(bytes, length - 8)
          // The multiplier depends on the length (doubled, plus the constant), so inputs that
          // differ only in length are mixed differently.
          val mul = (length shl 1) + -7286425919675154353L
          val tail8Mul = tail8 * mul
          val tail16 = load64(bytes, length - 16) * -7286425919675154353L
          val mixY = (head0 + head8).rotateRight(43) + tail8Mul.rotateRight(30)
          val mixZ = (head8 + -7286425919675154353L).rotateRight(18) + head0
          val head16 = load64(bytes, 16) * mul
          val head24 = load64(bytes, 24)
          val tail32 = load64(bytes, length - 32)
          val sumY = mixY + tail16
          val tail24 = load64(bytes, length - 24)
          val sumZ = mixZ + tail8Mul
          val round1 = (sumY xor sumZ) * mul
          val round2 = (sumZ xor (round1 xor (round1 ushr 47))) * mul
          val rotated = (head16 + head24).rotateRight(43)
          val round3 = (sumY + tail32) * mul
          val mixU = rotated + round3.rotateRight(30)
          val mixV = head16 + (head24 + head0).rotateRight(18) + round3
          val round4 = ((mixU + ((round2 xor (round2 ushr 47)) * mul + tail24) * mul) xor mixV) * mul
          val round5 = (mixV xor (round4 xor (round4 ushr 47))) * mul
          return (round5 xor (round5 ushr 47)) * mul
        }
        // Over 64 bytes, v and w are two-word state arrays that weakHashLength32WithSeeds
        // overwrites in place; x, y and z carry the rest of the state from one 64-byte block to
        // the next.
        val v = LongArray(2)
        val w = LongArray(2)
        var x = load64(bytes, 0) + 95310865018149119L
        var y = 1390051526045402406L
        var z = 2480279821605975764L
        var offset = 0
        while (true) {
          val last = length - 1
          // end is length - 1 rounded down to a multiple of 64, so the loop consumes whole blocks
          // and leaves the last 1 to 64 bytes for the final step. For 100 bytes: last is 99 and
          // end is 64, giving one block at offset 0. For 129 bytes, end is 128, giving two blocks.
          val end = last shr 6 shl 6
          val rotatedX = (x + z + v[0] + load64(bytes, offset + 8)).rotateRight(37) * -5435081209227447693L
          val rotatedZ = (z + v[1] + load64(bytes, offset + 48)).rotateRight(42) * -5435081209227447693L
          val mixed = rotatedX xor w[1]
          // zAddend reads v[0] here, before the next call replaces v, so it uses the previous
          // block's state; moving this line below that call would change every hash.
          val zAddend = v[0] + load64(bytes, offset + 40)
          x = (y + w[0]).rotateRight(33) * -5435081209227447693L
          weakHashLength32WithSeeds(bytes, offset, v[1] * -5435081209227447693L, mixed + w[0], v)
          // wSeed likewise takes w[1] from before w is overwritten two lines later.
          val wSeed = x + w[1]
          val word16 = load64(bytes, offset + 16)
          z = rotatedZ + zAddend
          weakHashLength32WithSeeds(bytes, offset + 32, wSeed, word16 + z, w)
          offset += 64
          // The loop has no other exit: offset starts at 0 and grows by 64, and end is a positive
          // multiple of 64 for every input over 64 bytes, so this test is eventually met.
          if (offset == end) {
            // tailOffset equals length - 1, so the final reads, from tailOffset - 63 up to the
            // last byte, always cover the last 64 bytes. For 100 bytes: remainder is 35 and
            // tailOffset is 99, so the reads span bytes 36 through 99 and re-read part of the
            // block already hashed.
            val remainder = last and 0x3f
            val tailOffset = end + remainder
            // The final multiplier uses only the low byte of mixed, doubled and added to the
            // constant.
            val mul = ((mixed and 0xffL) shl 1) + -5435081209227447693L
            val wFirst = w[0] + remainder
            val vFirst = v[0] + wFirst
            v[0] = vFirst
            w[0] = wFirst + vFirst
            val finalX = (x + z + vFirst + load64(bytes, tailOffset - 55)).rotateRight(37) * mul
            val finalZ = (z + v[1] + load64(bytes, tailOffset - 15)).rotateRight(42) * mul
            val wSecondTimes9 = w[1] * 9L
            val zAddendFinal = v[0] * 9L + load64(bytes, tailOffset - 23)
            val finalY = (mixed + w[0]).rotateRight(33) * mul
            val vSeed = v[1] * mul
            val wFirstFinal = w[0]
            val mixedFinal = finalX xor wSecondTimes9
            weakHashLength32WithSeeds(bytes, tailOffset - 63, vSeed, mixedFinal + wFirstFinal, v)
            val wSeedFinal = w[1] + finalY
            val word47 = load64(bytes, tailOffset - 47)
            val zFinal = finalZ + zAddendFinal
            weakHashLength32WithSeeds(bytes, tailOffset - 31, wSeedFinal, word47 + zFinal, w)
            val v0 = v[0]
            val w0 = w[0]
            val h1 = (v0 xor w0) * mul
            val v1 = v[1]
            val w1 = w[1]
            val h2 = (v1 xor w1) * mul
            val h3 = (w1 xor (h2 xor (h2 ushr 47))) * mul
            val h4 = (w0 xor (h1 xor (h1 ushr 47))) * mul
            val h5 = (h3 xor (h3 ushr 47)) * mul + finalY
            val h6 = (((h4 xor (h4 ushr 47)) * mul + (zFinal xor (zFinal ushr 47)) * -4348849565147123417L + mixedFinal) xor h5) * mul
            val h7 = (h5 xor (h6 xor (h6 ushr 47))) * mul
            return (h7 xor (h7 ushr 47)) * mul
          }
          // y takes this block's mixed value into the next round.
          y = mixed
        }
      }
      // For 17 to 32 bytes, length is reduced by 16 so that it becomes the offset of the
      // second-to-last word; mul was computed first, from the original length. For 20 bytes the
      // words come from offsets 0, 8, 12 and 4.
      if (length > 16) {
        val head0 = load64(bytes, 0) * -5435081209227447693L
        val head8 = load64(bytes, 8)
        val tail8 = load64(bytes, length - 8)
        val mul = (length shl 1) + -7286425919675154353L
        val tail8Mul = tail8 * mul
        length -= 16
        val tail16 = load64(bytes, length) * -7286425919675154353L
        val mixU = (head0 + head8).rotateRight(43) + tail8Mul.rotateRight(30)
        val mixV = head0 + (head8 + -7286425919675154353L).rotateRight(18) + tail8Mul
        val round1 = ((mixU + tail16) xor mixV) * mul
        val round2 = (mixV xor (round1 xor (round1 ushr 47))) * mul
        return mul * (round2 xor (round2 ushr 47))
      }
      // For 8 to 16 bytes, two words are used: the head word and the word ending at the last byte.
      // For 12 bytes these are bytes 0-7 and 4-11, which overlap.
      if (length >= 8) {
        val mul = (length shl 1) + -7286425919675154353L
        val head = load64(bytes, 0) + -7286425919675154353L
        length -= 8
        val tail = load64(bytes, length)
        val rotatedTail = tail.rotateRight(37) * mul
        val mixed = (head.rotateRight(25) + tail) * mul
        val round1 = ((rotatedTail + head) xor mixed) * mul
        val round2 = (mixed xor (round1 xor (round1 ushr 47))) * mul
        return (round2 xor (round2 ushr 47)) * mul
      }
      // For 4 to 7 bytes, two 32-bit words are used, the first and the one ending at the last
      // byte, each masked to unsigned before mixing.
      if (length >= 4) {
        val mul = (length shl 1) + -7286425919675154353L
        val head = load32(bytes, 0).toLong()
        val tail = load32(bytes, length - 4).toLong() and 0xffffffffL
        val round1 = ((length + ((head and 0xffffffffL) shl 3)) xor tail) * mul
        val round2 = (tail xor (round1 xor (round1 ushr 47))) * mul
        return (round2 xor (round2 ushr 47)) * mul
      }
      // For 1 to 3 bytes, the first, middle and last byte are mixed with the length. For a single
      // byte all three are bytes[0]; for 3 bytes they are bytes 0, 1 and 2.
      if (length > 0) {
        val mixed = (((bytes[0].toInt() and 0xff) + ((bytes[length shr 1].toInt() and 0xff) shl 8)) * -7286425919675154353L) xor
          ((length + ((bytes[length - 1].toInt() and 0xff) shl 2)) * -4348849565147123417L)
        return -7286425919675154353L * (mixed xor (mixed ushr 47))
      }
      return -7286425919675154353L
    }

    // Assembles four bytes little-endian, with the byte at offset as the lowest; masking with 0xff
    // stops negative bytes from sign-extending into the higher bits.
    @JvmStatic
    private fun load32(bytes: ByteArray, offset: Int): Int {
      return (bytes[offset].toInt() and 0xff) or
        ((bytes[offset + 1].toInt() and 0xff) shl 8) or
        ((bytes[offset + 2].toInt() and 0xff) shl 16) or
        ((bytes[offset + 3].toInt() and 0xff) shl 24)
    }

    // Reads 8 bytes starting at offset as a little-endian long. wrap throws
    // IndexOutOfBoundsException when offset + 8 exceeds the array, which the length bands in
    // hashBytes avoid.
    @JvmStatic
    private fun load64(bytes: ByteArray, offset: Int): Long {
      val buffer = ByteBuffer.wrap(bytes, offset, 8)
      buffer.order(ByteOrder.LITTLE_ENDIAN)
      return buffer.getLong()
    }

    // Wraps ratio in a specification, which is replaced by a failed one when the validator lambda
    // rejects the value, then computes the result and names the split type after it. A ratio of
    // 0.5 that passes gives a type described as "ratio:0.5".
    @JvmStatic
    fun ratio(ratio: Float): SplitType {
      val tag = SplitAttributes.TAG
      val specification = ValidSpecification(ratio, tag)
      val validator = `SplitAttributes$SplitType$Companion$$ExternalSyntheticLambda0`(ratio) as Function1<Any?, Any?>
      val value = specification.value
      val computer = if (!(validator.invoke(value) as Boolean)) FailedSpecification(value) else specification
      val floatValue = (computer.compute() as Number).toFloat()
      return SplitType("ratio:$floatValue", floatValue)
    }

    // Thread.interrupted() clears the current thread's pending interrupt flag before blocking, so
    // an interrupt raised earlier does not abort runBlocking; an interrupt that arrives while it
    // is blocked is not cleared here.
    @JvmStatic
    fun <T> runBlockingUninterruptible(block: suspend CoroutineScope.() -> T): T {
      Thread.interrupted()
      return runBlocking(EmptyCoroutineContext) { block() }
    }

    // Runs the transaction block on the database's transaction executor.
    private suspend fun <R> startTransactionCoroutine(
      db: RoomDatabase,
      block: suspend CoroutineScope.() -> R
    ): R = suspendCancellableCoroutine { continuation ->
      try {
        // Hands the executor a Runnable built for case 0, which carries the continuation, database
        // and block; that Runnable runs the block on the executor thread and cancels the
        // continuation if it throws.
        db.internalTransactionExecutor.execute(
          `RoomDatabaseKt__RoomDatabase_androidKt$startTransactionCoroutine$2$1`(continuation, db, block as Function2<*, *, *>, 0)
        )
      } catch (ex: RejectedExecutionException) {
        // When the executor rejects the task, the block never runs, so the continuation is
        // cancelled with an IllegalStateException that keeps the rejection as its cause; the
        // suspended caller then resumes with that failure instead of waiting forever.
        continuation.cancel(
          IllegalStateException("Unable to acquire a thread to perform the database transaction.", ex)
        )
      }
    }

    // Each display feature is kept only if it is a FoldingFeature whose type maps to FOLD or
    // HINGE, whose state maps to FLAT or HALF_OPENED, and whose bounds pass the window-size check
    // below. Any other feature is dropped without error.
    @JvmStatic
    fun translate(
      metrics: WindowMetrics,
      info: androidx.window.extensions.layout.WindowLayoutInfo
    ): WindowLayoutInfo {
      val displayFeatures = info.displayFeatures
      val features = ArrayList<HardwareFoldingFeature>()
      for (feature in displayFeatures) {
        var hardwareFeature: HardwareFoldingFeature? = null
        if (feature is FoldingFeature) {
          val type = when (feature.type) {
            1 -> Type.FOLD
            2 -> Type.HINGE
            else -> null
          }
          if (type != null) {
            val state = when (feature.state) {
              1 -> State.FLAT
              2 -> State.HALF_OPENED
              else -> null
            }
            if (state != null) {
              val bounds = Bounds(Objects.requireNonNull(feature.bounds))
              // Example with a 1080x2400 window: a 1080x0 fold line is kept. A 1080x2400 rectangle
              // covers the whole window and is dropped, a 500x0 segment spans neither dimension
              // and is dropped, and 0x0 is dropped as empty.
              val windowBounds = metrics.bounds
              // Keep non-empty features spanning the full window width or height, but not the whole window.
              if ((bounds.height != 0 || bounds.width != 0) &&
                (bounds.width == windowBounds.width() || bounds.height == windowBounds.height()) &&
                (bounds.width >= windowBounds.width() || bounds.height >= windowBounds.height()) &&
                (bounds.width != windowBounds.width() || bounds.height != windowBounds.height())
              ) {
                // The bounds are read again from the feature, so a new Bounds object is stored
                // rather than the one used for the check.
                hardwareFeature = HardwareFoldingFeature(Bounds(Objects.requireNonNull(feature.bounds)), type, state)
              }
            }
          }
        }
        if (hardwareFeature != null) {
          features.add(hardwareFeature)
        }
      }
      // Below vendor API level 10 the flags are not read and 3 is used instead; 3 has both bits
      // set, so both modes are enabled.
      val engagementModeFlags = if (ExtensionsUtil.safeVendorApiLevel >= 10) {
        info.engagementModeFlags
      } else {
        3
      }
      // Bit 1 maps to VISUALS_ON and bit 2 to AUDIO_ON, and the LinkedHashSet keeps that insertion
      // order. Flags of 2 give only AUDIO_ON; 0 gives an empty set.
      val engagementModes = LinkedHashSet<EngagementMode>()
      if ((engagementModeFlags and 1) != 0) {
        engagementModes.add(EngagementMode.VISUALS_ON)
      }
      if ((engagementModeFlags and 2) != 0) {
        engagementModes.add(EngagementMode.AUDIO_ON)
      }
      return WindowLayoutInfo(features, OnDeviceImageLabelCreateLogEvent.toSet(engagementModes) as Set<EngagementMode>)
    }

    // Reads the 32 bytes at offset as four little-endian words, mixes them with the two seeds, and
    // writes two results into output[0] and output[1], overwriting what was there; callers must
    // read any old values they still need before calling.
    @JvmStatic
    private fun weakHashLength32WithSeeds(bytes: ByteArray, offset: Int, seedA: Long, seedB: Long, output: LongArray) {
      val first = seedA + load64(bytes, offset)
      val second = load64(bytes, offset + 8)
      val third = load64(bytes, offset + 16)
      val fourth = load64(bytes, offset + 24)
      val sum = second + first + third
      val rotated = (seedB + first + fourth).rotateRight(21) + sum.rotateRight(44)
      output[0] = sum + fourth
      output[1] = rotated + first
    }
  }

  /**
   * Forwards to the overload below, casting both listeners to the internal callback interfaces; an
   * argument that does not implement them fails with ClassCastException.
   */
  @java.lang.Deprecated
  open fun buildClient(
    context: Context,
    looper: Looper,
    settings: ClientSettings,
    options: Any?,
    callbacks: `GoogleApiClient$ConnectionCallbacks`,
    listener: `GoogleApiClient$OnConnectionFailedListener`
  ): `Api$Client` {
    return buildClient(context, looper, settings, options, callbacks as ConnectionCallbacks,
      listener as OnConnectionFailedListener)
  }

  /**
   * The base implementation always throws, so any builder that reaches it must override this
   * overload.
   */
  open fun buildClient(
    context: Context,
    looper: Looper,
    settings: ClientSettings,
    options: Any?,
    callbacks: ConnectionCallbacks,
    listener: OnConnectionFailedListener
  ): `Api$Client` {
    throw UnsupportedOperationException("buildClient must be implemented")
  }
}
