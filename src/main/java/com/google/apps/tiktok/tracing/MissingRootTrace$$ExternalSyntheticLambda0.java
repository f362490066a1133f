/*
 * Acts as a Consumer whose action is picked by an int fixed at construction. Codes 0 and any value
 * other than 1 treat the argument as a TraceErrorListener and call its onMissingTrace$ar$ds. Code
 * 1 stamps a WebUtils$WebviewPageInfo's endTime with the current time.
 */
package com.google.apps.tiktok.tracing;

import android.os.SystemClock;

import com.android.euicc.util.WebUtils$WebviewPageInfo;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class MissingRootTrace$$ExternalSyntheticLambda0 implements Consumer {
    private final int switching_field;

    public MissingRootTrace$$ExternalSyntheticLambda0(int i) {
        this.switching_field = i;
    }

    @Override
    public final void accept(Object o) {
        switch (this.switching_field) {
            case 0: {
                TraceErrorListener listener = (TraceErrorListener) o;
                ErrorTrace.MissingTraceException unusedException = MissingRootTrace.DISABLED_EXCEPTION;
                listener.onMissingTrace$ar$ds();
                return;
            }
            case 1:
                ((WebUtils$WebviewPageInfo) o).endTime = SystemClock.elapsedRealtime();
                return;
            default:
                ((TraceErrorListener) o).onMissingTrace$ar$ds();
                return;
        }
    }

    /**
     * Every branch delegates to the same default composition, so chaining works the same for every
     * code.
     */
    public final Consumer andThen(Consumer consumer) {
        switch (this.switching_field) {
            case 0:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 1:
                return Consumer$_CC.$default$andThen(this, consumer);
            default:
                return Consumer$_CC.$default$andThen(this, consumer);
        }
    }
}
