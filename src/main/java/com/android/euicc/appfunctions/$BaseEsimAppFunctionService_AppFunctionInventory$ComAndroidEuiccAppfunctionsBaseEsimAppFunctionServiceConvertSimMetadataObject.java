/*
 * Declares, as fixed static metadata, the convertSim function of BaseEsimAppFunctionService: one
 * optional string input named profileDisplayName and a response of type EsimConvertResponse. Each
 * field is built from the ones above it: the string type goes into the parameter, the parameter
 * into the list, the reference type into the response, and all of them into APP_FUNCTION_METADATA,
 * the only field visible outside the class. Declaration order matters, because Java rejects an
 * initializer that names a static field declared below it. The class holds no mutable state and
 * has no methods.
 */
package com.android.euicc.appfunctions;

import androidx.appfunctions.metadata.AppFunctionParameterMetadata;
import androidx.appfunctions.metadata.AppFunctionReferenceTypeMetadata;
import androidx.appfunctions.metadata.AppFunctionResponseMetadata;
import androidx.appfunctions.metadata.AppFunctionStringTypeMetadata;
import androidx.appfunctions.metadata.CompileTimeAppFunctionMetadata;

import com.google.mlkit.logging.schema.OnDeviceImageCaptioningInferenceLogEvent;

import java.util.List;

final class $BaseEsimAppFunctionService_AppFunctionInventory$ComAndroidEuiccAppfunctionsBaseEsimAppFunctionServiceConvertSimMetadataObject {
  /**
   * The value type for the display name is nullable and has no enum, minimum length or maximum
   * length, so any string, or no string, fits it.
   */
  private static final AppFunctionStringTypeMetadata
      PARAMETER_METADATA_PROFILEDISPLAYNAME_PRIMITIVE_DATA_TYPE =
          new AppFunctionStringTypeMetadata(
              /* isNullable= */ true,
              /* cacheKey= */ "",
              /* enum= */ null,
              /* minLength= */ null,
              /* maxLength= */ null);

  /**
   * isRequired false and a nullable type together let a caller leave the name out. The description
   * text is what a caller reads, so it should stay in step with NEEDS_DISAMBIGUATION in
   * RESPONSE_METADATA.
   */
  private static final AppFunctionParameterMetadata PROFILEDISPLAYNAME_PARAMETER_METADATA =
      new AppFunctionParameterMetadata(
          /* name= */ "profileDisplayName",
          /* isRequired= */ false,
          /* dataType= */ PARAMETER_METADATA_PROFILEDISPLAYNAME_PRIMITIVE_DATA_TYPE,
          /* description= */ "The display name of the physical SIM profile to convert. If not"
              + " provided and multiple physical SIMs are active, the function will return"
              + " NEEDS_DISAMBIGUATION.");

  /**
   * Holds only the one parameter. A new input needs its own metadata declared above and added to
   * this list.
   */
  private static final List<AppFunctionParameterMetadata> PARAMETER_METADATA_LIST =
      OnDeviceImageCaptioningInferenceLogEvent.listOf(PROFILEDISPLAYNAME_PARAMETER_METADATA);

  /**
   * The response class is named by a fully qualified string, not a class literal, so renaming or
   * moving EsimConvertResponse requires editing this string by hand.
   */
  private static final AppFunctionReferenceTypeMetadata REFERENCE_RESPONSE_VALUE_TYPE =
      new AppFunctionReferenceTypeMetadata(
          /* fqn= */ "com.android.euicc.appfunctions.EsimConvertResponse",
          /* isNullable= */ false,
          /* cacheKey= */ "");

  /**
   * The response is non-nullable, and the description lists eleven status strings, from SUCCESS to
   * CARRIER_RESTRICTED. A status added to EsimConvertResponse has to be added to this text for
   * callers to learn of it.
   */
  private static final AppFunctionResponseMetadata RESPONSE_METADATA =
      new AppFunctionResponseMetadata(
          /* valueType= */ REFERENCE_RESPONSE_VALUE_TYPE,
          /* description= */ "An EsimConvertResponse representing the outcome. status can be: -"
              + " \"SUCCESS\": The eSIM conversion confirmation flow was successfully launched in"
              + " the foreground. - \"FEATURE_DISABLED\": The conversion capability is disabled or"
              + " not supported on this device. - \"NO_ACTIVE_PSIM\": No active physical SIM"
              + " profile was found to perform conversion from. - \"CARRIER_UNSUPPORTED\": The"
              + " mobile network carrier of the active physical SIM card does not authorize pSIM to"
              + " eSIM conversion. - \"NO_WIFI\": The device is not connected to WiFi. -"
              + " \"DEVICE_NOT_SECURE\": The device does not have a secure lock screen. -"
              + " \"ACTIVITY_LAUNCH_FAILED\": A platform-level launch crash or framework error"
              + " occurred. - \"NEEDS_DISAMBIGUATION\": Multiple physical SIMs are active and the"
              + " assistant must ask the user to select one. - \"EXISTING_ESIM_WILL_BE_DISABLED\":"
              + " The device already has an active eSIM and is non-MEP. Activating the converted"
              + " eSIM will disable the existing one. - \"CONVERSION_DISABLES_OTHER_SIM\": The"
              + " device is in DSDS mode with two active pSIMs. Activating the eSIM will disable"
              + " the physical SIM in the shared slot. - \"CARRIER_RESTRICTED\": Slot switching is"
              + " restricted by carrier policy (e.g. Verizon).");

  /**
   * The id joins the service's fully qualified class name and the method name with '#', giving
   * BaseEsimAppFunctionService#convertSim under the package prefix.
   */
  public static final CompileTimeAppFunctionMetadata APP_FUNCTION_METADATA =
      new CompileTimeAppFunctionMetadata(
          /* id= */ "com.android.euicc.appfunctions.BaseEsimAppFunctionService#convertSim",
          /* parameters= */ PARAMETER_METADATA_LIST,
          /* response= */ RESPONSE_METADATA);
}
