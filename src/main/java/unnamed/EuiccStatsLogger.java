/*
 * Turns telemetry callbacks into eUICC log events and uploads buffered events. Each callback maps
 * its arguments to an event code plus an optional enricher and calls enqueueEvent, which starts a
 * LogEventTask on the AsyncTask thread pool, but only while the carrier-check flag is on. onFlush
 * drains pendingEvents, sending each event through client with its own scheduled upload task. When
 * the GMS client cannot connect, addLegacyFields first resets identifying fields in the event.
 * buildEventProto is a static helper that packs the carrier fields of a ProfileData into
 * EventDetails.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** Stats logging for EuiccGoogle. */
public final class EuiccStatsLogger extends Telemetry {
  /**
   * Application context, used to schedule upload tasks and to reach the GMS client.
   */
  public final Context context;
  /**
   * Events waiting for onFlush, which sends them all and then empties the list. While the
   * carrier-check flag is off, the list is left as it is.
   */
  public final List<LogEvent> pendingEvents;
  /**
   * Wraps the EventLogger created for the EUICC log source; onFlush builds each outgoing request
   * from it.
   */
  protected final EuiccLogClient client;

  public EuiccStatsLogger() {
    EuiccApp app = EuiccApp.INSTANCE;
    List defaultValues = EventLogger.DEFAULT_VALUES;
    LoggerOptions options = LoggerOptions.DEFAULT;
    EnumSet flags = LogFlags.DEFAULT_FLAGS;
    Checks.checkNotNull(app);
    Checks.checkNotEmpty("EUICC");
    EventLogger eventLogger = EventLoggerFactory.create(app, "EUICC", options, flags);
    this.client = new EuiccLogClient(eventLogger);
    this.context = EuiccApp.INSTANCE;
    this.pendingEvents = new ArrayList<>();
  }

