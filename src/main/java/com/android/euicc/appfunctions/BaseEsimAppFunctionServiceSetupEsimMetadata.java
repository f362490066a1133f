/*
 * Holds the static metadata for the setupEsim app function, which takes no parameters and answers
 * with an EsimSetupResponse; the static initializer fills the fields in order and builds
 * APP_FUNCTION_METADATA last.
 */
package com.android.euicc.appfunctions;

import androidx.appfunctions.metadata.AppFunctionReferenceTypeMetadata;
import androidx.appfunctions.metadata.AppFunctionResponseMetadata;
import androidx.appfunctions.metadata.CompileTimeAppFunctionMetadata;

import java.util.List;

import kotlin.collections.EmptyList;

final class BaseEsimAppFunctionServiceSetupEsimMetadata {
    private static final List PARAMETER_METADATA_LIST;
    private static final AppFunctionReferenceTypeMetadata REFERENCE_RESPONSE_VALUE_TYPE;
    private static final AppFunctionResponseMetadata RESPONSE_METADATA;
    public static final CompileTimeAppFunctionMetadata APP_FUNCTION_METADATA;

    static {
        // Kotlin's shared empty list, so the function declares zero parameters; the same object is
        // stored in the field and passed straight to the final metadata.
        List setupEsim$parameters = EmptyList.INSTANCE;
        PARAMETER_METADATA_LIST = setupEsim$parameters;
        AppFunctionReferenceTypeMetadata setupEsim$response$refDataType = new AppFunctionReferenceTypeMetadata("com.android.euicc.appfunctions.EsimSetupResponse");
        REFERENCE_RESPONSE_VALUE_TYPE = setupEsim$response$refDataType;
        // Unlike the other two descriptions, the statuses here are written as bracketed
        // EsimSetupStatus references, and only three are listed; FEATURE_DISABLED also covers
        // flows that cannot be auto-launched.
        AppFunctionResponseMetadata setupEsim$response = new AppFunctionResponseMetadata(setupEsim$response$refDataType, "An EsimSetupResponse representing the outcome. status can be: - [EsimSetupStatus.SUCCESS]: The setup onboarding flow was successfully launched in the foreground. - [EsimSetupStatus.FEATURE_DISABLED]: The setup capability is disabled, not supported on this device, or cannot be auto-launched (e.g. active physical SIM present requiring DSDS confirmation dialog). When this status is returned, Gemini MUST fall back to presenting manual step-by-step text instructions to the user to setup their eSIM. - [EsimSetupStatus.ACTIVITY_LAUNCH_FAILED]: An application-level launch crash or framework error occurred.");
        RESPONSE_METADATA = setupEsim$response;
        APP_FUNCTION_METADATA = new CompileTimeAppFunctionMetadata("com.android.euicc.appfunctions.BaseEsimAppFunctionService#setupEsim", setupEsim$parameters, setupEsim$response);
    }
}
