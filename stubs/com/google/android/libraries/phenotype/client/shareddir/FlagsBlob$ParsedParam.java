// Stand-in for the Phenotype client's FlagsBlob.ParsedParam: one flag of a shared-storage snapshot,
// named by a number (intName) or a string, with a type code 0 false, 1 true, 2 long, 3 double bits,
// 4 string, 5 bytes.
package com.google.android.libraries.phenotype.client.shareddir;

public final class FlagsBlob$ParsedParam implements Comparable<FlagsBlob$ParsedParam> {
    public final long intName;
    public final String stringName;
    public final int type;
    public final long intOrFloat;
    public final Object stringOrBytes;

    public FlagsBlob$ParsedParam(long intName, String stringName, int type, long intOrFloat, Object stringOrBytes) {
        this.intName = intName;
        this.stringName = stringName;
        this.type = type;
        this.intOrFloat = intOrFloat;
        this.stringOrBytes = stringOrBytes;
    }

    public String nameAsString() {
        return stringName != null ? stringName : Long.toString(intName);
    }

    /** The value as the flag map holds it: Boolean, Long, Double, String or byte[]. */
    public Object toObject() {
        switch (type) {
            case 0:
                return false;
            case 1:
                return true;
            case 2:
                return intOrFloat;
            case 3:
                return Double.longBitsToDouble(intOrFloat);
            case 4:
                return stringOrBytes instanceof byte[] ? new String((byte[]) stringOrBytes, java.nio.charset.StandardCharsets.UTF_8) : (String) stringOrBytes;
            case 5:
                return stringOrBytes instanceof String ? ((String) stringOrBytes).getBytes(java.nio.charset.StandardCharsets.UTF_8) : (byte[]) stringOrBytes;
            default:
                throw new IllegalStateException("Unknown flag type " + type + " of " + nameAsString());
        }
    }

    /** Number-named params first, by number; then string-named ones, by name. */
    @Override
    public int compareTo(FlagsBlob$ParsedParam other) {
        if ((stringName == null) != (other.stringName == null)) {
            return stringName == null ? -1 : 1;
        }
        return stringName == null ? Long.compare(intName, other.intName) : stringName.compareTo(other.stringName);
    }
}
