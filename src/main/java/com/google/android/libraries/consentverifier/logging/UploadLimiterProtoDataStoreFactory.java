/*
 * Static helpers for the consent verifier's logging code: argument, state and index checks that
 * throw with messages built by lenientFormat, string joining and rendering, integer-set building,
 * supplier wrappers, a Task-to-future adapter, and feature-flag reads. lenientFormat is the shared
 * message builder, and the check methods call it only after a check has failed.
 * stackTraceAsString, getAndroidProcessStats and getExecutor produce the stack text, process stats
 * and thread pool that the verifier's loggers use. The only shared state is the public volatile
 * pdsFactorySingleton field.
 */
package com.google.android.libraries.consentverifier.logging;

import android.net.Uri;
import android.os.Process;
import android.support.v4.app.FragmentContainer;
import android.support.v7.app.AppCompatDelegateImpl$Api17Impl;

import com.google.android.gms.libs.punchclock.threads.PoolableExecutors;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.consentverifier.CollectionBasisContext;
import com.google.android.libraries.consentverifier.threading.AppExecutorFactory;
import com.google.android.libraries.gmstasks.TaskFutures$$ExternalSyntheticLambda1;
import com.google.android.libraries.gmstasks.TaskFutures$TaggedFuture;
import com.google.android.libraries.performance.primes.metrics.crash.applicationexit.ApplicationExitMetricService;
import com.google.android.libraries.phenotype.client.GservicesLoader;
import com.google.android.libraries.storage.protostore.ProtoDataStoreFactory;
import com.google.common.base.MoreObjects$ToStringHelper$ValueHolder;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers$MemoizingSupplier;
import com.google.common.base.Suppliers$NonSerializableMemoizingSupplier;
import com.google.common.base.Suppliers$SupplierOfInstance;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ThreadFactoryBuilder$1;
import com.google.protobuf.GeneratedMessageLite$Builder;

import googledata.experiments.mobile.gmscore.collection_basis_verifier.features.CollectionBasisVerifierFeatures;
import googledata.experiments.mobile.gmscore.collection_basis_verifier.features.CollectionBasisVerifierRedactedFeatures;

import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Level;
import java.util.logging.Logger;

import logs.proto.wireless.performance.mobile.ProcessProto$AndroidProcessStats;

public final class UploadLimiterProtoDataStoreFactory {
   /**
    * Volatile, so a factory written by one thread is seen by later reads on other threads without
    * further locking.
    */
   public static volatile ProtoDataStoreFactory pdsFactorySingleton;

   public UploadLimiterProtoDataStoreFactory(byte[] unused) {
      new AtomicBoolean(false);
   }

   /**
    * A CharSequence is returned as is, so no string copy is made; any other object goes through
    * toString. Null throws NullPointerException before either branch runs.
    */
   static final CharSequence toString$ar$objectUnboxing$ar$ds(Object part) {
      Objects.requireNonNull(part);
      boolean isCharSequence;
      if (part instanceof CharSequence) {
         isCharSequence = true;
      } else {
         isCharSequence = false;
      }

      return (CharSequence)(isCharSequence ? part : part.toString());
   }

   /** The uri with the suffix appended to its path, e.g. "/a/b.pb" with ".bak" gives "/a/b.pb.bak". */
   public static Uri addSuffix(Uri uri, String suffix) {
      // When getPath() returns null, String.valueOf turns it into the text "null", so the new path
      // begins with those four characters.
      return uri.buildUpon().path(String.valueOf(uri.getPath()).concat(suffix)).build();
   }

   /** Feedback's background thread, as DrawableUtils$OutlineCompatL starts it. */
   public static void startBackgroundThread(Runnable runnable) {
      com.google.android.material.drawable.DrawableUtils$OutlineCompatL.startBackgroundThread(runnable);
   }

   /** Feedback's binder-size check of the options, as DrawableUtils$OutlineCompatL makes it. */
   public static void checkFeedbackOptionsDataSize(com.google.android.gms.feedback.FeedbackOptions feedbackOptions) {
      com.google.android.material.drawable.DrawableUtils$OutlineCompatL.checkFeedbackOptionsDataSize(feedbackOptions);
   }

   /**
    * codePoint is autoboxed to an Integer, and adding a value the set already holds leaves it
    * unchanged.
    */
   public static final void addCodePoint$ar$ds$ar$objectUnboxing(int codePoint, Set set) {
      set.add(codePoint);
   }

