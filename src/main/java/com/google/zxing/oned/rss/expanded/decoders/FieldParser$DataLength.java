package com.google.zxing.oned.rss.expanded.decoders;

/**
 * The app's operation parameter of the UICC applications sidecar (a subscription id in length and
 * the enable flag in variable), which the optimizer merged into ZXing's FieldParser.DataLength (a
 * field's length and whether it varies). It also carries ZXing's own members, in the form the
 * jar's FieldParser calls them, since this class takes the place of the jar's FieldParser.DataLength
 * at run time.
 */
public final class FieldParser$DataLength {
    public final boolean variable;
    public final int length;

    public FieldParser$DataLength(int length, boolean variable) {
        this.length = length;
        this.variable = variable;
    }

    private FieldParser$DataLength(boolean variable, int length) {
        this(length, variable);
    }

    static FieldParser$DataLength fixed(int length) {
        return new FieldParser$DataLength(false, length);
    }

    static FieldParser$DataLength variable(int length) {
        return new FieldParser$DataLength(true, length);
    }
}
