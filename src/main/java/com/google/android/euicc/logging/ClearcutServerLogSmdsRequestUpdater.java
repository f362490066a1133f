/*
 * Records an SM-DS request on a logging event. update copies the incoming event, builds an
 * SmdsRequestInfo holding the retrieved server addresses and two request flags, attaches it, then
 * overwrites the event duration and returns the rebuilt event. The address set is kept by
 * reference and read only when update runs, so changes made to that set after construction show up
 * in the logged list.
 */
package com.google.android.euicc.logging;

import com.google.common.logging.Euicc$EuiccEvent;
import com.google.common.logging.Euicc$SmdsRequestInfo;
import com.google.protobuf.AbstractMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.Internal$ProtobufList;

import java.util.ArrayList;
import java.util.Set;

public final class ClearcutServerLogSmdsRequestUpdater implements ClearcutServerLog$EventUpdater {
  public final Set<String> addresses;

  public final boolean tokenRegistration;

  public final boolean pushMessageQuery;

  public final long eventDurationMillis;

  public ClearcutServerLogSmdsRequestUpdater(
      Set<String> addresses, boolean tokenRegistration,
      boolean pushMessageQuery, long eventDurationMillis) {
    this.addresses = addresses;
    this.tokenRegistration = tokenRegistration;
    this.pushMessageQuery = pushMessageQuery;
    this.eventDurationMillis = eventDurationMillis;
  }

  @Override
  public final Euicc$EuiccEvent update(Euicc$EuiccEvent oldEvent) {
    // Copy the old event into a new builder.
    GeneratedMessageLite$Builder builder = (GeneratedMessageLite$Builder) oldEvent.dynamicMethod$ar$edu(5);
    builder.mergeFrom$ar$ds$57438c5_0(oldEvent);
    GeneratedMessageLite$Builder smdsRequestInfo = Euicc$SmdsRequestInfo.DEFAULT_INSTANCE.createBuilder();
    // The list follows the set's own iteration order, so the logged order depends on the set type
    // passed in; a null set throws NullPointerException here.
    ArrayList<String> addresses = new ArrayList<>(this.addresses);
    if (!smdsRequestInfo.instance.isMutable()) {
      smdsRequestInfo.copyOnWriteInternal();
    }
    Euicc$SmdsRequestInfo addressesInstance = (Euicc$SmdsRequestInfo) smdsRequestInfo.instance;
    Internal$ProtobufList retrievedAddresses = addressesInstance.retrievedRspServerAddresses_;
    // A repeated field on a default or built message may be an unmodifiable list; mutableCopy
    // replaces it first so the append works on a list owned by this instance.
    if (!retrievedAddresses.isModifiable()) {
      addressesInstance.retrievedRspServerAddresses_ = GeneratedMessageLite.mutableCopy(retrievedAddresses);
    }
    // Every address is appended; the source is a set, so the list gets no duplicates, and an empty
    // set leaves the repeated field empty.
    AbstractMessageLite$Builder.addAll(addresses, addressesInstance.retrievedRspServerAddresses_);
    if (!smdsRequestInfo.instance.isMutable()) {
      smdsRequestInfo.copyOnWriteInternal();
    }
    boolean tokenRegistration = this.tokenRegistration;
    Euicc$SmdsRequestInfo tokenInstance = (Euicc$SmdsRequestInfo) smdsRequestInfo.instance;
    tokenInstance.bitField0_ |= 1;
    tokenInstance.tokenRegistration_ = tokenRegistration;
    if (!smdsRequestInfo.instance.isMutable()) {
      smdsRequestInfo.copyOnWriteInternal();
    }
    boolean pushMessageQuery = this.pushMessageQuery;
    Euicc$SmdsRequestInfo queryInstance = (Euicc$SmdsRequestInfo) smdsRequestInfo.instance;
    queryInstance.bitField0_ |= 2;
    queryInstance.pushMessageQuery_ = pushMessageQuery;
    Euicc$SmdsRequestInfo builtRequestInfo = (Euicc$SmdsRequestInfo) smdsRequestInfo.build();
    if (!builder.instance.isMutable()) {
      builder.copyOnWriteInternal();
    }
    Euicc$EuiccEvent requestInstance = (Euicc$EuiccEvent) builder.instance;
    builtRequestInfo.getClass();
    requestInstance.smdsRequestInfo_ = builtRequestInfo;
    // Bit 0x400 marks the request info present and replaces any request info merged from the old
    // event.
    requestInstance.bitField0_ |= 0x400;
    if (!builder.instance.isMutable()) {
      builder.copyOnWriteInternal();
    }
    long eventDurationMillis = this.eventDurationMillis;
    Euicc$EuiccEvent durationInstance = (Euicc$EuiccEvent) builder.instance;
    // The duration goes onto the same builder after the request info, so the result carries both;
    // bit 8 marks it present and overwrites any merged duration.
    durationInstance.bitField0_ |= 8;
    durationInstance.eventDurationMillis_ = eventDurationMillis;
    return (Euicc$EuiccEvent) builder.build();
  }
}