   /**
    * Both ends are inclusive: from 3 to 5 adds 3, 4 and 5, from 4 to 4 adds 4, and from greater
    * than to adds nothing.
    */
   public static final void addRange$ar$ds$ar$objectUnboxing(int from, int to, Set set) {
      while(from <= to) {
         set.add(from);
         ++from;
      }
   }

   /**
    * loader.observer must be a Set of Integer, or the casts throw ClassCastException; each element
    * is unboxed and then reboxed into the target set.
    */
   public static final void addSet$ar$ds$ar$objectUnboxing$ar$class_merging$ar$class_merging(GservicesLoader loader, Set set) {
      Iterator iterator = ((Set)loader.observer).iterator();

      while(iterator.hasNext()) {
         set.add(((Integer)iterator.next()).intValue());
      }

   }

   /**
    * The separator goes only between parts: "a", "b", "c" with "," gives "a,b,c", one part gives
    * it alone, and an empty iterator appends nothing. A null part throws NullPointerException.
    */
   public static final void appendTo$ar$objectUnboxing$1eb230af_0$ar$ds(StringBuilder builder, Iterator parts, String separator) {
      if (parts.hasNext()) {
         builder.append(toString$ar$objectUnboxing$ar$ds(parts.next()));

         while(parts.hasNext()) {
            builder.append(separator);
            builder.append(toString$ar$objectUnboxing$ar$ds(parts.next()));
         }
      }

   }

   /**
    * A position index may equal size because it marks a gap between elements: with size 5, index 5
    * passes and index 6 throws.
    */
   public static void checkPositionIndex$ar$ds(int index, int size) {
      if (index < 0 || index > size) {
         throw new IndexOutOfBoundsException(badPositionIndex(index, size, "index"));
      }
   }

   /**
    * Checks the half-open range [start, end) against 0..size. The message blames start first, then
    * end, then their order: start 2, end 1, size 5 gives "end index (1) must not be less than
    * start index (2)".
    */
   public static void checkPositionIndexes(int start, int end, int size) {
      if (start < 0 || end < start || end > size) {
         String message;
         if (start < 0 || start > size) {
            message = badPositionIndex(start, size, "start index");
         } else if (end < 0 || end > size) {
            message = badPositionIndex(end, size, "end index");
         } else {
            message = lenientFormat("end index (%s) must not be less than start index (%s)", end, start);
         }

         throw new IndexOutOfBoundsException(message);
      }
   }

   /**
    * Size is checked for being negative only when the index is not negative, and a negative size
    * throws IllegalArgumentException instead of returning a message. Index 7, size 5 gives "index
    * (7) must not be greater than size (5)".
    */
   private static String badPositionIndex(int index, int size, String description) {
      if (index < 0) {
         description = lenientFormat("%s (%s) must not be negative", description, index);
      } else {
         if (size < 0) {
            throw new IllegalArgumentException(FragmentContainer.FragmentContainer$ar$MethodOutlining(size, "negative size: "));
         }

         description = lenientFormat("%s (%s) must not be greater than size (%s)", description, index, size);
      }

      return description;
   }

   public static void checkArgument(boolean expression) {
      if (!expression) {
         throw new IllegalArgumentException();
      }
   }

   /**
    * errorMessage is cast to String, so a non-String message throws ClassCastException when the
    * check fails.
    */
   public static void checkArgument(boolean expression, Object errorMessage) {
      if (!expression) {
         throw new IllegalArgumentException((String)errorMessage);
      }
   }

   /**
    * The template is formatted only after the check fails, so a passing check pays nothing for the
    * message.
    */
   public static void checkArgument(boolean expression, String errorMessageTemplate, Object errorMessageArg) {
      if (!expression) {
         throw new IllegalArgumentException(lenientFormat(errorMessageTemplate, errorMessageArg));
      }
   }

   /**
    * Unlike a position index, an element index must be strictly less than size: index 5 with size
    * 5 gives "index (5) must be less than size (5)".
    */
   public static void checkElementIndex$ar$ds(int index, int size) {
      if (index < 0 || index >= size) {
         String message;
         if (index < 0) {
            message = lenientFormat("%s (%s) must not be negative", "index", index);
         } else {
            if (size < 0) {
               throw new IllegalArgumentException(FragmentContainer.FragmentContainer$ar$MethodOutlining(size, "negative size: "));
            }

            message = lenientFormat("%s (%s) must be less than size (%s)", "index", index, size);
         }

         throw new IndexOutOfBoundsException(message);
      }
   }

