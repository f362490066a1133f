// Stand-in for the desugared library's j$.time.InstantSource, over java.time's system clock.
package j$.time;

public interface InstantSource {

    Instant instant();

    default long millis() {
        return instant().toEpochMilli();
    }

    static InstantSource system() {
        return Clock.systemUTC();
    }
}
