/*
 * Holds a key set and a timestamp and copies both into each event passed to enrich. enrich seeds a
 * builder from the event and builds an EventKeySet whose keys list receives every element of the
 * set, in the set's iteration order. It then attaches that key set and the timestamp and builds a
 * new event message.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Set;

public final class ProtoKeySetUpdater implements EventEnricher
{
  public final Set keys;
  public final long timestamp;

	 public ProtoKeySetUpdater(Set keys, long timestamp)
	 {
   		this.keys = keys;
    	this.timestamp = timestamp;
    }

    @Override
    public final EventMessage enrich(EventMessage eventMsg)
    {
    	Set content = keys;
    	long timestamp = this.timestamp;

    	// The result of dynamicMethod(5) is used as a builder and filled from eventMsg with
    	// mergeFrom, so fields already on the event carry into the result.
    	ProtoBuilder eventMsgBuilder = (ProtoBuilder)eventMsg.dynamicMethod(5);
    	eventMsgBuilder.mergeFrom(eventMsg);

    	ProtoBuilder builder = EventKeySet.DEFAULT_INSTANCE.newBuilder();

    	ArrayList kbMsgArray = new ArrayList(content);

        // Direct field writes need a mutable message, so copyOnWrite runs first when the builder's
        // message is not mutable; the same check comes before every later write group.
        if (!builder.message.isMutable())
        {
	        builder.copyOnWrite();
        }

        EventKeySet kbmessage = (EventKeySet)builder.message;

        ProtoList protoList = kbmessage.keys;

	  	// An unmodifiable keys list is replaced by a mutable copy before addAll appends to it.
	  	if (!protoList.isModifiable())
	  	{
            kbmessage.keys = ProtoMessage.mutableCopy(protoList);
        }

        ProtoLists.addAll(kbMsgArray, kbmessage.keys);

        EventKeySet localKeySet = (EventKeySet)builder.build();

        if (!eventMsgBuilder.message.isMutable())
        {
	        eventMsgBuilder.copyOnWrite();
        }

      	EventMessage kbmessage2 = (EventMessage)eventMsgBuilder.message;
      	EventMessage source = EventMessage.DEFAULT_INSTANCE;

      	Objects.requireNonNull(localKeySet);
        kbmessage2.keySet = localKeySet;
        // 0x400 is ORed into flags with the keySet assignment, and 8 with the timestamp below.
        // ProtoSettingsUpdater sets the same 8 bit and timestamp field, so when both enrichers
        // run, the later one's timestamp remains.
        kbmessage2.flags |= 0x400;

        if (!eventMsgBuilder.message.isMutable())
        {
          	eventMsgBuilder.copyOnWrite();
        }

        EventMessage kbmessage3 = (EventMessage)eventMsgBuilder.message;

        kbmessage3.flags |= 8;
        kbmessage3.timestamp = timestamp;

        EventMessage updatedMessage = (EventMessage)eventMsgBuilder.build();

        return updatedMessage;
    }
}