   public static void checkState(boolean expression) {
      if (!expression) {
         throw new IllegalStateException();
      }
   }

   /**
    * Same contract as the matching checkArgument overload, but it throws IllegalStateException.
    */
   public static void checkState(boolean expression, Object errorMessage) {
      if (!expression) {
         throw new IllegalStateException((String)errorMessage);
      }
   }

   public static void checkState(boolean expression, String errorMessageTemplate, Object errorMessageArg) {
      if (!expression) {
         throw new IllegalStateException(lenientFormat(errorMessageTemplate, errorMessageArg));
      }
   }

   public static final GservicesLoader create$ar$objectUnboxing$9a64cb26_0$ar$class_merging$ar$class_merging(Set set) {
      return new GservicesLoader(set);
   }

   /**
    * Each call reads the current flag snapshot from CollectionBasisVerifierFeatures.INSTANCE and
    * does not cache the value; failureLogCooldownPeriodMs works the same way.
    */
   public static boolean enableLogging() {
      CollectionBasisVerifierRedactedFeatures.compiled$ar$ds();
      return CollectionBasisVerifierFeatures.INSTANCE.get().enableLogging();
   }

   public static long failureLogCooldownPeriodMs() {
      CollectionBasisVerifierRedactedFeatures.compiled$ar$ds();
      return CollectionBasisVerifierFeatures.INSTANCE.get().failureLogCooldownPeriodMs();
   }

   /**
    * Collects three values. The first is Process.getElapsedCpuTime, the process CPU time in
    * milliseconds. The second is the caller's foreground flag. The third is Thread.activeCount, an
    * estimate of live threads in the current thread group. Before each write, the builder copies
    * its instance if it is no longer mutable, so a shared message is never changed. Bits 1, 2 and
    * 4 mark each field as present.
    */
   public static ProcessProto$AndroidProcessStats getAndroidProcessStats$ar$ds$b1bef006_0(boolean isInForeground) {
      GeneratedMessageLite$Builder builder = ProcessProto$AndroidProcessStats.DEFAULT_INSTANCE.createBuilder();
      long elapsedCpuTime = Process.getElapsedCpuTime();
      if (!builder.instance.isMutable()) {
         builder.copyOnWriteInternal();
      }

      ProcessProto$AndroidProcessStats stats = (ProcessProto$AndroidProcessStats)builder.instance;
      stats.bitField0_ |= 1;
      stats.processElapsedTimeMs_ = elapsedCpuTime;
      if (!builder.instance.isMutable()) {
         builder.copyOnWriteInternal();
      }

      stats = (ProcessProto$AndroidProcessStats)builder.instance;
      stats.bitField0_ |= 2;
      stats.isInForeground_ = isInForeground;
      int threadCount = Thread.activeCount();
      if (!builder.instance.isMutable()) {
         builder.copyOnWriteInternal();
      }

      stats = (ProcessProto$AndroidProcessStats)builder.instance;
      stats.bitField0_ |= 4;
      stats.threadCount_ = threadCount;
      return (ProcessProto$AndroidProcessStats)builder.build();
   }

   /**
    * When isRunningInGmsCore is true, it uses a fixed pool of 10 threads with an unbounded queue.
    * Core threads stop after 60 idle seconds, and the returned wrapper hides the pool's setters
    * from callers.
    */
   public static Executor getExecutor(CollectionBasisContext context) {
      if (AppCompatDelegateImpl$Api17Impl.isRunningInGmsCore(context.context)) {
         Object poolableExecutors = PoolableExecutors.instance;
         ThreadFactory threadFactory = Executors.defaultThreadFactory();
         TimeUnit unit = TimeUnit.SECONDS;
         LinkedBlockingQueue queue = new LinkedBlockingQueue();
         ThreadPoolExecutor executor = new ThreadPoolExecutor(10, 10, 60L, unit, queue, threadFactory);
         executor.allowCoreThreadTimeOut(true);
         return Executors.unconfigurableExecutorService(executor);
      } else {
         // Otherwise there are no core threads and the queue holds 10 tasks. The first task starts
         // a thread, more threads start only once the queue is full, and they go up to 10. With 10
         // tasks running and 10 queued, the next one goes to
         // AppExecutorFactory.rejectedExecutionHandler. Idle threads end after 10 seconds.
         LinkedBlockingQueue queue = new LinkedBlockingQueue(10);
         TimeUnit unit = TimeUnit.SECONDS;
         ApplicationExitMetricService.format("ConsentVerifierLibraryThread-%d", 0);
         ThreadFactory backingFactory = Executors.defaultThreadFactory();
         AtomicLong threadCount = new AtomicLong(0L);
         ThreadFactoryBuilder$1 threadFactory = new ThreadFactoryBuilder$1(backingFactory, "ConsentVerifierLibraryThread-%d", threadCount);
         RejectedExecutionHandler rejectedExecutionHandler = AppExecutorFactory.rejectedExecutionHandler;
         return new ThreadPoolExecutor(0, 10, 10L, unit, queue, threadFactory, rejectedExecutionHandler);
      }
   }

