/*
 * Converts EsimConvertResponse objects to and from AppFunctionData, keeping the status string and
 * the profileNames string list under keys of the same names. Reading first passes the data and the
 * type's fully qualified name through the _BOUNDARY spec helper. Writing starts from a _BOUNDARY
 * builder created with that same name, so the name string must stay identical in all three places
 * it appears. Both fields are required when reading.
 */
package com.android.euicc.appfunctions;

import _COROUTINE._BOUNDARY;

import androidx.appfunctions.AppFunctionData;
import androidx.appfunctions.AppFunctionData$Builder;
import androidx.appfunctions.AppFunctionDataSpec;
import androidx.appfunctions.internal.AppFunctionSerializableFactory;

import java.util.List;

public final class $EsimConvertResponseFactory implements AppFunctionSerializableFactory {
  /**
   * Returns a response only when both keys are present: a null status or a null profileNames list
   * throws IllegalStateException, so callers never get a partly filled object.
   */
  public final EsimConvertResponse fromAppFunctionData(AppFunctionData appFunctionData) {
    String status;
    List<String> profileNames;
    // getClass() works as a null check here, throwing NullPointerException for a null argument
    // before any lookup.
    appFunctionData.getClass();
    AppFunctionData dataWithSpec = _BOUNDARY.$default$getAppFunctionDataWithSpec$ar$ds(appFunctionData, "com.android.euicc.appfunctions.EsimConvertResponse");
    String string = dataWithSpec.getStringOrNull("status");
    if (string == null) {
      throw new IllegalStateException("Required value was null.");
    }
    status = string;
    List<String> stringList = dataWithSpec.getStringList("profileNames");
    if (stringList == null) {
      throw new IllegalStateException("Required value was null.");
    }
    profileNames = stringList;
    return new EsimConvertResponse(status, profileNames);
  }

  public final AppFunctionData$Builder getAppFunctionDataBuilder(AppFunctionDataSpec appFunctionDataSpec, String name) {
    return _BOUNDARY.$default$getAppFunctionDataBuilder$ar$ds(appFunctionDataSpec, name);
  }

  public final AppFunctionData getAppFunctionDataWithSpec(AppFunctionData data, String name) {
    return _BOUNDARY.$default$getAppFunctionDataWithSpec$ar$ds(data, name);
  }

  public final AppFunctionData toAppFunctionData(AppFunctionDataSpec dataSpec, EsimConvertResponse typedObject) {
    typedObject.getClass();
    AppFunctionData$Builder appFunctionDataBuilder = _BOUNDARY.$default$getAppFunctionDataBuilder$ar$ds(dataSpec, "com.android.euicc.appfunctions.EsimConvertResponse");
    appFunctionDataBuilder.setString$ar$ds("status", typedObject.status);
    appFunctionDataBuilder.setStringList$ar$ds("profileNames", typedObject.profileNames);
    return appFunctionDataBuilder.build();
  }

  @Override
  public final AppFunctionData toAppFunctionData(AppFunctionDataSpec appFunctionDataSpec, Object value) {
    // The cast throws ClassCastException for any other type, while a null value passes the cast
    // and is rejected by the getClass() call that follows. This override repeats the typed
    // overload's steps, so key changes belong in both methods.
    EsimConvertResponse esimConvertResponse = (EsimConvertResponse) value;
    esimConvertResponse.getClass();
    String status = esimConvertResponse.status;
    AppFunctionData$Builder builder = _BOUNDARY.$default$getAppFunctionDataBuilder$ar$ds(appFunctionDataSpec, "com.android.euicc.appfunctions.EsimConvertResponse");
    builder.setString$ar$ds("status", status);
    builder.setStringList$ar$ds("profileNames", esimConvertResponse.profileNames);
    return builder.build();
  }
}
