/*
 * Decides, as the body of a coroutine, whether eSIM app functions may run for a given context. It
 * returns false at the first gate that fails and true only when every gate passes. The gates run
 * in a fixed order: the feature flag, the device allowance, a present and enabled EuiccManager, a
 * present eUICC slot, and, only when requireActiveEuicc is set, an active eUICC. create copies the
 * captured context and flag into a new instance, and invoke builds one and starts it with Unit, so
 * each run gets its own object.
 */
package com.android.euicc.appfunctions;

import android.content.Context;
import android.telephony.euicc.EuiccManager;

import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;

import com.android.euicc.EuiccApplication;
import com.android.euicc.telephony.EuiccManagerWrapper;
import com.android.euicc.telephony.UiccSlotsException;
import com.android.euicc.util.DeviceInfo;
import com.google.mlkit.logging.schema.OnDeviceFaceMeshLoadLogEvent;

import googledata.experiments.mobile.euicc.features.EsimActivation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class EsimAppFunctionsEligibility$isEligible$2 extends SuspendLambda
    implements Function2<Object, Object, Object> {
  final Context $context;
  /**
   * When false, a present but inactive eUICC still passes; when true, the last gate also requires
   * an active one.
   */
  final boolean $requireActiveEuicc;

  public EsimAppFunctionsEligibility$isEligible$2(
      Context context, boolean requireActiveEuicc, Continuation continuation) {
    super(2, continuation);
    $context = context;
    $requireActiveEuicc = requireActiveEuicc;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    return new EsimAppFunctionsEligibility$isEligible$2($context, $requireActiveEuicc, continuation);
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    Continuation created = create((CoroutineScope) scope, (Continuation) continuation);
    return ((EsimAppFunctionsEligibility$isEligible$2) created).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    OnDeviceFaceMeshLoadLogEvent.throwOnFailure(result);
    GlobalSearchSessionImpl$ApiHelperForT.get$ar$class_merging$5e598765_0$ar$class_merging();
    if (!EsimActivation.INSTANCE.get().enableEsimAppFunctions()) {
      return false;
    }
    if (!DeviceInfo.isDeviceAllowedtoUseGoogleLpaFeature()) {
      return false;
    }
    // A missing manager and a disabled one are both ineligible, and testing for null first keeps
    // isEnabled from being called on null.
    EuiccManager euiccManager = EuiccManagerWrapper.get($context).euiccManager;
    if (euiccManager == null || !euiccManager.isEnabled()) {
      return false;
    }
    if (!EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging$ar$class_merging()
        .isAnyEuiccSlotPresent()) {
      return false;
    }
    try {
    if ($requireActiveEuicc
        && !EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging$ar$class_merging()
            .isAnyEuiccActive()) {
      return false;
    }
    } catch (UiccSlotsException e) {
      // A suspend body declares no checked exceptions: the failure reaches the caller unchanged.
      throw sneakyThrow(e);
    }
    // Reached only when every earlier gate passed; the boolean is boxed to fit the Object return
    // type.
    return true;
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