   /**
    * Only ASCII 'a' to 'z' count, so accented lowercase letters such as 'é' give false.
    */
   public static boolean isLowerCase(char c) {
      boolean isLower;
      if (c >= 'a' && c <= 'z') {
         isLower = true;
      } else {
         isLower = false;
      }

      return isLower;
   }

   /**
    * Joining "x" and "y" with ", " gives "x, y", and an empty iterable gives "".
    */
   public static final String join$ar$objectUnboxing(Iterable parts, String separator) {
      Iterator iterator = parts.iterator();
      StringBuilder builder = new StringBuilder();
      appendTo$ar$objectUnboxing$1eb230af_0$ar$ds(builder, iterator, separator);
      return builder.toString();
   }

   /**
    * First every argument is turned into text, and each text string is written back into args, so
    * the caller's array is changed. A null argument becomes "null". If toString throws, the
    * exception is logged at WARNING and the argument becomes "<ClassName@hexhash threw
    * ExceptionClass>".
    */
   public static String lenientFormat(String template, Object... args) {
      for(int argIndex = 0; argIndex < args.length; ++argIndex) {
         Object arg = args[argIndex];
         String argString;
         if (arg == null) {
            argString = "null";
         } else {
            try {
               argString = arg.toString();
            } catch (Exception e) {
               String className = arg.getClass().getName();
               String hashCode = Integer.toHexString(System.identityHashCode(arg));
               StringBuilder objectBuilder = new StringBuilder(className.length() + 1 + hashCode.length());
               objectBuilder.append(className);
               objectBuilder.append('@');
               objectBuilder.append(hashCode);
               String objectToString = objectBuilder.toString();
               Logger logger = Logger.getLogger("com.google.common.base.Strings");
               Level level = Level.WARNING;
               StringBuilder messageBuilder = new StringBuilder(objectToString.length() + 35);
               messageBuilder.append("Exception during lenientFormat for ");
               messageBuilder.append(objectToString);
               logger.logp(level, "com.google.common.base.Strings", "lenientToString", messageBuilder.toString(), e);
               StringBuilder threwBuilder = new StringBuilder(objectToString.length() + 9 + e.getClass().getName().length() + 1);
               threwBuilder.append("<");
               threwBuilder.append(objectToString);
               threwBuilder.append(" threw ");
               threwBuilder.append(e.getClass().getName());
               threwBuilder.append(">");
               argString = threwBuilder.toString();
            }
         }

         args[argIndex] = argString;
      }

      // Reserves about 16 characters for each argument so that short substitutions do not need the
      // builder to grow.
      StringBuilder builder = new StringBuilder(template.length() + args.length * 16);
      int templateStart = 0;

      int argIndex;
      for(argIndex = 0; argIndex < args.length; ++argIndex) {
         // Only the exact text "%s" is a placeholder; "%d" and others stay literal. Placeholders
         // left over keep their text: "%s and %s" with one argument "a" gives "a and %s".
         int placeholderStart = template.indexOf("%s", templateStart);
         if (placeholderStart == -1) {
            break;
         }

         builder.append(template, templateStart, placeholderStart);
         builder.append(args[argIndex]);
         // Skips the two characters of "%s" so that the next search starts after the placeholder
         // just filled.
         templateStart = placeholderStart + 2;
      }

      builder.append(template, templateStart, template.length());
      // Arguments without a matching placeholder are appended in square brackets.
      if (argIndex < args.length) {
         // With more arguments than placeholders, "x %s" with 1, 2 and 3 gives "x 1 [2, 3]".
         builder.append(" [");
         builder.append(args[argIndex]);

         for(int extraIndex = argIndex + 1; extraIndex < args.length; ++extraIndex) {
            builder.append(", ");
            builder.append(args[extraIndex]);
         }

         builder.append(']');
      }

      return builder.toString();
   }

