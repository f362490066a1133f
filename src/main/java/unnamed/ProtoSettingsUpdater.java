/*
 * Stamps an event with a stored timestamp and attaches an EventStatus carrying an enabled flag and
 * a duration in milliseconds. enrich seeds a builder from the event, writes the timestamp, builds
 * the status in a second builder, then attaches it and builds a new event message. The stored
 * values are fixed at construction, so one instance writes the same fields into every event.
 */
package unnamed;

public final class ProtoSettingsUpdater implements EventEnricher
{
  public final boolean enabled;
  public final long durationMillis;
  public final long timestamp;

	/**
	 * The argument order is timestamp, enabled, duration, which differs from the field declaration
	 * order; the two long arguments are easy to swap at call sites.
	 */
	public ProtoSettingsUpdater(long timestamp, boolean enabled, long durationMillis)
	{
	    this.timestamp = timestamp;
	    this.enabled = enabled;
	    this.durationMillis = durationMillis;
    }

    @Override
    public final EventMessage enrich(EventMessage eventMsg)
    {
    	long timestamp = this.timestamp;
    	boolean enabled = this.enabled;
    	long durationMillis = this.durationMillis;

    	// The builder is filled from eventMsg, so existing fields carry over and only the fields
    	// written below change.
    	ProtoBuilder eventMsgBuilder = (ProtoBuilder)eventMsg.dynamicMethod(5);
    	eventMsgBuilder.mergeFrom(eventMsg);

    	if (!eventMsgBuilder.message.isMutable())
    	{
          	eventMsgBuilder.copyOnWrite();
        }

        EventMessage kbMessage = (EventMessage)eventMsgBuilder.message;
        EventMessage source = EventMessage.DEFAULT_INSTANCE;
        // Uses the same 8 bit and timestamp field as ProtoKeySetUpdater.
        kbMessage.flags |= 8;
        kbMessage.timestamp = timestamp;

        ProtoBuilder builder = EventStatus.DEFAULT_INSTANCE.newBuilder();

        if (!builder.message.isMutable())
        {
	        builder.copyOnWrite();
        }

        ProtoMessage status = builder.message;

        EventStatus localEventStatus1 = (EventStatus)status;
        // In the status, bit 2 goes with enabled and bit 1 goes with durationMillis.
        localEventStatus1.flags |= 2;
	    localEventStatus1.enabled = enabled;

        if (!status.isMutable())
        {
            builder.copyOnWrite();
        }

        EventStatus localEventStatus2 = (EventStatus)builder.message;
        localEventStatus2.flags |= 1;
        localEventStatus2.durationMillis = durationMillis;

        EventStatus localEventStatus = (EventStatus)builder.build();

        if (!eventMsgBuilder.message.isMutable())
        {
            eventMsgBuilder.copyOnWrite();
        }

        EventMessage kbmessage = (EventMessage)eventMsgBuilder.message;
        // getClass() throws NullPointerException on a null status before it is attached.
        localEventStatus.getClass();
        kbmessage.status = localEventStatus;
        // 0x10 is ORed into the event flags together with the status assignment.
        kbmessage.flags |= 0x10;
        EventMessage updatedMessage = (EventMessage)eventMsgBuilder.build();

        return updatedMessage;
    }
}
