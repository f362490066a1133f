/*
 * Converts seconds-and-nanos timestamp messages to milliseconds after checking them against a
 * fixed valid range, and keeps a shared EPOCH timestamp whose fields are both zero. The static
 * block builds each timestamp through a builder, re-checking mutability before every field write.
 * toMillis always validates through checkValid first, which callers can also use on its own.
 */
package unnamed;

public final class TimestampUtils {
    public static final TimestampProto EPOCH;

    static {
        // Each write below repeats the isMutable check and copyOnWrite call, and reads
        // builder.instance again afterwards, because copyOnWrite may leave a different object
        // there.
        ProtoBuilder minBuilder = TimestampProto.DEFAULT_INSTANCE.newBuilder();
        if (!minBuilder.instance.isMutable()) {
            minBuilder.copyOnWrite();
        }
        // These two timestamps equal checkValid's bounds: the lowest seconds with zero nanos, then
        // the highest seconds with 999999999 nanos.
        ProtoMessage minInstance = minBuilder.instance;
        ((TimestampProto) minInstance).seconds = -62135596800L;
        if (!minInstance.isMutable()) {
            minBuilder.copyOnWrite();
        }
        ((TimestampProto) minBuilder.instance).nanos = 0;
        TimestampProto minTimestamp = (TimestampProto) minBuilder.build();

        ProtoBuilder maxBuilder = TimestampProto.DEFAULT_INSTANCE.newBuilder();
        if (!maxBuilder.instance.isMutable()) {
            maxBuilder.copyOnWrite();
        }
        ProtoMessage maxInstance = maxBuilder.instance;
        ((TimestampProto) maxInstance).seconds = 253402300799L;
        if (!maxInstance.isMutable()) {
            maxBuilder.copyOnWrite();
        }
        ((TimestampProto) maxBuilder.instance).nanos = 999999999;
        TimestampProto maxTimestamp = (TimestampProto) maxBuilder.build();

        ProtoBuilder epochBuilder = TimestampProto.DEFAULT_INSTANCE.newBuilder();
        if (!epochBuilder.instance.isMutable()) {
            epochBuilder.copyOnWrite();
        }
        ProtoMessage epochInstance = epochBuilder.instance;
        ((TimestampProto) epochInstance).seconds = 0L;
        if (!epochInstance.isMutable()) {
            epochBuilder.copyOnWrite();
        }
        ((TimestampProto) epochBuilder.instance).nanos = 0;
        EPOCH = (TimestampProto) epochBuilder.build();
        new TimestampSupport();
    }

    public static long toMillis(TimestampProto timestamp) {
        // Validation bounds seconds first, which keeps seconds times 1000 far inside long range; a
        // null timestamp throws NullPointerException inside checkValid.
        checkValid(timestamp);
        long seconds = timestamp.seconds;
        // Overflow-checked multiplication of seconds by 1000
        int leadingZeros = Long.numberOfLeadingZeros(seconds) + Long.numberOfLeadingZeros(0xffffffffffffffffL ^ seconds)
                + Long.numberOfLeadingZeros(1000L) + Long.numberOfLeadingZeros(-1001L);
        long millis;
        // For valid input, the leading-zero sum stays above 65, so the plain multiply is taken.
        // Seconds 1 gives 63 + 0 + 54 + 0 = 117, and the largest valid seconds give 26 + 0 + 54 +
        // 0 = 80. Otherwise the product is checked by dividing back by seconds.
        if (leadingZeros > 65) {
            millis = seconds * 1000L;
        } else {
            OverflowMath.checkNoOverflow(leadingZeros >= 64, "checkedMultiply", seconds, 1000L);
            OverflowMath.checkNoOverflow(true, "checkedMultiply", seconds, 1000L);
            millis = seconds * 1000L;
            OverflowMath.checkNoOverflow(seconds == 0L || millis / seconds == 1000L, "checkedMultiply", seconds, 1000L);
        }
        // Nanos are truncated to whole milliseconds and added with an overflow check. Seconds 1
        // with nanos 500000000 give 1000 + 500 = 1500, and seconds -1 with the same nanos give
        // -500, since nanos count forward.
        return OverflowMath.checkedAdd(millis, timestamp.nanos / 1000000);
    }

    public static void checkValid(TimestampProto timestamp) {
        long seconds = timestamp.seconds;
        int nanos = timestamp.nanos;
        // Both seconds bounds are inclusive. Nanos must stay below one billion, so a carry into
        // seconds is rejected rather than normalized, and the message reports both raw values.
        if (seconds < -62135596800L
                || seconds > 253402300799L
                || nanos < 0
                || nanos >= 1000000000) {
            throw new IllegalArgumentException(
                    String.format(
                            "Timestamp is not valid. See proto definition for valid values. "
                                    + "Seconds (%s) must be in range [-62,135,596,800, +253,402,300,799]. "
                                    + "Nanos (%s) must be in range [0, +999,999,999].",
                            seconds, nanos));
        }
    }
}
