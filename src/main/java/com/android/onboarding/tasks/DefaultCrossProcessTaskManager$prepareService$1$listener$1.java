package com.android.onboarding.tasks;

import android.content.Context;

import com.airbnb.lottie.value.SimpleLottieValueCallback;
import com.android.euicc.util.ThemeColorFilterCallback;

import java.util.List;

/**
 * A class the optimizer merged: it holds two or three values for its callers. As a Lottie value
 * callback it is made from a "layer:color" pair and a Context and gives that layer's color filter;
 * as an entitlement URL connection factory it holds the carrier info and the Context; for the
 * transfer callbacks it holds the pending requests and their sidecar.
 */
public final class DefaultCrossProcessTaskManager$prepareService$1$listener$1 implements SimpleLottieValueCallback {
    public final Object DefaultCrossProcessTaskManager$prepareService$1$listener$1$ar$this$0;
    public final Object DefaultCrossProcessTaskManager$prepareService$1$listener$1$ar$$nodeRef;
    public final Object DefaultCrossProcessTaskManager$prepareService$1$listener$1$ar$$extra;

    public DefaultCrossProcessTaskManager$prepareService$1$listener$1(Object first, Object second) {
        this(first, second, null);
    }

    public DefaultCrossProcessTaskManager$prepareService$1$listener$1(Object first, Object second, Object third) {
        this.DefaultCrossProcessTaskManager$prepareService$1$listener$1$ar$this$0 = first;
        this.DefaultCrossProcessTaskManager$prepareService$1$listener$1$ar$$nodeRef = second;
        this.DefaultCrossProcessTaskManager$prepareService$1$listener$1$ar$$extra = third;
    }

    /** The color filter of the "layer:color" pair this callback was made from. */
    @Override
    public final Object getValue$ar$ds$75d62b8b_0() {
        return new ThemeColorFilterCallback(
                (List) this.DefaultCrossProcessTaskManager$prepareService$1$listener$1$ar$this$0,
                (Context) this.DefaultCrossProcessTaskManager$prepareService$1$listener$1$ar$$nodeRef)
                .getValue$ar$ds$75d62b8b_0();
    }
}
