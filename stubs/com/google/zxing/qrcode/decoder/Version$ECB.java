// Stand-in for ZXing core's Version.ECB (a count of blocks with their data codewords), written under
// its binary name: the tree's Version$ECBlocks takes the place of the jar's Version.ECBlocks and must
// name this type, which javac cannot reach as the jar's nested class beside it. The jar's Version
// builds it and DataBlock reads it, as they do the jar's own.
package com.google.zxing.qrcode.decoder;

public final class Version$ECB {
    private final int count;
    private final int dataCodewords;

    Version$ECB(int count, int dataCodewords) {
        this.count = count;
        this.dataCodewords = dataCodewords;
    }

    public int getCount() {
        return count;
    }

    public int getDataCodewords() {
        return dataCodewords;
    }
}
