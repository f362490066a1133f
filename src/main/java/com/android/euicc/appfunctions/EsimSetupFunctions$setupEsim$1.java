/*
 * Keeps the suspended state of setupEsim: a saved service, the step label and the last result.
 */
package com.android.euicc.appfunctions;

import androidx.appfunctions.AppFunctionContext;

import com.airbnb.lottie.network.NetworkCache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EsimSetupFunctions$setupEsim$1 extends ContinuationImpl {
  public EsimAppFunctionService L$0;
  public int label;
  public Object result;
  final NetworkCache this$0;

  public EsimSetupFunctions$setupEsim$1(NetworkCache setupFunctions, Continuation continuation) {
    super(continuation);
    this$0 = setupFunctions;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // High bit tells setupEsim that it is resuming this continuation.
    label |= 0x80000000;
    // On resumption it wraps the saved service in a new AppFunctionContext and returns whatever
    // the static setupEsim returns for it.
    return EsimSetupFunctions.setupEsim(new AppFunctionContext(L$0));
  }
}
