package com.android.euicc.data

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.media.session.MediaSessionCompat
import android.support.v7.appcompat.`R$styleable`
import android.support.v7.view.`WindowCallbackWrapper$Api26Impl`
import android.support.v7.widget.`AppCompatTextHelper$Api28Impl`
import android.support.v7.widget.`DefaultItemAnimator$1`
import android.support.v7.widget.`RecyclerView$ViewHolder`
import android.support.v7.widget.ViewBoundsCheck
import android.support.v7.widget.ViewInfoStore
import android.text.SpannableString
import android.text.Spanned
import android.text.method.KeyListener
import android.text.method.NumberKeyListener
import android.util.ArrayMap
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputConnection
import android.widget.EditText
import android.widget.TextView
import androidx.collection.LongSparseArray
import androidx.collection.LongSparseArrayKt
import androidx.collection.SimpleArrayMap
import androidx.core.provider.`CallbackWithHandler$2`
import androidx.core.view.NestedScrollingParentHelper
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.viewsintegration.EmojiEditableFactory
import androidx.emoji2.viewsintegration.EmojiInputConnection
import androidx.emoji2.viewsintegration.EmojiKeyListener
import androidx.emoji2.viewsintegration.EmojiTextWatcher
import androidx.work.impl.model.WorkGenerationalId
import com.airbnb.lottie.network.NetworkCache
import com.airbnb.lottie.parser.moshi.JsonReader
import com.android.euicc.logging.EuiccLog
import com.android.euicc.util.`ClickableTextBuilder$1`
import com.android.euicc.util.`ClickableTextBuilder$OnClickListener` as OnClickListener
import com.google.android.euicc.proto.CarrierList
import com.google.android.euicc.proto.`CarrierList$Options`
import com.google.android.euicc.proto.CountryCarrierLists
import com.google.android.euicc.proto.TransferCarrierList
import com.google.mlkit.logging.schema.LowLightImageCaptureOptions
import com.google.common.util.concurrent.`Futures$FutureCombiner`
import com.google.protobuf.`AbstractMessageLite$Builder`
import com.google.protobuf.GeneratedMessageLite
import com.google.protobuf.`GeneratedMessageLite$Builder`
import com.google.zxing.qrcode.decoder.`Version$ECBlocks`
import googledata.experiments.mobile.euicc.features.EsimCarrier
import googledata.experiments.mobile.euicc.features.EsimCarrierApp
import googledata.experiments.mobile.euicc.features.EsimCountryCarrierList
import googledata.experiments.mobile.euicc.features.EsimTransferCarrierList
import googledata.experiments.mobile.euicc.proto.CarrierApp
import googledata.experiments.mobile.euicc.proto.CarrierApps
import googledata.experiments.mobile.euicc.proto.Carriers
import googledata.experiments.mobile.euicc.proto.`Carriers$Carrier`
import java.io.EOFException
import java.io.IOException
import java.util.Arrays
import java.util.Collections
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import java.util.stream.Collectors
import okio.Buffer
import okio.ByteString
import okio.Options
import okio.SegmentPool
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Which methods apply depends on the constructor. The no-argument one serves the carrier lookups
 * and the Context one serves build and addClickableTextListener. The FragmentManager one serves
 * the dispatch methods, the CharArray one the layout-record methods and the Callback one the
 * bound-flag checks. The ByteArray one serves the token methods, the two EditText ones the emoji
 * methods, and the Handler one onTypefaceResult.
 */
class CarrierInfoStore {
  
  // State of this instance; what these hold depends on the constructor that was used.
  @JvmField
  var carrierInfoMap: Any? = null
  @JvmField
  var countryCarrierInfoMap: Any? = null
  
  /**
   * Reached only through newInstance. The LinkedHashMap keeps listener registration order, which
   * build relies on because it passes the resolved names to String.format in that same order; the
   * Context supplies every string resource that build reads.
   */
  private constructor(context: Context) {
    carrierInfoMap = LinkedHashMap<Any?, Any?>()
    countryCarrierInfoMap = context
  }
  
  /**
   * The CopyOnWriteArrayList lets the dispatch methods iterate a snapshot, so entries added or
   * removed during a dispatch neither show up in that pass nor throw
   * ConcurrentModificationException.
   */
  constructor(manager: FragmentManager) {
    carrierInfoMap = CopyOnWriteArrayList<Any?>()
    countryCarrierInfoMap = manager
  }
  
  /**
   * Inner instance of the emoji helper. It delegates first to the empty two-array constructor,
   * then keeps the EditText and a watcher, registers that watcher on the text and swaps the
   * editable factory. The outer EditText constructor creates this one, so the watcher is attached
   * as soon as the outer helper exists.
   */
  constructor(text: EditText) : this(null as ByteArray?, null as ByteArray?) {
    carrierInfoMap = text
    val watcher = EmojiTextWatcher(text)
    countryCarrierInfoMap = watcher
    text.addTextChangedListener(watcher)
    text.setEditableFactory(EmojiEditableFactory.getInstance())
  }
  
  /**
   * Token registry: the plain Any is the monitor that contains, tokenFor and both remove methods
   * synchronize on. The LinkedHashMap keeps tokens in insertion order, which is the order
   * remove(workSpecId) returns them in.
   */
  constructor(bs: ByteArray?) {
    countryCarrierInfoMap = Any()
    carrierInfoMap = LinkedHashMap<Any?, Any?>()
  }
  
  /**
   * Layout-record tracker. The SimpleArrayMap links each ViewHolder to one InfoRecord whose flags
   * collect the pre, post and disappeared states, and the LongSparseArray holds old change holders
   * by key; clear empties both.
   */
  constructor(cs: CharArray?) {
    carrierInfoMap = SimpleArrayMap<Any?, Any?>()
    countryCarrierInfoMap = LongSparseArray<Any?>()
  }
  
  /**
   * Carrier store, created only through get(). Both maps start empty and stay empty until
   * initCarrierInfoStore and initCountryCarrierList run.
   */
  protected constructor() {
    carrierInfoMap = ArrayMap<String, CarrierInfo?>()
    countryCarrierInfoMap = ArrayMap<String, List<CarrierInfo?>?>()
  }
  
  /**
   * Outer emoji helper: keeps the EditText for reading attributes and wraps a new inner instance
   * in CollectionItemInfoCompat; loadFromAttributes and onCreateInputConnection reach the inner
   * instance through its mInfo.
   */
  constructor(text: EditText, bs: ByteArray?) {
    countryCarrierInfoMap = text
    carrierInfoMap = AccessibilityNodeInfoCompat.CollectionItemInfoCompat(CarrierInfoStore(text))
  }
  
  /**
   * Bounds checker: one BoundFlags object is reused by every check and reset before each test, so
   * each call overwrites the bounds and flags left by the previous one.
   */
  constructor(callback: ViewBoundsCheck.Callback) {
    carrierInfoMap = callback
    countryCarrierInfoMap = ViewBoundsCheck.BoundFlags()
  }
  
  /**
   * Note the order: the compat object goes to countryCarrierInfoMap and the Handler to
   * carrierInfoMap, where onTypefaceResult expects them.
   */
  constructor(compat: AccessibilityNodeInfoCompat.CollectionItemInfoCompat, handler: Handler) {
    countryCarrierInfoMap = compat
    carrierInfoMap = handler
  }
  
  /**
   * Stores its arguments crosswise: o becomes countryCarrierInfoMap and o1 becomes carrierInfoMap.
   * The companion's of() uses this, so its Options end up in carrierInfoMap and the original
   * strings in countryCarrierInfoMap.
   */
  constructor(o: Any?, o1: Any?) {
    countryCarrierInfoMap = o
    carrierInfoMap = o1
  }
  
  /**
   * Unlike the two-argument form, stores o in carrierInfoMap and o1 in countryCarrierInfoMap; the
   * ByteArray argument only tells the overloads apart. copyWithPositions relies on this order to
   * put positions before colours.
   */
  constructor(o: Any?, o1: Any?, bs: ByteArray?) {
    carrierInfoMap = o
    countryCarrierInfoMap = o1
  }
  
  /**
   * Leaves both fields null; the inner EditText constructor delegates here and then fills them.
   */
  constructor(bs: ByteArray?, bs1: ByteArray?)
  
  /**
   * Registers [listener] for the clickable text whose string resource is [urlName].
   *
   * @param urlName   The string resource of the clickable text.
   * @param listener  The [OnClickListener] to run when that text is clicked.
   */
  fun addClickableTextListener(urlName: Int, listener: OnClickListener?) {
    (carrierInfoMap as MutableMap<Any?, Any?>).put(urlName, listener)
  }
  
  /**
   * Adds the item to the disappearing list.
   *
   * @param holder The item about to disappear.
   */
  fun addToDisappearedInLayout(holder: `RecyclerView$ViewHolder`?) {
    // Looks up the holder's record, creating and storing one only on first use, so the same record
    // collects every flag set for that holder.
    var record: ViewInfoStore.InfoRecord? =
      (carrierInfoMap as SimpleArrayMap<Any?, Any?>).get(holder) as ViewInfoStore.InfoRecord?
    if (record == null) {
      /**
       * Records come from InfoRecord.obtain and go back through InfoRecord.recycle when
       * popFromLayoutStep or removeViewHolder drops them.
       */
      record = ViewInfoStore.InfoRecord.obtain()
      (carrierInfoMap as SimpleArrayMap<Any?, Any?>).put(holder, record)
    }
    // OR keeps any pre or post bits already set; for example a record with flags 4 becomes 5.
    record.flags = record.flags or FLAG_DISAPPEARED
  }
  
  /**
   * Put replaces any holder already stored under the same key, so the last holder registered for a
   * key wins.
   */
  fun addToOldChangeHolders(key: Long, holder: `RecyclerView$ViewHolder`?) {
    (countryCarrierInfoMap as LongSparseArray<Any?>).put(key, holder)
  }
  
  /**
   * Same get-or-create path as addToPreLayout, but stores the post-layout info and sets FLAG_POST;
   * a holder seen in both passes ends with flags 4 or 8, that is 12.
   */
  fun addToPostLayout(holder: `RecyclerView$ViewHolder`?, info: NestedScrollingParentHelper?) {
    var record: ViewInfoStore.InfoRecord? =
      (carrierInfoMap as SimpleArrayMap<Any?, Any?>).get(holder) as ViewInfoStore.InfoRecord?
    if (record == null) {
      record = ViewInfoStore.InfoRecord.obtain()
      (carrierInfoMap as SimpleArrayMap<Any?, Any?>).put(holder, record)
    }
    record.`postInfo$ar$class_merging` = info
    record.flags = record.flags or FLAG_POST
  }
  
