// Stand-in for setupcompat's R$styleable: the footer bar attribute array (id pinned in
// src/main/res/values/public.xml).
package com.google.android.setupcompat;

public final class R$styleable {
    /** 0 sucFooterBarButtonAllCaps. */
    public static final int[] SucFooterBarMixin = {0x7f010114};

    private R$styleable() {}
}
