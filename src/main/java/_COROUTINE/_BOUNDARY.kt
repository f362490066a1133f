package _COROUTINE

import android.animation.AnimatorInflater
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.res.Resources
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Build
import android.os.ext.SdkExtensions
import android.provider.MediaStore
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.SpecialEffectsController
import android.support.v7.widget.OrientationHelper
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.`RecyclerView$LayoutManager`
import android.support.v7.widget.`RecyclerView$State`
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.activity.result.contract.`ActivityResultContracts$PickVisualMedia$VisualMediaType`
import androidx.appfunctions.AppFunctionData
import androidx.appfunctions.AppFunctionDataSpec
import androidx.appfunctions.internal.AppFunctionSerializableFactory
import androidx.appfunctions.metadata.AppFunctionMetadata

import com.android.euicc.util.ClickableTextBuilder
import com.android.onboarding.nodes.UniqueNodeRef
import com.google.android.euicc.R
import com.google.android.libraries.performance.primes.metrics.core.MetricService
import com.google.common.base.Optional
import com.google.common.collect.ImmutableSet
import com.google.firebase.FirebaseApp

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.time.LocalDateTime
import java.util.Arrays
import java.util.Queue
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

import javax.inject.Provider

import sun.misc.Unsafe

/**
 * Instances carry no data; all callable work lives in the companion object.
 */
class _BOUNDARY()
{
    constructor(chars: CharArray) : this()

    constructor(value: Int) : this()

    fun onScrolled(
        recyclerView: RecyclerView
    ) {
    }


