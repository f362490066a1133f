// Stand-in for Lottie's JsonUtils: numbers and points read from JSON.
package com.airbnb.lottie.parser;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;


/**
 * Reads scalar values and points from a JsonReader by its numeric token kinds (1 begin array, 3
 * begin object, 7 number, as JsonReader lists them). An array keeps only its leading numbers and
 * skips the rest. A token of any other kind throws IllegalArgumentException.
 */
public final class JsonUtils {
    private JsonUtils() {
    }

    /** A number, or the first number of an array (the rest are skipped). */
    public static float valueFromObject(JsonReader reader) {
        int token = reader.peek$ar$edu();
        if (token == 7) {
            return (float) reader.nextDouble();
        }
        if (token == 1) {
            reader.beginArray();
            float value = (float) reader.nextDouble();
            while (reader.hasNext()) {
                reader.skipValue();
            }
            reader.endArray();
            return value;
        }
        throw new IllegalArgumentException("Unknown value for token of type " + token);
    }

    /** A point from [x, y], {"x": .., "y": ..} or two bare numbers, times the scale. */
    public static PointF jsonToPoint(JsonReader reader, float scale) {
        int token = reader.peek$ar$edu();
        float x = 0f;
        float y = 0f;
        if (token == 1) {
            reader.beginArray();
            x = (float) reader.nextDouble();
            y = (float) reader.nextDouble();
            while (reader.peek$ar$edu() != 2) {
                reader.skipValue();
            }
            reader.endArray();
        } else if (token == 3) {
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if ("x".equals(name)) {
                    x = valueFromObject(reader);
                } else if ("y".equals(name)) {
                    y = valueFromObject(reader);
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();
        } else if (token == 7) {
            x = (float) reader.nextDouble();
            y = (float) reader.nextDouble();
            while (reader.hasNext()) {
                reader.skipValue();
            }
        } else {
            throw new IllegalArgumentException("Unknown point starts with " + token);
        }
        return new PointF(x * scale, y * scale);
    }
}
