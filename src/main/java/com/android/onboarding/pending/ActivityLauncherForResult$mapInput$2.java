/*
 * Adapts an existing result launcher to a different input type while keeping the wrapped
 * launcher's node identity. Building an intent converts the new input with transform and passes it
 * to the wrapped launcher; the launch event's argument comes from mapEventArgument instead.
 */
package com.android.onboarding.pending;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.functions.Function1;

public final class ActivityLauncherForResult$mapInput$2 extends ActivityLauncherForResult {
    private final String nodeComponent;
    private final String nodeName;
    final /* synthetic */ Function1 mapEventArgument;
    final /* synthetic */ ActivityLauncherForResult result;
    final /* synthetic */ Function1 transform;

    public ActivityLauncherForResult$mapInput$2(ActivityLauncherForResult activityLauncherForResult, Function1 function1, Function1 function12, String str) {
        super(str);
        this.result = activityLauncherForResult;
        this.mapEventArgument = function1;
        this.transform = function12;
        // Component and name are read once here, so later changes to the wrapped launcher's values
        // aren't seen.
        this.nodeComponent = activityLauncherForResult.getNodeComponent();
        this.nodeName = activityLauncherForResult.getNodeName();
    }

    @Override
    public final String getNodeComponent() {
        return this.nodeComponent;
    }

    @Override
    public final String getNodeName() {
        return this.nodeName;
    }

    @Override
    public final Object provideEventArgument(Object obj) {
        return this.mapEventArgument.invoke(obj);
    }

    @Override
    public final Intent provideIntent(Context context, Object input) {
        // Conversion happens first, so the wrapped launcher receives only values transform
        // produced.
        Object transformed = this.transform.invoke(input);
        return this.result.provideIntent(context, transformed);
    }

}