    companion object
    {
        /**
         * Null-safe equality: true for identical references, otherwise [Any.equals] on a non-null
         * first argument.
         */
        @JvmStatic
        fun equalsNullSafe(
            field1: Any?,
            field2: Any?
        ): Boolean {
            // Two nulls, or the same object passed twice, return true here without ever calling
            // equals.
            if (field1 === field2) {
                return true
            }
            // Reaching this point with field1 null means field2 is non-null, so the answer is
            // false; otherwise field1's equals decides, so two distinct but equal strings give
            // true.
            return (field1 != null
                    && field1 == field2)
        }

        // The values come first and the literal pieces after, yet they are joined in reading
        // order: buildMessage(-3, "Beginning index: ", " < 0") gives "Beginning index: -3 < 0".
        @JvmStatic
        fun buildMessage(
            a: Int,
            b: String,
            c: String,
        ) =
            b + a + c

        // The join order is c, b, d, a; checkRange passes end as a and begin as b, so (2, 5,
        // "Beginning index larger than ending index: ", ", ") yields "...: 5, 2".
        @JvmStatic
        fun buildMessage0(
            a: Int,
            b: Int,
            c: String,
            d: String,
        ) =
            c + b + d + a

        // A null a is written as the text "null", as Kotlin string concatenation renders it.
        @JvmStatic
        fun buildMessage1(
            a: Any?,
            b: String,
            c: String,
        ) =
            b + a + c

        @JvmStatic
        fun buildMessage10(
            a: String,
            b: String,
            c: String,
            d: String,
        ) =
            c + b + d + a

        // Booleans render as "true" or "false", so ("x", "flag=") would need a=true to give
        // "flag=true".
        @JvmStatic
        fun buildMessage11(
            a: Boolean,
            b: String,
        ) =
            b + a

        @JvmStatic
        fun buildMessage12(
            a: String,
            b: String,
        ) =
            b + a

        @JvmStatic
        fun buildMessage2(
            a: Any?,
            b: Any?,
            c: String,
            d: String,
        ) =
            c + b + d + a

        @JvmStatic
        fun buildMessage3(
            a: Int,
            b: String,
        ) =
            b + a

        @JvmStatic
        fun buildMessage4(
            a: String,
            b: String,
            c: String,
        ) =
            b + c + a

        @JvmStatic
        fun buildMessage5(
            a: Any?,
            b: Any?,
            c: String,
            d: String,
            e: String,
        ) =
            c + b + d + a + e

        @JvmStatic
        fun buildMessage6(
            a: String,
            b: String,
            c: String,
        ) =
            b + a + c

        // The parser's positionDescription leads, followed by c and then a, so the location comes
        // before the message text.
        @JvmStatic
        fun buildMessage7(
            a: String,
            b: AttributeSet,
            c: String,
        ) =
            b.positionDescription + c + a

        @JvmStatic
        fun buildMessage8(
            a: Any?,
            b: String,
            c: String,
            d: String,
        ) =
            c + b + d + a

        // a is cast to UniqueNodeRef before identity() is read; a null or a value of any other
        // type fails the cast with an exception.
        @JvmStatic
        fun buildMessage9(
            a: Any?,
            b: String,
            c: String,
        ) =
            b + (a as UniqueNodeRef).identity() + c

        // Shifts 0..5 up by one to 1..6; anything else, negatives included, maps to 0, so 0 serves
        // as the out-of-range result: 3 gives 4, 6 gives 0.
        @JvmStatic
        fun mapIndex10(
            value: Int
        ): Int {
            return when (value) {
                0 -> 1
                1 -> 2
                2 -> 3
                3 -> 4
                4 -> 5
                5 -> 6
                else -> 0
            }
        }

        // Shifts 0..5 up by two, so 0 gives 2 and 5 gives 7; every other input gives 0, and 1 is
        // never returned.
        @JvmStatic
        fun mapIndex11(
            value: Int
        ): Int {
            return when (value) {
                0 -> 2
                1 -> 3
                2 -> 4
                3 -> 5
                4 -> 6
                5 -> 7
                else -> 0
            }
        }

        // Inputs 0..4 become 1..5 and all others 0; isMappedNonZero relies on 0 meaning out of
        // range.
        @JvmStatic
        fun mapIndex18(
            v: Int
        ): Int {
            return when (v) {
                0 -> 1
                1 -> 2
                2 -> 3
                3 -> 4
                4 -> 5
                else -> 0
            }
        }

        // Inputs 0..3 become 2..5, for example 1 gives 3; all others give 0.
        @JvmStatic
        fun mapIndex19(
            v: Int
        ): Int {
            return when (v) {
                0 -> 2
                1 -> 3
                2 -> 4
                3 -> 5
                else -> 0
            }
        }

        // Inputs 0..7 become 1..8; 8 and above, or any negative, give 0.
        @JvmStatic
        fun mapIndex21(
            index: Int
        ): Int {
            return when (index) {
                0 -> 1
                1 -> 2
                2 -> 3
                3 -> 4
                4 -> 5
                5 -> 6
                6 -> 7
                7 -> 8
                else -> 0
            }
        }

        // Inputs 0..2 become 1..3; all others give 0.
        @JvmStatic
        fun mapIndex8(
            value: Int
        ): Int {
            return when (value) {
                0 -> 1
                1 -> 2
                2 -> 3
                else -> 0
            }
        }

        // Inputs 0..2 become 2..4; all others give 0.
        @JvmStatic
        fun mapIndex9(
            value: Int
        ): Int {
            return when (value) {
                0 -> 2
                1 -> 3
                2 -> 4
                else -> 0
            }
        }

        // Returns true once the swap lands and false as soon as the reference holds something
        // other than expect, so false tells the caller that another thread moved the value on.
        // compareAndSet compares by identity, matching the === test in the loop.
        @JvmStatic
        fun casReference(
            updater: AtomicReference<Any?>,
            expect: Any?,
            update: Any?
        ): Boolean {
            do {
                if (updater.compareAndSet(expect, update)) {
                    return true
                }
                // Retry only while the current value is still the expected one.
            } while (updater.get() === expect)

            return false
        }

        // The same retry rule as casReference, but for a field of obj reached through the updater;
        // obj must be of the class the updater was built for, or the updater's calls throw.
        @JvmStatic
        fun compareAndSetFieldReference(
            updater: AtomicReferenceFieldUpdater<Any?, Any?>,
            obj: Any?,
            expect: Any?,
            update: Any?
        ): Boolean {
            do {
                if (updater.compareAndSet(obj, expect, update)) {
                    return true
                }
                // Retry only while the current value is still the expected one.
            } while (updater.get(obj) === expect)

            return false
        }

        // True only for 0..4, the inputs mapIndex18 turns into 1..5: 4 gives true, while 5 and -1
        // give false.
        @JvmStatic
        fun isMappedNonZero(
            value: Int
        ): Boolean {
            return mapIndex18(value) != 0
        }

        // Throws a NullPointerException with no message only for 0; every other value, negatives
        // included, passes.
        @JvmStatic
        fun failIfZero(value: Int) {
            if (value == 0) {
                throw NullPointerException()
            }
        }

        // The same check as failIfZero, reached through the _5 forwarder further down.
        @JvmStatic
        fun failIfZeroAlt(value: Int) {
            if (value == 0) {
                throw NullPointerException()
            }
        }

        // Finds the instance by type rather than by field name: it walks every declared field of
        // Unsafe, reads each as a static field with field[null] and returns the first value that
        // is an Unsafe. Throws NoSuchFieldError when no field holds one.
        @JvmStatic
        @Throws(IllegalAccessException::class)
        fun getUnsafe(
        ): Unsafe {
            val fields = Unsafe::class.java.declaredFields

            for (i in fields.indices) {
                val field = fields[i]
                // The field holding the instance is private, so reading it without setAccessible
                // would throw IllegalAccessException.
                field.isAccessible = true
                val `object`: Any? = field[null]

                if (Unsafe::class.java.isInstance(`object`)) {
                    return Unsafe::class.java.cast(`object`)!!
                }
            }

            throw NoSuchFieldError("the Unsafe")
        }

        // The same search as getUnsafe, but it returns null instead of throwing when nothing
        // matches; a field that reads as null is skipped by the ?.let.
        @JvmStatic
        @Throws(IllegalAccessException::class)
        fun findUnsafe(): Unsafe? =
            Unsafe::class.java.declaredFields.firstNotNullOfOrNull {
                it.apply { isAccessible = true }.get(null)?.let { unsafeField ->
                    if (Unsafe::class.java.isInstance(unsafeField)) {
                        Unsafe::class.java.cast(unsafeField)
                    } else {
                        null
                    }
                }
            }


        @JvmStatic
        fun unsupportedReadOnlyOperation() {
            // Declared to return Unit but never returns normally; every call throws.
            throw UnsupportedOperationException("Operation is not supported for read-only collection")
        }

        // Folds the high 32 bits into the low 32 before truncating, the value Long.hashCode gives:
        // 0x1_0000_0001 xor 1 is 0x1_0000_0000, whose low 32 bits are 0.
        @JvmStatic
        fun longHash(v: Long) = (v xor (v ushr 32)).toInt()

        // These are the constants Boolean.hashCode returns, so results agree with hashes of boxed
        // Booleans.
        @JvmStatic
        fun booleanHash(v: Boolean) =
            if (v) 1231 else 1237

        /** Grows a capacity by half plus one, but never below 10. */
        @JvmStatic
        fun expandedCapacity(size: Int): Int =
            Math.max(size * 3 / 2 + 1, 10)

        /** Validates a begin/end range against a size and returns its length. */
        @JvmStatic
        fun checkRange(
            begin: Int,
            end: Int,
            size: Int
        ): Int {
            // length is computed first so that the single test below can check its sign too.
            val length = end - begin
            // One OR-ed test: the result is negative exactly when any of begin, end, length or
            // size - end is negative, so a valid range costs one comparison and messages are built
            // only on failure. With begin 2, end 5 and size 4, size - end is -1.
            if ((begin or end or length or (size - end)) < 0) {
                if (begin < 0) {
                    throw IndexOutOfBoundsException(buildMessage(begin, "Beginning index: ", " < 0"))
                }
                // Only reached with begin >= 0, so a negative length here means end < begin: begin
                // 5 and end 2 give "Beginning index larger than ending index: 5, 2".
                if (end < begin) {
                    throw IndexOutOfBoundsException(
                        buildMessage0(end, begin, "Beginning index larger than ending index: ", ", ")
                    )
                }
                // The remaining failure is end past size, since begin >= 0 and end >= begin rule
                // out a negative end; end 5 and size 4 give "End index: 5 >= 4".
                throw IndexOutOfBoundsException(buildMessage0(size, end, "End index: ", " >= "))
            }
            // Equal begin and end give 0, an empty range that still passes.
            return length
        }

        @JvmStatic
        fun jsonTokenName(
            token: Int
        ): String {
            // Codes 1..9 name a token; every other value, 0 and 10 included, reads as
            // END_DOCUMENT.
            return when (token) {
                1 -> "BEGIN_ARRAY"
                2 -> "END_ARRAY"
                3 -> "BEGIN_OBJECT"
                4 -> "END_OBJECT"
                5 -> "NAME"
                6 -> "STRING"
                7 -> "NUMBER"
                8 -> "BOOLEAN"
                9 -> "NULL"
                else -> "END_DOCUMENT"
            }
        }

        // Drains pieces from the front of the queue until outputSize bytes are filled. Pieces
        // after that stay queued, while the piece that crosses the boundary is removed and its
        // extra bytes are dropped.
        @JvmStatic
        fun concatBytes(
            pieces: Queue<ByteArray>,
            outputSize: Int
        ): ByteArray {
            // An empty queue gives an empty array whatever outputSize asks for.
            if (pieces.isEmpty()) {
                return ByteArray(0)
            }
            val firstPiece = pieces.remove()
            // A first piece of exactly the right size is returned as is, without a copy, so the
            // caller then shares that array with whoever queued it.
            if (firstPiece.size == outputSize) {
                return firstPiece
            }

            // copyOf pads the first piece with zeros or cuts it to outputSize; a longer first
            // piece makes outputLeft negative, so the loop is skipped.
            var output = Arrays.copyOf(firstPiece, outputSize)
            var outputPos = firstPiece.size
            var outputLeft = outputSize - outputPos
            while (outputLeft > 0) {
                // remove() throws NoSuchElementException if the queue runs dry before outputSize
                // bytes are in place.
                val nextPiece = pieces.remove()
                // With pieces of 3 and 4 bytes and outputSize 5, the first fills 0..2, then 2
                // bytes of the second fill 3..4 and outputLeft reaches 0.
                val nextChunkSize: Int = nextPiece.size.coerceAtMost(outputLeft)
                System.arraycopy(nextPiece, 0, output, outputPos, nextChunkSize)
                outputPos += nextChunkSize
                outputLeft -= nextChunkSize
            }

            return output
        }

        @JvmStatic
        fun checkNotNullWithMessage(
            variable: Any?,
            message: String
        ) {
            // Throws with the caller's message when variable is null; any non-null value passes.
            if (variable == null) {
                throw NullPointerException(message)
            }
        }

        /**
         * Returns the GCM sender id, falling back to the project number taken from an application id
         * of the form "1:<number>:...".
         */
        @JvmStatic
        fun getSenderId(firebaseNamespace: FirebaseApp): String? {
            // A configured GCM sender id is returned unchanged, and the application id is not read
            // at all.
            val gcmSenderId = firebaseNamespace.options.gcmSenderId
            if (gcmSenderId != null) {
                return gcmSenderId
            }
            val applicationId = firebaseNamespace.options.applicationId
            // An application id without the "1:" prefix is returned whole.
            if (!applicationId.startsWith("1:")) {
                return applicationId
            }
            // "1:1234:android:ab" splits into ["1", "1234", "android", "ab"], so parts[1] is
            // "1234".
            val parts = applicationId.split(":")
            if (parts.size < 2) {
                return null
            }
            val projectNumber = parts[1]
            // An id such as "1::android:ab" leaves an empty second part, which gives null.
            if (projectNumber.isEmpty()) {
                return null
            }
            return projectNumber
        }

        // The provider is only called when optional is present, so no service is obtained
        // otherwise. Its result is cast to MetricService, and any other type throws. An absent
        // optional gives an empty immutable set.
        @JvmStatic
        fun getMetricServices(
            optional: Optional<*>,
            metricService: Provider<*>
        ): Set<MetricService> =
            if (optional.isPresent()) {
                val service = metricService.get() as MetricService
                ImmutableSet.of(service)
            } else {
                ImmutableSet.of()
            }

        // Only the six listed codes map to a mode; any other code returns defaultMode, which may
        // itself be null.
        @JvmStatic
        fun parseTintMode(
            value: Int,
            defaultMode: PorterDuff.Mode?
        ): PorterDuff.Mode? {
            return when (value) {
                3 -> PorterDuff.Mode.SRC_OVER
                5 -> PorterDuff.Mode.SRC_IN
                9 -> PorterDuff.Mode.SRC_ATOP
                14 -> PorterDuff.Mode.MULTIPLY
                15 -> PorterDuff.Mode.SCREEN
                16 -> PorterDuff.Mode.ADD
                else -> defaultMode
            }
        }

        // Only the ten ASCII digits count; other Unicode digits, such as Arabic-Indic ones, give
        // false, unlike Char.isDigit.
        @JvmStatic
        fun isAsciiDigit(char: Char) = char in '0'..'9'

        // Lowercases the first character with no underscore and puts an underscore before every
        // later uppercase letter: "fooBarBaz" gives "foo_bar_baz", "Foo" gives "foo" and
        // "parseURL" gives "parse_u_r_l". Empty input is returned as is.
        @JvmStatic
        fun toSnakeCase(
            input: String,
        ): String {
            if (input.isEmpty()) return input

            val result = StringBuilder()
            result.append(input[0].lowercaseChar())
            for (i in 1 until input.length) {
                val char = input[i]
                if (char.isUpperCase()) {
                    result.append('_')
                }
                result.append(char.lowercaseChar())
            }
            return result.toString()
        }

        // Passes on the invoked method's own runtime exceptions and errors unchanged, wraps its
        // checked exceptions, and turns access failures into a RuntimeException. An
        // IllegalArgumentException from invoke for bad arguments is not caught and propagates.
        @JvmStatic
        fun invokeReflective(
            method: Method,
            receiver: Any?,
            vararg args: Any?
        ): Any? {
            try {
                return method.invoke(receiver, *args)
            } catch (e: IllegalAccessException) {
                throw RuntimeException(
                    "Couldn't use Java reflection to implement protocol message reflection.", e
                )
            } catch (e: InvocationTargetException) {

                // A null cause falls to the else branch and is wrapped like a checked exception.
                when (val cause = e.cause) {
                    is RuntimeException -> throw cause
                    is Error -> throw (cause)
                    else ->
                        throw RuntimeException(
                            "Unexpected exception thrown by generated accessor method.",
                            cause
                        )
                }
            }

        }

        // Blocks until the executor has terminated. The common ForkJoinPool is skipped because it
        // cannot be shut down, and an executor that has already terminated is skipped too.
        @JvmStatic
        fun shutdownExecutor(executorService: ExecutorService) {
            if (executorService !== ForkJoinPool.commonPool() && !executorService.isTerminated()) {
                executorService.shutdown()
                var interrupted = false
                var completed = false
                while (!completed) {
                    try {
                        // awaitTermination returns false when the one-day slice ends, and the loop
                        // simply waits again, so only termination ends it.
                        completed = executorService.awaitTermination(1L, TimeUnit.DAYS)
                    } catch (e: InterruptedException) {
                        // The first interrupt escalates to shutdownNow, which interrupts running
                        // tasks; later interrupts are only recorded, and the wait goes on in both
                        // cases.
                        if (!interrupted) {
                            executorService.shutdownNow()
                        }
                        interrupted = true
                    }
                }
                // Catching InterruptedException cleared the thread's interrupt status, so it is
                // set again for callers higher up.
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
            }
        }

        @JvmStatic
        fun compareAndSetIfNull(
            reference: AtomicReference<Any?>,
            field: Any?,
        ): Boolean {
            do {
                if (reference.compareAndSet(null, field)) {
                    return true
                }
                // Retry only while the reference is still unset.
            } while (reference.get() == null)

            return false
        }

        // Keeps calling get until it returns or throws something other than InterruptedException;
        // because the interrupt flag is restored in finally, it is set again whether get returns,
        // throws ExecutionException or throws CancellationException.
        @JvmStatic
        @Throws(ExecutionException::class)
        fun <T> Future<T>.awaitUninterruptibly(
        ): T? {
            var interrupted = false
            try {
                while (true) {
                    try {
                        return get()
                    } catch (e: InterruptedException) {
                        interrupted = true
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
            }
        }

        // Chooses and loads the animation for a fragment entering or leaving. An explicit enter,
        // exit or pop animation on the fragment wins; otherwise one comes from the pending
        // transition code. The result wraps either a view Animation or an Animator in
        // ClickableTextBuilder, or is null when there is none. context must be non-null once a
        // resource id has been chosen.
        @JvmStatic
        fun loadAnimation(
            context: Context?,
            fragment: Fragment,
            enter: Boolean,
            isPop: Boolean,
        ): ClickableTextBuilder? {
            val animationInfo = fragment.mAnimationInfo
            // A fragment with no animation info has no pending transition, so it is treated as 0.
            val nextTransition =
                if (animationInfo == null) 0 else animationInfo.mNextTransition
            val nextAnim =
                if (isPop) {
                    if (enter) fragment.popEnterAnim else fragment.popExitAnim
                } else {
                    if (enter) fragment.enterAnim else fragment.exitAnim
                }
            // All four animation ids are cleared after reading, so a set animation is used once.
            fragment.setAnimations(0, 0, 0, 0)
            if (fragment.mContainer != null
                && fragment.mContainer!!.getTag(R.id.visible_removing_fragment_view_tag) != null
            ) {
                // Drops the removal marker tag if an earlier step left it on the container.
                fragment.mContainer!!.setTag(R.id.visible_removing_fragment_view_tag, null)
            }
            // A container with a LayoutTransition leads straight to null, so that transition
            // handles the change.
            val isNotAnimatingLayoutChanges =
                fragment.mContainer == null || fragment.mContainer!!.layoutTransition == null
            if (isNotAnimatingLayoutChanges) {
                // Without an explicit animation, derive one from the transition:
                // 0x1001 open, 0x2002 close, 0x1003 fade, 0x1004 / 0x2005 activity open / close.
                val animAttr =
                    if (nextAnim != 0) nextAnim
                    else when (nextTransition) {
                        // Transition 0 yields id 0, which skips all loading below and returns
                        // null.
                        0 -> 0
                        4097 ->
                            if (enter) R.animator.fragment_open_enter else R.animator.fragment_open_exit
                        8194 ->
                            if (enter) R.animator.fragment_close_enter else R.animator.fragment_close_exit
                        4099 -> if (enter) R.animator.fragment_fade_enter else R.animator.fragment_fade_exit
                        4100 -> toActivityTransitResId(context, if (enter) android.R.attr.activityOpenEnterAnimation else android.R.attr.activityOpenExitAnimation)
                        8197 -> toActivityTransitResId(context, if (enter) android.R.attr.activityCloseEnterAnimation else android.R.attr.activityCloseExitAnimation)
                        else -> -1
                    }

                if (animAttr != 0) {
                    // Resources of type "anim" are loaded as view Animations first; other types go
                    // straight to the Animator attempt.
                    val isAnim = "anim" == context!!.resources.getResourceTypeName(animAttr)
                    if (isAnim) {
                        try {
                            val anim = AnimationUtils.loadAnimation(context, animAttr)
                            if (anim != null) {
                                return ClickableTextBuilder(anim)
                            }
                            return null
                        } catch (e: Resources.NotFoundException) {
                            throw e
                        } catch (ignored: RuntimeException) {
                        }
                    }
                    try {
                        val animator = AnimatorInflater.loadAnimator(context, animAttr)
                        if (animator != null) {
                            return ClickableTextBuilder(animator)
                        }
                    } catch (e: RuntimeException) {
                        // For an "anim" resource both loaders have now failed, so the Animator
                        // error propagates; any other type gets one last try as a view Animation.
                        if (isAnim) {
                            throw e
                        }
                        val anim = AnimationUtils.loadAnimation(context, animAttr)
                        if (anim != null) {
                            return ClickableTextBuilder(anim)
                        }
                    }
                }
            }
            return null
        }

        // Reads a single attribute from the platform's Animation_Activity style and returns the
        // resource it points to, or -1 when it is unset; the TypedArray is recycled before the
        // value is returned.
        private fun toActivityTransitResId(context: Context?, styleResId: Int): Int {
            val attrs = context!!.obtainStyledAttributes(
                android.R.style.Animation_Activity,
                kotlin.intArrayOf(styleResId)
            )
            val transitResId = attrs.getResourceId(0, -1)
            attrs.recycle()
            return transitResId
        }

        @JvmStatic
        fun isLayoutRtl(view: View): Boolean =
            view.layoutDirection == View.LAYOUT_DIRECTION_RTL

        @JvmStatic
        @JvmName("isSystemPickerAvailable\$activity\$ar\$ds")
        fun isSystemPickerAvailable(): Boolean {
            // SdkExtensions is only queried on R and later, where that API exists; on anything
            // older the result is false.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // If the Android version matches or is higher than T, return true immediately
                true
            } else {
                // If the Android version is less than T, check if the extension is available
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2
            }
        }

        // Keeps one controller per container in the container's view tag: the first call creates
        // and stores it, and later calls return that same instance. A tag holding any other type
        // is replaced by a new controller.
        @JvmStatic
        fun getOrCreateController(
            parent : ViewGroup,
            factory : _BOUNDARY
        ): SpecialEffectsController {
            val tag = parent.getTag(R.id.special_effects_controller_view_tag)
            if (tag is SpecialEffectsController) {
                return tag
            }
            val newController = SpecialEffectsController(parent)
            parent.setTag(R.id.special_effects_controller_view_tag, newController)
            return newController
        }

        /** States: 1 = REMOVED, 2 = VISIBLE, 3 = GONE, anything else = INVISIBLE. */
        @JvmStatic
        fun applyState(
            state: Int,
            view: View,
            container: ViewGroup,
        ) {
            if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                Log.v("FragmentManager", "SpecialEffectsController: Calling apply state")
            }
            when(state) {
                1 -> {
                    // With no parent, or a parent that is not a ViewGroup, REMOVED leaves the view
                    // as it is.
                    val parent = view.getParent() as? ViewGroup
                    if (parent != null) {
                        if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                            Log.v(
                                "FragmentManager",
                                "SpecialEffectsController: Removing view $view from container $parent"
                            )
                        }
                        parent.removeView(view)
                    }
                }
                2 -> {
                    if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                        Log.v(
                            "FragmentManager",
                            "SpecialEffectsController: Setting view $view to VISIBLE"
                        )
                    }
                    // A view already attached to some parent keeps that parent; only a detached
                    // view is added to container.
                    if (view.getParent() as? ViewGroup == null) {
                        if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                            Log.v(
                                "FragmentManager",
                                "SpecialEffectsController: Adding view $view to Container $container"
                            )
                        }
                        container.addView(view)
                    }
                    // Visibility is set whether or not the view was just added.
                    view.setVisibility(View.VISIBLE)
                }
                3 -> {
                    if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                        Log.v(
                            "FragmentManager",
                            "SpecialEffectsController: Setting view $view to GONE"
                        )
                    }
                    view.setVisibility(View.GONE)
                }
                else -> {
                    if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                        Log.v(
                            "FragmentManager",
                            "SpecialEffectsController: Setting view $view to INVISIBLE"
                        )
                    }
                    view.setVisibility(View.INVISIBLE)
                }
            }
        }

        /** A visible but fully transparent view counts as INVISIBLE (4). */
        @JvmStatic
        fun asOperationState(view: View): Int {
            if (view.alpha == 0.0f && view.visibility == View.VISIBLE) {
                return 4
            }
            return stateFromVisibility(view.visibility)
        }

        @JvmStatic
        fun stateFromVisibility(visibility: Int): Int {
            // Codes 2, 3 and 4 match applyState and finalStateName, so a state read from a view
            // can be named or applied back; REMOVED (1) never comes from here. Any other
            // visibility value throws.
            return when (visibility) {
                View.VISIBLE -> 2
                View.INVISIBLE -> 4
                View.GONE -> 3
                else -> throw IllegalArgumentException("Unknown visibility $visibility")
            }
        }

        @JvmStatic
        fun finalStateName(
            finalState: Int
        ): String {
            // Unknown codes, 0 included, give the text "null", not a null reference.
            return when(finalState) {
                1 -> "REMOVED"
                2 -> "VISIBLE"
                3 -> "GONE"
                4 -> "INVISIBLE"
                else -> "null"
            }
        }

        @JvmStatic
        fun lifecycleImpactName(
            lifecycleImpact: Int
        ): String {
            // As with finalStateName, any code outside 1..3 gives the text "null".
            return when(lifecycleImpact) {
                1 -> "NONE"
                2 -> "ADDING"
                3 -> "REMOVING"
                else -> "null"
            }
        }

        // Gives the visible window's size for the scrollbar: a count of items when smooth
        // scrolling is off, otherwise pixels. It is 0 when there are no children or items, or when
        // either edge child is missing.
        @JvmStatic
        fun computeScrollExtent(
            state: `RecyclerView$State`,
            orientation: OrientationHelper,
            startChild: View?,
            endChild: View?,
            layoutManager: `RecyclerView$LayoutManager`,
            smoothScrollbarEnabled: Boolean,
        ): Int {
            if (layoutManager.getChildCount() != 0 && state.getItemCount() != 0
                && startChild != null && endChild != null
            ) {
                if (!smoothScrollbarEnabled) {
                    // +1 counts both edge items, so children at positions 3 and 7 give 5, and a
                    // single visible item gives 1.
                    return Math.abs(
                        `RecyclerView$LayoutManager`.`getPosition$ar$ds`(startChild)
                                - `RecyclerView$LayoutManager`.`getPosition$ar$ds`(endChild)
                    ) + 1
                }
                // A span from decorated start -50 to decorated end 600 is 650 px, cut to the total
                // space if that is smaller, for example 500.
                val extend = orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild)
                return Math.min(orientation.getTotalSpace(), extend)
            }
            return 0
        }

        // Gives the scroll position in the same units as extent and range: items before the first
        // laid-out one, or an estimate in pixels.
        @JvmStatic
        fun computeScrollOffset(
            state: `RecyclerView$State`,
            orientation: OrientationHelper,
            startChild: View?,
            endChild: View?,
            layoutManager: `RecyclerView$LayoutManager`,
            smoothScrollbarEnabled: Boolean,
            reverseLayout: Boolean,
        ): Int {
            if (layoutManager.getChildCount() != 0 && state.getItemCount() != 0
                && startChild != null && endChild != null
            ) {
                val minPosition = Math.min(
                    `RecyclerView$LayoutManager`.`getPosition$ar$ds`(startChild),
                    `RecyclerView$LayoutManager`.`getPosition$ar$ds`(endChild)
                )
                val maxPosition = Math.max(
                    `RecyclerView$LayoutManager`.`getPosition$ar$ds`(startChild),
                    `RecyclerView$LayoutManager`.`getPosition$ar$ds`(endChild)
                )
                // With reverseLayout the count runs from the far end: 100 items and a max position
                // of 14 give 100 - 14 - 1 = 85; otherwise it is the min position, for example 10.
                val itemsBefore =
                    if (reverseLayout) Math.max(0, state.getItemCount() - maxPosition - 1)
                    else Math.max(0, minPosition)
                if (!smoothScrollbarEnabled) {
                    return itemsBefore
                }
                val laidOutArea = Math.abs(
                    orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild)
                )
                val itemRange = Math.abs(
                    `RecyclerView$LayoutManager`.`getPosition$ar$ds`(startChild)
                            - `RecyclerView$LayoutManager`.`getPosition$ar$ds`(endChild)
                ) + 1
                // 500 px over positions 10..14 (5 items) gives 100 px each; with 10 items before,
                // a start-after-padding of 0 and the first child's decorated start at -30, the
                // offset is round(10*100 + 30) = 1030.
                val avgSizePerRow = laidOutArea.toFloat() / itemRange
                return Math.round(
                    itemsBefore * avgSizePerRow
                            + (orientation.getStartAfterPadding() - orientation.getDecoratedStart(startChild))
                )
            }
            return 0
        }

        // Gives the total scroll length: the item count when smooth scrolling is off; otherwise
        // the average pixel size of the laid-out items times the item count, so 500 px over 5
        // items with 100 items gives 10000, cut to an Int.
        @JvmStatic
        fun computeScrollRange(
            state: `RecyclerView$State`,
            orientation: OrientationHelper,
            startChild: View?,
            endChild: View?,
            layoutManager: `RecyclerView$LayoutManager`,
            smoothScrollbarEnabled: Boolean,
        ): Int {
            if (layoutManager.getChildCount() != 0 && state.getItemCount() != 0
                && startChild != null && endChild != null
            ) {
                if (!smoothScrollbarEnabled) {
                    return state.getItemCount()
                }
                val laidOutArea = orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild)
                val laidOutRange = Math.abs(
                    `RecyclerView$LayoutManager`.`getPosition$ar$ds`(startChild)
                            - `RecyclerView$LayoutManager`.`getPosition$ar$ds`(endChild)
                ) + 1
                return (laidOutArea.toFloat() / laidOutRange * state.getItemCount()).toInt()
            }
            return 0
        }

        @JvmStatic
        @JvmName("getMaxItems\$activity\$ar\$ds\$fc9f3f9b_0")
        fun getMaxItems() {
            // The MediaStore limit query runs only when isSystemPickerAvailable is true.
            if (isSystemPickerAvailable()) {
                MediaStore.getPickImagesMaxLimit()
            }
        }

        @JvmStatic
        @JvmName("getVisualMimeType\$activity\$ar\$ds")
        fun getVisualMimeType(
            visualMediaType: `ActivityResultContracts$PickVisualMedia$VisualMediaType`
        ): String =
            "image/*"

        // Resolves the picker action only among system apps that handle the default category;
        // gives null when no such activity exists.
        @JvmStatic
        @JvmName("getSystemFallbackPicker\$activity\$ar\$ds")
        fun getSystemFallbackPicker(context: Context): ResolveInfo? {
            val pm: PackageManager = context.getPackageManager()
            val intent = Intent("androidx.activity.result.contract.action.PICK_IMAGES")
            return pm.resolveActivity(
                intent,
                PackageManager.MATCH_DEFAULT_ONLY or PackageManager.MATCH_SYSTEM_ONLY
            )
        }

        // Any Exception from Class.forName becomes an IllegalArgumentException naming the class;
        // the original is logged but not chained as its cause. Errors such as
        // ExceptionInInitializerError are not Exceptions and pass through.
        @JvmStatic
        fun getSerializableClass(
            fqName: String
        ): Class<*> {
            return try {
                Class.forName(fqName)
            } catch (e: Exception) {
                Log.d("AppFunctions", "Unable to find serializable class $fqName", e)
                throw IllegalArgumentException(
                    "Unable to find serializable class $fqName"
                )
            }
        }

        // Finds the factory by a naming rule, "$" + the class name after its last dot + "Factory"
        // in the class's package, so a.b.Note maps to a.b.$NoteFactory. The factory class needs a
        // no-arg constructor.
        @JvmStatic
        fun getSerializableFactory(clazz: Class<*>): AppFunctionSerializableFactory {
            val excluded = arrayOf(
                LocalDateTime::class,
                Uri::class
            ).toSet()
            // Matching uses simple names only, so any class named LocalDateTime or Uri, from any
            // package, looks for its factory in the proxy package.
            val packageName = when (clazz.simpleName in excluded.map { it.simpleName }) {
                true -> "androidx.appfunctions.internal.serializableproxies"
                else -> clazz.packageName
            }
            // For a nested class the part after the last dot keeps its $, so a.b.Outer$Inner maps
            // to $Outer$InnerFactory.
            val factoryClassName = "$${clazz.name.substringAfterLast('.')}Factory"
            val factoryFullyQualifiedClassName = "$packageName.$factoryClassName"
            try {
                // Create the factory instance using reflection
                val factoryClazz = Class.forName(factoryFullyQualifiedClassName)
                val factoryInstance = factoryClazz.getDeclaredConstructor().newInstance() as AppFunctionSerializableFactory
                return factoryInstance
            } catch (e: Exception) {
                Log.d("AppFunctions", "Unable to create AppFunctionSerializableFactory for $clazz", e)
                throw IllegalArgumentException(
                    "Unable to create AppFunctionSerializableFactory for $clazz"
                )
            }
        }

        /**
         * Serializes the object using the appropriate factory.
         * It returns the AppFunctionData.
         */
        @JvmStatic
        fun serialize(value: Any, serializableClass: String): AppFunctionData {
            // This call sits outside the try, so an unknown class name surfaces with
            // getSerializableClass's own message rather than the annotation hint below.
            val clazz = getSerializableClass(serializableClass)
            try {
                val factory = getSerializableFactory(clazz)
                val appFunctionData = factory.toAppFunctionData(value)
                return appFunctionData
            } catch (e: Exception) {
                Log.d("AppFunctions", "Something went wrong while serialize $value of class $clazz", e)
                throw IllegalArgumentException(
                    "Unable to serialize $clazz. Is the class annotated with @AppFunctionSerializable?"
                )
            }
        }

        /** Get an extras key based on the property name. */
        @JvmStatic
        fun extrasKey(name: String): String {
            // "title" gives "property/title".
            return "property/$name"
        }

        /** Get an extras key based on the property name and index. */
        @JvmStatic
        fun extrasKeyWithIndex(name: String, index: Int): String {
            // ("tags", 2) gives "property/tags[2]"; the index is not checked, so negatives appear
            // as written.
            return "property/$name[$index]"
        }

        /**
         * Creates a new AppFunctionData with the parameters spec from the AppFunctionMetadata.
         */
        @JvmStatic
        fun createAppFunctionDataWithParameterSpec(
            metadata: AppFunctionMetadata,
            data: AppFunctionData
        ): AppFunctionData {
            // The result keeps data's generic document and extras and only swaps in a parameters
            // spec built from the metadata's parameters and components.
            return AppFunctionData(
                AppFunctionDataSpec.ParametersSpec(
                    metadata.parameters,
                    metadata.components
                ),
                data.genericDocument,
                data.extras
            )
        }

        // The optimizer's outlined string builders: each joins its literal pieces and values in
        // the order the call sites read them (the values come first in the argument list).
        @JvmStatic fun `_BOUNDARY$ar$MethodOutlining`(a: Any?, b: String?): String = b + a
        // A null piece is written as "null": b "id=" with a null a gives "id=null".
        @JvmStatic fun `_BOUNDARY$ar$MethodOutlining`(a: Any?, b: String?, c: String?): String = b + a + c
        @JvmStatic fun `_BOUNDARY$ar$MethodOutlining$dc56d17a_0`(a: Any?, b: Any?, c: String?, d: String?): String = c + b + d + a
        @JvmStatic fun `_BOUNDARY$ar$MethodOutlining$dc56d17a_1`(a: Any?, b: String?): String = b + a
        @JvmStatic fun `_BOUNDARY$ar$MethodOutlining$dc56d17a_1`(a: Any?, b: String?, c: String?): String = b + a + c
        @JvmStatic fun `_BOUNDARY$ar$MethodOutlining$dc56d17a_2`(a: Any?, b: String?, c: String?): String = b + a + c
        @JvmStatic fun `_BOUNDARY$ar$MethodOutlining$dc56d17a_3`(a: Any?, b: String?): String = b + a
        @JvmStatic fun `_BOUNDARY$ar$MethodOutlining$dc56d17a_3`(a: Any?, b: String?, c: String?): String = b + a + c
        // Starting from "" makes this a String concatenation even though b is typed Any?; the
        // order is b, c, a.
        @JvmStatic fun `_BOUNDARY$ar$MethodOutlining$dc56d17a_4`(a: Any?, b: Any?, c: String?): String = "" + b + c + a
        @JvmStatic fun `_BOUNDARY$ar$MethodOutlining$dc56d17a_5`(a: Any?, b: String?, c: String?): String = b + a + c
        @JvmStatic fun `_BOUNDARY$ar$MethodOutlining$dc56d17a_6`(a: Any?, b: String?): String = b + a
        @JvmStatic fun `_BOUNDARY$ar$MethodOutlining$dc56d17a_6`(a: Any?, b: String?, c: String?): String = b + a + c
        @JvmStatic fun `_BOUNDARY$ar$MethodOutlining$dc56d17a_7`(a: Any?, b: String?): String = b + a
        @JvmStatic fun `_BOUNDARY$ar$MethodOutlining$dc56d17a_7`(a: Any?, b: Any?, c: String?, d: String?): String = c + b + d + a
        @JvmStatic fun `_BOUNDARY$ar$MethodOutlining$dc56d17a_8`(a: Any?, b: Any?, c: String?, d: String?): String = c + b + d + a
        @JvmStatic fun `_BOUNDARY$ar$MethodOutlining$dc56d17a_9`(a: Any?, b: String?): String = b + a
        @JvmStatic fun `_BOUNDARY$ar$MethodOutlining$dc56d17a_9`(a: Any?, b: String?, c: String?): String = b + a + c
        @JvmStatic fun `_BOUNDARY$ar$MethodOutlining$dc56d17a_9`(a: Byte, b: Any?, c: String?): String = c + b + a.toInt().toChar()
        @JvmStatic fun `_BOUNDARY$ar$MethodOutlining$dc56d17a_10`(a: Any?, b: String?): String = b + a
        @JvmStatic fun `_BOUNDARY$ar$MethodOutlining$dc56d17a_10`(a: Any?, b: Any?, c: String?, d: String?): String = c + b + d + a
        @JvmStatic fun `_BOUNDARY$ar$MethodOutlining$dc56d17a_11`(a: Any?, b: String?): String = b + a
        @JvmStatic fun `_BOUNDARY$ar$MethodOutlining$dc56d17a_12`(a: Any?, b: String?): String = b + a
        @JvmStatic fun `_BOUNDARY$ar$MethodOutlining$dc56d17a_15`(a: Any?, b: String?): String = b + a

        // Safe-parcel reads and writes, task and future helpers merged into this class: each
        // hands on to the class that does that work.
        @JvmStatic fun `$default$getAppFunctionDataBuilder$ar$ds`(spec: androidx.appfunctions.AppFunctionDataSpec?, name: String): androidx.appfunctions.`AppFunctionData$Builder` = if (spec != null) androidx.appfunctions.`AppFunctionData$Builder`(spec, name) else androidx.appsearch.app.AppSearchEnvironmentFactory.`$default$getAppFunctionDataBuilder$ar$ds`(name)
        @JvmStatic fun `$default$getAppFunctionDataWithSpec$ar$ds`(data: androidx.appfunctions.AppFunctionData, name: String): androidx.appfunctions.AppFunctionData = androidx.appsearch.app.AppSearchEnvironmentFactory.`$default$getAppFunctionDataWithSpec$ar$ds`(data, name)
        @JvmStatic fun validateObjectHeader(parcel: android.os.Parcel): Int = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel)
        @JvmStatic fun skipUnknownField(parcel: android.os.Parcel, header: Int) = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header)
        @JvmStatic fun ensureAtEnd(parcel: android.os.Parcel, end: Int) = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end)
        @JvmStatic fun readInt(parcel: android.os.Parcel, header: Int): Int = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header)
        @JvmStatic fun readBoolean(parcel: android.os.Parcel, header: Int): Boolean = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, header)
        @JvmStatic fun createString(parcel: android.os.Parcel, header: Int): String? = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header)
        @JvmStatic fun createStringArray(parcel: android.os.Parcel, header: Int): Array<String>? = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createStringArray(parcel, header)
        @JvmStatic fun createByteArray(parcel: android.os.Parcel, header: Int): ByteArray? = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createByteArray(parcel, header)
        @JvmStatic fun createBundle(parcel: android.os.Parcel, header: Int): android.os.Bundle? = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createBundle(parcel, header)
        @JvmStatic fun <T : android.os.Parcelable> createParcelable(parcel: android.os.Parcel, header: Int, creator: android.os.Parcelable.Creator<T>): T? = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, header, creator)
        @JvmStatic fun <T> createTypedArray(parcel: android.os.Parcel, header: Int, creator: android.os.Parcelable.Creator<T>): Array<T>? = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createTypedArray(parcel, header, creator)
        @JvmStatic fun beginVariableData(parcel: android.os.Parcel, id: Int): Int = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginVariableData(parcel, id)
        @JvmStatic fun finishVariableData(parcel: android.os.Parcel, start: Int) = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishVariableData(parcel, start)
        @JvmStatic fun writeInt(parcel: android.os.Parcel, id: Int, value: Int) = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, id, value)
        @JvmStatic fun writeString(parcel: android.os.Parcel, id: Int, value: String?, writeNull: Boolean) = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, id, value, writeNull)
        @JvmStatic fun `writeStringList$ar$ds`(parcel: android.os.Parcel, id: Int, value: List<String>?) = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.`writeStringList$ar$ds`(parcel, id, value)
        @JvmStatic fun `writeParcelable$ar$ds`(parcel: android.os.Parcel, id: Int, value: android.os.Parcelable?, flags: Int) = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.`writeParcelable$ar$ds`(parcel, id, value, flags)
        // Throws a NullPointerException without a message, unlike checkNotNullWithMessage.
        @JvmStatic fun `checkNotNull$ar$ds$ca384cd1_2`(reference: Any?) { if (reference == null) throw NullPointerException() }
        // The message only becomes text when the check fails; a null errorMessage gives "null".
        @JvmStatic fun checkArgument(expression: Boolean, errorMessage: Any?) { if (!expression) throw IllegalArgumentException(errorMessage.toString()) }
        // The key comes first: ("7", "id=") gives "id=7".
        @JvmStatic fun appendParam(value: String?, key: String?): String = key + value
        @JvmStatic fun getFuture(resolver: androidx.concurrent.futures.`CallbackToFutureAdapter$Resolver`) = android.support.v7.widget.`DropDownListView$Api33Impl`.getFuture(resolver)
        /** Completes the task with the result on success, else fails it with an ApiException. */
        @JvmStatic fun `trySetResultOrApiException$ar$ds$ar$class_merging$ar$class_merging`(status: com.google.android.gms.common.api.Status, result: Any?, source: com.airbnb.lottie.network.NetworkFetcher) {
            // The task is read from a field of source and cast, so a field holding any other type
            // throws ClassCastException. A failed status travels inside the ApiException.
            val task = source.`NetworkFetcher$ar$networkCache` as com.google.android.gms.tasks.TaskImpl<*>
            if (status.isSuccess) task.trySetResult(result) else task.trySetException(com.google.android.gms.common.api.ApiException(status))
        }

        // The optimizer's merged methods, under the names their call sites use: each hands on to
        // the function above that does that work.
        @JvmStatic fun `ArtificialStackFrames$ar$MethodMerging$dc56d17a_8`(value: Int): Int = mapIndex8(value)
        @JvmStatic fun `ArtificialStackFrames$ar$MethodMerging$dc56d17a_9`(value: Int): Int = mapIndex9(value)
        @JvmStatic fun `ArtificialStackFrames$ar$MethodMerging$dc56d17a_10`(value: Int): Int = mapIndex10(value)
        @JvmStatic fun `ArtificialStackFrames$ar$MethodMerging$dc56d17a_11`(value: Int): Int = mapIndex11(value)
        @JvmStatic fun `ArtificialStackFrames$ar$MethodMerging$dc56d17a_18`(value: Int): Int = mapIndex18(value)
        // A proto enum number to its 1-based form, 0 for an unknown one. These enums' tables are not
        // in the tree, so every non-negative number counts as known.
        @JvmStatic fun `ArtificialStackFrames$ar$MethodMerging$dc56d17a_13`(value: Int): Int = if (value >= 0) value + 1 else 0
        // 0 gives 1, 6 gives 7 and -1 gives 0.
        @JvmStatic fun `ArtificialStackFrames$ar$MethodMerging$dc56d17a_15`(value: Int): Int = if (value >= 0) value + 1 else 0
        @JvmStatic fun `ArtificialStackFrames$ar$MethodMerging$dc56d17a_19`(value: Int): Int = mapIndex19(value)
        @JvmStatic fun `ArtificialStackFrames$ar$MethodMerging$dc56d17a_21`(value: Int): Int = mapIndex21(value)
        @JvmStatic fun `ArtificialStackFrames$ar$MethodMerging`(reference: AtomicReference<Any?>, expect: Any?, update: Any?): Boolean = casReference(reference, expect, update)
        @JvmStatic fun `ArtificialStackFrames$ar$MethodMerging$dc56d17a_23`(reference: AtomicReference<Any?>, expect: Any?, update: Any?): Boolean = casReference(reference, expect, update)
        @JvmStatic fun `ArtificialStackFrames$ar$MethodMerging$dc56d17a_2`(updater: AtomicReferenceFieldUpdater<Any?, Any?>, obj: Any?, expect: Any?, update: Any?): Boolean = compareAndSetFieldReference(updater, obj, expect, update)
        @JvmStatic fun `ArtificialStackFrames$ar$MethodMerging$dc56d17a_18`(pieces: Queue<ByteArray>, outputSize: Int): ByteArray = concatBytes(pieces, outputSize)
        @JvmStatic fun `ArtificialStackFrames$ar$MethodMerging$dc56d17a_27`(pieces: Queue<ByteArray>, outputSize: Int): ByteArray = concatBytes(pieces, outputSize)
        @JvmStatic fun `ArtificialStackFrames$ar$MethodMerging$dc56d17a_29`(firebaseNamespace: FirebaseApp): String? = getSenderId(firebaseNamespace)
        @JvmStatic fun `ArtificialStackFrames$ar$MethodMerging$dc56d17a_34`(value: Int, defaultMode: PorterDuff.Mode?): PorterDuff.Mode? = parseTintMode(value, defaultMode)
        @JvmStatic fun `ArtificialStackFrames$ar$MethodMerging$dc56d17a_39`(value: Int, defaultMode: PorterDuff.Mode?): PorterDuff.Mode? = parseTintMode(value, defaultMode)
        @JvmStatic fun `ArtificialStackFrames$ar$MethodMerging$dc56d17a_30`(reference: AtomicReference<Any?>, field: Any?): Boolean = compareAndSetIfNull(reference, field)
        @JvmStatic fun `ArtificialStackFrames$ar$MethodMerging$dc56d17a_33`(reference: AtomicReference<Any?>, field: Any?): Boolean = compareAndSetIfNull(reference, field)
        // Several names are reused across different parameter types, _16 for example taking an Int
        // token, two Any? values or a Boolean. Kotlin picks the overload by argument types, so
        // changing a parameter type can send callers to a different helper.
        @JvmStatic fun `ArtificialStackFrames$ar$MethodMerging$dc56d17a_16`(token: Int): String = jsonTokenName(token)
        @JvmStatic fun `ArtificialStackFrames$ar$MethodMerging$dc56d17a_23`(token: Int): String = jsonTokenName(token)
        @JvmStatic fun `ArtificialStackFrames$ar$MethodMerging$dc56d17a_26`(token: Int): String = jsonTokenName(token)
        @JvmStatic fun `ArtificialStackFrames$ar$MethodMerging$dc56d17a_9`(a: Any?, b: Any?): Boolean = equalsNullSafe(a, b)
        @JvmStatic fun `ArtificialStackFrames$ar$MethodMerging$dc56d17a_16`(a: Any?, b: Any?): Boolean = equalsNullSafe(a, b)
        @JvmStatic fun `ArtificialStackFrames$ar$MethodMerging$dc56d17a_21`(a: Any?, b: Any?): Boolean = equalsNullSafe(a, b)
        @JvmStatic fun `ArtificialStackFrames$ar$MethodMerging$dc56d17a_16`(value: Boolean): Int = booleanHash(value)
        @JvmStatic fun `ArtificialStackFrames$ar$MethodMerging$dc56d17a_19`(value: Boolean): Int = booleanHash(value)
        @JvmStatic fun `ArtificialStackFrames$ar$MethodMerging$dc56d17a_1`(value: Long): Int = longHash(value)
        @JvmStatic fun `ArtificialStackFrames$ar$MethodMerging$dc56d17a_0$ar$ds`(value: Int) = failIfZero(value)
        @JvmStatic fun `ArtificialStackFrames$ar$MethodMerging$dc56d17a_5$ar$ds`(value: Int) = failIfZeroAlt(value)
        @JvmStatic fun `ArtificialStackFrames$ar$MethodMerging$dc56d17a_3`(executorService: ExecutorService) = shutdownExecutor(executorService)
        // ExecutionException is declared so Java callers can catch the future's own failure, which
        // awaitUninterruptibly lets through unchanged.
        @Throws(ExecutionException::class)
        @JvmStatic fun `ArtificialStackFrames$ar$MethodMerging$dc56d17a_31`(future: Future<*>): Any? = future.awaitUninterruptibly()
        // addSuppressed throws IllegalArgumentException when suppressed is cause itself.
        @JvmStatic fun `ArtificialStackFrames$ar$MethodMerging$dc56d17a_6`(cause: Throwable, suppressed: Throwable) = cause.addSuppressed(suppressed)
    }
}