  /**
   * Stores the pre-layout info on the holder's record and sets FLAG_PRE; popFromLayoutStep later
   * returns this info and clears the bit.
   */
  fun addToPreLayout(holder: `RecyclerView$ViewHolder`?, info: NestedScrollingParentHelper?) {
    var record: ViewInfoStore.InfoRecord? =
      (carrierInfoMap as SimpleArrayMap<Any?, Any?>).get(holder) as ViewInfoStore.InfoRecord?
    if (record == null) {
      record = ViewInfoStore.InfoRecord.obtain()
      (carrierInfoMap as SimpleArrayMap<Any?, Any?>).put(holder, record)
    }
    record.`preInfo$ar$class_merging` = info
    record.flags = record.flags or FLAG_PRE
  }
  
  /**
   * Returns the string [carrierName] formatted with the registered clickable texts; each of them that has a
   * listener becomes a clickable span.
   *
   * @param carrierName            The string resource of the format text.
   */
  fun build(carrierName: Int): CharSequence {
    // The format resource is read on every call, so it follows the current configuration of the
    // stored Context.
    val urlFormat: String = (countryCarrierInfoMap as Context).getString(carrierName)
    // With no registered names or a blank format the raw format text is returned unchanged, so any
    // placeholders in it stay unfilled.
    if ((carrierInfoMap as Map<Any?, Any?>).isEmpty() ||
      `AppCompatTextHelper$Api28Impl`.isEmptyOrWhitespace(urlFormat)
    ) return urlFormat
    
    // Keys keep registration order, and that order fixes which name fills which format argument:
    // the first registered id becomes argument 1.
    val urlNames: List<Int> = ArrayList<Int>((carrierInfoMap as Map<Int, Any?>).keys)
    
    val resolvedUrls: Array<String?> = arrayOfNulls<String>(urlNames.size)
    for (i in urlNames.indices) {
      resolvedUrls[i] = (countryCarrierInfoMap as Context).getString(urlNames[i])
    }
    // For example, a format of "Read %1$s and %2$s" with names registered as Terms then Privacy
    // yields "Read Terms and Privacy".
    val combinedCarrierString: String = String.format(urlFormat, *resolvedUrls)
    
    val spannable: SpannableString = SpannableString(combinedCarrierString)
    for (nameId: Int in urlNames) {
      // A name registered with a null listener is still substituted into the text but gets no
      // span.
      val listener: Any? = (carrierInfoMap as Map<Any?, Any?>).get(nameId)
      if (listener == null) {
        continue
      }
      // The name is read again from resources, matching the text substituted above.
      val name: String = (countryCarrierInfoMap as Context).getString(nameId)
      
      // indexOf finds the first occurrence, so if the same words appear earlier in the format text
      // the span is placed there; in the example above Terms gives start 5 and end 10.
      val start: Int = combinedCarrierString.indexOf(name)
      val end = start + name.length
      
      // Each span is built from this builder and the resource id. SPAN_INCLUSIVE_EXCLUSIVE extends
      // the span over text inserted at its start but not over text inserted at its end.
      spannable.setSpan(
        `ClickableTextBuilder$1`(this, nameId),
        start,
        end,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
      )
    }
    
    return spannable
  }
  
  /**
   * Resets the layout tracker by emptying both the holder-record map and the old-change-holder
   * array in one call.
   */
  fun clear() {
    (carrierInfoMap as SimpleArrayMap<Any?, Any?>).clear()
    (countryCarrierInfoMap as LongSparseArray<Any?>).clear()
  }
  
  /**
   * Checks under the same monitor as tokenFor and remove, so a token being added or removed on
   * another thread is seen either fully before or fully after.
   */
  operator fun contains(id: WorkGenerationalId?): Boolean {
    synchronized(countryCarrierInfoMap!!) {
      return (carrierInfoMap as Map<Any?, Any?>).containsKey(id)
    }
  }
  
  /**
   * Resamples the colour stops at new positions. carrierInfoMap must be a FloatArray sorted
   * ascending, since binarySearch needs that, and countryCarrierInfoMap the IntArray of colours
   * with one colour per position.
   */
  fun copyWithPositions(xPositions: FloatArray): CarrierInfoStore {
    val colors: IntArray = IntArray(xPositions.size)
    for (i in xPositions.indices) {
      val position = xPositions[i]
      // A non-negative index is an exact hit; otherwise binarySearch returns minus the insertion
      // point minus one.
      val index: Int = Arrays.binarySearch(carrierInfoMap as FloatArray, position)
      if (index >= 0) {
        // Positions contain this value.
        colors[i] = (countryCarrierInfoMap as IntArray)[index]
      } else {
        // Positions does not contain this value, we will interpolate.
        val insertIndex = -(index + 1)
        // Worked example with positions [0.0, 1.0] and colours [A, B]: x = -1 gives index -1,
        // insertIndex 0, colour A; x = 2 gives index -3, insertIndex 2, colour B; x = 0.25 gives
        // index -2, insertIndex 1 and falls through to the blend below.
        if (insertIndex == 0) {
          // position < startingPositions[0] - use first color.
          colors[i] = (countryCarrierInfoMap as IntArray)[0]
        } else if (insertIndex >= (countryCarrierInfoMap as IntArray).size) {
          // position at or past the last starting positions - use last color.
          colors[i] = (countryCarrierInfoMap as IntArray)[(countryCarrierInfoMap as IntArray).size - 1]
        } else {
          // position is between two positions - interpolate.
          val positions = carrierInfoMap as FloatArray
          // Fraction of the way from the lower stop to the upper; with the example above (0.25 -
          // 0.0) / (1.0 - 0.0) = 0.25.
          val progress: Float =
            (position - positions[insertIndex - 1]) / (positions[insertIndex] - positions[insertIndex - 1])
          val colorStart: Int = (countryCarrierInfoMap as IntArray)[insertIndex - 1]
          val colorEnd: Int = (countryCarrierInfoMap as IntArray)[insertIndex]
          // The two neighbouring colours and the progress go to MediaSessionCompat.evaluate for
          // the blended value.
          colors[i] = MediaSessionCompat.evaluate(progress, colorStart, colorEnd)
        }
      }
    }
    
    // Returns a new instance through the three-argument constructor, so the new positions land in
    // carrierInfoMap and the colours in countryCarrierInfoMap as this method expects on a later
    // call; this instance is left unchanged.
    return CarrierInfoStore(xPositions, colors, null)
  }
  
  /**
   * Forwards the event up the fragment hierarchy first, then walks the callbacks registered on
   * this manager. The parent is always passed true for recursive, whatever value this call
   * received.
   */
  fun dispatchOnFragmentActivityCreated(
    f: Fragment?,
    savedInstanceState: Bundle?,
    recursive: Boolean,
  ) {
    // mParent is null for a manager with no parent fragment, and then nothing is forwarded.
    val parent: Fragment? = (countryCarrierInfoMap as FragmentManager).mParent
    if (parent != null) {
      parent.parentFragmentManager
        .`mLifecycleCallbacksDispatcher$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging`
        .dispatchOnFragmentActivityCreated(f, savedInstanceState, true)
    }
    // The iterator walks a snapshot of the list taken now, so changes made during this loop are
    // not seen until the next dispatch.
    val cbs = (carrierInfoMap as CopyOnWriteArrayList<`Futures$FutureCombiner`<*>>).iterator()
    while (cbs.hasNext()) {
      val entry = cbs.next()
      if (!recursive) {
        val p = entry.`Futures$FutureCombiner$ar$futures`
        throw NullPointerException()
      }
      val allMustSucceed = entry.allMustSucceed
    }
  }
  
  /**
   * Same parent-first order as dispatchOnFragmentActivityCreated, for the attach event; the host
   * is read from the manager before forwarding.
   */
  fun dispatchOnFragmentAttached(
    f: Fragment?,
    recursive: Boolean,
  ) {
    val manager = countryCarrierInfoMap as FragmentManager
    val context: Context? = manager.mHost
    val parent: Fragment? = manager.mParent
    if (parent != null) {
      parent.parentFragmentManager
        .`mLifecycleCallbacksDispatcher$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging`
        .dispatchOnFragmentAttached(f, true)
    }
    val cbs = (carrierInfoMap as CopyOnWriteArrayList<`Futures$FutureCombiner`<*>>).iterator()
    while (cbs.hasNext()) {
      val entry = cbs.next()
      if (!recursive) {
        val p = entry.`Futures$FutureCombiner$ar$futures`
        throw NullPointerException()
      }
      val allMustSucceed = entry.allMustSucceed
    }
  }
  
  /**
   * Forwards the created event with savedInstanceState unchanged to the parent's dispatcher, with
   * recursive true, before walking this manager's callbacks.
   */
  fun dispatchOnFragmentCreated(
    f: Fragment?,
    savedInstanceState: Bundle?,
    recursive: Boolean,
  ) {
    val parent: Fragment? = (countryCarrierInfoMap as FragmentManager).mParent
    if (parent != null) {
      parent.parentFragmentManager
        .`mLifecycleCallbacksDispatcher$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging`
        .dispatchOnFragmentCreated(f, savedInstanceState, true)
    }
    val cbs = (carrierInfoMap as CopyOnWriteArrayList<`Futures$FutureCombiner`<*>>).iterator()
    while (cbs.hasNext()) {
      val entry = cbs.next()
      if (!recursive) {
        val p = entry.`Futures$FutureCombiner$ar$futures`
        throw NullPointerException()
      }
      val allMustSucceed = entry.allMustSucceed
    }
  }
  
  /**
   * Destroyed event, forwarded to the parent before the local callbacks in the same way; no Bundle
   * is involved.
   */
  fun dispatchOnFragmentDestroyed(
    f: Fragment?,
    recursive: Boolean,
  ) {
    val parent: Fragment? = (countryCarrierInfoMap as FragmentManager).mParent
    if (parent != null) {
      parent.parentFragmentManager
        .`mLifecycleCallbacksDispatcher$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging`
        .dispatchOnFragmentDestroyed(f, true)
    }
    val cbs = (carrierInfoMap as CopyOnWriteArrayList<`Futures$FutureCombiner`<*>>).iterator()
    while (cbs.hasNext()) {
      val entry = cbs.next()
      if (!recursive) {
        val p = entry.`Futures$FutureCombiner$ar$futures`
        throw NullPointerException()
      }
      val allMustSucceed = entry.allMustSucceed
    }
  }
  
