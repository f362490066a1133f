/*
 * Update function for LazyBuilder's atomic reference. A null current value is replaced by the
 * builder's result for the captured parameter, and any non-null value is kept, so the first stored
 * result stays.
 */
package com.android.onboarding.utils;

import androidx.work.impl.constraints.NetworkRequestConstraintController$track$1$$ExternalSyntheticLambda1;

import j$.util.function.Function$_CC;

import java.util.function.Function;
import java.util.function.UnaryOperator;

import kotlin.jvm.functions.Function0;

public final class LazyBuilderUpdater implements UnaryOperator {
  public final LazyBuilder builder;
  public final Function0 function;

  public LazyBuilderUpdater(LazyBuilder lazyBuilder, Function0 function0) {
    this.builder = lazyBuilder;
    this.function = function0;
  }

  @Override
  public final Function andThen(Function function) {
    return Function$_CC.$default$andThen(this, function);
  }

  @Override
  public final Object apply(Object obj) {
    // updateAndGet may re-apply this function under contention, so the builder can run more than
    // once even though only one result is stored. A null result is rebuilt on the next get.
    if (obj == null) {
      Function0 function0 = this.function;
      LazyBuilder lazyBuilder = this.builder;
      Object parameter = ((NetworkRequestConstraintController$track$1$$ExternalSyntheticLambda1) function0).NetworkRequestConstraintController$track$1$$ExternalSyntheticLambda1$ar$f$0;
      return lazyBuilder.builder.invoke(parameter);
    }
    return obj;
  }

  @Override
  public final Function compose(Function function) {
    return Function$_CC.$default$compose(this, function);
  }
}
