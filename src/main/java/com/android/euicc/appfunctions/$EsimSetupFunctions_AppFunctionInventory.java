/*
 * Describes to the AppFunctions runtime the one function this package exposes and the one object
 * type that function returns. The function id map points the setupEsim id at the metadata held in
 * EsimSetupFunctionsSetupEsimMetadata. That metadata names its response only by qualified name.
 * componentsMetadata supplies the object definition under that name: a single required string
 * property "status". Both getters return the same instances, built once per inventory object.
 */
package com.android.euicc.appfunctions;

import androidx.appfunctions.internal.AppFunctionInventory;
import androidx.appfunctions.metadata.AppFunctionComponentsMetadata;
import androidx.appfunctions.metadata.AppFunctionObjectTypeMetadata;
import androidx.appfunctions.metadata.AppFunctionStringTypeMetadata;
import androidx.appfunctions.metadata.CompileTimeAppFunctionMetadata;

import com.google.mlkit.logging.schema.OnDeviceImageQualityAnalysisLogEvent;
import com.google.mlkit.logging.schema.OnDeviceLanguageIdentificationLogEvent$IdentifiedLanguage;

import java.util.List;
import java.util.Map;

import kotlin.Pair;

public final class $EsimSetupFunctions_AppFunctionInventory implements AppFunctionInventory {
    private final Map<String, CompileTimeAppFunctionMetadata> functionIdToMetadataMap;
    private final AppFunctionStringTypeMetadata statusMetadata = new AppFunctionStringTypeMetadata(false, "", null);
    /**
     * Instance initializers run in declaration order, so statusMetadata must stay above this line;
     * if it were moved below, the pair would capture null.
     */
    private final Map responsePropertiesMap = OnDeviceLanguageIdentificationLogEvent$IdentifiedLanguage.mapOf(new Pair("status", this.statusMetadata));
    /**
     * "status" is listed as required, which matches $EsimSetupResponseFactory throwing when status
     * is absent on read.
     */
    private final List<String> responseRequiredProperties = OnDeviceImageQualityAnalysisLogEvent.listOf("status");
    /**
     * This qualified name must stay identical to the key below, the reference in
     * EsimSetupFunctionsSetupEsimMetadata and the spec name in $EsimSetupResponseFactory, because
     * the response is tied to this definition only by that string.
     */
    private final AppFunctionObjectTypeMetadata responseObjectType = new AppFunctionObjectTypeMetadata(this.responsePropertiesMap, this.responseRequiredProperties, "com.android.euicc.appfunctions.EsimSetupResponse", true, "");
    private final AppFunctionComponentsMetadata componentsMetadata = new AppFunctionComponentsMetadata(OnDeviceLanguageIdentificationLogEvent$IdentifiedLanguage.mapOf(new Pair("com.android.euicc.appfunctions.EsimSetupResponse", this.responseObjectType)));

    public $EsimSetupFunctions_AppFunctionInventory() {
        CompileTimeAppFunctionMetadata metadata = EsimSetupFunctionsSetupEsimMetadata.APP_FUNCTION_METADATA;
        // The id is the declaring class's qualified name, then '#', then the method name, so it
        // names the static setupEsim.
        this.functionIdToMetadataMap = OnDeviceLanguageIdentificationLogEvent$IdentifiedLanguage.mapOf(new Pair("com.android.euicc.appfunctions.EsimSetupFunctions#setupEsim", EsimSetupFunctionsSetupEsimMetadata.APP_FUNCTION_METADATA));
    }

    @Override // androidx.appfunctions.internal.AppFunctionInventory
    public final AppFunctionComponentsMetadata getComponentsMetadata() {
        return this.componentsMetadata;
    }

    @Override // androidx.appfunctions.internal.AppFunctionInventory
    public final Map<String, CompileTimeAppFunctionMetadata> getFunctionIdToMetadataMap() {
        return this.functionIdToMetadataMap;
    }
}
