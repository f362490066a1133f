// Stand-in for Firebase encoders' AtProtobuf.ProtobufImpl: a Protobuf annotation value built in code.
package com.google.firebase.encoders.proto;

public class AtProtobuf$ProtobufImpl implements Protobuf {
    private final int tag;
    private final Protobuf$IntEncoding intEncoding;

    public AtProtobuf$ProtobufImpl(int tag, Protobuf$IntEncoding intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }

    @Override
    public int tag() {
        return tag;
    }

    @Override
    public Protobuf$IntEncoding intEncoding() {
        return intEncoding;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Protobuf && tag == ((Protobuf) other).tag()
                && intEncoding == ((Protobuf) other).intEncoding();
    }

    /**
     * Unlike Firebase's version, this skips the Annotation hashCode rule (127 × member-name hash
     * XOR value hash, summed), so hashes differ.
     */
    @Override
    public int hashCode() {
        return (tag * 31) ^ intEncoding.hashCode();
    }

    @Override
    public String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + tag + "intEncoding=" + intEncoding + ')';
    }
}
