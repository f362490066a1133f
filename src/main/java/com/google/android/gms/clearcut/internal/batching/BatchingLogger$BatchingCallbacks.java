/*
 * Binder callback object that BatchingLogger sends with each batch. When the service reports the
 * batch outcome through onBatchedLogEvents, it records funnel counts, passes the status to every
 * result holder of the batch and asks BatchingLogger to continue. It shares nextBatchStarted and
 * timeoutRunnableRef with the timeout that startTimeout posts on callbacksHandler, and
 * continueNextBatch checks that flag so the next batch starts only once for each callbacks object.
 */
package com.google.android.gms.clearcut.internal.batching;

import android.content.Context;
import android.os.Handler;

import androidx.room.RoomDatabaseKt__RoomDatabase_androidKt;

import com.google.android.gms.clearcut.internal.ClearcutLoggerClientImpl;
import com.google.android.gms.clearcut.internal.IClearcutLoggerCallbacks$Stub;
import com.google.android.gms.clearcut.internal.PlayLoggerContext;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation$ResultHolder;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.RegularImmutableList;
import com.google.mlkit.common.sdkinternal.TaskQueue;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

final class BatchingLogger$BatchingCallbacks extends IClearcutLoggerCallbacks$Stub {
  final BatchingLogger batchingLogger;
  /**
   * Result holders of the batch, in the order the events were sent; each receives the status the
   * service reports.
   */
  private final ImmutableList resultHolders;
  /**
   * Logger contexts of the batch events, parallel to resultHolders; here they are read only to get
   * log sources for the funnel counts.
   */
  private final ImmutableList playLoggerContexts;
  private final boolean isRetryBatch;
  public final AtomicReference timeoutRunnableRef;
  /**
   * Set by the first continueNextBatch call for this object; any later call only records a funnel
   * count.
   */
  public final AtomicBoolean nextBatchStarted;
  public final Handler callbacksHandler;
  public final String trainLogSourceName;
  public final ClearcutLoggerClientImpl client;

  public BatchingLogger$BatchingCallbacks(BatchingLogger batchingLogger, ImmutableList resultHolders, ImmutableList playLoggerContexts, boolean isRetryBatch, String trainLogSourceName, ClearcutLoggerClientImpl clientImpl)
  {
    this.nextBatchStarted = new AtomicBoolean(false);
    this.timeoutRunnableRef = new AtomicReference();
    this.batchingLogger = batchingLogger;
    this.resultHolders = resultHolders;
    this.playLoggerContexts = playLoggerContexts;
    this.isRetryBatch = isRetryBatch;
    this.trainLogSourceName = trainLogSourceName;
    this.client = clientImpl;
    // Uses the logger's shared handler for the client's looper, so the timeout is posted and
    // removed on the same handler.
    this.callbacksHandler = batchingLogger.getTimeoutHandler(clientImpl);
  }

  @Override
  public final void onBatchedLogEvents(Status status)
  {
    // A retry batch always holds exactly one event, so only the first context's log source is
    // counted.
    if (this.isRetryBatch)
    {
      String logSource2 = RoomDatabaseKt__RoomDatabase_androidKt.getLogSource((PlayLoggerContext) playLoggerContexts.get(0));
      Context clientContext = ((BaseGmsClient) client).context;
      TaskQueue.addFunnelLog(clientContext, logSource2, 1035);
    }
    else
    {
      BaseGmsClient client = ((BaseGmsClient) this.client);
      String trainLogSourceName = this.trainLogSourceName;
      Context context = client.context;
      TaskQueue.addFunnelLog(context, trainLogSourceName, 1028);
      List src = this.playLoggerContexts;
      int i = 0;
      while (i < ((RegularImmutableList) src).size)
      {
	TaskQueue.addFunnelLog(context, RoomDatabaseKt__RoomDatabase_androidKt.getLogSource((PlayLoggerContext) src.get(i)), 1029);
	i++;
      }      
    }
    List src2 = this.resultHolders;
    int i = 0;
    while (i < ((RegularImmutableList) src2).size)
    {
      ((BaseImplementation$ResultHolder) src2.get(i)).setResult(status);
      i++;
    }
    // Runs after every holder has its result; if continueNextBatch has already run for this
    // object, this call only records funnel code 1031.
    batchingLogger.continueNextBatch$ar$ds(this.nextBatchStarted, this.callbacksHandler, this.timeoutRunnableRef, this.trainLogSourceName, this.client);
  }
}
