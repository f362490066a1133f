/*
 * Runs each submitted task by posting it to an Android Handler, which is either the held object
 * itself or a Handler reached through the held object. The three constructors store the target and
 * a mode, and execute() picks which path to use from those two values on every call.
 */
package com.google.android.gms.common.api.internal;

import android.os.Handler;

import androidx.window.embedding.EmbeddingCompat;

import com.google.mlkit.logging.schema.InferenceCommonLogEvent;

import java.util.concurrent.Executor;

/** Executor that posts runnables to a Handler, either held directly or inside an EmbeddingCompat. */
public final class GoogleApiManager$$ExternalSyntheticLambda0 implements Executor {

    /**
     * Zero means the held object is used directly as a Handler, and nonzero means it is unwrapped
     * as an EmbeddingCompat. The mode is never read for InferenceCommonLogEvent targets.
     */
    private final int mode;
    public final Object GoogleApiManager$$ExternalSyntheticLambda0$ar$f$0;

    public GoogleApiManager$$ExternalSyntheticLambda0(Handler handler, int mode) {
        this.mode = mode;
        this.GoogleApiManager$$ExternalSyntheticLambda0$ar$f$0 = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        // The type check runs before the mode test, so an InferenceCommonLogEvent target ignores
        // its mode. For other targets, the mode alone decides the cast.
        if (this.GoogleApiManager$$ExternalSyntheticLambda0$ar$f$0 instanceof InferenceCommonLogEvent) {
            ((Handler) ((InferenceCommonLogEvent) this.GoogleApiManager$$ExternalSyntheticLambda0$ar$f$0).InferenceCommonLogEvent$ar$autoManageModelOnBackground)
                    .post(runnable);
        } else if (this.mode != 0) {
            ((Handler) ((EmbeddingCompat) this.GoogleApiManager$$ExternalSyntheticLambda0$ar$f$0).EmbeddingCompat$ar$consumerAdapter)
                    .post(runnable);
        } else {
            ((Handler) this.GoogleApiManager$$ExternalSyntheticLambda0$ar$f$0).post(runnable);
        }
    }

    /**
     * A nonzero mode is needed here for execute() to unwrap the compat's Handler.
     */
    public GoogleApiManager$$ExternalSyntheticLambda0(EmbeddingCompat compat, int mode) {
        this.mode = mode;
        this.GoogleApiManager$$ExternalSyntheticLambda0$ar$f$0 = compat;
    }

    /** An executor posting to the main-thread handler the given event holder keeps. */
    public GoogleApiManager$$ExternalSyntheticLambda0(InferenceCommonLogEvent holder, int mode) {
        this.mode = mode;
        this.GoogleApiManager$$ExternalSyntheticLambda0$ar$f$0 = holder;
    }
}
