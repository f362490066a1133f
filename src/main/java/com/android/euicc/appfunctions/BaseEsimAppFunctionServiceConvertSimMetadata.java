/*
 * Holds the static metadata for the convertSim app function: one optional string parameter and a
 * response that refers to EsimConvertResponse. The static initializer builds each piece into a
 * local, stores it in a private field and reuses that same object in the next step. As a result,
 * the parameter inside the list and the response inside APP_FUNCTION_METADATA are the very
 * instances held by the fields.
 */
package com.android.euicc.appfunctions;

import androidx.appfunctions.metadata.AppFunctionParameterMetadata;
import androidx.appfunctions.metadata.AppFunctionReferenceTypeMetadata;
import androidx.appfunctions.metadata.AppFunctionResponseMetadata;
import androidx.appfunctions.metadata.AppFunctionStringTypeMetadata;
import androidx.appfunctions.metadata.CompileTimeAppFunctionMetadata;

import com.google.mlkit.logging.schema.OnDeviceImageLabelCreateLogEvent;

import java.util.List;

final class BaseEsimAppFunctionServiceConvertSimMetadata {
    private static final AppFunctionStringTypeMetadata PARAMETER_METADATA_PROFILEDISPLAYNAME_PRIMITIVE_DATA_TYPE;
    private static final AppFunctionParameterMetadata PROFILEDISPLAYNAME_PARAMETER_METADATA;
    private static final List PARAMETER_METADATA_LIST;
    private static final AppFunctionReferenceTypeMetadata REFERENCE_RESPONSE_VALUE_TYPE;
    private static final AppFunctionResponseMetadata RESPONSE_METADATA;
    public static final CompileTimeAppFunctionMetadata APP_FUNCTION_METADATA;

    static {
        // Built with true, unlike the false item type of the deleteEsimProfile string array; the
        // parameter text below says the name may be left out.
        AppFunctionStringTypeMetadata convertSim$parameter$profileDisplayName$primitive = new AppFunctionStringTypeMetadata(true);
        PARAMETER_METADATA_PROFILEDISPLAYNAME_PRIMITIVE_DATA_TYPE = convertSim$parameter$profileDisplayName$primitive;
        AppFunctionParameterMetadata convertSim$parameter$profileDisplayName = new AppFunctionParameterMetadata("profileDisplayName", convertSim$parameter$profileDisplayName$primitive, "The display name of the physical SIM profile to convert. If not provided and multiple physical SIMs are active, the function will return NEEDS_DISAMBIGUATION.");
        PROFILEDISPLAYNAME_PARAMETER_METADATA = convertSim$parameter$profileDisplayName;
        // The list carries only this one parameter, so callers see exactly one input.
        PARAMETER_METADATA_LIST = OnDeviceImageLabelCreateLogEvent.listOf(convertSim$parameter$profileDisplayName);
        // The response type is named by a fully qualified class name string, so renaming or moving
        // EsimConvertResponse is not checked by the compiler and must be copied here by hand.
        AppFunctionReferenceTypeMetadata convertSim$response$refDataType = new AppFunctionReferenceTypeMetadata("com.android.euicc.appfunctions.EsimConvertResponse");
        REFERENCE_RESPONSE_VALUE_TYPE = convertSim$response$refDataType;
        // The description names eleven status strings; it is plain text, so it is how a caller
        // learns which statuses to expect, and nothing here checks it.
        AppFunctionResponseMetadata convertSim$response = new AppFunctionResponseMetadata(convertSim$response$refDataType, "An EsimConvertResponse representing the outcome. status can be: - \"SUCCESS\": The eSIM conversion confirmation flow was successfully launched in the foreground. - \"FEATURE_DISABLED\": The conversion capability is disabled or not supported on this device. - \"NO_ACTIVE_PSIM\": No active physical SIM profile was found to perform conversion from. - \"CARRIER_UNSUPPORTED\": The mobile network carrier of the active physical SIM card does not authorize pSIM to eSIM conversion. - \"NO_WIFI\": The device is not connected to WiFi. - \"DEVICE_NOT_SECURE\": The device does not have a secure lock screen. - \"ACTIVITY_LAUNCH_FAILED\": A platform-level launch crash or framework error occurred. - \"NEEDS_DISAMBIGUATION\": Multiple physical SIMs are active and the assistant must ask the user to select one. - \"EXISTING_ESIM_WILL_BE_DISABLED\": The device already has an active eSIM and is non-MEP. Activating the converted eSIM will disable the existing one. - \"CONVERSION_DISABLES_OTHER_SIM\": The device is in DSDS mode with two active pSIMs. Activating the eSIM will disable the physical SIM in the shared slot. - \"CARRIER_RESTRICTED\": Slot switching is restricted by carrier policy (e.g. Verizon).");
        RESPONSE_METADATA = convertSim$response;
        // Assigned last because it needs both the parameter list and the response; the identifier
        // joins the service class name and the method name with '#'.
        APP_FUNCTION_METADATA = new CompileTimeAppFunctionMetadata("com.android.euicc.appfunctions.BaseEsimAppFunctionService#convertSim", PARAMETER_METADATA_LIST, convertSim$response);
    }
}
