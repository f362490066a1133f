package androidx.appsearch.platformstorage.converter

import android.app.AppOpsManager
import android.app.appsearch.SearchResult
import android.content.Context
import android.content.pm.PackageManager
import android.os.Binder
import android.os.Looper
import android.os.Process
import android.util.Base64

import androidx.coordinatorlayout.widget.`CoordinatorLayout$Behavior`
import androidx.room.RoomDatabase
import androidx.room.TransactionElement
import androidx.room.migration.AutoMigrationSpec
import androidx.room.util.`DBUtil__DBUtil_androidKt$performBlocking$1`
import androidx.room.util.`DBUtil__DBUtil_androidKt$performBlocking$1$1$invokeSuspend$$inlined$internalPerform$1$1`
import androidx.room.util.`DBUtil__DBUtil_androidKt$performSuspending$$inlined$compatCoroutineExecute$DBUtil__DBUtil_androidKt$1`
import androidx.room.util.`DBUtil__DBUtil_androidKt$performSuspending$lambda$1$$inlined$internalPerform$1`
import androidx.sqlite.driver.SupportSQLiteConnection

import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.ApiMetadata
import com.google.android.gms.common.api.ComplianceOptions
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.common.api.SourceUserContext
import com.google.android.gms.common.api.internal.ConnectionCallbacks
import com.google.android.gms.common.api.internal.OnConnectionFailedListener
import com.google.android.gms.common.internal.ClientSettings
import com.google.mlkit.logging.schema.OnDeviceExplicitContentLoadLogEvent
import com.google.mlkit.logging.schema.OnDeviceTextDetectionLoadLogEvent
import com.google.mlkit.logging.schema.OnDeviceTextDetectionLogEvent

import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.ArrayList
import java.util.Objects

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import com.google.android.gms.common.api.`Api$Client`
import com.google.android.gms.common.api.`GoogleApiClient$ConnectionCallbacks`
import com.google.android.gms.common.api.`GoogleApiClient$OnConnectionFailedListener`
import com.google.android.gms.common.api.`PendingResult$StatusListener`

public open class ApiHelperForSdkExtensionUBase {
  public constructor()

  public constructor(bytes: ByteArray)

  public constructor(value: Int)

  /**
   * The base implementation throws on every call.
   */
  public open fun addStatusListener(listener: `PendingResult$StatusListener`?) {
    throw NullPointerException()
  }

  public open fun buildClient(
      context: Context,
      looper: Looper,
      settings: ClientSettings,
      options: Any?,
      callbacks: ConnectionCallbacks,
      listener: OnConnectionFailedListener
  ): `Api$Client` {
    throw UnsupportedOperationException("buildClient must be implemented")
  }

  @Deprecated("Use the overload taking ConnectionCallbacks and OnConnectionFailedListener")
  public open fun buildClient(
      context: Context,
      looper: Looper,
      settings: ClientSettings,
      options: Any?,
      callbacks: `GoogleApiClient$ConnectionCallbacks`,
      listener: `GoogleApiClient$OnConnectionFailedListener`
  ): `Api$Client` {
    // The old listener types are cast to the newer interfaces. A listener that does not implement
    // them throws ClassCastException.
    return buildClient(
        context, looper, settings, options, callbacks as ConnectionCallbacks,
        listener as OnConnectionFailedListener
    )
  }

