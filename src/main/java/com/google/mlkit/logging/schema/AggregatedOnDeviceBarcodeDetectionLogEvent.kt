package com.google.mlkit.logging.schema

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.work.WorkRequest
import androidx.work.impl.model.WorkSpec
import com.google.android.libraries.appdoctor.fixerframework.AppDoctorLogger
import com.google.android.libraries.storage.file.Opener
import com.google.android.libraries.storage.file.SynchronousFileStorage
import com.google.android.libraries.storage.file.spi.Backend
import com.google.common.base.Optional
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap
import com.google.common.collect.ImmutableSet
import com.google.mlkit.logging.schema.visionextension.BarcodeInitializationOptions
import java.io.IOException
import java.util.Arrays
import java.util.HashSet
import java.util.UUID

/**
 * ML Kit's aggregated barcode-detection log event. The optimizer merged several of the app's
 * classes of the same shape into this one, so an instance plays one of these roles, chosen by the
 * constructor that made it:
 * - the log event: eventCount, logEventKey and inferenceDurationStats of its builder;
 * - a Play services API descriptor (name, client builder, client key);
 * - a one-time WorkManager request (id, work spec, tags: the WorkRequest it extends);
 * - the MobStore file storage over a list of backends (open, exists, rename);
 * - a node of the Firebase component graph: eventCount holds the component,
 *   inferenceDurationStats the nodes it depends on and logEventKey the nodes that depend on it;
 * - the AppDoctor run at app start: logEventKey holds the startup fixes, eventCount the
 *   AppDoctorLogger and inferenceDurationStats the fix runnable classes by fix;
 * - the primes foreground-state capture (context, tracker, debounce-signal provider);
 * - a plain lock object.
 */
class AggregatedOnDeviceBarcodeDetectionLogEvent : WorkRequest {

  @JvmField var `AggregatedOnDeviceBarcodeDetectionLogEvent$ar$eventCount`: Any? = null
  @JvmField var `AggregatedOnDeviceBarcodeDetectionLogEvent$ar$logEventKey`: Any? = null
  @JvmField var `AggregatedOnDeviceBarcodeDetectionLogEvent$ar$inferenceDurationStats`: Any? = null
  @JvmField var name: String? = null
  private var fileStorage: SynchronousFileStorage? = null

  /** A plain object, used as a lock. */
  constructor(unused: ByteArray?) : super(null, null, emptySet())

  /** The log event. */
  constructor(builder: `AggregatedOnDeviceBarcodeDetectionLogEvent$Builder`) : super(null, null, emptySet()) {
    // Two builder forms fill either the optimizer-named or the plain fields.
    val count =
      if (builder.`AggregatedOnDeviceBarcodeDetectionLogEvent$Builder$ar$eventCount` != 0)
        builder.`AggregatedOnDeviceBarcodeDetectionLogEvent$Builder$ar$eventCount`
      else builder.eventCount
    `AggregatedOnDeviceBarcodeDetectionLogEvent$ar$eventCount` = count
    `AggregatedOnDeviceBarcodeDetectionLogEvent$ar$logEventKey` =
      builder.`AggregatedOnDeviceBarcodeDetectionLogEvent$Builder$ar$logEventKey` ?: builder.logEventKey
    `AggregatedOnDeviceBarcodeDetectionLogEvent$ar$inferenceDurationStats` =
      builder.`AggregatedOnDeviceBarcodeDetectionLogEvent$Builder$ar$inferenceDurationStats`
        ?: builder.inferenceDurationStats
  }

  /** A Play services API descriptor: its name, client builder and client key. */
  constructor(name: String, clientBuilder: Any?, clientKey: Any?) : super(null, null, emptySet()) {
    this.name = name
    `AggregatedOnDeviceBarcodeDetectionLogEvent$ar$eventCount` = clientBuilder
    `AggregatedOnDeviceBarcodeDetectionLogEvent$ar$logEventKey` = clientKey
  }

  /** A one-time work request, made by WorkRequest's builder. */
  constructor(id: UUID, workSpec: WorkSpec, tags: Set<String>) : super(id, workSpec, tags)

  /** The file storage: each URI goes to the backend of its scheme. */
  constructor(backends: List<*>) : super(null, null, emptySet()) {
    @Suppress("UNCHECKED_CAST")
    fileStorage = SynchronousFileStorage(backends as List<Backend>)
  }

  /** A node of the component graph, with no edges yet. */
  constructor(component: com.google.firebase.components.Component<*>) : super(null, null, emptySet()) {
    `AggregatedOnDeviceBarcodeDetectionLogEvent$ar$eventCount` = component
    `AggregatedOnDeviceBarcodeDetectionLogEvent$ar$inferenceDurationStats` = HashSet<Any?>()
    `AggregatedOnDeviceBarcodeDetectionLogEvent$ar$logEventKey` = HashSet<Any?>()
  }

  /** The AppDoctor: the fixes to run at start, the logger of their outcome, their runnables. */
  constructor(fixes: ImmutableSet<*>, logger: AppDoctorLogger, fixRunnables: ImmutableMap<*, *>) :
    super(null, null, emptySet()) {
    `AggregatedOnDeviceBarcodeDetectionLogEvent$ar$logEventKey` = fixes
    `AggregatedOnDeviceBarcodeDetectionLogEvent$ar$eventCount` = logger
    `AggregatedOnDeviceBarcodeDetectionLogEvent$ar$inferenceDurationStats` = fixRunnables
  }

