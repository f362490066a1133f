// Stand-in for protobuf's ProtoParsers.InternalDontUse: a Parcelable holder of a proto message that
// travels as its serialized bytes and is parsed back by the reader.
package com.google.protobuf.contrib.android;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.MessageLite;

public final class ProtoParsers$InternalDontUse<T extends MessageLite> implements Parcelable {
    /** The serialized message; null until it is written to a parcel when the holder was made from a message. */
    public byte[] bytes;
    /** The message; null until a reader parses the bytes. */
    public volatile MessageLite message;

    public ProtoParsers$InternalDontUse(byte[] bytes, MessageLite message) {
        if (bytes == null && message == null) {
            throw new IllegalArgumentException("Must have a message or bytes");
        }
        this.bytes = bytes;
        this.message = message;
    }

    /** Reads the form written by writeToParcel: the length, then the bytes as a byte array. */
    public static final Parcelable.Creator<ProtoParsers$InternalDontUse> CREATOR = new Parcelable.Creator<ProtoParsers$InternalDontUse>() {
        @Override
        public ProtoParsers$InternalDontUse createFromParcel(Parcel parcel) {
            byte[] data = new byte[parcel.readInt()];
            parcel.readByteArray(data);
            return new ProtoParsers$InternalDontUse(data, null);
        }

        @Override
        public ProtoParsers$InternalDontUse[] newArray(int size) {
            return new ProtoParsers$InternalDontUse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (bytes == null) {
            bytes = message.toByteArray();
        }
        dest.writeInt(bytes.length);
        dest.writeByteArray(bytes);
    }
}
