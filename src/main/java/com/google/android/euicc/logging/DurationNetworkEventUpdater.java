/*
 * Produces the logged event with both its duration and its network connection type filled in. It
 * follows the same builder steps as DurationEventUpdater and then adds the second field. The
 * network type is read from the log's context when update runs, not when the updater is
 * constructed.
 */
package com.google.android.euicc.logging;

import androidx.appsearch.app.AppSearchEnvironmentFactory;

import com.google.common.logging.Euicc$EuiccEvent;
import com.google.protobuf.GeneratedMessageLite$Builder;

/** Like {@link DurationEventUpdater} but also sets the network connection type */
public final class DurationNetworkEventUpdater implements ClearcutServerLog$EventUpdater {
  public final ClearcutServerLog log;
  public final long durationMillis;

  public DurationNetworkEventUpdater(ClearcutServerLog log, long durationMillis) {
    this.log = log;
    this.durationMillis = durationMillis;
  }

  @Override
  public final Euicc$EuiccEvent update(Euicc$EuiccEvent event) {
    GeneratedMessageLite$Builder builder =
        (GeneratedMessageLite$Builder) event.dynamicMethod$ar$edu$3137d17c_0$ar$ds(5, null);
    builder.mergeFrom$ar$ds$57438c5_0(event);
    if (!builder.instance.isMutable()) {
      builder.copyOnWriteInternal();
    }
    Euicc$EuiccEvent eventInstance = (Euicc$EuiccEvent) builder.instance;
    eventInstance.bitField0_ |= 8;
    eventInstance.eventDurationMillis_ = durationMillis;
    // Because the network type is queried here, an updater created before a connection change
    // records the type in effect when the event is logged.
    int networkType = AppSearchEnvironmentFactory.getNetworkType(this.log.context);
    // The check is repeated before the second write so that this write also goes to a mutable
    // instance.
    if (!builder.instance.isMutable()) {
      builder.copyOnWriteInternal();
    }
    eventInstance = (Euicc$EuiccEvent) builder.instance;
    eventInstance.bitField0_ |= 0x200000;
    eventInstance.networkConnectionType_ = networkType;
    return (Euicc$EuiccEvent) builder.build();
  }
}