  /**
   * Builds a new event from the given one with identifying fields reset to their defaults. The
   * header serial number, device id and hardware id are always reset. The client-info extension,
   * device identifiers, account list, client-details payload, subscription ICCID and subscription
   * phone number are cleared only when that part is marked present. Each changed sub-message is
   * rebuilt through its own builder and stored back with its presence bit set on the event.
   */
  protected static final LogEvent addLegacyFields(LogEvent logEvent) {
    // Every edit follows one pattern: take a builder from the message, merge the message into it,
    // and call copyOnWrite whenever the builder's instance reports it is not mutable, so the
    // change is written to a writable instance.
    ProtoBuilder newBuilder = (ProtoBuilder) logEvent.invokeMethod(5);
    newBuilder.mergeFrom(logEvent);
    EventHeader header = logEvent.header;
    // A missing header falls back to the default instance, so the result always carries a header.
    if (header == null) {
      header = EventHeader.DEFAULT_INSTANCE;
    }
    ProtoBuilder builder = (ProtoBuilder) header.invokeMethod(5);
    builder.mergeFrom(header);
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    EventHeader header2 = (EventHeader) builder.instance;
    // -33 clears only the 32 bit, marking the serial number absent. -5 and -17 below clear the 4
    // and 16 bits in the same way for device id and hardware id.
    header2.presenceBits &= -33;
    header2.serialNumber = EventHeader.DEFAULT_INSTANCE.serialNumber;
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    EventHeader header3 = (EventHeader) builder.instance;
    header3.presenceBits &= -5;
    header3.deviceId = EventHeader.DEFAULT_INSTANCE.deviceId;
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    EventHeader header4 = (EventHeader) builder.instance;
    header4.presenceBits &= -17;
    header4.hardwareId = EventHeader.DEFAULT_INSTANCE.hardwareId;
    if (!newBuilder.instance.isMutable()) {
      newBuilder.copyOnWrite();
    }
    LogEvent logEvent2 = (LogEvent) newBuilder.instance;
    EventHeader newHeader = (EventHeader) builder.build();
    // getClass() throws NullPointerException on null, so it acts as a null check before the header
    // is stored.
    newHeader.getClass();
    logEvent2.header = newHeader;
    // Bit 4 on the event records the header as present.
    logEvent2.presenceBits |= 4;
    ClientInfo clientInfo = logEvent.clientInfo;
    // A null client info is tested through the default instance instead of being dereferenced. The
    // extension is dropped only when bit 16 is set, and the rebuilt message is then stored with
    // event bit 256.
    if (((clientInfo == null ? ClientInfo.DEFAULT_INSTANCE : clientInfo).presenceBits & 16) != 0) {
      ClientInfo clientInfo2 = logEvent.clientInfo;
      if (clientInfo2 == null) {
        clientInfo2 = ClientInfo.DEFAULT_INSTANCE;
      }
      ProtoBuilder builder2 = (ProtoBuilder) clientInfo2.invokeMethod(5);
      builder2.mergeFrom(clientInfo2);
      if (!builder2.instance.isMutable()) {
        builder2.copyOnWrite();
      }
      ClientInfo clientInfo3 = (ClientInfo) builder2.instance;
      clientInfo3.extension = null;
      clientInfo3.presenceBits &= -17;
      if (!newBuilder.instance.isMutable()) {
        newBuilder.copyOnWrite();
      }
      LogEvent logEvent3 = (LogEvent) newBuilder.instance;
      ClientInfo newClientInfo = (ClientInfo) builder2.build();
      newClientInfo.getClass();
      logEvent3.clientInfo = newClientInfo;
      logEvent3.presenceBits |= 256;
    }
    DeviceInfo deviceInfo = logEvent.deviceInfo;
    // Same pattern for device info, keyed on its bit 2: identifiers are nulled, and the result is
    // stored with event bit 32.
    if (((deviceInfo == null ? DeviceInfo.DEFAULT_INSTANCE : deviceInfo).presenceBits & 2) != 0) {
      DeviceInfo deviceInfo2 = logEvent.deviceInfo;
      if (deviceInfo2 == null) {
        deviceInfo2 = DeviceInfo.DEFAULT_INSTANCE;
      }
      ProtoBuilder builder3 = (ProtoBuilder) deviceInfo2.invokeMethod(5);
      builder3.mergeFrom(deviceInfo2);
      if (!builder3.instance.isMutable()) {
        builder3.copyOnWrite();
      }
      DeviceInfo deviceInfo3 = (DeviceInfo) builder3.instance;
      deviceInfo3.identifiers = null;
      deviceInfo3.presenceBits &= -3;
      if (!newBuilder.instance.isMutable()) {
        newBuilder.copyOnWrite();
      }
      LogEvent logEvent4 = (LogEvent) newBuilder.instance;
      DeviceInfo newDeviceInfo = (DeviceInfo) builder3.build();
      newDeviceInfo.getClass();
      logEvent4.deviceInfo = newDeviceInfo;
      logEvent4.presenceBits |= 32;
    }
    // Account info is keyed on the event's own 8192 bit rather than a bit inside the sub-message.
    // Its account list is replaced by the empty list.
    if ((logEvent.presenceBits & 8192) != 0) {
      AccountInfo accountInfo = logEvent.accountInfo;
      if (accountInfo == null) {
        accountInfo = AccountInfo.DEFAULT_INSTANCE;
      }
      ProtoBuilder builder4 = (ProtoBuilder) accountInfo.invokeMethod(5);
      builder4.mergeFrom(accountInfo);
      if (!builder4.instance.isMutable()) {
        builder4.copyOnWrite();
      }
      ((AccountInfo) builder4.instance).accounts = ProtoArrayList.EMPTY;
      if (!newBuilder.instance.isMutable()) {
        newBuilder.copyOnWrite();
      }
      LogEvent logEvent5 = (LogEvent) newBuilder.instance;
      AccountInfo newAccountInfo = (AccountInfo) builder4.build();
      newAccountInfo.getClass();
      logEvent5.accountInfo = newAccountInfo;
      logEvent5.presenceBits |= 8192;
    }
    ClientDetails clientDetails = logEvent.clientDetails;
    // Same pattern for client details, keyed on its bit 1: the payload is dropped, and the rebuilt
    // message is stored with event bit 4096.
    if (((clientDetails == null ? ClientDetails.DEFAULT_INSTANCE : clientDetails).presenceBits & 1)
        != 0) {
      ClientDetails clientDetails2 = logEvent.clientDetails;
      if (clientDetails2 == null) {
        clientDetails2 = ClientDetails.DEFAULT_INSTANCE;
      }
      ProtoBuilder builder5 = (ProtoBuilder) clientDetails2.invokeMethod(5);
      builder5.mergeFrom(clientDetails2);
      if (!builder5.instance.isMutable()) {
        builder5.copyOnWrite();
      }
      ClientDetails clientDetails3 = (ClientDetails) builder5.instance;
      clientDetails3.payload = null;
      clientDetails3.presenceBits &= -2;
      if (!newBuilder.instance.isMutable()) {
        newBuilder.copyOnWrite();
      }
      LogEvent logEvent6 = (LogEvent) newBuilder.instance;
      ClientDetails newClientDetails = (ClientDetails) builder5.build();
      newClientDetails.getClass();
      logEvent6.clientDetails = newClientDetails;
      logEvent6.presenceBits |= 4096;
    }
    // When the event's 512 bit is set, both the ICCID (bit 32) and the phone number (bit 16) are
    // reset before the subscription info is stored back.
    if ((logEvent.presenceBits & 512) != 0) {
      SubscriptionInfo subscriptionInfo = logEvent.subscriptionInfo;
      if (subscriptionInfo == null) {
        subscriptionInfo = SubscriptionInfo.DEFAULT_INSTANCE;
      }
      ProtoBuilder builder6 = (ProtoBuilder) subscriptionInfo.invokeMethod(5);
      builder6.mergeFrom(subscriptionInfo);
      if (!builder6.instance.isMutable()) {
        builder6.copyOnWrite();
      }
      SubscriptionInfo subscriptionInfo2 = (SubscriptionInfo) builder6.instance;
      subscriptionInfo2.presenceBits &= -33;
      subscriptionInfo2.iccid = SubscriptionInfo.DEFAULT_INSTANCE.iccid;
      if (!builder6.instance.isMutable()) {
        builder6.copyOnWrite();
      }
      SubscriptionInfo subscriptionInfo3 = (SubscriptionInfo) builder6.instance;
      subscriptionInfo3.presenceBits &= -17;
      subscriptionInfo3.phoneNumber = SubscriptionInfo.DEFAULT_INSTANCE.phoneNumber;
      if (!newBuilder.instance.isMutable()) {
        newBuilder.copyOnWrite();
      }
      LogEvent logEvent7 = (LogEvent) newBuilder.instance;
      SubscriptionInfo newSubscriptionInfo = (SubscriptionInfo) builder6.build();
      newSubscriptionInfo.getClass();
      logEvent7.subscriptionInfo = newSubscriptionInfo;
      logEvent7.presenceBits |= 512;
    }
    return (LogEvent) newBuilder.build();
  }

