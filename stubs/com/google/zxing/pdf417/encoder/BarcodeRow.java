// Stand-in under ZXing's PDF417 BarcodeRow name, which the optimizer merged with Firebase encoders'
// AtProtobuf builder (currentLocation is the tag, build() the Protobuf annotation). It takes the
// place of the jar's BarcodeRow at run time, so it also carries the row members the jar's PDF417
// encoder calls.
package com.google.zxing.pdf417.encoder;

import com.google.firebase.encoders.proto.AtProtobuf$ProtobufImpl;
import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf$IntEncoding;

public final class BarcodeRow {
    private final byte[] row;
    public int currentLocation;

    public BarcodeRow() {
        this.row = new byte[0];
    }

    BarcodeRow(int width) {
        this.row = new byte[width];
    }

    public Protobuf build() {
        return new AtProtobuf$ProtobufImpl(currentLocation, Protobuf$IntEncoding.DEFAULT);
    }

    void set(int x, byte value) {
        row[x] = value;
    }

    void addBar(boolean black, int width) {
        for (int i = 0; i < width; i++) {
            row[currentLocation++] = (byte) (black ? 1 : 0);
        }
    }

    byte[] getScaledRow(int scale) {
        byte[] output = new byte[row.length * scale];
        for (int i = 0; i < output.length; i++) {
            output[i] = row[i / scale];
        }
        return output;
    }
}
