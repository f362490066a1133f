/*
 * Sends queued log events to the clearcut service in batches limited by size. sendNextBatch takes
 * events from a shared TaskQueue under its lock, taking retry events before new ones. It packs
 * them with the collected log errors into one one-way binder call, then starts a timeout and
 * returns. The BatchingCallbacks reply calls continueNextBatch, which cancels that timeout and
 * sends the next batch. If a batch of several events fails, each event is requeued as a single
 * retry. If a single event fails, it gets a failed status, and after a non-retry or last-retry
 * failure the errors go out in a separate logError call.
 */
package com.google.android.gms.clearcut.internal.batching;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.TransactionTooLargeException;
import android.support.v7.view.menu.CascadingMenuPopup$3$1;
import android.util.Log;

import androidx.room.RoomDatabaseKt__RoomDatabase_androidKt;

import com.google.android.aidl.Codecs;
import com.google.android.gms.clearcut.BatchedLogEventParcelable;
import com.google.android.gms.clearcut.LogEventParcelable;
import com.google.android.gms.clearcut.internal.BatchedLogErrorParcelable;
import com.google.android.gms.clearcut.internal.ClearcutLoggerClientImpl;
import com.google.android.gms.clearcut.internal.IClearcutLoggerService$Stub$Proxy;
import com.google.android.gms.clearcut.internal.LogErrorAggregator;
import com.google.android.gms.clearcut.internal.LogErrorParcelable;
import com.google.android.gms.clearcut.internal.PlayLoggerContext;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.libs.punchclock.threads.TracingHandler;
import com.google.android.wizardmanager.WizardActionDependency$Companion;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList$Builder;
import com.google.mlkit.common.sdkinternal.TaskQueue;

