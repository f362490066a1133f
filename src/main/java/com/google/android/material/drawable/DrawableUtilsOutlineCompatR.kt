/*
 * Collects unrelated static helpers in one companion object: theming animated illustrations from
 * theme colors, reading partner-package resources, blocking on Tasks, building battery-metric
 * protos from HealthStats, and small color, URI, file, intent and future utilities. The
 * illustration path builds a palette with defaultPalette (getAttributeMap then fromAttrs), then
 * defaultSet loads the composition and defaultSwatch binds palette colors to layer key paths. The
 * blocking path runs await, then addListener, then getResultOrThrowExecutionException; forResult
 * and forException make already-completed tasks that take await's fast path. The only shared state
 * is two companion fields: a lazily built GmsRpc singleton and a cached process name.
 */
package com.google.android.material.drawable

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Path
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.os.health.HealthStats
import android.os.health.TimerStat
import android.system.Os
import android.telephony.TelephonyManager
import android.telephony.euicc.DownloadableSubscription
import android.text.TextUtils
import android.util.ArrayMap
import android.util.Log
import android.util.TypedValue
import android.view.View

import androidx.core.graphics.ColorUtils

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.LottieTask
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieFrameInfo
import com.airbnb.lottie.value.SimpleLottieValueCallback
import com.airbnb.lottie.network.NetworkCache
import com.android.euicc.logging.EuiccLog
import com.google.android.euicc.R
import com.google.android.gms.appdoctor.proto.`AppDoctorEvent$EntryPoint`
import com.google.android.gms.appdoctor.proto.TeleDoctorConfig
import com.google.android.gms.appdoctor.proto.`TeleDoctorConfig$FixConfig$IntentExtra`
import com.google.android.gms.common.api.internal.GoogleApiManagerClientConnection1
import com.google.android.gms.common.util.StrictModeUtils
import com.google.android.gms.tasks.`OnCanceledCompletionListener$1`
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.gms.tasks.TaskImpl
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.appdoctor.AppDoctorProviderClient
import com.google.android.libraries.appdoctor.fixerframework.FixerContext
import com.google.android.libraries.onboarding.wizardmanager.actions.`TypedWizardActivityContract$Companion`
import com.google.android.libraries.performance.primes.metrics.battery.HashingNameSanitizer
import com.google.android.libraries.performance.primes.metrics.battery.`HealthStatsProtos$TimerOps`
import com.google.android.libraries.storage.file.backends.AndroidFileBackend
import com.google.android.libraries.storage.file.common.MalformedUriException
import com.google.android.libraries.storage.file.openers.ReadFileOpener
import com.google.android.libraries.storage.protostore.SingleProcProtoDataStore
import com.google.android.libraries.storage.protostore.XDataStoreVariantFactory
import com.google.android.libraries.storage.protostore.loggers.NoOpLogger
import com.google.android.libraries.ux.comms.swatchie.SwatchieAndroid
import com.google.android.libraries.ux.comms.swatchie.SwatchiePalette
import com.google.android.material.focus.FocusRingDrawable_IA
import com.google.android.setupdesign.util.Partner
import com.google.android.wizardmanager.`WizardActionDependency$Companion`
import com.google.common.base.`Functions$ConstantFunction`
import com.google.common.util.concurrent.AbstractTransformFuture
import com.google.common.util.concurrent.DirectExecutor
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.ListenableFutureTask
import com.google.firebase.messaging.GmsRpc
import com.google.mlkit.logging.schema.AggregatedOnDeviceBarcodeDetectionLogEvent
import com.google.protobuf.GeneratedMessageLite
import com.google.ux.comms.swatchie.models.SwatchieIllustrationPaletteKeys
import com.google.ux.comms.swatchie.models.`SwatchieNode$SwatchieType`

import java.time.Instant

import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

import logs.proto.wireless.performance.mobile.`BatteryMetric$HashedString`
import logs.proto.wireless.performance.mobile.`BatteryMetric$PackageHealthProto`
import logs.proto.wireless.performance.mobile.`BatteryMetric$ProcessHealthProto`
import logs.proto.wireless.performance.mobile.`BatteryMetric$ServiceHealthProto`
import logs.proto.wireless.performance.mobile.`BatteryMetric$Timer`
import logs.proto.wireless.performance.mobile.`BatteryMetric$UidHealthProto`
import com.google.android.gms.appdoctor.proto.`TeleDoctorConfig$FixConfig`
import com.google.android.gms.common.util.`StrictModeUtils$VmPolicyBuilderCompatS`
import com.google.android.gms.tasks.`Tasks$AwaitListener`
import com.google.android.libraries.storage.protostore.`SingleProcProtoDataStore$Factory`
import com.google.protobuf.`GeneratedMessageLite$Builder`

class DrawableUtilsOutlineCompatR() {

  constructor(bytes: ByteArray?) : this()

  constructor(value: Int) : this()

