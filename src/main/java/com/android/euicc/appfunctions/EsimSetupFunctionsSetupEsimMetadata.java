/*
 * Fixed compile-time description of setupEsim for the inventory. It declares no parameters, and
 * its response names EsimSetupResponse by qualified name instead of describing it, leaving the
 * object definition to the components map in $EsimSetupFunctions_AppFunctionInventory.
 */
package com.android.euicc.appfunctions;

import androidx.appfunctions.metadata.AppFunctionComponentsMetadata;
import androidx.appfunctions.metadata.AppFunctionReferenceTypeMetadata;
import androidx.appfunctions.metadata.AppFunctionResponseMetadata;
import androidx.appfunctions.metadata.CompileTimeAppFunctionMetadata;

import java.util.List;

import kotlin.collections.EmptyList;

final class EsimSetupFunctionsSetupEsimMetadata {
    private static final List PARAMETER_METADATA_LIST = EmptyList.INSTANCE;
    /**
     * This name must match the inventory's components key, since the reference is tied to the
     * object definition only by that string.
     */
    private static final AppFunctionReferenceTypeMetadata REFERENCE_RESPONSE_VALUE_TYPE = new AppFunctionReferenceTypeMetadata("com.android.euicc.appfunctions.EsimSetupResponse", false, "");
    private static final AppFunctionResponseMetadata RESPONSE_METADATA = new AppFunctionResponseMetadata(REFERENCE_RESPONSE_VALUE_TYPE, "");
    public static final CompileTimeAppFunctionMetadata APP_FUNCTION_METADATA = new CompileTimeAppFunctionMetadata(PARAMETER_METADATA_LIST, RESPONSE_METADATA, new AppFunctionComponentsMetadata((byte[]) null));
}
