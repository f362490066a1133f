/*
 * Static helpers for display stats, hashing, timing, Throwable-to-proto conversion, checked
 * integer arithmetic, binder calls and file paths, sharing no state except the cached refresh
 * rate. createNode relies on fillBlock to build the block holding a throwable's class, message and
 * stack frames, then nests that block in a node builder. divide and checkedAdd report failures as
 * ArithmeticException through checkRoundingUnnecessary and checkNoOverflow. getRefreshRate is the
 * only reader and writer of refreshRate, guarded by double-checked locking on the class.
 */
package com.google.android.libraries.performance.primes.metrics.jank;

import android.content.Context;
import android.os.Binder;
import android.os.Build;
import android.util.Base64;
import android.view.WindowManager;

import com.google.android.libraries.phenotype.client.FlagLoader$BinderAwareFunction;
import com.google.android.setupcompat.internal.FooterButtonPartnerConfig;
import com.google.android.setupcompat.partnerconfig.PartnerConfig;
import com.google.common.base.Absent;
import com.google.common.base.Optional;
import com.google.common.logging.proto2api.Logrecord$ThrowableBlockProto;
import com.google.common.logging.proto2api.Logrecord$ThrowableBlockProto$StackTraceElement;
import com.google.common.logging.proto2api.Logrecord$ThrowableProto$ThrowableNode;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.Internal$ProtobufList;

import java.io.File;
import java.io.IOException;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/** An estimation of the stats for the display this process run on. */
public class DisplayStats {

  public static volatile long maxFrameRenderTimeNs;

  /**
   * Returns the display refresh rate (in Hz) below Android API level 31, Absent otherwise. The
   * rate is looked up once and cached.
   */
  @SuppressWarnings("deprecation")
  public static Optional getRefreshRate(final Context context) {
    if (Build.VERSION.SDK_INT >= 31) {
      return Absent.INSTANCE;
    }
    // Zero means "not yet read": check, lock, check again so that one caller queries WindowManager
    // while the others wait, and volatile publishes the stored float to them. If the display
    // itself reports 0, the lookup is repeated on every call.
    if (refreshRate == 0.0F) {
      synchronized (DisplayStats.class) {
        if (refreshRate == 0.0F) {
          refreshRate =
              ((WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE))
                  .getDefaultDisplay()
                  .getRefreshRate();
        }
      }
    }
    // The float is boxed, so callers receive an Optional holding a Float.
    return Optional.of(refreshRate);
  }

  public static Context getApplicationContext(Context context) {
    Context appContext = context.getApplicationContext();
    // Falls back to the given context when it reports no application context.
    return appContext == null ? context : appContext;
  }

