package com.android.euicc.asn1;

/** Thrown when a node has no child with the tag asked for. */
public class TagNotFoundException extends Exception {
    private final int mTag;

    public TagNotFoundException(int tag) {
        super("Tag not found: 0x" + Integer.toHexString(tag).toUpperCase());
        mTag = tag;
    }

    public int getTag() {
        return mTag;
    }
}