  /**
   * Detached event: parent first with recursive true, then this manager's callback snapshot.
   */
  fun dispatchOnFragmentDetached(
    f: Fragment?,
    recursive: Boolean,
  ) {
    val parent: Fragment? = (countryCarrierInfoMap as FragmentManager).mParent
    if (parent != null) {
      parent.parentFragmentManager
        .`mLifecycleCallbacksDispatcher$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging`
        .dispatchOnFragmentDetached(f, true)
    }
    val cbs = (carrierInfoMap as CopyOnWriteArrayList<`Futures$FutureCombiner`<*>>).iterator()
    while (cbs.hasNext()) {
      val entry = cbs.next()
      if (!recursive) {
        val p = entry.`Futures$FutureCombiner$ar$futures`
        throw NullPointerException()
      }
      val allMustSucceed = entry.allMustSucceed
    }
  }
  
  /**
   * Paused event, handled in the same parent-first order as the other dispatch methods.
   */
  fun dispatchOnFragmentPaused(
    f: Fragment?,
    recursive: Boolean,
  ) {
    val parent: Fragment? = (countryCarrierInfoMap as FragmentManager).mParent
    if (parent != null) {
      parent.parentFragmentManager
        .`mLifecycleCallbacksDispatcher$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging`
        .dispatchOnFragmentPaused(f, true)
    }
    val cbs = (carrierInfoMap as CopyOnWriteArrayList<`Futures$FutureCombiner`<*>>).iterator()
    while (cbs.hasNext()) {
      val entry = cbs.next()
      if (!recursive) {
        val p = entry.`Futures$FutureCombiner$ar$futures`
        throw NullPointerException()
      }
      val allMustSucceed = entry.allMustSucceed
    }
  }
  
  /**
   * Pre-attach counterpart of dispatchOnFragmentAttached: reads the host, forwards to the parent,
   * then walks the local callbacks.
   */
  fun dispatchOnFragmentPreAttached(
    f: Fragment?,
    recursive: Boolean,
  ) {
    val manager = countryCarrierInfoMap as FragmentManager
    val context: Context? = manager.mHost
    val parent: Fragment? = manager.mParent
    if (parent != null) {
      parent.parentFragmentManager
        .`mLifecycleCallbacksDispatcher$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging`
        .dispatchOnFragmentPreAttached(f, true)
    }
    val cbs = (carrierInfoMap as CopyOnWriteArrayList<`Futures$FutureCombiner`<*>>).iterator()
    while (cbs.hasNext()) {
      val entry = cbs.next()
      if (!recursive) {
        val p = entry.`Futures$FutureCombiner$ar$futures`
        throw NullPointerException()
      }
      val allMustSucceed = entry.allMustSucceed
    }
  }
  
  /**
   * Pre-create event; the saved state Bundle is handed to the parent unchanged, as in
   * dispatchOnFragmentCreated.
   */
  fun dispatchOnFragmentPreCreated(
    f: Fragment?,
    savedInstanceState: Bundle?,
    recursive: Boolean,
  ) {
    val parent: Fragment? = (countryCarrierInfoMap as FragmentManager).mParent
    if (parent != null) {
      parent.parentFragmentManager
        .`mLifecycleCallbacksDispatcher$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging`
        .dispatchOnFragmentPreCreated(f, savedInstanceState, true)
    }
    val cbs = (carrierInfoMap as CopyOnWriteArrayList<`Futures$FutureCombiner`<*>>).iterator()
    while (cbs.hasNext()) {
      val entry = cbs.next()
      if (!recursive) {
        val p = entry.`Futures$FutureCombiner$ar$futures`
        throw NullPointerException()
      }
      val allMustSucceed = entry.allMustSucceed
    }
  }
  
  /**
   * Resumed event, forwarded up before the local callbacks.
   */
  fun dispatchOnFragmentResumed(
    f: Fragment?,
    recursive: Boolean,
  ) {
    val parent: Fragment? = (countryCarrierInfoMap as FragmentManager).mParent
    if (parent != null) {
      parent.parentFragmentManager
        .`mLifecycleCallbacksDispatcher$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging`
        .dispatchOnFragmentResumed(f, true)
    }
    val cbs = (carrierInfoMap as CopyOnWriteArrayList<`Futures$FutureCombiner`<*>>).iterator()
    while (cbs.hasNext()) {
      val entry = cbs.next()
      if (!recursive) {
        val p = entry.`Futures$FutureCombiner$ar$futures`
        throw NullPointerException()
      }
      val allMustSucceed = entry.allMustSucceed
    }
  }
  
  /**
   * Passes outState to the parent dispatcher as the same Bundle object, so anything written into
   * it there is visible to the caller of this method.
   */
  fun dispatchOnFragmentSaveInstanceState(
    f: Fragment?,
    outState: Bundle?,
    recursive: Boolean,
  ) {
    val parent: Fragment? = (countryCarrierInfoMap as FragmentManager).mParent
    if (parent != null) {
      parent.parentFragmentManager
        .`mLifecycleCallbacksDispatcher$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging`
        .dispatchOnFragmentSaveInstanceState(f, outState, true)
    }
    val cbs = (carrierInfoMap as CopyOnWriteArrayList<`Futures$FutureCombiner`<*>>).iterator()
    while (cbs.hasNext()) {
      val entry = cbs.next()
      if (!recursive) {
        val p = entry.`Futures$FutureCombiner$ar$futures`
        throw NullPointerException()
      }
      val allMustSucceed = entry.allMustSucceed
    }
  }
  
  /**
   * Started event, parent first, then this manager's callbacks.
   */
  fun dispatchOnFragmentStarted(
    f: Fragment?,
    recursive: Boolean,
  ) {
    val parent: Fragment? = (countryCarrierInfoMap as FragmentManager).mParent
    if (parent != null) {
      parent.parentFragmentManager
        .`mLifecycleCallbacksDispatcher$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging`
        .dispatchOnFragmentStarted(f, true)
    }
    val cbs = (carrierInfoMap as CopyOnWriteArrayList<`Futures$FutureCombiner`<*>>).iterator()
    while (cbs.hasNext()) {
      val entry = cbs.next()
      if (!recursive) {
        val p = entry.`Futures$FutureCombiner$ar$futures`
        throw NullPointerException()
      }
      val allMustSucceed = entry.allMustSucceed
    }
  }
  
  /**
   * Stopped event, parent first, then this manager's callbacks.
   */
  fun dispatchOnFragmentStopped(
    f: Fragment?,
    recursive: Boolean,
  ) {
    val parent: Fragment? = (countryCarrierInfoMap as FragmentManager).mParent
    if (parent != null) {
      parent.parentFragmentManager
        .`mLifecycleCallbacksDispatcher$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging`
        .dispatchOnFragmentStopped(f, true)
    }
    val cbs = (carrierInfoMap as CopyOnWriteArrayList<`Futures$FutureCombiner`<*>>).iterator()
    while (cbs.hasNext()) {
      val entry = cbs.next()
      if (!recursive) {
        val p = entry.`Futures$FutureCombiner$ar$futures`
        throw NullPointerException()
      }
      val allMustSucceed = entry.allMustSucceed
    }
  }
  
  /**
   * View-destroyed event, parent first, then this manager's callbacks.
   */
  fun dispatchOnFragmentViewDestroyed(
    f: Fragment?,
    recursive: Boolean,
  ) {
    val parent: Fragment? = (countryCarrierInfoMap as FragmentManager).mParent
    if (parent != null) {
      parent.parentFragmentManager
        .`mLifecycleCallbacksDispatcher$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging`
        .dispatchOnFragmentViewDestroyed(f, true)
    }
    val cbs = (carrierInfoMap as CopyOnWriteArrayList<`Futures$FutureCombiner`<*>>).iterator()
    while (cbs.hasNext()) {
      val entry = cbs.next()
      if (!recursive) {
        val p = entry.`Futures$FutureCombiner$ar$futures`
        throw NullPointerException()
      }
      val allMustSucceed = entry.allMustSucceed
    }
  }
  
  /**
   * Scans children from fromIndex toward toIndex, exclusive, stepping by one in whichever
   * direction toIndex lies. It returns the first child whose bounds match preferredBoundFlags at
   * once; failing that, the last child in scan order that matched acceptableBoundFlags, or null.
   * Passing 0 as acceptableBoundFlags turns the fallback off.
   */
  fun findOneViewWithinBoundFlags(
    fromIndex: Int,
    toIndex: Int,
    preferredBoundFlags: Int,
    acceptableBoundFlags: Int,
  ): View? {
    // The parent's start and end are read once; only the child bounds change inside the loop.
    val start: Int = (carrierInfoMap as ViewBoundsCheck.Callback).parentStart
    val end: Int = (carrierInfoMap as ViewBoundsCheck.Callback).parentEnd
    // For example fromIndex 5 and toIndex 0 visit 5, 4, 3, 2 and 1; equal indexes visit nothing
    // and return null.
    val next = if (toIndex > fromIndex) 1 else -1
    var acceptableMatch: View? = null
    var i = fromIndex
    while (i != toIndex) {
      val child: View? = (carrierInfoMap as ViewBoundsCheck.Callback).getChildAt(i)
      val childStart: Int = (carrierInfoMap as ViewBoundsCheck.Callback).getChildStart(child)
      val childEnd: Int = (carrierInfoMap as ViewBoundsCheck.Callback).getChildEnd(child)
      (countryCarrierInfoMap as ViewBoundsCheck.BoundFlags).setBounds(start, end, childStart, childEnd)
      (countryCarrierInfoMap as ViewBoundsCheck.BoundFlags).resetFlags()
      (countryCarrierInfoMap as ViewBoundsCheck.BoundFlags).addFlags(preferredBoundFlags)
      // A preferred match ends the search immediately, before the acceptable flags are even tried
      // for this child.
      if ((countryCarrierInfoMap as ViewBoundsCheck.BoundFlags).boundsMatch()) {
        // found a perfect match
        return child
      }
      // The same BoundFlags is reset and retested with the acceptable mask; a later acceptable
      // child overwrites an earlier one.
      if (acceptableBoundFlags != 0) {
        (countryCarrierInfoMap as ViewBoundsCheck.BoundFlags).resetFlags()
        (countryCarrierInfoMap as ViewBoundsCheck.BoundFlags).addFlags(acceptableBoundFlags)
        if ((countryCarrierInfoMap as ViewBoundsCheck.BoundFlags).boundsMatch()) {
          acceptableMatch = child
        }
      }
      i += next
    }
    return acceptableMatch
  }
  
