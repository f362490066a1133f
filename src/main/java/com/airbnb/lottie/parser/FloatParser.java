/*
 * Reads the next JSON value from a Lottie reader as one of six value kinds, chosen by the type
 * held in a shared FloatParser instance. The kinds are a scaled float, a packed ARGB color int, a
 * rounded scaled int, a JsonUtils point, a point that also accepts a bare pair of numbers, and a
 * ScaleXY. Callers pick a constant and call parse with the display scale. parse switches on type
 * and returns a boxed result.
 */
package com.airbnb.lottie.parser;

import _COROUTINE._BOUNDARY;

import android.graphics.Color;
import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.value.ScaleXY;

public final class FloatParser implements ValueParser {
    /**
     * Shared parsers; the static block gives SCALE_XY type 5 (handled by the default branch),
     * POINT_OR_POINT_F 4, POINT 3, INTEGER 2, COLOR 1 and INSTANCE 0.
     */
    public static final FloatParser SCALE_XY;
    public static final FloatParser POINT_OR_POINT_F;
    public static final FloatParser POINT;
    public static final FloatParser INTEGER;
    public static final FloatParser COLOR;
    public static final FloatParser INSTANCE;
    // Selects which kind of value this parser reads.
    private final int type;

    static {
        SCALE_XY = new FloatParser(5);
        POINT_OR_POINT_F = new FloatParser(4);
        POINT = new FloatParser(3);
        INTEGER = new FloatParser(2);
        COLOR = new FloatParser(1);
        INSTANCE = new FloatParser(0);
    }

    /**
     * Private, so the six constants are the only instances and type stays within 0 to 5.
     */
    private FloatParser(int type) {
        this.type = type;
    }

    @Override // com.airbnb.lottie.parser.ValueParser
    public final Object parse(JsonReader reader, float scale) {
        boolean arrayMode;
        boolean arrayMode2;
        switch (this.type) {
            case 0:
                return Float.valueOf(JsonUtils.valueFromObject(reader) * scale);
            case 1:
                // The array wrapper is optional: when the peeked token is 1, the components are
                // read between beginArray and endArray; otherwise they are read straight from the
                // current position.
                if (reader.peek$ar$edu() == 1) {
                    arrayMode = true;
                } else {
                    arrayMode = false;
                }
                if (arrayMode) {
                    reader.beginArray();
                }
                double r = reader.nextDouble();
                double g = reader.nextDouble();
                double b = reader.nextDouble();
                double a = 1.0d;
                // Alpha is read only when a fourth number follows; otherwise it stays 1.0, which
                // the 0..1 rescale below turns into 255.
                if (reader.peek$ar$edu() == 7) {
                    a = reader.nextDouble();
                }
                if (arrayMode) {
                    reader.endArray();
                }
                // Components given in the 0..1 range are scaled up to 0..255.
                if (r <= 1.0d && g <= 1.0d && b <= 1.0d) {
                    r *= 255.0d;
                    g *= 255.0d;
                    b *= 255.0d;
                    if (a <= 1.0d) {
                        a *= 255.0d;
                    }
                }
                // Example: [1, 0.5, 0] becomes r 255, g 127.5, b 0 and a 255, and the int casts
                // truncate g to 127, giving Color.argb(255, 255, 127, 0); scale is never applied
                // to colors.
                return Integer.valueOf(Color.argb((int) a, (int) r, (int) g, (int) b));
            case 2:
                // Rounds after scaling, e.g. 2.4 at scale 2 gives 4.8 and returns 5.
                return Integer.valueOf(Math.round(JsonUtils.valueFromObject(reader) * scale));
            case 3:
                return JsonUtils.jsonToPoint(reader, scale);
            case 4:
                // Tokens 1 and 3 both go to jsonToPoint. Token 7 makes x and y be read directly at
                // the current level, scaled, with any further values skipped. Any other token
                // throws, with a text form of the token in the message.
                int token = reader.peek$ar$edu();
                if (token == 1) {
                    return JsonUtils.jsonToPoint(reader, scale);
                }
                if (token == 3) {
                    return JsonUtils.jsonToPoint(reader, scale);
                }
                if (token == 7) {
                    PointF point = new PointF((float) reader.nextDouble(), (float) reader.nextDouble());
                    point.x *= scale;
                    point.y *= scale;
                    while (reader.hasNext()) {
                        reader.skipValue();
                    }
                    return point;
                }
                String valueOf = _BOUNDARY.ArtificialStackFrames$ar$MethodMerging$dc56d17a_23(token);
                throw new IllegalArgumentException("Cannot convert json to point. Next token is ".concat(valueOf));
            default:
                if (reader.peek$ar$edu() == 1) {
                    arrayMode2 = true;
                } else {
                    arrayMode2 = false;
                }
                if (arrayMode2) {
                    reader.beginArray();
                }
                float x = (float) reader.nextDouble();
                float y = (float) reader.nextDouble();
                // Values after x and y are skipped so that endArray meets the array's close.
                while (reader.hasNext()) {
                    reader.skipValue();
                }
                if (arrayMode2) {
                    reader.endArray();
                }
                // Inputs are percentages: 50 and 200 at scale 1 give ScaleXY(0.5, 2.0).
                return new ScaleXY((x / 100.0f) * scale, (y / 100.0f) * scale);
        }
    }
}
