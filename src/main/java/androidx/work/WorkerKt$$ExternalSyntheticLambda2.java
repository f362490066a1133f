/*
 * Connects a future completer to work in one of two ways chosen by kind. With kind 0, first is an
 * executor and second a function, run as a task of the companion runnable class with a flag that
 * cancelling the future sets. With any other kind, first is a coroutine context and second a block
 * started with async, and cancelling the future cancels the job in that context.
 */
package androidx.work;

import androidx.activity.ComponentActivity$ReportFullyDrawnExecutorImpl$$ExternalSyntheticLambda0;
import androidx.concurrent.futures.CallbackToFutureAdapter$Completer;
import androidx.concurrent.futures.CallbackToFutureAdapter$Resolver;

import com.google.mlkit.logging.schema.CameraSourceLogEvent;
import com.google.mlkit.logging.schema.CloudFaceDetectionLogEvent;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

public final class WorkerKt$$ExternalSyntheticLambda2 implements CallbackToFutureAdapter$Resolver {
	private final int kind;
	public final Object first;
	public final Object second;

	public WorkerKt$$ExternalSyntheticLambda2(Object firstValue, Object secondValue, int type) {
		kind = type;
		this.first = firstValue;
		this.second = secondValue;
	}

	@Override
	public final Object attachCompleter(final CallbackToFutureAdapter$Completer completer) {
		if (kind != 0) {
			Object coroutineContext = this.first;
			// The job is taken from the given context, and the cancellation listener runs directly
			// on the thread that cancels the future.
			Job job = (Job) ((CoroutineContext) coroutineContext).get(Job.Key);
			completer.addCancellationListener(
					new ComponentActivity$ReportFullyDrawnExecutorImpl$$ExternalSyntheticLambda0(job, 13),
					DirectExecutor.INSTANCE);
			// The launched value is returned as the completer's tag, so it shows up when the
			// future is described.
			// The block's result, failure or cancellation completes the completer.
			Deferred deferred = BuildersKt.async(
					CloudFaceDetectionLogEvent.CoroutineScope((CoroutineContext) coroutineContext),
					EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) second);
			deferred.invokeOnCompletion(cause -> {
				if (cause instanceof CancellationException) completer.setCancelled();
				else if (cause != null) completer.setException(cause);
				else completer.set(deferred.getCompleted());
				return Unit.INSTANCE;
			});
			return deferred;
		} else {
			// The same flag goes to the cancellation listener and to the task, so the task can see
			// whether the future was cancelled.
			AtomicBoolean exited = new AtomicBoolean(false);
			completer.addCancellationListener(
					new ComponentActivity$ReportFullyDrawnExecutorImpl$$ExternalSyntheticLambda0(exited, 14),
					DirectExecutor.INSTANCE);
			WorkerKt$$ExternalSyntheticLambda1 r = new WorkerKt$$ExternalSyntheticLambda1(exited, completer, second, 0);
			((Executor) this.first).execute(r);
			// Unit is returned as the completer's tag in this branch.
			return Unit.INSTANCE;
		}
	}
}
