/*
 * Converts EsimDeleteResponse objects to and from AppFunctionData, keeping a status string and a
 * profileNames string list under keys of the same names. Decoding runs the incoming data through
 * the _BOUNDARY spec helper together with the type's fully qualified name. Encoding fills a
 * builder obtained from _BOUNDARY under that same name. The name and key strings must match
 * between the two directions, or round trips lose fields.
 */
package com.android.euicc.appfunctions;

import _COROUTINE._BOUNDARY;

import androidx.appfunctions.AppFunctionData;
import androidx.appfunctions.AppFunctionData$Builder;
import androidx.appfunctions.AppFunctionDataSpec;
import androidx.appfunctions.internal.AppFunctionSerializableFactory;

import java.util.List;

public final class $EsimDeleteResponseFactory implements AppFunctionSerializableFactory {
  /**
   * Both keys are mandatory: if getStringOrNull or getStringList yields null,
   * IllegalStateException is thrown instead of constructing a response.
   */
  public final EsimDeleteResponse fromAppFunctionData(AppFunctionData appFunctionData) {
    String status;
    List<String> profileNames;
    appFunctionData.getClass();
    AppFunctionData dataWithSpec = _BOUNDARY.$default$getAppFunctionDataWithSpec$ar$ds(appFunctionData, "com.android.euicc.appfunctions.EsimDeleteResponse");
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
    return new EsimDeleteResponse(status, profileNames);
  }

  public final AppFunctionData$Builder getAppFunctionDataBuilder(AppFunctionDataSpec appFunctionDataSpec, String name) {
    return _BOUNDARY.$default$getAppFunctionDataBuilder$ar$ds(appFunctionDataSpec, name);
  }

  public final AppFunctionData getAppFunctionDataWithSpec(AppFunctionData data, String name) {
    return _BOUNDARY.$default$getAppFunctionDataWithSpec$ar$ds(data, name);
  }

  /**
   * The steps of this typed encoder are duplicated in the Object override below, so keep the two
   * in step when adding or renaming a field.
   */
  public final AppFunctionData toAppFunctionData(AppFunctionDataSpec dataSpec, EsimDeleteResponse typedObject) {
    typedObject.getClass();
    AppFunctionData$Builder appFunctionDataBuilder = _BOUNDARY.$default$getAppFunctionDataBuilder$ar$ds(dataSpec, "com.android.euicc.appfunctions.EsimDeleteResponse");
    appFunctionDataBuilder.setString$ar$ds("status", typedObject.status);
    appFunctionDataBuilder.setStringList$ar$ds("profileNames", typedObject.profileNames);
    return appFunctionDataBuilder.build();
  }

  @Override
  public final AppFunctionData toAppFunctionData(AppFunctionDataSpec appFunctionDataSpec, Object value) {
    // A value that is not an EsimDeleteResponse fails the cast with ClassCastException, while null
    // gets through the cast and triggers NullPointerException at getClass().
    EsimDeleteResponse esimDeleteResponse = (EsimDeleteResponse) value;
    esimDeleteResponse.getClass();
    String status = esimDeleteResponse.status;
    AppFunctionData$Builder builder = _BOUNDARY.$default$getAppFunctionDataBuilder$ar$ds(appFunctionDataSpec, "com.android.euicc.appfunctions.EsimDeleteResponse");
    builder.setString$ar$ds("status", status);
    builder.setStringList$ar$ds("profileNames", esimDeleteResponse.profileNames);
    return builder.build();
  }
}
