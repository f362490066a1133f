// Stand-in for Primes' ApplicationExitMetricService, a name under which the optimizer merged
// Guava helpers (Strings, Preconditions, Iterables, Futures) and the number checks of some proto
// enums that the app's enum verifiers call.
package com.google.android.libraries.performance.primes.metrics.crash.applicationexit;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public final class ApplicationExitMetricService {
  private ApplicationExitMetricService() {}

  public static boolean stringIsNullOrEmpty(String string) {
    return Strings.isNullOrEmpty(string);
  }

  public static String nullToEmpty(String string) {
    return Strings.nullToEmpty(string);
  }

  public static void checkState(boolean expression) {
    Preconditions.checkState(expression);
  }

  public static void checkArgument(boolean expression, String template, Object arg) {
    Preconditions.checkArgument(expression, template, arg);
  }

  /** {@code template} formatted with {@code arg}. */
  public static String format(String template, Object arg) {
    return String.format(Locale.ROOT, template, arg);
  }

  public static <T> T getLast(List<T> list) {
    if (list.isEmpty()) {
      throw new java.util.NoSuchElementException();
    }
    return list.get(list.size() - 1);
  }

  public static <V> V getDone(Future<V> future) throws ExecutionException {
    return Futures.getDone(future);
  }

  public static <V> ListenableFuture<V> immediateCancelledFuture() {
    return Futures.immediateCancelledFuture();
  }

  public static <V> ListenableFuture<V> submitAsync(AsyncCallable<V> callable, Executor executor) {
    return Futures.submitAsync(callable, executor);
  }

  public static void submit$ar$ds(Runnable runnable, Executor executor) {
    Futures.submit(runnable, executor);
  }

  /**
   * The enum number checks below give the enum's internal value (number + 1) or 0 for an unknown
   * number. This build does not have those enums' member lists, so every non-negative number is
   * kept.
   */
  private static int forKnownNumber(int number) {
    return number >= 0 ? number + 1 : 0;
  }

  public static int MethodCreationUtilHostClass0$ar$MethodMerging$dc56d17a_0(int number) {
    return forKnownNumber(number);
  }

  public static int MethodCreationUtilHostClass0$ar$MethodMerging$dc56d17a_1(int number) {
    return forKnownNumber(number);
  }

  public static int MethodCreationUtilHostClass0$ar$MethodMerging$dc56d17a_2(int number) {
    return forKnownNumber(number);
  }

  public static int MethodCreationUtilHostClass0_$ar$MethodMerging(int number) {
    return forKnownNumber(number);
  }

  public static int forNumber$ar$edu$f66dba11_0(int number) {
    return forKnownNumber(number);
  }
}
