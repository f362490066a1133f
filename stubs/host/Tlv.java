// Part of the host stand-ins (the eUICC card and the SM-DP+/SM-DS): the BER-TLV encoding that the
// card and the servers write their ASN.1 answers in.
package host;

import java.io.ByteArrayOutputStream;

public final class Tlv {
    private Tlv() {}

    /** A BER-TLV: the tag's bytes, the definite length of the values and the values. */
    public static byte[] tlv(int tag, byte[]... values) {
        ByteArrayOutputStream value = new ByteArrayOutputStream();
        for (byte[] part : values) {
            value.writeBytes(part);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int shift = tag > 0xFFFF ? 16 : tag > 0xFF ? 8 : 0; shift >= 0; shift -= 8) {
            out.write(tag >> shift);
        }
        int length = value.size();
        if (length >= 0x100) {
            out.write(0x82);
            out.write(length >> 8);
        } else if (length >= 0x80) {
            out.write(0x81);
        }
        out.write(length);
        out.writeBytes(value.toByteArray());
        return out.toByteArray();
    }
}