  /**
   * Returns the URL-safe, unpadded Base64 SHA-256 digest of {@code bytes}, or an empty string if
   * SHA-256 is unavailable.
   */
  public static String sha256(byte[] bytes) {
    MessageDigest digest;
    try {
      digest = MessageDigest.getInstance("SHA-256");
    } catch (NoSuchAlgorithmException e) {
      // An empty string signals a missing algorithm instead of an exception, so callers must treat
      // "" as "no digest".
      return "";
    }
    digest.update(bytes);
    // A 32-byte digest encodes to 43 characters with no '=' padding and no line break, using '-'
    // and '_' instead of '+' and '/'.
    return Base64.encodeToString(digest.digest(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
  }

  public static long timeInMillis() {
    // nanoTime has an arbitrary origin, so only differences between two results mean anything;
    // toMillis truncates, e.g. 1_999_999 ns gives 1 ms.
    return TimeUnit.NANOSECONDS.toMillis(System.nanoTime());
  }

  /**
   * Returns a ThrowableNode builder whose throwable info describes {@code throwable}, including its
   * message.
   */
  public static GeneratedMessageLite$Builder createNode$ar$ds$ar$class_merging(Throwable throwable) {
    GeneratedMessageLite$Builder node = Logrecord$ThrowableProto$ThrowableNode.DEFAULT_INSTANCE.createBuilder();
    GeneratedMessageLite$Builder block = fillBlock$ar$class_merging(throwable, true);
    // The builder's instance may be shared with a built message, so it is copied before any field
    // is written; the same guard precedes every write below.
    if (!node.instance.isMutable()) {
      node.copyOnWriteInternal();
    }
    Logrecord$ThrowableProto$ThrowableNode nodeProto = (Logrecord$ThrowableProto$ThrowableNode) node.instance;
    nodeProto.throwableInfo_ = (Logrecord$ThrowableBlockProto) block.build();
    // Bit 1 records that throwableInfo is set.
    nodeProto.bitField0_ |= 1;
    return node;
  }

  /**
   * The block always gets the class name; it gets the message only when addMessage is true and the
   * message is non-null. One stack entry is appended per array element, so the entries keep the
   * order of the throwable's frames.
   */
  public static GeneratedMessageLite$Builder fillBlock$ar$class_merging(Throwable throwable, boolean addMessage) {
    GeneratedMessageLite$Builder block = Logrecord$ThrowableBlockProto.DEFAULT_INSTANCE.createBuilder();
    String originalClass = throwable.getClass().getName();
    if (!block.instance.isMutable()) {
      block.copyOnWriteInternal();
    }
    Logrecord$ThrowableBlockProto blockProto = (Logrecord$ThrowableBlockProto) block.instance;
    // Presence bits: 1 for originalClass, 2 for message.
    blockProto.bitField0_ |= 1;
    blockProto.originalClass_ = originalClass;
    if (addMessage && throwable.getMessage() != null) {
      String message = throwable.getMessage();
      if (!block.instance.isMutable()) {
        block.copyOnWriteInternal();
      }
      Logrecord$ThrowableBlockProto messageProto = (Logrecord$ThrowableBlockProto) block.instance;
      messageProto.bitField0_ |= 2;
      messageProto.message_ = message;
    }
    StackTraceElement[] elements = null;
    // A NullPointerException from getStackTrace leaves elements null, which yields a block with no
    // frames instead of a failure.
    try {
      elements = throwable.getStackTrace();
    } catch (NullPointerException npe) {
      // A failing stack trace lookup is treated as having no stack trace.
    }
    if (elements != null) {
      for (int i = 0; i < elements.length; i++) {
        StackTraceElement stackElement = elements[i];
        GeneratedMessageLite$Builder builder = Logrecord$ThrowableBlockProto$StackTraceElement.DEFAULT_INSTANCE.createBuilder();
        // A null frame still adds an empty default entry, keeping the entry count equal to the
        // array length.
        if (stackElement != null) {
          String declaringClass = stackElement.getClassName();
          if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
          }
          Logrecord$ThrowableBlockProto$StackTraceElement classProto = (Logrecord$ThrowableBlockProto$StackTraceElement) builder.instance;
          classProto.bitField0_ |= 1;
          classProto.declaringClass_ = declaringClass;
          String methodName = stackElement.getMethodName();
          if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
          }
          Logrecord$ThrowableBlockProto$StackTraceElement methodProto = (Logrecord$ThrowableBlockProto$StackTraceElement) builder.instance;
          methodProto.bitField0_ |= 2;
          methodProto.methodName_ = methodName;
          int lineNumber = stackElement.getLineNumber();
          if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
          }
          Logrecord$ThrowableBlockProto$StackTraceElement lineProto = (Logrecord$ThrowableBlockProto$StackTraceElement) builder.instance;
          // Bit 8 marks lineNumber and bit 4 fileName; the line number is copied as is, even when
          // negative, as StackTraceElement reports for unknown or native lines.
          lineProto.bitField0_ |= 8;
          lineProto.lineNumber_ = lineNumber;
          if (stackElement.getFileName() != null) {
            String fileName = stackElement.getFileName();
            if (!builder.instance.isMutable()) {
              builder.copyOnWriteInternal();
            }
            Logrecord$ThrowableBlockProto$StackTraceElement fileProto = (Logrecord$ThrowableBlockProto$StackTraceElement) builder.instance;
            fileProto.bitField0_ |= 4;
            fileProto.fileName_ = fileName;
          }
        }
        if (!block.instance.isMutable()) {
          block.copyOnWriteInternal();
        }
        Logrecord$ThrowableBlockProto listOwner = (Logrecord$ThrowableBlockProto) block.instance;
        Logrecord$ThrowableBlockProto$StackTraceElement builtElement = (Logrecord$ThrowableBlockProto$StackTraceElement) builder.build();
        Internal$ProtobufList stackTraceElements = listOwner.stackTraceElement_;
        // The list may be an unmodifiable shared one, such as the default empty list, so a mutable
        // copy replaces it before the add.
        if (!stackTraceElements.isModifiable()) {
          listOwner.stackTraceElement_ = GeneratedMessageLite.mutableCopy(stackTraceElements);
        }
        listOwner.stackTraceElement_.add(builtElement);
      }
    }
    return block;
  }

  public DisplayStats(byte[] bytes) {}

  private DisplayStats() {}

  /**
   * Written only by getRefreshRate; 0 doubles as the unread marker.
   */
  private static volatile float refreshRate;

  public static void checkRoundingUnnecessary(boolean condition) {
    if (!condition) {
      throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
    }
  }

  public static void checkNoOverflow(boolean condition, String methodName, long a, long b) {
    if (!condition) {
      // The message carries both operands, e.g. "overflow: checkedAdd(9223372036854775807, 1)".
      throw new ArithmeticException("overflow: " + methodName + "(" + a + ", " + b + ")");
    }
  }

  public static int constrainToRange$ar$ds(int i, int min) {
    // Clamps i into [min, 1073741823], i.e. 2^30 - 1; e.g. i = 5, min = 8 gives 8. If min exceeds
    // the upper bound, the upper bound wins.
    return Math.min(Math.max(i, min), 1073741823);
  }

  // Calcualte the divide, which rounds with the given {@code roundingMode}
  public static int divide(int p, int q, RoundingMode mode) {
    Objects.requireNonNull(mode);
    if (q == 0) {
      throw new ArithmeticException("/ by zero");
    }
    // Java division truncates toward zero: p = -7, q = 2 gives div = -3 and rem = -1, so any
    // rounding adjusts away from this value.
    int div = p / q;
    int rem = p - q * div;
    if (rem == 0) {
      return div;
    }

    // (p ^ q) >> 31 is 0 when signs agree and -1 when they differ; OR with 1 turns that into +1 or
    // -1, the direction of the true quotient (e.g. -7 / 2 gives -1).
    int signum = 1 | ((p ^ q) >> (Integer.SIZE - 1));
    boolean increment;
    switch (mode) {
      case UNNECESSARY:
        // Reached only with a nonzero remainder, so this throws and the fall-through never
        // completes.
        checkRoundingUnnecessary(false);
        // fall through
      case DOWN:
        increment = false;
        break;
      case UP:
        increment = true;
        break;
      case CEILING:
        increment = signum > 0;
        break;
      case FLOOR:
        increment = signum < 0;
        break;
      case HALF_EVEN:
      case HALF_DOWN:
      case HALF_UP:
        int absRem = Math.abs(rem);
        // Compares |rem| with |q| - |rem| rather than 2 * |rem| with |q|, avoiding overflow. For 7
        // / 2: rem 1 gives 0, the half mark; HALF_EVEN sees odd div 3 and returns 4, HALF_DOWN
        // returns 3, and for -7 / 2 HALF_EVEN returns -4.
        int cmpRemToHalfDivisor = absRem - (Math.abs(q) - absRem);
        if (cmpRemToHalfDivisor == 0) { // exactly on the half mark
          increment = mode == RoundingMode.HALF_UP
              || (mode == RoundingMode.HALF_EVEN & (div & 1) != 0); // round to even
        } else {
          increment = cmpRemToHalfDivisor > 0; // closer to the UP value
        }
        break;
      default:
        throw new AssertionError();
    }
    // Adding signum moves one step away from zero in the quotient's direction, so CEILING and
    // FLOOR use it to pick the correct neighbour for either sign.
    return increment ? div + signum : div;
  }

  // Returns the sum {@code a + b}, throwing an ArithmeticException if it overflows.
  public static long checkedAdd(long a, long b) {
    long result = a + b;
    // Overflow is only possible when a and b share a sign and the result's sign differs;
    // Long.MAX_VALUE + 1 wraps to Long.MIN_VALUE, so both tests fail and it throws.
    checkNoOverflow((a ^ b) < 0 | (a ^ result) >= 0, "checkedAdd", a, b);
    return result;
  }

  /** Returns a new {@link String} instance with the same contents as {@code source}. */
  public static String copyString(String source) {
    // The result is equal to source but a different object, so identity comparison with source is
    // false.
    return new String(source);
  }

  public static FooterButtonPartnerConfig build$ar$objectUnboxing$9dd243b5_0$ar$ds(final PartnerConfig nextButtonBackground, final PartnerConfig nextButtonTextColor, final PartnerConfig nextButtonText, final PartnerConfig nextButtonIcon, final PartnerConfig nextButtonVisibility, final PartnerConfig nextButtonRadius, final PartnerConfig nextButtonHeight, final PartnerConfig secondaryButtonBackground, final PartnerConfig secondaryButtonTextColor, final PartnerConfig secondaryButtonText, final PartnerConfig secondaryButtonVisibility, final PartnerConfig secondaryButtonIcon, final PartnerConfig secondaryButtonRadius, final PartnerConfig secondaryButtonHeight, final int approximateHeightAsIfNotClampedByAutoSize) {
    // The height argument moves from last place to first to match the constructor's order.
    return new FooterButtonPartnerConfig(approximateHeightAsIfNotClampedByAutoSize, nextButtonBackground, nextButtonTextColor, nextButtonText, nextButtonIcon, nextButtonVisibility, nextButtonRadius, nextButtonHeight, secondaryButtonBackground, secondaryButtonTextColor, secondaryButtonText, secondaryButtonVisibility, secondaryButtonIcon, secondaryButtonRadius, secondaryButtonHeight);
  }

  public static int forNumber$ar$edu$1025ae25_0(int value) {
    // Maps 0 to 1 and 1 to 2; any other input gives 0.
    switch (value) {
      case 0:
        return 1;
      case 1:
        return 2;
    }
    return 0;
  }

  public static Object executeBinderAware(FlagLoader$BinderAwareFunction binderAwareFunction) {
    try {
      // The first attempt runs with the current calling identity; only a SecurityException
      // triggers one retry, and a second SecurityException propagates.
      return binderAwareFunction.execute();
    } catch (SecurityException e) {
      // Retry with the calling identity cleared.
      long identity = Binder.clearCallingIdentity();
      try {
        return binderAwareFunction.execute();
      } finally {
        // Restored in finally so the thread keeps its original identity even when the retry
        // throws.
        Binder.restoreCallingIdentity(identity);
      }
    }
  }

  public static void createParentDirs(File file) throws IOException {
    // Canonicalising first turns a relative name such as "a.txt" into an absolute path, whose
    // parent is the working directory instead of null.
    File parent = file.getCanonicalFile().getParentFile();
    if (parent == null) {
      /*
       * The given directory is a filesystem root. All zero of its ancestors exist.
       */
      return;
    }

    // The mkdirs result is ignored because it is false when the directory already exists;
    // isDirectory decides success instead.
    parent.mkdirs();
    if (!parent.isDirectory()) {
      throw new IOException("Unable to create parent directories of " + file);
    }
  }
}