import googledata.experiments.mobile.gmscore.clearcut_client.features.ClientSideBatching;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class BatchingLogger
{
  /**
   * Status with code 8 that is set as the failed result of an event whose single-event send
   * failed.
   */
  private static final Status BATCH_EVENT_FAILED_STATUS = new Status(8, "Batch event failed.", null, null);
  public static final int com_google_android_gms_clearcut_internal_batching_BatchingLogger$ar$NoOp = 0;
  /**
   * Read without locking on getTimeoutHandler's fast path; it is volatile so that a handler stored
   * under the monitor is seen by other threads.
   */
  private volatile Handler timeoutHandler;
  /**
   * sendNextBatch holds the read lock for its whole run, so several sends can overlap, but none
   * can run while a thread holds the write lock.
   */
  private final ReadWriteLock flushBatchingLock = new ReentrantReadWriteLock();
  /**
   * Shared queue state: pendingTasks holds new events, TaskQueue$ar$runningThread holds retry
   * events, and lock guards both.
   */
  public final TaskQueue batcher$ar$class_merging = new TaskQueue(null);

  /**
   * Only the first caller passes getAndSet; it removes any pending timeout and sends the next
   * batch, and any later caller just records funnel code 1031.
   */
  public final void continueNextBatch$ar$ds(AtomicBoolean nextBatchStarted, Handler callbacksHandler, AtomicReference timeoutRunnableRef, String trainLogSourceName, ClearcutLoggerClientImpl clientImpl)
  {
    if (!nextBatchStarted.getAndSet(true))
    {
      Runnable timeout = (Runnable) timeoutRunnableRef.getAndSet(null);
      if (timeout != null) {
	callbacksHandler.removeCallbacks(timeout);
      }
      sendNextBatch$ar$ds(clientImpl, trainLogSourceName);
    }
    else
    {
      Context context = clientImpl.context;
      TaskQueue.addFunnelLog(context, trainLogSourceName, 1031);
    }
  }

  /**
   * Keeps one handler for the current client looper. The unlocked check covers the usual case, and
   * the second check under the monitor stops two threads from both creating a handler. A client on
   * a different looper replaces the stored handler.
   */
  public final Handler getTimeoutHandler(ClearcutLoggerClientImpl clientImpl)
  {
    Looper looper = clientImpl.looper;
    Handler handler = this.timeoutHandler;
    if (handler != null && handler.getLooper() == looper) {
      return handler;
    }
    synchronized(this)
    {
      handler = timeoutHandler;
      if (handler == null || handler.getLooper() != looper)
      {
	handler = new TracingHandler(looper);
	timeoutHandler = handler;
      }
      return handler;
    }
  }
  
  /**
   * Looks only at the first event, which works because a retry batch always contains exactly one
   * event. The list must not be empty, and every caller checks that first.
   */
  private static boolean isRetryBatch(List<BatchingLogEvent> batchingLogEventList)
  {
    return batchingLogEventList.get(0).isRetryEvent;
  }
  
  /**
   * Each pass of the loop takes one batch and tries to send it. A successful send starts the
   * callback timeout and leaves the loop, so the following batch goes out only through
   * continueNextBatch. A failure requeues or fails the events and loops again, and the loop ends
   * once nothing is left to send.
   */
  public final void sendNextBatch$ar$ds(ClearcutLoggerClientImpl clientImpl, String trainLogSourceName)
  {
    Lock readLock = flushBatchingLock.readLock();
    readLock.lock();
    try
    {
      while (true)
      {
        TaskQueue taskQueue = batcher$ar$class_merging;
	Context context = clientImpl.context;
	ArrayList<BatchingLogEvent> events = new ArrayList<BatchingLogEvent>();
	// Read again on every pass, so a changed flag value applies from the next batch on.
	long maxBatchSizeBytes = ClientSideBatching.INSTANCE.get().maxBatchSizeBytes(context);
	Object lockObject = taskQueue.lock;
	synchronized (lockObject)
	{
	  // Queued retry events are sent one at a time before any new batch.
	  Object trainEvents = taskQueue.TaskQueue$ar$runningThread;
	  if (((Queue) trainEvents).isEmpty())
	  {
	    long trainSize = 0L;
	    while (true)
	    {
	      Queue batchingLogEvents = taskQueue.pendingTasks;
	      if (batchingLogEvents.isEmpty()) {
		break;
	      }
	      // element() only peeks, so an event that would overflow the batch stays at the head for
	      // the next one. For example, with a 100-byte limit and events of 60, 30 and 40 bytes,
	      // the totals 60 and 90 are accepted, 130 stops the loop, and the 40-byte event stays
	      // queued.
	      BatchingLogEvent logEvent = (BatchingLogEvent) batchingLogEvents.element();
	      trainSize += logEvent.logEventParcelable.logEventBytes.length;
	      // A batch always takes at least one event, even one above the size limit.
	      if (!events.isEmpty() && trainSize > maxBatchSizeBytes) {
		break;
	      }
	      events.add(logEvent);
	      batchingLogEvents.remove();
	    }
	    if (events.isEmpty()) {
	      // Both queues were empty, so resetTrain runs while the lock is still held, just before
	      // the loop ends below.
	      taskQueue.resetTrain();
	    }
	  }
	  else
	  {
	    BatchingLogEvent logEvent = (BatchingLogEvent) ((Queue) trainEvents).remove();
	    if (((Queue) trainEvents).isEmpty())
	    {
	      // The event that empties the retry queue is copied with isLastRetryEvent set; this flag
	      // later decides whether its failure sends the log errors separately.
	      logEvent = new BatchingLogEvent(logEvent.logEventParcelable, logEvent.resultHolder, true, true);
	    }
	    events.add(logEvent);
	  }
	}
	if (events.isEmpty()) {
	  break;
	}
	int size;
	if (isRetryBatch(events))
	{
	  String logSource3 = RoomDatabaseKt__RoomDatabase_androidKt.getLogSource(events.get(0).logEventParcelable.playLoggerContext);
	  TaskQueue.addFunnelLog(context, logSource3, 1034);
	}
	else
	{
	  TaskQueue.addFunnelLog(context, trainLogSourceName, 1026);
	  for (BatchingLogEvent logEvent2 : events)
	  {
	    PlayLoggerContext playLoggerContext = logEvent2.logEventParcelable.playLoggerContext;
	    String logSource = RoomDatabaseKt__RoomDatabase_androidKt.getLogSource(playLoggerContext);
	    TaskQueue.addFunnelLog(context, logSource, 1027);
	  }
	}
	size = events.size();
	// All three lists are filled in event order, so index i of the holder, context and parcelable
	// lists refers to the same event.
	ImmutableList$Builder builderWithExpectedSize = ImmutableList.builderWithExpectedSize(size);
	ImmutableList$Builder builderWithExpectedSize2 = ImmutableList.builderWithExpectedSize(size);
	ImmutableList$Builder builderWithExpectedSize3 = ImmutableList.builderWithExpectedSize(size);
	Iterator<BatchingLogEvent> batchingLogEventIterator = events.iterator();
	while (batchingLogEventIterator.hasNext())
	{
	  BatchingLogEvent logEvent2 = batchingLogEventIterator.next();
	  builderWithExpectedSize.add$ar$ds$4f674a09_0(logEvent2.resultHolder);
	  LogEventParcelable logEventParcelable = logEvent2.logEventParcelable;
	  builderWithExpectedSize2.add$ar$ds$4f674a09_0(logEventParcelable.playLoggerContext);
	  builderWithExpectedSize3.add$ar$ds$4f674a09_0(logEventParcelable);
	}
	BatchingLogger$BatchingCallbacks bc = new BatchingLogger$BatchingCallbacks(this, builderWithExpectedSize.build(), builderWithExpectedSize2.build(), isRetryBatch(events), trainLogSourceName, clientImpl);
	// Errors collected since the last send travel with this batch; getAndClearErrors empties the
	// aggregator, so a failed send has to put them back.
	BatchedLogErrorParcelable andClearErrors = LogErrorAggregator.getInstance().getAndClearErrors();
	BatchedLogEventParcelable bparcelable = new BatchedLogEventParcelable(builderWithExpectedSize3.build(), andClearErrors);
	try
	{
	  IClearcutLoggerService$Stub$Proxy uhoh = (IClearcutLoggerService$Stub$Proxy) clientImpl.getService();
	  Parcel obtainAndWriteInterfaceToken = uhoh.obtainAndWriteInterfaceToken();
	  Codecs.writeStrongBinder(obtainAndWriteInterfaceToken, bc);
	  Codecs.writeParcelable(obtainAndWriteInterfaceToken, bparcelable);
	  // A one-way transaction returns without waiting for the service; bc was written into the
	  // parcel as the binder through which the outcome is reported.
	  uhoh.transactOneway(9, obtainAndWriteInterfaceToken);
          BatchingLogger batchingLogger = bc.batchingLogger;
          AtomicBoolean nexBatchStarted = bc.nextBatchStarted;
          Handler callbacksHandler = bc.callbacksHandler;
          AtomicReference timeoutRunnableRef = bc.timeoutRunnableRef;
          String trainLogSourceName2 = bc.trainLogSourceName;
          ClearcutLoggerClientImpl client = bc.client;
          // The timeout starts only after the call, and startTimeout checks the flag again, which
          // covers a reply that arrives before the timeout is registered.
          batchingLogger.startTimeout$ar$ds(nexBatchStarted, callbacksHandler, timeoutRunnableRef, trainLogSourceName2, client);
          break;
	}
	catch (Throwable exception)
	{
	  if (isRetryBatch(events))
	  {
            String logSource = RoomDatabaseKt__RoomDatabase_androidKt.getLogSource(events.get(0).logEventParcelable.playLoggerContext);
            context = clientImpl.context;
            TaskQueue.addFunnelLog(context, logSource, 1036);
            if (exception instanceof TransactionTooLargeException) {
              Log.e("BatchingLogger", "Failed retry call to logBatchedEvents with TransactionTooLargeException", exception);
              TaskQueue.addFunnelLog(context, logSource, 1037);
            } else if (exception instanceof DeadObjectException) {
              clientImpl.triggerConnectionSuspended$ar$ds();
              Log.e("BatchingLogger", "Failed retry call to logBatchedEvents with DeadObjectException", exception);
              TaskQueue.addFunnelLog(context, logSource, 1042);
            } else {
              Log.e("BatchingLogger", "Failed retry call to logBatchedEvents", exception);
            }
          }
          else
          {
            context = clientImpl.context;
            TaskQueue.addFunnelLog(context, trainLogSourceName, 1032);
            StringBuilder failedCall = new StringBuilder("Failed call to logBatchedEvents");
            if (events.size() == 1)
            {
              failedCall.append(", single event");
              TaskQueue.addFunnelLog(context, trainLogSourceName, 1043);
            }

            if (exception instanceof TransactionTooLargeException)
            {
              failedCall.append(", TransactionTooLargeException");
              TaskQueue.addFunnelLog(context, trainLogSourceName, 1033);
            }
            else if (exception instanceof DeadObjectException)
            {
              clientImpl.triggerConnectionSuspended$ar$ds();
              failedCall.append(", DeadObjectException");
              TaskQueue.addFunnelLog(context, trainLogSourceName, 1041);
            }
            Log.e("BatchingLogger", failedCall.toString(), exception);
          }
	  // Puts this batch's errors back into the aggregator so that the next send or logError call
	  // carries them.
	  List<LogErrorParcelable> errors = andClearErrors.logErrors;
	  if (errors != null)
	  {
	    Iterator<LogErrorParcelable> errorsIterator = errors.iterator();
	    while (errorsIterator.hasNext()) {
	      LogErrorAggregator.getInstance().add(errorsIterator.next());
	    }
	  }
	  // A failed batch is split into single retry events.
	  if (events.size() > 1)
	  {
	    TaskQueue taskQueue2 = batcher$ar$class_merging;
	    Object lock = taskQueue2.lock;
	    synchronized (lock)
	    {
	      Iterator<BatchingLogEvent> eventsIterator = events.iterator();
	      while (eventsIterator.hasNext())
	      {
		BatchingLogEvent logEvent2 = eventsIterator.next();
		((Queue)taskQueue2.TaskQueue$ar$runningThread).add(new BatchingLogEvent(logEvent2.logEventParcelable, logEvent2.resultHolder, true, false));
	      }
	      taskQueue2.isActive = true;
	    }
	    // The next pass takes the first retry event. For example, if a batch of events A, B and C
	    // fails, it becomes three retries: A and B go out with isLastRetryEvent false, and C,
	    // which empties the queue, goes out with it true.
	    continue;
	  }
	  BatchingLogEvent batchingLogEvent = events.get(0);
	  // Reached only for a one-event batch, whose holder gets the failed status immediately.
	  batchingLogEvent.resultHolder.setFailedResult(BATCH_EVENT_FAILED_STATUS);
	  // Errors are sent separately only for a failed normal event or the last retry. For an
	  // earlier retry, the loop moves on to the next retry event, whose batch carries the errors
	  // that were put back above.
	  if (!batchingLogEvent.isRetryEvent || batchingLogEvent.isLastRetryEvent) {
	    try
	    {
	      String logSource = trainLogSourceName;
	      BatchingLogger batchingLogger = this;
	      ClearcutLoggerClientImpl client = clientImpl;
	      BatchingLogger$LogErrorCallbacks callbacks = new BatchingLogger$LogErrorCallbacks(batchingLogger, logSource, client);
              IClearcutLoggerService$Stub$Proxy uhoh = (IClearcutLoggerService$Stub$Proxy) clientImpl.getService();
              BatchedLogErrorParcelable errorParcelable = LogErrorAggregator.getInstance().getAndClearErrors();
              // A fresh getAndClearErrors takes the errors put back above along with any newer
              // ones.
              uhoh.logError$ar$class_merging(callbacks, errorParcelable);
            
              BatchingLogger batchingLogger2 = callbacks.batchingLogger;
              AtomicBoolean nextBatchStarted2 = callbacks.nextBatchStarted;
              Handler callbacksHandler2 = callbacks.callbacksHandler;
              AtomicReference timeoutRunnableRef2 = callbacks.timeoutRunnableRef;
              String trainLogSourceName3 = callbacks.trainLogSourceName;
              ClearcutLoggerClientImpl client2 = callbacks.client;
              // LogErrorCallbacks carries the same fields as BatchingCallbacks, so its timeout is
              // started the same way and the loop ends.
              batchingLogger2.startTimeout$ar$ds(nextBatchStarted2, callbacksHandler2, timeoutRunnableRef2, trainLogSourceName3, client2);
              break;
            }
            catch (Throwable logErrorException)
            {
	      if (logErrorException instanceof DeadObjectException)
	      {
	        clientImpl.triggerConnectionSuspended$ar$ds();
	      }
	      // If logError fails as well, the loop carries on with whatever is still queued.
	      Log.e("BatchingLogger", "Failed to deliver funnel logs in separate logError IPC.", logErrorException);
	    }
	  }
        }
      }
    }
    catch (Throwable throwable)
    {
      try
      {
	// Any throwable that escapes the loop resets the train state and is rethrown, and the finally
	// block releases the read lock.
	batcher$ar$class_merging.resetTrain();
	throw throwable;
      }
      finally
      {
	readLock.unlock();
      }
    }
    readLock.unlock();
  }

  /**
   * Posts a timeout runnable on callbacksHandler, delayed by the batchCallbackTimeoutMillis flag,
   * unless the reply has already set nextBatchStarted. checkState fails if a timeout was already
   * stored for the same callbacks object.
   */
  public final void startTimeout$ar$ds(AtomicBoolean nextBatchStarted, Handler callbacksHandler, AtomicReference timeoutRunnableRef, String trainLogSourceName, ClearcutLoggerClientImpl clientImpl)
  {
    if (!nextBatchStarted.get())
    {
      CascadingMenuPopup$3$1 timeout = new CascadingMenuPopup$3$1(this, nextBatchStarted, trainLogSourceName, clientImpl, 8);
      Context context = clientImpl.context;
      callbacksHandler.postDelayed(timeout, ClientSideBatching.INSTANCE.get().batchCallbackTimeoutMillis(context));
      boolean check = timeoutRunnableRef.getAndSet(timeout) == null;
      WizardActionDependency$Companion.checkState(check, "Timeout should only be started once.");
      // The callback may have arrived before the timeout was registered.
      if (nextBatchStarted.get())
      {
	// Removing the runnable and clearing the reference cancel the post, so the runnable does not
	// run after continueNextBatch has already gone ahead.
	callbacksHandler.removeCallbacks(timeout);
	timeoutRunnableRef.set(null);
      }
    }
  }
}