  /**
   * Packs a ProfileData into EventDetails. The carrier id is the normalized first part followed by
   * the normalized third, the carrier name comes from the second part and the logging nick from
   * the fourth, setting presence bits 1, 2 and 4. A null ProfileData returns the built default
   * instance without setting any of these fields.
   */
  public static final EventDetails buildEventProto(ProfileData profileData) {
    EventDetails build;
    ProtoBuilder builder = EventDetails.DEFAULT_INSTANCE.newBuilder();
    if (profileData == null) {
      return (EventDetails) builder.build();
    }
    String str =
        StringUtils.normalize((String) profileData.first)
            .concat(StringUtils.normalize((String) profileData.third));
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    EventDetails eventDetails = (EventDetails) builder.instance;
    eventDetails.presenceBits |= 1;
    eventDetails.carrierId = str;
    String carrierName = StringUtils.normalize((String) profileData.second);
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    EventDetails eventDetails2 = (EventDetails) builder.instance;
    eventDetails2.presenceBits |= 2;
    eventDetails2.carrierName = carrierName;
    String loggingNick = StringUtils.normalize((String) profileData.fourth);
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    EventDetails eventDetails3 = (EventDetails) builder.instance;
    eventDetails3.presenceBits |= 4;
    eventDetails3.loggingNick = loggingNick;
    build = (EventDetails) builder.build();
    return build;
  }

