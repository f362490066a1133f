/*
 * Wraps Java object serialization so that every failure surfaces as a SerializationException, and
 * finds which segment of an okio SegmentedByteString holds a byte position by binary search over
 * its directory.
 */
package com.google.mlkit.logging.schema;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okio.SegmentedByteString;

import org.apache.commons.lang3.SerializationException;

public final class LowLightSceneDetectionEvent {
    public static Object deserialize(InputStream inputStream) {
        try {
            // Closing the ObjectInputStream also closes inputStream; a NegativeArraySizeException
            // from corrupt data is wrapped the same way as I/O and missing-class errors.
            try (ObjectInputStream objectInputStream = new ObjectInputStream(inputStream)) {
                return objectInputStream.readObject();
            }
        } catch (ClassNotFoundException | IOException | NegativeArraySizeException e) {
            throw new SerializationException(e);
        }
    }

    public static final int segment(SegmentedByteString segmentedString, int pos) {
        int[] directory = segmentedString.getDirectory$okio();
        int high = segmentedString.getSegments$okio().length - 1;
        int low = 0;
        int index;
        while (true) {
            if (low > high) {
                index = -low - 1;
                break;
            }
            // The first directory entries are searched as ascending segment end positions for pos
            // + 1. An exact hit returns its index, and a miss uses ~index to recover the insertion
            // point: with ends {3, 7}, pos 2 finds 3 at segment 0, while pos 3 misses 4 and yields
            // segment 1.
            int key = pos + 1;
            index = (low + high) >>> 1;
            int value = directory[index];
            if (value < key) {
                low = index + 1;
                continue;
            }
            if (value <= key) {
                break;
            }
            high = index - 1;
        }
        return index >= 0 ? index : ~index;
    }

    public static byte[] serialize(Serializable obj) {
        // 512 bytes is only the starting capacity, since the stream grows as needed.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(512);
        try (ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream)) {
            objectOutputStream.writeObject(obj);
        } catch (IOException e) {
            throw new SerializationException(e);
        }
        return byteArrayOutputStream.toByteArray();
    }
}
