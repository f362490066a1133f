/*
 * Holds a fixed-size grid of byte cells stored row by row, so every accessor takes (x, y) but
 * indexes bytes[y][x]. The toString method prints cells holding 0 or 1 as digits and any other
 * value as a blank, one text line per row.
 */
package com.google.zxing.qrcode.encoder;

import java.lang.reflect.Array;

public final class ByteMatrix {
    public final byte[][] bytes;
    public final int width;
    public final int height;

    public ByteMatrix(int width, int height) {
        // Rows are indexed by y, columns by x
        this.bytes = (byte[][]) Array.newInstance(byte.class, height, width);
        this.width = width;
        this.height = height;
    }

    public final byte get(int x, int y) {
        return this.bytes[y][x];
    }

    public final void set(int x, int y, int value) {
        this.bytes[y][x] = (byte) value;
    }

    /**
     * A boolean is stored as 1 or 0, so such cells print as " 1" or " 0" in toString.
     */
    public final void set(int x, int y, boolean value) {
        this.bytes[y][x] = value ? (byte) 1 : (byte) 0;
    }

    @Override
    public final String toString() {
        int width = this.width;
        int height = this.height;
        // Each cell takes two characters, so a grid 3 wide and 2 high reserves 6 * 2 + 2 = 14
        // characters.
        StringBuilder sb = new StringBuilder((width << 1) * height + 2);
        for (int y = 0; y < height; y++) {
            byte[] row = this.bytes[y];
            for (int x = 0; x < width; x++) {
                int value = row[x];
                if (value == 0) {
                    sb.append(" 0");
                } else if (value != 1) {
                    sb.append("  ");
                } else {
                    sb.append(" 1");
                }
            }
            sb.append('\n');
        }
        return sb.toString();
    }
}
