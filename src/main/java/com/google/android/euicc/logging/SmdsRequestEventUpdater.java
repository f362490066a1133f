/*
 * Attaches an SM-DS request record to the logged event. The record carries the retrieved server
 * addresses, the mapped request type, the token-retry flag, the supported push service and whether
 * a push token exists. The updater also sets the event's duration and current network type. The
 * request record is filled completely in its own builder before it is placed into a builder merged
 * from the input event. All values come from the constructor except the network type, which is
 * read when update runs.
 */
package com.google.android.euicc.logging;

import _COROUTINE._BOUNDARY;

import android.text.TextUtils;

import androidx.appsearch.app.AppSearchEnvironmentFactory;

import com.google.common.logging.Euicc$EuiccEvent;
import com.google.common.logging.Euicc$SmdsRequestInfo;
import com.google.protobuf.AbstractMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.Internal$ProtobufList;

import java.util.ArrayList;
import java.util.Set;

public final class SmdsRequestEventUpdater implements ClearcutServerLog$EventUpdater {
  public final ClearcutServerLog log;
  /**
   * These addresses are appended to the repeated address field in the set's iteration order; an
   * empty set leaves the field empty.
   */
  public final Set<String> rspServerAddresses;
  public final int type;
  public final boolean tokenRetry;
  public final String supportedPushService;
  public final boolean hasPushToken;
  public final long durationMillis;

  public SmdsRequestEventUpdater(
      ClearcutServerLog log,
      Set<String> servers,
      int type,
      boolean isTokenRetry,
      String pushService,
      boolean hasPushToken,
      long durationMillis) {
    this.log = log;
    this.rspServerAddresses = servers;
    this.type = type;
    this.tokenRetry = isTokenRetry;
    this.supportedPushService = pushService;
    this.hasPushToken = hasPushToken;
    this.durationMillis = durationMillis;
  }

  @Override
  public final Euicc$EuiccEvent update(Euicc$EuiccEvent event) {
    GeneratedMessageLite$Builder eventBuilder =
        (GeneratedMessageLite$Builder) event.dynamicMethod$ar$edu$3137d17c_0$ar$ds(5, null);
    eventBuilder.mergeFrom$ar$ds$57438c5_0(event);
    GeneratedMessageLite$Builder smdsRequestInfoBuilder =
        Euicc$SmdsRequestInfo.DEFAULT_INSTANCE.createBuilder();
    ArrayList<String> addresses = new ArrayList<>(this.rspServerAddresses);
    if (!smdsRequestInfoBuilder.instance.isMutable()) {
      smdsRequestInfoBuilder.copyOnWriteInternal();
    }
    Euicc$SmdsRequestInfo requestInfo = (Euicc$SmdsRequestInfo) smdsRequestInfoBuilder.instance;
    // A repeated field may hold a list that cannot be modified, so it is replaced with a mutable
    // copy before addAll appends to it.
    Internal$ProtobufList retrievedAddresses = requestInfo.retrievedRspServerAddresses_;
    if (!retrievedAddresses.isModifiable()) {
      requestInfo.retrievedRspServerAddresses_ = GeneratedMessageLite.mutableCopy(retrievedAddresses);
    }
    AbstractMessageLite$Builder.addAll(addresses, requestInfo.retrievedRspServerAddresses_);
    if (!smdsRequestInfoBuilder.instance.isMutable()) {
      smdsRequestInfoBuilder.copyOnWriteInternal();
    }
    // The lookup reserves zero for an unknown type, and any other result r is stored as r - 1; for
    // example, 2 becomes 1.
    int requestType = _BOUNDARY.ArtificialStackFrames$ar$MethodMerging$dc56d17a_10(this.type);
    requestInfo = (Euicc$SmdsRequestInfo) smdsRequestInfoBuilder.instance;
    // Zero stands for no enum value.
    if (requestType == 0) {
      // An unknown request type aborts with a NullPointerException, so no event is returned.
      throw null;
    }
    requestInfo.type_ = requestType - 1;
    requestInfo.bitField0_ |= 4;
    if (!smdsRequestInfoBuilder.instance.isMutable()) {
      smdsRequestInfoBuilder.copyOnWriteInternal();
    }
    requestInfo = (Euicc$SmdsRequestInfo) smdsRequestInfoBuilder.instance;
    requestInfo.bitField0_ |= 8;
    requestInfo.tokenRegistrationRetry_ = this.tokenRetry;
    // TextUtils.isEmpty treats null and an empty string alike, so a null push service is stored as
    // an empty string and the getClass() check below cannot fail.
    String smdsPushService = TextUtils.isEmpty(this.supportedPushService) ? "" : this.supportedPushService;
    if (!smdsRequestInfoBuilder.instance.isMutable()) {
      smdsRequestInfoBuilder.copyOnWriteInternal();
    }
    requestInfo = (Euicc$SmdsRequestInfo) smdsRequestInfoBuilder.instance;
    smdsPushService.getClass();
    requestInfo.bitField0_ |= 0x10;
    requestInfo.supportedPushService_ = smdsPushService;
    if (!smdsRequestInfoBuilder.instance.isMutable()) {
      smdsRequestInfoBuilder.copyOnWriteInternal();
    }
    requestInfo = (Euicc$SmdsRequestInfo) smdsRequestInfoBuilder.instance;
    requestInfo.bitField0_ |= 0x20;
    requestInfo.hasPushToken_ = this.hasPushToken;
    // The request record is built here, after all of its fields are set, and only then placed into
    // the event.
    Euicc$SmdsRequestInfo builtRequestInfo = (Euicc$SmdsRequestInfo) smdsRequestInfoBuilder.build();
    if (!eventBuilder.instance.isMutable()) {
      eventBuilder.copyOnWriteInternal();
    }
    Euicc$EuiccEvent eventInstance = (Euicc$EuiccEvent) eventBuilder.instance;
    builtRequestInfo.getClass();
    eventInstance.smdsRequestInfo_ = builtRequestInfo;
    eventInstance.bitField0_ |= 0x400;
    if (!eventBuilder.instance.isMutable()) {
      eventBuilder.copyOnWriteInternal();
    }
    eventInstance = (Euicc$EuiccEvent) eventBuilder.instance;
    // This uses the same duration field as DurationEventUpdater, so applying both updaters to one
    // event leaves only the value from the later one.
    eventInstance.bitField0_ |= 8;
    eventInstance.eventDurationMillis_ = this.durationMillis;
    // The network type is read from the log's context at update time.
    int networkType = AppSearchEnvironmentFactory.getNetworkType(this.log.context);
    if (!eventBuilder.instance.isMutable()) {
      eventBuilder.copyOnWriteInternal();
    }
    eventInstance = (Euicc$EuiccEvent) eventBuilder.instance;
    eventInstance.bitField0_ |= 0x200000;
    eventInstance.networkConnectionType_ = networkType;
    return (Euicc$EuiccEvent) eventBuilder.build();
  }
}
