/*
 * Keeps the suspended state of convertSim: a saved service and string, the step label and the last
 * result. invokeSuspend stores the result, marks the label and calls convertSim on the owning
 * object again, with null arguments and this continuation.
 */
package com.android.euicc.appfunctions;

import androidx.core.view.ViewCompat$Api26Impl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EsimConvertFunctions$convertSim$1 extends ContinuationImpl {
  public EsimAppFunctionService L$0;
  public String L$1;
  public int label;
  public Object result;
  final ViewCompat$Api26Impl this$0;

  public EsimConvertFunctions$convertSim$1(
      ViewCompat$Api26Impl convertFunctions, Continuation continuation) {
    super(continuation);
    this$0 = convertFunctions;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // High bit tells convertSim that it is resuming this continuation.
    label |= 0x80000000;
    return this$0.convertSim(null, null, this);
  }
}
