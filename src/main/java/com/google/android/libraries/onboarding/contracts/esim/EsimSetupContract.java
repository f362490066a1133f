/*
 * Defines the activity contract for the eSIM setup UI node. The caller's Intent is used unchanged,
 * both as the launch intent and as the argument extracted on the receiving side. Result codes are
 * sorted into success or failure by a single check, checkContractResult. The caller side, when it
 * parses an ActivityResult, and the callee side, when it sets a result, both go through that
 * check, so both ends classify codes the same way. Its annotation names EsimSetupTaskContract as
 * the task alternative.
 */
package com.google.android.libraries.onboarding.contracts.esim;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

import com.android.onboarding.contracts.ContractResult;
import com.android.onboarding.contracts.OnboardingActivityApiContract;
import com.android.onboarding.contracts.UnknownContractResult;
import com.android.onboarding.contracts.annotations.ForegroundOnboardingNode;
import com.android.onboarding.contracts.annotations.ForegroundOnboardingNode$UiType;
import com.android.onboarding.contracts.annotations.OnboardingNode;
import com.android.onboarding.control.annotations.HasTaskAlternative;

@HasTaskAlternative(task = EsimSetupTaskContract.class)
@OnboardingNode(component = "com.google.android.euicc/euicc", foreground = @ForegroundOnboardingNode(uiType = ForegroundOnboardingNode$UiType.INPUT), name = "EsimSetupUi")
public final class EsimSetupContract extends OnboardingActivityApiContract {
   /**
    * The class holds no state, so this one shared instance serves every caller.
    */
   public static final EsimSetupContract INSTANCE = new EsimSetupContract();

   // Result code 3 means the transfer failed, 6 the download; anything else counts as success.
   private static ContractResult checkContractResult(ContractResult contractResult) {
      int resultCode = contractResult.getResultCode();
      Intent data = contractResult.getIntent();
      switch (resultCode) {
         case 3:
            return new ContractResult.Failure(resultCode, data, "The eSIM transfer failed");
         case 6:
            return new ContractResult.Failure(resultCode, data, "The eSIM download failed");
         default:
            return new ContractResult.Success(resultCode, data);
      }
   }

   @Override
   public final Intent performCreateIntent(Context context, Object input) {
      Intent p = (Intent)input;
      // These getClass() calls act as null checks: a null context or input throws
      // NullPointerException before anything is returned.
      context.getClass();
      p.getClass();
      return p;
   }

   @Override
   public final Object performExtractArgument(Intent intent) {
      intent.getClass();
      return intent;
   }

   @Override
   public final Object performParseResult(ActivityResult activityResult) {
      activityResult.getClass();
      // The raw code and data are wrapped so that the shared check can run on them. For example,
      // code 6 becomes a Failure with the download message, and -1 becomes a Success.
      return EsimSetupContract.checkContractResult(new UnknownContractResult(activityResult.resultCode, activityResult.data));
   }

   @Override
   public final ActivityResult performSetResult(Object obj) {
      ContractResult result = (ContractResult)obj;
      result.getClass();
      // The supplied result is classified again by its code instead of being used as given. A
      // Success that carries code 3 therefore comes back as a failure activity result.
      return EsimSetupContract.checkContractResult(result).toActivityResult();
   }
}
