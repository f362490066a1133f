/*
 * Immutable value holding one queued log event, the holder that receives its result, and two retry
 * flags. BatchingLogger queues these, builds batches from them and makes new copies with changed
 * flags rather than altering them. equals and hashCode use all four fields, so two events match
 * only when their parcelables and holders compare equal and both flags agree.
 */
package com.google.android.gms.clearcut.internal.batching;

import com.google.android.gms.clearcut.LogEventParcelable;
import com.google.android.gms.common.api.internal.BaseImplementation$ResultHolder;

public final class BatchingLogEvent
{
  public final LogEventParcelable logEventParcelable;
  public final BaseImplementation$ResultHolder resultHolder;
  /**
   * True when the event was put back on the retry queue after a batch of several events failed;
   * such an event is then sent on its own.
   */
  public final boolean isRetryEvent;
  /**
   * Set only on the retry event that emptied the retry queue; if that event also fails,
   * BatchingLogger sends the collected log errors in a separate call.
   */
  public final boolean isLastRetryEvent;

  public BatchingLogEvent()
  {
    throw null;
  }

  public BatchingLogEvent(LogEventParcelable logEventParcelable, BaseImplementation$ResultHolder resultHolder, boolean isRetryEvent, boolean isLastRetryEvent)
  {
    this.logEventParcelable = logEventParcelable;
    this.resultHolder = resultHolder;
    this.isRetryEvent = isRetryEvent;
    this.isLastRetryEvent = isLastRetryEvent;
  }
  
  @Override
  public final boolean equals(Object o)
  {
    boolean result = true;
    if (o != this)
    {
      if (o instanceof BatchingLogEvent)
      {
        BatchingLogEvent batchingLogEvent = (BatchingLogEvent) o;
        if (logEventParcelable.equals(batchingLogEvent.logEventParcelable) && resultHolder.equals(batchingLogEvent.resultHolder) && isRetryEvent == batchingLogEvent.isRetryEvent && isLastRetryEvent == batchingLogEvent.isLastRetryEvent) 
        {
          return result;
        }
      }
      result = false;
    }
    return result;
  }

  @Override
  public final int hashCode()
  {
    // Folds the fields in order with the multiplier 1000003 and uses 1231 for true and 1237 for
    // false, the values Boolean.hashCode gives, so equal events hash alike.
    return (((((logEventParcelable.hashCode() ^ 1000003) * 1000003) ^ resultHolder.hashCode()) * 1000003) ^ (isRetryEvent == true ? 1231: 1237)) * 1000003 ^ ((isLastRetryEvent == true) ? 1231 : 1237);
  }

  @Override
  public final String toString()
  {
    String logEventParcelableString = logEventParcelable.toString();
    BaseImplementation$ResultHolder resultHolderString = this.resultHolder;
    return "BatchingLogEvent{logEventParcelable=" + logEventParcelableString + ", resultHolder=" + resultHolderString.toString() + ", isRetryEvent=" + this.isRetryEvent + ", isLastRetryEvent=" + this.isLastRetryEvent + "}";
  }
}
