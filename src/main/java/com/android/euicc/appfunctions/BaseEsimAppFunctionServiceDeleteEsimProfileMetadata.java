/*
 * Holds the static metadata for the deleteEsimProfile app function: one parameter that is an array
 * of strings, and a response that refers to EsimDeleteResponse. The static initializer builds the
 * item type first, wraps it in the array type and wraps that in the parameter. It then builds the
 * response and finally APP_FUNCTION_METADATA, each step reusing the object stored in the field
 * before it.
 */
package com.android.euicc.appfunctions;

import androidx.appfunctions.metadata.AppFunctionArrayTypeMetadata;
import androidx.appfunctions.metadata.AppFunctionParameterMetadata;
import androidx.appfunctions.metadata.AppFunctionReferenceTypeMetadata;
import androidx.appfunctions.metadata.AppFunctionResponseMetadata;
import androidx.appfunctions.metadata.AppFunctionStringTypeMetadata;
import androidx.appfunctions.metadata.CompileTimeAppFunctionMetadata;

import com.google.mlkit.logging.schema.OnDeviceImageLabelCreateLogEvent;

import java.util.List;

final class BaseEsimAppFunctionServiceDeleteEsimProfileMetadata {
    private static final AppFunctionStringTypeMetadata PARAMETER_METADATA_PROFILEDISPLAYNAMES_ARRAY_DATA_TYPE_PRIMITIVE_ITEM_TYPE;
    private static final AppFunctionArrayTypeMetadata PARAMETER_METADATA_PROFILEDISPLAYNAMES_ARRAY_DATA_TYPE;
    private static final AppFunctionParameterMetadata PROFILEDISPLAYNAMES_PARAMETER_METADATA;
    private static final List PARAMETER_METADATA_LIST;
    private static final AppFunctionReferenceTypeMetadata REFERENCE_RESPONSE_VALUE_TYPE;
    private static final AppFunctionResponseMetadata RESPONSE_METADATA;
    public static final CompileTimeAppFunctionMetadata APP_FUNCTION_METADATA;

    static {
        // This item type of the array is built with false, while the array type in the next step
        // is built with true; the two flags apply at different levels, one to each name and one to
        // the whole array.
        AppFunctionStringTypeMetadata deleteEsimProfile$parameter$profileDisplayNames$arrayDataType$primitiveItemType = new AppFunctionStringTypeMetadata(false);
        PARAMETER_METADATA_PROFILEDISPLAYNAMES_ARRAY_DATA_TYPE_PRIMITIVE_ITEM_TYPE = deleteEsimProfile$parameter$profileDisplayNames$arrayDataType$primitiveItemType;
        AppFunctionArrayTypeMetadata deleteEsimProfile$parameter$profileDisplayNames$arrayDataType = new AppFunctionArrayTypeMetadata(deleteEsimProfile$parameter$profileDisplayNames$arrayDataType$primitiveItemType, true);
        PARAMETER_METADATA_PROFILEDISPLAYNAMES_ARRAY_DATA_TYPE = deleteEsimProfile$parameter$profileDisplayNames$arrayDataType;
        // The description says the array may hold the words "all" or "both" besides profile names;
        // to the metadata these are ordinary strings, so any special meaning comes from whatever
        // reads the parameter.
        AppFunctionParameterMetadata deleteEsimProfile$parameter$profileDisplayNames = new AppFunctionParameterMetadata("profileDisplayNames", deleteEsimProfile$parameter$profileDisplayNames$arrayDataType, "Optional list of target eSIM profile display names (or nicknames) to delete. Can also contain \"all\" or \"both\" to delete all available profiles.");
        PROFILEDISPLAYNAMES_PARAMETER_METADATA = deleteEsimProfile$parameter$profileDisplayNames;
        PARAMETER_METADATA_LIST = OnDeviceImageLabelCreateLogEvent.listOf(deleteEsimProfile$parameter$profileDisplayNames);
        // As in the other functions, the response class is given as a name string, so it has to be
        // kept matching the EsimDeleteResponse class by hand.
        AppFunctionReferenceTypeMetadata deleteEsimProfile$response$refDataType = new AppFunctionReferenceTypeMetadata("com.android.euicc.appfunctions.EsimDeleteResponse");
        REFERENCE_RESPONSE_VALUE_TYPE = deleteEsimProfile$response$refDataType;
        // Six status strings are described, including USER_CANCELED, which only this function
        // lists; the FEATURE_DISABLED entry tells the assistant to fall back to manual
        // instructions.
        AppFunctionResponseMetadata deleteEsimProfile$response = new AppFunctionResponseMetadata(deleteEsimProfile$response$refDataType, "An EsimDeleteResponse representing the outcome. status can be: - \"SUCCESS\": The target eSIM profiles were successfully erased/deleted. - \"FEATURE_DISABLED\": The deletion capability is disabled or not supported on this device. When this status is returned, Gemini MUST fall back to presenting manual step-by-step text instructions to the user to delete their eSIM profile from Settings. - \"NO_ESIM_PROFILE\": No active eSIM profiles exist on the device to perform deletion from. - \"NEEDS_DISAMBIGUATION\": Multiple profiles exist and the assistant must ask the user which to delete. - \"USER_CANCELED\": The user explicitly canceled the deletion attempt inside the privileged dialog. - \"ACTIVITY_LAUNCH_FAILED\": A platform-level launch crash or framework error occurred.");
        RESPONSE_METADATA = deleteEsimProfile$response;
        // Built last from the stored parameter list and the response; the part after '#' names the
        // service method.
        APP_FUNCTION_METADATA = new CompileTimeAppFunctionMetadata("com.android.euicc.appfunctions.BaseEsimAppFunctionService#deleteEsimProfile", PARAMETER_METADATA_LIST, deleteEsimProfile$response);
    }
}