   /**
    * A supplier that already memoizes is returned unchanged, so wrapping twice adds no layer. A
    * Serializable delegate gets the wrapper type that matches its serializability.
    */
   public static Supplier memoize(Supplier delegate) {
      Object result;
      if (!(delegate instanceof Suppliers$MemoizingSupplier) && !(delegate instanceof Suppliers$NonSerializableMemoizingSupplier)) {
         if (delegate instanceof Serializable) {
            result = new Suppliers$MemoizingSupplier(delegate);
         } else {
            result = new Suppliers$NonSerializableMemoizingSupplier(delegate);
         }
      } else {
         result = delegate;
      }

      return (Supplier)result;
   }

   /**
    * Wraps the given instance in Guava's constant supplier, which hands back that same object on
    * each get, including null.
    */
   public static Supplier ofInstance(Object instance) {
      return new Suppliers$SupplierOfInstance(instance);
   }

   /**
    * Prints the full trace, then keeps only its first maxStackTraceSize characters. A
    * 5000-character trace with the flag at 1000 keeps 1000, and a negative flag value or a trace
    * that is short enough keeps all of it.
    */
   public static String stackTraceAsString(Throwable throwable) {
      StringWriter writer = new StringWriter();
      throwable.printStackTrace(new PrintWriter(writer));
      String stackTrace = writer.toString();
      int length = stackTrace.length();
      CollectionBasisVerifierRedactedFeatures.compiled$ar$ds();
      long maxStackTraceSize = CollectionBasisVerifierFeatures.INSTANCE.get().maxStackTraceSize();
      if (maxStackTraceSize < (long)length && maxStackTraceSize >= 0L) {
         length = (int)maxStackTraceSize;
      }

      return stackTrace.substring(0, length);
   }

   /**
    * The completion listener runs on the thread that completes the task, because DirectExecutor
    * runs it inline. The future is returned at once, without waiting for the task.
    */
   public static ListenableFuture toListenableFuture(Task task) {
      TaskFutures$TaggedFuture future = new TaskFutures$TaggedFuture(task);
      task.addOnCompleteListener$ar$ds(DirectExecutor.INSTANCE, new TaskFutures$$ExternalSyntheticLambda1(future));
      return future;
   }

   /**
    * Rendering starts at holderHead's successor, so the head holder's own value is never printed.
    * Values are joined with ", " as in "Name{a, b}", and null prints as "null".
    */
   public static final String toString$ar$objectUnboxing$4da760ca_0$ar$ds(String className, MoreObjects$ToStringHelper$ValueHolder holderHead) {
      StringBuilder builder = new StringBuilder(32);
      builder.append(className);
      builder.append('{');
      Object next = holderHead.MoreObjects$ToStringHelper$ValueHolder$ar$next;
      String separator = "";

      while(next != null) {
         MoreObjects$ToStringHelper$ValueHolder holder = (MoreObjects$ToStringHelper$ValueHolder)next;
         Object value = holder.value;
         builder.append(separator);
         if (value != null && value.getClass().isArray()) {
            // Wrapping the array in a one-element Object[] makes deepToString handle every array
            // type. int[]{1, 2} becomes "[[1, 2]]", and trimming the outer pair of brackets leaves
            // "[1, 2]".
            String arrayString = Arrays.deepToString(new Object[]{value});
            builder.append(arrayString, 1, arrayString.length() - 1);
         } else {
            builder.append(value);
         }

         next = holder.MoreObjects$ToStringHelper$ValueHolder$ar$next;
         separator = ", ";
      }

      builder.append('}');
      return builder.toString();
   }

   private UploadLimiterProtoDataStoreFactory() {
   }

   /** The eSIM transfer client of Play services, bound to the given context. */
   public static com.google.android.gms.esim.internal.InternalEsimTransferClient getClient(android.content.Context context) {
      return new com.google.android.gms.esim.internal.InternalEsimTransferClient(context);
   }
}