  /**
   * Retrieve [CarrierInfo] of the given carrier config name.
   *
   * @param configName Carrier app config name
   * @return CarrierInfo instance for the supported carriers in the store. Null for unsupported carriers.
   */
  fun getCarrierByConfigName(configName: String?): CarrierInfo? {
    // Blank or null names are rejected before any load is triggered.
    if (`AppCompatTextHelper$Api28Impl`.isEmptyOrWhitespace(configName)) {
      EuiccLog.get().e("Invalid carrier config name.")
      return null
    }
    // An empty map triggers a synchronous load here, so the first lookup pays for parsing; if the
    // source yields no carriers the map stays empty and every later lookup loads again.
    if ((carrierInfoMap as Map<Any?, Any?>).isEmpty()) {
      initCarrierInfoStore()
    }
    // A missing key is logged and gives null, the same result as for a blank name.
    if (!(carrierInfoMap as Map<Any?, Any?>).containsKey(configName)) {
      EuiccLog.get().e("Unable to find carrier config name key: " + configName, *emptyArray<Any>())
      return null
    }
    return (carrierInfoMap as Map<Any?, Any?>)[configName] as CarrierInfo?
  }
  
  /**
   * Reloads the carrier infos from the override JSON if one is set, otherwise from the [EsimCarrier] flag.
   */
  @Synchronized
  fun initCarrierInfoStore() {
    // Clearing first means an empty or missing source leaves no stale carriers behind. The whole
    // reload runs under this instance's lock, shared with initCountryCarrierList.
    EuiccLog.get().i("initCarrierInfoStore")
    (carrierInfoMap as MutableMap<Any?, Any?>).clear()
    
    val carrierProto: Carriers?
    val carrierListOverrideStr: String? = `WindowCallbackWrapper$Api26Impl`.getOverrideCarriers()
    // A non-empty override string is parsed as a JSON array of CarrierInfo and converted into the
    // same Carriers proto the flag gives, so both sources go through one conversion loop further
    // down.
    if (`AppCompatTextHelper$Api28Impl`.notEmpty(carrierListOverrideStr)) {
      val carrierInfoArray: Array<CarrierInfo>? =
        JsonUtil.fromJson(carrierListOverrideStr, Array<CarrierInfo>::class.java) as Array<CarrierInfo>?
      
      val carrierBuilder: `GeneratedMessageLite$Builder`<*, *> =
        Carriers.DEFAULT_INSTANCE.createBuilder()
      // A null parse result leaves the Carriers proto empty, which the check after the branch
      // turns into an early return.
      if (carrierInfoArray != null) {
        for (carrierInfo: CarrierInfo in carrierInfoArray) {
          val carrierItemBuilder: `GeneratedMessageLite$Builder`<*, *> =
            `Carriers$Carrier`.DEFAULT_INSTANCE.createBuilder()
          // Each download type key becomes an int64 map key holding its URL; a map with no entries
          // adds nothing.
          val urls = carrierInfo.mDownloadTypeToUrlMap
          if (urls != null) {
            for (downloadType: Int in urls.keys) {
              val key: Long = downloadType.toLong()
              val value: String? = carrierInfo.getUrlForDownloadType(downloadType)
              val url: String = value!!
              // Every write in this block first calls copyOnWriteInternal when the builder's
              // instance is not mutable, the protobuf-lite builder rule; without it the write
              // would go into a frozen instance that build() may already have handed out.
              if (!carrierItemBuilder.instance.isMutable()) {
                carrierItemBuilder.copyOnWriteInternal()
              }
              (carrierItemBuilder.instance as `Carriers$Carrier`).let {
                if (!it.urls_.isMutable) {
                  it.urls_ = it.urls_.mutableCopy()
                }
                it.urls_.put(key, url)
              }
            }
          }
          if (!carrierItemBuilder.instance.isMutable()) {
            carrierItemBuilder.copyOnWriteInternal()
          }
          (carrierItemBuilder.instance as `Carriers$Carrier`).let {
            // Each boolean write also ORs that field's presence bit into bitField0_, so in the
            // override path all of these flags are marked present even when false.
            it.bitField0_ = it.bitField0_ or 0x400
            it.carrierAppUseOwnUi_ = carrierInfo.mCarrierAppHasOwnUi
          }
          if (!carrierItemBuilder.instance.isMutable()) {
            carrierItemBuilder.copyOnWriteInternal()
          }
          (carrierItemBuilder.instance as `Carriers$Carrier`).let {
            it.bitField0_ = it.bitField0_ or 0x800
            it.carrierAppNeedsEid_ = carrierInfo.mCarrierAppNeedsEid
          }
          if (!carrierItemBuilder.instance.isMutable()) {
            carrierItemBuilder.copyOnWriteInternal()
          }
          (carrierItemBuilder.instance as `Carriers$Carrier`).let {
            it.bitField0_ = it.bitField0_ or 0x20
            it.supportMultipleProfiles_ = carrierInfo.mSupportedMultipleProfiles
          }
          if (!carrierItemBuilder.instance.isMutable()) {
            carrierItemBuilder.copyOnWriteInternal()
          }
          (carrierItemBuilder.instance as `Carriers$Carrier`).let {
            it.bitField0_ = it.bitField0_ or 0x2000
            it.supportDataPlanSelect_ = carrierInfo.mSupportedDataPlanSelect
          }
          if (!carrierItemBuilder.instance.isMutable()) {
            carrierItemBuilder.copyOnWriteInternal()
          }
          (carrierItemBuilder.instance as `Carriers$Carrier`).let {
            it.bitField0_ = it.bitField0_ or 0x40
            it.supportSimTransfer_ = carrierInfo.mSupportedTransfer
          }
          if (!carrierItemBuilder.instance.isMutable()) {
            carrierItemBuilder.copyOnWriteInternal()
          }
          (carrierItemBuilder.instance as `Carriers$Carrier`).let {
            it.bitField0_ = it.bitField0_ or 0x100
            it.gaiaLoginRequired_ = carrierInfo.mGaiaAccountRequired
          }
          if (!carrierItemBuilder.instance.isMutable()) {
            carrierItemBuilder.copyOnWriteInternal()
          }
          (carrierItemBuilder.instance as `Carriers$Carrier`).let {
            it.bitField0_ = it.bitField0_ or 0x1000
            it.hideFromCarrierList_ = carrierInfo.hideFromCarrierList
          }
          if (!carrierItemBuilder.instance.isMutable()) {
            carrierItemBuilder.copyOnWriteInternal()
          }
          (carrierItemBuilder.instance as `Carriers$Carrier`).let {
            it.bitField0_ = it.bitField0_ or 0x4000
            it.deferredAuth_ = carrierInfo.deferredAuth
          }
          if (!carrierItemBuilder.instance.isMutable()) {
            carrierItemBuilder.copyOnWriteInternal()
          }
          (carrierItemBuilder.instance as `Carriers$Carrier`).let {
            it.bitField0_ = it.bitField0_ or 0x8000
            it.enableEsimAfterDownload_ = carrierInfo.enableEsimAfterDownload
          }
          if (!carrierItemBuilder.instance.isMutable()) {
            carrierItemBuilder.copyOnWriteInternal()
          }
          (carrierItemBuilder.instance as `Carriers$Carrier`).let {
            it.bitField0_ = it.bitField0_ or 0x10000
            it.supportSmdsDiscoveryRetry_ = carrierInfo.supportSmdsDiscoveryRetry
          }
          
          // String and list fields are written only when non-null, so missing JSON values stay
          // unset and read back as the proto defaults.
          if (carrierInfo.mCarrierName != null) {
            if (!carrierItemBuilder.instance.isMutable()) {
              carrierItemBuilder.copyOnWriteInternal()
            }
            (carrierItemBuilder.instance as `Carriers$Carrier`).let {
              it.bitField0_ = it.bitField0_ or 2
              it.name_ = carrierInfo.mCarrierName
            }
          }
          // The Int list is widened to Long to match the repeated field's element type.
          if (carrierInfo.mDownloadTypes != null) {
            val downloadTypes: List<Long> =
              carrierInfo.mDownloadTypes!!.stream().map({ obj: Int ->
                obj.toLong()
              })
                .collect(Collectors.toList())
            if (!carrierItemBuilder.instance.isMutable()) {
              carrierItemBuilder.copyOnWriteInternal()
            }
            (carrierItemBuilder.instance as `Carriers$Carrier`).let {
              // Repeated fields are made modifiable before addAll appends to them.
              if (!it.downloadTypes_.isModifiable()) {
                it.downloadTypes_ = GeneratedMessageLite.mutableCopy(it.downloadTypes_)
              }
              `AbstractMessageLite$Builder`.addAll(downloadTypes, it.downloadTypes_)
            }
          }
          if (carrierInfo.mCarrierApp != null) {
            if (!carrierItemBuilder.instance.isMutable()) {
              carrierItemBuilder.copyOnWriteInternal()
            }
            (carrierItemBuilder.instance as `Carriers$Carrier`).let {
              it.bitField0_ = it.bitField0_ or 0x200
              it.carrierApp_ = carrierInfo.mCarrierApp
            }
          }
          if (carrierInfo.mCarrierAppCerts != null) {
            if (!carrierItemBuilder.instance.isMutable()) {
              carrierItemBuilder.copyOnWriteInternal()
            }
            (carrierItemBuilder.instance as `Carriers$Carrier`).let {
              if (!it.carrierAppCerts_.isModifiable()) {
                it.carrierAppCerts_ = GeneratedMessageLite.mutableCopy(it.carrierAppCerts_)
              }
              `AbstractMessageLite$Builder`.addAll(carrierInfo.mCarrierAppCerts!!, it.carrierAppCerts_)
            }
          }
          if (carrierInfo.mCustomerSupportNumber != null) {
            if (!carrierItemBuilder.instance.isMutable()) {
              carrierItemBuilder.copyOnWriteInternal()
            }
            (carrierItemBuilder.instance as `Carriers$Carrier`).let {
              it.bitField0_ = it.bitField0_ or 0x10
              it.customerServiceNumber_ = carrierInfo.mCustomerSupportNumber
            }
          }
          if (carrierInfo.mSpn != null) {
            if (!carrierItemBuilder.instance.isMutable()) {
              carrierItemBuilder.copyOnWriteInternal()
            }
            (carrierItemBuilder.instance as `Carriers$Carrier`).let {
              it.bitField0_ = it.bitField0_ or 8
              it.spn_ = carrierInfo.mSpn
            }
          }
          if (carrierInfo.mCarrierId != null) {
            if (!carrierItemBuilder.instance.isMutable()) {
              carrierItemBuilder.copyOnWriteInternal()
            }
            (carrierItemBuilder.instance as `Carriers$Carrier`).let {
              it.bitField0_ = it.bitField0_ or 0x80
              it.carrierId_ = carrierInfo.mCarrierId
            }
          }
          if (carrierInfo.mWhitelistedDomains != null) {
            if (!carrierItemBuilder.instance.isMutable()) {
              carrierItemBuilder.copyOnWriteInternal()
            }
            (carrierItemBuilder.instance as `Carriers$Carrier`).let {
              if (!it.whiteListDomains_.isModifiable()) {
                it.whiteListDomains_ = GeneratedMessageLite.mutableCopy(it.whiteListDomains_)
              }
              `AbstractMessageLite$Builder`.addAll(carrierInfo.mWhitelistedDomains!!, it.whiteListDomains_)
            }
          }
          if (carrierInfo.mIconUrl != null) {
            if (!carrierItemBuilder.instance.isMutable()) {
              carrierItemBuilder.copyOnWriteInternal()
            }
            (carrierItemBuilder.instance as `Carriers$Carrier`).let {
              it.bitField0_ = it.bitField0_ or 4
              it.icon_ = carrierInfo.mIconUrl
            }
          }
          if (carrierInfo.carrierConfigName != null) {
            if (!carrierItemBuilder.instance.isMutable()) {
              carrierItemBuilder.copyOnWriteInternal()
            }
            (carrierItemBuilder.instance as `Carriers$Carrier`).let {
              it.bitField0_ = it.bitField0_ or 1
              it.carrierConfigName_ = carrierInfo.carrierConfigName
            }
          }
          
          // The finished carrier is appended to the Carriers list, keeping the JSON order.
          val carrierItem: `Carriers$Carrier` = carrierItemBuilder.build() as `Carriers$Carrier`
          if (!carrierBuilder.instance.isMutable()) {
            carrierBuilder.copyOnWriteInternal()
          }
          (carrierBuilder.instance as Carriers).let {
            if (!it.carriers_.isModifiable()) {
              it.carriers_ = GeneratedMessageLite.mutableCopy(it.carriers_)
            }
            it.carriers_.add(carrierItem)
          }
        }
      }
      carrierProto = carrierBuilder.build() as Carriers
    } else {
      // Without an override the feature flag supplies the Carriers proto.
      carrierProto = EsimCarrier.carriers()
    }
    // A null or empty proto leaves the cleared map empty, so getCarrierByConfigName will try this
    // load again.
    if (carrierProto == null || carrierProto.carriers_.size == 0) {
      EuiccLog.get().i("Carrier proto is empty.")
      return
    }
    
    // Converts each proto carrier back into a CarrierInfo and files it under carrierConfigName_;
    // two carriers with the same config name leave only the later one.
    for (i in 0 until carrierProto.carriers_.size) {
      val carrierProtoItem = carrierProto.carriers_[i] as `Carriers$Carrier`
      // The long keys are narrowed with toInt, so a key outside the Int range would wrap; the key
      // 2L simply becomes 2.
      val downloadTypeToUrlMap: MutableMap<Int, String?> = ArrayMap<Int, String?>()
      for (downloadType: Long in Collections.unmodifiableMap(carrierProtoItem.urls_ as Map<Long, String?>).keys) {
        downloadTypeToUrlMap.put(
          downloadType.toInt(),
          Collections.unmodifiableMap(carrierProtoItem.urls_ as Map<Long, String?>)[downloadType],
        )
      }
      val builder = `CarrierInfo$Builder`()
      builder.mCarrierName = carrierProtoItem.name_
      builder.mDownloadTypeToUrlMap = downloadTypeToUrlMap
      builder.mDownloadTypes = carrierProtoItem.downloadTypes_.stream()
        .mapToInt { it.toInt() }
        .boxed().collect(Collectors.toList())
      builder.mCarrierApp = carrierProtoItem.carrierApp_
      builder.mCarrierAppCerts = carrierProtoItem.carrierAppCerts_ as List<String>
      builder.mCarrierAppHasOwnUi = carrierProtoItem.carrierAppUseOwnUi_
      builder.mCarrierAppNeedsEid = carrierProtoItem.carrierAppNeedsEid_
      builder.mCustomerSupportNumber = carrierProtoItem.customerServiceNumber_
      builder.mSpn = carrierProtoItem.spn_
      builder.mCarrierId = carrierProtoItem.carrierId_
      builder.mWhitelistedDomains = carrierProtoItem.whiteListDomains_ as List<String>
      builder.mSupportedMultipleProfiles = carrierProtoItem.supportMultipleProfiles_
      builder.mSupportedDataPlanSelect = carrierProtoItem.supportDataPlanSelect_
      builder.mSupportedTransfer = carrierProtoItem.supportSimTransfer_
      builder.mGaiaAccountRequired = carrierProtoItem.gaiaLoginRequired_
      builder.hideFromCarrierList = carrierProtoItem.hideFromCarrierList_
      builder.mIconUrl = carrierProtoItem.icon_
      builder.carrierConfigName = carrierProtoItem.carrierConfigName_
      builder.deferredAuth = carrierProtoItem.deferredAuth_
      builder.enableEsimAfterDownload = carrierProtoItem.enableEsimAfterDownload_
      builder.supportSmdsDiscoveryRetry = carrierProtoItem.supportSmdsDiscoveryRetry_
      (carrierInfoMap as MutableMap<Any?, Any?>).put(carrierProtoItem.carrierConfigName_, builder.build())
    }
  }
  