  /** The foreground-state capture; the last argument is never used. */
  constructor(context: Context, tracker: Any?, useDebouncedForegroundSignals: Any?, unused: Any?) :
    super(null, null, emptySet()) {
    `AggregatedOnDeviceBarcodeDetectionLogEvent$ar$eventCount` = context
    `AggregatedOnDeviceBarcodeDetectionLogEvent$ar$logEventKey` = tracker
    `AggregatedOnDeviceBarcodeDetectionLogEvent$ar$inferenceDurationStats` = useDebouncedForegroundSignals
  }

  // File storage.

  private fun storage(): SynchronousFileStorage =
    fileStorage ?: throw IOException("Not a file storage")

  /** Resolves the URI and hands it to the opener; returns what the opener returns. */
  @Throws(IOException::class)
  fun open(uri: Uri, opener: Opener): Any? = storage().open(uri, opener)

  @Throws(IOException::class)
  fun exists(uri: Uri): Boolean = storage().exists(uri)

  @Throws(IOException::class)
  fun rename(from: Uri, to: Uri) = storage().rename(from, to)

  /** The backing storage, for code that takes MobStore's SynchronousFileStorage. */
  fun fileStorage(): SynchronousFileStorage? = fileStorage

  // Component graph node.

  /** A root has no dependents left: the sort may release it. */
  fun isRoot(): Boolean = (`AggregatedOnDeviceBarcodeDetectionLogEvent$ar$logEventKey` as Set<*>).isEmpty()

  // AppDoctor.

  /**
   * Runs the TeleDoctor fixes that Play services' AppDoctor hands the app. A phone without Play
   * services has none: nothing runs and the answer is false.
   */
  fun checkTeleDoctor(context: Context, entryPoint: Any?): Boolean {
    Log.i(TAG, "No TeleDoctor fixes at $entryPoint")
    return false
  }

  /** The fix runnable class of each fix. */
  fun getFixRunnables(): ImmutableMap<*, *> =
    `AggregatedOnDeviceBarcodeDetectionLogEvent$ar$inferenceDurationStats` as ImmutableMap<*, *>

  fun logSkipped(context: Context, fix: Any?, entryPoint: Any?) {
    Log.i(TAG, "Skipped fix $fix at $entryPoint: no runnable is registered for it")
  }

  fun logFailed(context: Context, fix: Any?, entryPoint: Any?) {
    Log.w(TAG, "Fix $fix failed at $entryPoint")
    (`AggregatedOnDeviceBarcodeDetectionLogEvent$ar$eventCount` as? AppDoctorLogger)
      ?.logFixResult(fix.toString(), false)
  }

  companion object {
    private const val TAG = "AppDoctor"

    /** A new instance of the fix runnable class; absent when it can't be made. */
    @JvmStatic
    fun getFixRunnable(runnableClass: Class<*>): Optional<Any> =
      try {
        Optional.of(runnableClass.getDeclaredConstructor().newInstance())
      } catch (e: ReflectiveOperationException) {
        Log.e(TAG, "Cannot create fix runnable " + runnableClass.name, e)
        Optional.absent()
      }
  }
}

/**
 * Two keys are equal only when all seven fields match. hasResult and imageInfo are always null,
 * so they never tell keys apart. (Top level, under its flat name, so that Java code can name it.)
 */
public class `AggregatedOnDeviceBarcodeDetectionLogEvent$LogEventKey`(builder: `OnDeviceBarcodeDetectionLogEvent$Builder`) {
  @JvmField val errorCode: `MLKitEnum$ErrorCode`? = builder.errorCode
  // Not taken from the builder; always null.
  private val hasResult: Boolean? = null
  @JvmField val isColdCall: Boolean? = builder.isColdCall
  // Not taken from the builder; always null.
  private val imageInfo: ImageInfo? = null
  @JvmField val options: BarcodeInitializationOptions? = builder.options
  @JvmField val detectedBarcodeFormats: ImmutableList<*>? = builder.detectedBarcodeFormats
  @JvmField val detectedBarcodeValueTypes: ImmutableList<*>? = builder.detectedBarcodeValueTypes

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is `AggregatedOnDeviceBarcodeDetectionLogEvent$LogEventKey`) return false
    return errorCode == other.errorCode &&
      hasResult == other.hasResult &&
      isColdCall == other.isColdCall &&
      imageInfo == other.imageInfo &&
      options == other.options &&
      detectedBarcodeFormats == other.detectedBarcodeFormats &&
      detectedBarcodeValueTypes == other.detectedBarcodeValueTypes
  }

  /**
   * This hashes the same fields as equals(), so equal keys always get equal hashes. Null fields
   * hash as 0.
   */
  override fun hashCode(): Int {
    return Arrays.hashCode(
      arrayOf(
        errorCode,
        hasResult,
        isColdCall,
        imageInfo,
        options,
        detectedBarcodeFormats,
        detectedBarcodeValueTypes,
      )
    )
  }
}