  /**
   * Starts one LogEventTask per event only while ServiceFlags.isCarrierCheckEnabled() holds;
   * otherwise the event is dropped. The task gets an upload executor from TaskScheduler when the
   * service flag set is enabled, and null otherwise. Tasks run on the shared AsyncTask thread
   * pool, so several can run at once.
   */
  protected final void enqueueEvent(
      int type, int eventCode, EventEnricher eventEnricher) {
    if (ServiceFlags.isCarrierCheckEnabled()) {
      new LogEventTask(
              this, type, eventCode, eventEnricher, ServiceFlags.INSTANCE.getServiceFlagSet().isEnabled()
                      ? TaskScheduler.schedule(context.getApplicationContext(), EuiccUploadTask.create())
                      : null)
          .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
  }

  /**
   * Sends action-session events under event code 12. A type of 0 drops the event. The last
   * parameter becomes enqueueEvent's second argument, while the others go into
   * ActionSessionEnricher.
   */
  private final void queueEvent(
      int type, int commitSequenceNumber, String eventCode, long eventContents, int eventType) {
    if (type == 0) {
      return;
    }
    enqueueEvent(
        12,
        eventType,
        new ActionSessionEnricher(type, commitSequenceNumber, eventCode, eventContents));
  }

  @Override
  public final void onCancel(int taskCount) {
    // Cancel, close and open carry no enricher, only an event code (14, 11 and 13) and the
    // callback's count.
    enqueueEvent(14, taskCount, null);
  }

  @Override
  public final void onClose(int objectCount) {
    enqueueEvent(11, objectCount, null);
  }

  @Override
  public final void onDelay(int u, long delay) {
    enqueueEvent(10, u, new TimestampEnricher(delay, 2));
  }

  @Override
  public final void onError(
      int u, int commitSequenceNumber, String eventType, long eventContents) {
    // Error events use the fixed type 38, and the callback's first argument moves into the
    // eventType slot.
    queueEvent(38, commitSequenceNumber, eventType, eventContents, u);
  }

  @Override
  public final void onFlush() {
    if (!ServiceFlags.isCarrierCheckEnabled()) {
      return;
    }
    for (LogEvent logEvent : this.pendingEvents) {
      // isGmsConnected runs once per event. Each run opens a connection and may block up to the
      // configured timeout, so flushing many events can block the calling thread for that long per
      // event.
      if (!isGmsConnected()) {
        logEvent = addLegacyFields(logEvent);
      }
      Logger.getInstance().verbose("Logging %s", logEvent);
      EuiccUploadTask task = EuiccUploadTask.create();
      EventRequest newEvent = client.newEvent(logEvent);
      // Each request gets its own newly scheduled upload task as its executor before send().
      newEvent.executor = TaskScheduler.schedule(context, task);
      newEvent.send();
    }
    // The list is emptied only after every event has been handed to send().
    pendingEvents.clear();
  }

  @Override
  public final void onOpen(int u) {
    enqueueEvent(13, u, null);
  }

  /**
   * Blocks until the GMS client connect task finishes or the configured timeout passes, and
   * returns true only when the connection status code is 1. Execution failure, interruption and
   * timeout each log the task's error and return false.
   */
  protected final boolean isGmsConnected() {
    GmsTask task = GmsClientFactory.forContext(this.context).connect();
    int statusCode;
    try {
      Object result =
          ((TaskResult)
                  Futures.await(
                      task,
                      TimeoutConfig.INSTANCE.getConfig().getTimeoutMillis(),
                      TimeUnit.MILLISECONDS))
              .value;
      Checks.checkNotNull(((ConnectionResult) result).status);
      statusCode = ((ConnectionResult) result).status.code;
    } catch (ExecutionException e) {
      Logger.getInstance().error(task.getError(), "Cannot connect to GMS API client.");
      return false;
    } catch (InterruptedException e) {
      Logger.getInstance().error(task.getError(), "Connection to GMS API client interrupted.");
      return false;
    } catch (TimeoutException e) {
      Logger.getInstance().error(task.getError(), "Connection to GMS API client timeout.");
      return false;
    }
    return statusCode == 1;
  }

  @Override
  public final void onProgress(
      int u, int commitSequenceNumber, long eventContents) {
    // Here u is the type, so a zero u drops the event, and eventType is always 0.
    queueEvent(u, commitSequenceNumber, null, eventContents, 0);
  }

  @Override
  public final void onReceived(int u, long sentImei) {
    // TimestampEnricher variants 0 to 3 belong to onReceived, onSent, onDelay and onTimeout
    // respectively, each with its own event code (7, 4, 10 and 5).
    enqueueEvent(7, u, new TimestampEnricher(sentImei, 0));
  }

  @Override
  public final void onResult(
      int u, long delayTimeout, long jobResult, boolean jobRunId) {
    enqueueEvent(9, u, new ProtoSettingsUpdater(delayTimeout, jobRunId, jobResult));
  }

  @Override
  public final void onRetry(int taskCount) {
    // Retry passes taskCount as the type and zeros for everything else, so a taskCount of 0 logs
    // nothing.
    queueEvent(taskCount, 0, null, 0, 0);
  }

  @Override
  public final void onSent(int u, long delayTimeout) {
    enqueueEvent(4, u, new TimestampEnricher(delayTimeout, 1));
  }

  @Override
  public final void onSession(Session session) {
    // sessionId values 1 to 6 select a fixed event code and enricher variant; for example,
    // sessionId 3 reaches case 2, giving event code 3 and variant 2. Any other id logs the session
    // state under code 18, or logs nothing when the state is null.
    switch (session.sessionId - 1) {
      case 0:
        enqueueEvent(16, session.priority, new AttributeEnricher(session, 3));
        return;
      case 1:
        enqueueEvent(6, session.priority, new AttributeEnricher(session, 4));
        return;
      case 2:
        enqueueEvent(3, session.priority, new AttributeEnricher(session, 2));
        return;
      case 3:
        enqueueEvent(8, session.priority, new AttributeEnricher(session, 0));
        return;
      case 4:
        enqueueEvent(2, session.priority, new AttributeEnricher(session, 6));
        return;
      case 5:
        enqueueEvent(17, session.priority, new AttributeEnricher(session, 1));
        return;
      default:
        SessionState sessionState = session.state;
        if (sessionState == null) {
          return;
        }
        enqueueEvent(18, session.priority, new AttributeEnricher(sessionState, 5));
    }
  }

  @Override
  public final void onSubscriptions(
      Set channels, int u, long userActivity) {
    enqueueEvent(15, u, new ProtoKeySetUpdater(channels, userActivity));
  }

  @Override
  public final void onTimeout(int u, long seconds) {
    enqueueEvent(5, u, new TimestampEnricher(seconds, 3));
  }
}