  public companion object {
    @JvmStatic
    public fun onPostMigrate(spec: AutoMigrationSpec, connection: SupportSQLiteConnection) {
      spec.onPostMigrate(connection.db)
    }

    @JvmStatic
    internal fun getJoinedResults(
        appSearchSearchResult: SearchResult
    ): List<SearchResult> {
      return appSearchSearchResult.getJoinedResults()
    }

    @JvmStatic
    public fun build(
        options: ComplianceOptions?,
        stripped: Boolean,
        userContext: SourceUserContext?,
        isCoreContext: Boolean
    ): ApiMetadata {
      val metadata: ApiMetadata = ApiMetadata(options, stripped, userContext)
      // The strip flag is set after construction, so it overrides whatever the constructor chose.
      metadata.shouldStripFromParcel = isCoreContext
      return metadata
    }

    @JvmStatic
    public fun checkSelfPermission(context: Context, permission: String): Int {
      val pid: Int = Process.myPid()
      val uid: Int = Process.myUid()
      var packageName: String? = context.getPackageName()

      // There are two stages: first the permission itself, then the app op tied to it. A denial at
      // the first stage skips the op check.
      if (context.checkPermission(permission, pid, uid) == PackageManager.PERMISSION_DENIED) {
        return PackageManager.PERMISSION_DENIED
      }

      val op: String? = AppOpsManager.permissionToOp(permission)

      if (op == null) {
        // No app op guards this permission, so the permission check alone decides.
        return PackageManager.PERMISSION_GRANTED
      }

      // With no package name, the first package registered for the uid stands in. A uid with no
      // packages is denied.
      if (packageName == null) {
        val packageNames: Array<String>? = context.getPackageManager().getPackagesForUid(uid)

        if (packageNames == null || packageNames.size <= 0) {
          // If there is no valid package for this call, short-circuit out to cause a failure.
          return PackageManager.PERMISSION_DENIED
        }

        packageName = packageNames[0]
      }

      val currentUid: Int = Process.myUid()
      val samePackage: Boolean =
          currentUid == uid && Objects.equals(context.getPackageName(), packageName)
      val mode: Int
      // The op is checked for the calling uid and package first. Only if that is allowed is it
      // checked again for this uid and its op package. The second mode decides the result.
      if (samePackage) {
        val appOpsManager: AppOpsManager? = context.getSystemService(AppOpsManager::class.java)
        val noteOp: Int = `CoordinatorLayout$Behavior`.checkOpNoThrow(
            appOpsManager, op, Binder.getCallingUid(), packageName
        )
        if (noteOp == AppOpsManager.MODE_ALLOWED) {
          // Also check the op for this app's own uid and op package.
          mode = `CoordinatorLayout$Behavior`.checkOpNoThrow(
              appOpsManager, op, uid, context.getOpPackageName()
          )
        } else {
          mode = noteOp
        }
      } else {
        // Outside the same-package case, the op is noted as a proxy operation for packageName.
        mode = context.getSystemService(AppOpsManager::class.java)!!
            .noteProxyOpNoThrow(op, packageName)
      }

      // -2 means the permission is granted but the app op denies it.
      return if (mode == AppOpsManager.MODE_ALLOWED) {
        PackageManager.PERMISSION_GRANTED
      } else {
        -2
      }
    }

    @JvmStatic
    public fun <T> findAndInstantiateDatabaseImpl(
        klass: Class<T>
    ): T {
      // The implementation name joins nested class names with underscores and adds "_Impl". For
      // example, com.example.Outer.AppDb resolves to com.example.Outer_AppDb_Impl.
      val pkg: Package? = klass.getPackage()
      val fullPackage: String = pkg?.getName() ?: ""
      val name: String = klass.getCanonicalName()
      val postPackageName: String = if (fullPackage.isEmpty()) name else (name.substring(fullPackage.length + 1))
      val implName: String = postPackageName.replace('.', '_') + "_Impl"
      try {
        val fullClassName: String = if (fullPackage.isEmpty()) implName else "$fullPackage.$implName"
        // The class is loaded and initialized with klass's own loader and needs a no-argument
        // constructor.
        val implClass: Class<*> = Class.forName(fullClassName, true, klass.getClassLoader())
        @Suppress("UNCHECKED_CAST")
        return implClass.getDeclaredConstructor().newInstance() as T
      } catch (e: ClassNotFoundException) {
        throw RuntimeException(
            "Cannot find implementation for " + klass.getCanonicalName() + ". " + implName +
                " does not exist. Is Room annotation processor correctly configured?", e
        )
      } catch (e: IllegalAccessException) {
        throw RuntimeException("Cannot access the constructor " + klass.getCanonicalName(), e)
      } catch (e: InstantiationException) {
        throw RuntimeException("Failed to create an instance of " + klass.getCanonicalName(), e)
      }
    }

    @JvmStatic
    public fun fromInt(value: Int): Int {
      val values: IntArray =
          OnDeviceExplicitContentLoadLogEvent.`MethodCreationUtilHostClass0$ar$MethodMerging$dc56d17a_9`()
      // Only the first three table entries are searched. The first entry whose value minus one
      // equals value is returned; with no match the result is 1.
      for (i in 0 until 3) {
        val candidate: Int = values[i]
        if (candidate - 1 == value) {
          return candidate
        }
      }
      return 1
    }

    @JvmStatic
    public fun fromIntWithSix(value: Int): Int {
      // A zero-based code maps to one-based: 0 gives 1 and 5 gives 6. Anything outside 0..5 also
      // gives 1, the same as 0.
      val values: IntArray = intArrayOf(1, 2, 3, 4, 5, 6)
      for (i in 0 until 6) {
        val candidate: Int = values[i]
        if (candidate - 1 == value) {
          return candidate
        }
      }
      return 1
    }

    private fun load64(bytes: ByteArray, offset: Int): Long {
      // Reads eight bytes as little-endian. Fewer than eight bytes remaining after offset throws
      // IndexOutOfBoundsException.
      val bb: ByteBuffer = ByteBuffer.wrap(bytes, offset, 8)
      bb.order(ByteOrder.LITTLE_ENDIAN)
      return bb.getLong()
    }

    private fun load32(d: ByteArray, offset: Int): Int {
      // Assembles four little-endian bytes. A set top bit makes the Int negative, which is why
      // callers mask with 0xffffffffL after widening.
      return ((d[offset].toInt()) and 0xff) or
          ((d[offset + 1].toInt()) and 0xff shl 8) or
          ((d[offset + 2].toInt()) and 0xff shl 16) or
          ((d[offset + 3].toInt()) and 0xff shl 24)
    }

    /** Computes intermediate hash of 32 bytes of payload at offset. */
    private fun weakHashLength32WithSeeds(
        bytes: ByteArray,
        offset: Int,
        a: Long,
        b: Long,
        output: LongArray
    ) {
      // Reads 32 bytes from offset and writes two mixed longs into output[0] and output[1].
      val part1: Long = load64(bytes, offset)
      val part2: Long = load64(bytes, offset + 8)
      val part3: Long = load64(bytes, offset + 16)
      val part4: Long = load64(bytes, offset + 24)

      val c: Long = a + part1
      val d: Long = part2 + c + part3
      val e: Long = java.lang.Long.rotateRight(b + c + part4, 21) + java.lang.Long.rotateRight(d, 44)
      output[0] = d + part4
      output[1] = e + c
    }

    /** Computes a 64-bit hash of [bytes]. */
    @JvmStatic
    public fun hashBytes(bytes: ByteArray): Long {
      // All arithmetic wraps modulo 2^64, so results are deterministic across runs and devices.
      // Changing any constant or step changes every hash already stored.
      val k0: Long = -4348849565147123417L
      val k1: Long = -5435081209227447693L
      val k2: Long = -7286425919675154353L
      val length: Int = bytes.size

      // Each length band (0, 1-3, 4-7, 8-16, 17-32, 33-64, over 64) has its own path. Reads
      // overlap from both ends and stay in bounds; for 12 bytes they cover 0..7 and 4..11.
      if (length <= 32) {
        if (length <= 16) {
          val mul: Long
          val result: Long
          if (length >= 8) {
            mul = length + length + k2
            val a: Long = load64(bytes, 0) + k2
            val b: Long = load64(bytes, length - 8)
            val c: Long = java.lang.Long.rotateRight(b, 37) * mul
            val d: Long = (java.lang.Long.rotateRight(a, 25) + b) * mul
            val e: Long = ((c + a) xor d) * mul
            result = (e xor (e ushr 47)) xor d
          } else if (length >= 4) {
            mul = length + length + k2
            val a: Long = load32(bytes, 0).toLong()
            val b: Long = 0xffffffffL and load32(bytes, length - 4).toLong()
            val c: Long = ((length + ((a and 0xffffffffL) shl 3)) xor b) * mul
            result = b xor (c xor (c ushr 47))
          } else if (length > 0) {
            // Uses the first, middle and last byte. For length 3 these are bytes 0, 1 and 2; for
            // length 1 byte 0 is used three times.
            val y: Long =
                (((bytes[0].toInt()) and 0xff) + (((bytes[length shr 1].toInt()) and 0xff) shl 8)).toLong() * k2 xor
                    (length + (((bytes[length - 1].toInt()) and 0xff) shl 2)).toLong() * k0
            return (y xor (y ushr 47)) * k2
          } else {
            // Empty input returns the constant k2 unchanged.
            return k2
          }
          val h: Long = result * mul
          return (h xor (h ushr 47)) * mul
        }
        // length is in the range [17, 32].
        val a: Long = load64(bytes, 0) * k1
        val b: Long = load64(bytes, 8)
        val mul: Long = length + length + k2
        val c: Long = load64(bytes, length - 8) * mul
        val d: Long = load64(bytes, length - 16) * k2
        val e: Long = java.lang.Long.rotateRight(a + b, 43) + java.lang.Long.rotateRight(c, 30)
        val f: Long = a + java.lang.Long.rotateRight(b + k2, 18) + c
        val g: Long = ((e + d) xor f) * mul
        val h: Long = ((g xor (g ushr 47)) xor f) * mul
        return (h xor (h ushr 47)) * mul
      }

      if (length <= 64) {
        val mul: Long = length + length + k2
        val a: Long = load64(bytes, 0) * k2
        val b: Long = load64(bytes, 8)
        val c: Long = load64(bytes, length - 8) * mul
        val d: Long = load64(bytes, length - 16) * k2
        val e: Long = java.lang.Long.rotateRight(a + b, 43) + java.lang.Long.rotateRight(c, 30) + d
        val f: Long = java.lang.Long.rotateRight(b + k2, 18) + a + c
        val g: Long = (e xor f) * mul
        val h: Long = ((g xor (g ushr 47)) xor f) * mul
        val i: Long = load64(bytes, 16) * mul
        val j: Long = load64(bytes, 24)
        val k: Long = (e + load64(bytes, length - 32)) * mul
        val m: Long = java.lang.Long.rotateRight(i + j, 43) + java.lang.Long.rotateRight(k, 30)
        val n: Long = i + java.lang.Long.rotateRight(j + a, 18) + k
        val o: Long =
            ((m + ((h xor (h ushr 47)) * mul + load64(bytes, length - 24)) * mul) xor n) * mul
        val p: Long = (n xor (o xor (o ushr 47))) * mul
        return (p xor (p ushr 47)) * mul
      }

      // Longer inputs are consumed in 64-byte blocks. The loop stops when offset reaches end =
      // ((length - 1) / 64) * 64.
      val v = LongArray(2)
      val w = LongArray(2)
      var x: Long = load64(bytes, 0) + 95310865018149119L
      var y: Long = 1390051526045402406L
      var z: Long = 2480279821605975764L
      var offset: Int = 0
      while (true) {
        val last: Int = length - 1
        val end: Int = (last shr 6) * 64
        val a: Long = java.lang.Long.rotateRight(x + z + v[0] + load64(bytes, offset + 8), 37) * k1
        val b: Long = java.lang.Long.rotateRight(z + v[1] + load64(bytes, offset + 48), 42) * k1
        val c: Long = a xor w[1]
        val d: Long = load64(bytes, offset + 40) + v[0]
        x = java.lang.Long.rotateRight(y + w[0], 33) * k1
        weakHashLength32WithSeeds(bytes, offset, v[1] * k1, c + w[0], v)
        val e: Long = x + w[1]
        val f: Long = load64(bytes, offset + 16)
        z = b + d
        weakHashLength32WithSeeds(bytes, offset + 32, e, f + z, w)
        offset += 64
        if (offset == end) {
          // Mix in the last 64 bytes and finish.
          val tail: Int = last and 0x3f
          // The final 64 bytes always end at the last byte and may overlap the block already
          // mixed. For length 100, end is 64 and tail 35, so pos is 99 and the reads cover bytes
          // 36..99. For length 65 they cover 1..64.
          val pos: Int = end + tail
          val low: Long = c and 0xffL
          val mul: Long = low + low + k1
          val w0: Long = w[0] + tail
          val v0: Long = v[0] + w0
          v[0] = v0
          w[0] = w0 + v0
          val g: Long = java.lang.Long.rotateRight(x + z + v0 + load64(bytes, pos - 55), 37) * mul
          val h: Long = java.lang.Long.rotateRight(z + v[1] + load64(bytes, pos - 15), 42) * mul
          val wTimesNine: Long = w[1] * 9L
          val vTimesNine: Long = v[0] * 9L + load64(bytes, pos - 23)
          val rotated: Long = java.lang.Long.rotateRight(c + w[0], 33) * mul
          val firstSeed: Long = v[1] * mul
          val wFirst: Long = w[0]
          val gMixed: Long = g xor wTimesNine
          weakHashLength32WithSeeds(bytes, pos - 63, firstSeed, gMixed + wFirst, v)
          val secondSeed: Long = w[1] + rotated
          val tailWord: Long = load64(bytes, pos - 47)
          val hMixed: Long = h + vTimesNine
          weakHashLength32WithSeeds(bytes, pos - 31, secondSeed, tailWord + hMixed, w)
          val first: Long = (v[0] xor w[0]) * mul
          val second: Long = (v[1] xor w[1]) * mul
          val secondFolded: Long = ((second xor (second ushr 47)) xor w[1]) * mul
          val firstFolded: Long = ((first xor (first ushr 47)) xor w[0]) * mul
          val combinedSecond: Long = (secondFolded xor (secondFolded ushr 47)) * mul + rotated
          val combined: Long =
              (((firstFolded xor (firstFolded ushr 47)) * mul + ((hMixed ushr 47) xor hMixed) * k0 + gMixed) xor
                  combinedSecond) * mul
          val result: Long = ((combined xor (combined ushr 47)) xor combinedSecond) * mul
          return (result xor (result ushr 47)) * mul
        }
        y = c
      }
    }

    @JvmStatic
    public fun performBlocking(
        database: RoomDatabase,
        isReadOnly: Boolean,
        inTransaction: Boolean,
        block: Function1<*, *>
    ): Any? {
      database.assertNotMainThread()
      // In compatibility mode outside a transaction, a thread-local context holding a
      // TransactionElement means this thread inherited a suspending transaction's context.
      // Blocking work from it is rejected.
      if (database.inCompatibilityMode() && !database.inTransaction()) {
        val context: CoroutineContext? = database.suspendingTransactionContext.get()
        if (context?.get(TransactionElement.Key) != null) {
          throw IllegalStateException(
              "Cannot access database on a different coroutine context inherited from a suspending transaction."
          )
        }
      }
      val context: CoroutineContext? = database.suspendingTransactionContext.get()
      // Without an inherited context, the blocking run starts from an empty context.
      val transactionContext: CoroutineContext = context ?: EmptyCoroutineContext
      return runBlockingUninterruptible(
          `DBUtil__DBUtil_androidKt$performBlocking$1`(
              transactionContext, database, inTransaction, isReadOnly, block, null
          )
      )
    }

    /** Clears the interrupted flag of the current thread, then runs [block] blocking. */
    @JvmStatic
    public fun runBlockingUninterruptible(block: Function2<*, *, *>): Any? {
      // The interrupt flag is cleared and never restored, so an earlier interrupt is lost to later
      // code on this thread.
      Thread.interrupted()
      val wrapped =
          `DBUtil__DBUtil_androidKt$performBlocking$1$1$invokeSuspend$$inlined$internalPerform$1$1`(
              block, null, 1
          )
      return OnDeviceTextDetectionLogEvent.runBlockingK(EmptyCoroutineContext, wrapped)
    }

    @JvmStatic
    @Throws(IOException::class, XmlPullParserException::class)
    public fun skip(parser: XmlPullParser) {
      // The parser must sit on a START_TAG. Depth counts open tags, and the method returns right
      // after the matching END_TAG.
      var depth: Int = 1
      while (depth != 0) {
        when (parser.next()) {
          XmlPullParser.END_TAG -> depth--
          XmlPullParser.START_TAG -> depth++
          else -> {}
        }
      }
    }

    @JvmStatic
    public fun toByteArrayList(proofs: Array<String>): MutableList<ByteArray?> {
      val list: ArrayList<ByteArray?> = ArrayList<ByteArray?>()
      for (i in proofs.indices) {
        // Each entry is decoded with the default flags, and input that is not valid Base64 throws
        // IllegalArgumentException.
        list.add(Base64.decode(proofs[i], Base64.DEFAULT))
      }
      return list
    }

    @JvmStatic
    public suspend fun performSuspending(
        database: RoomDatabase,
        isReadOnly: Boolean,
        block: Function1<*, *>
    ): Any? {
      // Inside an open transaction in compatibility mode, the work reuses that transaction's
      // connection instead of switching context.
      if (database.inCompatibilityMode() && database.isOpenInternal() &&
          database.inTransaction()
      ) {
        // Run on the connection of the transaction that is already open.
        return database.`useConnection$ar$ds$aeb1a3f3_0`(
            `DBUtil__DBUtil_androidKt$performSuspending$lambda$1$$inlined$internalPerform$1`(
                isReadOnly, database, null, block
            )
        )
      }

      val context: CoroutineContext = getCoroutineContext(database)
      return OnDeviceTextDetectionLoadLogEvent.withContext(
          context,
          `DBUtil__DBUtil_androidKt$performSuspending$$inlined$compatCoroutineExecute$DBUtil__DBUtil_androidKt$1`(
              null, database, isReadOnly, block
          )
      )
    }

    /**
     * Returns the context for suspending database work. When in compat mode for the given
     * [RoomDatabase] the query context is joined with the dispatcher of a running transaction,
     * if any. Otherwise, a simple merge is performed.
     */
    @JvmStatic
    public suspend fun getCoroutineContext(database: RoomDatabase): CoroutineContext {
      val transactionContext: TransactionElement? =
          coroutineContext.get(TransactionElement.Key) as TransactionElement?
      val transactionDispatcher: CoroutineContext? =
          transactionContext?.transactionDispatcher
      // A running transaction's dispatcher is added to the query context in both modes. Outside a
      // transaction, the query context is used as is.
      return if (database.inCompatibilityMode()) {
        // When in compatibility mode use the dispatcher from the transaction.
        if (transactionDispatcher != null) {
          database.getQueryContext().plus(transactionDispatcher)
        } else {
          database.getQueryContext()
        }
      } else {
        database.getQueryContext().plus(transactionDispatcher ?: EmptyCoroutineContext)
      }
    }
  }
}
