// Stand-in for the desugared library's j$.time.Instant: each call is handed on to java.time.Instant.
package j$.time;

/**
 * Implements only Comparable, whereas java.time.Instant also implements Temporal, TemporalAdjuster
 * and Serializable; it also lacks until, truncatedTo, atZone and parse that java.time.Instant
 * offers.
 */
public final class Instant implements Comparable<Instant> {

    public static final Instant EPOCH = new Instant(java.time.Instant.EPOCH);

    private final java.time.Instant instant;

    private Instant(java.time.Instant instant) {
        this.instant = instant;
    }

    static Instant wrap(java.time.Instant instant) {
        return new Instant(instant);
    }

    java.time.Instant unwrap() {
        return instant;
    }

    public static Instant now() {
        return new Instant(java.time.Instant.now());
    }

    public static Instant ofEpochMilli(long epochMilli) {
        return new Instant(java.time.Instant.ofEpochMilli(epochMilli));
    }

    public static Instant ofEpochSecond(long epochSecond) {
        return new Instant(java.time.Instant.ofEpochSecond(epochSecond));
    }

    public static Instant ofEpochSecond(long epochSecond, long nanoAdjustment) {
        return new Instant(java.time.Instant.ofEpochSecond(epochSecond, nanoAdjustment));
    }

    public long toEpochMilli() {
        return instant.toEpochMilli();
    }

    public long getEpochSecond() {
        return instant.getEpochSecond();
    }

    public int getNano() {
        return instant.getNano();
    }

    public boolean isBefore(Instant other) {
        return instant.isBefore(other.instant);
    }

    public boolean isAfter(Instant other) {
        return instant.isAfter(other.instant);
    }

    public Instant plus(Duration duration) {
        return new Instant(instant.plus(duration.unwrap()));
    }

    public Instant minus(Duration duration) {
        return new Instant(instant.minus(duration.unwrap()));
    }

    public Instant plusMillis(long millis) {
        return new Instant(instant.plusMillis(millis));
    }

    public Instant minusMillis(long millis) {
        return new Instant(instant.minusMillis(millis));
    }

    public Instant plusSeconds(long seconds) {
        return new Instant(instant.plusSeconds(seconds));
    }

    public Instant minusSeconds(long seconds) {
        return new Instant(instant.minusSeconds(seconds));
    }

    @Override
    public int compareTo(Instant other) {
        return instant.compareTo(other.instant);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Instant && instant.equals(((Instant) obj).instant);
    }

    @Override
    public int hashCode() {
        return instant.hashCode();
    }

    @Override
    public String toString() {
        return instant.toString();
    }
}