  /**
   * Reloads the carrier lists of each country.
   */
  @Synchronized
  fun initCountryCarrierList() {
    // Clears the country map first; like initCarrierInfoStore it runs under this instance's lock.
    EuiccLog.get().i("initCarrierCountryCarrierList")
    (countryCarrierInfoMap as MutableMap<Any?, Any?>).clear()
    
    val countryCarrierListProto: CountryCarrierLists
    val countryCarrierListOverrideStr: String? = `WindowCallbackWrapper$Api26Impl`.getOverrideCarrierCountryList()
    // An override is a JSON object of country to comma-separated config names, copied into the
    // same CountryCarrierLists proto the flag returns.
    if (`AppCompatTextHelper$Api28Impl`.notEmpty(countryCarrierListOverrideStr)) {
      val carrierInfoBuilder: `GeneratedMessageLite$Builder`<*, *> =
        CountryCarrierLists.DEFAULT_INSTANCE.createBuilder()
      // On a JSON error the entries copied before it are kept and still built, so a bad override
      // can yield a partial country list.
      try {
        val temp: JSONObject = JSONObject(countryCarrierListOverrideStr)
        val keys: Iterator<String> = temp.keys()
        
        while (keys.hasNext()) {
          val key: String = keys.next()
          val value = temp.getString(key)
          if (!carrierInfoBuilder.instance.isMutable()) {
            carrierInfoBuilder.copyOnWriteInternal()
          }
          (carrierInfoBuilder.instance as CountryCarrierLists).let {
            if (!it.countryCarrierLists_.isMutable) {
              it.countryCarrierLists_ = it.countryCarrierLists_.mutableCopy()
            }
            it.countryCarrierLists_.put(key, value)
          }
        }
      } catch (ex: JSONException) {
        EuiccLog.get().e(ex, "Failed to parse country carrier lists.")
      }
      countryCarrierListProto = carrierInfoBuilder.build() as CountryCarrierLists
    } else {
      // Without an override the feature flag supplies the country lists.
      countryCarrierListProto = EsimCountryCarrierList.countryCarrierLists()
    }
    
    val countryCarrierListTemp: Map<String, String> =
      Collections.unmodifiableMap(countryCarrierListProto.countryCarrierLists_ as Map<String, String>)
    for (country: String in countryCarrierListTemp.keys) {
      val carrierIds = countryCarrierListTemp[country]
      // A country with a blank list gets no entry at all, rather than an empty list.
      if (`AppCompatTextHelper$Api28Impl`.isEmptyOrWhitespace(carrierIds)) {
        continue
      }
      EuiccLog.get().i(country + " contains carriers: " + carrierIds)
      
      // The list is stored under the country lowercased with the default locale, for example "US"
      // as "us".
      val carrierInfos: MutableList<CarrierInfo?> = ArrayList<CarrierInfo?>()
      
      // Splits on commas and drops trailing empties without trimming: "a,b," gives [a, b], while
      // "a, b" gives "a" and " b", and the second then only matches a config name that starts with
      // a space.
      val parts =
        carrierIds!!.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
      for (carrierId: String in parts) {
        // Lookups go through getCarrierByConfigName, which may itself call initCarrierInfoStore
        // when the carrier map is empty; the lock is reentrant, so this thread can take it again.
        val carrierInfo: CarrierInfo? = getCarrierByConfigName(carrierId)
        // Unknown or blank names are logged and skipped, so a country can end with an empty list.
        if (carrierInfo == null) {
          EuiccLog.get().e("Unable to find carrier by config name: " + carrierId, *emptyArray<Any>())
          continue
        }
        EuiccLog.get().i("Found carrier config for: " + carrierId, *emptyArray<Any>())
        carrierInfos.add(carrierInfo)
      }
      (countryCarrierInfoMap as MutableMap<Any?, Any?>).put(country.lowercase(Locale.getDefault()), carrierInfos)
    }
  }
  
  /**
   * A holder with no record counts as not disappearing; otherwise only the FLAG_DISAPPEARED bit
   * decides.
   */
  fun isDisappearing(holder: `RecyclerView$ViewHolder`?): Boolean {
    val record: ViewInfoStore.InfoRecord =
      (carrierInfoMap as SimpleArrayMap<Any?, Any?>).get(holder) as ViewInfoStore.InfoRecord? ?: return false
    return (record.flags and FLAG_DISAPPEARED) != 0
  }
  
