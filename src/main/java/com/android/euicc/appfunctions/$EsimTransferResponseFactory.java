/*
 * Converts EsimTransferResponse objects to and from AppFunctionData, keeping a status string and
 * an allowedDevices string list under keys of the same names. Decoding passes the data and the
 * type's fully qualified name to the _BOUNDARY spec helper before reading any field. Encoding
 * builds from a _BOUNDARY builder created under that same name. Unlike status, allowedDevices is
 * optional when decoding.
 */
package com.android.euicc.appfunctions;

import _COROUTINE._BOUNDARY;

import androidx.appfunctions.AppFunctionData;
import androidx.appfunctions.AppFunctionData$Builder;
import androidx.appfunctions.AppFunctionDataSpec;
import androidx.appfunctions.internal.AppFunctionSerializableFactory;

import java.util.List;

import kotlin.collections.EmptyList;

public final class $EsimTransferResponseFactory implements AppFunctionSerializableFactory {
  public final EsimTransferResponse fromAppFunctionData(AppFunctionData appFunctionData) {
    String status;
    List<String> allowedDevices;
    appFunctionData.getClass();
    AppFunctionData dataWithSpec = _BOUNDARY.$default$getAppFunctionDataWithSpec$ar$ds(appFunctionData, "com.android.euicc.appfunctions.EsimTransferResponse");
    // status is required: a null result throws IllegalStateException and no response is built.
    String string = dataWithSpec.getStringOrNull("status");
    if (string == null) {
      throw new IllegalStateException("Required value was null.");
    }
    status = string;
    List<String> stringList = dataWithSpec.getStringList("allowedDevices");
    // A null allowedDevices list is replaced with the shared empty list instead of failing, so a
    // record holding only status "OK" decodes to a response with status "OK" and no devices.
    if (stringList == null) {
      stringList = EmptyList.INSTANCE;
    }
    allowedDevices = stringList;
    return new EsimTransferResponse(status, allowedDevices);
  }

  public final AppFunctionData$Builder getAppFunctionDataBuilder(AppFunctionDataSpec appFunctionDataSpec, String name) {
    return _BOUNDARY.$default$getAppFunctionDataBuilder$ar$ds(appFunctionDataSpec, name);
  }

  public final AppFunctionData getAppFunctionDataWithSpec(AppFunctionData data, String name) {
    return _BOUNDARY.$default$getAppFunctionDataWithSpec$ar$ds(data, name);
  }

  public final AppFunctionData toAppFunctionData(AppFunctionDataSpec dataSpec, EsimTransferResponse typedObject) {
    // getClass() rejects a null response with NullPointerException before a builder is created.
    typedObject.getClass();
    AppFunctionData$Builder appFunctionDataBuilder = _BOUNDARY.$default$getAppFunctionDataBuilder$ar$ds(dataSpec, "com.android.euicc.appfunctions.EsimTransferResponse");
    appFunctionDataBuilder.setString$ar$ds("status", typedObject.status);
    appFunctionDataBuilder.setStringList$ar$ds("allowedDevices", typedObject.allowedDevices);
    return appFunctionDataBuilder.build();
  }

  @Override
  public final AppFunctionData toAppFunctionData(AppFunctionDataSpec appFunctionDataSpec, Object value) {
    // Mirrors the typed overload after a cast that throws ClassCastException for other types, so
    // edits to the keys must be applied to both methods.
    EsimTransferResponse esimTransferResponse = (EsimTransferResponse) value;
    esimTransferResponse.getClass();
    String status = esimTransferResponse.status;
    AppFunctionData$Builder builder = _BOUNDARY.$default$getAppFunctionDataBuilder$ar$ds(appFunctionDataSpec, "com.android.euicc.appfunctions.EsimTransferResponse");
    builder.setString$ar$ds("status", status);
    builder.setStringList$ar$ds("allowedDevices", esimTransferResponse.allowedDevices);
    return builder.build();
  }
}
