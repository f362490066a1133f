/*
 * Turns an empty value into a built one. Given null, it reads the value held by the captured
 * function object and passes it to the lazy builder's builder. Given anything else, it returns
 * that input unchanged. Its andThen and compose defer to the default Function helpers, so chaining
 * works as for any java.util.function.Function.
 */
package com.android.onboarding.utils;

import androidx.work.impl.constraints.NetworkRequestConstraintController$track$1$$ExternalSyntheticLambda1;

import j$.util.function.Function$_CC;

import java.util.function.Function;
import java.util.function.UnaryOperator;

import kotlin.jvm.functions.Function0;

public final class LazyBuilder$$ExternalSyntheticLambda1 implements UnaryOperator {
  public final LazyBuilder lazyBuilder;
  public final Function0 function;

  public LazyBuilder$$ExternalSyntheticLambda1(LazyBuilder lazyBuilder, Function0 function) {
    this.lazyBuilder = lazyBuilder;
    this.function = function;
  }

  public final Function andThen(final Function function) {
    return Function$_CC.$default$andThen(this, function);
  }

  // Builds the value only while the reference is still empty.
  @Override
  public final Object apply(final Object obj) {
    Object invoke;
    final LazyBuilder lazyBuilder = this.lazyBuilder;
    final Function0 function = this.function;
    if (obj == null) {
      // The function is cast to one concrete lambda type, so any other Function0 here throws
      // ClassCastException. Its stored field, not invoke(), supplies the builder's argument.
      Object capturedValue = ((NetworkRequestConstraintController$track$1$$ExternalSyntheticLambda1) function).NetworkRequestConstraintController$track$1$$ExternalSyntheticLambda1$ar$f$0;
      invoke = lazyBuilder.builder.invoke(capturedValue);
    } else {
      // A non-null input is returned as is, so this operator never rebuilds an existing value.
      invoke = obj;
    }
    return invoke;
  }

  public final Function compose(final Function function) {
    return Function$_CC.$default$compose(this, function);
  }
}
