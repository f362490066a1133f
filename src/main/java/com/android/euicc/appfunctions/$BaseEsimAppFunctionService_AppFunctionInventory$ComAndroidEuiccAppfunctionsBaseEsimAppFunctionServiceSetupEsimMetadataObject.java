/*
 * Declares, as fixed static metadata, the setupEsim function of BaseEsimAppFunctionService, which
 * takes no inputs and returns an EsimSetupResponse. The empty parameter list and the response
 * metadata feed APP_FUNCTION_METADATA, the only field visible outside the class.
 */
package com.android.euicc.appfunctions;

import androidx.appfunctions.metadata.AppFunctionReferenceTypeMetadata;
import androidx.appfunctions.metadata.AppFunctionResponseMetadata;
import androidx.appfunctions.metadata.CompileTimeAppFunctionMetadata;

import java.util.List;

import kotlin.collections.EmptyList;

final class $BaseEsimAppFunctionService_AppFunctionInventory$ComAndroidEuiccAppfunctionsBaseEsimAppFunctionServiceSetupEsimMetadataObject {
  /**
   * A raw List set to the Kotlin empty list records that the function takes no parameters. It has
   * no element type because it has no elements.
   */
  private static final List PARAMETER_METADATA_LIST =
      EmptyList.INSTANCE;

  /**
   * The type is named by fully qualified string and marked non-nullable, so a result is always
   * described as present.
   */
  private static final AppFunctionReferenceTypeMetadata REFERENCE_RESPONSE_VALUE_TYPE =
      new AppFunctionReferenceTypeMetadata(
          /* fqn= */ "com.android.euicc.appfunctions.EsimSetupResponse",
          /* isNullable= */ false,
          /* cacheKey= */ "");

  /**
   * Unlike the other functions, this description cites statuses as [EsimSetupStatus.NAME]
   * references. It lists three statuses and asks the caller for manual setup steps on
   * FEATURE_DISABLED.
   */
  private static final AppFunctionResponseMetadata RESPONSE_METADATA =
      new AppFunctionResponseMetadata(
          /* valueType= */ REFERENCE_RESPONSE_VALUE_TYPE,
          /* description= */ "An EsimSetupResponse representing the outcome. status can be: -"
              + " [EsimSetupStatus.SUCCESS]: The setup onboarding flow was successfully launched in"
              + " the foreground. - [EsimSetupStatus.FEATURE_DISABLED]: The setup capability is"
              + " disabled, not supported on this device, or cannot be auto-launched (e.g. active"
              + " physical SIM present requiring DSDS confirmation dialog). When this status is"
              + " returned, Gemini MUST fall back to presenting manual step-by-step text"
              + " instructions to the user to setup their eSIM. - [EsimSetupStatus.ACTIVITY_LAUNCH_FAILED]:"
              + " An application-level launch crash or framework error occurred.");

  /**
   * The id ends in #setupEsim after the service's qualified class name.
   */
  public static final CompileTimeAppFunctionMetadata APP_FUNCTION_METADATA =
      new CompileTimeAppFunctionMetadata(
          /* id= */ "com.android.euicc.appfunctions.BaseEsimAppFunctionService#setupEsim",
          /* parameters= */ PARAMETER_METADATA_LIST,
          /* response= */ RESPONSE_METADATA);
}
