/*
 * Packs many small deferred actions into one Runnable. Each constructor records an integer type
 * plus two objects, and run switches on the type to cast them and perform that action. The actions
 * include worker and constraint steps, serial queue steps, batched list item animations, delivery
 * of results and typefaces, an eSIM slot remap, a request error handoff and a download timeout.
 * The type and the constructor must match, or the casts throw ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.android.euicc.service.EuiccServiceImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public final class TaskRunnable5 implements Runnable {
	/**
	 * Values 0 to 19 each have a case; any other value takes the default download-timeout branch.
	 */
	private final int type;
	/**
	 * target and payload have no fixed meaning, and several constructors store their first
	 * argument in payload rather than target.
	 */
	final Object target;
	final Object payload;

	@Override
	public final void run() {
		switch (this.type) {
			case 19:

				try {
					// Lets the checked exception be caught although the call does not declare it.
					if (false) {
						throw (EuiccException4) null;
					}
					EuiccSlotManager slotManager = (EuiccSlotManager) this.target;
					Collection slots = (Collection) this.payload;
					slotManager.setSimSlotMappingInternal(slots);
				} catch (EuiccException4 e) {
					Logger.getInstance().error("Slot remapping failed. \n", e);
				}
				break;
			case 18:
				// The error is stored before the latch counts down, so a thread waiting on the
				// latch sees it once released.
				EuiccRequest request = (EuiccRequest) this.target;
				Throwable error = (Throwable) this.payload;
				int noError = EuiccCardHandler.NO_ERROR;
				ResultHolder resultHolder = request.resultHolder;
				resultHolder.error = error;
				resultHolder.latch.countDown();
				break;
			case 17:
				// The check of g and the action taken on i happen under the worker's f lock as one
				// step.
				synchronized(((ConstraintTrackingWorker) this.target).f) {
					if (((ConstraintTrackingWorker) this.target).g) {
						WorkerResults.finishWithRetry(((ConstraintTrackingWorker) this.target).i);
					} else {
						((ConstraintTrackingWorker) this.target).i.setFuture((AsyncFuture) this.payload);
					}
				}
				break;
			case 16:
				// A cancelled task is skipped. A null result becomes an IllegalStateException,
				// which the catch hands to the task's future like any other failure. Otherwise the
				// notification update is queued on the updater's executor, and the task's future
				// follows updateFuture.
				if (((ForegroundInfoTask) this.target).future.isCancelled()) {
					break;
				} else {
					try {
						ForegroundDetails foregroundDetails = (ForegroundDetails) ((MutableFuture) this.payload).get();
						if (foregroundDetails == null) {
							String message = "Worker was marked important (" + ((ForegroundInfoTask) this.target).workSpec.workerClassName + ") but did not provide ForegroundInfo";
							throw new IllegalStateException(message);
						} else {
							WorkLogger.get().info(ForegroundInfoTask.TAG, "Updating notification for " + ((ForegroundInfoTask) this.target).workSpec.workerClassName);
							ForegroundInfoTask infoTask = (ForegroundInfoTask) this.target;
							MutableFuture future = infoTask.future;
							ForegroundUpdater updater = infoTask.foregroundUpdater;
							Context context = infoTask.context;
							UUID uuid = infoTask.worker.getId();
							MutableFuture updateFuture = MutableFuture.create();
							NotificationForegroundUpdater notificationUpdater = (NotificationForegroundUpdater) updater;
							notificationUpdater.taskExecutor.execute(new ForegroundUpdateTask(notificationUpdater, updateFuture, uuid, foregroundDetails, context));
							future.setFuture(updateFuture);
						}
					} catch (Throwable e) {
						((ForegroundInfoTask) this.target).future.setException(e);
					}
					break;
				}
			case 15:
				ForegroundInfoTask foregroundTask = (ForegroundInfoTask) this.target;
				MutableFuture infoFuture = (MutableFuture) this.payload;
				// Feeds the worker's asynchronous foreground info into the given future, or
				// cancels that future if the task is already cancelled.
				if (!foregroundTask.future.isCancelled()) {
					AsyncFuture foregroundInfoFuture = foregroundTask.worker.getForegroundInfoAsync();
					infoFuture.setFuture(foregroundInfoFuture);
				} else {
					infoFuture.cancel(true);
				}

				break;
			case 14:
				WorkProcessor processor = ((ConstraintsCoordinator) this.target).workManager.processor;
				String workId = (String) this.payload;
				WorkDefinition workSpec;
				// Looks up the id among running workers first, then among enqueued ones. Only the
				// spec leaves this block, so the processor lock is released before the
				// coordinator's lock is taken.
				synchronized(processor.lock) {
					WorkerRunner runner = (WorkerRunner) processor.runningWorkers.get(workId);
					if (runner == null) {
						runner = (WorkerRunner) processor.enqueuedWorkers.get(workId);
					}

					if (runner != null) {
						workSpec = runner.workSpec;
					} else {
						workSpec = null;
					}
				}

				// Work without constraints is ignored. Otherwise the spec is indexed by id and
				// added to the tracked list, and the whole list is handed to the tracker again.
				if (workSpec != null && workSpec.hasConstraints()) {
					synchronized(((ConstraintsCoordinator) this.target).lock) {
						((ConstraintsCoordinator) this.target).specsById.put(WorkIds.idOf(workSpec), workSpec);
						((ConstraintsCoordinator) this.target).trackedSpecs.add(workSpec);
						ConstraintsCoordinator coordinator = (ConstraintsCoordinator) this.target;
						coordinator.constraintsTracker.replace(coordinator.trackedSpecs);
						break;
					}
				}
				break;
			case 13:
				// Gives every listener in the payload the tracker's current state, read again for
				// each listener.
				Iterator iterator = ((Iterable) this.payload).iterator();
				while (iterator.hasNext()) {
					((ConstraintListener) iterator.next()).onConstraintChanged(((ConstraintTracker) this.target).currentState);
				}
				break;
			case 12:
				WorkLogger.get().info(DelayedWorkScheduler.TAG, "Scheduling work " + ((WorkDefinition) this.payload).id);
				((DelayedWorkScheduler) this.target).scheduler.schedule((WorkDefinition) this.payload);
				break;
			case 11:
				// Waits on the payload future first, and the worker starts only if that completes
				// without error. Any failure, including one from get, goes into the result future.
				if (!((WorkerRunner) this.target).resultFuture.isCancelled()) {
					try {
						((AsyncFuture) this.payload).get();
						WorkLogger.get().info(WorkerRunner.TAG, "Starting work for " + ((WorkerRunner) this.target).workSpec.workerClassName);
						((WorkerRunner) this.target).resultFuture.setFuture(((WorkerRunner) this.target).worker.startWork());
					} catch (Throwable e) {
						((WorkerRunner) this.target).resultFuture.setException(e);
					}
				}
				break;
			case 10:
				WorkerRunner workerRunner = (WorkerRunner) this.target;
				AsyncFuture innerFuture = (AsyncFuture) this.payload;
				// Passes cancellation of the runner's result on to the inner future; if the result
				// is still live, nothing happens.
				if (workerRunner.resultFuture.isCancelled()) {
					innerFuture.cancel(true);
				}

				break;
			case 9:
				WorkProcessor workProcessor = (WorkProcessor) this.target;
				WorkToken token = (WorkToken) this.payload;
				workProcessor.stopWork(token, false);
				break;
			case 8:
				Runnable runnable = (Runnable) this.payload;
				SerialTaskQueue taskQueue = (SerialTaskQueue) this.target;

				// The finally moves the queue to its next task even when this one throws; the
				// exception still propagates out of run.
				try {
					runnable.run();
				} finally {
					taskQueue.scheduleNext();
				}
				break;
			case 7:
				String source = (String) this.payload;
				Throwable violation = (Throwable) this.target;
				Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + source, violation);
				// Logs the violation, then rethrows it unchecked so it leaves run whatever its
				// type.
				throw sneakyThrow(violation);
			case 6:
				ResultConsumer consumer = (ResultConsumer) this.target;
				consumer.accept(this.payload);
				break;
			case 5:
				// The slot manager is read from payload and the typeface from target, matching the
				// constructor that swaps them.
				TypefaceCallback holderCallback = (TypefaceCallback) ((EuiccSlotManager) this.payload).holder;
				Typeface loadedTypeface = (Typeface) this.target;
				holderCallback.onTypefaceLoaded(loadedTypeface);
				break;
			case 4:
				TypefaceCallback callback = (TypefaceCallback) this.payload;
				Typeface typeface = (Typeface) this.target;
				callback.onTypefaceLoaded(typeface);
				break;
			case 3:
				// Starts a 120 ms fade to full alpha for each pending addition and registers the
				// holder in addAnimations before start, so the end listener can remove it. The
				// batch is then emptied and dropped from the owner's pending additions.
				List additions = (List) this.payload;
				int additionCount = additions.size();

				for (int i = 0; i < additionCount; i++) {
					ViewHolderKey holder = (ViewHolderKey) additions.get(i);
					ListItemAnimator animator = (ListItemAnimator) this.target;
					View view = holder.itemView;
					ViewPropertyAnimator animation = view.animate();
					animator.addAnimations.add(holder);
					animation.alpha(1.0F).setDuration(120L).setListener(new AddFadeListener(animator, holder, view, animation)).start();
				}

				((ArrayList) this.payload).clear();
				((ListItemAnimator) this.target).additionsList.remove(this.payload);
				break;
			case 2:
				List changes = (List) this.payload;
				int changeCount = changes.size();

				for (int k = 0; k < changeCount; k++) {
					ChangeInfo changeInfo = (ChangeInfo) changes.get(k);
					ListItemAnimator itemAnimator = (ListItemAnimator) this.target;
					ViewHolderKey oldHolder = changeInfo.oldHolder;
					View oldView;
					// Either holder may be null, and then that half of the change is skipped.
					if (oldHolder == null) {
						oldView = null;
					} else {
						oldView = oldHolder.itemView;
					}

					ViewHolderKey newHolder = changeInfo.newHolder;
					View newView;
					if (newHolder != null) {
						newView = newHolder.itemView;
					} else {
						newView = null;
					}

					if (oldView != null) {
						// The old view slides by the change distance and fades out over 250 ms;
						// for example, fromX 0 and toX 40 moves it 40 px right.
						ViewPropertyAnimator oldAnimation = oldView.animate().setDuration(250L);
						itemAnimator.changeAnimations.add(changeInfo.oldHolder);
						oldAnimation.translationX(changeInfo.toX - changeInfo.fromX);
						oldAnimation.translationY(changeInfo.toY - changeInfo.fromY);
						oldAnimation.alpha(0.0F).setListener(new ChangeOldViewListener(itemAnimator, changeInfo, oldAnimation, oldView)).start();
					}
					if (newView != null) {
						ViewPropertyAnimator newAnimation = newView.animate();
						itemAnimator.changeAnimations.add(changeInfo.newHolder);
						newAnimation.translationX(0.0F).translationY(0.0F).setDuration(250L).alpha(1.0F).setListener(new ChangeNewViewListener(itemAnimator, changeInfo, newAnimation, newView)).start();
					}
				}

				((ArrayList) this.payload).clear();
				((ListItemAnimator) this.target).changesList.remove(this.payload);
				break;
			case 1:
				SequentialExecutor executor = (SequentialExecutor) this.target;
				Runnable task = (Runnable) this.payload;

				try {
					task.run();
				} finally {
					executor.scheduleNext();
				}
				break;
			case 0:
				List moves = (List) this.payload;
				int moveCount = moves.size();

				for (int j = 0; j < moveCount; j++) {
					MoveInfo moveInfo = (MoveInfo) moves.get(j);
					ListItemAnimator moveAnimator = (ListItemAnimator) this.target;
					ViewHolderKey holder = moveInfo.holder;
					int fromX = moveInfo.fromX;
					int fromY = moveInfo.fromY;
					int toX = moveInfo.toX;
					int toY = moveInfo.toY;
					View view = holder.itemView;
					// The deltas go to the listener so a cancel resets only the axes that moved.
					// For example, (10,20) to (10,50) gives deltaX 0 and deltaY 30, so only Y is
					// animated back to 0.
					int deltaX = toX - fromX;
					int deltaY = toY - fromY;
					if (deltaX != 0) {
						view.animate().translationX(0.0F);
					}
					if (deltaY != 0) {
						view.animate().translationY(0.0F);
					}
					ViewPropertyAnimator animation = view.animate();
					moveAnimator.moveAnimations.add(holder);
					// The holder is registered in moveAnimations before start, so the end
					// listener's removal always finds it.
					animation.setDuration(250L).setListener(new MoveAnimationListener(moveAnimator, holder, deltaX, view, deltaY, animation)).start();
				}

				((ArrayList) this.payload).clear();
				((ListItemAnimator) this.target).movesList.remove(this.payload);
				break;
			default:
				// Under the service's download lock, a pending download whose activation code
				// equals this code's encoding is ended through finishDownload. No pending
				// download, or a different code, leaves things alone, so an older timeout cannot
				// end a newer download.
				synchronized(((EuiccServiceImpl) this.payload).downloadLock) {
					DownloadSession session = ((EuiccServiceImpl) this.payload).pendingDownload;
					if (session == null) {
						break;
					}

					if (TextUtils.equals((CharSequence) session.activationCode, ((ActivationCode) this.target).encode())) {
						Logger.getInstance().info("Timeout for profile download");
						((EuiccServiceImpl) this.payload).finishDownload(2);
					}
				}
		}
	}

	public TaskRunnable5(WorkProcessor target, WorkToken payload, int type) {
		this.type = type;
		this.target = target;
		this.payload = payload;
	}

	public TaskRunnable5(WorkerRunner target, AsyncFuture payload, int type) {
		this.type = type;
		this.target = target;
		this.payload = payload;
	}

	public TaskRunnable5(ConstraintTrackingWorker target, AsyncFuture payload, int type) {
		this.type = type;
		this.target = target;
		this.payload = payload;
	}

	public TaskRunnable5(EuiccRequest target, Throwable payload, int type) {
		this.type = type;
		this.target = target;
		this.payload = payload;
	}

	public TaskRunnable5(EuiccSlotManager target, List payload, int type) {
		this.type = type;
		this.target = target;
		this.payload = payload;
	}

	/**
	 * Stores the slot manager in payload and the typeface in target, the reverse of the parameter
	 * names; case 5 relies on this.
	 */
	public TaskRunnable5(EuiccSlotManager target, Typeface payload, int type) {
		this.type = type;
		this.payload = target;
		this.target = payload;
	}

	public TaskRunnable5(ForegroundInfoTask target, MutableFuture payload, int type) {
		this.type = type;
		this.target = target;
		this.payload = payload;
	}

	public TaskRunnable5(ResultConsumer target, Object payload, int type) {
		this.type = type;
		this.target = target;
		this.payload = payload;
	}

	public TaskRunnable5(TypefaceCallback payload, Typeface target, int type) {
		this.type = type;
		this.payload = payload;
		this.target = target;
	}

	public TaskRunnable5(List payload, ConstraintTracker target, int type) {
		this.type = type;
		this.payload = payload;
		this.target = target;
	}

	public TaskRunnable5(String payload, PolicyViolation target, int type) {
		this.type = type;
		this.payload = payload;
		this.target = target;
	}

	public TaskRunnable5(Runnable payload, SerialTaskQueue target, int type) {
		this.type = type;
		this.payload = payload;
		this.target = target;
	}

	public TaskRunnable5(ConstraintsCoordinator target, String payload, int type) {
		this.type = type;
		this.target = target;
		this.payload = payload;
	}

	public TaskRunnable5(DelayedWorkScheduler target, WorkDefinition payload, int type) {
		this.type = type;
		this.target = target;
		this.payload = payload;
	}

	public TaskRunnable5(EuiccServiceImpl impl, ActivationCode code, int i) {
		this.type = i;
		this.payload = impl;
		this.target = code;
	}

	public TaskRunnable5(SequentialExecutor target, Runnable payload, int type) {
		this.type = type;
		this.target = target;
		this.payload = payload;
	}

	public TaskRunnable5(ForegroundInfoTask target, MutableFuture payload, int type, byte[] variant) {
		this.type = type;
		this.target = target;
		this.payload = payload;
	}

	public TaskRunnable5(ListItemAnimator target, ArrayList payload, int type) {
		this.type = type;
		this.target = target;
		this.payload = payload;
	}

	public TaskRunnable5(WorkerRunner target, AsyncFuture payload, int type, byte[] variant) {
		this.type = type;
		this.target = target;
		this.payload = payload;
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Erasure makes the cast to T unchecked, so the original throwable is thrown as is. The
		// RuntimeException return type lets callers write throw sneakyThrow(...).
		throw (T) thrown;
	}
}
