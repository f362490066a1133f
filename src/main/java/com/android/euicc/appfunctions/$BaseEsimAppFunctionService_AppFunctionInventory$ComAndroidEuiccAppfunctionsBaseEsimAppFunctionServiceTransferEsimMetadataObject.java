/*
 * Describes the transferEsim app function to the app function framework as fixed metadata: one
 * boolean parameter named isIosTransfer, and a response that refers by name to the
 * EsimTransferResponse object type. The static fields build on each other in declaration order:
 * type into parameter, parameter into list, reference into response. APP_FUNCTION_METADATA then
 * joins the function id, the parameter list and the response, and the inventory class in this
 * package stores it under that same id.
 */
package com.android.euicc.appfunctions;

import androidx.appfunctions.metadata.AppFunctionBooleanTypeMetadata;
import androidx.appfunctions.metadata.AppFunctionParameterMetadata;
import androidx.appfunctions.metadata.AppFunctionReferenceTypeMetadata;
import androidx.appfunctions.metadata.AppFunctionResponseMetadata;
import androidx.appfunctions.metadata.CompileTimeAppFunctionMetadata;

import com.google.mlkit.logging.schema.OnDeviceImageLabelCreateLogEvent;

import java.util.List;

/**
 * Compile time metadata of the transferEsim app function.
 */
final class $BaseEsimAppFunctionService_AppFunctionInventory$ComAndroidEuiccAppfunctionsBaseEsimAppFunctionServiceTransferEsimMetadataObject {
  /**
   * The parameter description below gives null its own meaning, so any change to this type has to
   * keep null, false and true as three separate cases.
   */
  private static final AppFunctionBooleanTypeMetadata IS_IOS_TRANSFER_PRIMITIVE_DATA_TYPE =
      new AppFunctionBooleanTypeMetadata();
  private static final AppFunctionParameterMetadata IS_IOS_TRANSFER_PARAMETER_METADATA =
      new AppFunctionParameterMetadata(
          "isIosTransfer",
          IS_IOS_TRANSFER_PRIMITIVE_DATA_TYPE,
          "Specifies the type of the source device: "
              + "- `null` (Default): The user has NOT specified their source device type. The tool will evaluate eligibility and return \"NEEDS_DEVICE_DISAMBIGUATION\" if selection is required. "
              + "- `false`: The user explicitly specified they are transferring from an Android device. "
              + "- `true`: The user explicitly specified they are transferring from an iPhone/iOS device.");
  /**
   * This list has a single entry, so a new transferEsim parameter would need its own metadata
   * object added here.
   */
  private static final List<AppFunctionParameterMetadata> PARAMETER_METADATA_LIST =
      OnDeviceImageLabelCreateLogEvent.listOf(
          IS_IOS_TRANSFER_PARAMETER_METADATA
      );

  /**
   * Only the qualified name is stored here, and it must match, character for character, a key of
   * componentsMetadataDataTypesMap in the inventory, where the object type with allowedDevices and
   * status is defined.
   */
  private static final AppFunctionReferenceTypeMetadata REFERENCE_RESPONSE_VALUE_TYPE =
      new AppFunctionReferenceTypeMetadata(
          "com.android.euicc.appfunctions.EsimTransferResponse");
  /**
   * The status values named in the description are text for the caller only, since the inventory
   * declares status as a plain string with no list of allowed values.
   */
  private static final AppFunctionResponseMetadata RESPONSE_METADATA =
      new AppFunctionResponseMetadata(
          REFERENCE_RESPONSE_VALUE_TYPE,
          "An EsimTransferResponse representing the outcome. "
              + "status can be: "
              + "- \"SUCCESS\": The eSIM transfer pairing onboarding flow was successfully launched. "
              + "- \"FEATURE_DISABLED\": The transfer capability is disabled or not supported on this device. When this status is returned, Gemini MUST fall back to presenting manual step-by-step text instructions to the user to transfer their eSIM from Settings. "
              + "- \"NEEDS_DEVICE_DISAMBIGUATION\": The assistant must ask whether their old device is Android or iPhone. "
              + "- \"ACTIVITY_LAUNCH_FAILED\": An application-level launch crash or framework error occurred.");

  /**
   * This id has to equal the key used for transferEsim in the inventory's functionIdToMetadataMap:
   * the class name, then '#', then the method name.
   */
  public static final CompileTimeAppFunctionMetadata APP_FUNCTION_METADATA =
      new CompileTimeAppFunctionMetadata(
          "com.android.euicc.appfunctions.BaseEsimAppFunctionService#transferEsim",
          PARAMETER_METADATA_LIST,
          RESPONSE_METADATA);
}
