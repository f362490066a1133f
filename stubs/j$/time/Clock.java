// Stand-in for the desugared library's j$.time.Clock: hands each call on to java.time.Clock.
package j$.time;

/**
 * Final here, unlike the abstract java.time.Clock, and without getZone or withZone.
 */
public final class Clock implements InstantSource {

    private final java.time.Clock clock;

    private Clock(java.time.Clock clock) {
        this.clock = clock;
    }

    public static Clock systemUTC() {
        return new Clock(java.time.Clock.systemUTC());
    }

    public static Clock systemDefaultZone() {
        return new Clock(java.time.Clock.systemDefaultZone());
    }

    @Override
    public Instant instant() {
        return Instant.wrap(clock.instant());
    }

    @Override
    public long millis() {
        return clock.millis();
    }
}