  /**
   * Tests one child against the parent bounds with a fixed flag mask, reusing the shared
   * BoundFlags as findOneViewWithinBoundFlags does.
   */
  fun isViewWithinBoundFlags(child: View?): Boolean {
    (countryCarrierInfoMap as ViewBoundsCheck.BoundFlags).setBounds(
      (carrierInfoMap as ViewBoundsCheck.Callback).parentStart,
      (carrierInfoMap as ViewBoundsCheck.Callback).parentEnd,
      (carrierInfoMap as ViewBoundsCheck.Callback).getChildStart(child),
      (carrierInfoMap as ViewBoundsCheck.Callback).getChildEnd(child),
    )
    (countryCarrierInfoMap as ViewBoundsCheck.BoundFlags).resetFlags()
    (countryCarrierInfoMap as ViewBoundsCheck.BoundFlags).addFlags(24579)
    return (countryCarrierInfoMap as ViewBoundsCheck.BoundFlags).boundsMatch()
  }
  
  /**
   * Load the value from the given xml attribute set for the enable state.
   *
   * @param attrs The attribute set.
   * @param defStyleAttr The default style attribute.
   */
  fun loadFromAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
    // Reads the AppCompatTextView styleable from the EditText's own context with the given style
    // attribute and no default style resource.
    val a: TypedArray =
      (countryCarrierInfoMap as EditText).context.obtainStyledAttributes(
        attrs,
        `R$styleable`.AppCompatTextView,
        defStyleAttr,
        0,
      )
    // Emoji support stays enabled unless the attribute is present and set to false.
    val enabled: Boolean = try {
      if (a.hasValue(14)) {
        a.getBoolean(14, true)
      } else {
        true
      }
    } finally {
      // Recycling in finally returns the TypedArray even if reading it throws.
      a.recycle()
    }
    // The watcher lives on the inner instance, reached through the CollectionItemInfoCompat
    // wrapper's mInfo.
    val watcher = ((carrierInfoMap as AccessibilityNodeInfoCompat.CollectionItemInfoCompat).mInfo as CarrierInfoStore)
      .countryCarrierInfoMap as EmojiTextWatcher
    // Nothing happens when the attribute matches the watcher's current state.
    if (watcher.mEnabled != enabled) {
      watcher.mEnabled = enabled
      if (enabled) {
        EmojiCompat.`get$ar$ds`()
        throw NullPointerException()
      }
    }
  }
  
  /**
   * Wraps the framework's input connection for emoji handling. null is passed through, and an
   * existing EmojiInputConnection is returned as is, so calling this twice does not wrap twice.
   */
  fun onCreateInputConnection(inputConnection: InputConnection?): InputConnection? {
    if (inputConnection == null) {
      return null
    }
    if (inputConnection is EmojiInputConnection) {
      return inputConnection
    }
    val info = (carrierInfoMap as AccessibilityNodeInfoCompat.CollectionItemInfoCompat).mInfo
    // The inner instance keeps the EditText in carrierInfoMap, and that view is handed to the
    // wrapper.
    return EmojiInputConnection((info as CarrierInfoStore).carrierInfoMap as TextView, inputConnection)
  }
  
  /**
   * Picks a runnable by whether ecCodewordsPerBlock is zero and posts it on the Handler held in
   * carrierInfoMap, so it runs on that Handler's thread rather than the caller's. On zero the
   * runnable carries the compat object and the Typeface from the result; otherwise a different
   * runnable built with 0 is posted.
   */
  fun onTypefaceResult(typefaceResult: `Version$ECBlocks`) {
    if (typefaceResult.ecCodewordsPerBlock == 0) {
      val typefaceResult1: Any? = typefaceResult.`Version$ECBlocks$ar$ecBlocks`
      (carrierInfoMap as Handler).post(
        `DefaultItemAnimator$1`(
          countryCarrierInfoMap as AccessibilityNodeInfoCompat.CollectionItemInfoCompat,
          typefaceResult1 as Typeface,
          5,
        ),
      )
    } else {
      (carrierInfoMap as Handler).post(
        `CallbackWithHandler$2`(0),
      )
    }
  }
  
  /**
   * Finds the matching information for the provided item and removes the information from tracking list of the given
   * layout `step`.
   *
   * @param vh The ViewHolder whose information is needed
   * @param flag The layout tracking flag that is interested, either [FLAG_PRE] or [FLAG_POST].
   * @return The tracking info associated with the provided ViewHolder or null if there is no such record.
   */
  fun popFromLayoutStep(vh: `RecyclerView$ViewHolder`?, flag: Int): NestedScrollingParentHelper? {
    // Uses indexOfKey and then valueAt and removeAt at that index, so the map is searched only
    // once.
    val index: Int = (carrierInfoMap as SimpleArrayMap<Any?, Any?>).indexOfKey(vh)
    if (index < 0) {
      return null
    }
    val record: ViewInfoStore.InfoRecord? =
      (carrierInfoMap as SimpleArrayMap<Any?, Any?>).valueAt(index) as ViewInfoStore.InfoRecord?
    if (record != null && (record.flags and flag) != 0) {
      /**
       * Only the requested bit is cleared; FLAG_DISAPPEARED and the other pass's bit stay.
       */
      record.flags = record.flags and flag.inv()
      val info: NestedScrollingParentHelper?
      if (flag == FLAG_PRE) {
        info = record.`preInfo$ar$class_merging`
      } else if (flag == FLAG_POST) {
        info = record.`postInfo$ar$class_merging`
      } else {
        throw IllegalArgumentException("Must provide flag PRE or POST")
      }
      // if not pre-post flag is left, clear.
      if ((record.flags and (FLAG_PRE or FLAG_POST)) == 0) {
        (carrierInfoMap as SimpleArrayMap<Any?, Any?>).removeAt(index)
        // The record leaves the map before it is recycled. Example: flags 12, popping FLAG_PRE
        // leaves 8 and the record stays; popping FLAG_POST then leaves 0 and the record is
        // removed. A record with flags 9 is also removed after popping FLAG_POST, losing its
        // disappeared bit, since only the pre and post bits are checked.
        ViewInfoStore.InfoRecord.recycle(record)
      }
      return info
    } else {
      return null
    }
  }
  
  /**
   * Removes every token whose id has this workSpecId, whatever its generation, and returns them in
   * map order; an unknown id gives an empty list.
   */
  fun remove(workSpecId: String): List<NetworkCache?> {
    synchronized(countryCarrierInfoMap!!) {
      val map: MutableMap<WorkGenerationalId, NetworkCache?> =
        LinkedHashMap<WorkGenerationalId, NetworkCache?>()
      // Matches are collected first and removed in a second pass, since removing from the map
      // while iterating its entries would throw ConcurrentModificationException.
      for (entry: MutableMap.MutableEntry<WorkGenerationalId, NetworkCache?> in
      (carrierInfoMap as MutableMap<WorkGenerationalId, NetworkCache?>).entries) {
        if (entry.key.workSpecId == workSpecId) {
          map.put(entry.key, entry.value)
        }
      }
      for (key: WorkGenerationalId in map.keys) {
        (carrierInfoMap as MutableMap<WorkGenerationalId, NetworkCache?>).remove(key)
      }
      // toList copies the values, so the result does not change with the local map.
      return map.values.toList()
    }
  }
  
  /**
   * Removes the NetworkCache for `id` if one exists, and returns it.
   */
  fun remove(id: WorkGenerationalId?): NetworkCache? {
    // Same lock as tokenFor; returns null when no token exists for the id.
    synchronized(countryCarrierInfoMap!!) {
      return (carrierInfoMap as MutableMap<Any?, Any?>).remove(id) as NetworkCache?
    }
  }
  
  /**
   * No record means nothing to clear; otherwise only the disappeared bit is removed and the record
   * stays in the map.
   */
  fun removeFromDisappearedInLayout(holder: `RecyclerView$ViewHolder`?) {
    val record: ViewInfoStore.InfoRecord =
      (carrierInfoMap as SimpleArrayMap<Any?, Any?>).get(holder) as ViewInfoStore.InfoRecord? ?: return
    record.flags = record.flags and FLAG_DISAPPEARED.inv()
  }
  
  /**
   * Scans the old change holders from the end, comparing by identity, and removes only the first
   * match found.
   */
  fun removeViewHolder(holder: `RecyclerView$ViewHolder`?) {
    for (i in (countryCarrierInfoMap as LongSparseArray<Any?>).size() - 1 downTo 0) {
      if (holder === (countryCarrierInfoMap as LongSparseArray<Any?>).valueAt(i)) {
        val array = countryCarrierInfoMap as LongSparseArray<Any?>
        val values = array.values
        // Removal marks the slot DELETED and sets garbage, the LongSparseArray deferred-delete
        // scheme, so the array compacts later rather than shifting entries now. A slot already
        // DELETED is left as is.
        if (values[i] !== LongSparseArrayKt.DELETED) {
          values[i] = LongSparseArrayKt.DELETED
          array.garbage = true
        }
        break
      }
    }
    // Then drops the holder's record, if any, and returns it to the pool.
    val info: ViewInfoStore.InfoRecord? =
      (carrierInfoMap as SimpleArrayMap<Any?, Any?>).remove(holder) as ViewInfoStore.InfoRecord?
    if (info != null) {
      ViewInfoStore.InfoRecord.recycle(info)
    }
  }
  
  /**
   * @return The [NetworkCache] for the given `WorkGenerationalId` or a new one if none exist.
   */
  fun tokenFor(id: WorkGenerationalId): NetworkCache {
    // Get-or-create runs under the monitor, so two threads asking for the same id get the same
    // NetworkCache instance.
    synchronized(countryCarrierInfoMap!!) {
      var token: Any? = (carrierInfoMap as MutableMap<Any?, Any?>).get(id)
      if (token == null) {
        token = NetworkCache(id)
        (carrierInfoMap as MutableMap<Any?, Any?>).put(id, token)
      }
      return token as NetworkCache
    }
  }
  
  /**
   * Carriers load before country lists because initCountryCarrierList resolves config names
   * against the carrier map; in the other order countries would resolve against stale or lazily
   * reloaded carriers.
   */
  fun update() {
    initCarrierInfoStore()
    initCountryCarrierList()
  }
  
  companion object {
    /**
     * Bit values for InfoRecord.flags; they are distinct bits, so one record can hold several, for
     * example 1 or 4 gives 5.
     */
    private const val FLAG_DISAPPEARED = 1
    private const val FLAG_PRE = 4
    private const val FLAG_POST = 8
    
    /**
     * Singleton instance.
     */
    @Volatile
    private var instance: CarrierInfoStore? = null
    
    /**
     * Returns a new clickable-text builder on each call; nothing is shared between the instances.
     */
    @JvmStatic
    fun newInstance(context: Context): CarrierInfoStore {
      return CarrierInfoStore(context)
    }
    
    /**
     * Double-checked locking: the volatile field lets the first check skip the lock once set, and
     * the second check under the class lock stops two threads from both creating an instance. The
     * instance starts with empty maps.
     */
    @JvmStatic
    fun get(): CarrierInfoStore {
      if (instance == null) {
        synchronized(CarrierInfoStore::class.java) {
          if (instance == null) {
            instance = CarrierInfoStore()
          }
        }
      }
      return instance!!
    }
    
    /**
     * Builds the JSON reader options for [byteStrings]: each name is JSON-escaped and keeps its closing quote.
     */
    @JvmStatic
    fun of(vararg byteStrings: String): CarrierInfoStore {
      try {
        val length = byteStrings.size
        val buffer: Buffer = Buffer()
        // All strings share one Buffer, and each one's bytes are fully read out before the next is
        // written, so the buffer is empty at the start of every iteration.
        val bytes: Array<ByteString> = Array(length) { index ->
          val s = byteStrings[index]
          val replacements = JsonReader.REPLACEMENT_CHARS
          // Wraps the string in double quotes (byte 34). The opening quote is read back out below,
          // leaving the escaped text plus its closing quote, so id becomes id followed by a quote.
          buffer.writeByte(34)
          val stringLength = s.length
          var last = 0
          for (current in 0 until stringLength) {
            val c = s[current]
            val replacement: String
            // ASCII characters with no replacement, and non-ASCII characters other than U+2028 and
            // U+2029, are not copied here; continue lets them join the unescaped run that is
            // flushed later.
            if (c < '\u0080') {
              replacement = replacements[c.code] ?: continue
            } else if (c == '\u2028') {
              replacement = "\\u2028"
            } else if (c == '\u2029') {
              replacement = "\\u2029"
            } else {
              continue
            }
            // Flushes the unescaped run before this character, then writes its replacement and
            // moves last past it.
            if (last < current) {
              buffer.writeUtf8(s, last, current)
            }
            buffer.writeUtf8(replacement, 0, replacement.length)
            last = current + 1
          }
          // Writes the unescaped tail after the last replacement.
          if (last < stringLength) {
            buffer.writeUtf8(s, last, stringLength)
          }
          buffer.writeByte(34)
          // Drop the opening quote.
          buffer.readByte()
          val size = buffer.size
          // Guards the toInt conversion below, rejecting sizes outside 0 to Int.MAX_VALUE.
          if (size < 0L || size > 2147483647L) {
            throw IllegalArgumentException("byteCount: $size")
          }
          // Large strings are snapshotted and then skipped, small ones read directly; both leave
          // the buffer empty.
          if (size >= 4096L) {
            val snapshot: ByteString = buffer.snapshot(size.toInt())
            buffer.skip(size)
            snapshot
          } else {
            buffer.readByteString(size)
          }
        }
        // The caller's strings are cloned, so later changes to the vararg array do not affect the
        // result.
        val strings: Array<out String> = byteStrings.clone()
        val service = LowLightImageCaptureOptions()
        
        // A sorted copy is built for the trie, while bytes keeps caller order.
        val list: MutableList<ByteString> = bytes.toMutableList()
        if (list.size > 1) {
          Collections.sort(list)
        }
        // One slot per option, each starting at -1, to hold the caller index of the option at that
        // sorted position.
        val minusOnes = ArrayList<Int>(length)
        repeat(length) { minusOnes.add(-1) }
        val indexes: MutableList<Int> = mutableListOf(*minusOnes.toTypedArray())
        
        // Remember the caller's index of each option in sorted order.
        for ((callerIndex, byteString) in bytes.withIndex()) {
          // Binary search over the whole sorted list; the identity check short-circuits when the
          // same ByteString object is found.
          val toIndex = list.size
          if (toIndex < 0) {
            throw IllegalArgumentException("fromIndex (0) is greater than toIndex ($toIndex).")
          }
          if (toIndex > list.size) {
            throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size (${list.size}).")
          }
          var low = 0
          var high = toIndex - 1
          var found: Int
          while (true) {
            if (low > high) {
              found = -(low + 1)
              break
            }
            found = (low + high) ushr 1
            val midValue = list[found]
            val cmp = if (midValue === byteString) 0 else midValue.compareTo(byteString)
            if (cmp < 0) {
              low = found + 1
            } else if (cmp > 0) {
              high = found - 1
            } else {
              break
            }
          }
          // Example: names b then a sort to a then b, giving indexes [1, 0].
          indexes[found] = callerIndex
        }
        if (list[0].size <= 0) {
          throw IllegalArgumentException("the empty byte string is not a supported option")
        }
        
        // Drop options that can never be matched because an earlier option is their prefix.
        var a = 0
        // Sorted order puts a prefix directly before the options that extend it. An extension with
        // a later caller index than its prefix is removed, since the prefix would always match
        // first; one with an earlier index is kept.
        while (a < list.size) {
          val prefix = list[a]
          var b = a + 1
          while (b < list.size) {
            val byteString = list[b]
            if (!byteString.rangeEquals(0, prefix, 0, prefix.size)) {
              break
            }
            // Two options of equal length that share the whole prefix are identical, so of("id",
            // "id") throws duplicate option.
            if (byteString.size ==
              prefix.size
            ) {
              throw IllegalArgumentException("duplicate option: $byteString")
            }
            if (indexes[b] > indexes[a]) {
              list.removeAt(b)
              indexes.removeAt(b)
            } else {
              b++
            }
          }
          a++
        }
        
        val trieBytes = Buffer()
        // trieBytes receives the output of buildTrieRecursive for the pruned list and its indexes;
        // the loop below reads it back as 4-byte ints.
        service.buildTrieRecursive(0L, trieBytes, 0, list, 0, list.size, indexes)
        val trie = IntArray(LowLightImageCaptureOptions.`getIntCount$ar$ds`(trieBytes).toInt())
        var i = 0
        // Reads big-endian ints until the buffer is empty; a tail shorter than four bytes throws
        // EOFException, which the catch below turns into an AssertionError.
        while (trieBytes.size != 0L) {
          val size = trieBytes.size
          if (size < 4L) {
            throw EOFException()
          }
          val head = trieBytes.head
          val pos = head.pos
          val limit = head.limit
          val value: Int
          // When the head segment holds fewer than four bytes the int spans segments and is read
          // byte by byte; otherwise the four bytes are read in place, so 00 00 01 02 gives 258.
          if (limit - pos < 4) {
            value = ((trieBytes.readByte().toInt() and 0xff) shl 24) or
              ((trieBytes.readByte().toInt() and 0xff) shl 16) or
              ((trieBytes.readByte().toInt() and 0xff) shl 8) or
              (trieBytes.readByte().toInt() and 0xff)
          } else {
            val data = head.data
            value = ((data[pos].toInt() and 0xff) shl 24) or
              ((data[pos + 1].toInt() and 0xff) shl 16) or
              ((data[pos + 2].toInt() and 0xff) shl 8) or
              (data[pos + 3].toInt() and 0xff)
            // The in-place path updates size and pos itself, popping and recycling the head
            // segment once it is used up, as readByte would.
            trieBytes.size = size - 4L
            val newPos = pos + 4
            if (newPos == limit) {
              trieBytes.head = head.pop()
              SegmentPool.recycle(head)
            } else {
              head.pos = newPos
            }
          }
          trie[i] = value
          i++
        }
        // The Options get the escaped strings in caller order, not the sorted or pruned list,
        // alongside the trie.
        val copy: Array<ByteString> = Arrays.copyOf(bytes, length)
        // The two-argument constructor stores crosswise: the Options go to carrierInfoMap and the
        // strings to countryCarrierInfoMap.
        return CarrierInfoStore(strings, Options(copy, trie))
      } catch (e: IOException) {
        // The Buffer work here is in memory, so an IOException is wrapped in AssertionError rather
        // than declared.
        throw AssertionError(e)
      }
    }
    
    /**
     * Returns the proto containing the allowed carrier apps to query the eSIM servers.
     */
    @JvmStatic
    protected val allowedCarrierAppsProto: CarrierApps
      get() {
        // Rebuilt on every access with no caching, so each lookup below reparses the override or
        // rereads the flag.
        val carrierAppListOverrideStr: String? = `WindowCallbackWrapper$Api26Impl`.getOverrideCarrierAppAllowList()
        if (`AppCompatTextHelper$Api28Impl`.notEmpty(carrierAppListOverrideStr)) {
          val carrierAppsBuilder: `GeneratedMessageLite$Builder`<*, *> =
            CarrierApps.DEFAULT_INSTANCE.createBuilder()
          
          try {
            // Each array element is an object read by key position, not key name. Its first key's
            // value is the package name, the second key names a string list of certificate
            // fingerprints, and the third key's value is the config name; the order comes from
            // JSONObject.keys().
            val jsonArr: JSONArray = JSONArray(carrierAppListOverrideStr)
            for (i in 0 until jsonArr.length()) {
              val obj = jsonArr.getJSONObject(i)
              val packageNames: Iterator<String> = obj.keys()
              val carrierAppItemBuilder: `GeneratedMessageLite$Builder`<*, *> =
                CarrierApp.DEFAULT_INSTANCE.createBuilder()
              // An object with fewer than three keys makes next() throw NoSuchElementException,
              // which the JSONException catch does not handle.
              val packageName = obj.getString(packageNames.next())
              if (!carrierAppItemBuilder.instance.isMutable()) {
                carrierAppItemBuilder.copyOnWriteInternal()
              }
              (carrierAppItemBuilder.instance as CarrierApp).let {
                it.bitField0_ = it.bitField0_ or 1
                it.packageName_ = packageName
              }
              for (certFingerprint in
              JsonUtil.getStringListField(
                obj,
                packageNames.next(),
              )) {
                if (!carrierAppItemBuilder.instance.isMutable()) {
                  carrierAppItemBuilder.copyOnWriteInternal()
                }
                (carrierAppItemBuilder.instance as CarrierApp).let {
                  if (!it.appCerts_.isModifiable()) {
                    it.appCerts_ = GeneratedMessageLite.mutableCopy(it.appCerts_)
                  }
                  it.appCerts_.add(certFingerprint as String)
                }
              }
              val carrierConfigName = obj.getString(packageNames.next())
              if (!carrierAppItemBuilder.instance.isMutable()) {
                carrierAppItemBuilder.copyOnWriteInternal()
              }
              (carrierAppItemBuilder.instance as CarrierApp).let {
                it.bitField0_ = it.bitField0_ or 2
                it.carrierConfigName_ = carrierConfigName
              }
              if (!carrierAppsBuilder.instance.isMutable()) {
                carrierAppsBuilder.copyOnWriteInternal()
              }
              val carrierApp = carrierAppItemBuilder.build() as CarrierApp
              (carrierAppsBuilder.instance as CarrierApps).let {
                if (!it.carrierApps_.isModifiable()) {
                  it.carrierApps_ = GeneratedMessageLite.mutableCopy(it.carrierApps_)
                }
                it.carrierApps_.add(carrierApp)
              }
            }
          } catch (ex: JSONException) {
            // On a JSON error the apps parsed so far are kept in the returned proto.
            EuiccLog.get().e(ex, "Failed to parse carrier app allow list.")
          }
          return carrierAppsBuilder.build() as CarrierApps
        } else {
          // Without an override the flag supplies the allow list.
          return EsimCarrierApp.INSTANCE.get().carrierAppAllowedList()
        }
      }
    
    /**
     * Everything except a NumberKeyListener counts as capable, including null.
     */
    @JvmStatic
    fun isEmojiCapableKeyListener(keyListener: KeyListener?): Boolean {
      return keyListener !is NumberKeyListener
    }
    
    /**
     * Number listeners and listeners already wrapped are returned unchanged, null stays null, and
     * any other listener is wrapped in a new EmojiKeyListener.
     */
    @JvmStatic
    fun getKeyListener(keyListener: KeyListener?): KeyListener? {
      if (!isEmojiCapableKeyListener(keyListener)) {
        return keyListener
      }
      if (keyListener !is EmojiKeyListener && keyListener !is NumberKeyListener) {
        return keyListener?.let { EmojiKeyListener(it) }
      }
      return keyListener
    }
    
    /**
     * Retrieve [CarrierApp] of the given carrier config name.
     *
     * @param configName Carrier app config name
     * @return CarrierApp proto for supported carriers, or null for unsupported carriers.
     */
    @JvmStatic
    fun getCarrierAppByConfigName(configName: String?): CarrierApp? {
      // Linear scan over a freshly built allow list; the first entry whose config name matches
      // wins.
      for (carrierAppProto: CarrierApp in allowedCarrierAppsProto.carrierApps_ as Iterable<CarrierApp>) {
        if (`AppCompatTextHelper$Api28Impl`.equals(configName, carrierAppProto.carrierConfigName_)) {
          return carrierAppProto
        }
      }
      return null
    }
    
    /**
     * Retrieve [CarrierApp] of the given package name.
     *
     * @param packageName Carrier app package name
     * @return CarrierApp proto for allowed carrier apps, or null otherwise.
     */
    @JvmStatic
    fun getCarrierAppByPackageName(packageName: String?): CarrierApp? {
      // Same scan as getCarrierAppByConfigName, matched on the package name.
      for (carrierAppProto: CarrierApp in allowedCarrierAppsProto.carrierApps_ as Iterable<CarrierApp>) {
        if (`AppCompatTextHelper$Api28Impl`.equals(packageName, carrierAppProto.packageName_)) {
          return carrierAppProto
        }
      }
      return null
    }
    
    /**
     * Also rebuilt on every access; the override is a JSON object with optional options,
     * carriers_config_names and carrier_id keys.
     */
    @JvmStatic
    val transferCarrierListProto: TransferCarrierList
      get() {
        val carrierListOverrideStr: String? = `WindowCallbackWrapper$Api26Impl`.getOverrideCarrierTransferList()
        
        if (`AppCompatTextHelper$Api28Impl`.notEmpty(carrierListOverrideStr)) {
          val optionsBuilder: `GeneratedMessageLite$Builder`<*, *> =
            `CarrierList$Options`.DEFAULT_INSTANCE.createBuilder()
          val carrierListBuilder: `GeneratedMessageLite$Builder`<*, *> =
            CarrierList.DEFAULT_INSTANCE.createBuilder()
          
          try {
            val temp: JSONObject = JSONObject(carrierListOverrideStr)
            // Each option is read with JsonUtil.getBoolField and marked present, so all four are
            // set together whenever options exists.
            if (temp.has("options")) {
              val optionsJson: JSONObject = temp.getJSONObject("options")
              val settingsDirect = JsonUtil.getBoolField(optionsJson, "settingsDirect")
              if (!optionsBuilder.instance.isMutable()) {
                optionsBuilder.copyOnWriteInternal()
              }
              (optionsBuilder.instance as `CarrierList$Options`).let {
                it.bitField0_ = it.bitField0_ or 2
                it.settingsDirect_ = settingsDirect
              }
              val suwDirect = JsonUtil.getBoolField(optionsJson, "suwDirect")
              if (!optionsBuilder.instance.isMutable()) {
                optionsBuilder.copyOnWriteInternal()
              }
              (optionsBuilder.instance as `CarrierList$Options`).let {
                it.bitField0_ = it.bitField0_ or 1
                it.suwDirect_ = suwDirect
              }
              val settingsExclusive = JsonUtil.getBoolField(optionsJson, "settingsExclusive")
              if (!optionsBuilder.instance.isMutable()) {
                optionsBuilder.copyOnWriteInternal()
              }
              (optionsBuilder.instance as `CarrierList$Options`).let {
                it.bitField0_ = it.bitField0_ or 8
                it.settingsExclusive_ = settingsExclusive
              }
              val suwExclusive = JsonUtil.getBoolField(optionsJson, "suwExclusive")
              if (!optionsBuilder.instance.isMutable()) {
                optionsBuilder.copyOnWriteInternal()
              }
              (optionsBuilder.instance as `CarrierList$Options`).let {
                it.bitField0_ = it.bitField0_ or 4
                it.suwExclusive_ = suwExclusive
              }
            }
            
            // Each config name is appended in array order.
            if (temp.has("carriers_config_names")) {
              for (carrierName in
              JsonUtil.getStringListField(temp, "carriers_config_names")) {
                carrierListBuilder.`addCarriersConfigNames$ar$ds`(carrierName as String)
              }
            }
            
            // Optional field; skipped if carrier_id does not exist.
            if (temp.has("carrier_id")) {
              // A carrier_id that getInt cannot read leaves -1, which is still stored and marked
              // present.
              var carrierId: Int = -1
              try {
                if (temp.has("carrier_id")) {
                  carrierId = temp.getInt("carrier_id")
                }
              } catch (e: JSONException) {
                // Intentionally left blank.
              }
              if (!carrierListBuilder.instance.isMutable()) {
                carrierListBuilder.copyOnWriteInternal()
              }
              (carrierListBuilder.instance as CarrierList).let {
                it.bitField0_ = it.bitField0_ or 2
                it.carrierId_ = carrierId.toLong()
              }
            }
          } catch (ex: JSONException) {
            // A JSON error keeps whatever was set before it.
            EuiccLog.get().e(ex, "Failed to parse Transfer carrier list.")
          }
          val transferCarrierListBuilder: `GeneratedMessageLite$Builder`<*, *> =
            TransferCarrierList.DEFAULT_INSTANCE.createBuilder()
          if (!carrierListBuilder.instance.isMutable()) {
            carrierListBuilder.copyOnWriteInternal()
          }
          // Options are always attached and marked present, even when the JSON had no options key,
          // in which case they carry default values; isDistributionDirect and
          // isDistributionExclusive then find the options bit set.
          val builtOptions = optionsBuilder.build() as `CarrierList$Options`
          (carrierListBuilder.instance as CarrierList).let {
            it.options_ = builtOptions
            it.bitField0_ = it.bitField0_ or 1
          }
          val carrierList = carrierListBuilder.build() as CarrierList
          if (!transferCarrierListBuilder.instance.isMutable()) {
            transferCarrierListBuilder.copyOnWriteInternal()
          }
          (transferCarrierListBuilder.instance as TransferCarrierList).let {
            it.carrierList_ = carrierList
            it.bitField0_ = it.bitField0_ or 1
          }
          return transferCarrierListBuilder.build() as TransferCarrierList
        } else {
          // Without an override the flag supplies the transfer list.
          return EsimTransferCarrierList.transferCarrierList()
        }
      }
    
    /**
     * Checks if direct distribution is allowed for SUW or Settings of the given Transferrable list.
     *
     * @param transferrableList carrier list of transferrable distribution.
     * @param isSuw     true if it's for SUW, otherwise for Settings.
     * @return true if direct distribution is allowed.
     */
    @JvmStatic
    fun isDistributionDirect(
      transferrableList: CarrierList?,
      isSuw: Boolean,
    ): Boolean {
      // Bit 1 of bitField0_ is the one set together with options_ when the list is built, so a
      // list without options, or a null list, gives false.
      if (transferrableList == null || (transferrableList.bitField0_ and 1) == 0) {
        return false
      }
      // A null options_ falls back to the default instance, whose flags are the proto defaults.
      val options: `CarrierList$Options` = transferrableList.options_ ?: `CarrierList$Options`.DEFAULT_INSTANCE
      return (if (isSuw) {
        options.suwDirect_
      } else {
        options.settingsDirect_
      })
    }
    
    /**
     * Checks if exclusive distribution is set for SUW or Settings of the given Transferrable list.
     *
     * @param transferrableList carrier list of transferrable distribution.
     * @param isSuw     true if it's for SUW, otherwise for Settings.
     * @return true if exclusive distribution is set.
     */
    @JvmStatic
    fun isDistributionExclusive(
      transferrableList: CarrierList?,
      isSuw: Boolean,
    ): Boolean {
      // Same presence check as isDistributionDirect, reading the exclusive flags instead of the
      // direct ones.
      if (transferrableList == null || (transferrableList.bitField0_ and 1) == 0) {
        return false
      }
      val options: `CarrierList$Options` = transferrableList.options_ ?: `CarrierList$Options`.DEFAULT_INSTANCE
      return (if (isSuw) {
        options.suwExclusive_
      } else {
        options.settingsExclusive_
      })
    }
  }
}