  companion object {
    // Built once by getProtoDataStoreFactoryWithExecutor and then returned to every caller.
    // @Volatile lets a thread that reads it see a fully published reference.
    @Volatile private var instance: GmsRpc? = null
    // Cache for getProcessName. It is null until the first call and is never cleared afterwards.
    private var processName: String? = null

    // Builds the palette for an illustration. When the swatchie declares no keys, every known
    // attribute is resolved. Otherwise only the declared keys that also appear in getAttributeMap
    // are resolved, so a declared key with no mapping is dropped silently.
    @JvmStatic
    fun defaultPalette(swatchie: SwatchieAndroid, context: Context): SwatchiePalette {
      // The key collection is only checked for emptiness and membership. Duplicates in it have no
      // effect.
      val keys = swatchie.swatchieKeys()
      return if (keys.isEmpty()) {
        fromAttrs(context, getAttributeMap())
      } else {
        fromAttrs(context, getAttributeMap().filterKeys { keys.contains(it) })
      }
    }

    // Starts an asynchronous load of the swatchie's raw resource. When it succeeds, the
    // composition is set on the view, the palette is bound, and playback starts if autoPlay is set. The returned task
    // lets a caller attach more listeners or watch for failure.
    @JvmStatic
    fun defaultSet(
        swatchie: SwatchieAndroid,
        view: LottieAnimationView,
        autoPlay: Boolean,
        palette: SwatchiePalette
    ): LottieTask<LottieComposition> {
      return LottieCompositionFactory.fromRawRes(view.context, swatchie.getResId(), null).apply {
        // Binding must happen after setComposition, because the value callbacks target layers of
        // the loaded composition. Playback starts only after the colors are in place, so the first
        // frame is already themed.
        addListener { composition ->
          view.setComposition(composition)
          defaultSwatch(swatchie, view, palette)
          if (autoPlay) view.playAnimation()
        }
      }
    }

    // For each metadata node, turns its comma-separated color keys into palette colors and
    // registers a value callback on the node's key path. The node type picks the Lottie property.
    // A node whose type matches none of the branches gets no callback.
    @JvmStatic
    fun defaultSwatch(swatchie: SwatchieAndroid, view: LottieAnimationView, palette: SwatchiePalette) {
      // A node is skipped entirely unless all of its keys resolve. For example, with cl = "a,b"
      // and only "a" in the palette, one color maps, which is fewer than two, so the list becomes
      // empty and the node is left with its original colors.
      swatchie.metadata().forEach { node ->
        val colors =
            node
                .cl
                .split(",")
                .mapNotNull { palette.data[it] }
                .let { if (it.size < node.cl.split(",").size) emptyList() else it }
        if (colors.isEmpty()) return@forEach

        // The node's path segments become the KeyPath parts in order, so they must match the layer
        // names in the composition.
        val keys = KeyPath(*node.path.toTypedArray())
        when {
          // Stroke and Fill use only the first resolved color. Any extra keys in cl are checked
          // for presence but otherwise ignored.
          node.type == `SwatchieNode$SwatchieType`.Stroke.key -> {
            view.addValueCallback(keys, LottieProperty.STROKE_COLOR, valueCallback {
              colors.firstOrNull()
            })
          }
          node.type == `SwatchieNode$SwatchieType`.Fill.key -> {
            view.addValueCallback(keys, LottieProperty.COLOR, valueCallback { colors.firstOrNull() })
          }
          // Solid tints through a color filter instead of a color property. The filter is built
          // once, outside the callback, so every frame gets the same instance.
          node.type == `SwatchieNode$SwatchieType`.Solid.key -> {
            val colorFilter = SimpleColorFilter(colors.first())
            view.addValueCallback(keys, LottieProperty.COLOR_FILTER, valueCallback { colorFilter })
          }
          // Gradients receive every resolved color, in cl order, as the gradient's color array.
          node.type == `SwatchieNode$SwatchieType`.GradientFill.key ||
              node.type == `SwatchieNode$SwatchieType`.GradientStroke.key -> {
            view.addValueCallback(keys, LottieProperty.GRADIENT_COLOR, valueCallback {
              colors.toTypedArray()
            })
          }
        }
      }
    }

    // The same value for every frame, as a Lottie value callback.
    private fun <T> valueCallback(value: () -> T?): SimpleLottieValueCallback<T> =
        object : SimpleLottieValueCallback<T> {
          override fun getValue(frameInfo: LottieFrameInfo<T>?): T? = value()
        }

    /** valueType_ 0 is unknown, 1..8 are scalar extras and 9..16 are array extras. */
    @JvmStatic
    fun putIntentExtra(intent: Intent, extra: `TeleDoctorConfig$FixConfig$IntentExtra`) {
      // Each scalar branch reads value_ only when valueCase_ holds the case that branch expects.
      // Otherwise it writes that type's default: an empty string, 0, 0f, 0.0 or false. The extra's
      // type therefore comes from valueType_ alone, even when the oneof holds something else.
      when (extra.valueType_) {
        0 -> throw IllegalArgumentException("Can't assign unknown extra")
        1 ->
            intent.putExtra(extra.key_, if (extra.valueCase_ == 3) extra.value_ as String else "")
        // Byte and short values are stored as Int and narrowed. The narrowing truncates, so 300
        // becomes the byte 44 (300 - 256).
        2 ->
            intent.putExtra(
                extra.key_, (if (extra.valueCase_ == 4) extra.value_ as Int else 0).toByte())
        3 ->
            intent.putExtra(
                extra.key_, (if (extra.valueCase_ == 5) extra.value_ as Int else 0).toShort())
        4 ->
            intent.putExtra(extra.key_, if (extra.valueCase_ == 6) extra.value_ as Int else 0)
        5 ->
            intent.putExtra(extra.key_, if (extra.valueCase_ == 7) extra.value_ as Long else 0L)
        6 ->
            intent.putExtra(extra.key_, if (extra.valueCase_ == 8) extra.value_ as Float else 0f)
        7 ->
            intent.putExtra(extra.key_, if (extra.valueCase_ == 9) extra.value_ as Double else 0.0)
        8 ->
            intent.putExtra(
                extra.key_, if (extra.valueCase_ == 10) extra.value_ as Boolean else false)
        // Each array branch copies a repeated field element by element into a fresh array, so the
        // Intent never shares storage with the proto. An empty repeated field produces a
        // zero-length array, not a missing extra.
        9 ->
            intent.putExtra(
                extra.key_,
                Array(extra.stringArrayValue_.size) { extra.stringArrayValue_[it] },
            )
        // As with the scalar byte and short extras, each element is narrowed with toByte or
        // toShort, which keeps only the low bits.
        10 ->
            intent.putExtra(
                extra.key_,
                ByteArray(extra.byteArrayValue_.size) { extra.byteArrayValue_.getInt(it).toByte() },
            )
        11 ->
            intent.putExtra(
                extra.key_,
                ShortArray(extra.shortArrayValue_.size) {
                  extra.shortArrayValue_.getInt(it).toShort()
                },
            )
        12 ->
            intent.putExtra(
                extra.key_,
                IntArray(extra.intArrayValue_.size) { extra.intArrayValue_.getInt(it) },
            )
        13 ->
            intent.putExtra(
                extra.key_,
                LongArray(extra.longArrayValue_.size) { extra.longArrayValue_.getLong(it) },
            )
        14 ->
            intent.putExtra(
                extra.key_,
                FloatArray(extra.floatArrayValue_.size) { extra.floatArrayValue_.getFloat(it) },
            )
        15 ->
            intent.putExtra(
                extra.key_,
                DoubleArray(extra.doubleArrayValue_.size) { extra.doubleArrayValue_.getDouble(it) },
            )
        16 ->
            intent.putExtra(
                extra.key_,
                BooleanArray(extra.booleanArrayValue_.size) {
                  extra.booleanArrayValue_.getBoolean(it)
                },
            )
        else -> throw IllegalArgumentException("Unrecognized extra type")
      }
    }

    @JvmStatic
    fun getPrimaryImeiSafely(tm: TelephonyManager): String? {
      var imei: String? = null
      try {
        imei = tm.primaryImei
        if (TextUtils.isEmpty(imei)) {
          EuiccLog.get().e("getPrimaryImei: primaryImei is not found")
        }
      } catch (e: SecurityException) {
        EuiccLog.get()
          .e(
            e,
            "getPrimaryImei: SecurityException. Required READ_PRIVILEGED_PHONE_STATE.",
          )
      } catch (e: RuntimeException) {
        EuiccLog.get().e(e, "getPrimaryImei: Unexpected exception.")
      }
      return imei
    }

    @JvmStatic
    fun groupByCarrier(input: List<DownloadableSubscription>): ArrayMap<String, ArrayList<DownloadableSubscription>> {
      val result = ArrayMap<String, ArrayList<DownloadableSubscription>>()
      for (subscription in input) {
        val carrierName = subscription.getCarrierName()
        // Creates the group list the first time a name is seen, so the !! on the next line always
        // finds a list.
        if (!result.containsKey(carrierName)) {
          result[carrierName] = ArrayList()
        }
        result[carrierName]!!.add(subscription)
      }
      return result
    }

    @JvmStatic
    fun sdkVersionCode(): Int {
      if (Build.VERSION.SDK_INT < 36) {
        return Build.VERSION.SDK_INT * 100000
      }
      return Build.VERSION::class.java.getField("SDK_INT_FULL").getInt(null)
    }

    @JvmStatic
    fun addFactory(
        factory: XDataStoreVariantFactory,
        factoriesByVariant: HashMap<String, XDataStoreVariantFactory>,
    ) {
      `WizardActionDependency$Companion`.checkArgument(
          !factoriesByVariant.containsKey("singleproc"),
          "There is already a factory registered for the ID %s",
          "singleproc",
      )
      factoriesByVariant.put("singleproc", factory)
    }

    // The same listener is registered for success, failure and cancellation, so it hears every
    // outcome and await's latch wait can return. The direct executor runs the callback on the
    // thread that completes the task, with no handoff.
    private fun addListener(task: Task<*>, listener: `Tasks$AwaitListener`) {
      val executor = TaskExecutors.DIRECT
      task.addOnSuccessListener(executor, listener)
      task.addOnFailureListener(executor, listener)
      task.addOnCanceledListener(executor, listener)
    }

    @JvmStatic
    fun addSuffix(uri: Uri, suffix: String): Uri {
      return uri.buildUpon().path(uri.path.toString() + suffix).build()
    }

    @JvmStatic
    fun attachFileDebugInfoV2(
        fileOpener: AggregatedOnDeviceBarcodeDetectionLogEvent,
        uri: Uri,
        ioException: IOException,
        protoName: String,
    ): IOException {
      val opener = ReadFileOpener()
      opener.shortCircuit = true
      // The opener's result is cast to File. An opener that returns another type fails here with a
      // ClassCastException, which the IOException catch does not handle.
      val candidate =
          try {
            fileOpener.open(uri, opener) as File
          } catch (e: IOException) {
            return IOException(ioException)
          }
      return attachParentStacktrace(candidate, ioException, protoName)
    }

    // Builds a message such as "Inoperable file: canonical[...] freeSpace[...] protoName[...]
    // mode[...]". The whole first format is evaluated before the +=, so if canonicalPath throws,
    // the message is just "Inoperable file: failed". A failing stat only drops the mode part.
    private fun attachFilesystemMessage(file: File, ioException: IOException, protoName: String): IOException {
      var s = "Inoperable file:"
      try {
        s +=
            String.format(
                Locale.US,
                " canonical[%s] freeSpace[%d] protoName[%s]",
                file.canonicalPath,
                file.freeSpace,
                protoName,
            )
        try {
          // Os.stat throws ErrnoException, which the empty catch absorbs, so the message simply
          // ends without a mode field.
          val stat = Os.stat(file.canonicalPath)
          s += String.format(Locale.US, " mode[%d]", stat.st_mode)
        } catch (e: Exception) {}
      } catch (e2: IOException) {
        s += " failed"
      }
      return IOException(s, ioException)
    }

    private fun attachParentStacktrace(candidate: File, ioException: IOException, protoName: String): IOException {
      return attachFilesystemMessage(candidate, ioException, protoName)
    }

    @JvmStatic
    @Throws(InterruptedException::class, ExecutionException::class)
    fun await(task: Task<*>): Any? {
      `StrictModeUtils$VmPolicyBuilderCompatS`.checkNotMainThread(
          "Must not be called on the main application thread"
      )
      `StrictModeUtils$VmPolicyBuilderCompatS`.checkNotGoogleApiHandlerThread()
      if (task.isComplete) {
        return getResultOrThrowExecutionException(task)
      }
      val listener = `Tasks$AwaitListener`()
      addListener(task, listener)
      // Waits with no time limit. An interrupt ends the wait with InterruptedException, and the
      // task is left running.
      listener.latch.await()
      return getResultOrThrowExecutionException(task)
    }

    @JvmStatic
    @Throws(InterruptedException::class, ExecutionException::class, TimeoutException::class)
    fun await(task: Task<*>, timeout: Long, unit: TimeUnit): Any? {
      `StrictModeUtils$VmPolicyBuilderCompatS`.checkNotMainThread(
          "Must not be called on the main application thread"
      )
      `StrictModeUtils$VmPolicyBuilderCompatS`.checkNotGoogleApiHandlerThread()
      `StrictModeUtils$VmPolicyBuilderCompatS`.checkNotNull(unit, "TimeUnit must not be null")
      if (task.isComplete) {
        return getResultOrThrowExecutionException(task)
      }
      val listener = `Tasks$AwaitListener`()
      addListener(task, listener)
      val finished = listener.latch.await(timeout, unit)
      if (finished) {
        return getResultOrThrowExecutionException(task)
      }
      throw TimeoutException("Timed out waiting for Task")
    }

    @Deprecated("Deprecated")
    @JvmStatic
    fun call(executor: Executor, callable: Callable<Any?>): Task<Any?> {
      `StrictModeUtils$VmPolicyBuilderCompatS`.checkNotNull(executor, "Executor must not be null")
      val task = TaskImpl<Any?>()
      executor.execute(GoogleApiManagerClientConnection1(task, callable, 11))
      return task
    }

    /** Throws an [IllegalArgumentException] with a message formatted from the arguments. */
    @JvmStatic
    fun checkArgument(value: Boolean, statement: String, vararg args: Any?) {
      if (!value) {
        throw IllegalArgumentException(String.format(statement, *args))
      }
    }

    @JvmStatic
    fun compositeARGBWithAlpha(color: Int, modulation: Int): Int {
      val alpha = Color.alpha(color)
      return ColorUtils.setAlphaComponent(color, alpha * modulation / 255)
    }

    @JvmStatic
    fun crashOnFailure(future: ListenableFuture<*>) {
      future.addListener(`OnCanceledCompletionListener$1`(future, 19), DirectExecutor.INSTANCE)
    }

    @JvmStatic
    fun forException(exception: Exception): Task<*> {
      val task = TaskImpl<Any?>()
      task.setException(exception)
      return task
    }

    @JvmStatic
    fun forResult(result: Any?): Task<*> {
      val task = TaskImpl<Any?>()
      task.setResult(result)
      return task
    }

    @JvmStatic
    fun fromAttrs(context: Context, attrs: Map<String, Int>): SwatchiePalette {
      val keys = attrs.entries.toList()
      val attrStyle =
          context.obtainStyledAttributes(keys.map { it.value }.toIntArray())
      return SwatchiePalette(
          try {
            keys
              .mapIndexed { i, entry ->
                entry.key to attrStyle.getColor(i, Color.BLACK)
              }
              .associate { it }
          } finally {
            attrStyle.recycle()
          }
      )
    }

    @JvmStatic
    fun getAttributeMap(): Map<String, Int> {
      return mapOf(
          // illo palette
          SwatchieIllustrationPaletteKeys.ILLO_BG_1.key to R.attr.colorIlloBg1,
          SwatchieIllustrationPaletteKeys.ILLO_BG_2.key to R.attr.colorIlloBg2,
          SwatchieIllustrationPaletteKeys.ILLO_BG_3.key to R.attr.colorIlloBg3,
          SwatchieIllustrationPaletteKeys.ILLO_BG_4.key to R.attr.colorIlloBg4,
          SwatchieIllustrationPaletteKeys.ILLO_ACCENT_SUBTLE_1.key to
              R.attr.colorIlloAccentSubtle1,
          SwatchieIllustrationPaletteKeys.ILLO_ACCENT_SUBTLE_2.key to
              R.attr.colorIlloAccentSubtle2,
          SwatchieIllustrationPaletteKeys.ILLO_ACCENT_SUBTLE_3.key to
              R.attr.colorIlloAccentSubtle3,
          SwatchieIllustrationPaletteKeys.ILLO_ACCENT_SUBTLE_4.key to
              R.attr.colorIlloAccentSubtle4,
          SwatchieIllustrationPaletteKeys.ILLO_ACCENT_DYNAMIC_1.key to
              R.attr.colorIlloAccentDynamic1,
          SwatchieIllustrationPaletteKeys.ILLO_ACCENT_DYNAMIC_2.key to
              R.attr.colorIlloAccentDynamic2,
          SwatchieIllustrationPaletteKeys.ILLO_ACCENT_DYNAMIC_3.key to
              R.attr.colorIlloAccentDynamic3,
          SwatchieIllustrationPaletteKeys.ILLO_CORE_THEME_0.key to R.attr.colorIlloCoreTheme0,
          SwatchieIllustrationPaletteKeys.ILLO_CORE_THEME_1.key to R.attr.colorIlloCoreTheme1,
          SwatchieIllustrationPaletteKeys.ILLO_CORE_THEME_2.key to R.attr.colorIlloCoreTheme2,
          SwatchieIllustrationPaletteKeys.ILLO_CORE_THEME_3.key to R.attr.colorIlloCoreTheme3,
          SwatchieIllustrationPaletteKeys.ILLO_CORE_SECONDARY_0.key to
              R.attr.colorIlloCoreSecondary0,
          SwatchieIllustrationPaletteKeys.ILLO_CORE_SECONDARY_1.key to
              R.attr.colorIlloCoreSecondary1,
          SwatchieIllustrationPaletteKeys.ILLO_CORE_SECONDARY_2.key to
              R.attr.colorIlloCoreSecondary2,
          SwatchieIllustrationPaletteKeys.ILLO_CORE_SECONDARY_3.key to
              R.attr.colorIlloCoreSecondary3,
          SwatchieIllustrationPaletteKeys.ILLO_CORE_TERTIARY_0.key to
              R.attr.colorIlloCoreTertiary0,
          SwatchieIllustrationPaletteKeys.ILLO_CORE_TERTIARY_1.key to
              R.attr.colorIlloCoreTertiary1,
          SwatchieIllustrationPaletteKeys.ILLO_CORE_TERTIARY_2.key to
              R.attr.colorIlloCoreTertiary2,
          SwatchieIllustrationPaletteKeys.ILLO_CORE_TERTIARY_3.key to
              R.attr.colorIlloCoreTertiary3,
          SwatchieIllustrationPaletteKeys.ILLO_INVERSE_1.key to R.attr.colorIlloInverse1,
          SwatchieIllustrationPaletteKeys.ILLO_FIXED_1.key to R.attr.colorIlloFixed1,
          SwatchieIllustrationPaletteKeys.ILLO_FIXED_2.key to R.attr.colorIlloFixed2,
          SwatchieIllustrationPaletteKeys.ILLO_FIXED_3.key to R.attr.colorIlloFixed3,
          SwatchieIllustrationPaletteKeys.ILLO_ERROR_1.key to R.attr.colorIlloError1,
          SwatchieIllustrationPaletteKeys.ILLO_ERROR_2.key to R.attr.colorIlloError2,
          SwatchieIllustrationPaletteKeys.ILLO_ERROR_3.key to R.attr.colorIlloError3,
          SwatchieIllustrationPaletteKeys.ILLO_WARNING_1.key to R.attr.colorIlloWarning1,
          SwatchieIllustrationPaletteKeys.ILLO_WARNING_2.key to R.attr.colorIlloWarning2,
          SwatchieIllustrationPaletteKeys.ILLO_WARNING_3.key to R.attr.colorIlloWarning3,
          SwatchieIllustrationPaletteKeys.ILLO_POSITIVE_1.key to R.attr.colorIlloPositive1,
          SwatchieIllustrationPaletteKeys.ILLO_POSITIVE_2.key to R.attr.colorIlloPositive2,
          SwatchieIllustrationPaletteKeys.ILLO_POSITIVE_3.key to R.attr.colorIlloPositive3,
          SwatchieIllustrationPaletteKeys.ILLO_SKIN_TONE_1.key to R.attr.colorIlloSkinTone1,
          SwatchieIllustrationPaletteKeys.ILLO_SKIN_TONE_2.key to R.attr.colorIlloSkinTone2,
          SwatchieIllustrationPaletteKeys.ILLO_SKIN_TONE_3.key to R.attr.colorIlloSkinTone3,
          SwatchieIllustrationPaletteKeys.ILLO_SKIN_TONE_4.key to R.attr.colorIlloSkinTone4,
          SwatchieIllustrationPaletteKeys.ILLO_SKIN_TONE_5.key to R.attr.colorIlloSkinTone5,
          SwatchieIllustrationPaletteKeys.ILLO_SKIN_TONE_6.key to R.attr.colorIlloSkinTone6,
      )
    }

    @JvmStatic
    fun getBooleanResource(context: Context, resourceName: String): Boolean? {
      val partner = Partner.get(context)
      if (partner != null) {
        val res = partner.resources
        val id = res.getIdentifier("qs_qr_draw_border", "bool", partner.packageName)
        if (id != 0) {
          try {
            return res.getBoolean(id)
          } catch (e: Resources.NotFoundException) {
            Log.w(
                "PartnerCustomizationProvider",
                "Failed to retrieve boolean resource: " + e.message,
            )
          }
        }
      }
      return null
    }

    @JvmStatic
    fun getColor(context: Context, attribute: Int, fallbackColor: Int): Int {
      val colorValue = FocusRingDrawable_IA.resolve(context, attribute)
      val color = colorValue?.let { resolveColor(context, it) }
      return color ?: fallbackColor
    }

    @JvmStatic
    fun getColor(view: View, attribute: Int): Int {
      return resolveColor(
          view.context,
          FocusRingDrawable_IA.resolveTypedValueOrThrow(
              view.context, attribute, view.javaClass.getCanonicalName()),
      )
    }

    @JvmStatic
    fun getColorSurface(context: Context, viewClassName: String): Int {
      return resolveColor(
          context,
          FocusRingDrawable_IA.resolveTypedValueOrThrow(context, R.attr.colorSurface, viewClassName))
    }

    @JvmStatic
    fun getColorResource(context: Context, resourceName: String): Int {
      val partner = Partner.get(context)
      if (partner != null) {
        val res = partner.resources
        val id = res.getIdentifier(resourceName, "color", partner.packageName)
        if (id != 0) {
          try {
            return res.getColor(id, null)
          } catch (e: Resources.NotFoundException) {
            Log.w(
                "PartnerCustomizationProvider",
                "Failed to retrieve color resource: " + e.message,
            )
          }
        }
      }
      return 0
    }

    @JvmStatic
    fun getDimensionResource(context: Context, resourceName: String): Int {
      val partner = Partner.get(context)
      if (partner != null) {
        val res = partner.resources
        val id = res.getIdentifier("qs_qr_border_width", "dimen", partner.packageName)
        if (id != 0) {
          try {
            return res.getDimensionPixelSize(id)
          } catch (e: Resources.NotFoundException) {
            Log.w(
                "PartnerCustomizationProvider",
                "Failed to retrieve dimension resource: " + e.message,
            )
          }
        }
      }
      return 0
    }

    @JvmStatic
    fun getDimensionResourceAsFloat(context: Context, resourceName: String): Float {
      val partner = Partner.get(context)
      if (partner != null) {
        val res = partner.resources
        val id = res.getIdentifier("qs_qr_border_radius", "dimen", partner.packageName)
        if (id != 0) {
          try {
            return res.getDimension(id)
          } catch (e: Resources.NotFoundException) {
            Log.w(
                "PartnerCustomizationProvider",
                "Failed to retrieve dimension resource: " + e.message,
            )
          }
        }
      }
      return 0f
    }

    @JvmStatic
    fun getFilesDirWithPreNWorkaround(context: Context): File {
      var result = context.filesDir
      if (result == null) {
        // Retry once after a short delay before giving up.
        SystemClock.sleep(100L)
        result = context.filesDir
        if (result == null) {
          throw IllegalStateException("getFilesDir returned null twice.")
        }
      }
      return result
    }

    @JvmStatic
    fun getMeasurement(stats: HealthStats?, key: Int): Long {
      return if (stats != null && stats.hasMeasurement(key)) stats.getMeasurement(key) else 0L
    }

    @JvmStatic
    fun getProcessName(): String? {
      var name = processName
      if (name == null) {
        name = Application.getProcessName()
        processName = name
      }
      return name
    }

    @JvmStatic
    @Synchronized
    fun getProtoDataStoreFactory(context: Context): GmsRpc {
      val backends =
          Collections.singletonList(
              AndroidFileBackend(NetworkCache(context, null as ByteArray?))
          )
      val protoFileOpener = AggregatedOnDeviceBarcodeDetectionLogEvent(backends)
      return getProtoDataStoreFactoryWithExecutor(
          protoFileOpener, `TypedWizardActivityContract$Companion`.newThreadPool())
    }

    @JvmStatic
    @Synchronized
    fun getProtoDataStoreFactoryWithExecutor(
        protoFileOpener: AggregatedOnDeviceBarcodeDetectionLogEvent,
        executor: Executor,
    ): GmsRpc {
      if (instance == null) {
        val noOpLogger = NoOpLogger.INSTANCE
        val map = HashMap<String, XDataStoreVariantFactory>()
        addFactory(`SingleProcProtoDataStore$Factory`.INSTANCE, map)
        instance = GmsRpc(executor, protoFileOpener, noOpLogger, map)
      }
      return instance!!
    }

    @Throws(CancellationException::class, ExecutionException::class)
    private fun getResultOrThrowExecutionException(task: Task<*>): Any? {
      if (task.isSuccessful) {
        return task.getResult()
      }
      if (task.isCanceled) {
        throw CancellationException("Task is already canceled")
      }
      throw ExecutionException(task.getException())
    }

    @JvmStatic
    fun getStatsMap(stats: HealthStats?, key: Int): Map<*, *> {
      return if (stats != null && stats.hasStats(key)) {
        stats.getStats(key)
      } else Collections.emptyMap<Any?, Any?>()
    }

    @JvmStatic
    fun getStringResource(context: Context, resourceName: String): String? {
      val partner = Partner.get(context)
      if (partner != null) {
        val res = partner.resources
        val id = res.getIdentifier(resourceName, "string", partner.packageName)
        if (id != 0) {
          try {
            return res.getString(id)
          } catch (e: Resources.NotFoundException) {
            Log.w(
                "PartnerCustomizationProvider",
                "Failed to retrieve string resource: " + e.message,
            )
          }
        }
      }
      return null
    }

    @JvmStatic
    fun getTimer(stats: HealthStats?, key: Int): `BatteryMetric$Timer`? {
      return if (stats != null && stats.hasTimer(key)) timer(null, stats.getTimer(key)) else null
    }

    @JvmStatic
    fun getTimers(stats: HealthStats?, key: Int): List<*> {
      return if (stats != null && stats.hasTimers(key)) {
        val timerStats = stats.getTimers(key)
        `HealthStatsProtos$TimerOps`.INSTANCE.convert(timerStats)
      } else Collections.emptyList<Any?>()
    }

    /** Checks if we plan to be "fixed" by gaining the fix uri permission. */
    @JvmStatic
    fun hasPendingFix(context: Context): Boolean {
      val fixUri = AppDoctorProviderClient.FIX_URI
      val callingUid = context.applicationInfo.uid
      return callingUid != -1
          && (Build.FINGERPRINT != "robolectric")
          && (context.checkUriPermission(
              fixUri,
              /* PID= */ 0,
              callingUid,
              Intent.FLAG_GRANT_READ_URI_PERMISSION,
          ) == PackageManager.PERMISSION_GRANTED)
    }

    @JvmStatic
    fun hashedString(unhashedName: String): `BatteryMetric$HashedString` {
      val builder = `BatteryMetric$HashedString`.DEFAULT_INSTANCE.createBuilder()
      builder.copyOnWrite()
      val message = builder.instance as `BatteryMetric$HashedString`
      message.bitField0_ = message.bitField0_ or 2
      message.unhashedName_ = unhashedName
      return builder.build() as `BatteryMetric$HashedString`
    }

    @JvmStatic
    fun instant(): Instant {
      return Instant.now()
    }

    /**
     * Returns True if the specified color corresponds to a light color, False for dark.
     *
     * <p>The color is converted to its XYZ representation and counted as light when its Y
     * (luminance) value, scaled to 0..1, is above 0.5. A color value of 0 is dark.
     *
     * @return True if the specified color corresponds to a light color.
     */
    @JvmStatic
    fun isColorLight(color: Int): Boolean {
      if (color == 0) {
        return false
      }
      // Reuses the per-thread scratch array held by ColorUtils and creates it on the first call in
      // each thread. That means the array is never shared between threads.
      var temp = ColorUtils.TEMP_ARRAY.get()
      if (temp == null) {
        temp = DoubleArray(3)
        ColorUtils.TEMP_ARRAY.set(temp)
      }
      val r = Color.red(color)
      val g = Color.green(color)
      val b = Color.blue(color)

      if (temp.size != 3) {
        throw IllegalArgumentException("outXyz must have a length of 3.")
      }

      // Each channel is converted from sRGB to linear light. Small values use the linear segment
      // (divide by 12.92), and the rest use the 2.4 power curve.
      var sr = r / 255.0
      sr = if (sr < 0.04045) sr / 12.92 else Math.pow((sr + 0.055) / 1.055, 2.4)
      var sg = g / 255.0
      sg = if (sg < 0.04045) sg / 12.92 else Math.pow((sg + 0.055) / 1.055, 2.4)
      var sb = b / 255.0
      sb = if (sb < 0.04045) sb / 12.92 else Math.pow((sb + 0.055) / 1.055, 2.4)

      // Only the Y row (temp[1]) affects the result. The X and Z rows are written to the scratch
      // array but not read.
      temp[0] = (0.4124 * sr + 0.3576 * sg + 0.1805 * sb) * 100.0
      temp[1] = 100.0 * (0.2126 * sr + 0.7152 * sg + 0.0722 * sb)
      temp[2] = 100.0 * (0.0193 * sr + 0.1192 * sg + 0.9505 * sb)

      val luminance = temp[1]
      val normalizedY = luminance / 100

      return normalizedY > 0.5
    }

    @JvmStatic
    fun isZero(`in`: `BatteryMetric$PackageHealthProto`?): Boolean {
      if (`in` == null) return true
      return `in`.statsServices_.size == 0 && `in`.wakeupAlarmsCount_.size == 0
    }

    @JvmStatic
    fun isZero(`in`: `BatteryMetric$ProcessHealthProto`?): Boolean {
      if (`in` == null) return true
      // Every counter must be at most 0. A single positive value, for example one start or 1 ms of
      // user time, makes the proto non-zero.
      return (`in`.userTimeMs_ <= 0 && `in`.systemTimeMs_ <= 0
          && `in`.startsCount_ <= 0
          && `in`.crashesCount_ <= 0
          && `in`.anrCount_ <= 0
          && `in`.foregroundMs_ <= 0)
    }

    @JvmStatic
    fun isZero(`in`: `BatteryMetric$ServiceHealthProto`?): Boolean {
      if (`in` == null) return true
      return `in`.startServiceCount_ <= 0 && `in`.launchCount_ <= 0
    }

    @JvmStatic
    fun isZero(`in`: `BatteryMetric$UidHealthProto`?): Boolean {
      if (`in` == null) return true
      // The proto is zero only when every duration, byte, packet, power and count field is at most
      // 0 and every repeated timer and nested-stats list is empty. A new field added to the proto
      // is ignored here until it is added to this chain.
      return (`in`.realtimeBatteryMs_ <= 0 && `in`.uptimeBatteryMs_ <= 0
          && `in`.realtimeScreenOffBatteryMs_ <= 0
          && `in`.uptimeScreenOffBatteryMs_ <= 0
          && `in`.wakelocksFull_.size == 0
          && `in`.wakelocksPartial_.size == 0
          && `in`.wakelocksWindow_.size == 0
          && `in`.wakelocksDraw_.size == 0
          && `in`.syncs_.size == 0
          && `in`.jobs_.size == 0
          && `in`.sensors_.size == 0
          && `in`.statsPids_.size == 0
          && `in`.statsProcesses_.size == 0
          && `in`.statsPackages_.size == 0
          && `in`.wifiIdleMs_ <= 0
          && `in`.wifiRxMs_ <= 0
          && `in`.wifiTxMs_ <= 0
          && `in`.wifiPowerMams_ <= 0
          && `in`.bluetoothIdleMs_ <= 0
          && `in`.bluetoothRxMs_ <= 0
          && `in`.bluetoothTxMs_ <= 0
          && `in`.bluetoothPowerMams_ <= 0
          && `in`.mobileIdleMs_ <= 0
          && `in`.mobileRxMs_ <= 0
          && `in`.mobileTxMs_ <= 0
          && `in`.mobilePowerMams_ <= 0
          && `in`.wifiRunningMs_ <= 0
          && `in`.wifiFullLockMs_ <= 0
          && `in`.wifiMulticastMs_ <= 0
          && `in`.otherUserActivityCount_ <= 0
          && `in`.buttonUserActivityCount_ <= 0
          && `in`.touchUserActivityCount_ <= 0
          && `in`.mobileRxBytes_ <= 0
          && `in`.mobileTxBytes_ <= 0
          && `in`.wifiRxBytes_ <= 0
          && `in`.wifiTxBytes_ <= 0
          && `in`.bluetoothRxBytes_ <= 0
          && `in`.bluetoothTxBytes_ <= 0
          && `in`.mobileRxPackets_ <= 0
          && `in`.mobileTxPackets_ <= 0
          && `in`.wifiRxPackets_ <= 0
          && `in`.wifiTxPackets_ <= 0
          && `in`.bluetoothRxPackets_ <= 0
          && `in`.bluetoothTxPackets_ <= 0
          && `in`.userCpuTimeMs_ <= 0
          && `in`.systemCpuTimeMs_ <= 0
          && `in`.cpuPowerMams_ <= 0)
    }

    @JvmStatic
    fun layer(bg: Int, fg: Int, alpha: Float): Int {
      val alphaModulated = ColorUtils.setAlphaComponent(fg, Math.round(Color.alpha(fg) * alpha))
      return ColorUtils.compositeColors(alphaModulated, bg)
    }

    @JvmStatic
    fun playTogether(animatorSet: AnimatorSet, list: MutableList<Animator>) {
      var expectedPlayTime: Long = 0

      val it: Iterator<*> = list.iterator()
      while (it.hasNext()) {
        val animator: Animator = it.next() as Animator
        // Each child ends at startDelay plus duration. For children (100 ms delay, 200 ms
        // duration) and (0 ms delay, 250 ms duration), the expected play time is max(300, 250) =
        // 300.
        expectedPlayTime =
            Math.max(
                expectedPlayTime,
                animator.getStartDelay() + animator.getDuration(),
            )
      }

      // A no-op animator that spans the longest child keeps the set running for its full length.
      val anim: Animator = ValueAnimator.ofInt(0, 0)
      anim.setDuration(expectedPlayTime)
      list.add(0, anim)

      animatorSet.playTogether(list)
    }

    // A theme reference to a color resource is resolved through the context, so color state and
    // night qualifiers apply. A literal color stored in the TypedValue is returned directly from
    // data.
    private fun resolveColor(context: Context, value: TypedValue): Int {
      return if (value.resourceId != 0) {
        context.getColor(value.resourceId)
      } else {
        value.data
      }
    }

    @JvmStatic
    fun runInBackground(function: Callable<Any?>): ListenableFuture<*> {
      val futureTask = ListenableFutureTask<Any?>(function)
      Thread(futureTask).start()
      return futureTask
    }

    @JvmStatic
    fun safelyHandleRuntimeException(
        exception: RuntimeException,
        context: FixerContext,
        functionName: String,
    ) {
      if (context.entryPoint == `AppDoctorEvent$EntryPoint`.STARTUP || context.entryPoint == `AppDoctorEvent$EntryPoint`.TELEDOCTOR) {
        try {
          Log.e(
              "ExceptionUtil",
              "RuntimeException while safely performing function: " + functionName,
              exception,
          )
        } catch (e: RuntimeException) {
          // Logging failures are ignored.
        }
        return
      }
      throw exception
    }

    @JvmStatic
    fun sanitizeHashedNames(
        `in`: `GeneratedMessageLite$Builder`<*, *>,
        sanitizer: HashingNameSanitizer,
    ) {
      // The builder may swap its instance on write, so it is read again on every access.
      fun uidHealthProto() = `in`.instance as `BatteryMetric$UidHealthProto`
      run {
        var i = 0
        Collections.unmodifiableList(uidHealthProto().wakelocksFull_)
        // The list size is read again on each pass, and each element is read through the builder
        // before it is replaced. This keeps the loop in step with the builder's current instance.
        while (i < uidHealthProto().wakelocksFull_.size) {
          `in`.`setWakelocksFull$ar$ds`(
              i,
              sanitizer.sanitizeHashedTimerName(`in`.getWakelocksFull(i)),
          )
          i++
        }
      }
      run {
        var i = 0
        Collections.unmodifiableList(uidHealthProto().wakelocksPartial_)
        while (i < uidHealthProto().wakelocksPartial_.size) {
          `in`.`setWakelocksPartial$ar$ds`(
              i,
              sanitizer.sanitizeHashedTimerName(`in`.getWakelocksPartial(i)),
          )
          i++
        }
      }
      run {
        var i = 0
        Collections.unmodifiableList(uidHealthProto().wakelocksWindow_)
        while (i < uidHealthProto().wakelocksWindow_.size) {
          `in`.`setWakelocksWindow$ar$ds`(
              i,
              sanitizer.sanitizeHashedTimerName(`in`.getWakelocksWindow(i)),
          )
          i++
        }
      }
      run {
        var i = 0
        Collections.unmodifiableList(uidHealthProto().wakelocksDraw_)
        while (i < uidHealthProto().wakelocksDraw_.size) {
          `in`.`setWakelocksDraw$ar$ds`(
              i,
              sanitizer.sanitizeHashedTimerName(`in`.getWakelocksDraw(i)),
          )
          i++
        }
      }
      run {
        var i = 0
        Collections.unmodifiableList(uidHealthProto().syncs_)
        while (i < uidHealthProto().syncs_.size) {
          `in`.`setSyncs$ar$ds`(i, sanitizer.sanitizeHashedTimerName(`in`.getSyncs(i)))
          i++
        }
      }
      run {
        var i = 0
        Collections.unmodifiableList(uidHealthProto().jobs_)
        while (i < uidHealthProto().jobs_.size) {
          `in`.`setJobs$ar$ds`(i, sanitizer.sanitizeHashedTimerName(`in`.getJobs(i)))
          i++
        }
      }
      run {
        var i = 0
        Collections.unmodifiableList(uidHealthProto().sensors_)
        while (i < uidHealthProto().sensors_.size) {
          `in`.`setSensors$ar$ds`(i, sanitizer.sanitizeHashedTimerName(`in`.getSensors(i)))
          i++
        }
      }
    }

    @JvmStatic
    fun setPath(outline: Outline, path: Path) {
      outline.setPath(path)
    }

    @JvmStatic
    fun subtract(a: `BatteryMetric$Timer`?, b: `BatteryMetric$Timer`?): `BatteryMetric$Timer`? {
      if (a == null || b == null) {
        return a
      }

      var count = a.count_ - b.count_
      val durationMs = a.durationMs_ - b.durationMs_
      if (count == 0) {
        if (durationMs == 0L) {
          return null
        }
        count = 0
      }

      val timer = `BatteryMetric$Timer`.DEFAULT_INSTANCE.createBuilder()
      // The name is copied only when a has presence bit 0x4 set. An unset name stays absent rather
      // than being set to the default HashedString.
      if ((a.bitField0_ and 0x4) != 0) {
        val name: `BatteryMetric$HashedString` =
            if (a.name_ == null) `BatteryMetric$HashedString`.DEFAULT_INSTANCE else a.name_
        timer.copyOnWrite()
        val messageTimer = timer.instance as `BatteryMetric$Timer`
        messageTimer.name_ = name
        messageTimer.bitField0_ = messageTimer.bitField0_ or 0x4
      }
      timer.copyOnWrite()
      val messageTimer = timer.instance as `BatteryMetric$Timer`
      // Bits 0x1 and 0x2 are set along with count_ and durationMs_, so both fields count as
      // present even when they are zero.
      messageTimer.bitField0_ = messageTimer.bitField0_ or 0x1
      messageTimer.count_ = count
      timer.copyOnWrite()
      val messageTimer2 = timer.instance as `BatteryMetric$Timer`
      messageTimer2.bitField0_ = messageTimer2.bitField0_ or 0x2
      messageTimer2.durationMs_ = durationMs
      return timer.build() as `BatteryMetric$Timer`?
    }

    @JvmStatic
    fun timer(hashedTimerName: String?, time: TimerStat): `BatteryMetric$Timer`? {
      val timer = `BatteryMetric$Timer`.DEFAULT_INSTANCE.createBuilder()
      val count: Int = time.count
      timer.copyOnWrite()
      val messageTimer = timer.instance as `BatteryMetric$Timer`
      messageTimer.bitField0_ = messageTimer.bitField0_ or 0x1
      messageTimer.count_ = count

      val durationMs: Long = time.time
      timer.copyOnWrite()
      val messageTimer2 = timer.instance as `BatteryMetric$Timer`
      messageTimer2.bitField0_ = messageTimer2.bitField0_ or 0x2
      messageTimer2.durationMs_ = durationMs

      // A negative count is clamped to zero.
      if (messageTimer2.count_ < 0) {
        timer.copyOnWrite()
        val messageTimer3 = timer.instance as `BatteryMetric$Timer`
        messageTimer3.bitField0_ = messageTimer3.bitField0_ or 0x1
        messageTimer3.count_ = 0
      }

      if (hashedTimerName != null) {
        val name: `BatteryMetric$HashedString` = hashedString(hashedTimerName)
        timer.copyOnWrite()
        val messageTimer3 = timer.instance as `BatteryMetric$Timer`
        messageTimer3.name_ = name
        messageTimer3.bitField0_ = messageTimer3.bitField0_ or 0x4
      }

      // This final zero check reads the clamped count, so clamping must stay before it.
      val messageTimer3 = timer.instance as `BatteryMetric$Timer`
      if (messageTimer3.count_ == 0 && messageTimer3.durationMs_ == 0L) {
        return null
      }
      return timer.build() as `BatteryMetric$Timer`
    }

    @JvmStatic
    public fun toFile(uri: Uri): File {
      if (uri.getScheme() != "file") {
        throw MalformedUriException("Scheme must be 'file'")
      }
      if (!TextUtils.isEmpty(uri.getQuery())) {
        throw MalformedUriException("Did not expect uri to have query")
      }
      if (!TextUtils.isEmpty(uri.getAuthority())) {
        throw MalformedUriException("Did not expect uri to have authority")
      }
      return File(uri.getPath())
    }

    @JvmStatic
    fun toVoid(future: ListenableFuture<*>): ListenableFuture<*> {
      return AbstractTransformFuture.create(future, `Functions$ConstantFunction`<Void?>(), DirectExecutor.INSTANCE)
    }
  }
}
