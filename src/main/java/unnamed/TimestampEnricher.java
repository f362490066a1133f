/*
 * Pairs a long value with a kind; enrich passes the value and the event to
 * EuiccLogClient.applyTimestamp and returns its result.
 */
package unnamed;

public final class TimestampEnricher implements EventEnricher {
    private final int kind;
    public final long value;

    @Override
    public final LogEvent enrich(LogEvent event) {
        // Every kind, including values outside 0 to 2, makes the same call, so kind does not
        // change the result.
        switch(this.kind) {
            case 0: return EuiccLogClient.applyTimestamp(this.value, event);
            case 1: return EuiccLogClient.applyTimestamp(this.value, event);
            case 2: return EuiccLogClient.applyTimestamp(this.value, event);
            default: return EuiccLogClient.applyTimestamp(this.value, event);
        }
    }

    public TimestampEnricher(long value, int kind) {
        this.kind = kind;
        this.value = value;
    }
}
