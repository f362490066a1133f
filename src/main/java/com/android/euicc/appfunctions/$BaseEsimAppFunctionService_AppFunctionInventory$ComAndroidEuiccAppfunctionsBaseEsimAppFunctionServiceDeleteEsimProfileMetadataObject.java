/*
 * Declares, as fixed static metadata, the deleteEsimProfile function of
 * BaseEsimAppFunctionService: one optional array of profile names as input and a response of type
 * EsimDeleteResponse. The fields form a chain that ends in APP_FUNCTION_METADATA. The string item
 * type feeds the array type, the array type feeds the parameter, and the parameter feeds the list,
 * while the reference type feeds the response. Each initializer names only fields declared above
 * it, as Java requires. Nothing here changes after class initialization.
 */
package com.android.euicc.appfunctions;

import androidx.appfunctions.metadata.AppFunctionArrayTypeMetadata;
import androidx.appfunctions.metadata.AppFunctionParameterMetadata;
import androidx.appfunctions.metadata.AppFunctionReferenceTypeMetadata;
import androidx.appfunctions.metadata.AppFunctionResponseMetadata;
import androidx.appfunctions.metadata.AppFunctionStringTypeMetadata;
import androidx.appfunctions.metadata.CompileTimeAppFunctionMetadata;

import com.google.mlkit.logging.schema.OnDeviceImageCaptioningInferenceLogEvent;

import java.util.List;

final class $BaseEsimAppFunctionService_AppFunctionInventory$ComAndroidEuiccAppfunctionsBaseEsimAppFunctionServiceDeleteEsimProfileMetadataObject {
  /**
   * Items are non-nullable, so each entry in a supplied list must be a real string even though the
   * list itself may be absent.
   */
  private static final AppFunctionStringTypeMetadata
      PARAMETER_METADATA_PROFILEDISPLAYNAMES_ARRAY_DATA_TYPE_PRIMITIVE_ITEM_TYPE =
          new AppFunctionStringTypeMetadata(
              /* isNullable= */ false,
              /* cacheKey= */ "",
              /* enum= */ null,
              /* minLength= */ null,
              /* maxLength= */ null);

  /**
   * The array is nullable while its items are not. For example, a null list is allowed, but a list
   * holding a null entry is not.
   */
  private static final AppFunctionArrayTypeMetadata PARAMETER_METADATA_PROFILEDISPLAYNAMES_ARRAY_DATA_TYPE =
      new AppFunctionArrayTypeMetadata(
          /* itemType= */ PARAMETER_METADATA_PROFILEDISPLAYNAMES_ARRAY_DATA_TYPE_PRIMITIVE_ITEM_TYPE,
          /* isNullable= */ true);

  /**
   * The description gives "all" and "both" a special meaning inside the list: they ask for every
   * available profile rather than a profile of that name.
   */
  private static final AppFunctionParameterMetadata PROFILEDISPLAYNAMES_PARAMETER_METADATA =
      new AppFunctionParameterMetadata(
          /* name= */ "profileDisplayNames",
          /* isRequired= */ false,
          /* dataType= */ PARAMETER_METADATA_PROFILEDISPLAYNAMES_ARRAY_DATA_TYPE,
          /* description= */ "Optional list of target eSIM profile display names (or nicknames) to"
              + " delete. Can also contain \"all\" or \"both\" to delete all available profiles.");

  /**
   * Holds the single array parameter. A further input must be declared above and appended here.
   */
  private static final List<AppFunctionParameterMetadata> PARAMETER_METADATA_LIST =
      OnDeviceImageCaptioningInferenceLogEvent.listOf(PROFILEDISPLAYNAMES_PARAMETER_METADATA);

  /**
   * The string must match the fully qualified name of EsimDeleteResponse, since it names the type
   * by text only.
   */
  private static final AppFunctionReferenceTypeMetadata REFERENCE_RESPONSE_VALUE_TYPE =
      new AppFunctionReferenceTypeMetadata(
          /* fqn= */ "com.android.euicc.appfunctions.EsimDeleteResponse",
          /* isNullable= */ false,
          /* cacheKey= */ "");

  /**
   * The response is non-nullable, and the description lists six statuses. It tells the caller to
   * fall back to manual Settings steps on FEATURE_DISABLED and to ask the user which profile to
   * delete on NEEDS_DISAMBIGUATION.
   */
  private static final AppFunctionResponseMetadata RESPONSE_METADATA =
      new AppFunctionResponseMetadata(
          /* valueType= */ REFERENCE_RESPONSE_VALUE_TYPE,
          /* description= */ "An EsimDeleteResponse representing the outcome. status can be: -"
              + " \"SUCCESS\": The target eSIM profiles were successfully erased/deleted. -"
              + " \"FEATURE_DISABLED\": The deletion capability is disabled or not supported on this"
              + " device. When this status is returned, Gemini MUST fall back to presenting manual"
              + " step-by-step text instructions to the user to delete their eSIM profile from"
              + " Settings. - \"NO_ESIM_PROFILE\": No active eSIM profiles exist on the device to"
              + " perform deletion from. - \"NEEDS_DISAMBIGUATION\": Multiple profiles exist and the"
              + " assistant must ask the user which to delete. - \"USER_CANCELED\": The user"
              + " explicitly canceled the deletion attempt inside the privileged dialog. -"
              + " \"ACTIVITY_LAUNCH_FAILED\": A platform-level launch crash or framework error"
              + " occurred.");

  /**
   * The id is the service's qualified class name, then '#', then deleteEsimProfile.
   */
  public static final CompileTimeAppFunctionMetadata APP_FUNCTION_METADATA =
      new CompileTimeAppFunctionMetadata(
          /* id= */ "com.android.euicc.appfunctions.BaseEsimAppFunctionService#deleteEsimProfile",
          /* parameters= */ PARAMETER_METADATA_LIST,
          /* response= */ RESPONSE_METADATA);
}
