/*
 * Adapts TimerStat values to StatsConverter by handing conversion and diffing to StatsProtoUtils,
 * and derives each proto's key from its name.
 */
package unnamed;

import android.os.health.TimerStat;

final class TimerStatConverter extends StatsConverter {

    public static final TimerStatConverter INSTANCE = new TimerStatConverter();

    @Override
    public final ProtoMessageLite convert(String key, Object value) {
        // The value must be a TimerStat, or the cast throws ClassCastException.
        return StatsProtoUtils.toTimerStatProto(key, (TimerStat) value);
    }

    @Override
    public final ProtoMessageLite diff(ProtoMessageLite oldLite, ProtoMessageLite newLite) {
        return StatsProtoUtils.diffTimerStat(
                (TimerStatProto) oldLite,
                (TimerStatProto) newLite);
    }

    @Override
    public final String getKey(ProtoMessageLite lite) {
        TimerStatProto proto = (TimerStatProto) lite;
        NameProto name = proto.name;

        if (name == null) {
            name = NameProto.DEFAULT_INSTANCE;
        }

        // Bit 2 on the name marks a string name; otherwise the id is written in hex, so id 255
        // gives "ff" and id -1 gives "ffffffffffffffff".
        if ((name.bitField & 2) != 0) {
            NameProto name1 = proto.name;

            if (name1 == null) {
                name1 = NameProto.DEFAULT_INSTANCE;
            }

            return name1.value;
        } else {
            // Without a name string, the numeric id is used as the key.
            NameProto name1 = proto.name;

            if (name1 == null) {
                name1 = NameProto.DEFAULT_INSTANCE;
            }

            return Long.toHexString(name1.id);
        }
    }

    private TimerStatConverter() {}
}
