/*
 * Builds an action-session record and attaches it to a copy of the given log event, whose
 * timestamp is then set to the construction-time value. The session id always comes from a stored
 * preference, and the event type is always set. Subtype, label and device country are set only
 * when they carry a value. The event's own fields are merged into a fresh builder first, so the
 * session record and timestamp are layered on top of them.
 */
package unnamed;

import java.util.Locale;

public final class ActionSessionEnricher implements EventEnricher {
    public final int eventType;
    public final int eventSubtype;
    public final String label;
    public final long timestampMs;

    @Override
    public final LogEvent enrich(LogEvent event) {
        int eventType = this.eventType;
        int eventSubtype = this.eventSubtype;
        String label = this.label;
        long timestampMs = this.timestampMs;
        MessageBuilder actionSessionBuilder = ActionSession.DEFAULT_INSTANCE.toBuilder();
        // When the preference was never written, the id is 0, and it is still written with its
        // presence bit set, so a 0 id is recorded as present.
        long actionSessionId = EuiccPreferences.getPreferences().getLong("ui_action_session_id", 0L);
        // Before each write, the builder's instance is checked and copied if it reports not
        // mutable; every field write in this method follows that pattern.
        if (!actionSessionBuilder.instance.isMutable()) {
            actionSessionBuilder.copyOnWrite();
        }
        ActionSession withId = (ActionSession) actionSessionBuilder.instance;
        withId.bitField0 |= 1;
        withId.sessionId = actionSessionId;
        if (!actionSessionBuilder.instance.isMutable()) {
            actionSessionBuilder.copyOnWrite();
        }
        ActionSession withType = (ActionSession) actionSessionBuilder.instance;
        withType.bitField0 |= 2;
        withType.eventType = eventType;
        // A subtype of 0 means none: with eventSubtype 0 the subtype field and its bit stay unset,
        // while 4 would set both.
        if (eventSubtype != 0) {
            if (!actionSessionBuilder.instance.isMutable()) {
                actionSessionBuilder.copyOnWrite();
            }
            ActionSession withSubtype = (ActionSession) actionSessionBuilder.instance;
            withSubtype.bitField0 |= 8;
            withSubtype.eventSubtype = eventSubtype;
        }
        // A null label leaves the label field and its presence bit unset.
        if (label != null) {
            if (!actionSessionBuilder.instance.isMutable()) {
                actionSessionBuilder.copyOnWrite();
            }
            ActionSession withLabel = (ActionSession) actionSessionBuilder.instance;
            withLabel.bitField0 |= 0x20;
            withLabel.label = label;
        }
        // Country is read from the default locale at call time; a locale without a region gives an
        // empty code, which leaves the field unset.
        String country = Locale.getDefault().getCountry();
        if (StringUtils.isNotEmpty(country)) {
            if (!actionSessionBuilder.instance.isMutable()) {
                actionSessionBuilder.copyOnWrite();
            }
            ActionSession withCountry = (ActionSession) actionSessionBuilder.instance;
            country.getClass();
            withCountry.bitField0 |= 0x10;
            withCountry.country = country;
        }
        // dynamicMethod(5) supplies a new builder for the event type, and mergeFrom fills it with
        // the incoming event's fields before anything is added.
        MessageBuilder eventWithSessionBuilder = (MessageBuilder) event.dynamicMethod(5);
        eventWithSessionBuilder.mergeFrom(event);
        if (!eventWithSessionBuilder.instance.isMutable()) {
            eventWithSessionBuilder.copyOnWrite();
        }
        LogEvent sessionEvent = (LogEvent) eventWithSessionBuilder.instance;
        // getClass() throws NullPointerException if build returned null, before the session is
        // attached.
        ActionSession actionSession = (ActionSession) actionSessionBuilder.build();
        actionSession.getClass();
        sessionEvent.actionSession = actionSession;
        sessionEvent.bitField0 |= 0x200;
        if (!eventWithSessionBuilder.instance.isMutable()) {
            eventWithSessionBuilder.copyOnWrite();
        }
        LogEvent timedEvent = (LogEvent) eventWithSessionBuilder.instance;
        // The construction-time timestamp replaces any timestamp already on the merged event.
        timedEvent.bitField0 |= 8;
        timedEvent.timestamp = timestampMs;
        return (LogEvent) eventWithSessionBuilder.build();
    }

    public ActionSessionEnricher(int eventType, int eventSubtype, String label, long timestampMs) {
        this.eventType = eventType;
        this.eventSubtype = eventSubtype;
        this.label = label;
        this.timestampMs = timestampMs;
    }
}
