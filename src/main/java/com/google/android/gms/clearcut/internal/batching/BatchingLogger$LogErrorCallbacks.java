/*
 * Receives log-error callbacks through the clearcut callbacks stub and hands each one to the
 * batching logger's continueNextBatch$ar$ds. The flag, runnable reference, handler, log source
 * name and client are fixed per instance and passed on every call, so any state that call keeps
 * lives in this object.
 */
package com.google.android.gms.clearcut.internal.batching;

import android.os.Handler;

import com.google.android.gms.clearcut.internal.ClearcutLoggerClientImpl;
import com.google.android.gms.clearcut.internal.IClearcutLoggerCallbacks$Stub;
import com.google.android.gms.common.api.Status;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

final class BatchingLogger$LogErrorCallbacks extends IClearcutLoggerCallbacks$Stub {
   final BatchingLogger batchingLogger;
   public final ClearcutLoggerClientImpl client;
   /**
    * Starts false and is passed by reference, so a change made by continueNextBatch$ar$ds persists
    * across later errors.
    */
   public final AtomicBoolean nextBatchStarted = new AtomicBoolean(false);
   public final AtomicReference timeoutRunnableRef = new AtomicReference<>();
   public final Handler callbacksHandler;
   public final String trainLogSourceName;

   public BatchingLogger$LogErrorCallbacks(BatchingLogger batchingLogger, String trainLogSourceName, ClearcutLoggerClientImpl client) {
      super();
      this.batchingLogger = batchingLogger;
      this.trainLogSourceName = trainLogSourceName;
      this.client = client;
      // The same shared timeout handler that batch callbacks use.
      this.callbacksHandler = batchingLogger.getTimeoutHandler(client);
   }

   @Override
   public final void onLogError(Status status) {
      this.batchingLogger
         .continueNextBatch$ar$ds(this.nextBatchStarted, this.callbacksHandler, this.timeoutRunnableRef, this.trainLogSourceName, this.client);
   }
}
