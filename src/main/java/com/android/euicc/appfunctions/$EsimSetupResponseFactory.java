/*
 * Converts EsimSetupResponse to and from AppFunctionData. Writing builds data under the response's
 * qualified name with one "status" string. Reading reattaches that name as the spec, then requires
 * "status". A round trip of new EsimSetupResponse("SUCCESS") gives data with status "SUCCESS", and
 * reading that data back gives a response whose status is "SUCCESS".
 */
package com.android.euicc.appfunctions;

import androidx.appfunctions.AppFunctionData;
import androidx.appfunctions.AppFunctionData$Builder;
import androidx.appfunctions.internal.AppFunctionSerializableFactory;
import androidx.appsearch.app.AppSearchEnvironmentFactory;

public final class $EsimSetupResponseFactory implements AppFunctionSerializableFactory {
    public final EsimSetupResponse fromAppFunctionData(AppFunctionData appFunctionData) {
        // Fails with NullPointerException on null input before any lookup.
        appFunctionData.getClass();
        AppFunctionData appFunctionDataWithSpec = AppSearchEnvironmentFactory.$default$getAppFunctionDataWithSpec$ar$ds(appFunctionData, "com.android.euicc.appfunctions.EsimSetupResponse");
        String stringOrNull = appFunctionDataWithSpec.getStringOrNull("status");
        // A missing status is an error rather than a null field, since the inventory marks it
        // required.
        if (stringOrNull == null) {
            throw new IllegalStateException("Required value was null.");
        }
        return new EsimSetupResponse(stringOrNull);
    }

    public final AppFunctionData$Builder getAppFunctionDataBuilder(String qualifiedName) {
        return AppSearchEnvironmentFactory.$default$getAppFunctionDataBuilder$ar$ds(qualifiedName);
    }

    public final AppFunctionData getAppFunctionDataWithSpec(AppFunctionData appFunctionData, String qualifiedName) {
        return AppSearchEnvironmentFactory.$default$getAppFunctionDataWithSpec$ar$ds(appFunctionData, qualifiedName);
    }

    @Override // androidx.appfunctions.internal.AppFunctionSerializableFactory
    public final AppFunctionData toAppFunctionData(Object value) {
        EsimSetupResponse esimSetupResponse = (EsimSetupResponse) value;
        esimSetupResponse.getClass();
        String status = esimSetupResponse.status;
        AppFunctionData$Builder appFunctionDataBuilder = AppSearchEnvironmentFactory.$default$getAppFunctionDataBuilder$ar$ds("com.android.euicc.appfunctions.EsimSetupResponse");
        appFunctionDataBuilder.setString$ar$ds("status", status);
        return appFunctionDataBuilder.build();
    }

    /**
     * Produces the same output as the override but has no explicit null check; a null argument
     * fails at the field read instead.
     */
    public final AppFunctionData toAppFunctionData(EsimSetupResponse esimSetupResponse) {
        String status = esimSetupResponse.status;
        AppFunctionData$Builder appFunctionDataBuilder = AppSearchEnvironmentFactory.$default$getAppFunctionDataBuilder$ar$ds("com.android.euicc.appfunctions.EsimSetupResponse");
        appFunctionDataBuilder.setString$ar$ds("status", status);
        return appFunctionDataBuilder.build();
    }
}
