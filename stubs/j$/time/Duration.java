// Stand-in for the desugared library's j$.time.Duration: each call is handed on to java.time.Duration.
package j$.time;

/**
 * Implements only Comparable, whereas java.time.Duration also implements TemporalAmount and
 * Serializable; it also lacks members such as negated, abs, dividedBy and withSeconds that
 * java.time.Duration offers.
 */
public final class Duration implements Comparable<Duration> {

    public static final Duration ZERO = new Duration(java.time.Duration.ZERO);

    private final java.time.Duration duration;

    private Duration(java.time.Duration duration) {
        this.duration = duration;
    }

    java.time.Duration unwrap() {
        return duration;
    }

    public static Duration between(Instant startInclusive, Instant endExclusive) {
        return new Duration(java.time.Duration.between(startInclusive.unwrap(), endExclusive.unwrap()));
    }

    public static Duration ofDays(long days) {
        return new Duration(java.time.Duration.ofDays(days));
    }

    public static Duration ofHours(long hours) {
        return new Duration(java.time.Duration.ofHours(hours));
    }

    public static Duration ofMinutes(long minutes) {
        return new Duration(java.time.Duration.ofMinutes(minutes));
    }

    public static Duration ofSeconds(long seconds) {
        return new Duration(java.time.Duration.ofSeconds(seconds));
    }

    public static Duration ofSeconds(long seconds, long nanoAdjustment) {
        return new Duration(java.time.Duration.ofSeconds(seconds, nanoAdjustment));
    }

    public static Duration ofMillis(long millis) {
        return new Duration(java.time.Duration.ofMillis(millis));
    }

    public static Duration ofNanos(long nanos) {
        return new Duration(java.time.Duration.ofNanos(nanos));
    }

    public long toMillis() {
        return duration.toMillis();
    }

    public long toNanos() {
        return duration.toNanos();
    }

    public long toMinutes() {
        return duration.toMinutes();
    }

    public long toHours() {
        return duration.toHours();
    }

    public long toDays() {
        return duration.toDays();
    }

    public long getSeconds() {
        return duration.getSeconds();
    }

    public int getNano() {
        return duration.getNano();
    }

    public boolean isNegative() {
        return duration.isNegative();
    }

    public boolean isZero() {
        return duration.isZero();
    }

    public Duration plus(Duration other) {
        return new Duration(duration.plus(other.duration));
    }

    public Duration minus(Duration other) {
        return new Duration(duration.minus(other.duration));
    }

    public Duration multipliedBy(long multiplicand) {
        return new Duration(duration.multipliedBy(multiplicand));
    }

    @Override
    public int compareTo(Duration other) {
        return duration.compareTo(other.duration);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Duration && duration.equals(((Duration) obj).duration);
    }

    @Override
    public int hashCode() {
        return duration.hashCode();
    }

    @Override
    public String toString() {
        return duration.toString();
    }
}
